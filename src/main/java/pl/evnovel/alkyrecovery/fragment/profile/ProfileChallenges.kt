/*
 * Shows the user's challenges in a two-column grid and opens a details screen for the challenge
 * whose button is tapped. When the view is created, the grid is set up, a click hook is attached
 * and the view model's live data is observed, and then loading is started. Successful results are
 * diffed into the item adapter. A tap goes to viewModel.onChallengeClick, and each openChallenge
 * emission launches the details activity with the current challenge list. An OK result from that
 * activity makes the view model refresh user data.
 */
package pl.evnovel.alkyrecovery.fragment.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.diff.FastAdapterDiffUtil
import com.mikepenz.fastadapter.listeners.ClickEventHook
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import pl.evnovel.alkyrecovery.ChallengeDetailsActivity
import pl.evnovel.alkyrecovery.databinding.FragmentProfileChallengesBinding
import pl.evnovel.alkyrecovery.fragment.base.BaseFragment
import pl.evnovel.alkyrecovery.utils.api.ApiResourceStatus
import pl.evnovel.alkyrecovery.utils.items.profile.user.ChallengeItem
import pl.evnovel.alkyrecovery.viewmodel.ChallengeViewModel

class ProfileChallenges : BaseFragment() {

  /**
   * sharedViewModel scopes this view model to the host activity, so fragments of the same activity
   * share its challenge state.
   */
  private val viewModel: ChallengeViewModel by sharedViewModel()

  private val itemAdapter = ItemAdapter<ChallengeItem>()
  private val fastAdapter = FastAdapter.with(itemAdapter)

  private lateinit var binding: FragmentProfileChallengesBinding

  //region Lifecycle
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    binding = FragmentProfileChallengesBinding.inflate(inflater, container, false).apply {
      // Setting the lifecycle owner lets binding expressions observe LiveData from the view model.
      lifecycleOwner = this@ProfileChallenges
      viewModel = this@ProfileChallenges.viewModel
    }
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    initRecyclerView()
    setupClickHook()
    observeViewModel()
    // Runs on every view creation, so returning to this fragment reloads the challenges.
    viewModel.loadChallenges()
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
  //endregion


  private fun setupClickHook() {
    fastAdapter.addEventHook(object : ClickEventHook<ChallengeItem>() {
      override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
        // Only the item's button gets the click listener; other holders return null and get none.
        return if (viewHolder is ChallengeItem.ViewHolder) {
          viewHolder.binding.button
        } else {
          null
        }
      }

      override fun onClick(v: View, position: Int, fastAdapter: FastAdapter<ChallengeItem>, item: ChallengeItem) {
        viewModel.onChallengeClick(item.challengeWrapper)
      }
    })
  }

  private fun observeViewModel() {
    viewModel.challenges.observe(viewLifecycleOwner, Observer { resource ->
      when (resource.status) {
        ApiResourceStatus.SUCCESS -> {
          resource.data?.let {
            // The diff keeps views for unchanged challenges instead of rebinding the whole grid.
            // Any other status leaves the grid as it is.
            FastAdapterDiffUtil.set(itemAdapter, it.map { ChallengeItem(it) })
          }
        }
        else -> {
        }
      }
    })
    viewModel.openChallenge.observe(viewLifecycleOwner, Observer {
      openChallengeDetails(it)
    })
  }

  private fun openChallengeDetails(wrapper: ChallengeItem.ChallengeWrapper) {
    context?.also {
      // Expects challenges to hold a resource with non-null data, since the whole list is passed
      // to the details screen together with the chosen wrapper.
      startActivityForResult(ChallengeDetailsActivity.intent(it, wrapper, viewModel.challenges.value!!.data!!), CHALLENGE_DETAILS_REQUEST_CODE)
    }
  }

  private fun initRecyclerView() {
    binding.recyclerView.run {
      layoutManager = GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false)
      adapter = fastAdapter
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Only request code 101 with RESULT_OK triggers a refresh; cancelled or other results change
    // nothing.
    if (requestCode == CHALLENGE_DETAILS_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
      viewModel.updateUserData()
    }
  }

  //region Titles
  override fun getTitle(): String = ""

  override fun analyticsFriendlyName(): String {
    return "Profile - challenges screen"
  }
  //endregion

  companion object {

    private const val CHALLENGE_DETAILS_REQUEST_CODE = 101

    fun instance(): ProfileChallenges {
      return ProfileChallenges()
    }

  }
}
