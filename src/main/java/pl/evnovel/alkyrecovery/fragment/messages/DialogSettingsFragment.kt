/*
 * Shows and edits the settings of a group conversation: its avatar (a picked photo or one of four
 * preset images), its name, its member list, and leave, delete and change-admin actions. User
 * actions go into a view model shared with the hosting activity, and LiveData observers push its
 * state back into the views. onCreateView binds the layout, and onViewCreated sets up the views,
 * then the observers, then loads the dialog named by the argument. The add-users menu item follows
 * the admin flag, and choosing it opens a separate activity whose result is handled in
 * onActivityResult.
 */
package pl.evnovel.alkyrecovery.fragment.messages

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.makeramen.roundedimageview.RoundedImageView
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.swipe.SimpleSwipeCallback
import com.vansuita.pickimage.bean.PickResult
import com.vansuita.pickimage.bundle.PickSetup
import com.vansuita.pickimage.dialog.PickImageDialog
import com.vansuita.pickimage.listeners.IPickResult

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.extensions.string
import pl.evnovel.alkyrecovery.fragment.base.BaseFragment
import pl.evnovel.alkyrecovery.utils.AvatarsPagerAdapter
import pl.evnovel.alkyrecovery.utils.itemdecorations.ListItemsDecorator
import pl.evnovel.alkyrecovery.utils.items.messaging.GroupMemberItem
import pl.evnovel.alkyrecovery.viewmodel.Confirmation
import pl.evnovel.alkyrecovery.viewmodel.DialogSettingsViewModel
import pl.evnovel.alkyrecovery.CreateGroupActivity
import pl.evnovel.alkyrecovery.GroupSettingsActivity
import pl.evnovel.alkyrecovery.databinding.FragmentDialogSettingsBinding

import kotlin.math.abs

/**
 * Implements the swipe callback so that rows swiped in the member list arrive in itemSwiped.
 */
class DialogSettingsFragment : BaseFragment(), SimpleSwipeCallback.ItemSwipeCallback {

    override fun getTitle(): String = ""

    private lateinit var binding: FragmentDialogSettingsBinding
    private lateinit var swipeCallback: SimpleSwipeCallback
    private lateinit var touchHelper: ItemTouchHelper
    /**
     * Stays null until onCreateOptionsMenu runs, so setAddUsersVisible does nothing before the
     * menu exists.
     */
    private var optionsMenu: Menu? = null

    /**
     * Koin scopes this view model to the hosting activity, so values such as confirmationType live
     * beyond this fragment's views.
     */
    private val viewModel: DialogSettingsViewModel by sharedViewModel()
    private val itemAdapter = ItemAdapter<GroupMemberItem>()
    /**
     * The RecyclerView uses fastAdapter, but rows are stored in itemAdapter, and swipe positions
     * index into it.
     */
    private val fastAdapter = FastAdapter.with(itemAdapter)

    /**
     * The image and its label open the same picker. This is called again when userPhoto becomes
     * null or isPhotoChanged becomes false, and each call replaces the click listeners.
     */
    private fun initAddImageButtons() {
        listOf(binding.addFromGallery, binding.addFromGalleryLabel).forEach{
            it.setOnClickListener {
                PickImageDialog.build(PickSetup()
                        .setCancelText(getString(R.string.cancel))
                        .setTitle(getString(R.string.select_image))
                        .setCameraButtonText(getString(R.string.choose_camera))
                        .setGalleryButtonText(getString(R.string.gallery_choose)))
                        .setOnPickCancel {

                        }.setOnPickResult(object : IPickResult {
                            override fun onPickResult(pickResult: PickResult) {
                                // A null error means a photo was picked, so it goes to the view
                                // model; otherwise the error message is shown as a toast.
                                if (pickResult.error == null) {
                                    viewModel.onImageChosen(pickResult)
                                } else {
                                    Toast.makeText(context, pickResult.error.message, Toast.LENGTH_LONG).show()
                                }
                            }
                        }).show(activity)
            }
        }

    }

