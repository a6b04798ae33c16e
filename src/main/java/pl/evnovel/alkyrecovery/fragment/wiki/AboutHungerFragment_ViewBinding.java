package pl.evnovel.alkyrecovery.fragment.wiki;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.evnovel.alkyrecovery.R;

/**
 * Binds the toolbar of the "about hunger" page; unbind releases it once.
 */
public class AboutHungerFragment_ViewBinding implements Unbinder {
  public AboutHungerFragment target;

  @UiThread
  public AboutHungerFragment_ViewBinding(AboutHungerFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutHungerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
