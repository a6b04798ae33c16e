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
 * Binding for activity_intro4. Fields are the views the layout gives an id, in alphabetical order.
 */
public abstract class ActivityIntro4Binding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView backButton;

    @NonNull
    public final android.widget.ImageView close;

    @NonNull
    public final android.widget.Button next;

    @NonNull
    public final android.widget.ImageView playButton;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    @NonNull
    public final com.google.android.exoplayer2.ui.PlayerView videoView;

    @NonNull
    public final android.view.View videoViewBg;

    protected ActivityIntro4Binding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView backButton,
            android.widget.ImageView close,
            android.widget.Button next,
            android.widget.ImageView playButton,
            android.widget.ProgressBar progressBar,
            androidx.constraintlayout.widget.ConstraintLayout root,
            com.google.android.exoplayer2.ui.PlayerView videoView,
            android.view.View videoViewBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.close = close;
        this.next = next;
        this.playButton = playButton;
        this.progressBar = progressBar;
        this.root = root;
        this.videoView = videoView;
        this.videoViewBg = videoViewBg;
    }

    @NonNull
    public static ActivityIntro4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIntro4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityIntro4Binding>inflateInternal(inflater, R.layout.activity_intro4, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityIntro4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIntro4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityIntro4Binding>inflateInternal(inflater, R.layout.activity_intro4, null, false, component);
    }

    public static ActivityIntro4Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIntro4Binding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityIntro4Binding) bind(component, view, R.layout.activity_intro4);
    }
}
