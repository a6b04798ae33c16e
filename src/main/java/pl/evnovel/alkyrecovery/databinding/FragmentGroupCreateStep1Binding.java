/*
 * Holds the view references and view model slot for the first group creation step, plus static
 * factories that inflate or bind fragment_group_create_step1 and return the concrete generated
 * subclass. The subclass unpacks the mapped views and passes them to the constructor. The
 * constructor stores each view and registers the toolbar include as a child binding. setViewModel
 * is abstract, so the subclass decides which dirty bits to raise and whether to request a rebind.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.viewmodel.GroupCreateViewModel;

public abstract class FragmentGroupCreateStep1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView clearSearch;

  @NonNull
  public final Group emptySearchGroup;

  @NonNull
  public final Space emptySearchSpace;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView infoSearchLabel;

  @NonNull
  public final TextView listLabel;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final Button next;

  @NonNull
  public final TextView searchEmptyLabel;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final Barrier searchInputBarrier;

  @NonNull
  public final ProgressBar searchProgressBar;

  @NonNull
  public final TextView suggestedLabel;

  @NonNull
  public final RecyclerView suggestedRecyclerView;

  /**
   * This is the binding of the included toolbar layout, not a View; its root view comes from
   * toolbarLayout.getRoot().
   */
  @NonNull
  public final ViewToolbarBinding toolbarLayout;

  @NonNull
  public final Barrier usersBarrier;

  @NonNull
  public final RecyclerView usersRecyclerView;

  @Bindable
  public GroupCreateViewModel mViewModel;

  /**
   * Arguments are positional: the subclass casts each slot of its bindings array into these
   * parameters. Reordering same-typed parameters, such as the two Guidelines, the several
   * TextViews or the two RecyclerViews, still compiles but wires views to the wrong fields.
   */
  public FragmentGroupCreateStep1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowIcon, ImageView clearSearch, Group emptySearchGroup,
      Space emptySearchSpace, Guideline guidelineEnd, Guideline guidelineStart,
      TextView infoSearchLabel, TextView listLabel, LinearLayout loadingView, Button next,
      TextView searchEmptyLabel, EditText searchInput, Barrier searchInputBarrier,
      ProgressBar searchProgressBar, TextView suggestedLabel, RecyclerView suggestedRecyclerView,
      ViewToolbarBinding toolbarLayout, Barrier usersBarrier, RecyclerView usersRecyclerView) {
    // _localFieldCount sizes the base class table of observed fields and must cover every local
    // field id the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
    this.clearSearch = clearSearch;
    this.emptySearchGroup = emptySearchGroup;
    this.emptySearchSpace = emptySearchSpace;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.infoSearchLabel = infoSearchLabel;
    this.listLabel = listLabel;
    this.loadingView = loadingView;
    this.next = next;
    this.searchEmptyLabel = searchEmptyLabel;
    this.searchInput = searchInput;
    this.searchInputBarrier = searchInputBarrier;
    this.searchProgressBar = searchProgressBar;
    this.suggestedLabel = suggestedLabel;
    this.suggestedRecyclerView = suggestedRecyclerView;
    this.toolbarLayout = toolbarLayout;
    // Makes this binding the toolbar's container, so a rebind the toolbar requests is routed
    // through this binding.
    setContainedBinding(this.toolbarLayout);
    this.usersBarrier = usersBarrier;
    this.usersRecyclerView = usersRecyclerView;
  }

  public abstract void setViewModel(@Nullable GroupCreateViewModel viewModel);

  @Nullable
  public GroupCreateViewModel getViewModel() {
    // Returns the value as last set; it is null before setViewModel is called or after it is
    // called with null.
    return mViewModel;
  }

  @NonNull
  public static FragmentGroupCreateStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated factories supply the default component from DataBindingUtil and delegate
    // to the deprecated overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGroupCreateStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupCreateStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the generated binding for it, typed to this
    // class.
    return ViewDataBinding.<FragmentGroupCreateStep1Binding>inflateInternal(inflater, R.layout.fragment_group_create_step1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGroupCreateStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupCreateStep1Binding>inflateInternal(inflater, R.layout.fragment_group_create_step1, null, false, component);
  }

  /**
   * Binds a view of this layout that is already inflated, instead of inflating a new one.
   */
  public static FragmentGroupCreateStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupCreateStep1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the base bind is cast to this type and returned.
    return (FragmentGroupCreateStep1Binding)bind(component, view, R.layout.fragment_group_create_step1);
  }
}
