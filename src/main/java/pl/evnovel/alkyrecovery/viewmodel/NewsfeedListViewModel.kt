/*
 * Holds a paged newsfeed list and its loading and error flags as LiveData, and updates single
 * entries in place when the current user adds or removes a reaction. fetchNewsfeed appends each
 * page it receives to the existing list, and loadNextNewsfeeds asks for the next page using the
 * last loaded item as a cursor. Reaction changes replace a newsfeed's localReactions and then
 * repost the same list so observers redraw. Repository calls run inside launch, and their results
 * reach LiveData through postValue.
 */
package pl.evnovel.alkyrecovery.viewmodel

import androidx.lifecycle.MutableLiveData
import com.parse.ParseUser
import io.reactivex.rxkotlin.subscribeBy
import pl.evnovel.alkyrecovery.api.model.Newsfeed
import pl.evnovel.alkyrecovery.api.model.NewsfeedReaction
import pl.evnovel.alkyrecovery.api.model.NewsfeedReactionType
import pl.evnovel.alkyrecovery.base.AbstractViewModel
import pl.evnovel.alkyrecovery.repository.NewsfeedRepository
import pl.evnovel.alkyrecovery.utils.CrashlyticsLogger
import unnamed.ThrowableLogger
import java.util.Date

class NewsfeedListViewModel(private val newsfeedRepository: NewsfeedRepository) : AbstractViewModel() {

    companion object {
        const val TAG = "NewsfeedListViewModel"
        /**
         * Page size passed as the repository limit, and also the minimum list size
         * loadNextNewsfeeds needs before it asks for more.
         */
        const val NEWSFEED_LIMIT = 10
        const val NEWSFEED_MAX_PRIORITY = 8
    }

    val loading = MutableLiveData<Boolean>().apply { value = false }
    val error = MutableLiveData<Boolean>().apply { value = false }
    val newsfeeds = MutableLiveData<List<Newsfeed>>().apply { value = emptyList() }

    /**
     * Throws if the newsfeed has no id. On success it removes any reaction by the same user before
     * adding the returned one, so each user keeps at most one local reaction.
     */
    fun addReaction(newsfeed: Newsfeed, reactionType: NewsfeedReactionType) {
        launch {
            newsfeedRepository.saveReaction(
                reactionType = reactionType.type,
                newsfeedId = newsfeed.id!!
            ).subscribeBy(
                onError = { CrashlyticsLogger.log(it) },
                onNext = { reaction ->
                    newsfeed.localReactions =
                        newsfeed.localReactions.filterNot { it.user?.objectId == reaction.user?.objectId } + reaction
                    newsfeeds.postValue(newsfeeds.value)
                }
            )
        }
    }

    /**
     * With the defaults this loads the first page, starting from the top priority and the current
     * time.
     */
    fun fetchNewsfeed(
        priority: Int = NEWSFEED_MAX_PRIORITY,
        lastUpdatedAt: Date = Date()
    ) = launch {
        loading.postValue(true)
        error.postValue(false)
        // An error raises the error flag only while the list is empty, so a failed later page
        // leaves the loaded items visible.
        newsfeedRepository.loadNewsfeedWithReactions(
            priority = priority,
            lastUpdatedAt = lastUpdatedAt,
            limit = NEWSFEED_LIMIT
        ).subscribeBy(
            onError = { throwable ->
                loading.postValue(false)
                if (newsfeeds.value.isNullOrEmpty()) error.postValue(true)
                CrashlyticsLogger.log(throwable)
            },
            onNext = { feedList ->
                loading.postValue(false)
                error.postValue(false)
                val newList = feedList.map { hashMap ->
                    (hashMap["newsfeed"] as Newsfeed).apply {
                        // Each map must hold a Newsfeed under "newsfeed" and the reaction list
                        // under "reactions", or the casts throw.
                        localReactions = hashMap["reactions"] as List<NewsfeedReaction>
                    }
                }.toList()
                newsfeeds.postValue(newsfeeds.value?.plus(newList))
            }
        )
    }

    /**
     * The last item's priority and updatedAt become the cursor. With 7 items loaded nothing is
     * requested, and with 10 or more a fetch starts.
     */
    fun loadNextNewsfeeds() {
        newsfeeds.value?.let { newsfeeds ->
            if (newsfeeds.size >= NEWSFEED_LIMIT)
                newsfeeds.lastOrNull()?.let { newsfeed ->
                    fetchNewsfeed(
                        priority = newsfeed.priority,
                        lastUpdatedAt = newsfeed.updatedAt
                    )
                }
        }
    }

    /**
     * Does nothing if the current user has no reaction. The reaction is first removed from the
     * relation, and the local list only drops it after the save completes.
     */
    fun removeReaction(newsfeed: Newsfeed) {
        val currentUser = ParseUser.getCurrentUser()
        newsfeed.localReactions.firstOrNull { it.user?.objectId == currentUser.objectId }?.let { reaction ->
            newsfeed.reactionsRelation.remove(reaction)
            launch {
                newsfeedRepository.saveNewsfeed(newsfeed).subscribeBy(
                    onError = ThrowableLogger,
                    onComplete = {
                        newsfeed.localReactions =
                            newsfeed.localReactions.filterNot { it.user?.objectId == reaction.user?.objectId }
                        newsfeeds.postValue(newsfeeds.value)
                    }
                )
            }
        }
    }
}
