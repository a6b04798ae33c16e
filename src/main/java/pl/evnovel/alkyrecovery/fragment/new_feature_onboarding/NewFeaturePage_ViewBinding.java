/*
 * Connects a NewFeaturePage to its inflated layout. The constructor looks up the text, image and
 * close views, stores them in the page's fields, and routes close clicks to onCloseClick. unbind
 * clears all of this and may be called only once; a second call throws IllegalStateException.
 */
package pl.evnovel.alkyrecovery.fragment.new_feature_onboarding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.evnovel.alkyrecovery.R;

public class NewFeaturePage_ViewBinding implements Unbinder {
  public NewFeaturePage target;

  /**
   * Kept so unbind can remove the click listener after the page's fields are cleared.
   */
  public View closeView;

  @UiThread
  public NewFeaturePage_ViewBinding(final NewFeaturePage target, View source) {
    this.target = target;

    // The lookup fails with an error naming the field if the view is missing or has the wrong
    // type.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.new_feature_image, "field 'image'", AppCompatImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.new_feature_close, "field 'close' and method 'onCloseClick'");
    target.close = Utils.castView(view, R.id.new_feature_close, "field 'close'", Button.class);
    closeView = view;
    // The debouncing listener drops a repeated click that arrives before the previous one has been
    // handled.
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
    NewFeaturePage target = this.target;
    // Clearing target first makes any second unbind throw instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.image = null;
    target.close = null;

    // Removing the listener stops the view from keeping a reference to the page.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
