/*
 * Typed handle for the item_challenge layout: a button, an image and a title, each non-null and
 * fixed at construction, plus one bindable ChallengeItem.ChallengeWrapper value with its getter.
 * Static inflate overloads create the view tree from R.layout.item_challenge, and bind overloads
 * wrap an already inflated view. The forms without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated forms that take one.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.utils.items.profile.user.ChallengeItem;

public abstract class ItemChallengeBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  /**
   * Holds whatever the subclass setter last stored; may be null.
   */
  @Bindable
  public ChallengeItem.ChallengeWrapper mChallengeWrapper;

  public ItemChallengeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ImageView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.image = image;
    this.title = title;
  }

  /**
   * Abstract, so updating button, image or title from the wrapper is left to the subclass.
   */
  public abstract void setChallengeWrapper(@Nullable ChallengeItem.ChallengeWrapper challengeWrapper);

  @Nullable
  public ChallengeItem.ChallengeWrapper getChallengeWrapper() {
    return mChallengeWrapper;
  }

  @NonNull
  public static ItemChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChallengeBinding>inflateInternal(inflater, R.layout.item_challenge, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root is returned detached, with no
    // layout params from a container.
    return ViewDataBinding.<ItemChallengeBinding>inflateInternal(inflater, R.layout.item_challenge, null, false, component);
  }

  public static ItemChallengeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChallengeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_challenge instead of inflating a new one.
    return (ItemChallengeBinding)bind(component, view, R.layout.item_challenge);
  }
}
