/*
 * Shows the public chat as a paged list whose ModelAdapter turns each Messages model into a
 * MyMessageItem for the current user's posts or a MessageItem for everyone else's, with the footer
 * adapter placed after it. Loading starts in onViewCreated: fetchTotalCount asks for the total,
 * the totalCountResult observer calls loadNextPage, and each page is appended by the
 * messagesResult observer, which shows a progress footer while fewer than the total are loaded.
 * The adapterIsPopulating flag, shared with the base fragment, is set before each request and
 * cleared when it ends, so loads do not overlap. Messages pushed by the view model are inserted at
 * the top, while likes and like-giver lists go through the view model and come back through
 * observers.
 */
package pl.evnovel.alkyrecovery.fragment.messaging

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.makeramen.roundedimageview.RoundedImageView
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.adapters.ModelAdapter
import com.mikepenz.fastadapter.listeners.ClickEventHook
import com.mikepenz.fastadapter.ui.items.ProgressItem
import com.parse.ParseUser
import pl.evnovel.alkyrecovery.ProfileUserActivity
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.analytics.Analytics
import pl.evnovel.alkyrecovery.api.model.Messages
import pl.evnovel.alkyrecovery.api.model.User
import pl.evnovel.alkyrecovery.base.BaseActivity
import pl.evnovel.alkyrecovery.extensions.string
import pl.evnovel.alkyrecovery.utils.UnreadMessagesHelper
import pl.evnovel.alkyrecovery.utils.api.ApiResourceStatus
import pl.evnovel.alkyrecovery.utils.items.UserItem
import pl.evnovel.alkyrecovery.utils.items.messaging.MessageItem
import pl.evnovel.alkyrecovery.utils.items.messaging.MyMessageItem
import timber.log.Timber

class MessagesFragment : BaseMessageFragment() {

    /**
     * Read once, when the fragment is constructed; the init block compares each author against it
     * to pick the item type.
     */
    private val currentUser = ParseUser.getCurrentUser()

    private var messageAdapter: ModelAdapter<Messages, IItem<out RecyclerView.ViewHolder>>
    private var fastAdapter: FastAdapter<IItem<out RecyclerView.ViewHolder>>
    /**
     * Holds the users shown in the like-givers dialog and is kept apart from the message list.
     */
    private val likeGiversAdapter = ItemAdapter<UserItem>()
    private val likeGiversFastAdapter: FastAdapter<UserItem>

    companion object {
        @JvmStatic
        fun instance(): MessagesFragment {
            return MessagesFragment()
        }
    }

    init {
        // Messages written by the current user are shown as MyMessageItem
        val adapter = ModelAdapter<Messages, IItem<out RecyclerView.ViewHolder>> { message ->
            if (message.author?.objectId == currentUser.objectId) {
                MyMessageItem(message)
            } else {
                MessageItem(message)
            }
        }
        // Lets messageAdapter.models return Messages again, which the messageUpdated observer
        // searches by objectId.
        adapter.reverseInterceptor = ItemToMessageMapper.instance
        messageAdapter = adapter
        // Messages come first, so their indices equal global adapter positions and the progress
        // footer always sits after the last message.
        fastAdapter = FastAdapter.with(listOf(messageAdapter, footerAdapter))
        likeGiversFastAdapter = FastAdapter.with(likeGiversAdapter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hooks are added before initRecyclerView attaches the adapter, so view holders the
        // RecyclerView creates are bound with them.
        setupEventHooks()
        initRecyclerView()
        observeViewModel()
        setupLikeGiversClickListener()
        // Runs after the observers are registered, so the total-count result is received and
        // triggers the first page.
        fetchTotalCount()
    }

    override fun onNewMessagesClick() {
        updateDialog()
    }

    private fun setupEventHooks() {

        // Binds the like button of MessageItem rows only; other holders fall back to the base
        // hook.
        val clickEventBinder = object : ClickEventHook<IItem<out RecyclerView.ViewHolder>>() {
            override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
                return if (viewHolder is MessageItem.ViewHolder) {
                    viewHolder.binding.like
                } else {
                    super.onBind(viewHolder)
                }
            }

            override fun onClick(
                v: View,
                position: Int,
                fastAdapter: FastAdapter<IItem<out RecyclerView.ViewHolder>>,
                item: IItem<out RecyclerView.ViewHolder>
            ) {
                onLikeClicked(v, item as MessageItem, position)
            }
        }

        // Avatar taps on MessageItem rows open the author's profile.
        val openProfileEventHook = object : ClickEventHook<IItem<out RecyclerView.ViewHolder>>() {
            override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
                return if (viewHolder is MessageItem.ViewHolder) {
                    viewHolder.binding.avatarWithFeeling
                } else {
                    super.onBind(viewHolder)
                }
            }

            override fun onClick(
                v: View,
                position: Int,
                fastAdapter: FastAdapter<IItem<out RecyclerView.ViewHolder>>,
                item: IItem<out RecyclerView.ViewHolder>
            ) {
                openAuthorProfile((item as MessageItem).model, v as RoundedImageView)
            }

        }

