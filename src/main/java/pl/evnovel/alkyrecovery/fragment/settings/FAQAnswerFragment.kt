/*
 * Shows the answer to one FAQ item chosen elsewhere. The view model is taken from the activity's
 * store, so other fragments of the same activity share this instance and its currentItem. The item
 * is bound into the layout when the view is created. onViewCreated installs the layout's toolbar
 * as the action bar, with the FAQ title and an up button that uses the activity's back handling.
 */
package pl.evnovel.alkyrecovery.fragment.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.databinding.FragmentFaqAnswerBinding
import pl.evnovel.alkyrecovery.fragment.base.BaseFragment
import pl.evnovel.alkyrecovery.viewmodel.FAQViewModel

class FAQAnswerFragment: BaseFragment() {

    private lateinit var binding: FragmentFaqAnswerBinding
    /**
     * Scoped to the activity, so an item set as current by another fragment of that activity is
     * what this screen shows. The cast requires the activity to be a ViewModelStoreOwner.
     */
    val viewModel: FAQViewModel by lazy { getSharedViewModel<FAQViewModel>(from = { activity as ViewModelStoreOwner }) }

    override fun getTitle() = getString(R.string.faq)

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFaqAnswerBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        // currentItem is read once here, when the view is created.
        binding.model = viewModel.currentItem
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar is installed first, so the action bar set up below is this layout's toolbar.
        setSupportActionBar(binding.toolbarLayout.toolbar)
        binding.toolbarLayout.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }

        getSupportActionBar()?.apply {
            setTitle(R.string.faq)
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }

    }

    override fun analyticsFriendlyName() =  "FAQ answer screen"

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
