/*
 * Shows one private dialog as a paged list of messages, with new messages inserted at the top of
 * the list. After the view is created, the fragment reads its arguments, subscribes to the view
 * model and loads the dialog. The dialogLoaded event sets up the click hooks and the list, then
 * requests the total message count. A true count result triggers the first page. Each later page
 * is appended using the createdAt of the last shown item as the cursor. The adapterIsPopulating
 * flag, shared with the base class, is set while a load is pending and is cleared when it ends.
 */
package pl.evnovel.alkyrecovery.fragment.messaging

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.ModelAdapter
import com.mikepenz.fastadapter.listeners.ClickEventHook
import com.mikepenz.fastadapter.ui.items.ProgressItem
import com.parse.ParseUser
import com.stfalcon.imageviewer.StfalconImageViewer
import com.stfalcon.imageviewer.loader.ImageLoader
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import pl.evnovel.alkyrecovery.AlkoApplication
import pl.evnovel.alkyrecovery.DialogActivity
import pl.evnovel.alkyrecovery.ProfileUserActivity
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.analytics.Analytics
import pl.evnovel.alkyrecovery.api.model.DialogMessage
import pl.evnovel.alkyrecovery.api.model.User
import pl.evnovel.alkyrecovery.base.BaseActivity
import pl.evnovel.alkyrecovery.extensions.string
import pl.evnovel.alkyrecovery.fragment.base.BaseFragment
import pl.evnovel.alkyrecovery.utils.UnreadMessagesHelper
import pl.evnovel.alkyrecovery.utils.api.ApiResourceStatus
import pl.evnovel.alkyrecovery.utils.items.messaging.DialogMessageItem
import pl.evnovel.alkyrecovery.utils.items.messaging.DialogMyMessageItem
import pl.evnovel.alkyrecovery.viewmodel.DialogsListViewModel

class DialogFragment : BaseMessageFragment() {

