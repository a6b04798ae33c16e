/*
 * Lets the user choose addictions and rank reasons to quit. Touching one of six reason tiles
 * starts a drag, and dropping it onto the reasons list or the holders area adds the tile's text to
 * the top of a reorderable list. The view model gets the reason list in display order after each
 * add and each finished drag. The addiction list is driven by the view model's selected and
 * available addiction LiveData, and a swipe or a long-press menu removes an entry from both the
 * view model and the adapter. onCreate must assign the binding before any setup runs, since every
 * setup step reads it.
 */
package pl.evnovel.alkyrecovery

import android.content.ClipData
import android.content.ClipDescription
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.DragEvent
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.adapters.ModelAdapter
import com.mikepenz.fastadapter.drag.ItemTouchCallback
import com.mikepenz.fastadapter.drag.SimpleDragCallback
import com.mikepenz.fastadapter.listeners.ClickEventHook
import com.mikepenz.fastadapter.listeners.LongClickEventHook
import com.mikepenz.fastadapter.swipe.SimpleSwipeCallback
import com.mikepenz.fastadapter.utils.DragDropUtil
import com.parse.ParseUser
import com.vansuita.pickimage.bundle.PickSetup
import com.vansuita.pickimage.dialog.PickImageDialog

import org.angmarch.views.NiceSpinner
import org.angmarch.views.OnSpinnerItemSelectedListener
import org.koin.androidx.viewmodel.ext.android.viewModel

import pl.evnovel.alkyrecovery.api.model.User
import pl.evnovel.alkyrecovery.base.BaseActivity
import pl.evnovel.alkyrecovery.databinding.ActivityQuitAddictionBinding
import pl.evnovel.alkyrecovery.databinding.ItemAddictionSelectionBinding
import pl.evnovel.alkyrecovery.utils.CrashlyticsLogger
import pl.evnovel.alkyrecovery.utils.items.AddictionItem
import pl.evnovel.alkyrecovery.utils.items.AddictionSelectionItem
import pl.evnovel.alkyrecovery.utils.items.QuitReasonItem
import pl.evnovel.alkyrecovery.viewmodel.QuitAddictionViewModel

import timber.log.Timber

/**
 * The activity is its own drag, touch, click and item-move listener, so one instance serves every
 * reason tile and drop target.
 */
