/*
 * Fills the six view fields of an AAStepsFragment from its root view and routes taps on the prev
 * and next views to the fragment's onClickDispatcher. Both listeners pass the tapped view, so one
 * dispatcher can tell the two apart by id. Each lookup throws if the id is missing or the view has
 * another type. Unbind nulls the fields and the target, then detaches both listeners, and throws
 * if called a second time.
 */
package pl.evnovel.alkyrecovery.fragment.wiki;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import me.relex.circleindicator.CircleIndicator;

import pl.evnovel.alkyrecovery.R;

public class AAStepsFragment_ViewBinding implements Unbinder {
  public AAStepsFragment target;

  /**
   * Kept only so that unbind can detach the prev click listener.
   */
  public View prevView;

  /**
   * Kept only so that unbind can detach the next click listener.
   */
  public View nextView;

  @UiThread
  public AAStepsFragment_ViewBinding(final AAStepsFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    // One lookup serves both the field cast and the click wiring, and its message names both uses
    // if the view is missing.
    view = Utils.findRequiredView(source, R.id.prev, "field 'prev' and method 'onClickDispatcher'");
    target.prev = Utils.castView(view, R.id.prev, "field 'prev'", TextView.class);
    prevView = view;
    // The debouncing listener drops a tap that comes too soon after another, then hands the tapped
    // view to the dispatcher.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickDispatcher(clicked);
      }
    });
    // The local view variable is reused here for the next button; the prev button is already saved
    // in prevView.
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onClickDispatcher'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickDispatcher(clicked);
      }
    });
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AAStepsFragment target = this.target;
    // A null target means unbind already ran, so this throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.viewpager = null;
    target.appBarLayout = null;
    target.prev = null;
    target.next = null;
    target.indicator = null;

    // Detaching the listeners stops later taps from reaching a fragment whose view fields are now
    // null.
    prevView.setOnClickListener(null);
    prevView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
