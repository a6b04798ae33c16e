/*
 * Shows therapists in a list with a sort panel. Tapping a tile's more button opens that
 * therapist's profile, or, in choosing mode, hands the therapist to a scheduling view model shared
 * with the activity and closes this screen. The view model's items feed fills the adapter, turning
 * therapist records into tiles and strings into section headers. Its state feed shows or hides the
 * sort radio group. onViewCreated must set initialState before the click handler reads it.
 */
package pl.evnovel.alkyrecovery.fragment.therapistlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.listeners.ClickEventHook

import kotlinx.android.synthetic.main.fragment_therapist_list.sortGroup

import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.databinding.FragmentTherapistListBinding
import pl.evnovel.alkyrecovery.databinding.TherapistTileItemBinding
import pl.evnovel.alkyrecovery.fragment.base.BaseFragment
import pl.evnovel.alkyrecovery.fragment.profile.ProfileTherapistFragment
import pl.evnovel.alkyrecovery.utils.items.profile.mytherapies.TherapistHeaderItem
import pl.evnovel.alkyrecovery.utils.items.therapistslist.TherapistBasicData
import pl.evnovel.alkyrecovery.utils.items.therapistslist.TherapistTileItem
import pl.evnovel.alkyrecovery.utils.transaction
import pl.evnovel.alkyrecovery.viewmodel.SchedulingViewModel
import pl.evnovel.alkyrecovery.viewmodel.SortType
import pl.evnovel.alkyrecovery.viewmodel.TherapistsViewModel
import pl.evnovel.alkyrecovery.viewmodel.ViewState

import timber.log.Timber

class TherapistListFragment : BaseFragment() {
  private lateinit var binding: FragmentTherapistListBinding

  val viewModel by lazy { getViewModel<TherapistsViewModel>() }
  /**
   * Scoped to the activity, so the therapist stored here can still be read after this fragment is
   * popped.
   */
  private val schedulingViewModel by lazy { getSharedViewModel<SchedulingViewModel>(null, { activity as ViewModelStoreOwner }) }

  private val itemAdapter = ItemAdapter<IItem<*>>()
  private val fastAdapter = FastAdapter.with<IItem<*>, ItemAdapter<IItem<*>>>(itemAdapter)

  companion object {
    // The flag travels in the arguments bundle so it survives recreation; onViewCreated treats a
    // missing flag as false.
    fun instance(isChoosing: Boolean): TherapistListFragment {
      val fragment = TherapistListFragment()
      val bundle = Bundle()
      bundle.putBoolean("is_choosing", isChoosing)
      fragment.arguments = bundle
      return fragment
    }

    const val TAG = "TherapistListFragment"
  }

  override fun analyticsFriendlyName() = "Therapists list screen"

  override fun getTitle() = ""

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    binding = FragmentTherapistListBinding.inflate(inflater, container, false)
    binding.lifecycleOwner = this
    binding.viewModel = viewModel
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Runs on every view creation, so the mode always comes from the arguments.
    viewModel.initialState = if (arguments?.getBoolean("is_choosing") == true) {
      ViewState.CHOOSING
    } else {
      ViewState.NORMAL
    }

    initToolbar()
    initSortControls()
    initList()
    observeData()

