/*
 * Draws the motivation image into the layout's ImageView and uses a dirty-flag bitmask to decide
 * when the views need a refresh. setMotivationImage stores the file, ORs in bit 0x1 and requests a
 * rebind, while invalidateAll sets the mask to 0x2. executeBindings later takes and clears the
 * mask under the object's lock. If either bit was set, it sends the file's URL to the image
 * adapter and passes whether that URL is non-null to the visibility adapter.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters;

public class MotivationItemBindingImpl extends MotivationItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The label gets slot 2 of the three-slot bindings array; slots 0 and 1 hold the root
        // LinearLayout and the ImageView, which have no id here and are read by index in the
        // constructor.
        sViewsWithIds.put(R.id.label, 2);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;

    public MotivationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 3-element array laid out as the
        // constructor below indexes it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public MotivationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are declared, so onFieldChange has nothing to track and
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a first binding pass even if no file is ever set, so the image starts with a null
        // URL and visibleOrGone(false).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: a pending 0x1 is folded into 0x2, and both bits
                // trigger the same full refresh.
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
        // 14 is the id this binding gives motivationImage, the same number sent to
        // notifyPropertyChanged below; any other id returns false to say nothing was stored.
        if (14 == variableId) {
            setMotivationImage((com.parse.ParseFile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMotivationImage(@Nullable com.parse.ParseFile MotivationImage) {
        this.mMotivationImage = MotivationImage;
        synchronized(this) {
            // Locked because executeBindings reads and resets the same mask under this lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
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
            // Reading and resetting in one locked step means a setter that runs while the views
            // update sets a fresh bit and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.parse.ParseFile motivationImage = mMotivationImage;
        java.lang.String motivationImageUrlGet = null;
        boolean motivationImageUrl = false;

        // 0x3 covers both flags; after invalidateAll the mask is 0x2, and 0x2 & 0x3 = 2, so this
        // branch runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null file leaves the URL null, which makes the visibility flag false.
                if (motivationImage != null) {
                    // read motivationImage.url
                    motivationImageUrlGet = motivationImage.getUrl();
                }


                // read motivationImage.url != null
                motivationImageUrl = (motivationImageUrlGet) != (null);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both adapters get values taken from the same URL read, so the image source and its
            // visibility stay consistent.
            BindingAdapters.imageSrcUrl(this.mboundView1, motivationImageUrlGet);
            BindingAdapters.visibleOrGone(this.mboundView1, motivationImageUrl);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): motivationImage
        flag 1 (0x2L): null
    flag mapping end*/
}
