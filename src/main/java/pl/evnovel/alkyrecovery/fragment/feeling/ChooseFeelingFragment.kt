/*
 * Runs the second step of adding a feelings-diary entry, labelled "2/3" in the toolbar: the user
 * drags a circular slider to pick an emotion, multi-selects related feelings, then moves on to the
 * preview screen. All state lives in the activity-shared AddFeelingDiaryViewModel. The fragment
 * writes slider and selection events into it and observes its emotion, colour and feelings
 * LiveData to refill the list. Each time the view is created, missing emotions or feelings are
 * fetched. If they are already loaded, the first emotion is selected and earlier feeling choices
 * are cleared instead.
 */
package pl.evnovel.alkyrecovery.fragment.feeling

import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager

import com.bumptech.glide.Glide
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.ISelectionListener
import com.mikepenz.fastadapter.adapters.ModelAdapter
import com.mikepenz.fastadapter.select.getSelectExtension

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.api.model.FeelingsDiaryAdditionalDictionary
import pl.evnovel.alkyrecovery.base.BaseActivity
import pl.evnovel.alkyrecovery.databinding.ChooseFeelingFragmentBinding
import pl.evnovel.alkyrecovery.fragment.base.BaseFragment
import pl.evnovel.alkyrecovery.utils.items.FeelingItem
import pl.evnovel.alkyrecovery.utils.transaction
import pl.evnovel.alkyrecovery.utils.views.CircularSlider
import pl.evnovel.alkyrecovery.viewmodel.AddFeelingDiaryViewModel

import timber.log.Timber

class ChooseFeelingFragment : BaseFragment(), ISelectionListener<FeelingItem> {

	/**
	 * Koin's sharedViewModel scopes this to the host activity, so the fragments of the add flow
	 * see the same state.
	 */
	val viewModel: AddFeelingDiaryViewModel by sharedViewModel()

	/**
	 * Each dictionary entry shown in the list is wrapped in a FeelingItem; fastAdapter renders the
	 * items and handles selection.
	 */
	private val itemAdapter = ModelAdapter { model: FeelingsDiaryAdditionalDictionary -> FeelingItem(model) }
	private val fastAdapter = FastAdapter.with(itemAdapter)

	lateinit var binding: ChooseFeelingFragmentBinding

	override fun getTitle(): String = ""

	override fun analyticsFriendlyName() = "Choose feeling screen"

