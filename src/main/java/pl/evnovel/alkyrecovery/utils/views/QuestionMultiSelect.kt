/*
 * A LinearLayoutCompat that shows one question: a title at index 0, a CheckedTextView for each
 * answer, and a confirm button when active. setData stores its arguments and rebuilds every child,
 * in the order title, answers, button. When active, rows toggle on tap and carry their answer
 * index as a tag. Confirm sends the indices of the checked rows to listener and, after a non-empty
 * choice, strips all click handling. When inactive, rows only show which answers were given,
 * matched by text.
 */
package pl.evnovel.alkyrecovery.utils.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.extensions.views
import timber.log.Timber

class QuestionMultiSelect : LinearLayoutCompat {

    companion object {
        /**
         * The title is the only child before the answers, so answer rows start at this index.
         */
        const val VIEWS_COUNT_BEFORE_ANSWERS = 1
    }

    private var active: Boolean = false

    /**
     * Set by every constructor through init; addNextButton needs it.
     */
    private lateinit var layoutInflater: LayoutInflater

    private var question: String = ""

    private var allAnswers = listOf<String>()
    private var answers = listOf<String>()

    var listener: ConfirmClickedListener? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(context)
    }

    fun init(context: Context) {
        layoutInflater = LayoutInflater.from(context)
    }

    fun setData(
            question: String,
            allAnswers: List<String>,
            answers: List<String>,
            active: Boolean
    ) {
        this.question = question
        this.allAnswers = allAnswers
        this.answers = answers
        this.active = active

        // addTitle clears every child first, so repeated setData calls do not pile up views.
        addTitle()
        addAnswerViews()
        addNextButton()
    }

    private fun addTitle() {
        removeAllViews()

        val textView = View.inflate(context, R.layout.question_title, null) as TextView
        textView.text = question
        addView(textView, 0)
    }

    private fun addAnswerViews() {
        Timber.d("buildAnswers $allAnswers $answers ${this@QuestionMultiSelect} $isClickable $isFocusable $isFocusableInTouchMode $isInTouchMode")
        // Removes every child after the title, leaving only index 0.
        if (childCount > VIEWS_COUNT_BEFORE_ANSWERS) removeViews(
                VIEWS_COUNT_BEFORE_ANSWERS,
                childCount - VIEWS_COUNT_BEFORE_ANSWERS
        )
        allAnswers.forEachIndexed { index, text ->
            val view = View.inflate(context, R.layout.question_multi_answer_item, null) as CheckedTextView

            view.text = text
            if (active) {
                // The tag is the row's index in allAnswers; confirm reports these indices.
                view.tag = index
                view.background =
                        ContextCompat.getDrawable(context, R.drawable.answer_ripple)
                view.setOnClickListener {
                    val target = (it as CheckedTextView)
                    target.toggle()
                    Timber.d("view clicked $it ${target.tag} ${target.text} ${target.isChecked}")
                }
            } else {
                // Matched by text, so if allAnswers holds the same text twice, both rows are
                // checked when that answer was given.
                view.isChecked = answers.contains(text)
            }
            addView(view)
        }
        invalidate()
    }

    private fun addNextButton() {
        if (active) {
            // With attachToRoot true, inflate returns this layout, so findViewById searches all of
            // its children for the save button.
            val nextButtonLayout = layoutInflater.inflate(R.layout.question_multi_next, this, true)
            nextButtonLayout.findViewById<TextView>(R.id.save).setOnClickListener {
                // Only checked CheckedTextViews count, and their Int tags are answer indices;
                // checking the first and third answers gives the indices 0 and 2.
                val checked = views.filter { it is CheckedTextView && it.isChecked }.map { it.tag as Int }
                listener?.confirmClicked(checked)

                // Clears the listener, so confirm reaches it at most once until a new one is set;
                // an empty choice is refused by the listener and may be corrected.
                if (checked.isNotEmpty()) removeClickListeners()
            }
        }
    }

    fun removeClickListeners() {
        listener = null
        setOnClickListener(null)
        setOnTouchListener(null)

        views.forEach { view ->
            view.setOnClickListener(null)
            // Rows become unclickable and disabled, so the shown choice cannot be toggled after
            // confirmation.
            view.isClickable = false
            view.isEnabled = false
            view.isActivated = false

            Timber.d("$view ${view.tag} ${view.hasOnClickListeners()}")
        }
    }

    interface ConfirmClickedListener {
        fun confirmClicked(posList: List<Int>)
    }
}
