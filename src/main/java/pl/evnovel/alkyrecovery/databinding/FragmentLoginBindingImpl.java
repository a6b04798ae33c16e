/*
 * Connects the login screen's views to a LoginViewModel in both directions. Six LiveData values
 * (the invalid-user flag, username, password validity, restore result, username validity and
 * password) each own a local field slot, 0 to 5, and a dirty bit, 0x1 to 0x20. The view-model
 * reference owns 0x40, and a full refresh owns 0x80. A LiveData change arrives through
 * onFieldChange, sets its bit and leads to a rebind. executeBindings then takes and clears the
 * flags, re-reads only the values whose masks match, re-registers observers and writes visibility,
 * error text and field text. The two inverse listeners run the other way, copying typed text back
 * into the username and password LiveData.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.evnovel.alkyrecovery.BuildConfig;
import pl.evnovel.alkyrecovery.ClientType;
import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters;

public class FragmentLoginBindingImpl extends FragmentLoginBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views without bound expressions are mapped by id, into slots 8 to 13. Slots 1 to 7
        // are the bound views that mapBindings places through their tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.guideline_start, 8);
        sViewsWithIds.put(R.id.guideline_end, 9);
        sViewsWithIds.put(R.id.logo, 10);
        sViewsWithIds.put(R.id.login, 11);
        sViewsWithIds.put(R.id.restorePassword, 12);
        sViewsWithIds.put(R.id.register, 13);
    }
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollRoot;
    // shown only for the HH24 client type
    @NonNull
    public final android.view.View hh24OnlyView;
    /**
     * Runs on each text change in passwordInput once executeBindings has installed it. It does
     * nothing while no view model is set or the password LiveData is null.
     */
    public androidx.databinding.InverseBindingListener passwordInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.value
            //         is viewModel.password.setValue(text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
            pl.evnovel.alkyrecovery.viewmodel.LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = viewModel.getPassword();
                if (viewModelPassword != null) {
                    // setValue notifies observers, including this binding's own slot 5, which
                    // schedules setText back onto the same field. TextViewBindingAdapter.setText
                    // skips unchanged text, so the round trip stops there. setValue must run on
                    // the main thread, where text watchers are called.
                    viewModelPassword.setValue(text);
                }
            }
        }
    };
    /**
     * Mirrors the password listener for usernameInput. Its round trip goes through slot 1 and bit
     * 0x2.
     */
    public androidx.databinding.InverseBindingListener usernameInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.username.value
            //         is viewModel.username.setValue(text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(usernameInput);
            pl.evnovel.alkyrecovery.viewmodel.LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUsername = viewModel.getUsername();
                if (viewModelUsername != null) {
                    viewModelUsername.setValue(text);
                }
            }
        }
    };

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root in 0, bound views in 1 to 7 and id-only views in 8 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 local fields, one per observed LiveData. Arguments follow the parent's order, so for
        // example guidelineEnd takes slot 9 and username takes slot 3.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.EditText) bindings[4]
            );
        // The bound views carried tags so mapBindings could place them. Each such view, the root
        // included, has its tag cleared once found.
        this.invalidUserData.setTag(null);
        this.scrollRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.hh24OnlyView = (android.view.View) bindings[1];
        this.hh24OnlyView.setTag(null);
        this.password.setTag(null);
        this.passwordInput.setTag(null);
        this.restoreSuccessLabel.setTag(null);
        this.username.setTag(null);
        this.usernameInput.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x80, so the first pass reads every value, registers all six
        // observers and installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is contained in every read mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0), so a
                // full refresh re-reads all six LiveData values and also runs the block guarded by
                // 0x80 alone.
                mDirtyFlags = 0x80L;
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
        // Id 26 is the same id passed to notifyPropertyChanged in setViewModel. Any other id is
        // rejected with false.
        if (26 == variableId) {
            setViewModel((pl.evnovel.alkyrecovery.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pl.evnovel.alkyrecovery.viewmodel.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every read mask, so a new view model, or null, makes the next pass
            // re-read and re-register all six LiveData values. It is not in the 0x80-only block,
            // so the text watchers are not reinstalled.
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners on this binding that the view-model property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings. Each
        // case marks its bit and returns true, which makes the base class schedule a rebind; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onInvalidUserDataChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onUsernameChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onPasswordValidChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onRestoreSuccessChanged((pl.evnovel.alkyrecovery.utils.databinding.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onUsernameValidChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onPasswordChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onInvalidUserDataChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelInvalidUserData, int fieldId) {
        // A LiveData observer reports fieldId 0, so each value change sets 0x1 and later re-runs
        // only the invalidUserData read and visibility step.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onUsernameChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUsername, int fieldId) {
        // Sets 0x2. Only mask 0xc2 contains that bit, so the next pass re-reads username and calls
        // setText on usernameInput, and nothing else.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPasswordValidChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPasswordValid, int fieldId) {
        // Sets 0x4, which drives both the passwordValid read and the password error text through
        // mask 0xc4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRestoreSuccessChanged(pl.evnovel.alkyrecovery.utils.databinding.SingleLiveEvent<java.lang.Boolean> ViewModelRestoreSuccess, int fieldId) {
        // Sets 0x8, which re-reads restoreSuccess and updates restoreSuccessLabel visibility
        // through mask 0xc8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onUsernameValidChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelUsernameValid, int fieldId) {
        // Sets 0x10, which re-reads usernameValid and recomputes the username error through mask
        // 0xd0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPasswordChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        // Sets 0x20, which re-reads password and rewrites passwordInput text through mask 0xe0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen under the same lock, so a change that arrives during this pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.evnovel.alkyrecovery.viewmodel.LoginViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelInvalidUserDataGetValue = null;
        java.lang.String viewModelUsernameGetValue = null;
        java.lang.Boolean viewModelPasswordValidGetValue = null;
        boolean passwordValidMissing = false;
        java.lang.Boolean viewModelRestoreSuccessGetValue = null;
        java.lang.Boolean viewModelUsernameValidGetValue = null;
        boolean usernameValidMissing = false;
        java.lang.String viewModelPasswordGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelInvalidUserData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUsername = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPasswordValid = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRestoreSuccess = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelUsernameValid = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;

        // 0xff covers the six field bits, the view-model bit and the refresh bit.
        if ((dirtyFlags & 0xffL) != 0) {
            // Example: with only 0x2 set, 0xc2 matches but 0xc1 does not. This block is then
            // skipped, its value stays null and the visibility step below is skipped as well.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.invalidUserData
                    viewModelInvalidUserData = viewModel.getInvalidUserData();
                }
                // Points slot 0's observer at the current LiveData, replacing the one from an
                // earlier view model. A null value drops the observation.
                updateLiveDataRegistration(0, viewModelInvalidUserData);

                if (viewModelInvalidUserData != null) {
                    // read viewModel.invalidUserData.getValue()
                    viewModelInvalidUserDataGetValue = viewModelInvalidUserData.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.username
                    viewModelUsername = viewModel.getUsername();
                }
                updateLiveDataRegistration(1, viewModelUsername);

                if (viewModelUsername != null) {
                    // read viewModel.username.getValue()
                    viewModelUsernameGetValue = viewModelUsername.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.passwordValid
                    viewModelPasswordValid = viewModel.getPasswordValid();
                }
                updateLiveDataRegistration(2, viewModelPasswordValid);

                if (viewModelPasswordValid != null) {
                    // read viewModel.passwordValid.getValue()
                    viewModelPasswordValidGetValue = viewModelPasswordValid.getValue();
                }

                // read viewModel.passwordValid.getValue() == null
                passwordValidMissing = viewModelPasswordValidGetValue == null;
                // Records in the local flags which side of the null check was taken: 0x200 if the
                // value is missing, 0x100 if present. These bits exist only in this pass.
                if((dirtyFlags & 0xc4L) != 0) {
                    if(passwordValidMissing) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.restoreSuccess
                    viewModelRestoreSuccess = viewModel.getRestoreSuccess();
                }
                updateLiveDataRegistration(3, viewModelRestoreSuccess);

                if (viewModelRestoreSuccess != null) {
                    // read viewModel.restoreSuccess.getValue()
                    viewModelRestoreSuccessGetValue = viewModelRestoreSuccess.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.usernameValid
                    viewModelUsernameValid = viewModel.getUsernameValid();
                }
                updateLiveDataRegistration(4, viewModelUsernameValid);

                if (viewModelUsernameValid != null) {
                    // read viewModel.usernameValid.getValue()
                    viewModelUsernameValidGetValue = viewModelUsernameValid.getValue();
                }

                // read viewModel.usernameValid.getValue() == null
                usernameValidMissing = viewModelUsernameValidGetValue == null;
                // Same recording for usernameValid: 0x2000 if missing, 0x1000 if present.
                if((dirtyFlags & 0xd0L) != 0) {
                    if(usernameValidMissing) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
                // Slot 5 observes password, whose changes also come from passwordInverseListener.
                updateLiveDataRegistration(5, viewModelPassword);

                if (viewModelPassword != null) {
                    // read viewModel.password.getValue()
                    viewModelPasswordGetValue = viewModelPassword.getValue();
                }
            }
        }

        java.lang.String passwordError = null;
        // A missing passwordValid value counts as valid, so the unboxing only happens on a
        // non-null value. Example: null gives true and no error, while Boolean.FALSE gives false
        // and the error_empty_field string.
        if ((dirtyFlags & 0xc4L) != 0) {
            // read viewModel.passwordValid.getValue() != null ? viewModel.passwordValid.getValue() : true
            boolean passwordValidOrMissing = passwordValidMissing ? true : viewModelPasswordValidGetValue;
            if((dirtyFlags & 0xc4L) != 0) {
                if(passwordValidOrMissing) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // passwordError stays null when valid, and setError(null) below removes any error
            // already shown.
            if (!passwordValidOrMissing) {
                passwordError = this.password.getResources().getString(R.string.error_empty_field);
            }
        }
        java.lang.String usernameError = null;
        // Same rule for username: null or true means no error, and false loads error_empty_field
        // from the username layout's resources.
        if ((dirtyFlags & 0xd0L) != 0) {
            // read viewModel.usernameValid.getValue() != null ? viewModel.usernameValid.getValue() : true
            boolean usernameValidOrMissing = usernameValidMissing ? true : viewModelUsernameValidGetValue;
            if((dirtyFlags & 0xd0L) != 0) {
                if(usernameValidOrMissing) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if (!usernameValidOrMissing) {
                usernameError = this.username.getResources().getString(R.string.error_empty_field);
            }
        }

        // Each write is guarded by the same mask as its read, so a value left null because its
        // read was skipped is never written.
        if ((dirtyFlags & 0xc1L) != 0) {
            // visibleOrGone gets the boxed value, which is null when the view model or its
            // LiveData is missing.
            BindingAdapters.visibleOrGone(this.invalidUserData, viewModelInvalidUserDataGetValue);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Checked only on a full refresh; BuildConfig.CLIENT_TYPE is a static build constant,
            // so it does not change between passes.
            boolean isHh24Client = BuildConfig.CLIENT_TYPE == ClientType.HH24;
            BindingAdapters.visibleOrGone(this.hh24OnlyView, java.lang.Boolean.valueOf(isHh24Client));
            // Watchers are installed only under 0x80. After a view-model swap the same listeners
            // stay, and because they read mViewModel on each change they write to the new model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordInverseListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.usernameInput, null, null, null, usernameInverseListener);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // Runs when passwordValid or the view model changed, so the error clears as soon as
            // the value turns true or null.
            this.password.setError(passwordError);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // A null value from a missing view model or LiveData is passed to setText as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            BindingAdapters.visibleOrGone(this.restoreSuccessLabel, viewModelRestoreSuccessGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.username.setError(usernameError);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // Runs for the username bit, the view-model bit or a full refresh, writing the current
            // username value into usernameInput.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameInput, viewModelUsernameGetValue);
        }
    }
    // pending rebind flags; all bits set until the first invalidateAll
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
