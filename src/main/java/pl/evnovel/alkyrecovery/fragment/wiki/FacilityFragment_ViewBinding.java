/*
 * Connects a FacilityFragment to its inflated view. Each required view is found by id and stored
 * in the fragment's fields. The map, the phone number and the location container get debouncing
 * click listeners that call onClick. The location container is only a click target, not a field.
 * unbind reverses both steps and may run only once.
 */
package pl.evnovel.alkyrecovery.fragment.wiki;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.evnovel.alkyrecovery.R;

public class FacilityFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and a null value marks the binding as released.
   */
  public FacilityFragment target;

  /**
   * The three click views are kept only so unbind can detach their listeners.
   */
  public View mapClickView;

  public View phoneClickView;

  public View locationContainerClickView;

  @UiThread
  public FacilityFragment_ViewBinding(final FacilityFragment fragment, View source) {
    target = fragment;

    View view;
    fragment.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The map is looked up once and serves both as the field and as a click source.
    view = Utils.findRequiredView(source, R.id.map, "field 'map' and method 'onClick'");
    fragment.map = Utils.castView(view, R.id.map, "field 'map'", ImageView.class);
    mapClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    fragment.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    fragment.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    // The phone number view is likewise stored in a field and made clickable from a single lookup.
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
    fragment.descriptionTitle = Utils.findRequiredViewAsType(source, R.id.description_title, "field 'descriptionTitle'", TextView.class);
    // Looked up for its click only; no fragment field receives it.
    view = Utils.findRequiredView(source, R.id.location_container, "method 'onClick'");
    locationContainerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FacilityFragment target = this.target;
    // Calling unbind twice throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding views after its view is gone.
    target.toolbar = null;
    target.map = null;
    target.address = null;
    target.distance = null;
    target.phoneNo = null;
    target.description = null;
    target.descriptionTitle = null;

    // Detaching the listeners drops the views' references to the fragment.
    mapClickView.setOnClickListener(null);
    mapClickView = null;
    phoneClickView.setOnClickListener(null);
    phoneClickView = null;
    locationContainerClickView.setOnClickListener(null);
    locationContainerClickView = null;
  }
}
