/*
 * Implements the my-message binding. It locates seven views and, on rebind, writes the
 * DialogMessage content into the content view, sets that view's visibility from whether the
 * content is non-empty, and writes the formatted creation date into the date view. Pending work is
 * tracked in one long of dirty bits under the instance lock. setModel and invalidateAll set bits
 * and request a rebind, and executeBindings clears them and writes views when bit 0x1 or 0x2 was
 * among them.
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

public class ItemDialogMyMessageBindingImpl extends ItemDialogMyMessageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Assigns id-based views to slots 3 to 6. Background, content and date use slots 0 to 2,
        // which are not in this map, and have their tags cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineStart, 3);
        sViewsWithIds.put(R.id.guidelineEnd, 4);
        sViewsWithIds.put(R.id.contentLayout, 5);
        sViewsWithIds.put(com.hbb20.R.id.image, 6);
    }

    public ItemDialogMyMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6, cover every index used in the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemDialogMyMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices must match the map: for example, contentLayout is slot 5 and image is
        // slot 6. The 0 means no fields are observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[6]
            );
        // Clears the tags left on the three views that have no id entry.
        this.background.setTag(null);
        this.content.setTag(null);
        this.date.setTag(null);
        setRootTag(root);
        // Queues the first full bind while the model is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2. Because executeBindings tests 0x3, this
                // forces every view to be rewritten even when the model has not changed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Counts any non-zero value, including the all-ones starting value, as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 13 is the only id accepted, and it goes to setModel. Other ids return false with no
        // change. A value of the wrong type fails at the cast.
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
            // The OR keeps earlier pending bits. Repeated calls before a rebind produce one pass
            // showing the last stored model.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 13 that setVariable recognizes.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, this returns false for every change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and resets the bits in one locked step, so an update that arrives during
            // binding triggers its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once, so content and date come from the same object.
        DialogMessage model = mModel;
        String modelContent = null;
        boolean modelContentNotNull = false;
        boolean contentVisible = false;
        String datePublishFormattedDate = null;
        Date modelCreatedAt = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves both values null, and the date formatter still runs with
                // null.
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
            // Sets the local bit 0x8 for non-null content and 0x4 for null content. Only this call
            // sees these bits.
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
        // Example: content "" gives false, "Ok" gives true, and null content leaves false.
        if ((dirtyFlags & 0x3L) != 0 && modelContentNotNull) {
            contentVisible = modelContentNotEmpty;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Visibility is applied before the text. Null content and a null date string are
            // passed on unchanged.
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
