/*
 * Pages through a list of drawable resource ids, inflating one avatar view per page and loading
 * that id into its image with Glide. A tap on a page reports its index to the listener. getView
 * needs a non-null pager, because the pager's context is used both to inflate and to load.
 */
package pl.evnovel.alkyrecovery.utils

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import pl.evnovel.alkyrecovery.R

class AvatarsPagerAdapter(val avatarsList: List<Int>,
                         val listener: OnAvatarClickListener) : ViewPagerAdapter() {


    override fun getCount(): Int {
        return avatarsList.size
    }

    override fun getView(position: Int, pager: ViewPager?): View {
        val view = LayoutInflater.from(pager!!.context).inflate(R.layout.avatar, pager, false)

        val requestBuilder: RequestBuilder<Drawable> = Glide.with(pager.context)
                .load(avatarsList[position])

        requestBuilder.into(view.findViewById<ImageView>(R.id.avatar))

        view.setOnClickListener {
            listener.onClick(position)
        }

        return view
    }

    override fun isViewFromObject(view: View, o: Any): Boolean {
        return view == o
    }

    interface OnAvatarClickListener {

        fun onClick(position: Int)
    }

}
