/*
 * Fills the FAQ answer screen from an FAQItemModel. The question goes into one text view as plain
 * text, and the answer is parsed as HTML before going into the other. setModel stores the model,
 * sets its dirty bit and requests a rebind. executeBindings later swaps out the dirty word under
 * the lock and updates the texts only when the model bit or the full-refresh bit is set. The
 * included toolbar binding is invalidated, checked, given the lifecycle owner and executed
 * alongside this one, and its change notifications arrive through observable slot 0.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;

import pl.evnovel.alkyrecovery.R;

public class FragmentFaqAnswerBindingImpl extends FragmentFaqAnswerBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: root, question, answer, the included toolbar and the scroll view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Declares that the view at index 0, the root, contains one include tagged view_toolbar,
        // whose binding is stored in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {3},
            new int[] {R.layout.view_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentFaqAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentFaqAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the toolbar in onFieldChange case 0. Question and answer
        // come from slots 1 and 2, found by their layout tags rather than by ids.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (pl.evnovel.alkyrecovery.databinding.ViewToolbarBinding) bindings[3]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.answer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.question.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Forces the toolbar to refresh as well, since its bindings are executed from this
        // binding.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts as pending work for this screen.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the model's variable id, the same id passed to notifyPropertyChanged in setModel.
        if (13 == variableId) {
            setModel((pl.evnovel.alkyrecovery.utils.items.settings.FAQItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable pl.evnovel.alkyrecovery.utils.items.settings.FAQItemModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 marks a new model, and executeBindings tests it through mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar observes LiveData under the same lifecycle.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((pl.evnovel.alkyrecovery.databinding.ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbarLayout(pl.evnovel.alkyrecovery.databinding.ViewToolbarBinding ToolbarLayout, int fieldId) {
        // Only field id 0 sets the toolbar bit 0x1. Any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the word under the lock means a change made during binding is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingAdapterCoreTextViewBindingAdaptersGetTextStringModelAnswer = null;
        pl.evnovel.alkyrecovery.utils.items.settings.FAQItemModel model = mModel;
        java.lang.CharSequence androidxCoreTextHtmlCompatFromHtmlModelAnswerInt0 = null;
        java.lang.String modelQuestion = null;
        java.lang.String modelAnswer = null;

        // 0x6 covers a new model (0x2) or a full refresh (0x4). After setModel the word is 0x2,
        // and 0x2 & 0x6 = 0x2, so both texts are rebound. A toolbar-only change gives 0x1 & 0x6 =
        // 0, so the texts are left alone.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model both strings stay null and are still pushed to the views
                // below.
                if (model != null) {
                    // read model.question
                    modelQuestion = model.getQuestion();
                    // read model.answer
                    modelAnswer = model.getAnswer();
                }
                androidxDatabindingAdapterCoreTextViewBindingAdaptersGetTextStringModelAnswer = modelAnswer;
                // Flag 0 is HtmlCompat's legacy mode, so markup in the answer is shown as styled
                // text.
                androidxCoreTextHtmlCompatFromHtmlModelAnswerInt0 = HtmlCompat.fromHtml(androidxDatabindingAdapterCoreTextViewBindingAdaptersGetTextStringModelAnswer, 0);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answer, androidxCoreTextHtmlCompatFromHtmlModelAnswerInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.question, modelQuestion);
        }
        // The toolbar's pending bindings run after this screen's own.
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
