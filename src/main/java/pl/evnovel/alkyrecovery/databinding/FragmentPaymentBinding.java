/*
 * Declares the payment layout's binding, which holds an included toolbar binding and a WebView,
 * plus static inflate and bind entry points. The short overloads fetch DataBindingUtil's default
 * component and delegate to the ones that take a component, which inflate or bind
 * R.layout.fragment_payment. The toolbar is held as its own ViewToolbarBinding, so the concrete
 * subclass can forward invalidation, lifecycle and binding passes to it.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public abstract class FragmentPaymentBinding extends androidx.databinding.ViewDataBinding {
        // views
        @NonNull
        public final pl.evnovel.alkyrecovery.databinding.ViewToolbarBinding toolbarLayout;
        @NonNull
        public final android.webkit.WebView webView;

        /**
         * Called by the concrete subclass with views already taken from the mapped bindings array.
         */
        public FragmentPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , pl.evnovel.alkyrecovery.databinding.ViewToolbarBinding toolbarLayout
            , android.webkit.WebView webView
        ) {
            super(_bindingComponent, _root, _localFieldCount);
            this.toolbarLayout = toolbarLayout;
            // Links the included toolbar binding to this one as its container, straight after the
            // field is set and before any binding pass runs.
            setContainedBinding(this.toolbarLayout);
            this.webView = webView;
        }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the new view is not
     * added to it.
     */
    @NonNull
    public static FragmentPaymentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPaymentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view already inflated from fragment_payment instead of inflating a new one.
     */
    public static FragmentPaymentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPaymentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // Every creation path ends in inflateInternal or the base bind with fragment_payment.
        return androidx.databinding.ViewDataBinding.<FragmentPaymentBinding>inflateInternal(inflater, pl.evnovel.alkyrecovery.R.layout.fragment_payment, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentPaymentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentPaymentBinding>inflateInternal(inflater, pl.evnovel.alkyrecovery.R.layout.fragment_payment, null, false, component);
    }
    @Deprecated
    public static FragmentPaymentBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        return (FragmentPaymentBinding)bind(component, view, pl.evnovel.alkyrecovery.R.layout.fragment_payment);
    }
}
