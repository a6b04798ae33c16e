/*
 * Keeps the registration form's views and a RegisterViewModel in step in both directions. Each of
 * the eight LiveData values the binding observes owns one bit of mDirtyFlags, with two more bits
 * for a new view model and for a full refresh. onFieldChange, setViewModel and invalidateAll set
 * bits, and executeBindings takes and clears them, re-reads only the affected LiveData and pushes
 * their text, error messages and visibility into the views. In the other direction, the five text
 * listeners copy edited text from the input fields back into the matching MutableLiveData, and
 * that change returns through onFieldChange. The constructor calls invalidateAll, so the first
 * pass sets every view and also installs the text watchers.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.evnovel.alkyrecovery.R;

/**
 * Bits of mDirtyFlags: 0x1 genderValid, 0x2 suggestionsVisible, 0x4 birthDateString, 0x8 password,
 * 0x10 secondPassword, 0x20 username, 0x40 mail and 0x80 birthDateValid, matching local field ids
 * 0 to 7 in onFieldChange and updateLiveDataRegistration; 0x100 means the view model was replaced
 * and 0x200 means a full refresh. Bits from 0x400 up are set only on the local copy inside
 * executeBindings.
 */
public class FragmentRegisterBindingImpl extends FragmentRegisterBinding  {

