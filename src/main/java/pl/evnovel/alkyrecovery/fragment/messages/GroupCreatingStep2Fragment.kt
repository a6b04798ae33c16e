/*
 * Second step of group creation, where the user picks a group avatar from a horizontal pager and
 * reviews the chosen members before saving. All state lives in the GroupCreateViewModel shared
 * with the host activity: the fragment writes the avatar position and picked images into it, and
 * observes userPhoto, saveResult and selectedUsers. onViewCreated fills avatarList before
 * setupAvatarPager runs, because the pager adapter reads that list. Each userPhoto emission
 * rebuilds the pager so the new photo shows. A successful save returns the saved object's id to
 * the calling activity and finishes it.
 */
package pl.evnovel.alkyrecovery.fragment.messages

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ModelAdapter
import com.vansuita.pickimage.bean.PickResult

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.api.model.User
import pl.evnovel.alkyrecovery.databinding.FragmentGroupCreateStep2Binding
import pl.evnovel.alkyrecovery.fragment.base.BaseFragment
import pl.evnovel.alkyrecovery.utils.AvatarPagerAdapter
import pl.evnovel.alkyrecovery.utils.api.ApiResourceStatus
import pl.evnovel.alkyrecovery.utils.itemdecorations.ListItemsDecorator
import pl.evnovel.alkyrecovery.utils.items.messaging.GroupMemberItem
import pl.evnovel.alkyrecovery.viewmodel.GroupCreateViewModel

import timber.log.Timber

class GroupCreatingStep2Fragment : BaseFragment() {

    private lateinit var binding: FragmentGroupCreateStep2Binding
    /**
     * Each User is wrapped into a GroupMemberItem; fastAdapter is what the RecyclerView shows, and
     * calling set on this adapter refreshes it.
     */
    private val groupMembersAdapter = ModelAdapter<User, GroupMemberItem> { GroupMemberItem(it) }
    private val fastAdapter: FastAdapter<GroupMemberItem> = FastAdapter.with(groupMembersAdapter)
    /**
     * sharedViewModel scopes the view model to the host activity, so the other creation step sees
     * the same selected users and photo.
     */
    val viewModel: GroupCreateViewModel by sharedViewModel()
    private lateinit var avatarsAdapter: AvatarPagerAdapter
    private lateinit var avatarList: MutableList<Int>

    override fun getTitle(): String {
        return ""
    }

    override fun analyticsFriendlyName(): String {
        return "Group creating step 2 screen"
    }

    fun setupAvatarPager() {
        avatarsAdapter = AvatarPagerAdapter(
            requireFragmentManager(),
            avatarList,
            viewModel.userPhoto.value,
            object : AvatarPagerAdapter.OnImageChooseListener {
                override fun onImageChosen(result: PickResult) = viewModel.onImageChosen(result)
            }
        )
        binding.viewpager.clipChildren = false
        binding.viewpager.adapter = avatarsAdapter
        // Keeping every page the adapter reports resident means swiping never recreates avatar
        // pages.
        binding.viewpager.offscreenPageLimit = avatarsAdapter.count
        binding.viewpager.pageMargin = resources.getDimensionPixelSize(R.dimen.default_padding)
        binding.viewpager.setPageTransformer(true, PageScaleTransformer)
        // The pager is rebuilt on every userPhoto emission, so old listeners are cleared first to
        // avoid stacking duplicates.
        binding.viewpager.clearOnPageChangeListeners()
        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Page 0 is the "add photo" placeholder, reported as -1
                viewModel.avatarPosition = if (position == 0) -1 else position
            }

