package pl.evnovel.alkyrecovery.fragment.messaging

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.vansuita.pickimage.bundle.PickSetup
import com.vansuita.pickimage.dialog.PickImageDialog

import org.koin.androidx.viewmodel.ext.android.viewModel

import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.ScheduleMeetingActivity
import pl.evnovel.alkyrecovery.databinding.FragmentBaseMessagingBinding
import pl.evnovel.alkyrecovery.fragment.base.BaseFragment
import pl.evnovel.alkyrecovery.viewmodel.MessagingViewModel

import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Shared chat screen: the message list (newest at the bottom, item 0), the input with send and
 * photo buttons, paging of older messages and the "new messages" banner. MessagesFragment (public
 * chat) and DialogFragment (private and group dialogs) supply the adapters and the loading.
 */
abstract class BaseMessageFragment : BaseFragment() {

    /**
     * Scoped to this fragment, so the public chat and an open dialog never share paging state.
     */
    val viewModel: MessagingViewModel by viewModel()

    lateinit var binding: FragmentBaseMessagingBinding

    lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Placed after the messages in the subclasses' adapters; holds the progress item while older
     * messages remain on the server.
     */
    val footerAdapter = ItemAdapter<IItem<out RecyclerView.ViewHolder>>()

    /**
     * True while a count or page request runs; no further page is asked for meanwhile.
     */
    var adapterIsPopulating = false
        set(value) {
            field = value
            updateEmptyMessage()
        }

