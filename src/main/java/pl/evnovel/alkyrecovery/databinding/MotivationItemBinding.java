/*
 * Gives typed access to the motivation_item layout. It holds a reference to its label text view
 * and a bindable ParseFile that a concrete subclass turns into view state. Each static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with R.layout.motivation_item, and
 * uses DataBindingUtil's default component when the caller gives none.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.parse.ParseFile;

import pl.evnovel.alkyrecovery.R;

public abstract class MotivationItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  /**
   * Stays as the last value passed to setMotivationImage, possibly null, until the next call
   * replaces it; the subclass reads it on each rebind.
   */
  @Bindable
  public ParseFile mMotivationImage;

  public MotivationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }

  /**
   * Implementations store the file here and schedule a rebind, since this class never writes to
   * the views itself.
   */
  public abstract void setMotivationImage(@Nullable ParseFile motivationImage);

  @Nullable
  public ParseFile getMotivationImage() {
    return mMotivationImage;
  }

  @NonNull
  public static MotivationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortest route for callers that inflate into a parent, for example a list adapter passing
    // its parent with attachToRoot false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MotivationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MotivationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.motivation_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MotivationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached, so the caller must
    // add it to a hierarchy.
    return inflateInternal(inflater, R.layout.motivation_item, null, false, component);
  }

  public static MotivationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MotivationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view whose root was inflated from motivation_item, because the layout id passed
    // here must match it for the cast to hold.
    return (MotivationItemBinding)bind(component, view, R.layout.motivation_item);
  }
}
