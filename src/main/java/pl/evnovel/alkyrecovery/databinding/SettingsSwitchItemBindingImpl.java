package pl.evnovel.alkyrecovery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.BR;
import pl.evnovel.alkyrecovery.R;

/**
 * Generated-style implementation of SettingsSwitchItemBinding: it maps the 4 slots of settings_switch_item and binds title, description, the checked LiveData (both ways) and the row visibility and bottom padding.
 */
public class SettingsSwitchItemBindingImpl extends SettingsSwitchItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Writes the switch state back into the checked LiveData after a user toggle.
     */
    public androidx.databinding.InverseBindingListener switchButtonandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = switchButton.isChecked();
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> checkedValue = mChecked;
            if (checkedValue != null) {
                checkedValue.setValue(callbackArg_0);
            }
        }
    };

    public SettingsSwitchItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SettingsSwitchItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.Switch) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.description.setTag(null);
        this.switchButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.bottomPadding == variableId) {
            setBottomPadding((java.lang.Float) variable);
        }
        else if (BR.checked == variableId) {
            setChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else if (BR.description == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.visibility == variableId) {
            setVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBottomPadding(@Nullable java.lang.Float BottomPadding) {
        this.mBottomPadding = BottomPadding;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bottomPadding);
        super.requestRebind();
    }

    @Override
    public void setChecked(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> Checked) {
        updateLiveDataRegistration(0, Checked);
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }

    @Override
    public void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setVisibility(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> Visibility) {
        updateLiveDataRegistration(1, Visibility);
        this.mVisibility = Visibility;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.visibility);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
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
        java.lang.Float bottomPaddingValue = mBottomPadding;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> checkedValue = mChecked;
        java.lang.String descriptionValue = mDescription;
        java.lang.String titleValue = mTitle;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> visibilityValue = mVisibility;
        java.lang.Boolean checkedGetValue = null;
        java.lang.Boolean visibilityGetValue = null;
        if ((dirtyFlags & (0x1L | 0x8L | 0x80L)) != 0) {
            updateLiveDataRegistration(0, checkedValue);
            if (checkedValue != null) {
                checkedGetValue = checkedValue.getValue();
            }
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchButton, safeUnbox(checkedGetValue));
        }
        if ((dirtyFlags & (0x2L | 0x40L | 0x80L)) != 0) {
            updateLiveDataRegistration(1, visibilityValue);
            if (visibilityValue != null) {
                visibilityGetValue = visibilityValue.getValue();
            }
            // Only an explicit false hides the row; no LiveData, or no value yet, keeps it shown.
            this.mboundView0.setVisibility(java.lang.Boolean.FALSE.equals(visibilityGetValue) ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & (0x4L | 0x80L)) != 0 && bottomPaddingValue != null) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView0, bottomPaddingValue);
        }
        if ((dirtyFlags & (0x10L | 0x80L)) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, descriptionValue);
        }
        if ((dirtyFlags & (0x20L | 0x80L)) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleValue);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchButton, (android.widget.CompoundButton.OnCheckedChangeListener) null, switchButtonandroidCheckedAttrChanged);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checked
        flag 1 (0x2L): visibility
        flag 2 (0x4L): bottomPadding
        flag 3 (0x8L): checked
        flag 4 (0x10L): description
        flag 5 (0x20L): title
        flag 6 (0x40L): visibility
        flag 7 (0x80L): null
    flag mapping end*/
}
