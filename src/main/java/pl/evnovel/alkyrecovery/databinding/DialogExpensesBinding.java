/*
 * Declares the typed view holder for dialog_expenses, with final references to the close button,
 * the images, the expenses input, the labels, the save button and the scroll view, plus the
 * bindable ExpensesSettingsViewModel. Every inflate and bind overload ends in ViewDataBinding with
 * that layout id, so the library chooses the concrete class. The abstract setViewModel lets that
 * class mark itself dirty and rebind when the model changes.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.viewmodel.ExpensesSettingsViewModel;

@SuppressWarnings("ALL")
public abstract class DialogExpensesBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView editImage;

  @NonNull
  public final EditText expensesInput;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView label;

  @NonNull
  public final Button saveExpenses;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView secondLabel;

  /**
   * Read by getViewModel and by the subclass's bindings; only setViewModel also requests a rebind.
   */
  @Bindable
  public ExpensesSettingsViewModel mViewModel;

  public DialogExpensesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, ImageView editImage, EditText expensesInput, ImageView image,
      TextView label, Button saveExpenses, NestedScrollView scrollView, TextView secondLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.editImage = editImage;
    this.expensesInput = expensesInput;
    this.image = image;
    this.label = label;
    this.saveExpenses = saveExpenses;
    this.scrollView = scrollView;
    this.secondLabel = secondLabel;
  }

  public abstract void setViewModel(@Nullable ExpensesSettingsViewModel viewModel);

  @Nullable
  public ExpensesSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogExpensesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component, which inflates without a
    // parent and attaches nothing.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogExpensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExpensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogExpensesBinding>inflateInternal(inflater, R.layout.dialog_expenses, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static DialogExpensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root's layout params from the layout file are not applied, and the caller
    // must place the view itself.
    return ViewDataBinding.<DialogExpensesBinding>inflateInternal(inflater, R.layout.dialog_expenses, null, false, component);
  }

  public static DialogExpensesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExpensesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from dialog_expenses.
    return (DialogExpensesBinding)bind(component, view, R.layout.dialog_expenses);
  }
}
