/*
 * Connects a MapBottomSheetFragment to its bound view. Each required view is looked up by id into
 * the fragment's fields. The location container and the phone number get debouncing listeners that
 * call onClick. unbind nulls those fields, detaches both listeners and throws if called again.
 */
package pl.evnovel.alkyrecovery.fragment.wiki;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.evnovel.alkyrecovery.R;

public class MapBottomSheetFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  public MapBottomSheetFragment target;

  /**
   * The two click views are kept only so unbind can remove their listeners.
   */
  public View locationClickView;

  public View phoneClickView;

  @UiThread
  public MapBottomSheetFragment_ViewBinding(final MapBottomSheetFragment fragment, View source) {
    target = fragment;

    View view;
    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    fragment.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    fragment.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    fragment.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    // The location container is both a bound field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.location_container, "field 'locationContainer' and method 'onClick'");
    fragment.locationContainer = Utils.castView(view, R.id.location_container, "field 'locationContainer'", LinearLayout.class);
    locationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    // The phone number is bound the same way: one lookup for the field and the click listener.
    view = Utils.findRequiredView(source, R.id.phone_no, "field 'phoneNo' and method 'onClick'");
    fragment.phoneNo = Utils.castView(view, R.id.phone_no, "field 'phoneNo'", TextView.class);
    phoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    fragment.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapBottomSheetFragment target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the fragment's hold on the destroyed view hierarchy.
    target.toolbar = null;
    target.address = null;
    target.distance = null;
    target.locationContainer = null;
    target.phoneNo = null;
    target.description = null;

    // Removing the listeners drops the views' references to the fragment.
    locationClickView.setOnClickListener(null);
    locationClickView = null;
    phoneClickView.setOnClickListener(null);
    phoneClickView = null;
  }
}
