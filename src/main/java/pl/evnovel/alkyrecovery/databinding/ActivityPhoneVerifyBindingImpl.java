/*
 * Binds the phone verification screen's views to the typed fields of its abstract base class. A
 * static table maps each view ID to a fixed slot, `mapBindings` fills a 20-slot array from the
 * view tree, and the second constructor casts each slot into the base constructor. The layout has
 * no variables or observed fields, so the only state is `mDirtyFlags`. `invalidateAll` sets that
 * flag and requests a rebind, `executeBindings` clears it, and `hasPendingBindings` reports
 * whether it is still set.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.evnovel.alkyrecovery.R;

public class ActivityPhoneVerifyBindingImpl extends ActivityPhoneVerifyBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view ID gets a fixed index in the bindings array. Index 0 is not listed because the
        // constructor reads it as the root `ScrollView`.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.introLabel, 2);
        sViewsWithIds.put(R.id.phoneInputLayout, 3);
        sViewsWithIds.put(R.id.code_picker, 4);
        sViewsWithIds.put(R.id.phoneInput, 5);
        sViewsWithIds.put(R.id.codeInputLayout, 6);
        sViewsWithIds.put(R.id.codeCard1, 7);
        sViewsWithIds.put(R.id.codeInput1, 8);
        sViewsWithIds.put(R.id.codeCard2, 9);
        sViewsWithIds.put(R.id.codeInput2, 10);
        sViewsWithIds.put(R.id.codeCard3, 11);
        sViewsWithIds.put(R.id.codeInput3, 12);
        sViewsWithIds.put(R.id.codeCard4, 13);
        sViewsWithIds.put(R.id.codeInput4, 14);
        sViewsWithIds.put(R.id.codeCard5, 15);
        sViewsWithIds.put(R.id.codeInput5, 16);
        sViewsWithIds.put(R.id.codeCard6, 17);
        sViewsWithIds.put(R.id.codeInput6, 18);
        sViewsWithIds.put(R.id.sendButton, 19);
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;

    public ActivityPhoneVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size: one slot for the root at index 0 plus the 19 ID'd views at indices
        // 1 to 19. The count must grow with the table, or the highest indices fall outside the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ActivityPhoneVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not index order. For example,
        // the six cards come first (7, 9, 11, 13, 15, 17), then the six code inputs (8, 10, 12,
        // 14, 16, 18). The leading 0 is the number of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[18]
            , (android.widget.LinearLayout) bindings[6]
            , (com.hbb20.CountryCodePicker) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Button) bindings[19]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so looking up the binding from that view later
        // returns this instance.
        setRootTag(root);
        // Marks the binding dirty right after construction, so the first scheduled pass runs
        // `executeBindings` once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used, since the layout declares no variables. This replaces
                // the all-ones start value.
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
            // No variables exist, so every id is reported as accepted and the value is ignored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing needs to be bound. Clearing the flag is the only effect, and it makes
            // `hasPendingBindings` return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
