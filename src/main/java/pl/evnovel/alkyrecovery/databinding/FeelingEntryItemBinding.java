/*
 * Holds the views of one feeling_entry_item row (a date, a title, two images, a dot and a details
 * text) plus the FeelingsDiaryEntries the row shows. The static inflate and bind methods create or
 * attach the concrete binding for this layout. The entry reaches the views only through setEntry,
 * whose implementation schedules the rebind that fills them.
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

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.api.model.FeelingsDiaryEntries;

public abstract class FeelingEntryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView details;

  /**
   * A plain View, not a TextView; the implementation finds it by id and binds no value to it.
   */
  @NonNull
  public final View dot;

  @NonNull
  public final ImageView emotionImage;

  @NonNull
  public final ImageView situationImage;

  @NonNull
  public final TextView title;

  /**
   * Current entry, possibly null. Assigning it directly does not refresh the views.
   */
  @Bindable
  public FeelingsDiaryEntries mEntry;

  /**
   * Views arrive in alphabetical order of name, matching the argument sequence in the
   * implementation's super call.
   */
  public FeelingEntryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, TextView details, View dot, ImageView emotionImage, ImageView situationImage,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.details = details;
    this.dot = dot;
    this.emotionImage = emotionImage;
    this.situationImage = situationImage;
    this.title = title;
  }

  /**
   * Stores the entry and schedules the rebind that reads its date, title and image URLs.
   */
  public abstract void setEntry(@Nullable FeelingsDiaryEntries entry);

  @Nullable
  public FeelingsDiaryEntries getEntry() {
    return mEntry;
  }

  @NonNull
  public static FeelingEntryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeelingEntryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller places the root itself.
    return ViewDataBinding.<FeelingEntryItemBinding>inflateInternal(inflater, R.layout.feeling_entry_item, null, false, component);
  }

  @NonNull
  public static FeelingEntryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeelingEntryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed on to the inflater unchanged.
    return ViewDataBinding.<FeelingEntryItemBinding>inflateInternal(inflater, R.layout.feeling_entry_item, root, attachToRoot, component);
  }

  public static FeelingEntryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeelingEntryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from feeling_entry_item.
    return (FeelingEntryItemBinding)bind(component, view, R.layout.feeling_entry_item);
  }
}
