/*
 * Shows one of two legal texts on a screen with a toolbar. The text is chosen by a TermsType
 * passed in the fragment arguments. newInstance stores the type in a Bundle, and onViewCreated
 * reads it back, falling back to TERMS. It then fills the content text and the toolbar title from
 * that type's string resources. The toolbar's navigation button hands control to the activity's
 * back handling.
 */
package pl.evnovel.alkyrecovery.fragment.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.databinding.FragmentTermsBinding
import pl.evnovel.alkyrecovery.fragment.base.BaseFragment

class TermsFragment: BaseFragment() {

    /**
     * Each constant pairs a title string resource with a content string resource, and
     * onViewCreated resolves both with getString.
     */
    enum class TermsType(@StringRes val titleRes: Int, @StringRes val contentRes: Int, val url: String) {
        TERMS(R.string.terms, R.string.terms_and_cond, "https://app.example/regulamin-dla-uzytkownika"),
        PRIVACY_POLICY(R.string.privacy_policy1, R.string.privacy_policy_content, "https://app.example/polityka-prywatnosci-dla-uzytkownika")
    }

    override fun getTitle(): String = ""

    lateinit var binding: FragmentTermsBinding

    companion object {
        const val TAG = "TermsFragment"

        const val TYPE_ARG = "type"

        /**
         * The key is written as the literal "type", which must stay equal to TYPE_ARG. If the two
         * differ, onViewCreated always shows TERMS. Passing null stores null, which also ends in
         * TERMS.
         */
        fun newInstance(type: TermsType? = TermsType.TERMS): TermsFragment {
            val fragment = TermsFragment()
            fragment.arguments = Bundle().apply {
                putSerializable("type", type)
            }
            return fragment
        }
    }
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // binding is lateinit, so it has to be assigned here before onViewCreated reads it.
        binding = FragmentTermsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe cast and fallback cover missing arguments, a missing key and a stored null, so
        // the screen always has a type to show.
        val type = arguments?.getSerializable(TYPE_ARG) as? TermsType ?: TermsType.TERMS

        binding.content.text = getString(type.contentRes)
        binding.toolbar.title = getString(type.titleRes)
       binding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }

    override fun analyticsFriendlyName(): String {
        return "Terms of usage screen"
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
