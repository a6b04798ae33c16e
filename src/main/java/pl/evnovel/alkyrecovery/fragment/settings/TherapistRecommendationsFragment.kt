package pl.evnovel.alkyrecovery.fragment.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.databinding.FragmentTherapistRecommendationsBinding
import pl.evnovel.alkyrecovery.fragment.base.BaseFragment

/**
 * Shows the recommendations a therapist wrote after a session, as plain text.
 */
class TherapistRecommendationsFragment : BaseFragment() {

    private lateinit var binding: FragmentTherapistRecommendationsBinding

    companion object {
        const val EXTRA_RECOMMENDATIONS = "recommendations"

        fun instance(recommendations: String): TherapistRecommendationsFragment {
            val fragment = TherapistRecommendationsFragment()
            fragment.arguments = Bundle().apply { putString(EXTRA_RECOMMENDATIONS, recommendations) }
            return fragment
        }
    }

    override fun getTitle(): String = getString(R.string.therapeutic_recommendations)

    override fun analyticsFriendlyName(): String = "Therapist recommendations screen"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTherapistRecommendationsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setSupportActionBar(binding.toolbarLayout.toolbar)
        binding.toolbarLayout.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        supportActionBar?.apply {
            title = this@TherapistRecommendationsFragment.getTitle()
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }

        // Blank recommendations get the "none yet" text instead of an empty screen.
        val recommendations = arguments?.getString(EXTRA_RECOMMENDATIONS)
        binding.content.text = if (recommendations.isNullOrBlank()) getString(R.string.empty_recommendations) else recommendations
    }
}
