/*
 * A reaction bar for one newsfeed item with a count, an add button that expands the six reaction
 * choices, and the current selection, all shared with the layout through LiveData. A tap on a
 * reaction goes through toggleReaction into pendingReaction, and its observer reports to the
 * interactor. The shown selection changes only when the caller pushes it back with
 * setSelectedReactionType.
 */
package pl.evnovel.alkyrecovery.utils.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.api.model.Newsfeed
import pl.evnovel.alkyrecovery.api.model.NewsfeedReactionType
import pl.evnovel.alkyrecovery.api.model.NewsfeedReactionType.REACTION_JOY
import pl.evnovel.alkyrecovery.api.model.NewsfeedReactionType.REACTION_LAUGH
import pl.evnovel.alkyrecovery.api.model.NewsfeedReactionType.REACTION_LIKE
import pl.evnovel.alkyrecovery.api.model.NewsfeedReactionType.REACTION_LOVE
import pl.evnovel.alkyrecovery.api.model.NewsfeedReactionType.REACTION_SAD
import pl.evnovel.alkyrecovery.api.model.NewsfeedReactionType.REACTION_WOW
import pl.evnovel.alkyrecovery.databinding.ViewReactionsBinding

class ReactionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Bound to the layout in init, and it starts collapsed.
     */
    private val reactionsExpanded = MutableLiveData(false)
    private val selectedReaction = MutableLiveData<NewsfeedReactionType?>()
    /**
     * Holds the user's latest request and stays separate from selectedReaction. It starts with no
     * value, so the observer does not fire until the first tap.
     */
    private val pendingReaction = MutableLiveData<NewsfeedReactionType?>()

    val binding: ViewReactionsBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_reactions,
        this,
        true
    )

    /**
     * Both must be assigned before any tap reaches the click handlers or the observer, otherwise
     * accessing them throws.
     */
    lateinit var interactor: ReactionInteractor
    lateinit var newsfeed: Newsfeed

    init {
        val owner = context as? LifecycleOwner
            ?: throw RuntimeException("LifecycleOwner not found")
        binding.lifecycleOwner = owner
        binding.reactionsExpanded = reactionsExpanded
        binding.selectedReaction = selectedReaction

        // Collapses the choices and then hands the tap to the interactor.
        binding.count.setOnClickListener {
            reactionsExpanded.postValue(false)
            interactor.onCountClick(newsfeed)
        }
        binding.add.setOnClickListener { reactionsExpanded.postValue(true) }

        binding.joy.setOnClickListener { toggleReaction(REACTION_JOY) }
        binding.laugh.setOnClickListener { toggleReaction(REACTION_LAUGH) }
        binding.like.setOnClickListener { toggleReaction(REACTION_LIKE) }
        binding.love.setOnClickListener { toggleReaction(REACTION_LOVE) }
        binding.sad.setOnClickListener { toggleReaction(REACTION_SAD) }
        binding.wow.setOnClickListener { toggleReaction(REACTION_WOW) }

        // A null value means the user asked to remove the reaction. Setting the same value again
        // still notifies, so repeated taps each reach the interactor.
        pendingReaction.observe(owner) {
            if (it == null) {
                interactor.onRemoveReaction(newsfeed)
            } else {
                interactor.onReactionSelected(newsfeed, it)
            }
        }
    }

    // Picking the already selected reaction again removes it
    private fun toggleReaction(type: NewsfeedReactionType) {
        // For example, with LIKE selected, tapping LIKE sets null and leads to onRemoveReaction.
        // Tapping LOVE instead sets LOVE and leads to onReactionSelected. Either way the choices
        // collapse.
        if (selectedReaction.value == type) {
            pendingReaction.value = null
            reactionsExpanded.value = false
        } else {
            pendingReaction.value = type
            reactionsExpanded.value = false
        }
    }

    /**
     * Uses postValue, so it can be called from a background thread. The panel collapses on a later
     * main-thread pass.
     */
    fun collapseReactions() {
        reactionsExpanded.postValue(false)
    }

    fun setReactionCount(count: Int) {
        binding.count.text = count.toString()
    }

    fun setSelectedReactionType(reactionType: NewsfeedReactionType?) {
        // An equal value is not set again, so bound observers get no extra update.
        if (reactionType != selectedReaction.value) {
            selectedReaction.value = reactionType
        }
    }

    interface ReactionInteractor {
        fun onRemoveReaction(newsfeed: Newsfeed)
        fun onReactionSelected(newsfeed: Newsfeed, reactionType: NewsfeedReactionType)
        fun onCountClick(newsfeed: Newsfeed)
    }
}
