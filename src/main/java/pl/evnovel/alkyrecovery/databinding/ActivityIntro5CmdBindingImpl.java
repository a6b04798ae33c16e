/*
 * Concrete binding that finds a back image, a start button and a share label by id and passes them
 * to its abstract parent, keeping the root constraint layout itself. It binds no variables and
 * observes nothing, so its dirty-flag word only records whether the initial pass that
 * invalidateAll requests has run yet.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;

public class ActivityIntro5CmdBindingImpl extends ActivityIntro5CmdBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with all bits set, so the binding counts as pending even before invalidateAll narrows
     * the word to bit 0x1.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    // Maps view ids to their index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.start, 2);
        sViewsWithIds.put(R.id.share, 3);
    }

    public ActivityIntro5CmdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: the root at 0 plus the three ids from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ActivityIntro5CmdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 3 is passed before index 2 because the parent takes back, share, start, while the
        // id table puts start at 2 and share at 3.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (Button) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared once the root is captured, and then setRootTag links the root
        // back to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The only flag used, since the initial pass is all there is to track.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the word is the whole pass; no view reads from this binding.
            mDirtyFlags = 0;
        }
    }
}
