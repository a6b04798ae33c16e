/*
 * One question page of the daily questionnaire, created through instance() with its position in
 * the arguments. onCreateView reads that position and binds the item at the same index from a
 * QuestionnaireViewModel shared with the host activity. When the user lets go of the seek bar, the
 * slider value is turned into a fraction and stored as the answer for that position.
 */
package pl.evnovel.alkyrecovery.fragment.daily_questionnaire

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import pl.evnovel.alkyrecovery.databinding.FragmentQuestionnareQuestionBinding
import pl.evnovel.alkyrecovery.fragment.base.BaseFragment
import pl.evnovel.alkyrecovery.viewmodel.QuestionnaireViewModel

class QuestionnaireQuestionFragment : BaseFragment() {
    val viewModel: QuestionnaireViewModel by sharedViewModel()

    private var position = 0

    private lateinit var binding: FragmentQuestionnareQuestionBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // If there are no arguments or no position key, the page falls back to position 0.
        position = arguments?.get(ARG_POSITION) as Int? ?: 0

        binding = FragmentQuestionnareQuestionBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        // The position must be a valid index into getItems(), or this line throws.
        binding.model = viewModel.getItems()[position]

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)


        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }
            // The answer is saved only when a touch ends, not on every progress step. For example,
            // progress 75 gives 0.75, and a null seek bar gives 0.5.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                viewModel.setAnswer(position, seekBar?.progress?.div(100f) ?: 0.5f)
            }
        })

    }

    override fun analyticsFriendlyName() = "Questionnaire daily dialog"

    override fun getTitle() = ""


    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val ARG_POSITION = "ARG_POSITION"
        /**
         * Puts the position in the arguments Bundle so that onCreateView can read it back.
         */
        fun instance(position: Int): QuestionnaireQuestionFragment {

            val f = QuestionnaireQuestionFragment()
            val args = Bundle()
            args.putInt(ARG_POSITION, position)
            f.arguments = args

            return f

        }
    }

}
