/*
 * Exposes a ViewGroup's direct children in index order, as a new list on each read.
 */
package pl.evnovel.alkyrecovery.extensions

import android.view.View
import android.view.ViewGroup

val ViewGroup.views: List<View> get() = (0 until this.childCount).map { this.getChildAt(it) }
