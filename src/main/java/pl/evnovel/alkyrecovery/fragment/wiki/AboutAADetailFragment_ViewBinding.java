package pl.evnovel.alkyrecovery.fragment.wiki;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.evnovel.alkyrecovery.R;

/**
 * Binds the toolbar and the text of an AA detail page; unbind releases them once.
 */
public class AboutAADetailFragment_ViewBinding implements Unbinder {
  public AboutAADetailFragment target;

  @UiThread
  public AboutAADetailFragment_ViewBinding(AboutAADetailFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutAADetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.content = null;
  }
}