	fun setupToolbar() {
		binding.toolbarLayout.feelingAddSteps.text = "2/3"
		(activity as BaseActivity).setSupportActionBar(binding.toolbarLayout.toolbar)
		(activity as BaseActivity).supportActionBar?.setDisplayShowHomeEnabled(true)
		(activity as BaseActivity).supportActionBar?.setHomeButtonEnabled(true)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		binding = DataBindingUtil.inflate(
			inflater,
			R.layout.choose_feeling_fragment,
			container,
			false
		)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		setupToolbar()

		context?.let { Glide.with(it).load(viewModel.getSituationImage()).into(binding.selectEmotionImage) }

		val b = resources.getDimensionPixelSize(R.dimen.half_padding)
		binding.feelingsList.adapter = fastAdapter
		// Adds half_padding of right spacing only to the last item, so the end of the list is not
		// flush with the edge.
		binding.feelingsList.addItemDecoration(object : RecyclerView.ItemDecoration() {
			override fun getItemOffsets(outRect: Rect, childView: View, parent: RecyclerView, state: RecyclerView.State) {
				if (parent.getChildAdapterPosition(childView) == fastAdapter.itemCount - 1) {
					outRect.set(0, 0, b, 0)
				}
			}
		})

		binding.next.setOnClickListener {
			fragmentManager?.transaction {
				viewModel.previewedItem = null
				replace(R.id.container, PreviewFeelingFragment.instance(true), TAG)
				// Added to the back stack so that Back returns to this step.
				addToBackStack(null)
			}
		}

		binding.circularSlider.setOnSliderMovedListener(object : CircularSlider.OnSliderMovedListener {
			override fun onSliderMoved(pos: Double) {
				Timber.d("Position $pos")
				val emotionsList = viewModel.emotionsList.value
				// Until the feelings list is loaded, slider moves are ignored, including emotion
				// selection.
				val additionalList = viewModel.additionalEmotionsList.value ?: return
				emotionsList?.let {
					// Map the slider position to the nearest emotion index
					val rint = Math.rint(pos * 4)
					// Out-of-range results are dropped, so positions past the last emotion change
					// nothing.
					if (rint >= 0 && rint < it.size) {
						val index = rint.toInt()
						val emotion = it[index]
						// Small slider movements within the same emotion return here, so the
						// selection and list are not reset on every move.
						if (viewModel.selectedEmotion.value != null && viewModel.selectedEmotion.value?.objectId == emotion.objectId)
							return
						viewModel.selectEmotion(index, emotion)
						itemAdapter.clear()
						itemAdapter.set(additionalList.filter { it.emotion?.objectId == emotion.objectId })
					}
				}
			}

			override fun onSliderMovedFinished() {
				// When the drag ends, the root switches to the constraints of the alternate layout
				// with an animated transition.
				val set = ConstraintSet()
				set.clone(context, R.layout.choose_feeling_fragment_alt)
				TransitionManager.beginDelayedTransition(binding.root)
				set.applyTo(binding.root)
			}
		})

		// Multi-select is on, and each toggle is reported to onSelectionChanged.
		fastAdapter.getSelectExtension().apply {
			isSelectable = true
			multiSelect = true
			selectionListener = this@ChooseFeelingFragment
		}
		viewModel.additionalEmotionsList.observe(
			viewLifecycleOwner,
			Observer { list ->
				val emotion = viewModel.selectedEmotion.value ?: return@Observer
				itemAdapter.clear()
				itemAdapter.set(list.filter {
					it.emotion?.objectId == emotion.objectId
				}
				)
			}
		)
		viewModel.selectedEmotionColor.observe(viewLifecycleOwner, Observer { color ->
			val drawable = GradientDrawable().apply {
				setColor(color)
				shape = GradientDrawable.OVAL
			}
			binding.selectedFeelingDot.background = drawable
		})
		// On each emotion change, the list is refilled with that emotion's feelings (empty if
		// feelings are not loaded yet), and the selected-emotion panel is shown with its name and
		// image.
		viewModel.selectedEmotion.observe(viewLifecycleOwner,
			Observer { emotion ->
				itemAdapter.clear()
				val feelings = viewModel.additionalEmotionsList.value
				itemAdapter.set(feelings?.filter { it.emotion?.objectId == emotion.objectId }
					?: listOf())
				binding.selectedFeelingLayout.visibility = View.VISIBLE
				binding.selectedFeelingLabel.text = emotion.name
				Glide.with(this@ChooseFeelingFragment).load(emotion.image?.url)
					.into(binding.selectedFeelingImage)
			}
		)

		val emotionsList = viewModel.emotionsList.value
		// When the view is recreated with emotions already loaded, such as after returning from
		// the preview, selection restarts at index 0.
		if (emotionsList.isNullOrEmpty()) {
			viewModel.fetchEmotions()
		} else {
			viewModel.selectEmotion(0, emotionsList.first())
		}

		val additionalList = viewModel.additionalEmotionsList.value
		if (additionalList.isNullOrEmpty()) {
			viewModel.fetchFeelings()
		} else {
			// Feelings are already loaded, so only the previously chosen additional feelings are
			// reset.
			viewModel.clearSelectedAdditionalEmotions()
		}
	}

	/**
	 * Ignores a null item; otherwise it stores the flag on the item, redraws that row and mirrors
	 * the choice into the view model.
	 */
	override fun onSelectionChanged(item: FeelingItem?, selected: Boolean) {
		item ?: return
		item.isSelected = selected
		fastAdapter.notifyAdapterItemChanged(fastAdapter.getPosition(item))
		viewModel.selectAdditionalEmotion(item.feeling, selected)
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}

	companion object {
		const val TAG = "ChooseFeelingFragment"
	}
}
