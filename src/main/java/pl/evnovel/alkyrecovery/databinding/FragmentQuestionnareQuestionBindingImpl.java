package pl.evnovel.alkyrecovery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.BR;
import pl.evnovel.alkyrecovery.R;

/**
 * Generated-style implementation of FragmentQuestionnareQuestionBinding: it maps the 7 slots of fragment_questionnare_question and shows the question model: image, two intro labels and the slider end labels.
 */
public class FragmentQuestionnareQuestionBindingImpl extends FragmentQuestionnareQuestionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.seekBar, 6);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;

    public FragmentQuestionnareQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentQuestionnareQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.SeekBar) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView4.setTag(null);
        this.mboundView5.setTag(null);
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
        if (BR.model == variableId) {
            setModel((pl.evnovel.alkyrecovery.viewmodel.QuestionnaireQuestion) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable pl.evnovel.alkyrecovery.viewmodel.QuestionnaireQuestion Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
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
        pl.evnovel.alkyrecovery.viewmodel.QuestionnaireQuestion modelValue = mModel;
        int modelImage = 0;
        int modelIntroLabel = 0;
        int modelSecondaryIntroLabel = 0;
        int modelLeftLabel = 0;
        int modelRightLabel = 0;
        if ((dirtyFlags & (0x1L | 0x2L)) != 0) {
            if (modelValue != null) {
                modelImage = modelValue.getImage();
                modelIntroLabel = modelValue.getIntroLabel();
                modelSecondaryIntroLabel = modelValue.getSecondaryIntroLabel();
                modelLeftLabel = modelValue.getLeftLabel();
                modelRightLabel = modelValue.getRightLabel();
            }
            // A zero id means "no resource": the image is cleared and the text emptied.
            if (modelImage != 0) {
                this.mboundView1.setImageResource(modelImage);
            } else {
                this.mboundView1.setImageDrawable(null);
            }
            setTextResource(this.mboundView2, modelIntroLabel);
            setTextResource(this.mboundView3, modelSecondaryIntroLabel);
            setTextResource(this.mboundView4, modelLeftLabel);
            setTextResource(this.mboundView5, modelRightLabel);
        }
    }

    private static void setTextResource(android.widget.TextView view, int resId) {
        if (resId != 0) {
            view.setText(resId);
        } else {
            view.setText(null);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
