/*
 * Connects an AlertsFragment to its inflated view. The constructor looks up each required view by
 * id, casts it into the fragment's public fields, and routes clicks on prev and next to
 * onClickDispatcher through debouncing listeners. It keeps the fragment and the two click views so
 * unbind can null the fragment fields and detach the listeners. ButterKnife.bind returns this
 * instance to the fragment as its unbinder.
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

public class AlertsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses the null to detect a second call.
   */
  public AlertsFragment target;

  /**
   * Kept only so unbind can remove the click listener installed on it.
   */
  public View prevClickView;

  public View nextClickView;

  @UiThread
  public AlertsFragment_ViewBinding(final AlertsFragment fragment, View source) {
    target = fragment;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // message string names the field in that error.
    fragment.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    fragment.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    fragment.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    fragment.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    // prev is both a field and a click target, so it is looked up once, then cast for the field
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.prev, "field 'prev' and method 'onClickDispatcher'");
    fragment.prev = Utils.castView(view, R.id.prev, "field 'prev'", TextView.class);
    prevClickView = view;
    // DebouncingOnClickListener debounces repeated clicks before forwarding one to the fragment's
    // dispatcher.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClickDispatcher(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onClickDispatcher'");
    fragment.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
    nextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClickDispatcher(p0);
      }
    });
    fragment.alertHeader = Utils.findRequiredViewAsType(source, R.id.alert_header, "field 'alertHeader'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlertsFragment target = this.target;
    // A second unbind is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after its view is destroyed.
    target.toolbar = null;
    target.viewpager = null;
    target.appBarLayout = null;
    target.indicator = null;
    target.prev = null;
    target.next = null;
    target.alertHeader = null;

    // Removing the listeners drops the views' references to the fragment held through the
    // anonymous classes.
    prevClickView.setOnClickListener(null);
    prevClickView = null;
    nextClickView.setOnClickListener(null);
    nextClickView = null;
  }
}
