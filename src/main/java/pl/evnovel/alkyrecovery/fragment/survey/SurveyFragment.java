/*
 * Full-screen dialog that runs a survey in a swipe-locked pager made of an intro page, ten
 * question pages and a summary page. Next and Previous move one page at a time and copy the
 * current question's chosen answer into answerPoints. The pager listener sets which buttons are
 * visible and hands answerPoints to the summary page when it is reached. answerPoints survives
 * recreation through the saved state. Pages are looked up through the adapter, so the pages the
 * fragment manager restored are the ones read. Close reports RESULT_OK only when the summary is
 * showing.
 */
package pl.evnovel.alkyrecovery.fragment.survey;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.SurveyActivity;
import pl.evnovel.alkyrecovery.fragment.base.BaseFragment;
import pl.evnovel.alkyrecovery.utils.FragmentViewPagerAdapter;
import pl.evnovel.alkyrecovery.utils.views.LockableViewPager;

import timber.log.Timber;

public class SurveyFragment extends DialogFragment {

    /**
     * Page order is intro at index 0, questions at 1 to 10 and summary at 11; question page i
     * stores its answer at answerPoints[i - 1].
     */
    public List<BaseFragment> fragments = new ArrayList<>();
    public ViewPager.OnPageChangeListener pageChangeListener;
    @BindView(R.id.viewpager)
    public LockableViewPager viewpager;
    @BindView(R.id.previous)
    public TextView previous;
    @BindView(R.id.next)
    public Button next;

    /**
     * One score per question, from 0 to 4 as returned by getAnswerPoints, with ten slots for the
     * ten questions.
     */
    public Integer[] answerPoints;

    public Unbinder unbinder;