    /**
     * Set while a sent message waits for its result, so a second tap does not send it twice.
     */
    private var isSending = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentBaseMessagingBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reversed, so position 0 (the newest message) sits at the bottom and older pages grow
        // upwards.
        linearLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, true)
        binding.emptyMessage.setText(R.string.no_messages_yet)
        binding.emptyMessage.visibility = View.GONE
        binding.newMessagesGroup.visibility = View.GONE
        binding.selectedImage.visibility = View.GONE
        binding.removeSelectedImage.visibility = View.GONE
        binding.pickImageButton.visibility = View.GONE
        binding.messageInput.setHint(R.string.write_message)
        updateInputButtons()

        binding.messageInput.doAfterTextChanged { updateInputButtons() }
        binding.sendButton.setOnClickListener { onSendClick(it) }
        binding.pickImageButton.setOnClickListener { showImagePicker() }
        binding.removeSelectedImage.setOnClickListener { viewModel.removeSelectedImage() }
        binding.newMessagesButton.setOnClickListener {
            binding.newMessagesGroup.visibility = View.GONE
            onNewMessagesClick()
        }

        viewModel.showNeedToScheduleInfo.observe(viewLifecycleOwner, Observer {
            isSending = false
            showNeedToScheduleDialog()
        })
    }

    /**
     * Attaches the layout manager and the paging listener; subclasses set their adapter after
     * calling this. Safe to call again: the listeners are replaced, not added twice.
     */
    open fun initRecyclerView() {
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.clearOnScrollListeners()
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val itemCount = linearLayoutManager.itemCount
                // The newest message is visible again, so the banner has nothing left to show.
                if (linearLayoutManager.findFirstVisibleItemPosition() == 0) {
                    binding.newMessagesGroup.visibility = View.GONE
                }
                // Near the oldest loaded message (the top of the screen) the next page is asked
                // for; subclasses return at once when everything is loaded.
                if (!adapterIsPopulating && itemCount > 0 &&
                    linearLayoutManager.findLastVisibleItemPosition() >= itemCount - PAGE_THRESHOLD
                ) {
                    loadNextPage()
                }
            }
        })
        // The subclass sets its adapter right after this call; the observer is attached once that
        // has happened.
        binding.recyclerView.post {
            binding.recyclerView.adapter?.let { adapter ->
                try {
                    adapter.unregisterAdapterDataObserver(emptyObserver)
                } catch (e: IllegalStateException) {
                    // Not registered yet with this adapter.
                }
                adapter.registerAdapterDataObserver(emptyObserver)
                updateEmptyMessage()
            }
        }
    }

    /**
     * Loads the next (older) page of messages.
     */
    abstract fun loadNextPage()

    /**
     * Sends what is typed in [FragmentBaseMessagingBinding.messageInput], and the selected photo
     * where the chat allows one.
     */
    abstract fun sendItem(view: View?)

    /**
     * Resets paging to the newest message and scrolls there.
     */
    abstract fun updateDialog()

    /**
     * The "new messages" banner was tapped.
     */
    open fun onNewMessagesClick() {
        updateDialog()
    }

    /**
     * Called when unread messages were reported for this chat while it was not in front.
     * [loadedCount] is how many messages the list holds: with none, the newest page is loaded;
     * otherwise new messages arrive through the live query at the top, and the banner points to
     * them unless the newest message is already on screen.
     */
    fun checkForNewMessages(loadedCount: Int) {
        if (!::binding.isInitialized) return
        if (loadedCount == 0) {
            viewModel.lastMessageDate = firstDate
            loadNextPage()
        } else if (binding.recyclerView.layoutManager != null && linearLayoutManager.findFirstVisibleItemPosition() > 0) {
            binding.newMessagesGroup.visibility = View.VISIBLE
        }
    }

    /**
     * The message was saved: the input and the photo are cleared and the list shows the newest
     * message.
     */
    fun onItemSentSuccess() {
        isSending = false
        if (!::binding.isInitialized) return
        binding.messageInput.text?.clear()
        binding.newMessagesGroup.visibility = View.GONE
        updateInputButtons()
        binding.recyclerView.post { binding.recyclerView.scrollToPosition(0) }
    }

    /**
     * The message could not be saved: the text stays in the input so it can be sent again.
     */
    fun onItemSentError() {
        isSending = false
        if (!::binding.isInitialized) return
        updateInputButtons()
        Toast.makeText(context, R.string.unknownError, Toast.LENGTH_SHORT).show()
    }

    private fun onSendClick(view: View?) {
        val hasText = binding.messageInput.text?.isNotBlank() == true
        val hasPhoto = viewModel.photoToSend.value != null
        if (isSending || (!hasText && !hasPhoto)) return
        // A dialog that has not loaded yet gives no result back (the view model only shows an
        // error), so the button is not held in the sending state for it.
        isSending = viewModel.dialogId == null || viewModel.dialog != null
        sendItem(view)
    }

    private fun updateInputButtons() {
        val hasText = binding.messageInput.text?.isNotEmpty() == true
        binding.sendButton.isVisible = hasText || viewModel.photoToSend.value != null
        binding.pickImageButton.isVisible = !hasText && viewModel.isPhotoAddingEnable.value == true
    }

    private fun updateEmptyMessage() {
        if (!::binding.isInitialized) return
        val count = binding.recyclerView.adapter?.itemCount ?: return
        binding.emptyMessage.visibility = if (count == 0 && !adapterIsPopulating) View.VISIBLE else View.GONE
    }

    private val emptyObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = updateEmptyMessage()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = updateEmptyMessage()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = updateEmptyMessage()
    }

    private fun showImagePicker() {
        val activity = activity ?: return
        val setup = PickSetup()
            .setCancelText(getString(R.string.cancel))
            .setTitle(getString(R.string.select_image))
            .setCameraButtonText(getString(R.string.choose_camera))
            .setGalleryButtonText(getString(R.string.gallery_choose))
        PickImageDialog.build(setup)
            .setOnPickResult { viewModel.onImageChosen(it) }
            .show(activity)
    }

    /**
     * Writing to a therapist is possible only during an accepted chat session; this offers to
     * book one with the therapist of this dialog.
     */
    private fun showNeedToScheduleDialog() {
        val context = context ?: return
        MaterialDialog.Builder(context)
            .content("Pisać do terapeuty możesz w trakcie umówionej sesji czatu. Umów sesję, aby porozmawiać.")
            .positiveText(R.string.schedule_meeting)
            .negativeText(R.string.close)
            .negativeColor(ContextCompat.getColor(context, R.color.black_80_opacity))
            .onPositive { _, _ ->
                startActivity(ScheduleMeetingActivity.intent(context, viewModel.getTherapistBasicDataFromDialog()))
            }
            .build()
            .show()
    }

    override fun onDestroyView() {
        if (::binding.isInitialized) {
            binding.recyclerView.adapter?.let {
                try {
                    it.unregisterAdapterDataObserver(emptyObserver)
                } catch (e: IllegalStateException) {
                    // Not registered: the adapter was set after the last post ran.
                }
            }
        }
        super.onDestroyView()
    }

    companion object {
        /**
         * A paging cursor later than any stored message, so a page requested "before" it starts
         * with the newest one. One day ahead covers a device clock behind the server's.
         */
        val firstDate: Date
            get() = Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1))

        /**
         * How close to the oldest loaded message the next page is requested.
         */
        const val PAGE_THRESHOLD = 5
    }
}
