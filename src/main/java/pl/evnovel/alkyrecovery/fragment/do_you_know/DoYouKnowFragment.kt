/*
 * A screen where a seek bar picks a progress range, with its own DoYouKnowViewModel rather than a
 * shared one. Every progress change goes to onProgressChange, and the view model sends back a
 * ProgressRange through rangeChangeEvent. showProgressRange then changes the image, label and
 * description through their switchers. Back hands control to the activity, and next puts
 * MotivatedFragment in R.id.container.
 */
package pl.evnovel.alkyrecovery.fragment.do_you_know

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import org.koin.androidx.viewmodel.ext.android.viewModel

import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.databinding.FragmentDoYouKnowBinding
import pl.evnovel.alkyrecovery.fragment.base.BaseFragment
import pl.evnovel.alkyrecovery.utils.transaction
import pl.evnovel.alkyrecovery.viewmodel.DoYouKnowViewModel

import timber.log.Timber

class DoYouKnowFragment : BaseFragment() {

    val viewModel: DoYouKnowViewModel by viewModel()

    lateinit var binding: FragmentDoYouKnowBinding


    /**
     * All ranges take the same branch, and each one supplies its own drawable, label and
     * description resources.
     */
    fun showProgressRange(range: DoYouKnowViewModel.ProgressRange) {

        when (range) {
            else -> {
                // With no context, such as when the fragment is detached, the view is left
                // unchanged.
                context?.let {
                    binding.imageSwitcher.setImageDrawable(ContextCompat.getDrawable(it, range.imageDrawableRes))
                    binding.seekBarLabelSwitcher.setText(getString(range.labelStringRes))
                    binding.descriptionSwitcher.setText(getString(range.descriptionStringRes))
                }

            }
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentDoYouKnowBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        // Gives the layout's binding expressions access to this view model.
        binding.viewModel = this@DoYouKnowFragment.viewModel
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backButton.setOnClickListener {
            activity?.onBackPressed()
        }

        binding.next.setOnClickListener {

            // When fragmentManager is null, tapping next does nothing.
            fragmentManager?.transaction {
                replace(R.id.container, MotivatedFragment())

            }
        }



        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Every change is passed on, whether the user made it or not, because fromUser is
            // ignored.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                viewModel.onProgressChange(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })

        // The observer is tied to the fragment's lifecycle, so range events reach the view only
        // while the fragment is active.
        viewModel.rangeChangeEvent.observe(this, Observer<DoYouKnowViewModel.ProgressRange>
        { range ->
            Timber.d("received new range event $range")
            showProgressRange(range)
        })

    }

    override fun analyticsFriendlyName() = "Do you know screen"

    override fun getTitle() = ""



    override fun onDestroyView() {
        super.onDestroyView()

    }

}