    public static SurveyFragment getInstance(boolean fromOnboarding) {
        SurveyFragment surveyFragment = new SurveyFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("fromOnboarding", fromOnboarding);
        surveyFragment.setArguments(bundle);
        return surveyFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            try {
                // A missing key makes getIntegerArrayList return null, and the caught
                // NullPointerException falls back to a new ten-slot array.
                answerPoints = savedInstanceState.<Integer>getIntegerArrayList("answerPoints").toArray(new Integer[0]);
            } catch (NullPointerException ex) {
                answerPoints = new Integer[10];
            }
        } else {
            answerPoints = new Integer[10];
            // A fresh survey starts every answer at 0 points.
            Arrays.fill(answerPoints, 0);
        }
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            // Removes the title bar and sets the fullscreen flag so the survey covers the whole
            // screen.
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_survey, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Clears the bound views before the framework tears down the view.
        unbinder.unbind();
        super.onDestroyView();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.next)
    public void onNextClicked() {
        if (viewpager.getCurrentItem() < fragments.size()) {
            // Non-question pages such as the intro advance without any check.
            BaseFragment fragment = shownPage(viewpager.getCurrentItem());

            if (fragment instanceof SurveyQuestionFragment) {
                Integer choosedAnswer = ((SurveyQuestionFragment) fragment).getAnswerPoints();
                // With nothing checked the user gets a short toast and stays on the same page.
                if (choosedAnswer == -1) {
                    Toast.makeText(getActivity(), "Wybierz jedną z odpowiedzi", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // For example, on page 3 (the third question) the answer is stored in
                    // answerPoints[2].
                    answerPoints[viewpager.getCurrentItem() - 1] = choosedAnswer;
                }
            }

            viewpager.setCurrentItem(viewpager.getCurrentItem() + 1);
            // Every page reached through Next starts with Next disabled; only
            // setNextButtonEnable(true) turns it back on.
            setNextButtonEnable(false);
        }
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.previous)
    public void onPreviousClicked() {
        // Nothing happens on the intro page.
        if (viewpager.getCurrentItem() > 0) {
            BaseFragment fragment = shownPage(viewpager.getCurrentItem());
            if (fragment instanceof SurveyQuestionFragment) {
                Integer choosedAnswer = ((SurveyQuestionFragment) fragment).getAnswerPoints();
                // Leaving an unanswered page keeps any stored answer and enables Next for the
                // page reached.
                if (choosedAnswer == -1) {
                    viewpager.setCurrentItem(viewpager.getCurrentItem() - 1);
                    setNextButtonEnable(true);
                    return;
                } else {
                    // Saves the answer of the page being left, so it is kept when the user
                    // returns.
                    answerPoints[viewpager.getCurrentItem() - 1] = choosedAnswer;
                }
            }
            viewpager.setCurrentItem(viewpager.getCurrentItem() - 1);
            // Any page reached by going back has Next enabled.
            setNextButtonEnable(true);
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stored as an ArrayList because Bundle holds Integer lists, not Integer arrays; onCreate
        // converts it back.
        outState.putIntegerArrayList("answerPoints", new ArrayList<>(Arrays.asList(answerPoints)));
        super.onSaveInstanceState(outState);
    }

    @Override
    @SuppressLint("CheckResult")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The page list is rebuilt each time the view is created.
        fragments.add(new SurveyIntroFragment());

        Resources res = getResources();
        fragments.add(SurveyQuestionFragment.getInstance(res.getString(R.string.question1), res.getStringArray(R.array.question1_answers)));
        fragments.add(SurveyQuestionFragment.getInstance(res.getString(R.string.question2), res.getStringArray(R.array.question2_answers)));
        fragments.add(SurveyQuestionFragment.getInstance(res.getString(R.string.question3), res.getStringArray(R.array.question3_answers)));
        fragments.add(SurveyQuestionFragment.getInstance(res.getString(R.string.question4), res.getStringArray(R.array.question4_answers)));
        fragments.add(SurveyQuestionFragment.getInstance(res.getString(R.string.question5), res.getStringArray(R.array.question5_answers)));
        fragments.add(SurveyQuestionFragment.getInstance(res.getString(R.string.question6), res.getStringArray(R.array.question6_answers)));
        fragments.add(SurveyQuestionFragment.getInstance(res.getString(R.string.question7), res.getStringArray(R.array.question7_answers)));
        fragments.add(SurveyQuestionFragment.getInstance(res.getString(R.string.question8), res.getStringArray(R.array.question8_answers)));
        fragments.add(SurveyQuestionFragment.getInstance(res.getString(R.string.question9), res.getStringArray(R.array.question9_answers)));
        fragments.add(SurveyQuestionFragment.getInstance(res.getString(R.string.question10), res.getStringArray(R.array.question10_answers)));
        // Defaults to true when there are no arguments or the key is absent.
        fragments.add(SurveySummaryFragment.getInstance(getArguments() == null || getArguments().getBoolean("fromOnboarding", true)));


        // Passes the page list through a Single and assigns the emitted list back to the fragments
        // field.
        Single.just(fragments)
                .map(listOfFragmentsToMap -> {
                    if (listOfFragmentsToMap instanceof SurveyQuestionFragment) {
                        if (getActivity() != null) {
                            ((SurveyQuestionFragment) listOfFragmentsToMap).setOnSurveyQuestionsListener((SurveyActivity) getActivity());
                        }
                    }
                    return listOfFragmentsToMap;
                })
                .subscribe((fragments, throwable) -> {
                    this.fragments = fragments;
                });

        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                //unused
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                    int positionOffsetPixels) {
                //unused
            }

            @Override
            public void onPageSelected(int position) {
                // The intro hides Previous but keeps its space.
                if (position == 0) {
                    previous.setVisibility(View.INVISIBLE);
                    next.setVisibility(View.VISIBLE);
                } else if (position == fragments.size() - 1) {
                    previous.setVisibility(View.GONE);
                    next.setVisibility(View.GONE);

                    BaseFragment summary = shownPage(position);
                    if (summary instanceof SurveySummaryFragment) {
                        ((SurveySummaryFragment) summary).provideAnswers(answerPoints);
                    }
                } else {
                    previous.setVisibility(View.VISIBLE);
                    next.setVisibility(View.VISIBLE);
                }
            }
        };

        // With swiping locked, pages change only through the buttons, which is where answers are
        // recorded.
        viewpager.setSwipeLocked(true);
        viewpager.addOnPageChangeListener(pageChangeListener);
        // The adapter is given the activity's fragment manager and the page list built above.
        viewpager.setAdapter(new FragmentViewPagerAdapter(Objects.requireNonNull(getActivity()).getSupportFragmentManager(), fragments));
        // Adding the listener does not report the starting page, so it is called by hand to set
        // the buttons for page 0.
        pageChangeListener.onPageSelected(0);
    }

    /**
     * The page the pager shows at this position. After the screen is recreated the pager shows the
     * pages that the fragment manager restored, not the new ones in fragments.
     */
    private BaseFragment shownPage(int position) {
        // instantiateItem returns the page already held by the fragment manager when there is one,
        // so restored pages keep their checked answers.
        return (BaseFragment) viewpager.getAdapter().instantiateItem(viewpager, position);
    }

    public void setNextButtonEnable(Boolean isEnable) {
        Timber.tag("MAIN").i("SET NEXT ENABLE");
        next.setEnabled(isEnable);
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.close)
    public void onCloseClick() {
        // With twelve pages the result is RESULT_OK only at index 11; at any other page it is
        // RESULT_CANCELED.
        Objects.requireNonNull(getActivity()).setResult(viewpager.getCurrentItem() == fragments.size() - 1 ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
        Objects.requireNonNull(getActivity()).onBackPressed();
    }

    /**
     * Called by a question page whenever its checked answer changes; the hosting SurveyActivity is
     * cast to this type and registered as the listener.
     */
    public interface OnSurveyQuestionsListener {
        void onQuestionSelected();
    }
}
