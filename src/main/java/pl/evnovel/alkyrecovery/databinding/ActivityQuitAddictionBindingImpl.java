/*
 * Binds the quit-addiction screen's views and included layouts to a QuitAddictionViewModel. It
 * keeps two pieces of view state in step with that model: which of the image placeholder or the
 * motivation image is shown, and whether the loading view is shown while saving. Changes come in
 * through setViewModel or through LiveData callbacks that onFieldChange routes to a handler. Each
 * of these ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then takes and clears
 * those bits, re-reads only the LiveData the bits cover, updates the views and flushes the eight
 * included bindings.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters;

public class ActivityQuitAddictionBindingImpl extends ActivityQuitAddictionBinding  {

    /**
     * Describes the layouts included in the 32-slot binding array. The views at slots 1 and 2 each
     * hold three reason-item layouts (slots 7-9 and 10-12), and the view at slot 3 holds two
     * drop-holder layouts (slots 13 and 14). With this table, mapBindings creates those children
     * as nested bindings instead of plain views.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to their slots, 15 through 31, so mapBindings
     * can find them by id. Slots 1 to 6 are located through their binding tags instead, which the
     * constructor clears afterwards.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 32 is the total slot count: the root at 0, tagged views at 1-6, included bindings at
        // 7-14 and id-only views at 15-31.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(1, 
            new String[] {"view_quit_addiction_reason_item", "view_quit_addiction_reason_item", "view_quit_addiction_reason_item"},
            new int[] {7, 8, 9},
            new int[] {pl.evnovel.alkyrecovery.R.layout.view_quit_addiction_reason_item,
                pl.evnovel.alkyrecovery.R.layout.view_quit_addiction_reason_item,
                pl.evnovel.alkyrecovery.R.layout.view_quit_addiction_reason_item});
        sIncludes.setIncludes(2, 
            new String[] {"view_quit_addiction_reason_item", "view_quit_addiction_reason_item", "view_quit_addiction_reason_item"},
            new int[] {10, 11, 12},
            new int[] {pl.evnovel.alkyrecovery.R.layout.view_quit_addiction_reason_item,
                pl.evnovel.alkyrecovery.R.layout.view_quit_addiction_reason_item,
                    pl.evnovel.alkyrecovery.R.layout.view_quit_addiction_reason_item});
        sIncludes.setIncludes(3, 
            new String[] {"item_quit_reason_drop_holder", "item_quit_reason_drop_holder"},
            new int[] {13, 14},
            new int[] {pl.evnovel.alkyrecovery.R.layout.item_quit_reason_drop_holder,
                pl.evnovel.alkyrecovery.R.layout.item_quit_reason_drop_holder});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.guidelineBegin, 15);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.guidelineEnd, 16);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.backButton, 17);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.introLabel, 18);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.reasonsFlow, 19);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.reasonFlowSpace, 20);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.indicatorMax, 21);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.indicatorLine, 22);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.indicatorMin, 23);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.recyclerView, 24);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.addictionLabel, 25);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.addictionsSpinner, 26);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.addictionsRecyclerView, 27);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.motivationLabel, 28);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.motivationLabel1, 29);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.motivationImageBarrier, 30);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.nextButton, 31);
    }
    /**
     * Slot 0, the root of the inflated layout.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView rootScrollView;

    /**
     * Runs mapBindings once over the view tree with 32 slots and both tables, then passes the
     * filled array to the other constructor.
     */
    public ActivityQuitAddictionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    public ActivityQuitAddictionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of local observable fields, matching ids 0 to 9 in onFieldChange. The
        // remaining arguments go to the superclass constructor by position, so their order must
        // follow its parameter list, not the slot numbers.
        super(bindingComponent, root, 10
            , (android.widget.TextView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (org.angmarch.views.NiceSpinner) bindings[26]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (pl.evnovel.alkyrecovery.databinding.ItemQuitReasonDropHolderBinding) bindings[13]
            , (pl.evnovel.alkyrecovery.databinding.ItemQuitReasonDropHolderBinding) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.Button) bindings[31]
            , (pl.evnovel.alkyrecovery.databinding.ViewQuitAddictionReasonItemBinding) bindings[7]
            , (pl.evnovel.alkyrecovery.databinding.ViewQuitAddictionReasonItemBinding) bindings[10]
            , (android.widget.Space) bindings[20]
            , (pl.evnovel.alkyrecovery.databinding.ViewQuitAddictionReasonItemBinding) bindings[11]
            , (pl.evnovel.alkyrecovery.databinding.ViewQuitAddictionReasonItemBinding) bindings[12]
            , (pl.evnovel.alkyrecovery.databinding.ViewQuitAddictionReasonItemBinding) bindings[9]
            , (pl.evnovel.alkyrecovery.databinding.ViewQuitAddictionReasonItemBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            );
        // Clears the binding tags on the tagged views now that they have been located.
        this.holdersLayout.setTag(null);
        this.imageHolder.setTag(null);
        this.loadingView.setTag(null);
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.motivationImage.setTag(null);
        this.reasons1.setTag(null);
        this.reasons2.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first pass. With no view model yet, the bitmap value stays null, so
        // imageHolder gets true, motivationImage gets false and loadingView gets a null Boolean.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is the full-refresh bit that every mask in executeBindings includes.
                // Assigning it replaces any pending bits instead of adding to them.
                mDirtyFlags = 2048L;
        }
        // Included bindings are reset before the single rebind request, so their views refresh in
        // the same pass.
        reasonDepression.invalidateAll();
        reasonWork.invalidateAll();
        reasonSociety.invalidateAll();
        reasonFamily.invalidateAll();
        reasonHealth.invalidateAll();
        reasonMoney.invalidateAll();
        holder1.invalidateAll();
        holder2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock is held only for the own-flag check. The included bindings are then asked in
        // order, and the method stops at the first one with pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (reasonDepression.hasPendingBindings()) {
            return true;
        }
        if (reasonWork.hasPendingBindings()) {
            return true;
        }
        if (reasonSociety.hasPendingBindings()) {
            return true;
        }
        if (reasonFamily.hasPendingBindings()) {
            return true;
        }
        if (reasonHealth.hasPendingBindings()) {
            return true;
        }
        if (reasonMoney.hasPendingBindings()) {
            return true;
        }
        if (holder1.hasPendingBindings()) {
            return true;
        }
        if (holder2.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the view model's variable id. A value of another type makes the cast throw
        // ClassCastException, and any other id returns false and changes nothing.
        if (26 == variableId) {
            setViewModel((pl.evnovel.alkyrecovery.viewmodel.QuitAddictionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pl.evnovel.alkyrecovery.viewmodel.QuitAddictionViewModel ViewModel) {
        // Stored before the bit is raised so that executeBindings reads the new instance. 0x400
        // lies in both branch masks, so both LiveData are re-read and their registrations move to
        // the new model's objects.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(26);
        // Schedules executeBindings instead of running it at once.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Every included binding gets the same owner, so all LiveData observers in the screen
        // follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        reasonDepression.setLifecycleOwner(lifecycleOwner);
        reasonWork.setLifecycleOwner(lifecycleOwner);
        reasonSociety.setLifecycleOwner(lifecycleOwner);
        reasonFamily.setLifecycleOwner(lifecycleOwner);
        reasonHealth.setLifecycleOwner(lifecycleOwner);
        reasonMoney.setLifecycleOwner(lifecycleOwner);
        holder1.setLifecycleOwner(lifecycleOwner);
        holder2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field n owns dirty bit 1 << n, for example field 6 owns 0x40. Fields 5 and 6 are the
        // LiveData registered in executeBindings, and an unknown id returns false, so no rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onReasonItemChanged((pl.evnovel.alkyrecovery.databinding.ViewQuitAddictionReasonItemBinding) object, fieldId);
            case 1 :
                return onReasonItemSecondChanged((pl.evnovel.alkyrecovery.databinding.ViewQuitAddictionReasonItemBinding) object, fieldId);
            case 2 :
                return onReasonItemFifthChanged((pl.evnovel.alkyrecovery.databinding.ViewQuitAddictionReasonItemBinding) object, fieldId);
            case 3 :
                return onDropHolderChanged((pl.evnovel.alkyrecovery.databinding.ItemQuitReasonDropHolderBinding) object, fieldId);
            case 4 :
                return onReasonItemFourthChanged((pl.evnovel.alkyrecovery.databinding.ViewQuitAddictionReasonItemBinding) object, fieldId);
            case 5 :
                return onBitmapChanged((androidx.lifecycle.MutableLiveData<android.graphics.Bitmap>) object, fieldId);
            case 6 :
                return onBooleanLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onDropHolderStateChanged((pl.evnovel.alkyrecovery.databinding.ItemQuitReasonDropHolderBinding) object, fieldId);
            case 8 :
                return onReasonItemStateChanged((pl.evnovel.alkyrecovery.databinding.ViewQuitAddictionReasonItemBinding) object, fieldId);
            case 9 :
                return onReasonItemTailChanged((pl.evnovel.alkyrecovery.databinding.ViewQuitAddictionReasonItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below works the same way. Only fieldId 0, meaning the whole object changed,
     * counts: it ORs the handler's bit in under the lock and returns true so that a rebind
     * follows. Any other fieldId returns false.
     */
    public final boolean onReasonItemChanged(pl.evnovel.alkyrecovery.databinding.ViewQuitAddictionReasonItemBinding ReasonItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onReasonItemSecondChanged(pl.evnovel.alkyrecovery.databinding.ViewQuitAddictionReasonItemBinding ReasonItemSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onReasonItemFifthChanged(pl.evnovel.alkyrecovery.databinding.ViewQuitAddictionReasonItemBinding ReasonItemFifth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDropHolderChanged(pl.evnovel.alkyrecovery.databinding.ItemQuitReasonDropHolderBinding DropHolder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onReasonItemFourthChanged(pl.evnovel.alkyrecovery.databinding.ViewQuitAddictionReasonItemBinding ReasonItemFourth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x20 is inside mask 0xc20, so a new bitmap re-runs only the image visibility branch.
     */
    public final boolean onBitmapChanged(androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x40 is inside mask 0xc40, so an isSaving change re-runs only the loading view branch.
     */
    public final boolean onBooleanLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDropHolderStateChanged(pl.evnovel.alkyrecovery.databinding.ItemQuitReasonDropHolderBinding DropHolderState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onReasonItemStateChanged(pl.evnovel.alkyrecovery.databinding.ViewQuitAddictionReasonItemBinding ReasonItemState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onReasonItemTailChanged(pl.evnovel.alkyrecovery.databinding.ViewQuitAddictionReasonItemBinding ReasonItemTail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change that arrives while the views are
        // being updated sets fresh bits and causes another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsSavingGetValue = null;
        boolean motivationImageMissing = false;
        boolean motivationImagePresent = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSaving = null;
        // Read once, so the whole pass uses one instance.
        pl.evnovel.alkyrecovery.viewmodel.QuitAddictionViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<android.graphics.Bitmap> viewModelMotivationImage = null;
        android.graphics.Bitmap viewModelMotivationImageValue = null;

        // 0xc60 is the union of both branch masks and skips all reads when none of bits 0x800,
        // 0x400, 0x40 or 0x20 is set. Example: after setViewModel the flags are 0x400, so both
        // branches run; after a bitmap change alone they are 0x20, so only the first runs.
        if ((dirtyFlags & 0xc60L) != 0) {
            if ((dirtyFlags & 0xc20L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.motivationImage
                        viewModelMotivationImage = viewModel.getMotivationImage();
                    }
                    // Registers the LiveData, or null, as local field 5 and replaces any earlier
                    // registration, so its later changes reach onBitmapChanged. This runs even
                    // when viewModel is null, so a previous model's LiveData is no longer watched.
                    updateLiveDataRegistration(5, viewModelMotivationImage);


                    if (viewModelMotivationImage != null) {
                        // read viewModel.motivationImage.getValue()
                        viewModelMotivationImageValue = viewModelMotivationImage.getValue();
                    }

                    // the placeholder is shown while there is no image, the image once it is loaded
                    motivationImagePresent = viewModelMotivationImageValue != null;
                    motivationImageMissing = viewModelMotivationImageValue == null;
            }
            if ((dirtyFlags & 0xc40L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isSaving
                        viewModelIsSaving = viewModel.isSaving();
                    }
                    // The same registration for isSaving as local field 6, whose changes reach
                    // onBooleanLiveDataChanged.
                    updateLiveDataRegistration(6, viewModelIsSaving);


                    // With no LiveData, or one holding no value yet, the Boolean stays null.
                    if (viewModelIsSaving != null) {
                        // read viewModel.isSaving.getValue()
                        viewModelIsSavingGetValue = viewModelIsSaving.getValue();
                    }
            }
        }
        // Applied only when the image inputs may have changed. The two views receive opposite
        // booleans.
        if ((dirtyFlags & 0xc20L) != 0) {
            BindingAdapters.visibleOrGone(this.imageHolder, motivationImageMissing);
            BindingAdapters.visibleOrGone(this.motivationImage, motivationImagePresent);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            // The Boolean is passed as it is, so visibleOrGone can receive null.
            BindingAdapters.visibleOrGone(this.loadingView, viewModelIsSavingGetValue);
        }
        // Each included binding runs after this binding's own views and flushes only its own
        // pending work.
        executeBindingsOn(reasonDepression);
        executeBindingsOn(reasonWork);
        executeBindingsOn(reasonSociety);
        executeBindingsOn(reasonFamily);
        executeBindingsOn(reasonHealth);
        executeBindingsOn(reasonMoney);
        executeBindingsOn(holder1);
        executeBindingsOn(holder2);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