    // The adapter is a fragment field and keeps its items while the fragment sits on the back
    // stack, so a returning view does not fetch again; only an empty adapter triggers a load.
    if (itemAdapter.adapterItemCount == 0) {
      viewModel.getAllTherapists()
    }
  }

  private fun initList() {
    binding.recyclerView.adapter = fastAdapter
    binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    // On therapist tiles only the more button takes the click, and onBindMany returns null so no
    // further views are hooked.
    fastAdapter.addEventHook(object : ClickEventHook<IItem<*>>() {
      override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
        return if (viewHolder is TherapistTileItem.ViewHolder) {
          (viewHolder.binding as TherapistTileItemBinding).moreButton
        } else {
          super.onBind(viewHolder)
        }
      }

      override fun onBindMany(viewHolder: RecyclerView.ViewHolder): List<View>? {
        return if (viewHolder is TherapistTileItem.ViewHolder) {
          null
        } else {
          super.onBindMany(viewHolder)
        }
      }

      // In choosing mode the tile's model goes to the shared scheduling view model and this
      // fragment pops itself. Otherwise the profile replaces this screen in the container and goes
      // on the back stack, so back returns here.
      override fun onClick(v: View, pos: Int, fastAdapter: FastAdapter<IItem<*>>, item: IItem<*>) {
        if (item is TherapistTileItem) {
          if (viewModel.initialState == ViewState.CHOOSING) {
            schedulingViewModel.originalTherapist = item.model
            fragmentManager?.popBackStack()
          } else {
            fragmentManager?.transaction {
              replace(R.id.container, ProfileTherapistFragment.instance(item.model.id), "ProfileTherapistFragment")
              addToBackStack(null)
            }
          }
        }
      }
    })
  }

  private fun observeData() {
    viewModel.items.observe(viewLifecycleOwner, Observer { resource ->
      resource.data?.let {
        // mapNotNull drops any entry that is neither TherapistBasicData nor String; for example
        // ["A", therapist, 5] yields one header and one tile. set replaces the whole list.
        itemAdapter.set(it.mapNotNull { item ->
          when (item) {
            is TherapistBasicData -> TherapistTileItem(item)
            is String -> TherapistHeaderItem(item)
            else -> null
          }
        })
        fastAdapter.notifyAdapterDataSetChanged()
      }
    })
    // Only SORT shows the radio group; every other state hides it.
    viewModel.state.observe(viewLifecycleOwner, Observer { state ->
      sortGroup.visibility = if (state == ViewState.SORT) View.VISIBLE else View.GONE
    })
  }

  private fun initToolbar() {
    setSupportActionBar(binding.toolbarLayout.toolbar)
    binding.toolbarLayout.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }

    supportActionBar?.apply {
      setTitle(pl.evnovel.alkyrecovery.R.string.therapists)
      setHomeButtonEnabled(true)
      setDisplayHomeAsUpEnabled(true)
    }
  }

  private fun initSortControls() {
    // Passes whether the panel is visible now, so the view model can tell opening from closing.
    binding.sortButton.setOnClickListener { view -> viewModel.onSortClick(binding.sortGroup.visibility == View.VISIBLE) }
    // The ascending alphabetical button starts with the selected styling.
    setSortButtonSelected(binding.sortAlphabeticallyAsc, true)

    binding.sortGroup.setOnCheckedChangeListener { radioGroup: RadioGroup, i: Int ->
      Timber.d("checkedChange $i")
      // The button for the previously stored sort type is unstyled before the new type is written.
      // Any id not listed, including -1 when the group is cleared, maps to NONE.
      updateSortButtons(viewModel.sortType)

      when (i) {
        R.id.sortAlphabeticallyAsc -> viewModel.sortType = SortType.ALPHA_ASC
        R.id.sortAlphabeticallyDesc -> viewModel.sortType = SortType.ALPHA_DESC
        R.id.sortAvailability -> viewModel.sortType = SortType.AVAILABILITY
        R.id.sortRating -> viewModel.sortType = SortType.RATING
        else -> viewModel.sortType = SortType.NONE
      }

      // -1 means nothing is checked, so there is no button to highlight.
      if (i != -1) {
        setSortButtonSelected(radioGroup.findViewById(i), true)
      }
    }
  }

  private fun updateSortButtons(type: SortType) {
    // NONE has no button, so nothing is unstyled.
    when (type) {
      SortType.RATING -> setSortButtonSelected(binding.sortRating, false)
      SortType.AVAILABILITY -> setSortButtonSelected(binding.sortAvailability, false)
      SortType.ALPHA_ASC -> setSortButtonSelected(binding.sortAlphabeticallyAsc, false)
      SortType.ALPHA_DESC -> setSortButtonSelected(binding.sortAlphabeticallyDesc, false)
      else -> {}
    }
  }

  /**
   * Selected buttons get the medium font and the button text colour, unselected ones the light
   * font and the other colour. Without a context nothing changes.
   */
  fun setSortButtonSelected(button: RadioButton, selected: Boolean) {
    context?.let {
      if (selected) {
        button.typeface = ResourcesCompat.getFont(requireContext(), R.font.ubuntu_medium)
        button.setTextColor(ContextCompat.getColor(it, R.color.hh_button_text_color))
      } else {
        button.typeface = ResourcesCompat.getFont(requireContext(), R.font.ubuntu_light)
        button.setTextColor(ContextCompat.getColor(it, R.color.black_80_opacity))
      }
    }
  }
}