        val showLikeGiversEventHook = object : ClickEventHook<IItem<out RecyclerView.ViewHolder>>() {
            override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
                return if (viewHolder is MessageItem.ViewHolder) {
                    viewHolder.binding.likesCount
                } else {
                    super.onBind(viewHolder)
                }
            }

            override fun onClick(
                v: View,
                position: Int,
                fastAdapter: FastAdapter<IItem<out RecyclerView.ViewHolder>>,
                item: IItem<out RecyclerView.ViewHolder>
            ) {
                loadLikeGivers((item as MessageItem).model)
            }
        }

        // Likes-count taps on the current user's own rows, which the hook above does not bind.
        val showMyLikeGiversEventHook = object : ClickEventHook<IItem<out RecyclerView.ViewHolder>>() {
            override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
                return if (viewHolder is MyMessageItem.ViewHolder) {
                    viewHolder.binding.likesCount
                } else {
                    super.onBind(viewHolder)
                }
            }

            override fun onClick(
                v: View,
                position: Int,
                fastAdapter: FastAdapter<IItem<out RecyclerView.ViewHolder>>,
                item: IItem<out RecyclerView.ViewHolder>
            ) {

                // Tries MessageItem first, otherwise reads the model from MyMessageItem.
                val message = (item as? MessageItem)?.model ?: (item as MyMessageItem).model

                loadLikeGivers(message)
            }
        }

        fastAdapter.addEventHooks(
            listOf(
                clickEventBinder,
                openProfileEventHook,
                showLikeGiversEventHook,
                showMyLikeGiversEventHook
            )
        )
    }

    private fun setupLikeGiversClickListener() {
        // Opens the tapped user's profile and returns false, so the click is not reported as
        // consumed.
        likeGiversFastAdapter.onClickListener = { _, _, item, _ ->
            startActivity(
                ProfileUserActivity.instance(
                    requireContext(),
                    item.user.parseUser!!.objectId,
                    item.user.isTherapist,
                    false
                )
            )
            false
        }
    }

    private fun observeViewModel() {

        viewModel.messagesResult.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                ApiResourceStatus.SUCCESS -> {
                    // The adapter change is posted to the RecyclerView's queue, so it runs outside
                    // the current callback.
                    binding.recyclerView.post {
                        addMessages(it.data!!)
                        footerAdapter.clear()
                        // Example: total 45 with 40 loaded keeps a progress footer; at 45 none is
                        // added. The flag is cleared last so the next page may start.
                        if (viewModel.totalCount != messageAdapter.adapterItemCount) {
                            footerAdapter.add(ProgressItem())
                        }
                        adapterIsPopulating = false
                    }
                }

                ApiResourceStatus.ERROR -> {
                    Toast.makeText(context, R.string.loading_data_error, Toast.LENGTH_SHORT)
                        .show()
                }

                else -> {

                }
            }
        })

        viewModel.totalCountResult.observe(viewLifecycleOwner, Observer {
            // True starts the first page; false only clears the flag set by fetchTotalCount.
            if (it) {
                loadNextPage()
            } else {
                adapterIsPopulating = false
            }
        })

        viewModel.saveMessageResult.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                ApiResourceStatus.SUCCESS -> {
                    onMessageSent()
                }

                ApiResourceStatus.ERROR -> {
                    onItemSentError()
                }

                ApiResourceStatus.LOADING -> {

                }
            }
        })

        viewModel.newMessageLoaded.observe(viewLifecycleOwner, Observer {
            // Pending new messages are dropped before the delivered ones are inserted at the top.
            viewModel.newMessages = mutableListOf()
            addMessages(it, 0)
            // A user already at the top is scrolled to show the new rows; one whose first visible
            // row is past 10 sees the new-messages banner instead. Example: first visible row 5
            // gets neither.
            if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                binding.recyclerView.post {
                    binding?.recyclerView?.smoothScrollToPosition(0)
                }
            } else if (linearLayoutManager.findFirstVisibleItemPosition() > 10) {
                binding.newMessagesGroup.visibility = View.VISIBLE
            }
        })

        viewModel.likeGivers.observe(viewLifecycleOwner, Observer {
            showLikeGivers(it)
        })

        viewModel.messageUpdated.observe(viewLifecycleOwner, Observer { message ->
            val messageIndex = messageAdapter.models.indexOfFirst { it.objectId == message.objectId }

            if(messageIndex != -1) {
                fastAdapter.notifyAdapterItemChanged(messageIndex, message)
            }
        })
    }

    private fun fetchTotalCount() {
        // Set before the request, so paging and onResume do not start a second load meanwhile.
        adapterIsPopulating = true
        viewModel.getMessagesTotalCount()
    }

    private fun onMessageSent() {
        logEvent("public_message_sent")
        Analytics.logCustom("PublicMessageSent")

        onItemSentSuccess()
    }

    override fun getTitle(): String {
        return getString(R.string.messages)
    }

    override fun initRecyclerView() {
        super.initRecyclerView()
        binding.recyclerView.adapter = fastAdapter
    }

    override fun loadNextPage() {
        // Counts message rows only; the progress footer lives in another adapter.
        val totalItemCount = messageAdapter.adapterItemCount

        // Stops once every message is loaded and leaves the flag untouched.
        if (totalItemCount == viewModel.totalCount) return

        adapterIsPopulating = true

        // Continue loading from the date of the oldest message already shown
        if (totalItemCount != 0) {
            // New messages are inserted at index 0, so the last row is the oldest; e.g. 20 loaded
            // reads position 19. Both item types carry the same model.
            when (val item = fastAdapter.getItem(totalItemCount - 1)) {
                is MyMessageItem -> {
                    viewModel.lastMessageDate = item.model.createdAt
                }

                is MessageItem -> {
                    viewModel.lastMessageDate = item.model.createdAt
                }
            }
        }

        viewModel.getMessages()
    }

    /**
     * By default appends at the end, with the count taken at call time; new messages pass 0
     * instead.
     */
    private fun addMessages(messages: List<Messages>, position: Int = messageAdapter.adapterItemCount) {
        Timber.d("addMessage " + position + " " + messageAdapter.adapterItemCount)
        messageAdapter.add(position, messages)
    }

    override fun sendItem(view: View?) {
        viewModel.saveMessage(binding.messageInput.string())
    }

    fun showLikeGivers(messages: List<UserItem>) {
        likeGiversAdapter.set(messages)

        context?.let {
            MaterialDialog.Builder(it)
                .title(R.string.like_this)
                .adapter(likeGiversFastAdapter, LinearLayoutManager(context))
                .build()
                .show()
        }
    }

    override fun onResume() {
        super.onResume()

        // Only when unread public messages are flagged: cancels that notification, marks them read
        // and checks for newer messages unless a load is running.
        if (activity != null && UnreadMessagesHelper.isUnreadMessages(context, "public")) {
            (activity as? BaseActivity)?.cancelNotification("public", 0)
            UnreadMessagesHelper.markAsRead(context, "public")

            if(!adapterIsPopulating) {
                checkForNewMessages(messageAdapter.adapterItemCount)
            }
        }

        viewModel.checkIfMessagingIsEnabled(true)
    }

    override fun updateDialog() {
        // Resets lastMessageDate to the base fragment's firstDate and scrolls to position 0, where
        // new messages are inserted.
        viewModel.lastMessageDate = firstDate
        binding.recyclerView.post {
            binding.recyclerView.smoothScrollToPosition(0)
        }
    }

    override fun analyticsFriendlyName(): String {
        return "General chat screen"
    }

    private fun onLikeClicked(rootView: View, item: MessageItem, index: Int) {
        if (ParseUser.getCurrentUser() != null) {
            // Disables the tapped view, adds the like locally and redraws the row before the
            // request goes to the view model.
            rootView.isEnabled = false

            val message = item.model
            message.addLike(ParseUser.getCurrentUser())
            item.model = message
            fastAdapter.notifyAdapterItemChanged(index)

            viewModel.likeMessage(message.objectId)
        }
    }

    private fun loadLikeGivers(messages: Messages) {
        viewModel.getLikeGivers(messages)
    }

    private fun openAuthorProfile(messages: Messages, view: RoundedImageView?) {
        // Returns early when the fragment is detached or the message has no author.
        activity ?: return
        messages.author ?: return

        val user = User(messages.author!!)
        startActivity(
            ProfileUserActivity.instance(
                requireContext(),
                user.parseUser!!.objectId,
                user.isTherapist,
                false
            )
        )
    }
}
