/*
 * Fills a message row from a Messages model: text, formatted creation date, like count, and
 * whether the count and a constraint Group show. setModel stores the model, sets dirty bit 0x1 and
 * requests a rebind, and invalidateAll sets the mask to 0x2. executeBindings takes and clears the
 * mask, then, if either bit is set, reads content, likes array and creation date once each. From
 * these it derives the count string and a positive-count flag and pushes all of them to the views.
 * A null model or null likes array counts as zero likes.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.utils.DateHelper;
import pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters;

public class MyMessageItemBindingImpl extends MyMessageItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views have ids but no bound expressions and take slots 5 to 8; slots 0 to 4
        // hold the root, date, content, likes count and the Group, as the constructor reads them.
        sViewsWithIds.put(R.id.guidelineStart, 5);
        sViewsWithIds.put(R.id.guidelineEnd, 6);
        sViewsWithIds.put(R.id.likeBg, 7);
        sViewsWithIds.put(R.id.like, 8);
    }
    @NonNull
    public final Group mboundView4;

    public MyMessageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The nine slots cover every view this class or its parent keeps a reference to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public MyMessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order differs from parameter order: bindings[2] is content and bindings[1] is
        // date, matching the parent constructor's argument list.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.background.setTag(null);
        this.content.setTag(null);
        this.date.setTag(null);
        this.likesCount.setTag(null);
        // The Group has no id in the map above, so it is held only here and not in the parent
        // class.
        this.mboundView4 = (Group) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Ensures one binding pass even without a model, so the row starts with zero likes and the
        // count hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the id this binding uses for model, matching the notifyPropertyChanged call in
        // setModel; other ids return false.
        if (13 == variableId) {
            setModel((pl.evnovel.alkyrecovery.api.model.Messages) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable pl.evnovel.alkyrecovery.api.model.Messages Model) {
        this.mModel = Model;
        synchronized(this) {
            // Locked because executeBindings swaps the mask out under the same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading then zeroing inside one lock keeps a concurrent setModel from being wiped
            // out; its bit lands in the fresh mask.
            mDirtyFlags = 0;
        }
        pl.evnovel.alkyrecovery.api.model.Messages model = mModel;
        java.lang.String modelLikesArraylengthJavaLangStringLength = null;
        java.lang.Boolean modelLikesArraylengthJavaLangStringLengthInt0 = null;
        java.lang.String modelContent = null;
        int modelLikesArraylength = 0;
        java.lang.String[] modelLikesArray = null;
        java.util.Date modelCreatedAt = null;
        java.lang.String DateHelperGetFormattedDateModelCreatedAt = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves content, likes array and date null, and the row is still
                // bound with those nulls.
                if (model != null) {
                    // read model.content
                    modelContent = model.getContent();
                    // read model.likesArray
                    modelLikesArray = model.getLikesArray();
                    // read model.createdAt
                    modelCreatedAt = model.getCreatedAt();
                }


                // For example, a likes array of 3 entries gives "3" and true; a null or empty
                // array gives "0" and false.
                if (modelLikesArray != null) {
                    // read model.likesArray.length
                    modelLikesArraylength = modelLikesArray.length;
                }


                // read String.valueOf(model.likesArray.length)
                modelLikesArraylengthJavaLangStringLength = java.lang.String.valueOf(modelLikesArraylength);
                // Called even when the creation date is null; what that returns is up to
                // DateHelper.
                DateHelperGetFormattedDateModelCreatedAt = DateHelper.getFormattedDate(getRoot().getContext(), modelCreatedAt);


                // read model.likesArray.length > 0
                modelLikesArraylengthJavaLangStringLengthInt0 = (modelLikesArraylength) > (0);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, modelContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, DateHelperGetFormattedDateModelCreatedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likesCount, modelLikesArraylengthJavaLangStringLength);
            // The same boolean drives the count text and the Group, so they show or hide together;
            // with zero likes "0" is still set on the text but visibleOrGone gets false.
            BindingAdapters.visibleOrGone(this.likesCount, modelLikesArraylengthJavaLangStringLengthInt0);
            BindingAdapters.visibleOrGone(this.mboundView4, modelLikesArraylengthJavaLangStringLengthInt0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
