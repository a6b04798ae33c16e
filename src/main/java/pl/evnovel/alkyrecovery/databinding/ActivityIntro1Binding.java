/*
 * Typed access to the seven views of the activity_intro1 layout: three images, two text views, a
 * login container and a start button. The constructor stores them in its parameter order, so a
 * subclass must pass views in that order. The overloads without a component forward
 * DataBindingUtil's default component to deprecated twins, which inflate or wrap the layout
 * through ViewDataBinding and cast the result.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;

public abstract class ActivityIntro1Binding extends ViewDataBinding {

    /**
     * Every field is annotated non-null and assigned once from the constructor.
     */
    @NonNull
    public final ImageView bg;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView login;

    @NonNull
    public final LinearLayout loginContainer;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final ImageView logoHH;

    @NonNull
    public final Button startButton;

    /**
     * The parameter order is alphabetical by field name and does not follow the order of the views
     * in the layout, so the subclass has to map each view to its position here.
     */
    public ActivityIntro1Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView bg, TextView label, TextView login, LinearLayout loginContainer, ImageView logo,
                                    ImageView logoHH, Button startButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.label = label;
        this.login = login;
        this.loginContainer = loginContainer;
        this.logo = logo;
        this.logoHH = logoHH;
        this.startButton = startButton;
    }

    /**
     * attachToRoot adds the inflated tree to root when true; root may be null.
     */
    @NonNull
    public static ActivityIntro1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityIntro1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityIntro1Binding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_intro1, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityIntro1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityIntro1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes no parent and false, so the view comes back detached and its XML layout params
        // are not resolved.
        return (ActivityIntro1Binding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_intro1, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_intro1 rather than inflating a new one.
     */
    public static ActivityIntro1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIntro1Binding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityIntro1Binding)ViewDataBinding.bind(component, view, R.layout.activity_intro1);
    }
}