    /**
     * Null because no included layouts are passed to mapBindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no bound expressions to their slots, 11 to 24, in the
        // bindings array that mapBindings fills and the constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 11);
        sViewsWithIds.put(R.id.guideline_start, 12);
        sViewsWithIds.put(R.id.guideline_end, 13);
        sViewsWithIds.put(R.id.introLabel, 14);
        sViewsWithIds.put(R.id.viewpager, 15);
        sViewsWithIds.put(R.id.avatarError, 16);
        sViewsWithIds.put(R.id.genderGroup, 17);
        sViewsWithIds.put(R.id.womanOption, 18);
        sViewsWithIds.put(R.id.manOption, 19);
        sViewsWithIds.put(R.id.confirm_terms, 20);
        sViewsWithIds.put(R.id.confirm_privacy_policy, 21);
        sViewsWithIds.put(R.id.loginContainer, 22);
        sViewsWithIds.put(R.id.login, 23);
        // 24 is the highest slot, which is why the constructor asks mapBindings for 25 entries.
        sViewsWithIds.put(R.id.register, 24);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    public androidx.databinding.InverseBindingListener birthDateListener = new androidx.databinding.InverseBindingListener() {
        // Runs when the birth date field's text changes: it reads the text and stores it in
        // viewModel.birthDateString. If no view model is set, or its LiveData is null, the edit is
        // dropped and the model is left as it was.
        @Override
        public void onChange() {
            // Inverse of mViewModel.birthDateString.getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(birthDate);
            // mViewModel
            pl.evnovel.alkyrecovery.viewmodel.RegisterViewModel mViewModel = FragmentRegisterBindingImpl.this.mViewModel;
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;
            // mViewModel.birthDateString
            androidx.lifecycle.MutableLiveData<java.lang.String> mViewModelBirthDateString = null;
            // mViewModel.birthDateString != null
            boolean mViewModelBirthDateStringJavaLangObjectNull = false;



            // mViewModel is read when the listener fires, so the listener follows whichever view
            // model setViewModel stored last.
            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {


                mViewModelBirthDateString = mViewModel.getBirthDateString();

                mViewModelBirthDateStringJavaLangObjectNull = (mViewModelBirthDateString) != (null);
                if (mViewModelBirthDateStringJavaLangObjectNull) {




                    // setValue notifies this binding's observer for local field 2. That sets bit
                    // 0x4, and the next pass writes the same text back to birthDate with setText.
                    mViewModelBirthDateString.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as birthDateListener, for the email field and viewModel.mail. The write comes
     * back through local field 6, bit 0x40.
     */
    public androidx.databinding.InverseBindingListener emailListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.mail.getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(email);
            // mViewModel
            pl.evnovel.alkyrecovery.viewmodel.RegisterViewModel mViewModel = FragmentRegisterBindingImpl.this.mViewModel;
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;
            // mViewModel.mail
            androidx.lifecycle.MutableLiveData<java.lang.String> mViewModelMail = null;
            // mViewModel.mail != null
            boolean mViewModelMailJavaLangObjectNull = false;



            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {


                mViewModelMail = mViewModel.getMail();

                mViewModelMailJavaLangObjectNull = (mViewModelMail) != (null);
                if (mViewModelMailJavaLangObjectNull) {




                    mViewModelMail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the password field's text into viewModel.password. The change comes back through
     * local field 3, bit 0x8.
     */
    public androidx.databinding.InverseBindingListener passwordListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.password.getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(password);
            // mViewModel
            pl.evnovel.alkyrecovery.viewmodel.RegisterViewModel mViewModel = FragmentRegisterBindingImpl.this.mViewModel;
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;
            // mViewModel.password
            androidx.lifecycle.MutableLiveData<java.lang.String> mViewModelPassword = null;
            // mViewModel.password != null
            boolean mViewModelPasswordJavaLangObjectNull = false;



            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {


                mViewModelPassword = mViewModel.getPassword();

                mViewModelPasswordJavaLangObjectNull = (mViewModelPassword) != (null);
                if (mViewModelPasswordJavaLangObjectNull) {




                    mViewModelPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the second password field's text into viewModel.secondPassword, through local field
     * 4, bit 0x10. The locals are declared in a different order from the other listeners, but the
     * checks and the write are the same.
     */
    public androidx.databinding.InverseBindingListener secondPasswordListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.secondPassword.getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(secondPassword);
            // mViewModel.secondPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> mViewModelSecondPassword = null;
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;
            // mViewModel
            pl.evnovel.alkyrecovery.viewmodel.RegisterViewModel mViewModel = FragmentRegisterBindingImpl.this.mViewModel;
            // mViewModel.secondPassword != null
            boolean mViewModelSecondPasswordJavaLangObjectNull = false;



            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {


                mViewModelSecondPassword = mViewModel.getSecondPassword();

                mViewModelSecondPasswordJavaLangObjectNull = (mViewModelSecondPassword) != (null);
                if (mViewModelSecondPasswordJavaLangObjectNull) {




                    mViewModelSecondPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the username field's text into viewModel.username. The change comes back through
     * local field 5, bit 0x20.
     */
    public androidx.databinding.InverseBindingListener usernameListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.username.getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(username);
            // mViewModel
            pl.evnovel.alkyrecovery.viewmodel.RegisterViewModel mViewModel = FragmentRegisterBindingImpl.this.mViewModel;
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;
            // mViewModel.username
            androidx.lifecycle.MutableLiveData<java.lang.String> mViewModelUsername = null;
            // mViewModel.username != null
            boolean mViewModelUsernameJavaLangObjectNull = false;



            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {


                mViewModelUsername = mViewModel.getUsername();

                mViewModelUsernameJavaLangObjectNull = (mViewModelUsername) != (null);
                if (mViewModelUsernameJavaLangObjectNull) {




                    mViewModelUsername.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // bit set of bindings that still have to be evaluated
    public long mDirtyFlags = -1L;

    /**
     * Builds the binding from an inflated root. mapBindings walks the view tree and fills a
     * 25-slot array: slots 0 to 10 hold the views with bound expressions, and slots 11 to 24 hold
     * the views listed in sViewsWithIds.
     */
    public FragmentRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public FragmentRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go to the base class in its parameter order, not slot order. 8 is the count of
        // observable local fields, one for each LiveData registration id from 0 to 7.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.EditText) bindings[6]
            , (android.widget.RadioGroup) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RadioButton) bindings[19]
            , (pl.evnovel.alkyrecovery.utils.views.PagerContainer) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (android.widget.Button) bindings[24]
            , (android.widget.EditText) bindings[8]
            , (com.plumillonforge.android.chipview.ChipView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[15]
            , (android.widget.RadioButton) bindings[18]
            );
        // The tags were needed only while mapBindings located these views; they are cleared now
        // that the views are held in fields.
        this.birthDate.setTag(null);
        this.email.setTag(null);
        this.genderLabel.setTag(null);
        this.introLabelSecondary.setTag(null);
        // Slot 0 is the root LinearLayout. It is kept here because the base constructor takes no
        // parameter for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pagerContainer.setTag(null);
        this.password.setTag(null);
        this.secondPassword.setTag(null);
        this.suggestions.setTag(null);
        this.suggestionsLabel.setTag(null);
        this.username.setTag(null);
        // Associates this binding with its root view so the binding can be found from that view
        // later.
        setRootTag(root);
        // Schedules the first pass with every bit relevant, so all values are set and the text
        // watchers are installed.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x200 instead of OR-ing it in. Every group mask in executeBindings
     * includes 0x200, so every group reruns anyway. Example: after this call, 0x200 & 0x301, 0x302
     * and on up to 0x380 are all non-zero, and the setup block guarded by 0x200 alone runs too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // The rebind is requested after the lock is released; only the flag write needs it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit still set, including one from a change that arrived after the last pass, means
        // the views lag behind the model.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 26, the same id that setViewModel announces. Any other id returns
     * false, so the caller learns that this layout has no such variable. A value that is not a
     * RegisterViewModel fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setViewModel((pl.evnovel.alkyrecovery.viewmodel.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model without reading it. Bit 0x100 is in every group mask, so the next pass
     * re-reads all eight LiveData from the new model and moves the observer registrations to them.
     * With null, every registration is dropped, the text fields receive null and both validity
     * checks count as valid, which clears the errors.
     */
    @Override
    public void setViewModel(@Nullable pl.evnovel.alkyrecovery.viewmodel.RegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells listeners on the binding itself that its viewModel property changed.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Routes a change from LiveData registration localFieldId (0 to 7, as passed to
     * updateLiveDataRegistration) to the handler that sets its bit. An unknown id returns false
     * and sets nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onGenderValidChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onSuggestionsVisibleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onBirthDateStringChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onPasswordChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onSecondPasswordChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onUsernameChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onMailChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onBirthDateValidChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each on...Changed handler acts only for fieldId 0: it sets its own bit under the lock and
     * returns true to report pending work. Any other fieldId returns false. Example: a new
     * genderValid value arrives as localFieldId 0 with fieldId 0 and sets 0x1.
     */
    public final boolean onGenderValidChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelGenderValid, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onSuggestionsVisibleChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSuggestionsVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 makes the next pass set birthDate's text. The error shown on birthDate depends on
     * birthDateValid (0x80), not on this bit.
     */
    public final boolean onBirthDateStringChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBirthDateString, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onPasswordChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onSecondPasswordChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSecondPassword, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onUsernameChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUsername, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onMailChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes only the error text on birthDate; the text itself follows 0x4.
     */
    public final boolean onBirthDateValidChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelBirthDateValid, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Applies pending changes in three stages. First it reads the dirty LiveData and re-registers
     * observers. Then it turns the validity flags into error texts. Last it writes to the views.
     * Each step runs only when its own source bit, 0x100 or 0x200 is in the snapshot, so a change
     * to one field touches only the views fed by it.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. Changes that arrive while this pass runs
        // set new bits, which the next pass handles, so they are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBirthDateStringGetValue = null;
        java.lang.Boolean viewModelSuggestionsVisibleInt8VisibleViewModelSuggestionsVisibleInt8Gone = null;
        java.lang.Boolean viewModelGenderValidGetValue = null;
        java.lang.String viewModelPasswordGetValue = null;
        pl.evnovel.alkyrecovery.viewmodel.RegisterViewModel viewModel = mViewModel;
        boolean viewModelGenderValidGetValueJavaLangObjectNull = false;
        java.lang.String viewModelSecondPasswordGetValue = null;
        java.lang.String viewModelUsernameGetValue = null;
        java.lang.String viewModelMailGetValue = null;
        java.lang.Boolean viewModelBirthDateValidGetValue = null;
        java.lang.String viewModelBirthDateValidInt0StringViewModelBirthDateValidInt0StringGetResourcesGetStringR0 = null;
        boolean viewModelBirthDateValidGetValueJavaLangObjectNull = false;
        java.lang.String genderLabelAndroidStringErrorGenderNotSelectedGenderLabelGetResourcesGetString = null;

        // 0x3ff covers every source bit from 0x1 through 0x200.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Gender group: runs for 0x1 (value changed), 0x100 (new view model) or 0x200 (full
            // refresh).
            if ((dirtyFlags & 0x301L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGenderValid = null;

                    if (viewModel != null) {
                        // read viewModel.genderValid
                        viewModelGenderValid = viewModel.getGenderValid();
                    }
                    // Observes the current genderValid LiveData under id 0, replacing any earlier
                    // registration. With no view model the LiveData passed is null, and
                    // observation under that id stops.
                    updateLiveDataRegistration(0, viewModelGenderValid);


                    if (viewModelGenderValid != null) {
                        // read viewModel.genderValid.getValue()
                        viewModelGenderValidGetValue = viewModelGenderValid.getValue();
                    }
                    // read viewModel.genderValid.getValue() == null
                    viewModelGenderValidGetValueJavaLangObjectNull = (viewModelGenderValidGetValue) == (null);
                // The local flags 0x10000 and 0x20000 record whether the value was null; only the
                // boolean above is read later.
                if((dirtyFlags & 0x301L) != 0) {
                    if(viewModelGenderValidGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            // Suggestions group, for 0x2, 0x100 or 0x200. The value stays a Boolean and is null
            // when there is no view model or no value.
            if ((dirtyFlags & 0x302L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSuggestionsVisible = null;

                    if (viewModel != null) {
                        // read viewModel.suggestionsVisible
                        viewModelSuggestionsVisible = viewModel.getSuggestionsVisible();
                    }
                    updateLiveDataRegistration(1, viewModelSuggestionsVisible);


                    if (viewModelSuggestionsVisible != null) {
                        // read viewModel.suggestionsVisible.getValue()
                        viewModelSuggestionsVisibleInt8VisibleViewModelSuggestionsVisibleInt8Gone = viewModelSuggestionsVisible.getValue();
                    }
            }
            // Birth date text group, for 0x4, 0x100 or 0x200. The same read-register-get steps
            // repeat below for password, secondPassword, username and mail, under ids 3 to 6.
            if ((dirtyFlags & 0x304L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBirthDateString = null;

                    if (viewModel != null) {
                        // read viewModel.birthDateString
                        viewModelBirthDateString = viewModel.getBirthDateString();
                    }
                    updateLiveDataRegistration(2, viewModelBirthDateString);


                    if (viewModelBirthDateString != null) {
                        // read viewModel.birthDateString.getValue()
                        viewModelBirthDateStringGetValue = viewModelBirthDateString.getValue();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateLiveDataRegistration(3, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.getValue()
                        viewModelPasswordGetValue = viewModelPassword.getValue();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSecondPassword = null;

                    if (viewModel != null) {
                        // read viewModel.secondPassword
                        viewModelSecondPassword = viewModel.getSecondPassword();
                    }
                    updateLiveDataRegistration(4, viewModelSecondPassword);


                    if (viewModelSecondPassword != null) {
                        // read viewModel.secondPassword.getValue()
                        viewModelSecondPasswordGetValue = viewModelSecondPassword.getValue();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUsername = null;

                    if (viewModel != null) {
                        // read viewModel.username
                        viewModelUsername = viewModel.getUsername();
                    }
                    updateLiveDataRegistration(5, viewModelUsername);


                    if (viewModelUsername != null) {
                        // read viewModel.username.getValue()
                        viewModelUsernameGetValue = viewModelUsername.getValue();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMail = null;

                    if (viewModel != null) {
                        // read viewModel.mail
                        viewModelMail = viewModel.getMail();
                    }
                    updateLiveDataRegistration(6, viewModelMail);


                    if (viewModelMail != null) {
                        // read viewModel.mail.getValue()
                        viewModelMailGetValue = viewModelMail.getValue();
                    }
            }
            // Birth date validity group, for 0x80, 0x100 or 0x200. Like the gender group, it
            // records whether the value is null, so the next stage can treat a null value without
            // unboxing it.
            if ((dirtyFlags & 0x380L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelBirthDateValid = null;

                    if (viewModel != null) {
                        // read viewModel.birthDateValid
                        viewModelBirthDateValid = viewModel.getBirthDateValid();
                    }
                    updateLiveDataRegistration(7, viewModelBirthDateValid);


                    if (viewModelBirthDateValid != null) {
                        // read viewModel.birthDateValid.getValue()
                        viewModelBirthDateValidGetValue = viewModelBirthDateValid.getValue();
                    }
                    // read viewModel.birthDateValid.getValue() == null
                    viewModelBirthDateValidGetValueJavaLangObjectNull = (viewModelBirthDateValidGetValue) == (null);
                if((dirtyFlags & 0x380L) != 0) {
                    if(viewModelBirthDateValidGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
        }
        // Turns birthDateValid into an error text. Only an explicit false shows
        // R.string.error_empty_field. Example: a value of false gives birthDateValid false and the
        // error string from birthDate's resources; a value of null or true gives null, which
        // clears any shown error.
        if ((dirtyFlags & 0x380L) != 0) {
            // a missing value counts as valid
            boolean birthDateValid = viewModelBirthDateValidGetValueJavaLangObjectNull ? true : viewModelBirthDateValidGetValue;
            if((dirtyFlags & 0x380L) != 0) {
                if(birthDateValid) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            viewModelBirthDateValidInt0StringViewModelBirthDateValidInt0StringGetResourcesGetStringR0 = birthDateValid ? null : birthDate.getResources().getString(R.string.error_empty_field);
        }
        // Same derivation for gender: only an explicit false yields
        // R.string.error_gender_not_selected, and null or true yields null.
        if ((dirtyFlags & 0x301L) != 0) {
            // a missing value counts as valid
            boolean genderValid = viewModelGenderValidGetValueJavaLangObjectNull ? true : viewModelGenderValidGetValue;
            if((dirtyFlags & 0x301L) != 0) {
                if(genderValid) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            genderLabelAndroidStringErrorGenderNotSelectedGenderLabelGetResourcesGetString = genderValid ? null : genderLabel.getResources().getString(R.string.error_gender_not_selected);
        }
        // Writes to the views. Each write uses the same mask as the read that produced its value,
        // so a value left null because its group was skipped is never written over a view's
        // current content.
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthDate, viewModelBirthDateStringGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // A null message removes any error currently shown on birthDate.
            birthDate.setError(viewModelBirthDateValidInt0StringViewModelBirthDateValidInt0StringGetResourcesGetStringR0);
        }
        // Runs only on a full refresh. It installs the afterTextChanged listeners that copy edits
        // back to the view model and passes false to visibleOrGone for introLabelSecondary and
        // pagerContainer. Only invalidateAll sets 0x200, so a later setViewModel keeps the
        // installed watchers; they read mViewModel when they fire.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.birthDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, birthDateListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailListener);
            pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.visibleOrGone(this.introLabelSecondary, false);
            pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.visibleOrGone(this.pagerContainer, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, secondPasswordListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.username, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usernameListener);
        }
        // Email text follows viewModel.mail, bit 0x40.
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, viewModelMailGetValue);
        }
        // The gender error is shown on genderLabel, since the radio group is not one of the bound
        // views.
        if ((dirtyFlags & 0x301L) != 0) {

            genderLabel.setError(genderLabelAndroidStringErrorGenderNotSelectedGenderLabelGetResourcesGetString);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondPassword, viewModelSecondPasswordGetValue);
        }
        // Both suggestions and its label receive the same Boolean, which may be null when there is
        // no view model or the LiveData holds no value.
        if ((dirtyFlags & 0x302L) != 0) {

            pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.visibleOrGone(this.suggestions, viewModelSuggestionsVisibleInt8VisibleViewModelSuggestionsVisibleInt8Gone);
            pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.visibleOrGone(this.suggestionsLabel, viewModelSuggestionsVisibleInt8VisibleViewModelSuggestionsVisibleInt8Gone);
        }
        // Username text follows viewModel.username, bit 0x20.
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, viewModelUsernameGetValue);
        }
    }
}
