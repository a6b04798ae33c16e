/*
 * Keeps the restore-password screen in step with a LoginViewModel. Three of its LiveData fields
 * (invalid-user flag, username, username validity) are observed in slots 0 to 2, and each change
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings consumes those bits and
 * re-reads only the LiveData that are dirty. Text typed into usernameInput flows back through
 * usernameInputandroidTextAttrChanged into the username LiveData. No data shows until a view model
 * arrives through setViewModel or setVariable.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.BuildConfig;
import pl.evnovel.alkyrecovery.R;

/**
 * In mDirtyFlags, 0x1, 0x2 and 0x4 belong to LiveData slots 0, 1 and 2, 0x8 to a new view model,
 * and 0x10 to a full refresh. Every slot mask in executeBindings also includes 0x8 and 0x10, so
 * either of those re-reads all three LiveData.
 */
public class FragmentRestorePasswordBindingImpl extends FragmentRestorePasswordBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps views that have ids but no expression to their index in the bindings array. The
        // bound views take indices 0 to 4 and these take 5 to 10, giving the 11 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_start, 5);
        sViewsWithIds.put(R.id.guideline_end, 6);
        sViewsWithIds.put(R.id.logo, 7);
        sViewsWithIds.put(R.id.restoreInfo, 8);
        sViewsWithIds.put(R.id.restorePassword, 9);
        sViewsWithIds.put(R.id.register, 10);
    }
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * This view's visibility depends only on a build constant, so it is bound once per full
     * refresh.
     */
    @NonNull
    public final android.view.View mboundView1;
    // Writes the text typed into usernameInput back to viewModel.getUsername()
    public androidx.databinding.InverseBindingListener usernameInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(usernameInput);
            // localize variables for thread safety
            pl.evnovel.alkyrecovery.viewmodel.LoginViewModel viewModel = mViewModel;

            // With no view model, or a null username LiveData, the typed text is dropped and
            // nothing is marked dirty.
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUsername = viewModel.getUsername();

                boolean viewModelUsernameJavaLangObjectNull = (viewModelUsername) != (null);
                if (viewModelUsernameJavaLangObjectNull) {
                    // This fires the observer registered in slot 1, so onUsernameChanged sets 0x2
                    // and the next pass writes the value back into usernameInput.
                    // MutableLiveData.setValue must run on the main thread.
                    viewModelUsername.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentRestorePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentRestorePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields and matches slots 0 to 2. The bindings
        // indices passed here must match the layout tags and sViewsWithIds.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.EditText) bindings[3]
            );
        this.invalidUserData.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.username.setTag(null);
        this.usernameInput.setTag(null);
        setRootTag(root);
        // Starting with the full-refresh bit makes the first pass bind every view, register all
        // LiveData and install the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x10 already lies in every mask that the
                // other bits would select.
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
        // 26 is the binding id of viewModel
        if (26 == variableId) {
            setViewModel((pl.evnovel.alkyrecovery.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pl.evnovel.alkyrecovery.viewmodel.LoginViewModel viewModel) {
        // The field is written before the flag is set, so the next pass reads the new model, and
        // 0x8 moves all three LiveData registrations onto it.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 2 are the slots passed to updateLiveDataRegistration. A true result tells the
        // base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onInvalidUserDataChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onUsernameChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onUsernameValidChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onInvalidUserDataChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelInvalidUserData, int fieldId) {
        // LiveData changes arrive with field id 0, and any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onUsernameChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUsername, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onUsernameValidChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelUsernameValid, int fieldId) {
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
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives while views
            // are being updated sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUsernameUsernameValidErrorViewUsernameError = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelInvalidUserData = null;
        java.lang.Boolean viewModelInvalidUserDataValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUsername = null;
        java.lang.String viewModelUsernameValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelUsernameValid = null;
        java.lang.Boolean viewModelUsernameValidValue = null;
        pl.evnovel.alkyrecovery.viewmodel.LoginViewModel viewModel = mViewModel;
        boolean viewModelUsernameValidValueJavaLangObjectNull = false;
        boolean viewModelUsernameValidValueOrTrue = false;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Each block re-reads one LiveData: mask 0x19 for invalidUserData, 0x1a for username,
            // 0x1c for usernameValid.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        viewModelInvalidUserData = viewModel.getInvalidUserData();
                    }
                    // This runs even without a view model, passing null, so the slot always
                    // follows the current LiveData.
                    updateLiveDataRegistration(0, viewModelInvalidUserData);


                    if (viewModelInvalidUserData != null) {
                        viewModelInvalidUserDataValue = viewModelInvalidUserData.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        viewModelUsername = viewModel.getUsername();
                    }
                    updateLiveDataRegistration(1, viewModelUsername);


                    if (viewModelUsername != null) {
                        viewModelUsernameValue = viewModelUsername.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        viewModelUsernameValid = viewModel.getUsernameValid();
                    }
                    updateLiveDataRegistration(2, viewModelUsernameValid);


                    if (viewModelUsernameValid != null) {
                        viewModelUsernameValidValue = viewModelUsernameValid.getValue();
                    }

                    viewModelUsernameValidValueJavaLangObjectNull = (viewModelUsernameValidValue) == (null);
                    dirtyFlags |= viewModelUsernameValidValueJavaLangObjectNull ? 0x40L : 0x20L;
            }
        }

        if ((dirtyFlags & 0x1cL) != 0) {
                // a missing validation value counts as valid
                viewModelUsernameValidValueOrTrue = ((viewModelUsernameValidValueJavaLangObjectNull) ? (true) : (viewModelUsernameValidValue));
                dirtyFlags |= viewModelUsernameValidValueOrTrue ? 0x100L : 0x80L;
                // Example: usernameValid holding false gives the R.string.error_empty_field text,
                // while true or null gives null, which clears the error on username.
                viewModelUsernameUsernameValidErrorViewUsernameError = ((viewModelUsernameValidValueOrTrue) ? (null) : (username.getResources().getString(R.string.error_empty_field)));
        }
        if ((dirtyFlags & 0x19L) != 0) {
            pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.visibleOrGone(this.invalidUserData, viewModelInvalidUserDataValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // True only when BuildConfig.CLIENT_TYPE is ClientType.HH24.
            pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.visibleOrGone(this.mboundView1, ((BuildConfig.CLIENT_TYPE == pl.evnovel.alkyrecovery.ClientType.HH24)));
            // The only callback is the inverse listener, so edits feed the username LiveData
            // rather than any other handler.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.usernameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usernameInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.username.setError(viewModelUsernameUsernameValidErrorViewUsernameError);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameInput, viewModelUsernameValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
