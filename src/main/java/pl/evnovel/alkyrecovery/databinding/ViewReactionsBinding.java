/*
 * Base binding for the view_reactions layout. It holds eight views (seven ImageViews and a count
 * TextView) and two bindable LiveData variables: a Boolean for whether reactions are expanded, and
 * the selected NewsfeedReactionType. Callers set the variables through abstract setters that a
 * concrete subclass implements, and read them back through getters that return the fields.
 * Instances come from the inflate and bind factories. Factories without a component argument use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which pass
 * R.layout.view_reactions to ViewDataBinding.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.api.model.NewsfeedReactionType;

public abstract class ViewReactionsBinding extends ViewDataBinding {
  @Bindable
  public MutableLiveData<Boolean> mReactionsExpanded;

  /**
   * LiveData for the selected reaction; null until assigned, and getSelectedReaction returns it
   * unchanged.
   */
  @Bindable
  public MutableLiveData<NewsfeedReactionType> mSelectedReaction;

  @NonNull
  public final ImageView add;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView joy;

  @NonNull
  public final ImageView laugh;

  @NonNull
  public final ImageView like;

  @NonNull
  public final ImageView love;

  @NonNull
  public final ImageView sad;

  @NonNull
  public final ImageView wow;

  /**
   * Views must be passed in the order add, count, joy, laugh, like, love, sad, wow. The seven
   * ImageViews share a type, so a wrong order would still compile but would silently swap fields.
   */
  public ViewReactionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView add, TextView count, ImageView joy, ImageView laugh, ImageView like, ImageView love,
      ImageView sad, ImageView wow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.count = count;
    this.joy = joy;
    this.laugh = laugh;
    this.like = like;
    this.love = love;
    this.sad = sad;
    this.wow = wow;
  }

  /**
   * Abstract, so how the new value is stored is left to the concrete subclass.
   */
  public abstract void setReactionsExpanded(@Nullable MutableLiveData<Boolean> reactionsExpanded);

  @Nullable
  public MutableLiveData<Boolean> getReactionsExpanded() {
    return mReactionsExpanded;
  }

  /**
   * Counterpart of setReactionsExpanded for the selected-reaction LiveData, and likewise left to
   * the subclass.
   */
  public abstract void setSelectedReaction(
      @Nullable MutableLiveData<NewsfeedReactionType> selectedReaction);

  @Nullable
  public MutableLiveData<NewsfeedReactionType> getSelectedReaction() {
    return mSelectedReaction;
  }

  @NonNull
  public static ViewReactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reads the default component, which is null unless one was registered, and forwards it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewReactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflation path ends here or in the detached overload below, and both are keyed on
    // R.layout.view_reactions.
    return ViewDataBinding.<ViewReactionsBinding>inflateInternal(inflater, R.layout.view_reactions, root, attachToRoot, component);
  }

  @NonNull
  public static ViewReactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewReactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: null parent and attachToRoot false.
    return ViewDataBinding.<ViewReactionsBinding>inflateInternal(inflater, R.layout.view_reactions, null, false, component);
  }

  public static ViewReactionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewReactionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is typed as ViewDataBinding, so its result is cast to this class.
    return (ViewReactionsBinding)bind(component, view, R.layout.view_reactions);
  }
}
