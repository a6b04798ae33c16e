/*
 * Binds the sober-data form to its view model: soberFromPicker shows viewModel.date, spendingInput
 * shows and writes back viewModel.spendings, and spendingInput shows an error whenever
 * viewModel.spendingsValid is false. Every source of change (setViewModel, invalidateAll and the
 * three LiveData callbacks) only ORs a bit into mDirtyFlags under the object lock and asks for a
 * rebind. executeBindings later takes and clears those bits, re-reads and re-registers only the
 * LiveData whose bit groups are set, and updates only the matching views. The watcher that feeds
 * edits back into the model is installed only on a full invalidation.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.evnovel.alkyrecovery.R;

public class FragmentSoberDataBindingImpl extends FragmentSoberDataBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps layout ids to their slots in the array built by mapBindings; slots 0 to 2 are not
        // listed because those views are located by their binding tags, which the constructor then
        // clears.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 3);
        sViewsWithIds.put(R.id.introLabel, 4);
        sViewsWithIds.put(R.id.heroImage, 5);
        sViewsWithIds.put(R.id.midView, 6);
        sViewsWithIds.put(R.id.soberFromLabel, 7);
        sViewsWithIds.put(R.id.spendingLabel, 8);
        sViewsWithIds.put(R.id.nextButton, 9);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    public androidx.databinding.InverseBindingListener spendingInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reverse half of the two-way text binding: each edit of spendingInput copies its current
        // text into viewModel.spendings. If the model or its spendings LiveData is null, the edit
        // is dropped without error. While spendings is observed, this setValue comes back through
        // onChangeViewModelSpendings as bit 0x2, so the next pass writes the same text into the
        // field again.
        @Override
        public void onChange() {
            // Inverse of viewModel.spendings.value
            //         is viewModel.spendings.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(spendingInput);
            // localize variables for thread safety
            // viewModel
            pl.evnovel.alkyrecovery.viewmodel.SoberDataViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.spendings
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSpendings = null;
            // viewModel.spendings != null
            boolean viewModelSpendingsJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSpendings = viewModel.getSpendings();

                viewModelSpendingsJavaLangObjectNull = (viewModelSpendings) != (null);
                if (viewModelSpendingsJavaLangObjectNull) {




                    viewModelSpendings.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.spendingsValid
        flag 1 (0x2L): viewModel.spendings
        flag 2 (0x4L): viewModel.date
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.spendingsValid.getValue() is false
        flag 6 (0x40L): viewModel.spendingsValid.getValue() is true or null
        flag 7 (0x80L): viewModel.spendingsValid.getValue() != null
        flag 8 (0x100L): viewModel.spendingsValid.getValue() == null
    flag mapping end*/

    public FragmentSoberDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, 0 to 9, one per exposed view; sIncludes is null because no included layouts
        // are bound here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentSoberDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: slot 0 spendingsValid, 1 spendings, 2 date, matching the
        // updateLiveDataRegistration ids and the onFieldChange cases. bindings[1] and bindings[2]
        // are the two EditTexts that carry bound expressions.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the lookup tags after mapping leaves the tag slot free; setRootTag then
        // attaches this binding to root, so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        this.soberFromPicker.setTag(null);
        this.spendingInput.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit, so the first executeBindings fills every view and
        // installs the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 instead of ORing it is enough: every mask tested in
                // executeBindings (0x19, 0x1a, 0x1c, 0x10) contains bit 0x10, so it covers any
                // other pending bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the binding id of the viewModel variable
        if (26 == variableId) {
            setViewModel((pl.evnovel.alkyrecovery.viewmodel.SoberDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pl.evnovel.alkyrecovery.viewmodel.SoberDataViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls into all three read masks, so a new model causes spendingsValid,
            // spendings and date to be fetched from it and re-observed.
            mDirtyFlags |= 0x8L;
        }
        // Lets callbacks observing the @Bindable viewModel property of this binding learn of the
        // change.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration; a true result
        // tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSpendingsValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSpendings((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelSpendingsValid(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSpendingsValid, int fieldId) {
        // Only fieldId 0, the id for a whole-value change, marks the field dirty; other ids report
        // no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSpendings(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSpendings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDate, int fieldId) {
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
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives while the
        // views are being updated sets a fresh bit and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.spendingsValid.getValue()
        java.lang.Boolean viewModelSpendingsValidGetValue = null;
        // viewModel.spendings.getValue()
        java.lang.String viewModelSpendingsGetValue = null;
        // viewModel.spendingsValid
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSpendingsValid = null;
        // viewModel
        pl.evnovel.alkyrecovery.viewmodel.SoberDataViewModel viewModel = mViewModel;
        // viewModel.spendingsValid.getValue() == null
        boolean viewModelSpendingsValidGetValueNull = false;
        // viewModel.spendingsValid.getValue(), taken as true while null
        boolean viewModelSpendingsValidOrNull = true;
        // viewModel.spendings.getValue()
        java.lang.String viewModelSpendingsGetValue1 = null;
        // viewModel.spendings
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSpendings = null;
        // viewModel.date.getValue()
        java.lang.String viewModelDateGetValue = null;
        java.lang.String viewModelDateGetValue1 = null;
        // viewModel.date
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDate = null;

        java.lang.String spendingInputErrorJavaLangStringViewModelSpendingsValidFalseSpendingInputResour = null;

        // 0x1f covers bits 0 to 4; when none of them is set, no LiveData is read or re-registered.
        if ((dirtyFlags & 0x1fL) != 0) {



                // 0x19 is spendingsValid (0x1), viewModel (0x8) and full refresh (0x10); any of
                // these means the validity value may have changed.
                if ((dirtyFlags & 0x19L) != 0) {
                        // read viewModel.spendingsValid
                        viewModelSpendingsValid = null;
                    if (viewModel != null) {
                        // read viewModel.spendingsValid
                        viewModelSpendingsValid = viewModel.getSpendingsValid();
                    }

                    // Swaps what slot 0 observes: the previous LiveData is dropped, and the new
                    // one, if not null, is watched so its updates return through onFieldChange
                    // case 0. LiveData observation needs a lifecycle owner on the binding.
                    updateLiveDataRegistration(0, viewModelSpendingsValid);


                    if (viewModelSpendingsValid != null) {
                        // read viewModel.spendingsValid.getValue()
                        viewModelSpendingsValidGetValue = viewModelSpendingsValid.getValue();
                    }


                    // read viewModel.spendingsValid.getValue() == null
                    viewModelSpendingsValidGetValueNull = (viewModelSpendingsValidGetValue) == (null);
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelSpendingsValidGetValueNull) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                }
                // 0x1a combines spendings (0x2) with viewModel and full refresh.
                if ((dirtyFlags & 0x1aL) != 0) {
                        // read viewModel.spendings
                        viewModelSpendings = null;
                    if (viewModel != null) {
                        // read viewModel.spendings
                        viewModelSpendings = viewModel.getSpendings();
                    }

                    updateLiveDataRegistration(1, viewModelSpendings);


                    if (viewModelSpendings != null) {
                        // read viewModel.spendings.getValue()
                        viewModelSpendingsGetValue1 = viewModelSpendings.getValue();
                    }


                    // read viewModel.spendings.getValue()
                    viewModelSpendingsGetValue = viewModelSpendingsGetValue1;
                }
                // 0x1c combines date (0x4) with viewModel and full refresh; the value comes from
                // getDateLiveData.
                if ((dirtyFlags & 0x1cL) != 0) {
                        // read viewModel.date
                        viewModelDate = null;
                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.getDateLiveData();
                    }

                    updateLiveDataRegistration(2, viewModelDate);


                    if (viewModelDate != null) {
                        // read viewModel.date.getValue()
                        viewModelDateGetValue = viewModelDate.getValue();
                    }


                    // read viewModel.date.getValue()
                    viewModelDateGetValue1 = viewModelDateGetValue;
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

                // A null validity value counts as valid: the flag keeps its initial true, and the
                // Boolean is unboxed only when it is not null, which avoids a
                // NullPointerException.
                if (!viewModelSpendingsValidGetValueNull) {
                    viewModelSpendingsValidOrNull = viewModelSpendingsValidGetValue;
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelSpendingsValidOrNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read viewModel.spendingsValid.getValue() == false ? spendingInput.getResources().getString(R.string.error_empty_field) : null
                spendingInputErrorJavaLangStringViewModelSpendingsValidFalseSpendingInputResour = ((viewModelSpendingsValidOrNull) ? (null) : (spendingInput.getResources().getString(R.string.error_empty_field)));
        }


        // Each view update is gated by the same mask under which its value was read, so a value
        // that was not re-read is never written into a view as null.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.soberFromPicker, viewModelDateGetValue1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spendingInput, viewModelSpendingsGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.spendingInput.setError(spendingInputErrorJavaLangStringViewModelSpendingsValidFalseSpendingInputResour);
        }
        // Bit 0x10 is set only by invalidateAll, so the watcher is attached once per full refresh
        // rather than on every pass. Only the attribute-changed listener is supplied, and it
        // routes each text change to onChange above.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.spendingInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, spendingInputandroidTextAttrChanged);
        }
    }
}
