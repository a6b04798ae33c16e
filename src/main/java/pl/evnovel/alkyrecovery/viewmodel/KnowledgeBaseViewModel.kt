/*
 * Pages through a string array of knowledge base texts, with page holding the current index and
 * starting at 0. Moving forward from the last text fires a one-shot share event instead of
 * advancing.
 */
package pl.evnovel.alkyrecovery.viewmodel

import androidx.lifecycle.MutableLiveData

import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.base.AbstractViewModel
import pl.evnovel.alkyrecovery.utils.databinding.SingleLiveEvent
import pl.evnovel.alkyrecovery.utils.resources.ResourcesProvider

class KnowledgeBaseViewModel(
        resourcesProvider: ResourcesProvider
) : AbstractViewModel() {

    companion object {
        val TAG: String = KnowledgeBaseViewModel::class.java.simpleName
    }

    val page = MutableLiveData<Int>(0)
    val texts = resourcesProvider.getStringArray(R.array.knowledge_base)
    val lastPageShareEnabled = MutableLiveData<Boolean>(false)
    val openShareActivity = SingleLiveEvent<Unit>()

    fun nextPage() {
        // With three texts, page 2 equals size minus one, so the share event fires and page stays
        // at 2.
        if (page.value == (texts.size - 1)) {
            openShareActivity.call()
        } else {
            page.value = page.value?.plus(1)
        }
    }

    fun prevPage() {
        page.value = page.value?.minus(1)
    }
}
