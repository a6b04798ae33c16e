/*
 * Concrete binding that finds a back image, two labels and a next button by id, hands them to its
 * abstract parent and keeps the root layout itself. It has no variables or observed fields, so its
 * only state is a dirty-flag word: invalidateAll sets it and executeBindings clears it without
 * touching any view.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;

public class ActivityIntro4CmdBindingImpl extends ActivityIntro4CmdBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout rootLayout;

    // Maps view ids to their index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.introLabel, 2);
        sViewsWithIds.put(R.id.introLabel4, 3);
        sViewsWithIds.put(R.id.nextButton, 4);
    }

    public ActivityIntro4CmdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array, with the root in slot 0 and each id-table view at
        // the index the table gives it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ActivityIntro4CmdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts depend on that index order, so changing an index or a view type breaks here
        // with a ClassCastException.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (Button) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and schedules a rebind, so hasPendingBindings reports true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because nothing is bound beyond the initial pass.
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
        // Reports every id as accepted, although nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can mark the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing needs applying; clearing the word makes hasPendingBindings report false from
            // here on.
            mDirtyFlags = 0;
        }
    }
}
