/*
 * Binds the feeling preview layout to an AddFeelingDiaryViewModel. It shows the date, situation
 * and emotion names and images, keeps the description text in sync both ways, and uses the view
 * model's editable LiveData to set the close label, the description's read-only state and the save
 * button's visibility. Setters and LiveData callbacks only set bits in mDirtyFlags under a lock
 * and request a rebind. executeBindings later takes and clears those bits and pushes only the
 * affected values into the views. The included toolbar binding is invalidated, given the lifecycle
 * owner and executed alongside this one, and save clicks reach the view model through a numbered
 * click callback.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.evnovel.alkyrecovery.R;

/**
 * Implements the click-callback listener interface so that mCallback2 can route save clicks back
 * into _internalCallbackOnClick.
 */
public class FragmentFeelingPreviewBindingImpl extends FragmentFeelingPreviewBinding implements pl.evnovel.alkyrecovery.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are sixteen binding slots, and the view at slot 0 hosts one included layout, the
        // toolbar, whose binding lands in slot 9 of the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"view_feelings_toolbar"},
            new int[] {9},
            new int[] {pl.evnovel.alkyrecovery.R.layout.view_feelings_toolbar});
        // Views that have ids but no bindings get fixed slots 10 to 15, so mapBindings can hand
        // them to the superclass constructor by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.guideline_start, 10);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.guideline_end, 11);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.situationLabel, 12);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.situationBarrier, 13);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.emotionLabel, 14);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.emotionBarrier, 15);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public FragmentFeelingPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and fills a 16-entry array using sIncludes
        // and sViewsWithIds; the other constructor then reads that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public FragmentFeelingPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: toolbar (0), description (1) and editable
        // flag (2), matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (pl.evnovel.alkyrecovery.databinding.ViewFeelingsToolbarBinding) bindings[9]
            );
        // Tags on bound views are cleared once their slots have been read, so the tags used to
        // locate views during mapping are not left on them.
        this.close.setTag(null);
        this.date.setTag(null);
        this.descriptionInput.setTag(null);
        this.emotionImage.setTag(null);
        this.emotionValue.setTag(null);
        this.root.setTag(null);
        this.save.setTag(null);
        this.situationImage.setTag(null);
        this.situationValue.setTag(null);
        // setRootTag stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new pl.evnovel.alkyrecovery.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills every view and installs the
        // text watcher and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the initial-binding bit, and every mask tested in executeBindings
                // includes it, so one pass refreshes all views; it replaces any earlier bits
                // rather than ORing with them.
                mDirtyFlags = 0x10L;
        }
        // The toolbar keeps its own dirty flags, so it must be invalidated separately.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means some change has not yet reached the views; pending work in the
            // toolbar counts as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the only variable id this binding accepts; any other id returns false and leaves
        // the state untouched.
        if (26 == variableId) {
            setViewModel((pl.evnovel.alkyrecovery.viewmodel.AddFeelingDiaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pl.evnovel.alkyrecovery.viewmodel.AddFeelingDiaryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of every view-model mask (0x18, 0x1a, 0x1c), so a new view model
            // refreshes all fields and re-registers both LiveData observers. A null view model is
            // allowed and leaves the fields as nulls or defaults.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets the toolbar's LiveData bindings observe with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration, or 0 for the contained
        // toolbar. Returning true schedules a rebind; false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((pl.evnovel.alkyrecovery.databinding.ViewFeelingsToolbarBinding) object, fieldId);
            case 1 :
                return onDescriptionChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onEditableChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning the object as a whole, counts as a change and sets 0x1; any other
     * field id is ignored.
     */
    public final boolean onToolbarChanged(pl.evnovel.alkyrecovery.databinding.ViewFeelingsToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires when the description LiveData changes, including after the inverse listener writes
     * typed text back; 0x2 makes the next pass re-read it.
     */
    public final boolean onDescriptionChanged(androidx.lifecycle.MutableLiveData<java.lang.String> Description, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x4 marks the editable LiveData, so the close label, the read-only state and the save
     * button's visibility are recomputed.
     */
    public final boolean onEditableChanged(androidx.lifecycle.LiveData<java.lang.Boolean> Editable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so changes that arrive while the
        // views are being updated set fresh bits and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDescriptionValue = null;
        boolean valueNotNullIsEditableValue = false;
        java.lang.String viewModelEmotionImageValue = null;
        pl.evnovel.alkyrecovery.viewmodel.AddFeelingDiaryViewModel viewModel = mViewModel;
        java.lang.String viewModelDateToSimpleFormattedDateWithTime = null;
        java.lang.String viewModelSituationImageValue = null;
        java.lang.String viewModelSituationName = null;
        java.lang.String viewModelEmotionName = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDescription = null;
        java.lang.String stringValue = null;
        java.lang.Boolean viewModelIsEditableValue = null;
        boolean ViewModelIsEditableValueNull = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEditable = null;

        // Runs on the description, view-model or initial bits. updateLiveDataRegistration(1, ...)
        // moves the observer to the current LiveData, or drops it when the view model or its
        // description is null, in which case the text becomes null.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
                updateLiveDataRegistration(1, viewModelDescription);


                if (viewModelDescription != null) {
                    // read viewModel.description.getValue()
                    viewModelDescriptionValue = viewModelDescription.getValue();
                }
        }
        // These are plain getters, not LiveData, so they are re-read only when the view model is
        // set or on the initial binding. A null view model passes a null date to DateHelper.
        if ((dirtyFlags & 0x18L) != 0) {


                java.util.Date viewModelDate = null;
                if (viewModel != null) {
                    // read viewModel.situationName
                    viewModelSituationName = viewModel.getSituationName();
                    // read viewModel.emotionImage
                    viewModelEmotionImageValue = viewModel.getEmotionImage();
                    // read viewModel.situationImage
                    viewModelSituationImageValue = viewModel.getSituationImage();
                    // read viewModel.date
                    viewModelDate = viewModel.getDate();
                    // read viewModel.emotionName
                    viewModelEmotionName = viewModel.getEmotionName();
                }


                // read DateHelper.getSimpleFormattedDateWithTime(viewModel.date)
                viewModelDateToSimpleFormattedDateWithTime = pl.evnovel.alkyrecovery.utils.DateHelper.getSimpleFormattedDateWithTime(viewModelDate);
        }
        // Follows the same pattern as the description block, but registers the editable LiveData
        // at local field 2.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isEditable()
                    viewModelIsEditable = viewModel.isEditable();
                }
                updateLiveDataRegistration(2, viewModelIsEditable);


                if (viewModelIsEditable != null) {
                    // read viewModel.isEditable().getValue()
                    viewModelIsEditableValue = viewModelIsEditable.getValue();
                }


                // read viewModel.isEditable().getValue() == null
                ViewModelIsEditableValueNull = (viewModelIsEditableValue) == (null);
            if((dirtyFlags & 0x1cL) != 0) {
                if(ViewModelIsEditableValueNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // A null editable value is treated as false. For example, true gives the
        // feelings_add_another label, while false or null gives the close label.
        if ((dirtyFlags & 0x1cL) != 0) {

                // read viewModel.isEditable().getValue(), false when null
                valueNotNullIsEditableValue = !ViewModelIsEditableValueNull?viewModelIsEditableValue:false;
            if((dirtyFlags & 0x1cL) != 0) {
                if(valueNotNullIsEditableValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read (viewModel.isEditable().getValue()) ? (@string/feelings_add_another) : (@string/close)
                stringValue = valueNotNullIsEditableValue ? close.getResources().getString(R.string.feelings_add_another) : close.getResources().getString(R.string.close);
        }

        // Save's visibility gets the raw Boolean, null included, while the description input
        // receives the LiveData object itself.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.close, stringValue);
            pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.editTextReadOnly(this.descriptionInput, viewModelIsEditable);
            pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.visibleOrInvisible(this.save, viewModelIsEditableValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, viewModelDateToSimpleFormattedDateWithTime);
            pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.imageSrcUrl(this.emotionImage, viewModelEmotionImageValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emotionValue, viewModelEmotionName);
            pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.imageSrcUrl(this.situationImage, viewModelSituationImageValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.situationValue, viewModelSituationName);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionInput, viewModelDescriptionValue);
        }
        // Listeners are wired only on the initial binding (0x10), since the listener objects never
        // change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descriptionInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, descriptionInputListener);
            this.save.setOnClickListener(mCallback2);
        }
        // The contained toolbar binding runs after this binding's own views have been updated.
        executeBindingsOn(toolbarLayout);
    }
    /**
     * sourceId is not checked because only one callback, id 1, is created. A click with no view
     * model does nothing; otherwise saveFeeling is called with false.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        pl.evnovel.alkyrecovery.viewmodel.AddFeelingDiaryViewModel viewModel = mViewModel;

        if (viewModel != null) {
            viewModel.saveFeeling(false);
        }
    }
    /**
     * This is the inverse binding: when the input's text changes, it writes that text into the
     * view model's description MutableLiveData. The write is skipped when the view model or its
     * description is null. The write fires onDescriptionChanged, which schedules the same text to
     * be set back.
     */
    public androidx.databinding.InverseBindingListener descriptionInputListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the text of descriptionInput back to viewModel.description
            // localize variables for thread safety
            // viewModel.description != null
            boolean viewModelDescriptionJavaLangObjectNull = false;
            // viewModel.description
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = null;
            // viewModel
            pl.evnovel.alkyrecovery.viewmodel.AddFeelingDiaryViewModel viewModel = mViewModel;
            // callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(descriptionInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.description
                viewModelDescription = viewModel.getDescription();
                // read viewModel.description != null
                viewModelDescriptionJavaLangObjectNull = (viewModelDescription) != (null);

                if (viewModelDescriptionJavaLangObjectNull) {




                    viewModelDescription.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): viewModel.description
        flag 2 (0x4L): viewModel.isEditable()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): initial binding
        flag 5 (0x20L): viewModel.isEditable().getValue() != null
        flag 6 (0x40L): viewModel.isEditable().getValue() == null
        flag 7 (0x80L): editable value is false
        flag 8 (0x100L): editable value is true
    flag mapping end*/
}
