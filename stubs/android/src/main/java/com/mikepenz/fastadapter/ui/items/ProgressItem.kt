// Replaces FastAdapter's ui extension ProgressItem (built for fastadapter core 4.1.0): a list footer row with an indeterminate ProgressBar, built in code.
package com.mikepenz.fastadapter.ui.items

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.items.AbstractItem

open class ProgressItem : AbstractItem<ProgressItem.ViewHolder>() {
    override val type: Int
        get() = TYPE

    /** Not inflated: createView builds the row. */
    override val layoutRes: Int
        get() = 0

    override fun createView(ctx: Context, parent: ViewGroup?): View {
        val padding = (8 * ctx.resources.displayMetrics.density).toInt()
        return FrameLayout(ctx).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(padding, padding, padding, padding)
            addView(ProgressBar(ctx).apply { isIndeterminate = true; contentDescription = "Ładowanie" },
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }
    }

    override fun getViewHolder(v: View): ViewHolder = ViewHolder(v)

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val progressBar: ProgressBar = (view as ViewGroup).getChildAt(0) as ProgressBar
    }

    private companion object {
        val TYPE = ProgressItem::class.java.name.hashCode()
    }
}