    companion object {

        const val REQUEST_DIALOG_ID = "dialogId"
        const val REQUEST_DIALOG_TITLE = "dialogTitle"

        /**
         * Both arguments are optional; a null value leaves its key out of the bundle, so
         * readArguments later gets null for it.
         */
        @JvmOverloads
        @JvmStatic
        fun instance(dialogId: String? = null, title: String? = null): BaseFragment {
            val fragment = DialogFragment()
            val bundle = Bundle().apply {
                if (dialogId != null) {
                    putString(REQUEST_DIALOG_ID, dialogId)
                }
                if (title != null) {
                    putString(REQUEST_DIALOG_TITLE, title)
                }
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Read once when the fragment is constructed; the item factory compares message authors
     * against this user's objectId.
     */
    private val currentUser = ParseUser.getCurrentUser()

    private val dialogsViewModel: DialogsListViewModel by sharedViewModel()

    private lateinit var itemAdapter: ModelAdapter<DialogMessage, IItem<out RecyclerView.ViewHolder>>
    private lateinit var fastAdapter: FastAdapter<IItem<out RecyclerView.ViewHolder>>

    override fun analyticsFriendlyName(): String = "Dialog screen"

    override fun getTitle(): String = ""

    /**
     * The factory runs each time a message model is added. For example, a message whose author
     * objectId equals the current user's becomes DialogMyMessageItem, and any other becomes
     * DialogMessageItem. The flag passed to DialogMessageItem is true only when the dialog loaded
     * at that moment has type 0, and false while viewModel.dialog is null.
     */
    init {
        itemAdapter =
            ModelAdapter({
                when (it.author?.objectId == currentUser.objectId) {
                    true -> DialogMyMessageItem(it)
                    false -> DialogMessageItem(it, viewModel.dialog?.type== 0)
                }
            })
        // Lets the ModelAdapter turn items back into DialogMessage. The messageUpdated observer
        // relies on this when it searches itemAdapter.models.
        itemAdapter.reverseInterceptor = MessageModelExtractor
        // itemAdapter comes first, so item positions equal global positions and the footer's
        // progress item always follows the messages.
        fastAdapter = FastAdapter.with(listOf(itemAdapter, footerAdapter))
    }

    /**
     * Registers three hooks: image taps in others' messages, image taps in the user's own
     * messages, and avatar taps in others' messages. Each onBind returns null for other holder
     * types, so the hook does not attach to them.
     */
    private fun initClickEventHooks() {
        fastAdapter.addEventHooks(
            listOf(
                object : ClickEventHook<IItem<out RecyclerView.ViewHolder>>() {
                    override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
                        return if (viewHolder is DialogMessageItem.ViewHolder) viewHolder.binding.image else null
                    }

                    override fun onClick(
                        v: View,
                        position: Int,
                        fastAdapter: FastAdapter<IItem<out RecyclerView.ViewHolder>>,
                        item: IItem<out RecyclerView.ViewHolder>
                    ) {
                        if (item is DialogMessageItem) {
                            // v is the view returned by onBind, which is the bound holder's image
                            // view.
                            showImageViewer(v as ImageView, item.model.image?.url)
                        }
                    }
                }, object : ClickEventHook<IItem<out RecyclerView.ViewHolder>>() {
                    override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
                        return if (viewHolder is DialogMyMessageItem.ViewHolder) viewHolder.binding.image else null
                    }

                    override fun onClick(
                        v: View,
                        position: Int,
                        fastAdapter: FastAdapter<IItem<out RecyclerView.ViewHolder>>,
                        item: IItem<out RecyclerView.ViewHolder>
                    ) {
                        if (item is DialogMyMessageItem) {
                            showImageViewer(v as ImageView, item.model.image?.url)
                        }
                    }
                }, object : ClickEventHook<IItem<out RecyclerView.ViewHolder>>() {
                    override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
                        return if (viewHolder is DialogMessageItem.ViewHolder) viewHolder.binding.avatarWithFeeling else null
                    }

                    override fun onClick(
                        v: View,
                        position: Int,
                        fastAdapter: FastAdapter<IItem<out RecyclerView.ViewHolder>>,
                        item: IItem<out RecyclerView.ViewHolder>
                    ) {
                        if (item is DialogMessageItem) {
                            openUserProfile(v as RoundedImageView, item.model.author)
                        }
                    }
                }
            )
        )
    }

    /**
     * onDialogOpened receives the dialog id even when the argument is absent and the id is null.
     * The toolbar title is forwarded only when a title was passed.
     */
    private fun readArguments() {
        arguments?.apply {
            viewModel.dialogId = getString(REQUEST_DIALOG_ID)
            dialogsViewModel.onDialogOpened((getString(REQUEST_DIALOG_ID)))
            getString(REQUEST_DIALOG_TITLE)?.let { dialogsViewModel.setToolbarTitle(it) }
        }

    }

