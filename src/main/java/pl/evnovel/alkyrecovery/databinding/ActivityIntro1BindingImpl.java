/*
 * Concrete binding for activity_intro1. A static table assigns each of seven id-bearing views a
 * slot in the array that mapBindings fills from the root. The constructor passes those slots to
 * the parent in its parameter order and keeps the root ConstraintLayout itself. There are no
 * variables, so the dirty flag only records whether a rebind is still pending.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;

public class ActivityIntro1BindingImpl extends ActivityIntro1Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order of the views: bg 1, logo 2, label 3, logoHH 4, startButton 5,
        // loginContainer 6, login 7. Slot 0 is the root, which makes 8 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg, 1);
        sViewsWithIds.put(R.id.logo, 2);
        sViewsWithIds.put(R.id.label, 3);
        sViewsWithIds.put(R.id.logoHH, 4);
        sViewsWithIds.put(R.id.startButton, 5);
        sViewsWithIds.put(R.id.loginContainer, 6);
        sViewsWithIds.put(R.id.login, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityIntro1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityIntro1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects bg, label, login, loginContainer, logo, logoHH, startButton, which
        // reads slots 1, 3, 7, 6, 2, 4, 5. Changing a slot in the table means changing the
        // matching index here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on the same view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locking this binding makes the flag change visible to hasPendingBindings on other
        // threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
