/*
 * Declares the binding for view_schedule_summary_bottom_sheet. It exposes five views of the layout
 * as final fields and has no bound variables. The constructor receives views that the
 * implementation has already looked up and stores them. The static inflate overloads all reach
 * inflateInternal with the same layout resource, and bind attaches to a view already inflated from
 * it. Overloads without a component use DataBindingUtil's default component.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;

public abstract class ViewScheduleSummaryBottomSheetBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor; this binding never changes their
   * contents.
   */
  @NonNull
  public final TextView amount;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Button payButton;

  @NonNull
  public final TextView toPayLabel;

  /**
   * The parameter order must match the argument order in the implementation's super call. amount
   * and toPayLabel are both TextViews, so swapping them would compile but point each field at the
   * other view.
   */
  public ViewScheduleSummaryBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amount, ConstraintLayout background, LinearLayout container,
      Button payButton, TextView toPayLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.background = background;
    this.container = container;
    this.payButton = payButton;
    this.toPayLabel = toPayLabel;
  }

  @NonNull
  public static ViewScheduleSummaryBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewScheduleSummaryBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewScheduleSummaryBottomSheetBinding>inflateInternal(inflater, R.layout.view_schedule_summary_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ViewScheduleSummaryBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewScheduleSummaryBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewScheduleSummaryBottomSheetBinding>inflateInternal(inflater, R.layout.view_schedule_summary_bottom_sheet, null, false, component);
  }

  public static ViewScheduleSummaryBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewScheduleSummaryBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for or created on the view to this layout's type.
    return (ViewScheduleSummaryBottomSheetBinding)bind(component, view, R.layout.view_schedule_summary_bottom_sheet);
  }
}
