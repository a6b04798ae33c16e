package pl.evnovel.alkyrecovery.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.listeners.ClickEventHook

import org.koin.androidx.viewmodel.ext.android.viewModel

import pl.evnovel.alkyrecovery.BuildConfig
import pl.evnovel.alkyrecovery.ClientType
import pl.evnovel.alkyrecovery.DialogActivity
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.ScheduleMeetingActivity
import pl.evnovel.alkyrecovery.TherapistListActivity
import pl.evnovel.alkyrecovery.api.model.User
import pl.evnovel.alkyrecovery.databinding.FragmentTherapistProfileBinding
import pl.evnovel.alkyrecovery.fragment.base.BaseFragment
import pl.evnovel.alkyrecovery.utils.api.ApiResourceStatus
import pl.evnovel.alkyrecovery.utils.items.dashboard.TherapistAvailabilityItem
import pl.evnovel.alkyrecovery.utils.items.dashboard.TherapistAvailabilityModel
import pl.evnovel.alkyrecovery.utils.items.profile.therapist.TherapistCalendarItem
import pl.evnovel.alkyrecovery.utils.items.profile.therapist.TherapistInfoItem
import pl.evnovel.alkyrecovery.utils.items.profile.therapist.TherapistInfoModel
import pl.evnovel.alkyrecovery.utils.items.profile.therapist.TherapistOpinionAnswerItem
import pl.evnovel.alkyrecovery.utils.items.profile.therapist.TherapistOpinionAnswerModel
import pl.evnovel.alkyrecovery.utils.items.profile.therapist.TherapistOpinionItem
import pl.evnovel.alkyrecovery.utils.items.profile.therapist.TherapistOpinionModel
import pl.evnovel.alkyrecovery.utils.items.therapistslist.TherapistBasicData
import pl.evnovel.alkyrecovery.viewmodel.ProfileTherapistViewModel

import kotlin.math.abs

/**
 * A therapist's profile: avatar, name, specialization and rating in a collapsing header; the
 * calendar entry and the therapist's upcoming sessions; the description, languages and opinions.
 * Offers writing to the therapist and the list of other therapists.
 */
class ProfileTherapistFragment : BaseFragment() {

    val viewModel: ProfileTherapistViewModel by viewModel()

    private lateinit var binding: FragmentTherapistProfileBinding

    /**
     * Calendar entry first, then the upcoming sessions.
     */
    private val tileAdapter = ItemAdapter<IItem<out RecyclerView.ViewHolder>>()
    private val tileFastAdapter = FastAdapter.with(tileAdapter)

    /**
     * Description and languages first, then the opinions, each followed by its answer.
     */
    private val contentAdapter = ItemAdapter<IItem<out RecyclerView.ViewHolder>>()
    private val contentFastAdapter = FastAdapter.with(contentAdapter)

    companion object {
        const val EXTRA_USER_ID = "user_id"

        /**
         * A null id is passed on to loadUser, which reports it as an error.
         */
        fun instance(userId: String?): ProfileTherapistFragment {
            val fragment = ProfileTherapistFragment()
            fragment.arguments = Bundle().apply { putString(EXTRA_USER_ID, userId) }
            return fragment
        }
    }

    override fun getTitle(): String = getString(R.string.profile_title)

