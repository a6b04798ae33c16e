/*
 * Keeps the schedule-meeting screen's views in step with a SchedulingViewModel. The constructor
 * maps the inflated layout into 30 binding slots, one of them an embedded toolbar binding, and
 * hands the typed views to the superclass. Setting the view model, or a change in any of its nine
 * observed LiveData values, ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits, re-reads only the affected values, re-registers the observers
 * and pushes text and visibility to the views. The chat and video type rows depend on a chain of
 * derived branch bits: time and therapist chosen, then an availability, then its type and cost.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Fills the typed view fields of the generated FragmentScheduleMeetingBinding and evaluates its
 * expressions. mViewModel and toolbarLayout are not declared here, so they come from the
 * superclass chain.
 */
public class FragmentScheduleMeetingBindingImpl extends FragmentScheduleMeetingBinding  {

    /**
     * Describes which binding slots are filled by included layouts. Its size of 30 matches the
     * slot count passed to mapBindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The toolbar layout is included directly inside the root view (slot 0), and its binding
        // object lands in slot 16. The second constructor casts slot 16 to ViewToolbarBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {16},
            new int[] {pl.evnovel.alkyrecovery.R.layout.view_toolbar});
        // Views that carry an id but no expression get slots 17 to 29 so that mapBindings can find
        // them by id. Slots 1 to 15 are located through the layout's binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.scrollView, 17);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.guidelineStart, 18);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.guidelineEnd, 19);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.therapistHeader, 20);
        // This id comes from the com.hbb20 library's R class, not the app's. Slot 21 is cast to
        // RoundedImageView, so the layout view with that id must be one.
        sViewsWithIds.put(com.hbb20.R.id.image, 21);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.changeTherapist, 22);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.therapistBarrier, 23);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.datesHeader, 24);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.dateLabel, 25);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.calendarView, 26);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.timeLabel, 27);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.timesList, 28);
        sViewsWithIds.put(pl.evnovel.alkyrecovery.R.id.dateBarrier, 29);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Walks the root view with mapBindings to build the 30-entry slot array, then delegates to the
     * constructor that casts each slot.
     */
    public FragmentScheduleMeetingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * The 9 passed to super is the number of observable local fields, ids 0 to 8, which match the
     * cases in onFieldChange and the indices used with updateLiveDataRegistration. A wrong view
     * type in any slot fails here with a ClassCastException.
     */
    public FragmentScheduleMeetingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.prolificinteractive.materialcalendarview.MaterialCalendarView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (pl.evnovel.alkyrecovery.utils.views.CheckableConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[15]
            , (androidx.constraintlayout.widget.Barrier) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (pl.evnovel.alkyrecovery.databinding.ViewToolbarBinding) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (pl.evnovel.alkyrecovery.utils.views.CheckableConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags on every view that has an expression, since they were only
        // needed by mapBindings to locate the views. setRootTag then tags the root with this
        // binding.
        this.availableList.setTag(null);
        this.chatCostLabel.setTag(null);
        this.chatLengthLabel.setTag(null);
        this.chatType.setTag(null);
        this.chatTypeName.setTag(null);
        this.confirm.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.nextAvailableHeader.setTag(null);
        this.specialization.setTag(null);
        this.therapistsList.setTag(null);
        this.typeHeader.setTag(null);
        this.videoCostLabel.setTag(null);
        this.videoLengthLabel.setTag(null);
        this.videoType.setTag(null);
        this.videoTypeName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with just the invalidate bit and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR. 0x400 is contained in every group mask used by
                // executeBindings (for example 0x601 and 0x724), so this single bit makes every
                // group recompute.
                mDirtyFlags = 0x400L;
        }
        // The included toolbar binding keeps its own dirty state, so it has to be invalidated
        // separately to rebind in the same pass.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or if the included toolbar binding
     * has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the id of the "viewModel" variable
        if (26 == variableId) {
            // The value is cast without a check, so a non-SchedulingViewModel object for id 26
            // throws ClassCastException.
            setViewModel((pl.evnovel.alkyrecovery.viewmodel.SchedulingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any other id so the caller knows the variable was not taken.
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pl.evnovel.alkyrecovery.viewmodel.SchedulingViewModel ViewModel) {
        // The model is stored before the bit is set, so the rebind triggered below always reads
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 is part of every group mask. Every LiveData is therefore re-read from the new
            // model, and each observer registration moves to the new model's objects.
            mDirtyFlags |= 0x200L;
        }
        // Notifies property-change listeners on this binding that variable 26 changed.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar binding observes its LiveData with the same
        // lifecycle as this one.
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the index that executeBindings passed to updateLiveDataRegistration. Each
     * case casts the object to the LiveData type registered at that index. Any id outside 0 to 8
     * returns false, so no rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChatTherapy((androidx.lifecycle.MutableLiveData<pl.evnovel.alkyrecovery.viewmodel.TherapyModel>) object, fieldId);
            case 1 :
                return onChangeViewModelNextAvailabilityDates((androidx.lifecycle.MutableLiveData<java.util.List<pl.evnovel.alkyrecovery.viewmodel.AvailabilityModel>>) object, fieldId);
            case 2 :
                return onChangeViewModelTimeSelection((androidx.lifecycle.MutableLiveData<pl.evnovel.alkyrecovery.utils.items.scheduling.CalendarTimeModel>) object, fieldId);
            case 3 :
                return onChangeToolbarLayout((pl.evnovel.alkyrecovery.databinding.ViewToolbarBinding) object, fieldId);
            case 4 :
                return onChangeViewModelNextButtonEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelCurrentTherapist((androidx.lifecycle.MutableLiveData<pl.evnovel.alkyrecovery.utils.items.therapistslist.TherapistBasicData>) object, fieldId);
            case 6 :
                return onChangeViewModelShouldShowTherapists((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelVideoTherapy((androidx.lifecycle.MutableLiveData<pl.evnovel.alkyrecovery.viewmodel.TherapyModel>) object, fieldId);
            case 8 :
                return onChangeViewModelSelectedAvailability((androidx.lifecycle.MutableLiveData<pl.evnovel.alkyrecovery.viewmodel.AvailabilityModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning the whole observed object changed, marks the slot dirty. It sets bit
     * 1 << localFieldId, here 0x1 for slot 0, and returns true so the base class requests a
     * rebind. Any other fieldId is ignored.
     */
    public final boolean onChangeViewModelChatTherapy(androidx.lifecycle.MutableLiveData<pl.evnovel.alkyrecovery.viewmodel.TherapyModel> ViewModelChatTherapy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 maps to bit 0x2, which is read by the 0x602 group only.
     */
    public final boolean onChangeViewModelNextAvailabilityDates(androidx.lifecycle.MutableLiveData<java.util.List<pl.evnovel.alkyrecovery.viewmodel.AvailabilityModel>> ViewModelNextAvailabilityDates, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 maps to bit 0x4, which is part of the 0x724 mask that drives the whole
     * type-visibility chain.
     */
    public final boolean onChangeViewModelTimeSelection(androidx.lifecycle.MutableLiveData<pl.evnovel.alkyrecovery.utils.items.scheduling.CalendarTimeModel> ViewModelTimeSelection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 maps to bit 0x8, for the included toolbar binding.
     */
    public final boolean onChangeToolbarLayout(pl.evnovel.alkyrecovery.databinding.ViewToolbarBinding ToolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 maps to bit 0x10, which feeds the confirm button's visibility.
     */
    public final boolean onChangeViewModelNextButtonEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNextButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 maps to bit 0x20. It belongs to both the 0x620 group (name and specialization) and
     * the 0x724 group (type rows).
     */
    public final boolean onChangeViewModelCurrentTherapist(androidx.lifecycle.MutableLiveData<pl.evnovel.alkyrecovery.utils.items.therapistslist.TherapistBasicData> ViewModelCurrentTherapist, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 maps to bit 0x40, which controls the therapists list.
     */
    public final boolean onChangeViewModelShouldShowTherapists(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShouldShowTherapists, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 maps to bit 0x80, which refreshes the three video labels.
     */
    public final boolean onChangeViewModelVideoTherapy(androidx.lifecycle.MutableLiveData<pl.evnovel.alkyrecovery.viewmodel.TherapyModel> ViewModelVideoTherapy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 maps to bit 0x100. That bit belongs only to the 0x724 mask, so an availability change
     * recomputes the whole chat and video row chain.
     */
    public final boolean onChangeViewModelSelectedAvailability(androidx.lifecycle.MutableLiveData<pl.evnovel.alkyrecovery.viewmodel.AvailabilityModel> ViewModelSelectedAvailability, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the dirty bits and clears them under the lock. A change that arrives while binding
     * runs sets a fresh bit and triggers the next pass instead of being lost. The method then
     * computes values group by group, derives branch bits for the type rows, and finally applies
     * values to views.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies mViewModel into a local so that every read in this pass uses the same model, even
        // if setViewModel runs meanwhile.
        pl.evnovel.alkyrecovery.viewmodel.SchedulingViewModel viewModel = mViewModel;
        // These defaults survive when a group is not dirty or the model is null. They are only
        // written to views whose group bit is set.
        java.lang.String viewModelChatTherapyName = null;
        java.lang.String viewModelChatTherapyLengthMin = null;
        java.lang.String viewModelChatTherapyCostText = null;
        boolean viewModelNextAvailabilityDatesNotEmpty = false;
        boolean viewModelTimeSelectionValueNotNull = false;
        java.lang.Boolean viewModelNextButtonEnabledValue = null;
        androidx.lifecycle.LiveData<pl.evnovel.alkyrecovery.utils.items.therapistslist.TherapistBasicData> viewModelCurrentTherapist = null;
        pl.evnovel.alkyrecovery.utils.items.therapistslist.TherapistBasicData viewModelCurrentTherapistValue = null;
        boolean viewModelCurrentTherapistOccupationNotEmpty = false;
        java.lang.Boolean viewModelShouldShowTherapistsValue = null;
        java.lang.String viewModelVideoTherapyLengthMin = null;
        java.lang.String viewModelVideoTherapyCostText = null;
        java.lang.String viewModelCurrentTherapistOccupation = null;
        java.lang.String viewModelCurrentTherapistFullName = null;
        java.lang.String viewModelVideoTherapyName = null;

        // 0x7f7 is the union of all group masks. When it has no bit set, no LiveData is read at
        // all.
        if ((dirtyFlags & 0x7f7L) != 0) {
            // 0x601 combines invalidate (0x400), viewModel (0x200) and chatTherapy (0x1).
            if ((dirtyFlags & 0x601L) != 0) {
                androidx.lifecycle.LiveData<pl.evnovel.alkyrecovery.viewmodel.TherapyModel> viewModelChatTherapy = null;
                pl.evnovel.alkyrecovery.viewmodel.TherapyModel viewModelChatTherapyValue = null;
                int viewModelChatTherapyLength = 0;
                java.lang.Float viewModelChatTherapyCost = null;

                if (viewModel != null) {
                    // read viewModel.chatTherapy
                    viewModelChatTherapy = viewModel.getChatTherapy();
                }
                // Registration runs even with null. This drops observation of whatever LiveData
                // was previously held at slot 0, for example one from an earlier model.
                updateLiveDataRegistration(0, viewModelChatTherapy);

                if (viewModelChatTherapy != null) {
                    // read viewModel.chatTherapy.getValue()
                    viewModelChatTherapyValue = viewModelChatTherapy.getValue();
                }

                // Without a value, length stays 0 and cost stays null, so the labels become "0
                // min" and "null zł", because Formatter prints null for a null argument. With
                // length 50 and cost 120.5f they become "50 min" and "120.50 zł". String.format
                // uses the default locale, so the decimal separator may be a comma.
                if (viewModelChatTherapyValue != null) {
                    // read viewModel.chatTherapy.getValue().getLength()
                    viewModelChatTherapyLength = viewModelChatTherapyValue.getLength();
                    // read viewModel.chatTherapy.getValue().getName()
                    viewModelChatTherapyName = viewModelChatTherapyValue.getName();
                    // read viewModel.chatTherapy.getValue().getCost()
                    viewModelChatTherapyCost = viewModelChatTherapyValue.getCost();
                }

                // read String.format("%d min", viewModel.chatTherapy.getValue().getLength())
                viewModelChatTherapyLengthMin = java.lang.String.format("%d min", viewModelChatTherapyLength);
                // read String.format("%.2f zł", viewModel.chatTherapy.getValue().getCost())
                viewModelChatTherapyCostText = java.lang.String.format("%.2f zł", viewModelChatTherapyCost);
            }

            // 0x602 combines invalidate, viewModel and nextAvailabilityDates (0x2).
            if ((dirtyFlags & 0x602L) != 0) {
                androidx.lifecycle.LiveData<java.util.List<pl.evnovel.alkyrecovery.viewmodel.AvailabilityModel>> viewModelNextAvailabilityDates = null;
                java.util.List<pl.evnovel.alkyrecovery.viewmodel.AvailabilityModel> viewModelNextAvailabilityDatesValue = null;

                if (viewModel != null) {
                    // read viewModel.nextAvailabilityDates
                    viewModelNextAvailabilityDates = viewModel.getNextAvailabilityDates();
                }
                updateLiveDataRegistration(1, viewModelNextAvailabilityDates);

                // The not-empty flag treats a missing list as not empty. A null list gives true,
                // an empty list gives false, and a one-element list gives true.
                if (viewModelNextAvailabilityDates != null) {
                    // read viewModel.nextAvailabilityDates.getValue()
                    viewModelNextAvailabilityDatesValue = viewModelNextAvailabilityDates.getValue();
                }

                // read !viewModel.nextAvailabilityDates.getValue().isEmpty()
                viewModelNextAvailabilityDatesNotEmpty = !(viewModelNextAvailabilityDatesValue != null ? viewModelNextAvailabilityDatesValue.isEmpty() : false);
            }

            // 0x724 includes therapist (0x20) and availability (0x100) as well as time (0x4),
            // because the visibility chain below depends on all three. A change in any of them
            // re-reads the time selection too.
            if ((dirtyFlags & 0x724L) != 0) {
                androidx.lifecycle.LiveData<pl.evnovel.alkyrecovery.utils.items.scheduling.CalendarTimeModel> viewModelTimeSelection = null;
                pl.evnovel.alkyrecovery.utils.items.scheduling.CalendarTimeModel viewModelTimeSelectionValue = null;

                if (viewModel != null) {
                    // read viewModel.timeSelection
                    viewModelTimeSelection = viewModel.getTimeSelection();
                }
                updateLiveDataRegistration(2, viewModelTimeSelection);

                if (viewModelTimeSelection != null) {
                    // read viewModel.timeSelection.getValue()
                    viewModelTimeSelectionValue = viewModelTimeSelection.getValue();
                }

                // read viewModel.timeSelection.getValue() != null
                viewModelTimeSelectionValueNotNull = (viewModelTimeSelectionValue) != (null);
                // Picks a branch bit: 0x400000 when a time is selected, which lets the therapist
                // check below run, and 0x200000 otherwise.
                if(viewModelTimeSelectionValueNotNull) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }

            // 0x610 covers nextButtonEnabled. Its Boolean value stays nullable and is passed
            // unchanged to the confirm view.
            if ((dirtyFlags & 0x610L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNextButtonEnabled = null;

                if (viewModel != null) {
                    // read viewModel.nextButtonEnabled
                    viewModelNextButtonEnabled = viewModel.getNextButtonEnabled();
                }
                updateLiveDataRegistration(4, viewModelNextButtonEnabled);

                if (viewModelNextButtonEnabled != null) {
                    // read viewModel.nextButtonEnabled.getValue()
                    viewModelNextButtonEnabledValue = viewModelNextButtonEnabled.getValue();
                }
            }

            // 0x620 covers currentTherapist. The LiveData and value it reads are declared outside
            // the block, so the time-and-therapist check below can reuse them.
            if ((dirtyFlags & 0x620L) != 0) {
                if (viewModel != null) {
                    // read viewModel.currentTherapist
                    viewModelCurrentTherapist = viewModel.getCurrentTherapist();
                }
                updateLiveDataRegistration(5, viewModelCurrentTherapist);

                if (viewModelCurrentTherapist != null) {
                    // read viewModel.currentTherapist.getValue()
                    viewModelCurrentTherapistValue = viewModelCurrentTherapist.getValue();
                }

                // With no therapist, name and occupation stay null, yet the occupation not-empty
                // flag becomes true because null counts as not empty. An occupation of "" gives
                // false.
                if (viewModelCurrentTherapistValue != null) {
                    // read viewModel.currentTherapist.getValue().getOccupation()
                    viewModelCurrentTherapistOccupation = viewModelCurrentTherapistValue.getOccupation();
                    // read viewModel.currentTherapist.getValue().getFullName()
                    viewModelCurrentTherapistFullName = viewModelCurrentTherapistValue.getFullName();
                }

                // read !viewModel.currentTherapist.getValue().getOccupation().isEmpty()
                viewModelCurrentTherapistOccupationNotEmpty = !(viewModelCurrentTherapistOccupation != null ? viewModelCurrentTherapistOccupation.isEmpty() : false);
            }

            // 0x640 covers the therapists-for-time flag, read as a nullable Boolean.
            if ((dirtyFlags & 0x640L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShouldShowTherapists = null;

                if (viewModel != null) {
                    // read viewModel.shouldShowTherapistsForTimeSelection
                    viewModelShouldShowTherapists = viewModel.getShouldShowTherapistsForTimeSelection();
                }
                updateLiveDataRegistration(6, viewModelShouldShowTherapists);

                if (viewModelShouldShowTherapists != null) {
                    // read viewModel.shouldShowTherapistsForTimeSelection.getValue()
                    viewModelShouldShowTherapistsValue = viewModelShouldShowTherapists.getValue();
                }
            }

            // Mirrors the chat block for video, using slot 7 and bit 0x80, with the same "0 min"
            // and "null zł" results when no value is present.
            if ((dirtyFlags & 0x680L) != 0) {
                androidx.lifecycle.LiveData<pl.evnovel.alkyrecovery.viewmodel.TherapyModel> viewModelVideoTherapy = null;
                pl.evnovel.alkyrecovery.viewmodel.TherapyModel viewModelVideoTherapyValue = null;
                int viewModelVideoTherapyLength = 0;
                java.lang.Float viewModelVideoTherapyCost = null;

                if (viewModel != null) {
                    // read viewModel.videoTherapy
                    viewModelVideoTherapy = viewModel.getVideoTherapy();
                }
                updateLiveDataRegistration(7, viewModelVideoTherapy);

                if (viewModelVideoTherapy != null) {
                    // read viewModel.videoTherapy.getValue()
                    viewModelVideoTherapyValue = viewModelVideoTherapy.getValue();
                }

                if (viewModelVideoTherapyValue != null) {
                    // read viewModel.videoTherapy.getValue().getLength()
                    viewModelVideoTherapyLength = viewModelVideoTherapyValue.getLength();
                    // read viewModel.videoTherapy.getValue().getName()
                    viewModelVideoTherapyName = viewModelVideoTherapyValue.getName();
                    // read viewModel.videoTherapy.getValue().getCost()
                    viewModelVideoTherapyCost = viewModelVideoTherapyValue.getCost();
                }

                // read String.format("%d min", viewModel.videoTherapy.getValue().getLength())
                viewModelVideoTherapyLengthMin = java.lang.String.format("%d min", viewModelVideoTherapyLength);
                // read String.format("%.2f zł", viewModel.videoTherapy.getValue().getCost())
                viewModelVideoTherapyCostText = java.lang.String.format("%.2f zł", viewModelVideoTherapyCost);
            }
        }

        // time selected and a therapist chosen
        boolean timeAndTherapistSelected = false;
        // Runs only when a time is selected. The therapist is read again here because a pass
        // started by the time bit alone (0x4) skips the 0x620 group. Registering slot 5 again
        // refers to the same LiveData.
        if ((dirtyFlags & 0x400000L) != 0) {
            if (viewModel != null) {
                // read viewModel.currentTherapist
                viewModelCurrentTherapist = viewModel.getCurrentTherapist();
            }
            updateLiveDataRegistration(5, viewModelCurrentTherapist);

            if (viewModelCurrentTherapist != null) {
                // read viewModel.currentTherapist.getValue()
                viewModelCurrentTherapistValue = viewModelCurrentTherapist.getValue();
            }
            timeAndTherapistSelected = (viewModelCurrentTherapistValue) != (null);
        }
        if ((dirtyFlags & 0x724L) != 0) {
            // Forces the result to false when no time is selected. It then sets 0x4000000 when
            // both time and therapist are present, or 0x2000000 when either is missing.
            if (!viewModelTimeSelectionValueNotNull) {
                timeAndTherapistSelected = false;
            }
            if (timeAndTherapistSelected) {
                    dirtyFlags |= 0x4000000L;
            }
            else {
                    dirtyFlags |= 0x2000000L;
            }
        }
        else {
            // Outside the 0x724 group none of the chain's views are written, so false is only a
            // placeholder.
            timeAndTherapistSelected = false;
        }

        androidx.lifecycle.LiveData<pl.evnovel.alkyrecovery.viewmodel.AvailabilityModel> viewModelSelectedAvailability = null;
        pl.evnovel.alkyrecovery.viewmodel.AvailabilityModel viewModelSelectedAvailabilityValue = null;
        boolean availabilitySelected = false;
        // The selected availability is read only when the 0x4000000 branch says a time and a
        // therapist are both chosen.
        if ((dirtyFlags & 0x4000000L) != 0) {
            if (viewModel != null) {
                // read viewModel.selectedAvailability
                viewModelSelectedAvailability = viewModel.getSelectedAvailability();
            }
            updateLiveDataRegistration(8, viewModelSelectedAvailability);

            if (viewModelSelectedAvailability != null) {
                // read viewModel.selectedAvailability.getValue()
                viewModelSelectedAvailabilityValue = viewModelSelectedAvailability.getValue();
            }
            // read viewModel.selectedAvailability.getValue() != null
            availabilitySelected = (viewModelSelectedAvailabilityValue) != (null);
        }
        if ((dirtyFlags & 0x724L) != 0) {
            if (!timeAndTherapistSelected) {
                availabilitySelected = false;
            }
            // Sets the chat test bit (0x10000) and the video test bit (0x40000) together, so the
            // type lookup below serves both rows. The pair 0x8000 and 0x20000 marks the
            // not-selected case.
            if (availabilitySelected) {
                    dirtyFlags |= 0x10000L | 0x40000L;
            }
            else {
                    dirtyFlags |= 0x8000L | 0x20000L;
            }
        }
        else {
            availabilitySelected = false;
        }

        java.lang.String viewModelSelectedAvailabilityType = null;
        boolean typeIsVideo = false;
        boolean typeIsChat = false;
        // 0x50000 is 0x10000 combined with 0x40000, true whenever availabilitySelected was true.
        if ((dirtyFlags & 0x50000L) != 0) {
            if (viewModel != null) {
                // read viewModel.selectedAvailability
                viewModelSelectedAvailability = viewModel.getSelectedAvailability();
            }
            updateLiveDataRegistration(8, viewModelSelectedAvailability);

            if (viewModelSelectedAvailability != null) {
                // read viewModel.selectedAvailability.getValue()
                viewModelSelectedAvailabilityValue = viewModelSelectedAvailability.getValue();
            }
            if (viewModelSelectedAvailabilityValue != null) {
                // read viewModel.selectedAvailability.getValue().getType()
                viewModelSelectedAvailabilityType = viewModelSelectedAvailabilityValue.getType();
            }

            if ((dirtyFlags & 0x40000L) != 0) {
                if (viewModelSelectedAvailabilityType != null) {
                    typeIsVideo = viewModelSelectedAvailabilityType.equals("Video");
                }
                // A non-video type sets 0x800, and that bit makes the "All" comparison below run.
                // 0x80000 plays the same role on the chat side.
                dirtyFlags |= typeIsVideo ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                if (viewModelSelectedAvailabilityType != null) {
                    typeIsChat = viewModelSelectedAvailabilityType.equals("Chat");
                }
                dirtyFlags |= typeIsChat ? 0x100000L : 0x80000L;
            }
        }

        boolean typeIsAll = false;
        // typeIsAll is computed only when a direct type test failed, which acts like the right
        // side of a short-circuit OR. For "Chat": chat allowed directly, the video test fails,
        // "All" is false, so video is not allowed. For "All" both rows are allowed. For null
        // neither is.
        if ((dirtyFlags & 0x80800L) != 0 && viewModelSelectedAvailabilityType != null) {
            typeIsAll = viewModelSelectedAvailabilityType.equals("All");
        }

        boolean videoTypeAllowed = false;
        if ((dirtyFlags & 0x40000L) != 0) {
            videoTypeAllowed = typeIsVideo || typeIsAll;
        }
        boolean chatTypeAllowed = false;
        if ((dirtyFlags & 0x10000L) != 0) {
            chatTypeAllowed = typeIsChat || typeIsAll;
        }

        if ((dirtyFlags & 0x724L) != 0) {
            // Without a selected availability both rows are disallowed. The result is recorded as
            // 0x4000 or 0x2000 for chat and 0x1000000 or 0x800000 for video, and the cost checks
            // below test those bits.
            if (!availabilitySelected) {
                chatTypeAllowed = false;
                videoTypeAllowed = false;
            }
            if (chatTypeAllowed) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
            if (videoTypeAllowed) {
                    dirtyFlags |= 0x1000000L;
            }
            else {
                    dirtyFlags |= 0x800000L;
            }
        }
        else {
            videoTypeAllowed = false;
            chatTypeAllowed = false;
        }

        boolean videoCostPresent = false;
        boolean chatCostPresent = false;
        // The cost checks run only if at least one row is allowed. Each presence flag also
        // requires its own row's allowed bit, so a cost on a disallowed row does not count.
        if ((dirtyFlags & 0x1004000L) != 0) {
            if (viewModel != null) {
                // read viewModel.selectedAvailability
                viewModelSelectedAvailability = viewModel.getSelectedAvailability();
            }
            updateLiveDataRegistration(8, viewModelSelectedAvailability);

            // Example: type "All" with videoCost set and chatCost null gives videoCostPresent true
            // and chatCostPresent false.
            if (viewModelSelectedAvailability != null) {
                // read viewModel.selectedAvailability.getValue()
                viewModelSelectedAvailabilityValue = viewModelSelectedAvailability.getValue();
            }
            // read viewModel.selectedAvailability.getValue().getVideoCost() != null
            videoCostPresent = (dirtyFlags & 0x1000000L) != 0 && (viewModelSelectedAvailabilityValue != null ? viewModelSelectedAvailabilityValue.getVideoCost() : null) != null;
            // read viewModel.selectedAvailability.getValue().getChatCost() != null
            chatCostPresent = (dirtyFlags & 0x4000L) != 0 && (viewModelSelectedAvailabilityValue != null ? viewModelSelectedAvailabilityValue.getChatCost() : null) != null;
        }

        boolean chatTypeVisible = false;
        boolean videoTypeVisible = false;
        // A row is visible only if its type is allowed and its cost is present. Continuing the
        // example, the video row is visible and the chat row is not.
        if ((dirtyFlags & 0x724L) != 0) {
            chatTypeVisible = chatTypeAllowed && chatCostPresent;
            videoTypeVisible = videoTypeAllowed && videoCostPresent;
        }

        // In the apply phase each view is written only when its group bit is set, so views of
        // unchanged groups keep their last values.
        if ((dirtyFlags & 0x602L) != 0) {
            pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.visibleOrGone(this.availableList, java.lang.Boolean.valueOf(viewModelNextAvailabilityDatesNotEmpty));
            pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.visibleOrGone(this.nextAvailableHeader, java.lang.Boolean.valueOf(viewModelNextAvailabilityDatesNotEmpty));
        }
        if ((dirtyFlags & 0x601L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chatCostLabel, viewModelChatTherapyCostText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chatLengthLabel, viewModelChatTherapyLengthMin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chatTypeName, viewModelChatTherapyName);
        }
        if ((dirtyFlags & 0x724L) != 0) {
            pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.visibleOrGone(this.chatType, java.lang.Boolean.valueOf(chatTypeVisible));
            // typeHeader follows availabilitySelected, which already implies that both a time and
            // a therapist are chosen.
            pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.visibleOrGone(this.typeHeader, java.lang.Boolean.valueOf(availabilitySelected));
            pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.visibleOrGone(this.videoType, java.lang.Boolean.valueOf(videoTypeVisible));
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // Passes the raw Boolean, which is null when there is no model or no value.
            pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.visibleOrGone(this.confirm, viewModelNextButtonEnabledValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelCurrentTherapistFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.specialization, viewModelCurrentTherapistOccupation);
            // Specialization text and visibility both come from the same therapist read, so a null
            // therapist shows empty text with a true visibility flag.
            pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.visibleOrGone(this.specialization, java.lang.Boolean.valueOf(viewModelCurrentTherapistOccupationNotEmpty));
        }
        if ((dirtyFlags & 0x640L) != 0) {
            pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.visibleOrGone(this.therapistsList, viewModelShouldShowTherapistsValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoCostLabel, viewModelVideoTherapyCostText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoLengthLabel, viewModelVideoTherapyLengthMin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTypeName, viewModelVideoTherapyName);
        }
        // Runs the included toolbar binding's pending work as part of this pass, after this
        // binding's own views are updated.
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.chatTherapy
        0x2L: viewModel.nextAvailabilityDates
        0x4L: viewModel.timeSelection
        0x8L: toolbarLayout
        0x10L: viewModel.nextButtonEnabled
        0x20L: viewModel.currentTherapist
        0x40L: viewModel.shouldShowTherapistsForTimeSelection
        0x80L: viewModel.videoTherapy
        0x100L: viewModel.selectedAvailability
        0x200L: viewModel
        0x400L: invalidate all
        0x800L - 0x4000000L: branches of the visit type visibility expressions
    flag mapping end*/
}
