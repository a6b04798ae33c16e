/*
 * RecyclerView holder that binds its item view once at construction and throws through
 * requireNotNull if DataBindingUtil.bind returns null.
 */
package pl.evnovel.alkyrecovery.utils.databinding

import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BindingViewHolder<out BINDING : ViewDataBinding>(view: View) : RecyclerView.ViewHolder(view) {
    val binding: BINDING = requireNotNull(DataBindingUtil.bind(view))
}
