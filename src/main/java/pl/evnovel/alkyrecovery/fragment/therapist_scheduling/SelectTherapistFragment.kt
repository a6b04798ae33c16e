package pl.evnovel.alkyrecovery.fragment.therapist_scheduling

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.FragmentManager

import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.fragment.base.BaseFragment
import pl.evnovel.alkyrecovery.fragment.therapistlist.TherapistListFragment
import pl.evnovel.alkyrecovery.utils.transaction

/**
 * Step of the booking flow opened by "change therapist" in ScheduleMeetingFragment. It hosts the
 * therapist list in choosing mode: the list stores the picked therapist (or the "any therapist"
 * row) as SchedulingViewModel.originalTherapist, which reloads the calendar, and pops itself;
 * this screen then closes too.
 */
class SelectTherapistFragment : BaseFragment() {

    companion object {
        const val TAG = "SelectTherapistFragment"
    }

    private val backStackListener = FragmentManager.OnBackStackChangedListener {
        // The list popped itself after a choice, so the booking screen is shown again.
        if (childFragmentManager.backStackEntryCount == 0 && isResumed) {
            fragmentManager?.popBackStack(TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Shown over the booking screen, so the page is opaque and takes every touch.
        return FrameLayout(inflater.context).apply {
            id = R.id.container
            setBackgroundColor(Color.WHITE)
            isClickable = true
            isFocusable = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            // On the child back stack, so the list's own popBackStack after a choice reaches the
            // listener above.
            childFragmentManager.transaction {
                add(R.id.container, TherapistListFragment.instance(true), TherapistListFragment.TAG)
                addToBackStack(TherapistListFragment.TAG)
            }
        }
        childFragmentManager.addOnBackStackChangedListener(backStackListener)
    }

    override fun onDestroyView() {
        childFragmentManager.removeOnBackStackChangedListener(backStackListener)
        super.onDestroyView()
    }

    override fun getTitle(): String = getString(R.string.choose_therapist)

    override fun analyticsFriendlyName(): String = "Selecting therapist screen"
}