            // Swiping to any page hides an avatar error raised earlier by the save button.
            override fun onPageSelected(position: Int) {
                binding.avatarError.visibility = View.GONE
            }
        })
    }

    fun setupSaveButton() {
        binding.saveGroup.setOnClickListener {
            // Saving is blocked only when the add-photo page is showing and no photo has been
            // picked; a built-in avatar page or a picked photo lets it through.
            if (binding.viewpager.currentItem == 0 && viewModel.userPhoto.value == null) {
                binding.avatarError.visibility = View.VISIBLE
            } else {
                viewModel.saveGroup()
            }
        }
    }

    fun observeViewModel() {
        viewModel.userPhoto.observe(viewLifecycleOwner) {
            binding.avatarError.visibility = View.GONE
            setupAvatarPager()
        }
        viewModel.saveResult.observe(viewLifecycleOwner) {
            when (it.status) {
                ApiResourceStatus.SUCCESS -> {
                    Toast.makeText(context, R.string.success_saving_group, Toast.LENGTH_SHORT).show()
                    Timber.d("Save group success!")
                    // The saved item's objectId goes back under "EXTRA_DIALOG"; if data is null
                    // the extra is null, but RESULT_OK is still set.
                    activity?.setResult(Activity.RESULT_OK, Intent().putExtra("EXTRA_DIALOG", (it.data)?.objectId))
                    activity?.finish()
                }
                ApiResourceStatus.ERROR -> {
                    Toast.makeText(context, R.string.error_saving_group, Toast.LENGTH_SHORT).show()
                    Timber.e("Save group error!")
                }
                else -> { }
            }
        }
        viewModel.selectedUsers.observe(viewLifecycleOwner) {
            // Replaces the whole member list with the latest selection rather than merging.
            groupMembersAdapter.set(it)
        }
    }

    fun setupToolbar() {
        setSupportActionBar(binding.toolbarLayout.toolbar)
        binding.toolbarLayout.toolbar.setNavigationOnClickListener {
            (activity as? ComponentActivity?)?.onBackPressed()
        }

        supportActionBar?.apply {
            setTitle(R.string.create_new_group)
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    fun initRecyclerView() {
        binding.usersRecyclerView.adapter = fastAdapter
        binding.usersRecyclerView.layoutManager = LinearLayoutManager(context)
        // requireNotNull makes a missing separator drawable throw instead of silently drawing no
        // dividers.
        binding.usersRecyclerView.addItemDecoration(
            ListItemsDecorator(
                1,
                requireNotNull(ContextCompat.getDrawable(requireContext(), R.drawable.separator_line))
            )
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentGroupCreateStep2Binding.inflate(inflater, container, false)
        // Setting the lifecycle owner lets LiveData bound in the layout update only while this
        // view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Entry 0 is the add-photo drawable, followed by avatar_group1 to avatar_group4, five
        // entries in all; getIdentifier yields 0 for a name it cannot find. Page index equals list
        // index, which is why page 0 is treated specially elsewhere.
        avatarList = mutableListOf(
            resources.getIdentifier(
                "ic_add_photo", "drawable", context?.packageName
            )
        )
        avatarList.addAll((1..4)
            .map { resources.getIdentifier("avatar_group$it", "drawable", activity?.packageName) }
        )

        // Order matters: avatarList must exist before setupAvatarPager, and the recycler gets its
        // adapter before observeViewModel starts feeding it members.
        setupToolbar()
        setupAvatarPager()
        initRecyclerView()
        setupSaveButton()
        observeViewModel()
    }

    private object PageScaleTransformer : ViewPager.PageTransformer {
        override fun transformPage(view: View, position: Float) {
            // Scale falls linearly with distance from the centre and stops at 0.5. Position 0
            // gives 1, 0.5 gives 0.75, and 1 or more gives 0.5. Alpha uses the same value, so side
            // pages look smaller and fainter.
            val scale = 1 - Math.min(Math.abs(position) / 2, 0.5f)
            view.scaleX = scale
            view.scaleY = scale
            view.alpha = scale
        }
    }

    companion object {
        fun instance(): GroupCreatingStep2Fragment = GroupCreatingStep2Fragment()
    }
}
