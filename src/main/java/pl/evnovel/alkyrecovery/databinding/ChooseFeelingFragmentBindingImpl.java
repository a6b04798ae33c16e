/*
 * Concrete binding for choose_feeling_fragment. It gathers the layout's views into 20 slots and
 * passes them up to the parent constructor, then tracks a dirty-bit long. Because no expression
 * reads the view model, a binding pass amounts to rebinding the included toolbar. The bits move in
 * three steps: invalidateAll sets bit 2, onChangeToolbarLayout sets bit 0, and executeBindings
 * clears them all. hasPendingBindings combines those bits with the toolbar's own pending state.
 * All reads and writes of mDirtyFlags synchronize on this binding.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import pl.evnovel.alkyrecovery.R;

public class ChooseFeelingFragmentBindingImpl extends ChooseFeelingFragmentBinding {

    /**
     * The single include entry: inside the view at slot 0 (the root), view_feelings_toolbar is
     * bound into slot 1. The size 20 has to equal the slot count given to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"view_feelings_toolbar"},
            new int[] {1},
            new int[] {R.layout.view_feelings_toolbar});
        // Gives each view id its slot, from 2 to 19. Slots 0 and 1 already belong to the root and
        // the toolbar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_start, 2);
        sViewsWithIds.put(R.id.guideline_end, 3);
        sViewsWithIds.put(R.id.selectEmotionImage, 4);
        sViewsWithIds.put(R.id.selectEmotionTitle, 5);
        sViewsWithIds.put(R.id.selectEmotionSubtitle, 6);
        sViewsWithIds.put(R.id.topBarrier, 7);
        sViewsWithIds.put(R.id.initLabelsGroup, 8);
        sViewsWithIds.put(R.id.circular_slider, 9);
        sViewsWithIds.put(R.id.selectedFeelingLayout, 10);
        sViewsWithIds.put(R.id.selectedFeelingImage, 11);
        sViewsWithIds.put(R.id.selectedFeelingDot, 12);
        sViewsWithIds.put(R.id.selectedFeelingLabel, 13);
        sViewsWithIds.put(R.id.bottomBarrier, 14);
        sViewsWithIds.put(R.id.selectEmotionSubtitleBottom, 15);
        sViewsWithIds.put(R.id.label, 16);
        sViewsWithIds.put(R.id.feelings_list, 17);
        sViewsWithIds.put(R.id.next, 18);
        sViewsWithIds.put(R.id.activeBottomGroup, 19);
    }

    public ChooseFeelingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 20-element array using the two static
        // tables, with the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ChooseFeelingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot map; for example, bindings[10] is selectedFeelingLayout, so it
        // is cast to LinearLayout. The 1 is the number of observed local fields, with the toolbar
        // as field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (pl.evnovel.alkyrecovery.utils.views.CircularSlider) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.Button) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (pl.evnovel.alkyrecovery.databinding.ViewFeelingsToolbarBinding) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            );
        // Removes the tag that inflation placed on the root. setRootTag then attaches this binding
        // to the root so it can be looked up from that view.
        this.root.setTag(null);
        setRootTag(root);
        // Requests a first pass so the toolbar is bound at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of OR-ing into them, leaving only 0x4.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the toolbar as well, so the next pass rebinds both.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's pending state counts here as well, because executeBindings is what rebinds
        // it.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 26 is handled, and it is sent to setViewModel. Any other id returns
        // false and changes nothing.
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
        // Just stores the reference. No dirty bit is set and no rebind is requested, and
        // executeBindings never reads the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included toolbar observes with the same lifecycle.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding, matching the count of 1 given to the parent
        // constructor. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((pl.evnovel.alkyrecovery.databinding.ViewFeelingsToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbarLayout(pl.evnovel.alkyrecovery.databinding.ViewFeelingsToolbarBinding ToolbarLayout, int fieldId) {
        // Only fieldId 0 sets bit 0 and returns true to request a rebind. For example, flags of
        // 0x4 become 0x5. Other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the toolbar is bound, so a change raised during that
            // pass sets a new bit instead of being erased.
            mDirtyFlags = 0;
        }
        // Rebinds the included toolbar immediately, as part of this pass.
        executeBindingsOn(toolbarLayout);
    }
    // bit 0 marks a toolbar change, invalidateAll() sets bit 2
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
