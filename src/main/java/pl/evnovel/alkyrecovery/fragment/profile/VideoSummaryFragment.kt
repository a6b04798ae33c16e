/*
 * Shows a full-screen review dialog that cannot be cancelled, with two rows of five icons (a mood
 * row and a rating row) and a free-text field. The therapist id arrives in the arguments under
 * "user_id"; it is passed to the view model to load the therapist, and again on a retry. Each row
 * keeps a single zero-based selection that can be toggled off, and saving sends both selections as
 * 1-based scores. The observed saveReview result either closes the dialog and its host activity or
 * offers a retry snackbar. The icon lists read binding, so they work only after onCreateView has
 * run.
 */
package pl.evnovel.alkyrecovery.fragment.profile

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import org.koin.androidx.viewmodel.ext.android.getViewModel
import pl.evnovel.alkyrecovery.BuildConfig
import pl.evnovel.alkyrecovery.ClientType
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.databinding.FragmentVideoSummaryBinding
import pl.evnovel.alkyrecovery.utils.api.ApiResourceStatus
import pl.evnovel.alkyrecovery.viewmodel.VideoViewModel

class VideoSummaryFragment : DialogFragment() {

    val viewModel by lazy { getViewModel<VideoViewModel>() }
    /**
     * Zero-based position in happyIcons, or NOT_SELECTED; sent as index + 1, so the saved score
     * runs from 1 to 5.
     */
    private var selectedHappyIndex: Int = NOT_SELECTED
    private var selectedRateIndex: Int = NOT_SELECTED
    private lateinit var binding: FragmentVideoSummaryBinding

    /**
     * Rebuilt from the current binding on each access; position i here pairs with position i in
     * both drawable lists.
     */
    private val happyIcons
        get() = listOf(binding.happyIcon1, binding.happyIcon2, binding.happyIcon3, binding.happyIcon4, binding.happyIcon5)

    private val selectedHappyDrawables
        get() = listOf(R.drawable.ic_frowning_selected, R.drawable.ic_sad_selected, R.drawable.ic_neutral_face_selected, R.drawable.ic_slightly_smilling_selected, R.drawable.ic_smile_selected)

    private val happyDrawables
        get() = listOf(R.drawable.ic_frowning, R.drawable.ic_sad, R.drawable.ic_neutral_face, R.drawable.ic_slightly_smilling, R.drawable.ic_smile)

    /**
     * The rate row has no drawables of its own and reuses happyDrawables and
     * selectedHappyDrawables by position.
     */
    private val rateIcons
        get() = listOf(binding.rateIcon1, binding.rateIcon2, binding.rateIcon3, binding.rateIcon4, binding.rateIcon5)

    companion object {
        const val NOT_SELECTED = -1

        @JvmStatic
        fun display(fragmentManager: FragmentManager, therapistId: String) {
            VideoSummaryFragment().apply {
                arguments = Bundle().apply {
                    putString("user_id", therapistId)
                }
                show(fragmentManager, VideoSummaryFragment::class.java.simpleName)
            }
        }
    }

    private fun applyButtonColors() {
        // Only the CMD client build recolours the save button; other builds keep the layout's
        // colours.
        if (BuildConfig.CLIENT_TYPE == ClientType.CMD) {
            with(binding.buttonSave) {
                setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
                setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            }
        }
    }