    private fun observeViewModel() {
        // On success the update is posted to the RecyclerView so it runs after the current layout
        // pass. The page is appended, then the footer is rebuilt. For example, with totalCount 45
        // and 40 items shown, a ProgressItem is added back; at 45 of 45 the footer stays empty.
        viewModel.dialogMessagesResult.observe(viewLifecycleOwner, Observer { b ->
            when (b.status) {
                ApiResourceStatus.SUCCESS -> {
                    binding.recyclerView.post {
                        addMessages(b.data!!)
                        footerAdapter.clear()
                        if (viewModel.totalCount != itemAdapter.adapterItemCount)
                            footerAdapter.add(ProgressItem())
                        adapterIsPopulating = false
                    }
                }

                ApiResourceStatus.ERROR -> {
                    Toast.makeText(context, R.string.loading_data_error, Toast.LENGTH_SHORT).show()
                }

                else -> {
                }
            }
        })
        // A true result starts the first page load. Any other result only clears the flag that
        // loadDialog set.
        viewModel.totalCountResult.observe(viewLifecycleOwner, Observer {
            if (it) {
                loadNextPage()
            } else {
                adapterIsPopulating = false
            }
        })

        // The dialog of the first new message is marked as read. The pending list in the view
        // model is then reset, and the messages are inserted at position 0. If the first fully
        // visible item was position 0, the list scrolls to the new top. If the first visible
        // position is above 10, the new-messages banner is shown instead. Positions from 1 to 10
        // get neither.
        viewModel.newDialogMessageLoaded.observe(viewLifecycleOwner, Observer { list ->
            list.firstOrNull()?.apply {
                dialog?.let { dialog ->
                    UnreadMessagesHelper.markAsRead(context, dialog.objectId)
                }
            }
            if (activity != null) {

                viewModel.newDialogMessages = ArrayList()

                addMessages(list, 0)
                val currentPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                if (currentPosition == 0) {
                    binding.recyclerView.post {
                        binding?.recyclerView?.smoothScrollToPosition(0)
                    }
                } else if (linearLayoutManager.findFirstVisibleItemPosition() > 10) {
                    binding.newMessagesGroup.visibility = View.VISIBLE
                }
            }
        })

        // The order matters: hooks and the adapter are in place before the count request, whose
        // result starts the first page load.
        viewModel.dialogLoaded.observe(viewLifecycleOwner, Observer {
            initClickEventHooks()
            initRecyclerView()
            loadTotalCount()
            if (activity is DialogActivity) {
                (activity as DialogActivity).setToolbarTitle(viewModel.dialog?.displayName)
            }
        })
        viewModel.saveDialogMessageResult.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                ApiResourceStatus.SUCCESS -> {
                    onMessageSent()
                }

                ApiResourceStatus.ERROR -> {
                    onItemSentError()
                }
                else -> {}
            }
        })
        // A message that is not in the list maps to null through takeIf and is ignored. Otherwise
        // the item is refreshed with the message as payload.
        viewModel.messageUpdated.observe(viewLifecycleOwner, Observer { message ->
            val position = itemAdapter.models.indexOfFirst { it.objectId == message.objectId }.takeIf { it != -1 }
            position?.let {
                fastAdapter.notifyAdapterItemChanged(it, message)
            }
        })
        viewModel.dialogTitle.observe(viewLifecycleOwner, Observer {
            updateToolbarTitle(it)
        })
        viewModel.isDialogSettingIconShow.observe(viewLifecycleOwner, Observer {
            setSettingsIconVisible(it)
        })
        // Only shows the pick-image button, and only while the input is empty. This observer never
        // hides it.
        viewModel.isPhotoAddingEnable.observe(viewLifecycleOwner, Observer {
            if (it && binding.messageInput.text.isEmpty()) {
                binding.pickImageButton.visibility = View.VISIBLE
            }
        })
        // A bitmap shows the preview and the send button. Null hides the preview, and the send
        // button then stays visible only if the input has text.
        viewModel.photoToSend.observe(viewLifecycleOwner, Observer { image ->
            image?.let { bitmap ->
                binding.selectedImage.visibility = View.VISIBLE
                binding.removeSelectedImage.visibility = View.VISIBLE
                binding.selectedImage.setImageBitmap(bitmap)
                binding.sendButton.isVisible = true
            } ?: run {
                binding.selectedImage.visibility = View.GONE
                binding.removeSelectedImage.visibility = View.GONE
                binding.sendButton.isVisible = (binding.messageInput.text?.isNotEmpty() == true)
            }
        })
    }

    /**
     * The flag is set before the request, so onResume does not check for new messages while the
     * dialog is still loading.
     */
    private fun loadDialog() {
        adapterIsPopulating = true
        viewModel.loadDialog()
    }

    private fun loadTotalCount() {
        viewModel.getDialogMessagesTotalCount()
    }

    private fun onMessageSent() {
        logEvent("private_message_sent")
        Analytics.logCustom("PrivateMessageSent")
        onItemSentSuccess()
    }

    private fun updateToolbarTitle(title: String?) {
        dialogsViewModel.setToolbarTitle(title)
    }

    private fun setSettingsIconVisible(visible: Boolean) {
        dialogsViewModel.isSettingsToolbarVisible.postValue(visible)
    }

    override fun initRecyclerView() {
        super.initRecyclerView()
        binding.recyclerView.apply {
            adapter = fastAdapter
        }
    }

    /**
     * Stops once every counted message is shown. The paging cursor is the createdAt of the last
     * message item, taken from index count minus one, which is always inside itemAdapter and never
     * the footer. With an empty list the cursor keeps its current value.
     */
    override fun loadNextPage() {
        val adapterItemCount = itemAdapter.adapterItemCount
        if (adapterItemCount == viewModel.totalCount) return
        adapterIsPopulating = true
        if (adapterItemCount != 0) {
            when (val lastAdapterItem = fastAdapter.getItem(adapterItemCount - 1)) {
                is DialogMyMessageItem -> {
                    viewModel.lastMessageDate = lastAdapterItem.model.createdAt
                }

                else -> {
                    viewModel.lastMessageDate = (lastAdapterItem as DialogMessageItem).model.createdAt
                }
            }
        }
        viewModel.getDialogMessages()
    }

    /**
     * Tells the shared view model the dialog is gone before the fragment is destroyed.
     */
    override fun onDestroy() {
        dialogsViewModel.onDialogClosed()
        super.onDestroy()
    }

    override fun onNewMessagesClick() {
        updateDialog()
    }

    override fun onPause() {
        // The id is published only while the fragment is resumed and is cleared when it pauses.
        AlkoApplication.currentPrivateDialogId = null
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        AlkoApplication.currentPrivateDialogId = viewModel.dialogId
        activity?.run {
            // The notification and unread mark are cleared only when this dialog has unread
            // messages. The check for new messages, starting from the current item count, is
            // skipped while a load is in progress.
            if (UnreadMessagesHelper.isUnreadMessages(context, AlkoApplication.currentPrivateDialogId)) {
                (this as? BaseActivity)?.cancelNotification(AlkoApplication.currentPrivateDialogId, 3)
                UnreadMessagesHelper.markAsRead(context, AlkoApplication.currentPrivateDialogId)
                if (!adapterIsPopulating) {
                    checkForNewMessages(itemAdapter.adapterItemCount)
                }
            }
        }
        viewModel.checkIfMessagingIsEnabled()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        readArguments()
        observeViewModel()
        loadDialog()
    }

    override fun sendItem(view: View?) {
        viewModel.saveDialogMessage(binding.messageInput.string())
    }

    /**
     * Resets the paging cursor to BaseMessageFragment.firstDate and scrolls back to the newest
     * message at position 0.
     */
    override fun updateDialog() {
        viewModel.lastMessageDate = BaseMessageFragment.firstDate
        binding.recyclerView.post {
            binding.recyclerView.smoothScrollToPosition(0)
        }
    }

    /**
     * Appends at the end by default; new incoming messages pass position 0 instead.
     */
    private fun addMessages(messageList: List<DialogMessage>, position: Int = itemAdapter.adapterItemCount) {
        itemAdapter.add(position, messageList)
    }

    /**
     * Does nothing unless the host is a BaseActivity and the author is known. The therapist flag
     * comes from wrapping the author in User.
     */
    private fun openUserProfile(userImageView: RoundedImageView, user: ParseUser?) {
        if (activity !is BaseActivity) return
        user?.let {
            val userId = it.objectId
            startActivity(ProfileUserActivity.instance(activity as BaseActivity, userId, User(it).isTherapist, false))
        }
    }

    /**
     * Opens a viewer for a single URL and animates from the tapped image. Glide loads into the
     * viewer only while the fragment still has a context.
     */
    private fun showImageViewer(image: ImageView, url: String?) {
        StfalconImageViewer.Builder<String>(
            context,
            listOf(url),
            ImageLoader { imageView, item ->
                context?.let {
                    Glide.with(it).load(item).into(imageView)
                }
            }).withTransitionFrom(image).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
