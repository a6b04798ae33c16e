/*
 * Shows a form as a chat-style list in which questions from the shared FormsViewModel and the
 * user's answers are rows of a bottom-anchored RecyclerView. Each emission of viewModel.data is
 * merged into the list: it overwrites the last row with its first entry, appends the rest, then
 * updates the progress bar and scrolls to the end. Typed text, single and range picks, and
 * multi-selections all reach viewModel.addAnswer through addAnswer. A global-layout listener on
 * the activity content view scrolls down when the keyboard appears; it is registered in
 * onViewCreated and removed in onDestroyView.
 */
package pl.evnovel.alkyrecovery.fragment.settings.forms

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.ItemAdapter
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.api.model.forms.MultiSelectQuestion
import pl.evnovel.alkyrecovery.api.model.forms.OpenQuestion
import pl.evnovel.alkyrecovery.api.model.forms.RangeQuestion
import pl.evnovel.alkyrecovery.api.model.forms.SingleSelectQuestion
import pl.evnovel.alkyrecovery.databinding.FragmentFormDialogBinding
import pl.evnovel.alkyrecovery.extensions.string
import pl.evnovel.alkyrecovery.fragment.base.BaseFragment
import pl.evnovel.alkyrecovery.utils.TextInputAdapter
import pl.evnovel.alkyrecovery.utils.items.settings.FormAnswerItem
import pl.evnovel.alkyrecovery.utils.items.settings.FormQuestionMultiItem
import pl.evnovel.alkyrecovery.utils.items.settings.FormQuestionOpenItem
import pl.evnovel.alkyrecovery.utils.items.settings.FormQuestionRangeItem
import pl.evnovel.alkyrecovery.utils.items.settings.FormQuestionSingleItem
import pl.evnovel.alkyrecovery.utils.views.QuestionMultiSelect
import pl.evnovel.alkyrecovery.utils.views.QuestionSingleSelect
import pl.evnovel.alkyrecovery.viewmodel.FormsViewModel
import timber.log.Timber

/**
 * Implements the single- and multi-select listener interfaces so question rows can report picks
 * back to this fragment.
 */
