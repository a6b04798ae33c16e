/*
 * Draws dividers between the items of a linear RecyclerView, skipping items whose view holders are
 * SectionHeaderItem or EmptyItem holders. getItemOffsets reserves the divider's thickness after
 * each remaining item: below it for vertical lists, to its right otherwise. onDraw then paints the
 * divider into that reserved strip. The orientation passed in must match the layout manager's,
 * since it alone chooses which offset and draw path is used.
 */
package pl.evnovel.alkyrecovery.utils.itemdecorations

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import pl.evnovel.alkyrecovery.utils.items.profile.mytherapies.SectionHeaderItem
import pl.evnovel.alkyrecovery.utils.items.settings.EmptyItem

import kotlin.math.roundToInt

class ListItemsDecorator(
    private val orientation: Int,
    private val divider: Drawable?
) : RecyclerView.ItemDecoration() {
    /**
     * Scratch rectangle reused for every child on every draw pass.
     */
    private val bounds = Rect()


    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        var shouldDrawDivider = true
        if (divider == null || parent.getChildViewHolder(view) is SectionHeaderItem.ViewHolder || parent.getChildViewHolder(view) is EmptyItem.ViewHolder) {
            shouldDrawDivider = false
        }
        if (shouldDrawDivider) {
            if (orientation == LinearLayoutManager.VERTICAL) {
                // Kotlin indexed assignment calls Rect.set(0, 0, 0, intrinsicHeight), so only the
                // bottom gets the divider height.
                outRect[0, 0, 0] = divider!!.intrinsicHeight
            } else {
                // Same as Rect.set(0, 0, intrinsicWidth, 0), reserving the divider width on the
                // right.
                outRect[0, 0, divider!!.intrinsicWidth] = 0
            }
        } else {
            // Skipped items, and all items when divider is null, get no extra space.
            outRect[0, 0, 0] = 0
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.layoutManager == null || divider == null) {
            return
        }
        if (orientation == LinearLayoutManager.VERTICAL) {
            drawHorizontalDividers(c, parent)
        } else {
            drawVerticalDividers(c, parent)
        }
    }

    private fun drawHorizontalDividers(canvas: Canvas, parent: RecyclerView) {
        val left: Int
        val right: Int
        // save and restore keep the padding clip from affecting later drawing on this canvas.
        canvas.save()
        // With clipToPadding, dividers span only the padded width and are clipped to the padded
        // box; otherwise they run the full width.
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            canvas.clipRect(
                left, parent.paddingTop, right,
                parent.height - parent.paddingBottom
            )
        } else {
            left = 0
            right = parent.width
        }
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            // Must match the holder checks in getItemOffsets, or a divider would cover content
            // where no space was reserved.
            if (parent.getChildViewHolder(parent.getChildAt(i)) is SectionHeaderItem.ViewHolder || parent.getChildViewHolder(parent.getChildAt(i)) is EmptyItem.ViewHolder) {
                continue
            }

            val child = parent.getChildAt(i)
            // The decorated bounds include the offset added in getItemOffsets, so their bottom
            // edge is the bottom of the divider strip.
            parent.getDecoratedBoundsWithMargins(child, bounds)
            // Adding translationY makes dividers follow items during move animations. For example,
            // a bottom of 200 with a divider height of 2 draws from 198 to 200.
            val bottom: Int = bounds.bottom + child.translationY.roundToInt()
            val top = bottom - divider!!.intrinsicHeight
            divider.setBounds(left, top, right, bottom)
            divider.draw(canvas)
        }
        canvas.restore()
    }

    private fun drawVerticalDividers(canvas: Canvas, parent: RecyclerView) {
        val top: Int
        val bottom: Int
        canvas.save()
        if (parent.clipToPadding) {
            top = parent.paddingTop
            bottom = parent.height - parent.paddingBottom
            canvas.clipRect(
                parent.paddingLeft, top,
                parent.width - parent.paddingRight, bottom
            )
        } else {
            top = 0
            bottom = parent.height
        }
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            if (parent.getChildViewHolder(parent.getChildAt(i)) is SectionHeaderItem.ViewHolder  || parent.getChildViewHolder(parent.getChildAt(i)) is EmptyItem.ViewHolder) {
                continue
            }
            val child = parent.getChildAt(i)
            parent.layoutManager!!.getDecoratedBoundsWithMargins(child, bounds)
            // Mirrors the vertical case: the right edge of the decorated bounds plus translationX
            // ends the divider, which extends left by its intrinsic width.
            val right: Int = bounds.right + child.translationX.roundToInt()
            val left = right - divider!!.intrinsicWidth
            divider.setBounds(left, top, right, bottom)
            divider.draw(canvas)
        }
        canvas.restore()
    }

}
