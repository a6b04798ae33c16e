/*
 * Pages through knowledge-base texts. The binding shows the current page's HTML text and image and
 * shows or hides the back and next buttons, whose clicks call the view model's prevPage and
 * nextPage. Bits of mDirtyFlags record what changed: 0x1 for the page LiveData, 0x2 for the
 * share-flag LiveData, 0x4 for a new model and 0x8 for a full invalidate. Each marked bit leads to
 * requestRebind scheduling executeBindings, which reads the model, re-registers both LiveData
 * observers and updates only the views that the set bits affect.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.generated.callback.OnClickListener;
import pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters;
import pl.evnovel.alkyrecovery.viewmodel.KnowledgeBaseViewModel;

public class ActivityKnowledgeBaseBindingImpl extends ActivityKnowledgeBaseBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    @NonNull
    public final CoordinatorLayout rootLayout;
    @Nullable
    public final View.OnClickListener nextClickListener;
    @NonNull
    public final Button backButton;
    @Nullable
    public final View.OnClickListener prevClickListener;
    @NonNull
    public final Button nextButton;
    @NonNull
    public final TextView pageText;

    // Maps view ids to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.app_bar, 5);
        sViewsWithIds.put(R.id.toolbar_layout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
    }

    public ActivityKnowledgeBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ActivityKnowledgeBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives slots 0 and 1 to the page and share-flag LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 2
                , (AppBarLayout) bindings[5]
                , (ImageView) bindings[1]
                , (Toolbar) bindings[7]
                , (CollapsingToolbarLayout) bindings[6]
        );
        this.image.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pageText = (TextView) bindings[2];
        this.pageText.setTag(null);
        this.backButton = (Button) bindings[3];
        this.backButton.setTag(null);
        this.nextButton = (Button) bindings[4];
        this.nextButton.setTag(null);
        setRootTag(root);
        // Source ids 2 and 1 are the cases _internalCallbackOnClick switches on, so the two must
        // stay in step.
        nextClickListener = new OnClickListener(this, 2);
        prevClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 alone is enough: both the 0xd and 0xf masks include it, so a full invalidate
            // recomputes every view and also reattaches the click listeners.
            mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // 26 is the same id that setViewModel passes to notifyPropertyChanged; any other id is
        // rejected with false.
        if (26 == variableId) {
            setViewModel((KnowledgeBaseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable KnowledgeBaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 is part of both masks in executeBindings, so a new model refreshes every bound
            // view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the slots used by updateLiveDataRegistration: 0 for the page and 1
        // for the share flag.
        switch (localFieldId) {
            case 0:
                return onPageChanged((MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onLastPageShareEnabledChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onPageChanged(MutableLiveData<Integer> PageChanged, int fieldId) {
        // LiveData changes arrive with field id 0, and only that marks the page bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onLastPageShareEnabledChanged(MutableLiveData<Boolean> LastPageShareEnabledChanged, int fieldId) {
        // Marks bit 0x2, which only reaches the next button's visibility through the 0xf mask.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so changes that arrive while views
            // update set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        KnowledgeBaseViewModel viewModel = mViewModel;
        String imageUrl = null;
        Spanned fromHtmlViewModelTextsPage = null;
        boolean backVisible = false;
        boolean nextVisible = false;

        if ((dirtyFlags & 0xfL) != 0) {
            LiveData<Integer> viewModelPage = null;
            String[] viewModelTexts = null;
            LiveData<Boolean> viewModelLastPageShareEnabled = null;
            if (viewModel != null) {
                viewModelPage = viewModel.getPage();
                viewModelTexts = viewModel.getTexts();
                viewModelLastPageShareEnabled = viewModel.getLastPageShareEnabled();
            }
            // Registering on every pass swaps the observers when the model changes; with a null
            // model both slots are unregistered.
            updateLiveDataRegistration(0, viewModelPage);
            updateLiveDataRegistration(1, viewModelLastPageShareEnabled);

            Integer viewModelPageGetValue = viewModelPage != null ? viewModelPage.getValue() : null;
            // texts is a plain array and is not observed, so replacing it does not by itself
            // schedule a rebind; a null array counts as length 0.
            int textsLength = viewModelTexts != null ? viewModelTexts.length : 0;
            Boolean viewModelLastPageShareEnabledGetValue =
                    viewModelLastPageShareEnabled != null ? viewModelLastPageShareEnabled.getValue() : null;
            // safeUnbox turns a missing value into 0 or false, so an unset page shows page 0 and
            // sharing counts as off.
            int viewModelPageGetValueUnbox = ViewDataBinding.safeUnbox(viewModelPageGetValue);
            boolean shareEnabled = ViewDataBinding.safeUnbox(viewModelLastPageShareEnabledGetValue);

            dirtyFlags |= shareEnabled ? 0x20L : 0x10L;

            if ((dirtyFlags & 0xdL) != 0) {
                // Back shows on any page after the first.
                backVisible = viewModelPageGetValueUnbox > 0;
                // getFromArray yields null for an index outside the array, which leaves the text
                // empty instead of throwing.
                String viewModelGetTextsPage = viewModelTexts != null
                        ? ViewDataBinding.getFromArray(viewModelTexts, viewModelPageGetValueUnbox) : null;
                // Page images are numbered from 1
                String imagePath = "file:///android_asset/kb/img_kb_" + (viewModelPageGetValueUnbox + 1);
                fromHtmlViewModelTextsPage = viewModelGetTextsPage != null
                        ? HtmlCompat.fromHtml(viewModelGetTextsPage, HtmlCompat.FROM_HTML_MODE_LEGACY) : null;
                imageUrl = imagePath + ".jpg";
            }

            // With sharing enabled there is one extra page after the last text
            nextVisible = viewModelPageGetValueUnbox < textsLength - (shareEnabled ? 0 : 1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.imageSrcUrl(this.image, imageUrl);
            TextViewBindingAdapter.setText(this.pageText, fromHtmlViewModelTextsPage);
            BindingAdapters.visibleOrGone(this.backButton, backVisible);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are attached only on a full invalidate because they never change; they
            // read mViewModel at click time.
            this.backButton.setOnClickListener(prevClickListener);
            this.nextButton.setOnClickListener(nextClickListener);
        }
        // Next visibility updates on any change, including the share flag. With 5 texts and
        // sharing off, page 3 < 4 shows the button and page 4 hides it; with sharing on, page 4 <
        // 5 still shows it.
        if ((dirtyFlags & 0xfL) != 0) {
            BindingAdapters.visibleOrGone(this.nextButton, nextVisible);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The model is read when the click happens, so a later setViewModel redirects clicks
        // without new listeners; with no model the click does nothing.
        switch (sourceId) {
            case 1: {
                KnowledgeBaseViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.prevPage();
                }
                break;
            }
            case 2: {
                KnowledgeBaseViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.nextPage();
                }
                break;
            }
        }
    }
}
