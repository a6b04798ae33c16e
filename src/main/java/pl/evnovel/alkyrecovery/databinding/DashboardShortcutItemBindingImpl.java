/*
 * Fills in the dashboard shortcut binding. On a rebind it reads the model's title and icon, both
 * int resource ids, and shows them through setText(int) and a drawable loaded with ContextCompat.
 * No observables are watched, so only setModel and invalidateAll mark the binding dirty.
 * executeBindings then takes and clears the flags under the lock and applies both views together.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("ALL")
public class DashboardShortcutItemBindingImpl extends DashboardShortcutItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // next has an id but no expression, so it is reached through this id in slot 3 and no
        // binding code touches it afterwards.
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.next, 3);
    }

    public DashboardShortcutItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DashboardShortcutItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange returns false
        // for every call.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.background.setTag(null);
        this.icon.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; together with the model bit 0x1 it makes up the 0x3
                // mask in executeBindings.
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
        // 13 is the id of the model variable
        if (13 == variableId) {
            setModel((pl.evnovel.alkyrecovery.utils.items.dashboard.ShortcutModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable pl.evnovel.alkyrecovery.utils.items.dashboard.ShortcutModel Model) {
        this.mModel = Model;
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
        pl.evnovel.alkyrecovery.utils.items.dashboard.ShortcutModel model = mModel;
        // Both stay 0 when the model is null and are passed on unchanged as resource ids.
        int modelTitle = 0;
        int modelIcon = 0;
        android.graphics.drawable.Drawable modelIconAndroidPlIteratorsAlkyrecoveryUtilsItemsDashboardDashboardShortcutItemBindingImplIconAndroidContentContextGetDrawableModelIcon = null;

        // A new model (0x1) or a full rebind (0x2) reads both values again. For example, setModel
        // leaves 0x1, and 0x1 & 0x3 = 1, so the icon and the text are both set.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.icon
                    modelIcon = model.getIcon();
                }


                    // read androidx.core.content.ContextCompat.getDrawable(model.getIcon())
                    modelIconAndroidPlIteratorsAlkyrecoveryUtilsItemsDashboardDashboardShortcutItemBindingImplIconAndroidContentContextGetDrawableModelIcon = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), modelIcon);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The drawable is resolved with the root view's context, so its theme and resources
            // decide which image is loaded.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, modelIconAndroidPlIteratorsAlkyrecoveryUtilsItemsDashboardDashboardShortcutItemBindingImplIconAndroidContentContextGetDrawableModelIcon);
            this.text.setText(modelTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
