package pl.evnovel.alkyrecovery.fragment.daily_questionnaire

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import pl.evnovel.alkyrecovery.databinding.DialogQuestionnaireBinding
import pl.evnovel.alkyrecovery.viewmodel.QuestionnaireViewModel

/**
 * Host of the daily questionnaire (layout dialog_questionnaire): one QuestionnaireQuestionFragment
 * page per question, "next" on each page and "save" on the last. Closes once the answers are saved.
 */
class QuestionnaireDialogFragment : DialogFragment() {

    companion object {
        const val TAG = "QuestionnaireDialogFragment"

        /** Shows the dialog unless it is already shown or the state is saved. */
        @JvmStatic
        fun display(fragmentManager: FragmentManager) {
            if (fragmentManager.findFragmentByTag(TAG) == null && !fragmentManager.isStateSaved) {
                QuestionnaireDialogFragment().show(fragmentManager, TAG)
            }
        }
    }

    /** The activity's instance, which knows the questionnaire type and collects the answers. */
    private val viewModel: QuestionnaireViewModel by sharedViewModel()

    private lateinit var binding: DialogQuestionnaireBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogQuestionnaireBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The type is unknown in a view model rebuilt after process death: nothing to ask then.
        val count = try {
            viewModel.getItemsCount()
        } catch (e: UninitializedPropertyAccessException) {
            dismissAllowingStateLoss()
            return
        }

        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = count
            override fun createFragment(position: Int): Fragment = QuestionnaireQuestionFragment.instance(position)
        }
        binding.indicator.setViewPager(binding.viewPager)
        viewModel.currentPage = binding.viewPager.currentItem
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewModel.currentPage = position
            }
        })

        binding.next.setOnClickListener {
            val page = binding.viewPager.currentItem
            if (page >= count - 1) viewModel.saveQuestionnaire() else binding.viewPager.currentItem = page + 1
        }

        viewModel.loading.observe(viewLifecycleOwner, Observer<Boolean> { binding.next.isEnabled = it != true })
        viewModel.questionnaireSaved.observe(viewLifecycleOwner, Observer<Unit> { dismissAllowingStateLoss() })
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
