/*
 * Exposes seven views of the quote_item layout and the DailyMessage bound to them. Its static
 * inflate and bind methods all end in ViewDataBinding calls with R.layout.quote_item.
 * setDailyMessage is abstract and is implemented by the subclass, which stores the message and
 * schedules the view update. The subclass also keeps views of its own that are not declared here.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.api.model.DailyMessage;

public abstract class QuoteItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView author;

  @NonNull
  public final TextView content;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView separator;

  @NonNull
  public final ImageView share;

  /**
   * Holds whatever setDailyMessage last received, null at first. getDailyMessage returns it
   * directly.
   */
  @Bindable
  public DailyMessage mDailyMessage;

  /**
   * Parameter order is author, content, contentView, icon, label, separator, share. Swapping two
   * of the TextViews, or the two ImageViews, would still compile but wire the wrong widgets.
   */
  public QuoteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView author, TextView content, ConstraintLayout contentView, ImageView icon,
      TextView label, TextView separator, ImageView share) {
    super(_bindingComponent, _root, _localFieldCount);
    this.author = author;
    this.content = content;
    this.contentView = contentView;
    this.icon = icon;
    this.label = label;
    this.separator = separator;
    this.share = share;
  }

  /**
   * The implementation also sets its dirty bit and requests a rebind, so callers need nothing more
   * to refresh the card.
   */
  public abstract void setDailyMessage(@Nullable DailyMessage dailyMessage);

  @Nullable
  public DailyMessage getDailyMessage() {
    return mDailyMessage;
  }

  @NonNull
  public static QuoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuoteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuoteItemBinding>inflateInternal(inflater, R.layout.quote_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QuoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must add the returned view to a container.
    return ViewDataBinding.<QuoteItemBinding>inflateInternal(inflater, R.layout.quote_item, null, false, component);
  }

  public static QuoteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuoteItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for quote_item to this type.
    return (QuoteItemBinding)bind(component, view, R.layout.quote_item);
  }
}
