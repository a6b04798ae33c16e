/*
 * Renders a question title followed by one TextView per answer string, and rebuilds all of them on
 * every setData call. When answers are active, each answer carries its zero-based index as its
 * tag, and a click forwards that index to the listener. removeClickListeners later turns the
 * answers off again.
 */
package pl.evnovel.alkyrecovery.utils.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat

import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.extensions.views

import timber.log.Timber

class QuestionSingleSelect : LinearLayoutCompat {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var question = ""
    private var answersActive = false
    private var answers = emptyList<String>()
    var listener: AnswerClickedListener? = null

    /**
     * Keeps only child 0, the title, so it must run after buildTitle. When setData calls them in
     * that order, buildTitle has already cleared the old answers and this removal finds nothing.
     */
    private fun buildAnswers() {
        Timber.d("buildAnswers $answers $this $isClickable $isFocusable $isFocusableInTouchMode $isInTouchMode")
        if (childCount > 1) {
            removeViews(1, childCount - 1)
        }
        answers.forEach { answer ->
            (View.inflate(context, R.layout.question_answer_item, null) as TextView).run {
                text = answer
                // The tag is set before addView, so with only the title present the first answer
                // sees childCount 1 and gets tag 0, and the second answer gets tag 1.
                if (answersActive) {
                    // Child 0 is the title, so this is the answer's index
                    tag = childCount - 1
                    background = ContextCompat.getDrawable(context, R.drawable.answer_ripple)
                    setOnClickListener(AnswerClickHandler(this, this@QuestionSingleSelect))
                }
                addView(this)
            }
        }
        invalidate()
    }

    private fun buildTitle() {
        removeAllViews()
        (View.inflate(context, R.layout.question_title, null) as TextView).run {
            text = question
            addView(this, 0)
        }
    }

    /**
     * Clears the view's own listener and the external listener.
     */
    fun removeClickListeners() {
        setOnClickListener(null)
        listener = null
        // Skips the first entry of views. The remaining views stay visible but are disabled.
        views.drop(1).forEach {
            it.setOnClickListener(null)
            it.isEnabled = false
            Timber.d(it.toString() + " " + it.tag + " " + it.hasOnClickListeners())
        }
    }

    fun setData(question: String, answers: List<String>, active: Boolean) {
        this.question = question
        this.answers = answers
        this.answersActive = active
        buildTitle()
        buildAnswers()
    }

    private class AnswerClickHandler(val textView: TextView, val select: QuestionSingleSelect) :
        OnClickListener {

        /**
         * Only active answers get this handler, so the tag is always the Int index set in
         * buildAnswers.
         */
        override fun onClick(view: View?) {
            Timber.d("view clicked $textView ${textView.tag} ${textView.text}")
            // If no listener is set, the click is dropped silently.
            select.listener?.answerClicked(textView.tag as Int)
        }
    }

    interface AnswerClickedListener {
        fun answerClicked(pos: Int)
    }
}
