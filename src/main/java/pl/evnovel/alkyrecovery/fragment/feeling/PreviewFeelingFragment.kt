/*
 * Shows one feeling diary entry in either a read-only preview or an editable mode, using a view
 * model shared with the other fragments of the host activity. The view model's previewState
 * decides what the close button does and whether the description field shows a hint. The
 * ARG_IS_ADDING argument controls two things: whether the "3/3" step counter appears, and how much
 * of the back stack is popped on close. After a save is reported through saveCompleted, the whole
 * back stack is cleared and a ChooseSituationFragment is shown.
 */
package pl.evnovel.alkyrecovery.fragment.feeling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.base.BaseActivity
import pl.evnovel.alkyrecovery.databinding.FragmentFeelingPreviewBinding
import pl.evnovel.alkyrecovery.fragment.base.BaseFragment
import pl.evnovel.alkyrecovery.utils.transaction
import pl.evnovel.alkyrecovery.viewmodel.AddFeelingDiaryViewModel
import pl.evnovel.alkyrecovery.viewmodel.AddFeelingDiaryViewModel.PreviewState

class PreviewFeelingFragment : BaseFragment() {
    /**
     * Koin's sharedViewModel scopes this to the activity, so state set by other fragments of that
     * activity is visible here.
     */
    val viewModel: AddFeelingDiaryViewModel by sharedViewModel()

    private lateinit var binding: FragmentFeelingPreviewBinding


    fun setupToolbar() {

        // The counter shows only when the flag is true; missing arguments hide it.
        binding.toolbarLayout.feelingAddSteps.visibility =
                if (arguments?.getBoolean("ARG_IS_ADDING") == true) View.VISIBLE else View.GONE
        binding.toolbarLayout.feelingAddSteps.text = "3/3"
        (activity as BaseActivity).setSupportActionBar(binding.toolbarLayout.toolbar)
        (activity as BaseActivity).supportActionBar?.setDisplayShowHomeEnabled(true)
        (activity as BaseActivity).supportActionBar?.setHomeButtonEnabled(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_feeling_preview, container, false)

        // Setting the lifecycle owner lets LiveData bound in the layout refresh the views
        // automatically.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing or null argument counts as false, meaning an existing entry is being viewed.
        val isAdding = arguments?.get("ARG_IS_ADDING") as Boolean? ?: false

        setupToolbar()

        binding.close.setOnClickListener {
            // Close leaves the screen in PREVIEW and saves in EDIT; any other or null state does
            // nothing.
            if(viewModel.previewState.value == PreviewState.PREVIEW) {
                if(isAdding) {
                    // A null name with INCLUSIVE pops every back stack entry, unwinding the whole
                    // add flow.
                    fragmentManager?.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)


                } else {
                    fragmentManager?.popBackStack()
                }
            } else if(viewModel.previewState.value == PreviewState.EDIT) {
                // This does not navigate by itself; leaving the screen happens in the
                // saveCompleted observer.
                viewModel.saveFeeling(true)
            }

        }

        viewModel.saveCompleted.observe(viewLifecycleOwner, Observer {
            fragmentManager?.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)

            // The pop is queued before this transaction, so the new fragment lands on a cleared
            // stack.
            fragmentManager?.transaction {
                replace(R.id.container, ChooseSituationFragment.instance(true), PreviewFeelingFragment.TAG)
                addToBackStack(null)
            }
        })

        viewModel.previewState.observe(viewLifecycleOwner, Observer {
            if (it == PreviewState.PREVIEW) {
                // The preview is read-only, so the placeholder hint is hidden.
                binding.descriptionInput.hint = ""
            } else {
                binding.descriptionInput.hint = getString(R.string.extra_feeling_description_hint)
            }
        })

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun analyticsFriendlyName(): String {
        return "Preview feeling screen"
    }

    override fun getTitle(): String {
        return ""
    }

    companion object {

        const val TAG = "PreviewFeelingFragment"

        /**
         * The flag goes into the arguments Bundle, so it is kept when the system recreates the
         * fragment.
         */
        fun instance(adding: Boolean): PreviewFeelingFragment {
            val fragment = PreviewFeelingFragment()

            val arguments = Bundle()
            arguments.putBoolean("ARG_IS_ADDING", adding)

            fragment.arguments = arguments

            return fragment
        }
    }

}
