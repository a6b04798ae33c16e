/*
 * Concrete binding for the hunger summary page. It finds the page's views, hands them to the
 * parent's fields and keeps the view-model reference. The static id table feeds mapBindings, which
 * walks the inflated tree into a 15-slot array that the constructor unpacks by index. No
 * view-model value is written to any view here. setViewModel only stores the reference, and
 * executeBindings only clears the flag that invalidateAll set, so a rebind leaves the views as the
 * layout inflated them.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.evnovel.alkyrecovery.R;

public class FragmentHungerSummaryPageBindingImpl extends FragmentHungerSummaryPageBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Ids fill slots 1 through 14, and
        // slot 0 holds the root scroll view, which the constructor reads separately.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.youFilledLabel, 1);
        sViewsWithIds.put(R.id.daysInRowCounter, 2);
        sViewsWithIds.put(R.id.percentage, 3);
        sViewsWithIds.put(R.id.daysInRowLabel, 4);
        sViewsWithIds.put(R.id.progress, 5);
        sViewsWithIds.put(R.id.yourWeekLabel, 6);
        sViewsWithIds.put(R.id.recyckerView, 7);
        sViewsWithIds.put(R.id.noEntriesTitle, 8);
        sViewsWithIds.put(R.id.noEntriesTitleSecondary, 9);
        sViewsWithIds.put(R.id.noEntriesImage, 10);
        sViewsWithIds.put(R.id.emptyEntriesGroup, 11);
        sViewsWithIds.put(R.id.entriesGroup, 12);
        sViewsWithIds.put(R.id.loadingView, 13);
        sViewsWithIds.put(R.id.errorLabel, 14);
    }
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollRoot;

    public FragmentHungerSummaryPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: the root plus the 14 id-mapped views. A slot whose view is not
        // found stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentHungerSummaryPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since nothing in this layout is observed for changes. Arguments follow
        // the parent constructor's order, not slot order; for example daysInRowCounter comes from
        // slot 2 because the id table put it there.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (pl.evnovel.alkyrecovery.utils.views.HHTextViewWithPercents) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.scrollRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's marker tag. setRootTag then stores this binding on the root view, so a
        // later lookup on the same view finds this instance.
        this.scrollRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this binding sets. Any non-zero value makes
                // hasPendingBindings report true until executeBindings runs.
                mDirtyFlags = 0x2L;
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
        // Only variable id 26 is accepted and routed to the view model. Any other id returns
        // false, so the caller can tell the value was not applied.
        if (26 == variableId) {
            setViewModel((pl.evnovel.alkyrecovery.viewmodel.HungerSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pl.evnovel.alkyrecovery.viewmodel.HungerSummaryViewModel ViewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, so a new view
        // model changes nothing on screen by itself.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flags without writing any view property, so a pending rebind just ends
            // the pending state left by invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // pending rebind flags; all bits set until the first invalidateAll
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
