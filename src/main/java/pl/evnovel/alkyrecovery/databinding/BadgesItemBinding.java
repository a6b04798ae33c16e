/*
 * Abstract binding for the badges item layout. It holds fourteen views from the layout and a
 * bindable SavingsData variable. Static factories either inflate R.layout.badges_item or bind an
 * existing view, and the shorter overloads add DataBindingUtil's default component. Subclasses
 * implement setSavingsData, while getSavingsData reads the stored field back.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.utils.items.dashboard.SavingsData;

public abstract class BadgesItemBinding extends ViewDataBinding {

    /**
     * Holds the value last given to setSavingsData in BadgesItemBindingImpl; getSavingsData
     * returns it.
     */
    @Bindable
    public SavingsData mSavingsData;

    /**
     * The three barriers, like the image, name and earned-label views, come in numbered sets of
     * three, matched by the trailing digit.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Barrier badge1Barrier;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier badge2Barrier;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier badge3Barrier;
    @NonNull
    public final android.widget.ImageView badgeImage1;
    @NonNull
    public final android.widget.ImageView badgeImage2;
    @NonNull
    public final android.widget.ImageView badgeImage3;
    @NonNull
    public final android.widget.TextView earnedLabel1;
    @NonNull
    public final android.widget.TextView earnedLabel2;
    @NonNull
    public final android.widget.TextView earnedLabel3;
    @NonNull
    public final android.widget.TextView label;
    @NonNull
    public final android.widget.TextView name1;
    @NonNull
    public final android.widget.TextView name2;
    @NonNull
    public final android.widget.TextView name3;
    @NonNull
    public final android.widget.Button showChallenges;

    /**
     * Takes the views in field order; BadgesItemBindingImpl casts each one from its slot in the
     * bindings array, so a change to this parameter order also means changing those casts.
     */
    public BadgesItemBinding(Object _bindingComponent, @NonNull View _root, int _localFieldCount,
            androidx.constraintlayout.widget.Barrier badge1Barrier,
            androidx.constraintlayout.widget.Barrier badge2Barrier,
            androidx.constraintlayout.widget.Barrier badge3Barrier, android.widget.ImageView badgeImage1,
            android.widget.ImageView badgeImage2, android.widget.ImageView badgeImage3,
            android.widget.TextView earnedLabel1, android.widget.TextView earnedLabel2,
            android.widget.TextView earnedLabel3, android.widget.TextView label, android.widget.TextView name1,
            android.widget.TextView name2, android.widget.TextView name3, android.widget.Button showChallenges) {
        // Hands the root and the observed-field count to ViewDataBinding before the view
        // references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.badge1Barrier = badge1Barrier;
        this.badge2Barrier = badge2Barrier;
        this.badge3Barrier = badge3Barrier;
        this.badgeImage1 = badgeImage1;
        this.badgeImage2 = badgeImage2;
        this.badgeImage3 = badgeImage3;
        this.earnedLabel1 = earnedLabel1;
        this.earnedLabel2 = earnedLabel2;
        this.earnedLabel3 = earnedLabel3;
        this.label = label;
        this.name1 = name1;
        this.name2 = name2;
        this.name3 = name3;
        this.showChallenges = showChallenges;
    }

    @Deprecated
    @NonNull
    public static BadgesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The deprecated overloads take an explicit component; the plain overloads below forward
        // here with DataBindingUtil's default component.
        return (BadgesItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.badges_item, root,
                attachToRoot, component);
    }

    @NonNull
    public static BadgesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Fills in the default component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BadgesItemBinding bind(@NonNull View view) {
        // Same as the two-argument bind with DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BadgesItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the component overload, so the layout is inflated with no parent and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BadgesItemBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding resolves the binding for this layout id, and the result is cast to this
        // type.
        return (BadgesItemBinding) ViewDataBinding.bind(component, view, R.layout.badges_item);
    }

    @Deprecated
    @NonNull
    public static BadgesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (BadgesItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.badges_item, null, false,
                component);
    }

    /**
     * BadgesItemBindingImpl implements this by storing the value only, without scheduling a
     * rebind.
     */
    public abstract void setSavingsData(@Nullable SavingsData SavingsData);

    @Nullable
    public SavingsData getSavingsData() {
        return mSavingsData;
    }
}
