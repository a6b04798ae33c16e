/*
 * Binds FormsViewModel.emptyList so that the empty label and the list get opposite visibility
 * flags, and drives the included toolbar binding along with its own. Changes arrive three ways:
 * setViewModel, updates of the observed emptyList LiveData (field 0), and changes reported by the
 * toolbar (field 1). Each sets its own dirty bit and requests a rebind. invalidateAll and
 * setLifecycleOwner are forwarded to the toolbar, and executeBindings finishes by running the
 * toolbar's own bindings.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters;

public class FormsListFragmentBindingImpl extends FormsListFragmentBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // There is one include under the root (slot 0): view_toolbar, inflated from
    // R.layout.view_toolbar, lands in slot 3 of the four-slot bindings array.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
      new String[] {"view_toolbar"},
      new int[] {3},
      new int[] {pl.evnovel.alkyrecovery.R.layout.view_toolbar});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FormsListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The slots are: 0 the root, 1 recyclerView, 2 emptyView, 3 the toolbar binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public FormsListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 2: slot 0 for the emptyList LiveData and slot 1 for the toolbar
    // binding.
    super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (pl.evnovel.alkyrecovery.databinding.ViewToolbarBinding) bindings[3]
        );
    this.emptyView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    // Also invalidates the included toolbar, so a full rebind refreshes the whole view tree, not
    // just this level.
    toolbarLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Counts as pending when the toolbar still has work, even with no local dirty bits.
    if (toolbarLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (26 == variableId) {
      setViewModel((pl.evnovel.alkyrecovery.viewmodel.FormsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable pl.evnovel.alkyrecovery.viewmodel.FormsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 records a new view model. The next pass re-reads emptyList from it.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner down lets the toolbar's own LiveData bindings observe with the same
    // lifecycle.
    toolbarLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field 0 is the emptyList LiveData and field 1 is the toolbar. Any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeEmptyList(((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object), fieldId);
      case 1 :
        return onChangeToolbarLayout((pl.evnovel.alkyrecovery.databinding.ViewToolbarBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeEmptyList(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EmptyList, int fieldId) {
    // Only fieldId 0 marks the list dirty. Other ids return false without a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
          return false;
  }
  public final boolean onChangeToolbarLayout(pl.evnovel.alkyrecovery.databinding.ViewToolbarBinding ToolbarLayout, int fieldId) {
    // Sets bit 0x2. executeBindings does not test this bit, so it only matters through the
    // toolbar's own rebinding.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
          return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.Boolean> emptyList = null;
    pl.evnovel.alkyrecovery.viewmodel.FormsViewModel viewModel = mViewModel;
    boolean recyclerViewIsVisibleViewModelEmptyListNot = false;
    java.lang.Boolean viewModelEmptyListGetValue = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyListGetValue = false;

    // Mask 0xd combines emptyList (0x1), viewModel (0x4) and full rebind (0x8). A toolbar-only
    // change (0x2) skips this block.
    if ((dirtyFlags & 0xdL) != 0) {

            if (viewModel != null) {
                // read viewModel.emptyList
                emptyList = viewModel.getEmptyList();
            }
            // Observer slot 0 moves to the current emptyList, so swapping the view model switches
            // observation to the new LiveData. A null emptyList clears the slot.
            updateLiveDataRegistration(0, emptyList);


            if (emptyList != null) {
                // read viewModel.emptyList.getValue()
                viewModelEmptyListGetValue = emptyList.getValue();
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emptyList.getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyListGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyListGetValue);
        // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emptyList.getValue())
        recyclerViewIsVisibleViewModelEmptyListNot = !androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyListGetValue;
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // emptyView gets the boxed value, which can be null, while recyclerView gets the unboxed
        // negation.
        BindingAdapters.visibleOrGone(this.emptyView, viewModelEmptyListGetValue);
        BindingAdapters.visibleOrGone(this.recyclerView, recyclerViewIsVisibleViewModelEmptyListNot);
    }
    // The toolbar's bindings run on every pass, after this level's views, whatever this level's
    // dirty bits are.
    executeBindingsOn(toolbarLayout);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): emptyList
      flag 1 (0x2L): toolbarLayout
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
