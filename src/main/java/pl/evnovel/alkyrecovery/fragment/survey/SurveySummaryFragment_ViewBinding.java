/*
 * Fills the five view fields of a SurveySummaryFragment from its root view and routes taps on the
 * goToApp view to the fragment's onClick. The constructor looks up each view, throwing if one is
 * missing or has another type. The clickable view is kept so that unbind can detach its listener
 * after nulling the fields.
 */
package pl.evnovel.alkyrecovery.fragment.survey;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.evnovel.alkyrecovery.R;

public class SurveySummaryFragment_ViewBinding implements Unbinder {
  public SurveySummaryFragment target;

  /**
   * Held only so that unbind can remove the click listener set on it.
   */
  public View goToAppView;

  @UiThread
  public SurveySummaryFragment_ViewBinding(final SurveySummaryFragment target, View source) {
    this.target = target;

    View view;
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.points = Utils.findRequiredViewAsType(source, R.id.points, "field 'points'", TextView.class);
    target.resultDescription = Utils.findRequiredViewAsType(source, R.id.result_description, "field 'resultDescription'", TextView.class);
    // The goToApp view is found once and then used both for the field cast and for the click
    // listener.
    view = Utils.findRequiredView(source, R.id.goToApp, "field 'goToApp' and method 'onClick'");
    target.goToApp = Utils.castView(view, R.id.goToApp, "field 'goToApp'", TextView.class);
    goToAppView = view;
    // Butter Knife's debouncing listener ignores a click that follows too closely on the one
    // before it, so onClick runs once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
    target.warn = Utils.findRequiredViewAsType(source, R.id.resultWarn, "field 'warn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SurveySummaryFragment target = this.target;
    // Unbinding twice throws, since the target is set to null below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logo = null;
    target.points = null;
    target.resultDescription = null;
    target.goToApp = null;
    target.warn = null;

    // Removing the listener keeps the view from calling back into a fragment whose fields are
    // already cleared.
    goToAppView.setOnClickListener(null);
    goToAppView = null;
  }
}
