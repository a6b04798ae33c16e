/*
 * Shows another user's profile, identified by a user id passed in the fragment arguments, and lets
 * the viewer message or block that user. The fragment never fetches data itself: it calls
 * ProfileUserViewModel actions and reacts to its LiveData streams (user, dialog id, blocking
 * status, blocked flag, badges), each of which carries an ApiResource status. onViewCreated wires
 * listeners, observers, the badge grid and the toolbar fade before it requests the user. Once a
 * block succeeds, the screen leaves for MainActivity in a cleared task.
 */
package pl.evnovel.alkyrecovery.fragment.profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import org.koin.androidx.viewmodel.ext.android.getViewModel
import pl.evnovel.alkyrecovery.DialogActivity
import pl.evnovel.alkyrecovery.MainActivity
import pl.evnovel.alkyrecovery.ProfileActivity
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.api.model.Badge
import pl.evnovel.alkyrecovery.api.model.IgnoredMessages
import pl.evnovel.alkyrecovery.api.model.User
import pl.evnovel.alkyrecovery.databinding.FragmentSomebodyProfileBinding
import pl.evnovel.alkyrecovery.fragment.base.BaseFragment
import pl.evnovel.alkyrecovery.utils.DateHelper
import pl.evnovel.alkyrecovery.utils.api.ApiResource
import pl.evnovel.alkyrecovery.utils.api.ApiResourceStatus
import pl.evnovel.alkyrecovery.utils.itemdecorations.GridItemDecorator
import pl.evnovel.alkyrecovery.utils.items.BadgeSomebodyItem
import pl.evnovel.alkyrecovery.viewmodel.ProfileUserViewModel
import kotlin.math.abs

class ProfileUserFragment : BaseFragment() {

    /**
     * Resolved through Koin on first access, which happens in observeViewModel, after the view
     * exists.
     */
    private val viewModel: ProfileUserViewModel by lazy { getViewModel<ProfileUserViewModel>() }
    /**
     * Assigned in onCreateView, so any use before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentSomebodyProfileBinding

    /**
     * Holds the badge items. It is created with the fragment rather than the view, so it keeps its
     * items across view recreation until the next badge SUCCESS clears it.
     */
    private val badgeAdapter = ItemAdapter<BadgeSomebodyItem>()

    /**
     * The adapter the RecyclerView actually receives; it renders whatever badgeAdapter holds.
     */
    private val fastAdapter = FastAdapter.with<BadgeSomebodyItem, ItemAdapter<BadgeSomebodyItem>>(badgeAdapter)

    companion object {
        const val EXTRA_USER_ID = "user_id"

        // The id, which may be null, is stored under EXTRA_USER_ID and read back both for the
        // first load and for the retry action.
        fun instance(userId: String?): ProfileUserFragment {
            val fragment = ProfileUserFragment()
            val bundle = Bundle()
            bundle.putString(EXTRA_USER_ID, userId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getTitle(): String {
        return getString(R.string.profile_title)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSomebodyProfileBinding.inflate(inflater, container, false).apply {
            // Lets data-binding expressions in the layout observe LiveData for as long as this
            // fragment lives.
            lifecycleOwner = this@ProfileUserFragment
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        observeViewModel()
        setupBadgesRecycler()
        setupToolbarFade()
        // The load is requested only after every observer is registered.
        viewModel.loadUser(arguments?.getString(EXTRA_USER_ID))
    }

    private fun setupBadgesRecycler() {

        binding.badgesRecyclerView.adapter = fastAdapter
        // Two columns, filled top to bottom, with spacing taken from the half_padding dimension.
        binding.badgesRecyclerView.layoutManager = GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false)
        binding.badgesRecyclerView.addItemDecoration(
            GridItemDecorator(
                resources.getDimensionPixelSize(
                    R.dimen.half_padding
                )
            )
        )
    }

    private fun observeViewModel() {
        // A SUCCESS refreshes the whole header from viewModel.user.value. An ERROR offers a retry
        // that reloads with the same argument id. LOADING and any other status are ignored.
        viewModel.user.observe(viewLifecycleOwner, object : Observer<ApiResource<User>> {
            override fun onChanged(it: ApiResource<User>) {
                when (it.status) {
                    ApiResourceStatus.SUCCESS -> {
                        setupBackButtons()
                        loadAvatar()
                        updateNameViews()
                        bindUserDetails()
                    }

                    ApiResourceStatus.ERROR -> {
                        Snackbar.make(binding.root, R.string.error_occured, Snackbar.LENGTH_LONG).setActionTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.white
                            )
                        ).setAction(
                            R.string.try_again
                        ) {
                            viewModel.loadUser(arguments?.getString(EXTRA_USER_ID))
                        }
                            .show()
                    }

                    else -> {
                    }
                }
            }
        });

        viewModel.dialogIdToOpen.observe(viewLifecycleOwner, object : Observer<ApiResource<String>> {
            override fun onChanged(it: ApiResource<String>) {
                when (it.status) {
                    ApiResourceStatus.SUCCESS -> {
                        // Relies on a SUCCESS always carrying a dialog id, because !! throws on
                        // null data.
                        openDialogActivity(it.data!!)
                    }

                    ApiResourceStatus.ERROR -> {
                        Snackbar.make(binding.root, R.string.error_occured, Snackbar.LENGTH_LONG).setActionTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.white
                            )
                        ).setAction(
                            R.string.try_again
                        ) {
                            // The retry repeats the whole send-message action rather than only
                            // opening a dialog.
                            viewModel.onSendMessageClick()
                        }
                            .show()
                    }

                    else -> {
                    }
                }
            }
        });

