/*
 * One survey question offered with three or five radio-button answers. getInstance puts the
 * question and answer texts in the arguments, and onViewCreated fills the views from them.
 * getAnswerPoints turns the checked button into a score from 0 to 4, or -1 when nothing is checked
 * or the view is gone. Each change of the checked answer is reported to an optional
 * OnSurveyQuestionsListener, and SurveyFragment calls getAnswerPoints when the user leaves the
 * page.
 */
package pl.evnovel.alkyrecovery.fragment.survey;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.fragment.base.BaseFragment;

import timber.log.Timber;

public class SurveyQuestionFragment extends BaseFragment {

    @BindView(R.id.question)
    public TextView question;
    @BindView(R.id.answers_container)
    public RadioGroup answersContainer;
    /**
     * The five answer buttons in display order; their ids fix the score returned by
     * getAnswerPoints.
     */
    @BindView(R.id.answer1)
    public RadioButton answer1;
    @BindView(R.id.answer2)
    public RadioButton answer2;
    @BindView(R.id.answer3)
    public RadioButton answer3;
    @BindView(R.id.answer4)
    public RadioButton answer4;
    @BindView(R.id.answer5)
    public RadioButton answer5;

    /**
     * Null until setOnSurveyQuestionsListener is called; until then checks are only logged.
     */
    public SurveyFragment.OnSurveyQuestionsListener listener;

    /**
     * The return type is BaseFragment, so callers cast to reach getAnswerPoints.
     */
    public static BaseFragment getInstance(String question, String[] choicedAnswers) {
        BaseFragment baseFragment = new SurveyQuestionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("question", question);
        bundle.putStringArray("answers", choicedAnswers);
        baseFragment.setArguments(bundle);
        return baseFragment;
    }

    /**
     * @return -1 == INVALID ID
     */
    public Integer getAnswerPoints() {
        View view = getView();
        // Before the view exists or after it is destroyed there is no answer to read.
        if (view == null || answersContainer == null) return -1;
        // The score is the position of the checked button counted from zero; for example, answer3
        // gives 2.
        switch (answersContainer.getCheckedRadioButtonId()) {
            case R.id.answer1:
                return 0;
            case R.id.answer2:
                return 1;
            case R.id.answer3:
                return 2;
            case R.id.answer4:
                return 3;
            case R.id.answer5:
                return 4;
            default:
                // Also reached when nothing is checked, since the group then reports -1 as the
                // checked id.
                return -1;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_survey_question, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views after the base teardown.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The arguments come from getInstance; the fragment has to be created there for them to
        // exist.
        String[] answers = getArguments().getStringArray("answers");
        String questionText = getArguments().getString("question");
        if (questionText != null) {
            question.setText(questionText);
        }
        // A non-empty array must hold at least three texts. With exactly three, answer4 and
        // answer5 are hidden; with more than three, all five are read.
        if (answers != null && answers.length > 0) {
            answer1.setText(answers[0]);
            answer2.setText(answers[1]);
            answer3.setText(answers[2]);

            if (answers.length > 3) {
                answer4.setText(answers[3]);
                answer5.setText(answers[4]);
            } else {
                // INVISIBLE keeps the space of the hidden buttons, so three-answer questions have
                // the same layout height as five-answer ones.
                answer4.setVisibility(View.INVISIBLE);
                answer5.setVisibility(View.INVISIBLE);
            }
        }

        // Every change of the checked answer notifies the listener, without saying which answer
        // was chosen.
        answersContainer.setOnCheckedChangeListener((group, checkedId) -> {
            Timber.tag("MAIN").i("ON QUESTION SELECTED");
            if (listener != null) {
                Timber.tag("MAIN").i("LITENER NOT NULL");
                listener.onQuestionSelected();
            }
        });
    }

    public void setOnSurveyQuestionsListener(SurveyFragment.OnSurveyQuestionsListener listener) {
        // Replaces any earlier listener; passing null stops the notifications.
        this.listener = listener;
    }

    @Override
    public String analyticsFriendlyName() {
        return "Survey question screen";
    }

    @Nullable
    @Override
    public String getTitle() {
        return null;
    }
}
