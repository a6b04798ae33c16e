/*
 * Holds one newsfeed post's comments, comment count and reactions as LiveData for a comments
 * screen. setNewsfeed has to run first: most methods do nothing without newsfeed.value, and
 * loadComments asserts it is set. Each repository call runs inside launch, and its subscribeBy
 * callbacks publish results with postValue, so updates arrive later and asynchronously. Comment
 * pages are appended to the end of the list, while sent or pushed comments go to the front and
 * raise the loaded total by one.
 */
package pl.evnovel.alkyrecovery.viewmodel

import androidx.lifecycle.MutableLiveData
import com.parse.ParseUser
import io.reactivex.rxkotlin.subscribeBy
import java.util.Date
import pl.evnovel.alkyrecovery.api.event.CommentReceivedEvent
import pl.evnovel.alkyrecovery.api.model.Newsfeed
import pl.evnovel.alkyrecovery.api.model.NewsfeedComment
import pl.evnovel.alkyrecovery.api.model.NewsfeedReactionType
import pl.evnovel.alkyrecovery.base.AbstractViewModel
import pl.evnovel.alkyrecovery.repository.NewsfeedRepository
import pl.evnovel.alkyrecovery.utils.AclHelper
import pl.evnovel.alkyrecovery.utils.CrashlyticsLogger
import pl.evnovel.alkyrecovery.utils.api.ApiResource
import pl.evnovel.alkyrecovery.utils.api.ApiResourceStatus

class NewsfeedCommentsViewModel(private val newsfeedRepository: NewsfeedRepository) : AbstractViewModel() {

    /**
     * Becomes true after the first page loads successfully; nothing in this class resets it.
     */
    var firstCommentsLoaded = false

    val newsfeed = MutableLiveData<Newsfeed>()

    val sentComment = MutableLiveData<ApiResource<NewsfeedComment>>()
    val totalCommentsCount = MutableLiveData<ApiResource<Int>>()
    val comments = MutableLiveData<List<NewsfeedComment>>()
    val nextComments = MutableLiveData<ApiResource<List<NewsfeedComment>>>()
    val receivedComment = MutableLiveData<NewsfeedComment>()
    val isReactionsShowing = MutableLiveData<Boolean>(false)
    val reactionTabSelected = MutableLiveData<Int>(0)

    /**
     * Builds a new list rather than mutating the current one, so observers receive a fresh
     * instance; for example, 3 shown comments plus a page of 10 gives 13, with the page last.
     */
    private fun appendComments(newsfeedComments: List<NewsfeedComment>) {
        val commentsList = mutableListOf<NewsfeedComment>()
        comments.value?.let {
            commentsList.addAll(it)
        }
        commentsList.addAll(newsfeedComments)
        comments.postValue(commentsList)
    }

    fun addReaction(reactionType: NewsfeedReactionType) {
        newsfeed.value?.let { newsfeed ->
            launch {
                // The !! throws if the newsfeed has no id yet; on success the user's earlier
                // reaction is dropped before the new one is added, so each user keeps at most one
                // local reaction.
                newsfeedRepository.saveReaction(reactionType.type, newsfeed.id!!)
                        .subscribeBy(onNext = { newsfeedReaction ->
                            // replace any earlier reaction of the same user with the new one
                            newsfeed.localReactions = newsfeed.localReactions.filter { it.user?.objectId != newsfeedReaction.user?.objectId } + newsfeedReaction
                            this@NewsfeedCommentsViewModel.newsfeed.postValue(newsfeed)
                        }, onError = { CrashlyticsLogger.log(it) })
            }
        }
    }

    fun handleNewCommentEventReceive(newCommentEvent: CommentReceivedEvent) {
        // check if currently shown newsfeed is event's newsfeed
        if (newCommentEvent.newsfeedId == newsfeed.value?.id) {
            launch {
                // The comment is only shown if the total count has already loaded, so a count of 5
                // becomes 6; before that, the fetched comment is dropped.
                newsfeedRepository.loadNewsfeedComment(newCommentEvent.commentId).subscribeBy(onError = { CrashlyticsLogger.log(it) }, onSuccess = { comment ->
                    totalCommentsCount.value?.data?.let { count ->
                        prependComment(comment)
                        receivedComment.postValue(comment)
                        totalCommentsCount.postValue(ApiResource.success(count + 1))
                    }
                })
            }
        }
    }