class FormDialogFragment : BaseFragment(),
    QuestionSingleSelect.AnswerClickedListener,
    QuestionMultiSelect.ConfirmClickedListener {

    companion object {
        const val TAG = "FormDialogFragment"
    }

    private lateinit var binding: FragmentFormDialogBinding
    /**
     * Koin's sharedViewModel returns the instance scoped to the host activity, so the form state
     * is shared with other fragments of that activity.
     */
    val viewModel: FormsViewModel by sharedViewModel()
    private val itemAdapter: ItemAdapter<IItem<*>> = ItemAdapter()
    private val fastAdapter: FastAdapter<IItem<*>> = FastAdapter.with(itemAdapter)
    /**
     * Held so the exact instance can be removed later from the same view tree observer.
     */
    private var keyboardListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun getTitle(): String = ""
    override fun analyticsFriendlyName(): String = "Form dialog"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentFormDialogBinding.inflate(inflater, container, false).apply {
            // Setting a lifecycle owner lets the layout's binding expressions observe LiveData
            // from the view model.
            lifecycleOwner = this@FormDialogFragment
            viewModel = this@FormDialogFragment.viewModel
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Looks up the content view the same way setKeyboardVisibilityListener does, so removal
        // targets the observer the listener was added to.
        val activityRootView = activity?.window?.decorView?.findViewById<View>(android.R.id.content)
        val listener = keyboardListener

        if (listener != null && activityRootView != null) {
            @Suppress("DEPRECATION")
            activityRootView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
        clearMessageInput()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setKeyboardVisibilityListener()

        setSupportActionBar(binding.toolbarLayout.toolbar)
        binding.toolbarLayout.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        supportActionBar?.apply {
            title = viewModel.formTitle
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }

        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // stackFromEnd anchors rows to the bottom, so a short conversation sits just above the
        // input area.
        layoutManager.stackFromEnd = true

        binding.recyclerView.apply {
            adapter = fastAdapter
            // With no animator, the in-place replacement of the last row in the observer is drawn
            // without a change animation.
            itemAnimator = null
            setLayoutManager(layoutManager)
            addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    DividerItemDecoration.VERTICAL
                ).apply { setDrawable(requireNotNull(ContextCompat.getDrawable(requireContext(), R.drawable.separator_big))) }
            )
        }

        binding.sendButton.setOnClickListener {
            val message = binding.messageInput.string()
            // Blank input is ignored, though the click is still logged.
            if (!message.isBlank()) {
                addAnswer(text = message)
                clearMessageInput()
            }

            Timber.d("Message sent click! $message")
        }

        binding.messageInput.addTextChangedListener(object : TextInputAdapter() {
            override fun onTextChanged(input: CharSequence?, start: Int, before: Int, count: Int) {
                // Keeps the send button visible only for non-blank text, matching the check in the
                // click handler.
                binding.sendButton.visibility = if (!input.isNullOrBlank()) View.VISIBLE else View.GONE
            }
        })

        binding.close.setOnClickListener { activity?.onBackPressed() }

        viewModel.data.observe(
            viewLifecycleOwner,
            Observer {
                var items = it.items
                val forceClear = it.forceClear
                val progress = it.progress
                // After a forced clear the adapter is empty, so currentItemSize is 0 and every
                // emitted entry is appended.
                if (forceClear) {
                    itemAdapter.clear()
                }

                val currentItemSize = fastAdapter.itemCount
                Timber.d("observe ${items.joinToString()} ${items.size} ${currentItemSize}")

                // Merge rule: with 3 rows and an emission [A, B, C], row 2 becomes A, and B and C
                // are appended, giving 5 rows; if createItem returns null for A, the old row stays
                // but is still notified.
                if (currentItemSize > 0) {
                    createItem(items.first())?.let { newItem ->
                        itemAdapter.set(currentItemSize - 1, newItem)
                    }
                    fastAdapter.notifyAdapterItemChanged(currentItemSize - 1)
                    // Drops the entry already used for the replacement so it is not appended
                    // again.
                    items = items.subList(1, items.size)
                }

                items.forEach { newItem ->
                    createItem(newItem)?.let { itemAdapter.add(it) }
                }

                // Uses the trimmed list, so an emission with a single entry onto a non-empty list
                // leaves items empty and hides the input.
                binding.messageInput.visibility = if (items.lastOrNull() is OpenQuestion) View.VISIBLE else View.GONE
                // itemAdapter.add already notifies the adapter of each row it inserts.

                binding.progress.progress = progress
                // Progress is a whole percentage, e.g. 40 renders as "40%".
                binding.progressLabel.text = "%d%%".format(progress)

                // The completion group shows only at exactly 100.
                binding.finishedGroup.visibility = when (progress) {
                    100 -> View.VISIBLE
                    else -> View.GONE
                }

                scrollToBottom()
            }
        )
        // Runs after the observer is attached, so downloaded questions are rendered when they
        // arrive.
        if (viewModel.shouldDownloadQuestions)     viewModel.getQuestions()
    }

    /**
     * Chooses the row type from the entry's runtime type; plain strings are the user's answers,
     * and unknown types give null, which callers skip.
     */
    private fun createItem(questionBase: Any?): IItem<out RecyclerView.ViewHolder>? {
        return when {
            questionBase is SingleSelectQuestion -> FormQuestionSingleItem(questionBase, this)
            questionBase is String -> FormAnswerItem(questionBase)
            questionBase is OpenQuestion -> FormQuestionOpenItem(questionBase)
            // The range row gets a function reference, so its selected number reaches
            // saveRangeAnswer.
            questionBase is RangeQuestion -> FormQuestionRangeItem(questionBase, ::saveRangeAnswer)
            questionBase is MultiSelectQuestion -> FormQuestionMultiItem(questionBase, this)
            else -> null
        }
    }

    override fun answerClicked(pos: Int) {
        Timber.d("Answer clicked at $pos!")
        addAnswer(answerIndex = pos)
    }

    /**
     * The chosen range value travels as answerIndex, the same argument a single-select position
     * uses.
     */
    private fun saveRangeAnswer(number: Int) {
        addAnswer(answerIndex = number)
    }

    private fun clearMessageInput() {
        binding.messageInput.clearFocus()
        binding.messageInput.setText("")

        // Hiding the keyboard waits 300 ms after focus is cleared.
        binding.messageInput.postDelayed({ hideKeyboard() }, 300)
    }

    private fun hideKeyboard() {
        context?.apply {
            val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(binding.messageInput.windowToken, 0)
        }
    }

    /**
     * An empty selection only shows a toast; nothing is sent to the view model.
     */
    override fun confirmClicked(posList: List<Int>) {
        Timber.d("Multi choice confirmed ${posList.joinToString()}!")
        if (posList.isEmpty()) {
            Toast.makeText(context, R.string.empty_form_multi_choice, Toast.LENGTH_SHORT).show()
        } else {
            addAnswer(positions = posList)
        }
    }

    /**
     * Each caller sets just one of the three arguments; the other two stay null.
     */
    private fun addAnswer(answerIndex: Int? = null, text: String? = null, positions: List<Int>? = null) {
        viewModel.addAnswer(answerIndex, text, positions)
    }

    private fun onKeyboardShown() {
        scrollToBottom()
    }

    private fun scrollToBottom() {
        // The 300 ms delay lets freshly added rows be laid out before scrolling to the last index.
        binding.recyclerView.postDelayed({ binding.recyclerView?.smoothScrollToPosition(fastAdapter.itemCount - 1) }, 300)
    }

    private fun setKeyboardVisibilityListener() {

        val activityRootView = activity?.window?.decorView?.findViewById<View>(android.R.id.content)
        if (activityRootView == null) return

        // Removes any earlier listener so repeated calls do not stack duplicates on the observer.
        if (keyboardListener != null) {
            activityRootView.viewTreeObserver.removeOnGlobalLayoutListener(keyboardListener)
        }

        keyboardListener = object : ViewTreeObserver.OnGlobalLayoutListener {

            private val defaultKeyboardHeightDP = 100
            private val estimatedKeyboardDP = 100
            private val rect = Rect()
            // Remembers the last measured difference so layout passes with an unchanged height
            // trigger nothing.
            private var lastKeyboardHeight = 0

            override fun onGlobalLayout() {
                // Converts 100 dp to pixels; at a density of 2.0 this is 200 px.
                val estimatedKeyboardHeight = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    estimatedKeyboardDP.toFloat(),
                    activityRootView.resources.displayMetrics
                ).toInt()

                // The keyboard is assumed shown when the hidden part of the root view is at least the estimated height
                activityRootView.getWindowVisibleDisplayFrame(rect)
                // Root height minus visible frame height; e.g. a 2000 px root with a 1200 px
                // visible frame gives 800, which is at least 200, so the keyboard counts as shown.
                val heightDiff = activityRootView.rootView.height - (rect.bottom - rect.top)

                val isShown = heightDiff >= estimatedKeyboardHeight

                if (lastKeyboardHeight == heightDiff) {
                    return
                }
                lastKeyboardHeight = heightDiff
                if (isShown) {
                    // Posted so the scroll runs after the current layout pass finishes.
                    activityRootView.post { onKeyboardShown() }
                }
            }
        }

        activityRootView.viewTreeObserver.addOnGlobalLayoutListener(keyboardListener)
    }
}
