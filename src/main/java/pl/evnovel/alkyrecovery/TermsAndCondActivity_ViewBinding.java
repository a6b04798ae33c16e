/*
 * Binds the toolbar field of TermsAndCondActivity to its view, found in the window's decor view or
 * in a given root, and unbind clears that field again.
 */
package pl.evnovel.alkyrecovery;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TermsAndCondActivity_ViewBinding implements Unbinder {
    public TermsAndCondActivity target;

    @UiThread
    public TermsAndCondActivity_ViewBinding(TermsAndCondActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TermsAndCondActivity_ViewBinding(TermsAndCondActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TermsAndCondActivity target = this.target;
        // A second unbind throws, because the first one has already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
    }
}
