/*
 * Fills in the expenses dialog binding with a two-way link between expensesInput and the view
 * model's spendings text, plus an error driven by spendingsValid. Text the user types goes through
 * expensesInputListener into the spendings LiveData. LiveData changes come back through
 * onFieldChange, which sets dirty bits and requests a rebind, and executeBindings then reads again
 * only what those bits cover. Local field 0 is spendingsValid and local field 1 is spendings. The
 * text watcher that drives the listener is installed only on a full rebind, and the constructor's
 * invalidateAll provides that rebind.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("ALL")
public class DialogExpensesBindingImpl extends DialogExpensesBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.closeButton, 2);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.label, 3);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.secondLabel, 4);
        // This id comes from another package's R class, but it still maps into slot 5 like the
        // others.
        sViewsWithIds.put(com.hbb20.R.id.image, 5);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.editImage, 6);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.saveExpenses, 7);
    }
    /**
     * Handed to setTextWatcher in executeBindings, so it fires on each text change of
     * expensesInput.
     */
    public InverseBindingListener expensesInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.getSpendings()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(expensesInput);
            // localize variables for thread safety
            // viewModel
            pl.evnovel.alkyrecovery.viewmodel.SoberDataViewModel viewModel = mViewModel;
            // viewModel.getSpendings()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSpendings = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getSpendings() != null
            boolean viewModelSpendingsJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With a null view model or a null spendings LiveData, the typed text is dropped and
            // nothing is stored.
            if (viewModelJavaLangObjectNull) {


                viewModelSpendings = viewModel.getSpendings();

                viewModelSpendingsJavaLangObjectNull = (viewModelSpendings) != (null);
                if (viewModelSpendingsJavaLangObjectNull) {




                    // Setting the LiveData notifies this binding through local field 1, which
                    // schedules a rebind of the input with that text.
                    viewModelSpendings.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public DialogExpensesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public DialogExpensesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the input and slot 0 the scroll-view root, both found through binding tags;
        // the other views come from sViewsWithIds.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        this.expensesInput.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit and the only bit that installs the text watcher, so
                // this call is what connects user input to the listener.
                mDirtyFlags = 0x8L;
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
        // 26 is the id of the viewModel variable
        if (26 == variableId) {
            setViewModel((pl.evnovel.alkyrecovery.viewmodel.ExpensesSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pl.evnovel.alkyrecovery.viewmodel.ExpensesSettingsViewModel ViewModel) {
        // Replacing the model sets 0x4, which lies in both 0xd and 0xe, so the text and the error
        // are both read again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSpendingsValidChange((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onSpendingsChange((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onSpendingsValidChange(androidx.lifecycle.LiveData<java.lang.Boolean> SpendingsValid, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets the bit; any other id returns false
        // and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    public final boolean onSpendingsChange(androidx.lifecycle.MutableLiveData<java.lang.String> Spendings, int fieldId) {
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
        // Takes and clears the flags in one locked step; bits that are set while binding runs
        // trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.evnovel.alkyrecovery.viewmodel.SoberDataViewModel viewModel = mViewModel;
        java.lang.String viewModelSpendingsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSpendings = null;
        java.lang.Boolean viewModelSpendingsValidGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSpendingsValid = null;
        boolean viewModelSpendingsValidGetValueNull = false;
        boolean viewModelSpendingsValueNullJavaLangStringEmptyViewModelSpendingsValidGetValueBoolean = true;
        java.lang.String expensesInputErrorViewModelSpendingsValueNullJavaLangStringExpensesInputResourcesGetStringRStringError_empty_field = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers spendingsValid (0x1), viewModel (0x4) and a full rebind (0x8), which are
            // the inputs of the error text.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.spendingsValid
                        viewModelSpendingsValid = viewModel.getSpendingsValid();
                    }
                    // Points local field 0 at the current LiveData, or drops the observation when
                    // the view model is null.
                    updateLiveDataRegistration(0, viewModelSpendingsValid);


                    if (viewModelSpendingsValid != null) {
                        // read viewModel.spendingsValid.getValue()
                        viewModelSpendingsValidGetValue = viewModelSpendingsValid.getValue();
                    }


                    viewModelSpendingsValidGetValueNull = viewModelSpendingsValidGetValue == null;


                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelSpendingsValidGetValueNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            // 0xe covers spendings (0x2), viewModel (0x4) and a full rebind (0x8), which are the
            // inputs of the field text.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.spendings
                        viewModelSpendings = viewModel.getSpendings();
                    }
                    // Does the same for local field 1 and the spendings LiveData.
                    updateLiveDataRegistration(1, viewModelSpendings);


                    if (viewModelSpendings != null) {
                        // read viewModel.spendings.getValue()
                        viewModelSpendingsGetValue = viewModelSpendings.getValue();
                    }
            }
        }
        // Worked cases: a value of false shows error_empty_field on the field, while a value of
        // true, a null value or no view model gives a null error, which clears it.
        if ((dirtyFlags & 0xdL) != 0) {

                // a missing value counts as valid
                if (!viewModelSpendingsValidGetValueNull) {
                    // Unboxing happens only for a non-null value, so a null Boolean cannot throw
                    // here.
                    viewModelSpendingsValueNullJavaLangStringEmptyViewModelSpendingsValidGetValueBoolean = viewModelSpendingsValidGetValue;
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelSpendingsValueNullJavaLangStringEmptyViewModelSpendingsValidGetValueBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // the error text is shown only while the spendings are not valid
                expensesInputErrorViewModelSpendingsValueNullJavaLangStringExpensesInputResourcesGetStringRStringError_empty_field = ((viewModelSpendingsValueNullJavaLangStringEmptyViewModelSpendingsValidGetValueBoolean) ? (null) : (expensesInput.getResources().getString(pl.evnovel.alkyrecovery.R.string.error_empty_field)));
        }
        // Only a spendings, view-model or full change resets the text; a validity change alone
        // gives 0x1 & 0xe = 0 and leaves what the user typed.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expensesInput, viewModelSpendingsGetValue);
        }
        // Likewise, a spendings change alone gives 0x2 & 0xd = 0 and does not touch the error.
        if ((dirtyFlags & 0xdL) != 0) {

            this.expensesInput.setError(expensesInputErrorViewModelSpendingsValueNullJavaLangStringExpensesInputResourcesGetStringRStringError_empty_field);
        }
        // Only the full-rebind bit reaches this step, so the watcher is attached once per
        // invalidateAll and not on every text change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.expensesInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, expensesInputListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.spendingsValid
        flag 1 (0x2L): viewModel.spendings
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.spendingsValid.getValue() false
        flag 5 (0x20L): viewModel.spendingsValid.getValue() true
        flag 6 (0x40L): viewModel.spendingsValid.getValue() set
        flag 7 (0x80L): viewModel.spendingsValid.getValue() null
    flag mapping end*/
}
