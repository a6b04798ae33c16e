/*
 * Declares the binding for the situation_item layout around one bindable variable, a
 * FeelingsDiarySituationDictionary, with no view fields exposed to callers. Callers set the
 * situation through the abstract setter and the subclass decides how it is shown; getSituation
 * returns whatever was last stored in mSituation, which may be null. The static inflate and bind
 * overloads create an instance from the layout or an existing view, and those without a component
 * fall back to DataBindingUtil's default.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.api.model.FeelingsDiarySituationDictionary;

public abstract class SituationItemBinding extends ViewDataBinding {
  @Bindable
  public FeelingsDiarySituationDictionary mSituation;

  /**
   * Only the parent's state is set up here; the views are held by the subclass.
   */
  public SituationItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSituation(@Nullable FeelingsDiarySituationDictionary situation);

  @Nullable
  public FeelingsDiarySituationDictionary getSituation() {
    return mSituation;
  }

  @NonNull
  public static SituationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SituationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SituationItemBinding>inflateInternal(inflater, R.layout.situation_item, null, false, component);
  }

  @NonNull
  public static SituationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SituationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads call inflateInternal with situation_item; this one also
    // forwards root and attachToRoot.
    return ViewDataBinding.<SituationItemBinding>inflateInternal(inflater, R.layout.situation_item, root, attachToRoot, component);
  }

  public static SituationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SituationItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SituationItemBinding)bind(component, view, R.layout.situation_item);
  }
}
