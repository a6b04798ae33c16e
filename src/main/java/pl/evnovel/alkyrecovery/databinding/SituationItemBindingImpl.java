/*
 * Concrete binding for situation_item that shows one situation's image and name. setSituation
 * stores the object, sets dirty bit 0x1 and requests a rebind; executeBindings later takes a
 * snapshot of the flags, reads the image URL and name, and hands them to the image adapter and the
 * TextView. Bit 0x2 is set by invalidateAll, so a fresh or invalidated binding also pushes its
 * current values, including nulls.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.evnovel.alkyrecovery.api.model.FeelingsDiarySituationDictionary;

public class SituationItemBindingImpl extends SituationItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The views have no ids and are located through their binding tags, so no id table is
        // needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView titleView;

    public SituationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SituationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 is the binding id of the "situation" variable
        if (22 == variableId) {
            setSituation((FeelingsDiarySituationDictionary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSituation(@Nullable FeelingsDiarySituationDictionary Situation) {
        this.mSituation = Situation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires on every call, even when the same object is set again, since there is no equality
        // check.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a setSituation arriving mid-bind sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String situationImageUrl = null;
        java.lang.String situationName = null;
        pl.evnovel.alkyrecovery.api.model.FeelingsDiarySituationDictionary situation = mSituation;
        com.parse.ParseFile situationImage = null;

        // Mask 0x3 covers both bits; for example, right after construction the flags are 0x2, so
        // this branch runs with whatever mSituation holds, possibly null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (situation != null) {
                    // read situation.image
                    situationImage = situation.getImage();
                    // read situation.name
                    situationName = situation.getName();
                }


                // A situation with no image leaves the URL null while its name is still shown.
                if (situationImage != null) {
                    // read situation.image.url
                    situationImageUrl = situationImage.getUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both adapters receive null when no situation is set, so what imageSrcUrl and setText
            // do with null decides what the item shows.
            pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.imageSrcUrl(this.imageView, situationImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, situationName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): situation
        flag 1 (0x2L): null
    flag mapping end*/
}
