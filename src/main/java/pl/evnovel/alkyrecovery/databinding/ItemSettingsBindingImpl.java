/*
 * Binds a SettingsListItemModel onto the item_settings views: title, icon, description text and
 * visibility, and the trailing arrow. The constructor maps the five tagged views into an array,
 * hands them to the parent constructor and calls invalidateAll so the first pass writes
 * everything. setModel and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits, reads the model once and pushes the derived values to
 * the views. Every read and write of mDirtyFlags happens inside synchronized(this).
 */
package pl.evnovel.alkyrecovery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;

public class ItemSettingsBindingImpl extends ItemSettingsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both stay null because every view used here is found by its binding tag, so mapBindings
        // needs no id table and there are no included layouts.
        sViewsWithIds = null;
    }

    public ItemSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots, one per bound view, and mapBindings fills them by walking the
        // root's hierarchy.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not follow parameter order: description takes bindings[3], icon bindings[1],
        // next bindings[4] and title bindings[2].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to find each view, then stores this binding on the root
        // so a later bind call on that view can recover it.
        this.background.setTag(null);
        this.description.setTag(null);
        this.icon.setTag(null);
        this.next.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: 0x2 alone already forces every view write in
                // executeBindings, because 0x2 & 0x3 is non-zero.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field holds before
            // the constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 13 is handled, the same id setModel reports through
        // notifyPropertyChanged; any other id returns false.
        if (13 == variableId) {
            setModel((pl.evnovel.alkyrecovery.fragment.settings.model.SettingsListItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable pl.evnovel.alkyrecovery.fragment.settings.model.SettingsListItemModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The bit is set before the rebind is requested, so the scheduled executeBindings sees
            // the change.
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
            // Copying and zeroing under the lock means a setModel that lands while views are being
            // written sets fresh bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelIconResId = 0;
        java.lang.Integer modelDescriptionResId = null;
        int modelTitleResId = 0;
        boolean modelDescriptionResIdJavaLangObjectNull = false;
        pl.evnovel.alkyrecovery.fragment.settings.model.SettingsListItemModel model = mModel;
        int descriptionTextResId = 0;
        boolean modelActionOnly = false;
        boolean modelActionOnlyNext = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every value keeps its default: icon and title ids 0,
                // actionOnly false, descriptionResId null.
                if (model != null) {
                    // read model.iconResId
                    modelIconResId = model.getIconResId();
                    // read model.titleResId
                    modelTitleResId = model.getTitleResId();
                    // read model.actionOnly
                    modelActionOnly = model.getActionOnly();
                    // read model.descriptionResId
                    modelDescriptionResId = model.getDescriptionResId();
                }

                // read !model.actionOnly
                modelActionOnlyNext = !modelActionOnly;
                // read model.descriptionResId != null
                modelDescriptionResIdJavaLangObjectNull = (modelDescriptionResId) != (null);

            if((dirtyFlags & 0x3L) != 0) {
                if(modelDescriptionResIdJavaLangObjectNull) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read model.descriptionResId != null ? model.descriptionResId : R.string.empty
                descriptionTextResId = (modelDescriptionResIdJavaLangObjectNull) ? (modelDescriptionResId.intValue()) : (R.string.empty);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: a null descriptionResId sets R.string.empty and passes false to
            // visibleOrGone; a non-null one sets that id and passes true.
            this.description.setText(descriptionTextResId);
            pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.visibleOrGone(this.description, modelDescriptionResIdJavaLangObjectNull);
            pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.imageSrcResId(this.icon, modelIconResId);
            // Example: actionOnly true passes false to visibleOrGone for next and true to
            // setMediumTypeface for title; actionOnly false does the reverse.
            pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.visibleOrGone(this.next, modelActionOnlyNext);
            this.title.setText(modelTitleResId);
            pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.setMediumTypeface(this.title, modelActionOnly);
        }
    }
    // bit 0 (0x1L): model changed, bit 1 (0x2L): full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
