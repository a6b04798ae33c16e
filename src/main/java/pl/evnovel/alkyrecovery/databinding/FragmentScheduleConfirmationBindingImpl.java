/*
 * Shows the result of booking a therapy. The payment status LiveData of a SchedulingViewModel
 * decides what is passed to visibleOrGone for the headers, image, progress bar and calendar
 * button. The selected therapist, time slot and therapy fill the texts and the rating. Only the
 * payment status is observed (slot 0, bit 0x1). The three selections are read through plain
 * getters, so they refresh only when setViewModel (bit 0x2) or invalidateAll (bit 0x4) marks the
 * binding dirty.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;

/**
 * Mask 0x7 matches any change, while 0x6 leaves out a status-only change, so a payment update
 * never rewrites the therapist, time or therapy views.
 */
public class FragmentScheduleConfirmationBindingImpl extends FragmentScheduleConfirmationBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views have ids but no expressions and take indices 14 to 25; the bound views take
        // 0 to 13, giving 26 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.closeButton, 14);
        sViewsWithIds.put(R.id.scrollView, 15);
        sViewsWithIds.put(R.id.guidelineStart, 16);
        sViewsWithIds.put(R.id.guidelineEnd, 17);
        sViewsWithIds.put(R.id.headerBarrier, 18);
        sViewsWithIds.put(R.id.spacing, 19);
        sViewsWithIds.put(R.id.bg, 20);
        sViewsWithIds.put(R.id.spacing2, 21);
        sViewsWithIds.put(R.id.image, 22);
        sViewsWithIds.put(R.id.ratingText, 23);
        sViewsWithIds.put(R.id.therapistBarrier, 24);
        sViewsWithIds.put(R.id.divider, 25);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentScheduleConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 26 slots are the highest index used, 25, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public FragmentScheduleConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the payment status in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[13]
            , (android.view.View) bindings[20]
            , (android.widget.ImageButton) bindings[14]
            , (android.view.View) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.RatingBar) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        this.addToCalendar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.progress.setTag(null);
        this.ratingBar.setTag(null);
        this.ratingGroup.setTag(null);
        this.specialization.setTag(null);
        this.thanks.setTag(null);
        this.thanksImage.setTag(null);
        this.thanksInfo.setTag(null);
        this.therapyDate.setTag(null);
        this.therapyLength.setTag(null);
        this.therapyName.setTag(null);
        this.therapyTime.setTag(null);
        setRootTag(root);
        // Begins with the full-refresh bit, so the first pass registers the status LiveData and
        // writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks, so it re-runs every block.
                mDirtyFlags = 0x4L;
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
        // 26 is the binding id of viewModel
        if (26 == variableId) {
            setViewModel((pl.evnovel.alkyrecovery.viewmodel.SchedulingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pl.evnovel.alkyrecovery.viewmodel.SchedulingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x2 also lies in both masks, so a new model re-reads the status and all three
            // selections.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onPaymentStatusChanged((pl.evnovel.alkyrecovery.utils.databinding.SingleLiveEvent<pl.evnovel.alkyrecovery.utils.api.ApiResource<java.lang.Boolean>>) object, fieldId);
        }
        return false;
    }
    public final boolean onPaymentStatusChanged(pl.evnovel.alkyrecovery.utils.databinding.SingleLiveEvent<pl.evnovel.alkyrecovery.utils.api.ApiResource<java.lang.Boolean>> ViewModelPaymentStatus, int fieldId) {
        // Only field id 0, the id a LiveData change arrives with, sets bit 0x1.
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
        // Taking and clearing the bits under the lock leaves changes that arrive during the pass
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.evnovel.alkyrecovery.viewmodel.SchedulingViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<pl.evnovel.alkyrecovery.utils.api.ApiResource<java.lang.Boolean>> viewModelPaymentStatus = null;
        pl.evnovel.alkyrecovery.utils.api.ApiResource<java.lang.Boolean> viewModelPaymentStatusValue = null;
        pl.evnovel.alkyrecovery.utils.api.ApiResourceStatus viewModelPaymentStatusStatus = null;
        boolean viewModelPaymentStatusStatusERROR = false;
        boolean viewModelPaymentStatusStatusLOADING = false;
        boolean viewModelPaymentStatusStatusSUCCESS = false;
        boolean viewModelPaymentStatusStatusNotLOADING = false;
        boolean viewModelPaymentStatusStatusNotERROR = false;
        java.lang.String viewModelPaymentStatusThanksText = null;
        java.lang.String viewModelPaymentStatusThanksInfoText = null;
        pl.evnovel.alkyrecovery.utils.items.therapistslist.TherapistBasicData viewModelSelectedTherapist = null;
        pl.evnovel.alkyrecovery.utils.items.scheduling.CalendarTimeModel viewModelSelectedTime = null;
        pl.evnovel.alkyrecovery.viewmodel.TherapyModel viewModelSelectedTherapy = null;
        java.lang.String viewModelSelectedTherapistFullName = null;
        int viewModelSelectedTherapistOpinionsCount = 0;
        java.lang.Float viewModelSelectedTherapistRating = null;
        java.lang.String viewModelSelectedTherapistOccupation = null;
        java.lang.String viewModelSelectedTimeFriendlyTime = null;
        java.lang.String viewModelSelectedTimeFriendlyStartDate = null;
        int viewModelSelectedTherapyLength = 0;
        java.lang.String viewModelSelectedTherapyName = null;
        boolean viewModelSelectedTherapistOpinionsCountPositive = false;
        float safeUnboxViewModelSelectedTherapistRating = 0f;
        java.lang.String stringFormatDMinViewModelSelectedTherapyLength = null;
        boolean viewModelSelectedTherapistOccupationNotEmpty = false;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    viewModelPaymentStatus = viewModel.getPaymentStatus();
                }
            // Runs with null when there is no view model, so the slot always follows the current
            // status LiveData.
            updateLiveDataRegistration(0, viewModelPaymentStatus);


                if (viewModelPaymentStatus != null) {
                    viewModelPaymentStatusValue = viewModelPaymentStatus.getValue();
                }


                // A missing resource leaves the status null; then ERROR, LOADING and SUCCESS are
                // all false and both negated flags are true.
                if (viewModelPaymentStatusValue != null) {
                    viewModelPaymentStatusStatus = viewModelPaymentStatusValue.getStatus();
                }

                // Example: LOADING gives the progress bar true and the thanks header false, and
                // thanksInfo gets the pending text and true because the status is not ERROR.
                viewModelPaymentStatusStatusERROR = (viewModelPaymentStatusStatus == pl.evnovel.alkyrecovery.utils.api.ApiResourceStatus.ERROR);
                viewModelPaymentStatusStatusLOADING = (viewModelPaymentStatusStatus == pl.evnovel.alkyrecovery.utils.api.ApiResourceStatus.LOADING);
                viewModelPaymentStatusStatusSUCCESS = (viewModelPaymentStatusStatus == pl.evnovel.alkyrecovery.utils.api.ApiResourceStatus.SUCCESS);
                viewModelPaymentStatusStatusNotLOADING = (viewModelPaymentStatusStatus != pl.evnovel.alkyrecovery.utils.api.ApiResourceStatus.LOADING);
                viewModelPaymentStatusStatusNotERROR = (viewModelPaymentStatusStatus != pl.evnovel.alkyrecovery.utils.api.ApiResourceStatus.ERROR);
            if((dirtyFlags & 0x7L) != 0) {
                    dirtyFlags |= viewModelPaymentStatusStatusERROR ? 0x40L : 0x20L;
            }
            if((dirtyFlags & 0x7L) != 0) {
                    dirtyFlags |= viewModelPaymentStatusStatusLOADING ? 0x10L : 0x8L;
            }

                // Only ERROR swaps in the error header; SUCCESS, LOADING and null keep the thanks
                // text.
                viewModelPaymentStatusThanksText = ((viewModelPaymentStatusStatusERROR) ? (thanks.getResources().getString(R.string.therapy_confirmation_error_header)) : (thanks.getResources().getString(R.string.therapy_confirm_thanks)));
                // Only LOADING picks the pending text. SUCCESS, ERROR and null use
                // therapy_confirmation_info, though on ERROR thanksInfo gets false for visibility.
                viewModelPaymentStatusThanksInfoText = thanksInfo.getResources().getString((viewModelPaymentStatusStatusLOADING) ? (R.string.therapy_confirmation_pending_info) : (R.string.therapy_confirmation_info));
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // These getters are not registered as observed fields, so later changes to the
                // selections reach the views only after another setViewModel or invalidateAll.
                if (viewModel != null) {
                    viewModelSelectedTherapist = viewModel.getSelectedTherapist();
                    viewModelSelectedTime = viewModel.getSelectedTime();
                    viewModelSelectedTherapy = viewModel.getSelectedTherapy();
                }


                // A null selection leaves the defaults: null texts, an opinion count of 0 and a
                // null rating.
                if (viewModelSelectedTherapist != null) {
                    viewModelSelectedTherapistFullName = viewModelSelectedTherapist.getFullName();
                    viewModelSelectedTherapistOpinionsCount = viewModelSelectedTherapist.getOpinionsCount();
                    viewModelSelectedTherapistRating = viewModelSelectedTherapist.getRating();
                    viewModelSelectedTherapistOccupation = viewModelSelectedTherapist.getOccupation();
                }


                if (viewModelSelectedTime != null) {
                    viewModelSelectedTimeFriendlyTime = viewModelSelectedTime.getFriendlyTime();
                    viewModelSelectedTimeFriendlyStartDate = viewModelSelectedTime.getFriendlyStartDate();
                }


                if (viewModelSelectedTherapy != null) {
                    viewModelSelectedTherapyLength = viewModelSelectedTherapy.getLength();
                    viewModelSelectedTherapyName = viewModelSelectedTherapy.getName();
                }

                // No therapist, or one with 0 opinions, gives false for ratingGroup.
                viewModelSelectedTherapistOpinionsCountPositive = (viewModelSelectedTherapistOpinionsCount) > (0);
                // safeUnbox turns a null rating into 0f for the RatingBar.
                safeUnboxViewModelSelectedTherapistRating = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedTherapistRating);
                // Example: a length of 50 gives "50 min", and no therapy gives "0 min".
                stringFormatDMinViewModelSelectedTherapyLength = java.lang.String.format("%d min", java.lang.Integer.valueOf(viewModelSelectedTherapyLength));
                // a missing occupation still shows the specialization view
                viewModelSelectedTherapistOccupationNotEmpty = !((viewModelSelectedTherapistOccupation != null) ? (viewModelSelectedTherapistOccupation.isEmpty()) : (false));
        }

        // Written only under 0x6, so a status change alone skips these views.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelSelectedTherapistFullName);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, safeUnboxViewModelSelectedTherapistRating);
            pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.visibleOrGone(this.ratingGroup, viewModelSelectedTherapistOpinionsCountPositive);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.specialization, viewModelSelectedTherapistOccupation);
            pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.visibleOrGone(this.specialization, viewModelSelectedTherapistOccupationNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.therapyDate, viewModelSelectedTimeFriendlyStartDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.therapyLength, stringFormatDMinViewModelSelectedTherapyLength);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.therapyName, viewModelSelectedTherapyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.therapyTime, viewModelSelectedTimeFriendlyTime);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Only SUCCESS passes true for addToCalendar and thanksImage.
            pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.visibleOrGone(this.addToCalendar, viewModelPaymentStatusStatusSUCCESS);
            pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.visibleOrGone(this.progress, viewModelPaymentStatusStatusLOADING);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thanks, viewModelPaymentStatusThanksText);
            pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.visibleOrGone(this.thanks, viewModelPaymentStatusStatusNotLOADING);
            pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.visibleOrGone(this.thanksImage, viewModelPaymentStatusStatusSUCCESS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thanksInfo, viewModelPaymentStatusThanksInfoText);
            pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.visibleOrGone(this.thanksInfo, viewModelPaymentStatusStatusNotERROR);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
