package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;

/**
 * Binding for item_dialog. Fields are the views the layout gives an id, in alphabetical order.
 */
public abstract class ItemDialogBinding extends ViewDataBinding {

    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView avatar;

    @NonNull
    public final android.widget.TextView date;

    @NonNull
    public final android.widget.TextView lastMessage;

    @NonNull
    public final android.widget.ImageView lastMessagePhotoIcon;

    @NonNull
    public final android.widget.TextView therapistLabel;

    @NonNull
    public final android.widget.TextView title;

    protected ItemDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.makeramen.roundedimageview.RoundedImageView avatar,
            android.widget.TextView date,
            android.widget.TextView lastMessage,
            android.widget.ImageView lastMessagePhotoIcon,
            android.widget.TextView therapistLabel,
            android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.date = date;
        this.lastMessage = lastMessage;
        this.lastMessagePhotoIcon = lastMessagePhotoIcon;
        this.therapistLabel = therapistLabel;
        this.title = title;
    }

    @NonNull
    public static ItemDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDialogBinding>inflateInternal(inflater, R.layout.item_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemDialogBinding>inflateInternal(inflater, R.layout.item_dialog, null, false, component);
    }

    public static ItemDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDialogBinding) bind(component, view, R.layout.item_dialog);
    }
}