class QuitAddictionActivity : BaseActivity(),
	View.OnDragListener,
	View.OnLongClickListener,
	View.OnClickListener, ItemTouchCallback,
	View.OnTouchListener {

	private val viewModel: QuitAddictionViewModel by viewModel()

	private val quitReasonsAdapter =
		ItemAdapter<QuitReasonItem>()
	/**
	 * The wrapper's itemCount decides which reason background is shown and which holders are
	 * hidden.
	 */
	private val quitReasonsFastAdapter = FastAdapter.with(quitReasonsAdapter)

	/**
	 * Wraps each added AddictionModel in an AddictionItem.
	 */
	private val addictionModelAdapter = ModelAdapter<AddictionItem.AddictionModel, IItem<out RecyclerView.ViewHolder>> {
		AddictionItem(it)
	}
	private val addictionSelectionAdapter = ItemAdapter<AddictionSelectionItem>()
	/**
	 * Model items come first and the single selection item comes after them, so the selection row
	 * is always the last position, and swipe and remove positions index straight into the model
	 * adapter.
	 */
	private val addictionFastAdapter: FastAdapter<IItem<out RecyclerView.ViewHolder>> = FastAdapter.with(listOf(addictionModelAdapter, addictionSelectionAdapter))

	private lateinit var binding: ActivityQuitAddictionBinding

	companion object {
		const val TAG = "DRAG_ACTIVITY"

		/**
		 * When the reasons list reaches this size, both rows of reason tiles are hidden.
		 */
		const val QUIT_REASONS_COUNT = 6

		/**
		 * The flags clear any existing task, so this activity starts as the root of a new task.
		 */
		@JvmStatic
		fun getIntent(context: Context) = Intent(context, QuitAddictionActivity::class.java)
			.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
			.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
			.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
	}

	/**
	 * Inserts at index 0, so the newest reason shows on top. The new item is built with the count
	 * from before the insert, then every item's reasonsSelectedCount is overwritten with the new
	 * total. For example, with two reasons the new item gets 2, then all three items get 3.
	 */
	private fun addQuitReason(reason: String) {
		quitReasonsAdapter.add(0, QuitReasonItem(reason, quitReasonsFastAdapter.itemCount))

		for (item in quitReasonsAdapter.itemList.items) {
			item.reasonsSelectedCount = quitReasonsFastAdapter.itemCount
		}

		// A full refresh is used because every item's count changed, not just the inserted row.
		quitReasonsFastAdapter.notifyAdapterDataSetChanged()

		if (quitReasonsAdapter.adapterItemCount == QUIT_REASONS_COUNT) {
			binding.reasons1.visibility = View.GONE
			binding.reasons2.visibility = View.GONE
		}

		viewModel.quitReasons.postValue(quitReasonsAdapter.itemList.items.map { it.reason })

		updateReasonBackgrounds()

		// At 5 reasons the second holder's background is hidden; at 6 the first holder's
		// background and the reasons flow are hidden as well.
		if (quitReasonsFastAdapter.itemCount > 4) {
			binding.holder2.background.visibility = View.GONE
		}
		if (quitReasonsFastAdapter.itemCount > 5) {
			binding.holder1.background.visibility = View.GONE
			binding.reasonsFlow.visibility = View.GONE
		}
	}

	/**
	 * Called on each step while an item is dragged; it moves the item inside the adapter and
	 * returns true to accept the move.
	 */
	override fun itemTouchOnMove(oldPosition: Int, newPosition: Int): Boolean {
		DragDropUtil.onMove(quitReasonsAdapter, oldPosition, newPosition)
		quitReasonsFastAdapter.notifyAdapterDataSetChanged()
		return true
	}

	/**
	 * The order is published once, when the drag ends, not on every move step.
	 */
	override fun itemTouchDropped(oldPosition: Int, newPosition: Int) {
		viewModel.quitReasons.postValue(quitReasonsAdapter.itemList.items.map { it.reason })
	}

	/**
	 * Each tag equals its label text, and onTouch puts the tag into the clip data, so the dropped
	 * reason text matches the visible label.
	 */
	private fun setupReasonLabels() {
		binding.reasonDepression.run {
			label.text = getString(R.string.depresion)
			layout.tag = getString(R.string.depresion)
		}
		binding.reasonWork.run {
			label.text = getString(R.string.work)
			layout.tag = getString(R.string.work)
		}
		binding.reasonSociety.run {
			label.text = getString(R.string.society)
			layout.tag = getString(R.string.society)
		}
		binding.reasonFamily.run {
			label.text = getString(R.string.family)
			layout.tag = getString(R.string.family)
		}
		binding.reasonHealth.run {
			label.text = getString(R.string.health)
			layout.tag = getString(R.string.health)
		}
		binding.reasonMoney.run {
			label.text = getString(R.string.money)
			layout.tag = getString(R.string.money)
		}
	}

	private fun setupClickListeners() {
		binding.backButton.setOnClickListener { onBackPressed() }

		binding.nextButton.setOnClickListener { viewModel.verifyData() }

		binding.addictionsSpinner.setOnSpinnerItemSelectedListener(object : OnSpinnerItemSelectedListener {
			override fun onItemSelected(parent: NiceSpinner?, view: View?, position: Int, id: Long) {
				// The view model receives the selected row's displayed text, not its position.
				viewModel.onAddictionSelected((view as TextView).text.toString())
			}
		})

		// Dims the second holder's image and label.
		binding.holder2.backgroundImage.alpha = 0.2f
		binding.holder2.label.alpha = 0.2f

		binding.reasonHealth.layout.visibility = View.GONE
		binding.reasonHealth.layout.visibility = View.VISIBLE

		setupItemTouchHelpers()
		setupRecyclers()
		setupAddictionHooks()
		setupReasonLabels()
		setupDragListeners()
		updateAddictionLabel()
	}

	private fun getReasonBindings() = listOf(
		binding.reasonDepression,
		binding.reasonFamily,
		binding.reasonHealth,
		binding.reasonMoney,
		binding.reasonSociety,
		binding.reasonWork
	)

	/**
	 * Picks the prompt wording from the current Parse user: neutral if gender is unset, otherwise
	 * the female or male variant.
	 */
	private fun updateAddictionLabel() {
		with(User(ParseUser.getCurrentUser())) {
			binding.addictionLabel.text = getString(
				when {
				!isGenderSet -> R.string.what_is_your_addictions
				isWoman -> R.string.what_is_your_addictions_w
				else -> R.string.what_is_your_addictions_m
			}
			)
		}
	}

	// The reason backgrounds change with the number of selected reasons
	private fun updateReasonBackgrounds() {
		// Counts of 0, 1 or anything above 6 fall back to background1. For example, adding a third
		// reason switches all six tiles to background3.
		val background = when (quitReasonsFastAdapter.itemCount) {
			2 -> R.drawable.drawable_quit_reason_background2
			3 -> R.drawable.drawable_quit_reason_background3
			4 -> R.drawable.drawable_quit_reason_background4
			5 -> R.drawable.drawable_quit_reason_background5
			6 -> R.drawable.drawable_quit_reason_background6
			else -> R.drawable.drawable_quit_reason_background1
		}
		getReasonBindings().let {
			for (binding in it) {
				binding.backgroundImage.setImageResource(background)
			}
		}
	}

	/**
	 * Tiles get the touch listener that starts a drag, while the reasons recycler and the holders
	 * layout get the drag listener and act as drop targets.
	 */
	private fun setupDragListeners() {
		binding.reasonDepression.layout.setOnTouchListener(this)
		binding.reasonWork.layout.setOnTouchListener(this)
		binding.reasonSociety.layout.setOnTouchListener(this)
		binding.reasonFamily.layout.setOnTouchListener(this)
		binding.reasonHealth.layout.setOnTouchListener(this)
		binding.reasonMoney.layout.setOnTouchListener(this)
		binding.recyclerView.setOnDragListener(this)
		binding.holdersLayout.setOnDragListener(this)

		binding.imageHolder.setOnClickListener { pickMotivationImage() }
		binding.motivationImage.setOnClickListener{ pickMotivationImage() }
	}

	/**
	 * The pick result goes to the view model; cancelling does nothing.
	 */
	private fun pickMotivationImage() {
		PickImageDialog.build(PickSetup()
			.setCancelText(getString(R.string.cancel))
			.setTitle(getString(R.string.select_image))
			.setCameraButtonText(getString(R.string.choose_camera))
			.setGalleryButtonText(getString(R.string.gallery_choose)))
			.setOnPickCancel{}
			.setOnPickResult { viewModel.onMotivationImageChosen(it) }
			.show(this)
	}

	private fun observeViewModel() {
		viewModel.run {
			motivationImage.observe(this@QuitAddictionActivity, Observer {
				// A null image shows an error toast instead of loading anything.
				it?.let {
					Glide.with(this@QuitAddictionActivity)
						.load(it)
						.into(binding.motivationImage)
				} ?: Toast.makeText(this@QuitAddictionActivity, R.string.error_occured, Toast.LENGTH_SHORT).show()
			})

			selectedAddictions.observe(this@QuitAddictionActivity, Observer {
				// Only adds when the list has grown, and then adds only its last element. Removals
				// are not handled here; the removal handlers update the adapter directly.
				if (it.size > addictionModelAdapter.adapterItemCount) {
					addictionModelAdapter.add(AddictionItem.AddictionModel(it.last()))
					addictionFastAdapter.notifyAdapterItemChanged(addictionFastAdapter.itemCount)
				}
			})
			// Keeps exactly one selection row while there are addictions left to choose and drops
			// it when none remain; the count check stops a second row being added next to the one
			// seeded in setupRecyclers.
			addictionsToSelect.observe(this@QuitAddictionActivity, Observer {
				binding.addictionsSpinner.attachDataSource(it)

				if (it.isEmpty())
					addictionSelectionAdapter.clear()
				else
					if (addictionSelectionAdapter.adapterItemCount == 0)
						addictionSelectionAdapter.add(AddictionSelectionItem())
			})
			// Any saved event moves on to the next screen.
			savedAction.observe(this@QuitAddictionActivity, Observer {
				showAppropriateActivity()
			})
			savingError.observe(this@QuitAddictionActivity, Observer {
				Toast.makeText(this@QuitAddictionActivity, it, Toast.LENGTH_SHORT).show()
			})
		}
	}

	private fun setupAddictionHooks() {
		// Returns false so the click is not reported as consumed. A click on the last position,
		// the selection row, opens the spinner only while the clicked item's own adapter holds
		// fewer items than viewModel.addictionsCount.
		addictionFastAdapter.onClickListener = { v, adapter, item, position ->
			Timber.d("adapter - $adapter ${adapter.adapterItemCount} ${addictionFastAdapter.itemCount}")
			if (position == addictionFastAdapter.itemCount - 1) {
				if (adapter.adapterItemCount < viewModel.addictionsCount) {
					binding.addictionsSpinner.showDropDown()
				}
			}
			false
		}
		addictionFastAdapter.addEventHooks(
			listOf(
				object : ClickEventHook<AddictionSelectionItem>() {
					override fun onClick(
						v: View,
						position: Int,
						fastAdapter: FastAdapter<AddictionSelectionItem>,
						item: AddictionSelectionItem
					) {
						binding.addictionsSpinner.showDropDown()
					}

					// The click hook is bound only to the drop icon of selection rows.
					override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
						return if (viewHolder is AddictionSelectionItem.ViewHolder) {
							(viewHolder.binding as ItemAddictionSelectionBinding).dropIcon
						} else super.onBind(viewHolder)
					}
				},
				object : LongClickEventHook<AddictionItem>() {
					override fun onLongClick(
						v: View,
						position: Int,
						fastAdapter: FastAdapter<AddictionItem>,
						item: AddictionItem
					): Boolean {
						// Long-pressing a chosen addiction shows a one-entry menu. Choosing the
						// entry removes that position from the view model and the model adapter,
						// the same as a swipe does.
						PopupMenu(this@QuitAddictionActivity, v).apply {
							menu.add(R.string.remove)
							setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
								override fun onMenuItemClick(menuItem: MenuItem): Boolean {
									viewModel.onAddictionRemoved(position)
									addictionModelAdapter.remove(position)
									addictionFastAdapter.notifyAdapterItemChanged(position)
									return true
								}
							})
						}.show()
						return true
					}

					override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
						return if (viewHolder is AddictionItem.ViewHolder) {
							// For addiction rows the whole item view takes the long click.
							viewHolder.itemView
						} else super.onBind(viewHolder)
					}
				}
			)
		)
	}

	private fun setupRecyclers() {
		binding.recyclerView.run {
			layoutManager =
				LinearLayoutManager(
					this@QuitAddictionActivity,
					LinearLayoutManager.VERTICAL,
					false
				)
			adapter = quitReasonsFastAdapter
		}

		binding.addictionsRecyclerView.run {
			layoutManager =
				LinearLayoutManager(
					this@QuitAddictionActivity,
					LinearLayoutManager.VERTICAL,
					false
				)

			adapter = addictionFastAdapter
		}
		// Seeds the prompt row, so the addiction list starts with only the selection item.
		addictionSelectionAdapter.add(AddictionSelectionItem())
	}

	/**
	 * Drag reordering goes on the reasons recycler and swipe removal on the addictions recycler;
	 * each helper works only on the recycler it is attached to.
	 */
	private fun setupItemTouchHelpers() {
		val callback = SimpleDragCallback(this)
		val swipeCallback = SimpleSwipeCallback(object : SimpleSwipeCallback.ItemSwipeCallback {
			override fun itemSwiped(position: Int, direction: Int) {
				viewModel.onAddictionRemoved(position)
				addictionModelAdapter.remove(position)
				addictionFastAdapter.notifyAdapterItemChanged(position)
			}
		}, null)
		val swipeTouchHelper = ItemTouchHelper(swipeCallback)
		val dragTouchHelper = ItemTouchHelper(callback)
		swipeTouchHelper.attachToRecyclerView(binding.addictionsRecyclerView)
		dragTouchHelper.attachToRecyclerView(binding.recyclerView)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		CrashlyticsLogger.log("Quit addictions create")
		// The binding must be assigned here before setupClickListeners and observeViewModel,
		// because both read it.
		binding = DataBindingUtil.setContentView(this, R.layout.activity_quit_addiction)
		binding.lifecycleOwner = this
		binding.viewModel = viewModel

		setupClickListeners()
		observeViewModel()
	}

	/**
	 * Adds a reason from a clicked TextView's text; clicks on any other view are ignored.
	 */
	override fun onClick(v: View?) {
		if (v is TextView) {
			addQuitReason(v.text.toString())
		}
	}

	override fun onDrag(v: View?, event: DragEvent?): Boolean {
		when (event?.action) {
			// Returns true only for plain-text clips, so only such drags keep delivering events to
			// this target. While one is active, the first holder is highlighted.
			DragEvent.ACTION_DRAG_STARTED -> {
				// Determines if this View can accept the dragged data.
				if (event.clipDescription.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
					binding.holder1.backgroundImage.setImageDrawable(
						ContextCompat.getDrawable(
							this@QuitAddictionActivity,
							R.drawable.drawable_quit_reason_drop_holder_background_highlighted
						)
					)
					return true
				}
			}
			DragEvent.ACTION_DRAG_ENTERED -> {
				return true
			}

			DragEvent.ACTION_DRAG_EXITED -> {
				return true

			}
			DragEvent.ACTION_DROP -> {
				// Only the text of the first clip item is used.
				val item: ClipData.Item = event.clipData.getItemAt(0)

				addQuitReason(item.text.toString())
				return true
			}
			DragEvent.ACTION_DRAG_ENDED -> {
				// A false result means no target accepted the drop. The local state is the tile
				// passed to startDrag, so it is made visible again; the holder background is reset
				// in either case.
				if (!event.result) {
					// If no positive drop then we shall restore the views visibility.
					(event.localState as ConstraintLayout).visibility = View.VISIBLE
				}
				// Restore the holder background
				binding.holder1.backgroundImage.setImageDrawable(
					ContextCompat.getDrawable(
						this@QuitAddictionActivity,
						R.drawable.drawable_quit_reason_drop_holder_background
					)
				)

				return true
			}
			DragEvent.ACTION_DRAG_LOCATION -> return true
		}
		// Other actions, including a non-text drag start, return false.
		return false
	}

	/**
	 * Starts the same drag as ACTION_DOWN in onTouch, but from a long press. A missing tag falls
	 * back to the string "tag", and a tag that is not a String makes the cast throw.
	 */
	override fun onLongClick(v: View?): Boolean {
		val tag = v?.tag ?: "tag"
		val item = ClipData.Item(tag as String)
		val dragData = ClipData(
			tag,
			arrayOf(ClipDescription.MIMETYPE_TEXT_PLAIN),
			item
		)


		val shadow = View.DragShadowBuilder(v)

		// startDragAndDrop is used on API 24 and up, startDrag below that. Passing v as the local
		// state is what lets ACTION_DRAG_ENDED restore it.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			v?.startDragAndDrop(dragData, shadow, v, 0)
		} else v?.startDrag(dragData, shadow, v, 0)

		// The tile stays hidden while its shadow is dragged.
		v?.visibility = View.INVISIBLE
		return true
	}

	/**
	 * The drag starts as soon as the finger goes down, with no long press. ACTION_UP calls
	 * performClick, and every other action returns true, so the touch is consumed.
	 */
	override fun onTouch(v: View?, event: MotionEvent?): Boolean {
		when (event?.action) {
			// Touching a reason starts dragging it with its tag as the payload
			MotionEvent.ACTION_DOWN -> {
				val tag = v?.tag ?: "tag"
				val item = ClipData.Item(tag as String)
				val dragData = ClipData(
					tag,
					arrayOf(ClipDescription.MIMETYPE_TEXT_PLAIN),
					item
				)


				val shadow = View.DragShadowBuilder(v)

				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
					v?.startDragAndDrop(dragData, shadow, v, 0)
				} else v?.startDrag(dragData, shadow, v, 0)

				v?.visibility = View.INVISIBLE
			}
			MotionEvent.ACTION_UP -> return v?.performClick() ?: false
		}
		return true
	}
}
