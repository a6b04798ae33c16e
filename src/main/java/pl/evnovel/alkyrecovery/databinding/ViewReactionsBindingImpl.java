/*
 * Drives the visibility and tint of six reaction icons and an add icon from two LiveData sources:
 * the selected reaction and whether the row is expanded. Each setter registers its LiveData in an
 * observer slot, sets a dirty bit and requests a rebind. Later value changes arrive through
 * onFieldChange, which sets the same bits. executeBindings then snapshots and clears the bits and
 * recomputes only what depends on them. When expanded, all six reactions are shown; when
 * collapsed, only the selected one is shown, or the add icon if nothing is selected.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.api.model.NewsfeedReactionType;
import pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters;

public class ViewReactionsBindingImpl extends ViewReactionsBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that have an id but no binding tag, mapped to their slot in the bindings array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The count view is found by id and placed in slot 8, which is the slot the constructor
        // casts to TextView.
        sViewsWithIds.put(R.id.count, 8);
    }
    /**
     * Root of the layout, taken from slot 0 of the bindings array.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ViewReactionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 9-element array: slot 0 is the root, slots 1 to 7
        // are the tagged image views, and slot 8 is the count view found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ViewReactionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: slot 0 for selectedReaction and slot 1
        // for reactionsExpanded, matching updateLiveDataRegistration. The casts must follow the
        // superclass constructor's parameter order; swapping two ImageView slots would compile but
        // bind the wrong icon.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        // Removes the binding tags that mapBindings used to locate these views, so the tags do not
        // stay on the views.
        this.add.setTag(null);
        this.joy.setTag(null);
        this.laugh.setTag(null);
        this.like.setTag(null);
        this.love.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sad.setTag(null);
        this.wow.setTag(null);
        // Links the root to this binding, so later lookups on the same root return this instance.
        setRootTag(root);
        // The field initializer has already set every bit by this point; invalidateAll narrows the
        // flags to 0x4 so that the first pass recomputes everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. Both masks in executeBindings (0x5 and 0x7) include
                // it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the 0x4 left by the constructor until the first
            // pass runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setSelectedReaction((MutableLiveData<NewsfeedReactionType>) variable);
        }
        else if (19 == variableId) {
            setReactionsExpanded((MutableLiveData<Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedReaction(@Nullable MutableLiveData<NewsfeedReactionType> SelectedReaction) {
        // Registering slot 0 replaces the observer for any previous LiveData, so updates now come
        // only from the new one.
        updateLiveDataRegistration(0, SelectedReaction);
        this.mSelectedReaction = SelectedReaction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        // requestRebind schedules executeBindings instead of running it immediately, so several
        // setter calls made in a row lead to a single pass.
        super.requestRebind();
    }
    @Override
    public void setReactionsExpanded(@Nullable MutableLiveData<Boolean> ReactionsExpanded) {
        updateLiveDataRegistration(1, ReactionsExpanded);
        this.mReactionsExpanded = ReactionsExpanded;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Routes an observed change by slot number. A true result means a dirty bit was set and a
     * rebind is wanted.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedReaction((MutableLiveData<NewsfeedReactionType>) object, fieldId);
            case 1 :
                return onChangeReactionsExpanded((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the LiveData value itself changed. Bit 0x1 makes the next pass redo both
     * tint and visibility.
     */
    public final boolean onChangeSelectedReaction(MutableLiveData<NewsfeedReactionType> SelectedReaction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 falls only under the 0x7 mask, so a change in expansion leaves the tints as they
     * are.
     */
    public final boolean onChangeReactionsExpanded(MutableLiveData<Boolean> ReactionsExpanded, int fieldId) {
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
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets a new bit and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so a setter called during the pass does not mix
        // old and new sources.
        androidx.lifecycle.MutableLiveData<NewsfeedReactionType> selectedReaction = mSelectedReaction;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> reactionsExpanded = mReactionsExpanded;
        NewsfeedReactionType selectedReactionValue = null;
        boolean selectedReactionValueNotReactionSad = false;
        boolean selectedReactionValueNotReactionLike = false;
        boolean selectedReactionValueNotReactionLaugh = false;
        boolean selectedReactionValueNotReactionJoy = false;
        boolean selectedReactionValueNotReactionLove = false;
        boolean selectedReactionValueNotReactionWow = false;
        boolean reactionsExpandedValue = false;
        boolean reactionsExpandedValueNot = false;
        boolean selectedReactionValueReactionLike = false;
        boolean selectedReactionValueReactionJoy = false;
        boolean selectedReactionValueReactionSad = false;
        boolean selectedReactionValueReactionWow = false;
        boolean selectedReactionValueReactionLove = false;
        boolean selectedReactionValueNull = false;
        boolean selectedReactionValueReactionLaugh = false;
        boolean addVisible = false;
        boolean joyVisible = false;
        boolean laughVisible = false;
        boolean likeVisible = false;
        boolean loveVisible = false;
        boolean sadVisible = false;
        boolean wowVisible = false;

        // 0x5 means selectedReaction changed or a full rebind is pending; only then is the tint
        // recomputed.
        if ((dirtyFlags & 0x5L) != 0) {

                    // read selectedReaction.getValue()
                    if (selectedReaction != null) {
                        selectedReactionValue = selectedReaction.getValue();
                    }

                    // reactions other than the selected one get the tint
                    selectedReactionValueNotReactionSad = selectedReactionValue != NewsfeedReactionType.REACTION_SAD;
                    selectedReactionValueNotReactionLike = selectedReactionValue != NewsfeedReactionType.REACTION_LIKE;
                    selectedReactionValueNotReactionLaugh = selectedReactionValue != NewsfeedReactionType.REACTION_LAUGH;
                    selectedReactionValueNotReactionJoy = selectedReactionValue != NewsfeedReactionType.REACTION_JOY;
                    selectedReactionValueNotReactionLove = selectedReactionValue != NewsfeedReactionType.REACTION_LOVE;
                    selectedReactionValueNotReactionWow = selectedReactionValue != NewsfeedReactionType.REACTION_WOW;
        }
        // safeUnbox turns a null LiveData or a null value into false, so an unset expansion state
        // behaves as collapsed.
        if ((dirtyFlags & 0x7L) != 0) {

                    // read reactionsExpanded.getValue()
                    reactionsExpandedValue = androidx.databinding.ViewDataBinding.safeUnbox((reactionsExpanded != null) ? reactionsExpanded.getValue() : null);
            if((dirtyFlags & 0x7L) != 0) {
                // Bits 0x8 to 0x10000 are branch markers kept only in the local copy and never
                // stored in mDirtyFlags. Expanded sets 0x40, 0x100 and so on, while collapsed sets
                // 0x20, 0x80, 0x200, 0x800, 0x2000 and 0x8000. Later blocks use them to tell which
                // side of each visibility ternary will be read.
                if(reactionsExpandedValue) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
            }

                    reactionsExpandedValueNot = !(reactionsExpandedValue);
            if((dirtyFlags & 0x7L) != 0) {
                // 0x10 marks the collapsed path, where the add icon depends on the null check; 0x8
                // marks the expanded path.
                if(reactionsExpandedValueNot) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // 0xaab0 is the union of the collapsed markers 0x20, 0x80, 0x200, 0x800, 0x2000 and 0x8000
        // plus 0x10, so the comparisons run only when collapsed. When expanded, every reaction is
        // shown without them.
        if ((dirtyFlags & 0xaab0L) != 0) {

                    // The value is read again because the 0x5 block is skipped when only
                    // reactionsExpanded changed. Trace: flags 0x2, collapsed, LIKE selected.
                    // Without this read, selectedReactionValue would stay null, so the add icon
                    // would show and like would hide.
                    if (selectedReaction != null) {
                        selectedReactionValue = selectedReaction.getValue();
                    }

                    // Each comparison is guarded by its own marker, so it is true only on the
                    // collapsed path where its result is used.
                    selectedReactionValueReactionLike = (dirtyFlags & 0x2000L) != 0 && selectedReactionValue == NewsfeedReactionType.REACTION_LIKE;
                    selectedReactionValueReactionJoy = (dirtyFlags & 0x20L) != 0 && selectedReactionValue == NewsfeedReactionType.REACTION_JOY;
                    selectedReactionValueReactionSad = (dirtyFlags & 0x8000L) != 0 && selectedReactionValue == NewsfeedReactionType.REACTION_SAD;
                    selectedReactionValueReactionWow = (dirtyFlags & 0x80L) != 0 && selectedReactionValue == NewsfeedReactionType.REACTION_WOW;
                    selectedReactionValueReactionLove = (dirtyFlags & 0x200L) != 0 && selectedReactionValue == NewsfeedReactionType.REACTION_LOVE;
                    selectedReactionValueNull = (dirtyFlags & 0x10L) != 0 && selectedReactionValue == null;
                    selectedReactionValueReactionLaugh = (dirtyFlags & 0x800L) != 0 && selectedReactionValue == NewsfeedReactionType.REACTION_LAUGH;
        }
        // Example: collapsed with LOVE selected gives only loveVisible true; collapsed with
        // nothing selected gives only addVisible true; expanded gives all six true and addVisible
        // false.
        if ((dirtyFlags & 0x7L) != 0) {

                // expanded shows every reaction, collapsed only the selected one (or "add" when none is selected)
                addVisible = reactionsExpandedValueNot ? selectedReactionValueNull : false;
                joyVisible = reactionsExpandedValue ? true : selectedReactionValueReactionJoy;
                wowVisible = reactionsExpandedValue ? true : selectedReactionValueReactionWow;
                loveVisible = reactionsExpandedValue ? true : selectedReactionValueReactionLove;
                laughVisible = reactionsExpandedValue ? true : selectedReactionValueReactionLaugh;
                likeVisible = reactionsExpandedValue ? true : selectedReactionValueReactionLike;
                sadVisible = reactionsExpandedValue ? true : selectedReactionValueReactionSad;

                // All seven visibilities are written together, so a stale value cannot remain from
                // an earlier state.
                BindingAdapters.visibleOrGone(this.add, addVisible);
                BindingAdapters.visibleOrGone(this.joy, joyVisible);
                BindingAdapters.visibleOrGone(this.laugh, laughVisible);
                BindingAdapters.visibleOrGone(this.like, likeVisible);
                BindingAdapters.visibleOrGone(this.love, loveVisible);
                BindingAdapters.visibleOrGone(this.sad, sadVisible);
                BindingAdapters.visibleOrGone(this.wow, wowVisible);
        }
        // Tint depends only on the selection. When nothing is selected, all six flags are true and
        // every reaction gets the tint. The add icon is never tinted.
        if ((dirtyFlags & 0x5L) != 0) {

                // The color is resolved from resources through each view on every pass that
                // reaches this block.
                BindingAdapters.conditionalTint(this.joy, getColorFromResource(this.joy, R.color.reaction_tint), selectedReactionValueNotReactionJoy);
                BindingAdapters.conditionalTint(this.laugh, getColorFromResource(this.laugh, R.color.reaction_tint), selectedReactionValueNotReactionLaugh);
                BindingAdapters.conditionalTint(this.like, getColorFromResource(this.like, R.color.reaction_tint), selectedReactionValueNotReactionLike);
                BindingAdapters.conditionalTint(this.love, getColorFromResource(this.love, R.color.reaction_tint), selectedReactionValueNotReactionLove);
                BindingAdapters.conditionalTint(this.sad, getColorFromResource(this.sad, R.color.reaction_tint), selectedReactionValueNotReactionSad);
                BindingAdapters.conditionalTint(this.wow, getColorFromResource(this.wow, R.color.reaction_tint), selectedReactionValueNotReactionWow);
        }
    }
    // bit 0: selectedReaction, bit 1: reactionsExpanded, bit 2: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