    private fun initAvatarPager() {
        // Looks up drawables named avatar_group1 to avatar_group4 by name, giving four ids; a
        // missing name resolves to 0.
        val avatars = (1..4)
            .map { resources.getIdentifier("avatar_group$it", "drawable", activity?.packageName) }

        binding.avatarViewpager.clipChildren = false
        binding.avatarViewpager.adapter = AvatarsPagerAdapter(avatars, object : AvatarsPagerAdapter.OnAvatarClickListener {
            override fun onClick(position: Int) {
                // Pager positions start at 0 and avatar numbers at 1, so tapping position 2
                // selects avatar 3, which is drawable avatar_group3.
                viewModel.setSelectedAvatar(position + 1)
            }
        })

        // A limit of 4 keeps every page attached, so with clipChildren off the neighbouring pages
        // stay visible beside the current one.
        binding.avatarViewpager.offscreenPageLimit = avatars.size
        binding.avatarViewpager.pageMargin = (resources.getDimensionPixelSize(R.dimen.default_padding))
        binding.avatarViewpager.setPageTransformer(true, ZoomFadePageTransformer)
        binding.avatarViewpager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Swiping to a page also selects it, using the same 1-based number; the
                // selectedAvatarIndex observer then loads that drawable into the header.
                viewModel.selectedAvatarIndex.postValue(position + 1)
            }
        })
    }

    private fun initActionButtons() {
        binding.changeAdmin.setOnClickListener {
            (activity as GroupSettingsActivity).showChangeAdminFragment()
        }
        binding.leaveGroup.setOnClickListener {
            // The type is stored in the shared view model before the dialog opens, so it is
            // already set by the time the dialog is shown.
            viewModel.confirmationType = Confirmation.LEAVE
            showConfirmationDialog()
        }
        binding.deleteGroup.setOnClickListener {
            viewModel.confirmationType = Confirmation.DELETE
            showConfirmationDialog()
        }
        binding.editLabel.setOnClickListener {
            // After toggling edit mode, the name field is enabled and focused with the keyboard so
            // the user can type at once.
            viewModel.toggleNameEditMode()
            binding.groupName.isEnabled = true
            focusEditText(binding.groupName)
        }
    }

    private fun observeViewModel() {
        viewModel.groupLoaded.observe(viewLifecycleOwner, Observer {
            // Each member row may be removed only when the current user is admin and the row is
            // not that user. isAdmin.value!! throws if the admin flag has no value yet.
            loadAvatar(it.avatar)
            itemAdapter.set(it.authors.map { user ->
                GroupMemberItem(user, viewModel.isAdmin.value!! && !viewModel.isAuthorEqualToCurrentUser(user.id))
            })
            binding.toolbarLayout.toolbar.title = it.title
        })

        viewModel.isAdmin.observe(viewLifecycleOwner, Observer {
            setAddUsersVisible(it)
        })

        // A set photo is shown; a null photo re-attaches the picker listeners.
        viewModel.userPhoto.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                loadAvatar(it)
            } else {
                initAddImageButtons()
            }
        })

        viewModel.isPhotoChanged.observe(viewLifecycleOwner, Observer {
            if (it == false) {
                initAddImageButtons()
            }
        })

        viewModel.selectedAvatarIndex.observe(viewLifecycleOwner, Observer {
            val avatarId = resources.getIdentifier("avatar_group$it", "drawable", context!!.packageName)
            loadAvatar(avatarId)
        })

        viewModel.groupNameChanged.observe(viewLifecycleOwner, Observer {
            binding.toolbarLayout.toolbar.title = it
        })

        viewModel.isUsersAdded.observe(viewLifecycleOwner, Observer {
            // Only a true value shows the toast; false is ignored.
            if (it) {
                Toast.makeText(requireContext(), R.string.users_added, Toast.LENGTH_SHORT).show()
            }
        })

        viewModel.authors.observe(viewLifecycleOwner, Observer {
            // Builds rows with the same admin and not-self rule as the groupLoaded observer, so
            // both paths give the same swipe flags.
            itemAdapter.set(
                it.map { user ->
                    GroupMemberItem(
                        user,
                        viewModel.isAdmin.value!! && !viewModel.isAuthorEqualToCurrentUser(user.id)
                    )
                }
            )
        })
    }

    private fun initToolbar() {
        // The action bar title is blanked, and the toolbar title is set later from the group title
        // or the edited name.
        setSupportActionBar(binding.toolbarLayout.toolbar)
        binding.toolbarLayout.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        supportActionBar?.apply {
            title = ""
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun showConfirmationDialog() {
        // When the fragment is detached, fragmentManager is null and no dialog is shown.
        fragmentManager?.let { ConfirmationDialogFragment.display(it) }
    }

    /**
     * Takes Any? so the same call loads a URL from the group, a picked photo or a drawable id; the
     * placeholder shows while loading.
     */
    private fun loadAvatar(imageUrl: Any?) {
        Glide.with(context!!)
            .load(imageUrl)
            .apply(RequestOptions().placeholder(R.drawable.avatar_placeholder))
            .into(binding.avatar.findViewById<RoundedImageView>(R.id.avatar))
    }

    /**
     * Safe calls make this a no-op that returns null when the menu or item is not there yet.
     */
    private fun setAddUsersVisible(visible: Boolean) = optionsMenu?.findItem(R.id.addUsers)?.setVisible(visible)

    private fun initRecyclerView() {
        binding.usersRecyclerView.adapter = fastAdapter
        binding.usersRecyclerView.layoutManager = LinearLayoutManager(context)
        // The separator drawable must load; requireNotNull throws if it does not.
        binding.usersRecyclerView.addItemDecoration(ListItemsDecorator(1, requireNotNull(ContextCompat.getDrawable(requireContext(), R.drawable.separator_line))))
        val listItem = ContextCompat.getDrawable(requireContext(), R.drawable.ic_user_deleted)
        // If the swipe icon cannot be loaded, setup stops here: the list still shows but rows
        // cannot be swiped.
        val item = listItem ?: return
        val backgroundColor = ContextCompat.getColor(requireContext(), R.color.gradient_start)
        // Swiping a member to the left removes them from the group
        swipeCallback = SimpleSwipeCallback(this, item, ItemTouchHelper.LEFT, backgroundColor)
        touchHelper = ItemTouchHelper(swipeCallback)
        touchHelper.attachToRecyclerView(binding.usersRecyclerView)
    }

    override fun itemSwiped(position: Int, direction: Int) {
        // Looks up the swiped member by position and passes both the model and the position to the
        // view model.
        val item = itemAdapter.getAdapterItem(position)
        viewModel.removeUser(item.model, position)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The request code used when picking users to add
        if (requestCode == CreateGroupActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // A result without data passes a null list to the view model.
            viewModel.addUsersToGroup(data?.getStringArrayListExtra("EXTRA_USERS"))
        }
    }

    // Shrinks and fades pages as they move away from the center
    object ZoomFadePageTransformer : ViewPager.PageTransformer {
        override fun transformPage(page: View, position: Float) {

            page.apply {
                // Position 0 gives 1, position ±0.5 gives 0.75, and ±1 or farther is capped at
                // 0.5. The same value scales the page and sets its alpha.
                val alpha = 1 - (abs(position) / 2).coerceAtMost(0.5F)
                scaleX = alpha
                scaleY = alpha
                this.alpha = alpha
            }
        }
    }

    companion object {
        const val ARG_DIALOG_ID = "dialog_id"

        @JvmStatic
        fun instance(dialogId: String): DialogSettingsFragment {
            val fragment = DialogSettingsFragment()
            val args = Bundle()
            args.putString(ARG_DIALOG_ID, dialogId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are never called for
        // this fragment.
        setHasOptionsMenu(true)
    }

    override fun analyticsFriendlyName(): String {
        return "Dialog settings screen"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentDialogSettingsBinding.inflate(inflater, container, false)
        // Setting a lifecycle owner lets LiveData expressions in the layout update while the view
        // is alive.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initAddImageButtons()
        initAvatarPager()
        initRecyclerView()
        initActionButtons()
        // Observers are registered after every view is set up, so the values they receive can be
        // applied straight to the views.
        observeViewModel()

        // Without a dialog id argument, nothing is loaded and the screen stays empty.
        arguments?.getString(ARG_DIALOG_ID)?.let { viewModel.loadDialog(it) }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        optionsMenu = menu
        inflater.inflate(R.menu.menu_dialog_settings, menu)
        // The add-users item matches the current admin status. The isAdmin observer keeps it updated.
        setAddUsersVisible(viewModel.isAdmin.value == true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }

            // The request code must match the one checked in onActivityResult.
            R.id.addUsers -> startActivityForResult(CreateGroupActivity.instance(requireContext(), CreateGroupActivity.MODE_ADDING_USERS), CreateGroupActivity.REQUEST_CODE)
        }
        // The addUsers branch does not return true, so its result comes from the superclass.
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun focusEditText(text: EditText) {
        // The keyboard is shown only if the field actually takes focus; the cursor is then placed
        // at the end of the current text.
        if (text.requestFocus()) {
            val imm = text.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.showSoftInput(text, InputMethodManager.SHOW_IMPLICIT)
            text.setSelection(text.string().length)
        }
    }
}