        viewModel.isUserBlockedLoadingStatus.observe(viewLifecycleOwner, object : Observer<ApiResource<IgnoredMessages?>> {
            override fun onChanged(it: ApiResource<IgnoredMessages?>) {
                when (it.status) {
                    ApiResourceStatus.LOADING -> {
                        // The block button is disabled while a request runs. Only
                        // updateBlockButton turns it back on, and that runs when isUserBlocked
                        // emits.
                        binding.blockUserLayout.container.isEnabled = false
                    }

                    ApiResourceStatus.ERROR -> {
                        Snackbar.make(binding.root, R.string.error_occured, Snackbar.LENGTH_LONG).setActionTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.white
                            )
                        ).setAction(
                            R.string.try_again
                        ) {
                            viewModel.onBlockUserClick()
                        }
                            .show()
                    }

                    else -> {
                    }
                }
            }
        });

        viewModel.isUserBlocked.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(it: Boolean?) {
                // The emitted value is ignored, and updateBlockButton reads isUserBlocked.value
                // itself.
                updateBlockButton()
            }
        });

        viewModel.badges.observe(viewLifecycleOwner, object : Observer<ApiResource<List<Badge>>> {
            override fun onChanged(it: ApiResource<List<Badge>>) {
                when (it.status) {
                    ApiResourceStatus.SUCCESS -> {
                        // Clearing first keeps a repeated SUCCESS from adding the same badges
                        // twice.
                        badgeAdapter.clear()
                        // Show at most the last four badges the user has earned
                        it.data?.filter { viewModel.user.value?.data?.hasBadge(it) ?: false }?.takeLast(4)?.forEach {
                            badgeAdapter.add(BadgeSomebodyItem(it))
                        }
                        // The label and the challenges link are hidden together whenever no badge
                        // survived the filter.
                        binding.badgesLabel.visibility =
                            if (badgeAdapter.adapterItemCount > 0) View.VISIBLE else View.GONE
                        binding.showChallenges.visibility =
                            if (badgeAdapter.adapterItemCount > 0) View.VISIBLE else View.GONE
                    }

                    ApiResourceStatus.ERROR -> {
                        Toast.makeText(requireContext(), R.string.error_badges, Toast.LENGTH_SHORT).show()
                    }

                    else -> {
                    }
                }
            }
        });
    }

    private fun setupBackButtons() {
        binding.toolbarTitle.text = viewModel.user.value?.data?.fullName

        // Both back icons act the same way. setOnClickListener replaces the earlier listener, so
        // repeated successes don't stack listeners.
        binding.toolbarBackIcon.setOnClickListener {
            activity?.onBackPressed()
        }

        binding.backIcon.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun updateNameViews() {
        val user = viewModel.user
        binding.name.text = user.value?.data?.fullName
        binding.toolbar.title = user.value?.data?.fullName
    }

    /**
     * Each section here is only ever switched to VISIBLE. When a field is null or empty, that
     * section keeps the visibility it already has.
     */
    private fun bindUserDetails() {
        val user = viewModel.user.value?.data

        user?.soberDate?.let {
            binding.soberLayout.layout.visibility = View.VISIBLE
            // Counts days from the sober date's epoch milliseconds up to now.
            binding.soberLayout.title.text = DateHelper.getFormattedDaysCountSinceNow(requireContext(), it.time)
            binding.soberLayout.subtitle.text = getString(R.string.of_sober)
        }

        if (!user?.description.isNullOrEmpty()) {
            binding.description.visibility = View.VISIBLE
            binding.descriptionLabel.visibility = View.VISIBLE
            binding.description.text = user?.description
        }

        if (!user?.town.isNullOrEmpty()) {
            binding.cityLayout.visibility = View.VISIBLE
            binding.city.text = user?.town
        }
    }

    // Fades the toolbar in as the app bar collapses
    private fun setupToolbarFade() {
        binding.appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, offset: Int) {
                // The offset runs from 0 (expanded) to -totalScrollRange (collapsed), so alpha
                // goes from 0 to 1. With a range of 300 px and an offset of -150, alpha is 0.5.
                binding.toolbar.alpha = abs(offset).toFloat() / binding.appBarLayout.totalScrollRange
            }
        })
    }

    private fun loadAvatar() {
        val user = viewModel.user.value

        // A user with their own avatar loads its URL. Otherwise Glide gets a drawable identifier
        // from the user model. With no user data at all, it loads null and the placeholder stays.
        val itemToLoad: Any? = if (user?.data?.hasOwnAvatar() == true) {
            user.data?.ownAvatarUrl
        } else {
            user?.data?.getAvatarDrawableIdentifier(requireContext())
        }

        Glide.with(this)
            .load(itemToLoad)
            .apply(RequestOptions().placeholder(R.drawable.avatar_placeholder))
            .into(binding.avatar)
    }

    private fun setupClickListeners() {

        // The icons and labels for both action rows are set in code, so the same included layout
        // can serve both rows.
        binding.writeMessageLayout.icon.setImageResource(R.drawable.ic_chat_gradient)
        binding.blockUserLayout.icon.setImageResource(R.drawable.ic_user_switch)

        binding.writeMessageLayout.label.text = getString(R.string.write_message)
        binding.blockUserLayout.label.text = getString(R.string.block_user)

        binding.writeMessageLayout.container.setOnClickListener {
            viewModel.onSendMessageClick()
        }

        binding.blockUserLayout.container.setOnClickListener {
            // A user who is already blocked gets onBlockUserClick straight away. Otherwise the
            // click first needs confirmation in the dialog.
            if (viewModel.isUserBlocked.value == true) {
                viewModel.onBlockUserClick()
            } else {
                showBlockConfirmDialog()
            }
        }

        binding.showChallenges.setOnClickListener {
            // Opens ProfileActivity with the flag value true.
            startActivity(ProfileActivity.instance(it.context, true))
        }

    }

    private fun updateBlockButton() {
        // Re-enables the button that was disabled during LOADING.
        binding.blockUserLayout.container.isEnabled = true

        if (viewModel.isUserBlocked.value == true) {
            // A blocked user makes this screen navigate away instead of updating its label.
            openMainActivity()
        } else {
            binding.blockUserLayout.label.text = getString(R.string.block_user)
        }
    }

    private fun openMainActivity() {
        // NEW_TASK together with CLEAR_TASK removes the existing task's activities, so
        // MainActivity starts as the only activity and Back can't return here.
        val intent = Intent(requireContext(), MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    private fun showBlockConfirmDialog() {
        // Because autoDismiss is false, each button callback below closes the dialog itself.
        MaterialDialog.Builder(requireContext())
            .title(R.string.blocking_are_you_sure)
            .positiveText(R.string.block_person)
            .positiveColor(ContextCompat.getColor(requireContext(), R.color.purple_darker))
            .negativeColor(ContextCompat.getColor(requireContext(), R.color.black_80_opacity))
            .negativeText(R.string.close)
            .autoDismiss(false)
            .content(R.string.blocking_dialog_content)
            .onPositive(object : MaterialDialog.SingleButtonCallback {
                override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                    // The block request is sent before the dialog closes. Its result arrives
                    // through isUserBlockedLoadingStatus and isUserBlocked.
                    viewModel.onBlockUserClick()
                    dialog.dismiss()
                }
            })
            .onNegative { dialog, _ -> dialog.dismiss() }
            .build()
            .show()
    }

    private fun openDialogActivity(dialogId: String) {
        // The user's full name, possibly null, is passed along with the dialog id.
        startActivity(DialogActivity.instance(requireContext(), dialogId, viewModel.user.value?.data?.fullName))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun analyticsFriendlyName(): String {
        // A fixed screen name that doesn't depend on which user is shown.
        return "Some user profile screen";
    }
}
