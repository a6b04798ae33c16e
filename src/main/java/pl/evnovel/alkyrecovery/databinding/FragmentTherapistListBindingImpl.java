/*
 * Drives the therapist list screen from a TherapistsViewModel. The loading bar follows whether the
 * items status is LOADING, the empty-state text follows the model's emptyList only when not
 * loading, and the search field's text is bound both ways to the model's query. Setters and
 * LiveData callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings then
 * swaps the flags out under the lock, updates only views whose masks intersect them, and rebinds
 * the included toolbar. Bits: 0x1 toolbar, 0x2 emptyList, 0x4 items, 0x8 viewModel, 0x10 full
 * invalidation.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import pl.evnovel.alkyrecovery.BR;
import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.utils.api.ApiResource;
import pl.evnovel.alkyrecovery.utils.api.ApiResourceStatus;
import pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters;
import pl.evnovel.alkyrecovery.viewmodel.TherapistsViewModel;

public class FragmentTherapistListBindingImpl extends FragmentTherapistListBinding {
  /**
   * executeBindings installs this as the search field's watcher only when bit 0x10 is set; edits
   * made while no view model is set are dropped.
   */
  public InverseBindingListener searchInputChangedListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // pushes the typed text into viewModel.query
      String callbackArg_0 = TextViewBindingAdapter.getTextString(searchInput);
      // localize variables for thread safety
      // viewModel
      TherapistsViewModel viewModel = mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = (viewModel) != (null);
      // viewModel != null
      if (viewModelJavaLangObjectNull) {
        viewModel.setQuery(callbackArg_0);
      }
    }
  };
  /**
   * Starts with every bit set, but the constructor's invalidateAll at once replaces it with 0x10.
   */
  public long mDirtyFlags = -1L;

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // 18 slots: 0 is the root ConstraintLayout, 1 to 3 the tagged views (searchInput, emptyView,
    // loading), 4 the included command toolbar, and 5 to 17 the views found by id below.
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    sIncludes.setIncludes(0, 
        new String[] {"view_toolbar_cmd"},
        new int[] {4},
        new int[] {R.layout.view_toolbar_cmd});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guidelineStart, 5);
    sViewsWithIds.put(R.id.guidelineEnd, 6);
    sViewsWithIds.put(R.id.sortButton, 7);
    sViewsWithIds.put(R.id.sortGroup, 8);
    sViewsWithIds.put(R.id.sortRating, 9);
    sViewsWithIds.put(R.id.divider, 10);
    sViewsWithIds.put(R.id.sortAvailability, 11);
    sViewsWithIds.put(R.id.divider2, 12);
    sViewsWithIds.put(R.id.sortAlphabeticallyAsc, 13);
    sViewsWithIds.put(R.id.divider3, 14);
    sViewsWithIds.put(R.id.sortAlphabeticallyDesc, 15);
    sViewsWithIds.put(R.id.divider4, 16);
    sViewsWithIds.put(R.id.recyclerView, 17);
  }
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  public FragmentTherapistListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and returns the 18-slot array that the other constructor
    // casts into fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  public FragmentTherapistListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of observed local fields (0 the toolbar binding, 1 emptyList, 2 items). The
    // slot indices below must match the mapping built in the static block.
    super(bindingComponent, root, 3
      , (android.view.View) bindings[10]
      , (android.view.View) bindings[12]
      , (android.view.View) bindings[14]
      , (android.view.View) bindings[16]
      , (android.widget.TextView) bindings[2]
      , (androidx.constraintlayout.widget.Guideline) bindings[6]
      , (androidx.constraintlayout.widget.Guideline) bindings[5]
      , (android.widget.ProgressBar) bindings[3]
      , (androidx.recyclerview.widget.RecyclerView) bindings[17]
      , (android.widget.EditText) bindings[1]
      , (android.widget.RadioButton) bindings[13]
      , (android.widget.RadioButton) bindings[15]
      , (android.widget.RadioButton) bindings[11]
      , (android.widget.ImageButton) bindings[7]
      , (android.widget.RadioGroup) bindings[8]
      , (android.widget.RadioButton) bindings[9]
      , (pl.evnovel.alkyrecovery.databinding.ViewToolbarCmdBinding) bindings[4]
      );
    // The tags only served to locate these views for mapBindings, so they are cleared now that the
    // slots hold them.
    this.emptyView.setTag(null);
    this.loading.setTag(null);
    this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.container.setTag(null);
    this.searchInput.setTag(null);
    setRootTag(root);
    // Forces a first full pass so every view, the text watcher and the toolbar are bound before
    // anything changes.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x10 alone falls in every mask used by executeBindings
        // (0x1e, 0x1c, 0x18, 0x10) and so covers any pending partial bits.
        mDirtyFlags = 16L;
    }
    // The nested toolbar tracks its own flags, so it is invalidated separately.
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
    // Pending work in the included toolbar counts as pending here, because executeBindings ends by
    // rebinding it.
    if (toolbarLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 26 is accepted and routed to setViewModel; any other id returns false so the caller
    // knows the variable does not belong to this layout.
    if (26 == variableId) {
      setViewModel((pl.evnovel.alkyrecovery.viewmodel.TherapistsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable pl.evnovel.alkyrecovery.viewmodel.TherapistsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 lies in masks 0x1e, 0x1c and 0x18, so a new model refreshes emptyView, loading and
      // the search text but does not reinstall the text watcher.
      mDirtyFlags |= 0x8L;
    }
    // Uses the same property id 26 that setVariable maps to the model.
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included toolbar observes its LiveData under the same lifecycle as this
    // binding.
    toolbarLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Case 0 handles the toolbar binding, while 1 and 2 match the slots passed to
    // updateLiveDataRegistration in executeBindings. A true result tells the base class the change
    // needs a rebind.
    switch (localFieldId) {
      case 0 :
        return onToolbarLayoutChanged((pl.evnovel.alkyrecovery.databinding.ViewToolbarCmdBinding) object, fieldId);
      case 1 :
        return onEmptyListChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onItemsChanged((androidx.lifecycle.MutableLiveData<pl.evnovel.alkyrecovery.utils.api.ApiResource<java.util.List<java.lang.Object>>>) object, fieldId);
    }
    return false;
  }
  public final boolean onToolbarLayoutChanged(pl.evnovel.alkyrecovery.databinding.ViewToolbarCmdBinding toolbarLayout, int fieldId) {
    // Only whole-object changes are acted on. Bit 0x1 is outside every mask in executeBindings, so
    // it leads only to the closing toolbar rebind.
    if (fieldId == pl.evnovel.alkyrecovery.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onEmptyListChanged(androidx.lifecycle.LiveData<Boolean> EmptyList, int fieldId) {
    // LiveData value changes arrive as BR._all. Bit 0x2 is only in mask 0x1e, which rereads items
    // and, when not loading, emptyList.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onItemsChanged(androidx.lifecycle.MutableLiveData<pl.evnovel.alkyrecovery.utils.api.ApiResource<java.util.List<java.lang.Object>>> Items, int fieldId) {
    // 0x4 falls in masks 0x1e and 0x1c, so a new items value refreshes emptyView and loading but
    // not the search text.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags under the lock keeps any bits set while this pass runs for the
    // next pass instead of losing them.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelQuery = null;
    pl.evnovel.alkyrecovery.viewmodel.TherapistsViewModel viewModel = mViewModel;
    java.lang.Boolean viewModelEmptyListGetValue = null;
    boolean viewModelItemsGetValueIsLoading = false;
    boolean viewModelItemsGetValueIsNotLoading = false;
    ApiResourceStatus viewModelItemsGetValueStatus = null;
    LiveData<?> viewModelItems = null;
    LiveData<java.lang.Boolean> viewModelEmptyList = null;
    ApiResource<?> viewModelItemsGetValue = null;

    // 0x1e covers emptyList, items, viewModel and full invalidation, each of which can change the
    // state that the emptyView binding depends on.
    if ((dirtyFlags & 0x1eL) != 0) {

        if (((dirtyFlags & 0x18L) != 0) && viewModel != null) {
            // read viewModel.getQuery()
            viewModelQuery = viewModel.getQuery();
        }

        if (viewModel != null) {
            // read viewModel.getItems()
            viewModelItems = viewModel.getItems();
        }

        // Registers slot 2 against the current items LiveData on every such pass, so a replaced
        // LiveData is observed; its changes return through onItemsChanged.
        updateLiveDataRegistration(2, viewModelItems);

        if (viewModelItems != null) {
            // read viewModel.items.getValue()
            viewModelItemsGetValue = (ApiResource<?>) viewModelItems.getValue();
        }

        if (viewModelItemsGetValue != null) {
            // read viewModel.items.getValue().getStatus()
            viewModelItemsGetValueStatus = viewModelItemsGetValue.getStatus();
        }

        // the empty list state is only read while not loading
        viewModelItemsGetValueIsNotLoading = viewModelItemsGetValueStatus != ApiResourceStatus.LOADING;

        // 0x40 marks that emptyList must be read, 0x20 that it is skipped. Example: when items or
        // its value is null, the status stays null, which counts as not loading, so 0x40 is set.
        if((dirtyFlags & 0x1eL) != 0) {
            if(viewModelItemsGetValueIsNotLoading) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        // 0x1c leaves out 0x2, so an emptyList change alone does not recompute the loading flag.
        if((dirtyFlags & 0x1cL) != 0) {
            // read viewModel.items.getValue().getStatus() == LOADING
            viewModelItemsGetValueIsLoading = (viewModelItemsGetValueStatus) == (ApiResourceStatus.LOADING);
        }
    }

    // Reached only when not loading; during loading, emptyList is neither read nor registered in
    // this pass.
    if ((dirtyFlags & 0x40L) != 0) {

        if (viewModel != null) {
            // read viewModel.getEmptyList()
            viewModelEmptyList = viewModel.getEmptyList();
        }

        updateLiveDataRegistration(1, viewModelEmptyList);

        if (viewModelEmptyList != null) {
            // read viewModel.emptyList.getValue()
            viewModelEmptyListGetValue = viewModelEmptyList.getValue();
        }
    }

    if ((dirtyFlags & 0x1eL) != 0) {
        // Example: status LOADING passes false whatever emptyList holds. Any other status passes
        // emptyList's value, and a null value unboxes to false.
        BindingAdapters.visibleOrGone(this.emptyView, java.lang.Boolean.valueOf(viewModelItemsGetValueIsNotLoading ? androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyListGetValue) : false));
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        BindingAdapters.visibleOrGone(this.loading, java.lang.Boolean.valueOf(viewModelItemsGetValueIsLoading));
    }
    if ((dirtyFlags & 0x18L) != 0) {
        // Runs only for 0x18 (a new model or full invalidation). The query is read here without
        // being observed, so later typing is not overwritten by it.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, viewModelQuery);
    }
    if ((dirtyFlags & 0x10L) != 0) {
        // Installed only on full invalidation; only the last slot, the inverse listener, is
        // non-null.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchInputChangedListener);
    }
    // Runs on every pass whatever bits were set, so the included toolbar flushes its own pending
    // bindings here.
    executeBindingsOn(toolbarLayout);
  }
}
