// Replaces FastAdapter's scroll extension EndlessRecyclerOnScrollListener (built for fastadapter core 4.1.0): calls onLoadMore when the list is scrolled near its end.
package com.mikepenz.fastadapter.scroll

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * After each onLoadMore, the next one waits until the list has grown. visibleThreshold is how many
 * items before the end loading starts.
 */
abstract class EndlessRecyclerOnScrollListener @JvmOverloads constructor(
    private val visibleThreshold: Int = 5
) : RecyclerView.OnScrollListener() {

    private var previousTotal = 0
    private var loading = true
    private var currentPage = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dx == 0 && dy == 0) return
        val layoutManager = recyclerView.layoutManager ?: return
        val totalItemCount = layoutManager.itemCount
        val visibleItemCount = recyclerView.childCount
        val firstVisible = if (layoutManager is LinearLayoutManager) {
            layoutManager.findFirstVisibleItemPosition()
        } else {
            recyclerView.getChildAt(0)?.let { recyclerView.getChildAdapterPosition(it) } ?: 0
        }
        if (totalItemCount < previousTotal) {
            previousTotal = totalItemCount
            loading = totalItemCount == 0
        }
        if (loading && totalItemCount > previousTotal) {
            loading = false
            previousTotal = totalItemCount
        }
        if (!loading && totalItemCount - visibleItemCount <= firstVisible + visibleThreshold) {
            currentPage++
            onLoadMore(currentPage)
            loading = true
        }
    }

    abstract fun onLoadMore(currentPage: Int)
}