    fun loadComments(lastCommentDate: Date) {
        // Setting LOADING synchronously with value makes a second call that arrives before the
        // first finishes see LOADING and skip, so pages are not requested twice.
        if (nextComments.value?.status != ApiResourceStatus.LOADING) {
            nextComments.value = ApiResource.loading()
            launch {
                // The !! throws if loadComments is called before setNewsfeed.
                newsfeedRepository.loadNewsfeedComments(lastCommentDate, newsfeed.value!!).subscribeBy(onError = {
                    nextComments.postValue(ApiResource.error(it))
                    CrashlyticsLogger.log(it)
                }) {
                    firstCommentsLoaded = true
                    appendComments(it)
                    nextComments.postValue(ApiResource.success(it))
                }
            }
        }
    }

    fun loadNextComments() {
        // The createdAt of the last shown comment is used as the paging cursor; a null or empty
        // list gives no cursor and nothing loads, so the first page must come from loadComments.
        comments.value?.lastIndex?.takeIf { it != -1 }?.let {
            val lastDate = comments.value!![it].createdAt
            loadComments(lastDate)
        }
    }

    fun loadTotalCount(newsfeedId: String?) {
        // Responses are only requested for the post currently shown; a different or null id is
        // ignored.
        newsfeed.value?.takeIf { it.id == newsfeedId }?.let { feed ->
            launch {
                newsfeedRepository.getNewsfeedTotalCount(feed).subscribeBy(onError = { onTotalCountError(it) },
                        onSuccess = { totalCommentsCount.postValue(ApiResource.success(it)) })
            }
        }
    }

    fun removeReaction() {
        // The current user's reaction is removed from the relation and saved, and it is only
        // dropped from localReactions after the save completes.
        ParseUser.getCurrentUser().let { parseUser ->
            val reaction = newsfeed.value?.localReactions?.find { it.user?.objectId == parseUser.objectId }
            if (reaction != null) {
                newsfeed.value?.let { newsfeed ->
                    newsfeed.reactionsRelation.remove(reaction)
                    launch {
                        newsfeedRepository.saveNewsfeed(newsfeed)
                                .subscribeBy(onError = { CrashlyticsLogger.log(it) }, onComplete = {
                                    newsfeed.localReactions -= reaction
                                    this@NewsfeedCommentsViewModel.newsfeed.postValue(newsfeed)
                                })
                    }
                }
            }
        }
    }

    fun sendComment(comment: String) {
        sentComment.postValue(ApiResource.loading())
        // newsfeed.value may be null here; no check is made before building the comment.
        val newsfeedComment = NewsfeedComment(comment, newsfeed.value, ParseUser.getCurrentUser())
        newsfeedComment.setACL(AclHelper.getPublicMessageAcl())
        launch {
            // On completion, the sent comment is shown at the top, and the total is only
            // incremented if it has already loaded.
            newsfeedRepository.sendComment(newsfeedComment)
                    .subscribeBy(onError = {
                        sentComment.postValue(ApiResource.error(it))
                        CrashlyticsLogger.log(it)
                    }, onComplete = {
                        prependComment(newsfeedComment)
                        totalCommentsCount.value?.data?.let { totalCommentsCount.postValue(ApiResource.success(it + 1)) }
                        sentComment.postValue(ApiResource.success(newsfeedComment))
                    })
        }
    }

    fun setNewsfeed(newsfeed: Newsfeed?) {
        // This uses setValue, so callers must be on the main thread.
        this.newsfeed.value = newsfeed
    }

    /**
     * Index 0 puts the newest comment first, ahead of the loaded pages, in a fresh list copy.
     */
    private fun prependComment(comment: NewsfeedComment) {
        comments.postValue(mutableListOf<NewsfeedComment>().also {
            if (comments.value != null) {
                it.addAll(comments.value!!)
            }
            it.add(0, comment)
        })
    }

    /**
     * On a count failure, the comment list is also cleared, so the screen shows no comments
     * alongside the error.
     */
    private fun onTotalCountError(e: Throwable) {
        totalCommentsCount.postValue(ApiResource.error(e))
        comments.postValue(listOf())
        CrashlyticsLogger.log(e)
    }

}
