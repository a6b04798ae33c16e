/*
 * Concrete binding for the video call layout. It maps the view tree into ten slots, hands the
 * views to the parent constructor, and keeps the chronometer text in step with the view model's
 * duration LiveData. setViewModel and the LiveData change callbacks set dirty bits and request a
 * rebind; executeBindings then reads those bits, re-registers the LiveData observer and writes the
 * text. The included toolbar binding is invalidated, checked for pending work and executed
 * alongside this one, and it receives the same lifecycle owner.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.twilio.video.VideoView;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.viewmodel.VideoViewModel;

public class FragmentVideoBindingImpl extends FragmentVideoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the container root, 1 the chronometer, 2 the included toolbar, and 3 to
        // 9 the views listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {2},
            new int[] {R.layout.view_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.therapistVideo, 3);
        sViewsWithIds.put(R.id.myVideo, 4);
        sViewsWithIds.put(R.id.bottomPanelBg, 5);
        sViewsWithIds.put(R.id.buttonMic, 6);
        sViewsWithIds.put(R.id.buttonCamera, 7);
        sViewsWithIds.put(R.id.bottomPanel, 8);
        sViewsWithIds.put(R.id.dismiss, 9);
    }

    public FragmentVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives slot 0 to the toolbar binding and slot 1 to the duration
        // LiveData.
        super(bindingComponent, root, 2
            , (Group) bindings[8]
            , (View) bindings[5]
            , (ImageButton) bindings[7]
            , (ImageButton) bindings[6]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[9]
            , (VideoView) bindings[4]
            , (VideoView) bindings[3]
            , (ViewToolbarBinding) bindings[2]
            );
        // chronometer has no entry in sViewsWithIds, so it is found through its layout tag during
        // mapping; both tags are cleared once the views are held.
        this.chronometer.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and lies inside the 0xe mask, so the next pass
                // re-reads the duration.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        // 26 is the id of the viewModel variable
        if (26 == variableId) {
            setViewModel((VideoViewModel) variable);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VideoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the model as changed, so the duration LiveData is looked up again from
            // the new model.
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding's viewModel property are notified before the rebind is
        // scheduled.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner; the LiveData observation set up in executeBindings
        // depends on an owner being set.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ViewToolbarBinding) object, fieldId);
            case 1 :
                // Slot 1 is the duration LiveData registered in executeBindings, and its updates
                // set bit 0x2.
                return onChangeDurationString((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbar(ViewToolbarBinding Toolbar, int fieldId) {
        // Only field id 0 counts; other ids leave the flags unchanged and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDurationString(MutableLiveData<String> DurationString, int fieldId) {
        // Same rule for the duration slot: only field id 0 sets 0x2 and asks for a rebind.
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
        synchronized(this) {
            // The flags are copied and reset under the lock, so changes made during this pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelDurationStringGetValue = null;
        LiveData<String> viewModelDurationString = null;
        VideoViewModel viewModel = mViewModel;

        // 0xe covers a duration change (0x2), a model change (0x4) and a full refresh (0x8). A
        // change to the toolbar alone skips the text update: 0x1 & 0xe is 0.
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.durationString
                    viewModelDurationString = viewModel.getDurationString();
                }
                // When there is no model, registering null drops any observer left on a previous
                // model's LiveData.
                updateLiveDataRegistration(1, viewModelDurationString);

                // With no model or no LiveData, the text is set from null.
                if (viewModelDurationString != null) {
                    // read viewModel.durationString.getValue()
                    viewModelDurationStringGetValue = viewModelDurationString.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Uses the same mask as above, so the text is written exactly when the value was
            // re-read.
            TextViewBindingAdapter.setText(this.chronometer, viewModelDurationStringGetValue);
        }
        // The toolbar's own pending bindings run on every pass, whatever this binding's bits are.
        executeBindingsOn(toolbar);
    }
    /**
     * The constructor's invalidateAll replaces this all-ones start value with 0x8.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.durationString
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