    private fun setUpRatingListeners() {
        // Finds the tapped icon by view id. Example: with nothing selected, tapping icon 3 shows
        // selected drawable 2 and sets the index to 2. Tapping icon 5 then selects index 4 and
        // restores icon 3. Tapping icon 5 again restores it and leaves nothing selected.
        val listener = View.OnClickListener { clickedView ->
            happyIcons.firstOrNull { it.id == clickedView.id }?.let {
                val selected = happyIcons.indexOf(it)
                // This check runs before anything else, so tapping the current choice clears it
                // instead of selecting it again.
                if (selected == selectedHappyIndex) {
                    happyIcons[selectedHappyIndex].setImageResource(happyDrawables[selectedHappyIndex])
                    selectedHappyIndex = NOT_SELECTED
                    return@let
                }

                it.setImageResource(selectedHappyDrawables[selected])

                // Without this guard, NOT_SELECTED (-1) would be used as a list index and throw.
                if (selectedHappyIndex != NOT_SELECTED) {
                    happyIcons[selectedHappyIndex].setImageResource(happyDrawables[selectedHappyIndex])
                }

                selectedHappyIndex = selected
            }
        }

        // Same toggle logic as the mood row, but it tracks selectedRateIndex separately.
        val rateListener = View.OnClickListener { clickedView ->
            rateIcons.firstOrNull { it.id == clickedView.id }?.let {
                val selected = rateIcons.indexOf(it)
                if (selected == selectedRateIndex) {
                    rateIcons[selectedRateIndex].setImageResource(happyDrawables[selectedRateIndex])
                    selectedRateIndex = NOT_SELECTED
                    return@let
                }

                it.setImageResource(selectedHappyDrawables[selected])

                if (selectedRateIndex != NOT_SELECTED) {
                    rateIcons[selectedRateIndex].setImageResource(happyDrawables[selectedRateIndex])
                }

                selectedRateIndex = selected
            }
        }

        happyIcons.forEach { it.setOnClickListener(listener) }
        rateIcons.forEach { it.setOnClickListener(rateListener) }
    }

    private fun retrySave() {
        // Uses the same both-rows-required rule as the save button; unlike saveReview, the retry
        // call also passes the therapist id.
        if (selectedHappyIndex == NOT_SELECTED || selectedRateIndex == NOT_SELECTED) {
            Toast.makeText(requireContext(), R.string.error_please_rate, Toast.LENGTH_SHORT).show()
            return
        }
        val therapistId = arguments?.getString("user_id")
        viewModel.retry(
            therapistId,
            selectedHappyIndex + 1,
            selectedRateIndex + 1,
            binding.reviewInput.text.toString()
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Requested right after the dialog is created, before any content is set, to remove the
        // title bar.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The lifecycle owner lets LiveData bound in the layout update the views.
        binding = FragmentVideoSummaryBinding.inflate(inflater, container, false).apply { lifecycleOwner = this@VideoSummaryFragment }
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // The size is set in onStart, when the dialog window exists. Turning off cancel means back
        // or an outside tap cannot close it, so success is the only path that dismisses it.
        dialog?.let {
            it.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            it.setCancelable(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.loadTherapist(arguments?.getString("user_id"))
        setUpRatingListeners()
        applyButtonColors()

        // On success it shows a toast, closes the dialog and finishes the host activity. On error
        // the snackbar's action calls retrySave. Every other status is ignored.
        viewModel.saveReview.observe(this, Observer {
            when (it.status) {
                ApiResourceStatus.SUCCESS -> {
                    Toast.makeText(requireContext(), R.string.opinion_saved, Toast.LENGTH_SHORT).show()
                    dismiss()
                    activity?.finish()
                }
                ApiResourceStatus.ERROR -> {
                    Snackbar.make(binding.root, R.string.error_occured, Snackbar.LENGTH_LONG)
                        .setActionTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                        .setAction(R.string.try_again) { retrySave() }.show()
                }
                else -> { /* do nothing */ }
            }
        })

        binding.buttonSave.setOnClickListener {
            // Both rows must be chosen; the review text may be empty.
            if (selectedHappyIndex != NOT_SELECTED && selectedRateIndex != NOT_SELECTED) {
                viewModel.saveReview(
                    selectedHappyIndex + 1,
                    selectedRateIndex + 1,
                    binding.reviewInput.text.toString()
                )
            } else {
                Toast.makeText(requireContext(), R.string.error_please_rate, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
