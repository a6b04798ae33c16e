/*
 * Connects the single-day feelings layout to an AddFeelingDiaryViewModel. It shows the model's
 * singleDayString LiveData in dayTitle and sends taps on leftArrow and rightArrow to previousDay
 * and nextDay. Setters and change callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock, updates only the parts whose
 * bits are set, and runs the included toolbar binding last. A change marked during a pass sets
 * fresh bits for the next pass, so it is not lost.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentFeelingsSingleDayBindingImpl extends FragmentFeelingsSingleDayBinding implements pl.evnovel.alkyrecovery.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_feelings_toolbar"},
            new int[] {4},
            new int[] {pl.evnovel.alkyrecovery.R.layout.view_feelings_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.guideline_start, 5);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.guideline_end, 6);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.feelingsList, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public FragmentFeelingsSingleDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed up is the number of observed local fields: slot 0 is the toolbar binding and
     * slot 1 the singleDayString LiveData, matching the cases in onFieldChange. In the array,
     * slots 0 to 3 are tagged views, 4 is the toolbar and 5 to 7 are id-only views.
     */
    public FragmentFeelingsSingleDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (pl.evnovel.alkyrecovery.databinding.ViewFeelingsToolbarBinding) bindings[4]
            );
        this.dayTitle.setTag(null);
        this.leftArrow.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightArrow.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new pl.evnovel.alkyrecovery.generated.callback.OnClickListener(this, 2);
        mCallback1 = new pl.evnovel.alkyrecovery.generated.callback.OnClickListener(this, 1);
        // Without this first full mark the title and arrow listeners would never be set.
        invalidateAll();
    }

    /**
     * Replaces all flags with 0x8 alone, the full-rebind bit, which passes both the title mask 0xe
     * and the listener mask 0x8. The toolbar keeps separate flags, so it is invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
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
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 26 is the same id setViewModel passes to notifyPropertyChanged; any other id is ignored and
     * reported by returning false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setViewModel((pl.evnovel.alkyrecovery.viewmodel.AddFeelingDiaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 lies inside mask 0xe, so the next pass re-reads singleDayString from the new model,
     * but not inside 0x8, so the listeners are not reattached. A null model leaves the title text
     * null.
     */
    @Override
    public void setViewModel(@Nullable pl.evnovel.alkyrecovery.viewmodel.AddFeelingDiaryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Forwards the owner so LiveData observed by the toolbar follows the same lifecycle as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((pl.evnovel.alkyrecovery.databinding.ViewFeelingsToolbarBinding) object, fieldId);
            case 1 :
                return onChangeSingleDayString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 (the whole object) sets a bit, and 0x1 lies outside both masks in
     * executeBindings, so it only leads to the toolbar's own bindings running.
     */
    public final boolean onChangeToolbarLayout(pl.evnovel.alkyrecovery.databinding.ViewFeelingsToolbarBinding ToolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new LiveData value sets 0x2, which is inside 0xe, so the next pass refreshes dayTitle.
     */
    public final boolean onChangeSingleDayString(androidx.lifecycle.LiveData<java.lang.String> SingleDayString, int fieldId) {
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
        // Reading mViewModel once keeps the whole pass on a single model.
        pl.evnovel.alkyrecovery.viewmodel.AddFeelingDiaryViewModel viewModel = mViewModel;
        java.lang.String viewModelSingleDayStringGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSingleDayString = null;

        // 0xe is 0x2 | 0x4 | 0x8: a new LiveData value, a new model or a full invalidate. Example:
        // after setViewModel the flags are 0x4, and 0x4 & 0xe is 0x4, so this block runs; 0x4 &
        // 0x8 is 0, so the listener block is skipped.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.singleDayString
                    viewModelSingleDayString = viewModel.getSingleDayString();
                }
                // Ties slot 1 to the current LiveData, which is null without a model, so later
                // value changes reach onChangeSingleDayString.
                updateLiveDataRegistration(1, viewModelSingleDayString);


                if (viewModelSingleDayString != null) {
                    // read viewModel.singleDayString.getValue()
                    viewModelSingleDayStringGetValue = viewModelSingleDayString.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayTitle, viewModelSingleDayStringGetValue);
        }
        // The listeners are fixed objects, so they are attached only on a full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {

            this.leftArrow.setOnClickListener(mCallback1);
            this.rightArrow.setOnClickListener(mCallback2);
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbarLayout);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                pl.evnovel.alkyrecovery.viewmodel.AddFeelingDiaryViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.nextDay();
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                pl.evnovel.alkyrecovery.viewmodel.AddFeelingDiaryViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.previousDay();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): singleDayString
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