    override fun analyticsFriendlyName(): String = "Therapist profile screen"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTherapistProfileBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupOptions()
        setupLists()
        setupToolbarFade()
        observeViewModel()
        binding.backIcon.setOnClickListener { activity?.onBackPressed() }
        binding.toolbarBackIcon.setOnClickListener { activity?.onBackPressed() }
        viewModel.loadUser(arguments?.getString(EXTRA_USER_ID))
    }

    private fun setupOptions() {
        binding.writeMessageLayout.icon.setImageResource(R.drawable.ic_chat_gradient)
        binding.writeMessageLayout.label.text = getString(R.string.write_message)
        binding.writeMessageLayout.container.setOnClickListener { viewModel.onSendMessageClick() }

        binding.showOthers.icon.setImageResource(R.drawable.ic_user_switch)
        binding.showOthers.label.text = getString(R.string.therapists)
        binding.showOthers.container.setOnClickListener {
            startActivity(TherapistListActivity.instance(requireContext()))
        }

        // Nothing in the app stores favourite therapists, so this option is not offered.
        binding.addToFavorites.root.visibility = View.GONE
    }

    private fun setupLists() {
        binding.tileRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.tileRecyclerView.isNestedScrollingEnabled = false
        binding.tileRecyclerView.adapter = tileFastAdapter
        // The button of an upcoming session: a chat session opens the dialog with the therapist,
        // any other type the booking screen for this therapist.
        tileFastAdapter.addEventHook(object : ClickEventHook<IItem<out RecyclerView.ViewHolder>>() {
            override fun onBind(viewHolder: RecyclerView.ViewHolder): View? =
                if (viewHolder is TherapistAvailabilityItem.ViewHolder) viewHolder.binding.scheduleMeeting else null

            override fun onClick(
                v: View,
                position: Int,
                fastAdapter: FastAdapter<IItem<out RecyclerView.ViewHolder>>,
                item: IItem<out RecyclerView.ViewHolder>
            ) {
                if (item is TherapistAvailabilityItem && item.model.type == TherapistAvailabilityModel.TYPE_INDIVIDUAL) {
                    viewModel.onSendMessageClick()
                } else {
                    openCalendar()
                }
            }
        })

        binding.contentRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.contentRecyclerView.isNestedScrollingEnabled = false
        binding.contentRecyclerView.adapter = contentFastAdapter
    }

    private fun observeViewModel() {
        viewModel.user.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                ApiResourceStatus.LOADING -> binding.loadingView.visibility = View.VISIBLE
                ApiResourceStatus.SUCCESS -> {
                    binding.loadingView.visibility = View.GONE
                    it.data?.let { user -> bindUser(user) }
                }
                ApiResourceStatus.ERROR -> {
                    binding.loadingView.visibility = View.GONE
                    showError { viewModel.loadUser(arguments?.getString(EXTRA_USER_ID)) }
                }
                else -> {
                }
            }
        })

        viewModel.opinions.observe(viewLifecycleOwner, Observer {
            it.data?.let { opinions -> showContent(opinions) }
        })

        viewModel.therapies.observe(viewLifecycleOwner, Observer { therapies ->
            // Key true holds the sessions that have not started yet.
            val upcoming = therapies[true].orEmpty().sortedBy { it.startDate }
            tileAdapter.set(listOf<IItem<out RecyclerView.ViewHolder>>(TherapistCalendarItem(::openCalendar)) +
                    upcoming.map { TherapistAvailabilityItem(it) })
        })

        viewModel.dialogIdToOpen.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                ApiResourceStatus.LOADING -> binding.writeMessageLayout.container.isEnabled = false
                ApiResourceStatus.SUCCESS -> {
                    binding.writeMessageLayout.container.isEnabled = true
                    it.data?.let { dialog ->
                        startActivity(DialogActivity.instance(requireContext(), dialog.objectId, currentUser()?.fullName))
                    }
                }
                ApiResourceStatus.ERROR -> {
                    binding.writeMessageLayout.container.isEnabled = true
                    showError { viewModel.onSendMessageClick() }
                }
                else -> {
                }
            }
        })
    }

    private fun currentUser(): User? = viewModel.user.value?.data

    private fun bindUser(user: User) {
        binding.name.text = user.fullName
        binding.toolbarTitle.text = user.fullName
        binding.specialization.text = user.specialization

        val rating = user.rating
        if (rating != null && user.opinionsCount > 0) {
            binding.ratingGroup.visibility = View.VISIBLE
            binding.ratingBar.rating = rating
            // Two decimals, e.g. "4.50 (12 opinii)".
            binding.ratingText.text = String.format(
                "%.2f (%s)", rating,
                resources.getQuantityString(R.plurals.opinions, user.opinionsCount, user.opinionsCount)
            )
        } else {
            binding.ratingGroup.visibility = View.GONE
        }

        // An uploaded avatar wins over the built-in one.
        val avatar: Any = if (user.hasOwnAvatar()) user.ownAvatarUrl else user.getAvatarDrawableIdentifier(requireContext())
        Glide.with(this)
            .load(avatar)
            .apply(RequestOptions().placeholder(R.drawable.avatar_placeholder))
            .into(binding.avatar)

        // The calendar entry is shown before the sessions have loaded.
        if (tileAdapter.adapterItemCount == 0) {
            tileAdapter.add(TherapistCalendarItem(::openCalendar))
        }
        showContent(viewModel.opinions.value?.data.orEmpty())
    }

    /**
     * Rebuilds the content list: the description and languages of the loaded therapist, then the
     * opinions as the view model ordered them.
     */
    private fun showContent(opinions: List<Any>) {
        val items = mutableListOf<IItem<out RecyclerView.ViewHolder>>()
        currentUser()?.let { user ->
            val languages = user.foreignLanguages.orEmpty().filter { it.isNotBlank() }
            items.add(
                TherapistInfoItem(
                    TherapistInfoModel(
                        user.aboutMe.orEmpty(),
                        if (languages.isEmpty()) "" else "Języki: " + languages.joinToString(", ")
                    )
                )
            )
        }
        opinions.forEach {
            when (it) {
                is TherapistOpinionModel -> items.add(TherapistOpinionItem(it))
                is TherapistOpinionAnswerModel -> items.add(TherapistOpinionAnswerItem(it))
            }
        }
        contentAdapter.set(items)
    }

    /**
     * HH24 opens the booking calendar for this therapist; CMD books through the shop page of the
     * therapist's specialization.
     */
    private fun openCalendar() {
        val user = currentUser() ?: return
        val context = context ?: return
        if (BuildConfig.CLIENT_TYPE == ClientType.CMD) {
            viewModel.findSpecialization(user.specialization) { specialization ->
                startActivity(ScheduleMeetingActivity.intent(context, null, specialization))
            }
        } else {
            startActivity(ScheduleMeetingActivity.intent(context, TherapistBasicData.fromUser(context, user)))
        }
    }

    private fun showError(retry: () -> Unit) {
        Snackbar.make(binding.root, R.string.error_occured, Snackbar.LENGTH_LONG)
            .setActionTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            .setAction(R.string.try_again) { retry() }
            .show()
    }

    // The small toolbar fades in as the header collapses.
    private fun setupToolbarFade() {
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
            val range = appBarLayout.totalScrollRange
            binding.toolbar.alpha = if (range == 0) 0f else abs(offset).toFloat() / range
        })
    }
}
