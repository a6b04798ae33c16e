/*
 * Finds NewFeaturesOnboarding's pager and both buttons in the given view tree and assigns them to
 * the activity's fields. It also attaches click listeners to the buttons that call onNextClick and
 * oPreviousClick. The button views are kept so that unbind can detach those listeners and null
 * every reference.
 */
package pl.evnovel.alkyrecovery;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class NewFeaturesOnboarding_ViewBinding implements Unbinder {
  public NewFeaturesOnboarding target;

  public View fabNextView;
  public View fabPreviousView;

  @UiThread
  public NewFeaturesOnboarding_ViewBinding(NewFeaturesOnboarding target) {
    // Without an explicit view, binding searches the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewFeaturesOnboarding_ViewBinding(final NewFeaturesOnboarding target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    // findRequiredView fails if the id is missing, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.fab_next, "field 'fabNext' and method 'onNextClick'");
    target.fabNext = Utils.castView(view, R.id.fab_next, "field 'fabNext'", FloatingActionButton.class);
    fabNextView = view;
    // The debouncing listener drops extra clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_back, "field 'fabPrevious' and method 'oPreviousClick'");
    target.fabPrevious = Utils.castView(view, R.id.fab_back, "field 'fabPrevious'", FloatingActionButton.class);
    fabPreviousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oPreviousClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewFeaturesOnboarding target = this.target;
    // A second unbind throws, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.fabNext = null;
    target.fabPrevious = null;

    fabNextView.setOnClickListener(null);
    fabNextView = null;
    fabPreviousView.setOnClickListener(null);
    fabPreviousView = null;
  }
}
