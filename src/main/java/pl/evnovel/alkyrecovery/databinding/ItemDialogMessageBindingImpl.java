/*
 * Implements the dialog-message binding. It locates the views once, and on each rebind it copies
 * the DialogMessage content into the content view, sets that view's visibility, and writes the
 * formatted creation date into the date view. All state is one long of dirty bits guarded by the
 * instance lock. setModel and invalidateAll set bits and request a rebind, and executeBindings
 * takes and clears them, then writes the views only when bit 0x1 or 0x2 was set. The author,
 * avatar and image views are located but never written here.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.Date;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.api.model.DialogMessage;
import pl.evnovel.alkyrecovery.utils.DateHelper;
import pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters;

public class ItemDialogMessageBindingImpl extends ItemDialogMessageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slots 0 to 2 (background, content and
        // date) are not listed here, and the constructor clears their tags after lookup.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineStart, 3);
        sViewsWithIds.put(R.id.guidelineEnd, 4);
        sViewsWithIds.put(R.id.author, 5);
        sViewsWithIds.put(R.id.avatarWithFeeling, 6);
        sViewsWithIds.put(R.id.contentLayout, 7);
        sViewsWithIds.put(com.hbb20.R.id.image, 8);
    }

    public ItemDialogMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for nine slots, indices 0 to 8, which matches the highest index used in the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemDialogMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the slot order of the map: for example, guidelineEnd comes from
        // slot 4 and guidelineStart from slot 3. The 0 passed up means this binding observes no
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[8]
            );
        // Resets the tags of the three views that have no id entry, so no tag value is left on
        // them after binding.
        this.background.setTag(null);
        this.content.setTag(null);
        this.date.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. The model is still null at this point, so the text views
        // receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces any pending bits with the single
                // invalidate bit. executeBindings treats 0x2 the same as a model change, so every
                // bound view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 13 is accepted, and it is routed to setModel. Any other id returns false and
        // leaves state untouched. A value that is not a DialogMessage fails at the cast.
        if (13 == variableId) {
            setModel((pl.evnovel.alkyrecovery.api.model.DialogMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable pl.evnovel.alkyrecovery.api.model.DialogMessage Model) {
        this.mModel = Model;
        synchronized(this) {
            // The OR keeps bits that are already pending. Several calls before the next
            // executeBindings leave the same bit set, and the views then show whichever model was
            // stored last.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with id 13, the same id that setVariable accepts.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this reports no change for any field.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits together under the lock means a setModel that arrives
            // while views are being written sets fresh bits for a later pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once, so every view in this pass comes from the same object.
        DialogMessage model = mModel;
        String modelContent = null;
        boolean modelContentNotNull = false;
        boolean contentVisible = false;
        String datePublishFormattedDate = null;
        Date modelCreatedAt = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model, content and date stay null and the date formatter is called
                // with null.
                if (model != null) {
                    // read model.content
                    modelContent = model.getContent();
                    // read model.createdAt
                    modelCreatedAt = model.getCreatedAt();
                }
                // read model.content != null
                modelContentNotNull = modelContent != null;
                // read DateHelper.getFormattedDate(getRoot().getContext(), model.createdAt)
                datePublishFormattedDate = DateHelper.getFormattedDate(getRoot().getContext(), modelCreatedAt);
            // Records null or non-null content in the local bits 0x4 and 0x8. These bits live only
            // in this call and are never stored back to mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelContentNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // read !model.content.isEmpty(), only evaluated when the content is not null
        boolean modelContentNotEmpty = ((dirtyFlags & 0x8L) != 0) ? !(modelContent != null ? modelContent.isEmpty() : false) : false;
        // Worked cases: content "" sets 0x8, isEmpty is true, so contentVisible is false. Content
        // "Hi" gives true. Null content leaves contentVisible false.
        if ((dirtyFlags & 0x3L) != 0 && modelContentNotNull) {
            contentVisible = modelContentNotEmpty;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Visibility is passed before the text is set. With a null model, false and two nulls
            // reach the three adapter calls.
            BindingAdapters.visibleOrGone(this.content, Boolean.valueOf(contentVisible));
            TextViewBindingAdapter.setText(this.content, modelContent);
            TextViewBindingAdapter.setText(this.date, datePublishFormattedDate);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.content == null
        flag 3 (0x8L): model.content != null
    flag mapping end*/
}
