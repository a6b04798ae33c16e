/*
 * Shows one DailyMessage as a FastAdapter list row and lets the user share that row as an image.
 * bindView passes the message to the data-binding layout and connects the share button to
 * shareScreenshot. shareScreenshot captures the row's content view, writes it to a JPEG in the
 * cache directory, and offers that file to other apps through a FileProvider URI and a chooser.
 */
package pl.evnovel.alkyrecovery.utils.items.dashboard

import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import androidx.core.content.FileProvider
import com.mikepenz.fastadapter.items.AbstractItem
import java.io.File
import java.io.FileOutputStream
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.api.model.DailyMessage
import pl.evnovel.alkyrecovery.databinding.QuoteItemBinding
import pl.evnovel.alkyrecovery.utils.databinding.BindingViewHolder
import timber.log.Timber

class QuoteItem(val dailyMessage: DailyMessage) : AbstractItem<QuoteItem.ViewHolder>() {

    override val type: Int = R.id.quote_item

    override val layoutRes: Int = R.layout.quote_item

    /**
     * Captures the view as it is currently drawn. createTempFile adds a unique part to the file
     * name, so each share writes a new file.
     */
    fun shareScreenshot(view: View) {
        view.isDrawingCacheEnabled = true
        val bitmap = view.drawingCache

        val file = File.createTempFile("screenshot", ".jpg", view.context.cacheDir)
        FileOutputStream(file).use { out ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out)
        }
        val photoURI = FileProvider.getUriForFile(view.context, "pl.evnovel.cmd.provider", file)

        val share = Intent(Intent.ACTION_SEND)
        share.type = "image/jpg"
        share.putExtra(Intent.EXTRA_STREAM, photoURI)
        // Without this grant, the receiving app could not open the content URI.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        view.context.startActivity(Intent.createChooser(share, "Udostępnij przez"))
    }

    override fun bindView(holder: ViewHolder, payloads: MutableList<Any>) {
        super.bindView(holder, payloads)
        Timber.d("QuoteItem::bindView")
        holder.binding.dailyMessage = dailyMessage
        holder.binding.share.setOnClickListener {
            shareScreenshot(holder.binding.contentView)
        }
    }

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    class ViewHolder(itemView: View) : BindingViewHolder<QuoteItemBinding>(itemView)
}
