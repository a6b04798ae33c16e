/*
 * Holds the view references and view model slot for the second group creation step, plus static
 * factories that inflate or bind fragment_group_create_step2 and return the concrete generated
 * subclass. The layout pairs a TextInputEditText with its TextInputLayout, a ViewPager held by a
 * PagerContainer inside a NestedScrollView, a RecyclerView, a button and a loading Group. The
 * constructor stores every view it receives and registers the toolbar include as a child binding.
 * setViewModel is left to the subclass.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.utils.views.PagerContainer;
import pl.evnovel.alkyrecovery.viewmodel.GroupCreateViewModel;

public abstract class FragmentGroupCreateStep2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final Barrier avatarBarrier;

  @NonNull
  public final TextView avatarError;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final View loadingBg;

  /**
   * A ConstraintLayout Group: setting its visibility applies to each view it references in the
   * layout, so visibility is toggled on the group as a whole.
   */
  @NonNull
  public final Group loadingGroup;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final PagerContainer pagerContainer;

  @NonNull
  public final Button saveGroup;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The binding of the included toolbar, not a View; it is registered as a child in the
   * constructor so its rebinds pass through this binding.
   */
  @NonNull
  public final ViewToolbarBinding toolbarLayout;

  @NonNull
  public final RecyclerView usersRecyclerView;

  @NonNull
  public final ViewPager viewpager;

  @Bindable
  public GroupCreateViewModel mViewModel;

  /**
   * Parameters are positional: label1 to label4 share a type, as do the two Guidelines, so a
   * reordered call still compiles but assigns views to the wrong fields.
   */
  public FragmentGroupCreateStep2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowIcon, Barrier avatarBarrier, TextView avatarError,
      Guideline guidelineEnd, Guideline guidelineStart, TextView label1, TextView label2,
      TextView label3, TextView label4, View loadingBg, Group loadingGroup, ProgressBar loadingProgress,
      TextInputEditText nameInput, TextInputLayout nameLayout, PagerContainer pagerContainer,
      Button saveGroup, NestedScrollView scrollView, ViewToolbarBinding toolbarLayout,
      RecyclerView usersRecyclerView, ViewPager viewpager) {
    // _localFieldCount must cover every observed field id the subclass registers, or registration
    // has no slot for it.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
    this.avatarBarrier = avatarBarrier;
    this.avatarError = avatarError;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.loadingBg = loadingBg;
    this.loadingGroup = loadingGroup;
    this.loadingProgress = loadingProgress;
    this.nameInput = nameInput;
    this.nameLayout = nameLayout;
    this.pagerContainer = pagerContainer;
    this.saveGroup = saveGroup;
    this.scrollView = scrollView;
    this.toolbarLayout = toolbarLayout;
    // From here on, a rebind the toolbar binding requests is routed through this binding.
    setContainedBinding(this.toolbarLayout);
    this.usersRecyclerView = usersRecyclerView;
    this.viewpager = viewpager;
  }

  public abstract void setViewModel(@Nullable GroupCreateViewModel viewModel);

  @Nullable
  public GroupCreateViewModel getViewModel() {
    // Null until setViewModel is called with a view model, or after it is called with null.
    return mViewModel;
  }

  @NonNull
  public static FragmentGroupCreateStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, avoiding the deprecated component
    // parameter at call sites.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGroupCreateStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must add the returned root view to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupCreateStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_group_create_step2 and returns its generated binding typed
    // to this class.
    return ViewDataBinding.<FragmentGroupCreateStep2Binding>inflateInternal(inflater, R.layout.fragment_group_create_step2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGroupCreateStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentGroupCreateStep2Binding>inflateInternal(inflater, R.layout.fragment_group_create_step2, null, false, component);
  }

  public static FragmentGroupCreateStep2Binding bind(@NonNull View view) {
    // Binds a view of this layout that is already inflated, using the default component, instead
    // of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupCreateStep2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is looked up by this layout id, and the result is cast to this type.
    return (FragmentGroupCreateStep2Binding)bind(component, view, R.layout.fragment_group_create_step2);
  }
}
