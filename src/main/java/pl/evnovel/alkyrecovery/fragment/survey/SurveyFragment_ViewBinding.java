/*
 * Connects a SurveyFragment to its inflated layout. The constructor stores the pager, Previous and
 * Next views in the fragment's fields, and routes Previous, Next and Close clicks to
 * onPreviousClicked, onNextClicked and onCloseClick. Close is wired only to a method and has no
 * field. unbind clears the fields and all three listeners, and may run only once.
 */
package pl.evnovel.alkyrecovery.fragment.survey;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.utils.views.LockableViewPager;

public class SurveyFragment_ViewBinding implements Unbinder {
  public SurveyFragment target;

  /**
   * The clicked views are kept here so unbind can detach their listeners after the fragment's
   * fields are cleared.
   */
  public View previousClickView;

  public View nextClickView;

  public View closeClickView;

  @UiThread
  public SurveyFragment_ViewBinding(final SurveyFragment target, View source) {
    this.target = target;

    // Each required lookup fails with an error naming the field or method if the view is missing
    // or has the wrong type.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", LockableViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.previous, "field 'previous' and method 'onPreviousClicked'");
    target.previous = Utils.castView(view, R.id.previous, "field 'previous'", TextView.class);
    previousClickView = view;
    // The debouncing listener drops a repeated click that arrives before the previous one has been
    // handled, so one tap moves the pager at most one page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPreviousClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onNextClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", Button.class);
    nextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClicked();
      }
    });
    // Only a click handler is bound for Close; the fragment keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.close, "method 'onCloseClick'");
    closeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SurveyFragment target = this.target;
    // Clearing target first makes any second unbind throw instead of detaching twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.previous = null;
    target.next = null;

    // Removing the listeners stops the views from keeping a reference to the fragment.
    previousClickView.setOnClickListener(null);
    previousClickView = null;
    nextClickView.setOnClickListener(null);
    nextClickView = null;
    closeClickView.setOnClickListener(null);
    closeClickView = null;
  }
}
