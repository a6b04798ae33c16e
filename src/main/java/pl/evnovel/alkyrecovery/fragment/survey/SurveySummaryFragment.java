/*
 * Shows the survey result: a point total, a verdict text, an icon, an optional warning, and a
 * button that ends the screen with an OK result. getInstance records whether the screen follows
 * onboarding. That flag picks the button label and where the answers are stored. provideAnswers
 * must be called once the view exists. It sums the answers and stores them: in local preferences
 * during onboarding, otherwise as a survey record saved to the backend (then the user, marked as
 * having a survey) when someone is logged in. Last, it fills the views by score band.
 */
package pl.evnovel.alkyrecovery.fragment.survey;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.parse.ParseUser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.CancellationException;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.api.model.InitialSurvey;
import pl.evnovel.alkyrecovery.api.model.User;
import pl.evnovel.alkyrecovery.fragment.base.BaseFragment;
import pl.evnovel.alkyrecovery.utils.AclHelper;
import pl.evnovel.alkyrecovery.utils.CrashlyticsLogger;

import rx.parse2.ParseObservable;

public class SurveySummaryFragment extends BaseFragment {

  public static final String TAG = SurveySummaryFragment.class.getName();

  @BindView(R.id.logo) public ImageView logo;
  @BindView(R.id.points) public TextView points;
  @BindView(R.id.result_description) public TextView resultDescription;
  @BindView(R.id.goToApp) public TextView goToApp;
  @BindView(R.id.resultWarn) public TextView warn;
  /**
   * Starts at 0 and is only ever added to, so provideAnswers adds onto whatever an earlier call on
   * the same instance left here.
   */
  public Integer totalScore = 0;
  public Integer[] answers;

  public SurveySummaryFragment() { }

  /**
   * The flag is stored under "fromOnboarding", the key that onViewCreated and provideAnswers read
   * back.
   */
  public static BaseFragment getInstance(boolean fromOnboarding) {
    SurveySummaryFragment fragment = new SurveySummaryFragment();
    Bundle args = new Bundle();
    args.putBoolean("fromOnboarding", fromOnboarding);
    fragment.setArguments(args);
    return fragment;
  }

  @OnClick(R.id.goToApp)
  public void onClick() {
    // requireNonNull throws if the fragment is not attached. The result is set before
    // onBackPressed so it is already in place if going back finishes the activity.
    Objects.requireNonNull(getActivity()).setResult(Activity.RESULT_OK);
    getActivity().onBackPressed();
  }

   @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater,
                           @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_survey_summary, container, false);
    // The unbinder is kept so that onDestroyView can clear the bound views.
    unbinder = ButterKnife.bind(this, rootView);
    return rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Relies on arguments having been set, as getInstance does; onboarding gets the open-app
    // label, any other caller gets close.
    if (getArguments().getBoolean("fromOnboarding", false)) {
      goToApp.setText(R.string.open_app);
    } else {
      goToApp.setText(R.string.close);
    }
  }

  @Override
  public String getTitle() {
    return null;
  }

  /**
   * Adds each answer to totalScore and keeps it as a string for storage. It writes to the bound
   * views at the end, so it does nothing before the view exists (a page that the pager restores
   * is selected before its view is made). A null element throws on unboxing.
   */
  public void provideAnswers(Integer[] answers) {
    if (isDetached() || getView() == null) return;
    this.answers = answers;
    ArrayList<String> answersList = new ArrayList<>();
    for (Integer answer : this.answers) {
      // For answers {1, 2, 3}, totalScore rises by 6 and answersList becomes ["1", "2", "3"].
      totalScore += answer;
      answersList.add(String.valueOf(answer));
    }

    if (getArguments().getBoolean("fromOnboarding", false)) {
      // Score and answers go to the private "survey" preferences file in two separate edits, each
      // applied in the background.
      SharedPreferences preferences = getActivity().getSharedPreferences("survey", Context.MODE_PRIVATE);
      preferences.edit().putInt("surveyScore", totalScore).apply();
      // Gson writes the list as a JSON array of strings, e.g. ["1","2","3"].
      preferences.edit().putString("surveyAnswersListJson", new Gson().toJson(answersList)).apply();
    } else {
      User currentUser = new User(ParseUser.getCurrentUser());

      // save survey object only if user is logged in
      if (currentUser.isLoggedIn()) {
        InitialSurvey initialSurvey = new InitialSurvey();
        initialSurvey.setTotalPoints(totalScore);
        initialSurvey.setAnswersArray(answersList);
        initialSurvey.setUser(currentUser.getParseUser());
        initialSurvey.setACL(AclHelper.getTherapistReadableAcl(ParseUser.getCurrentUser()));
        currentUser.setHasSurvey(true);
        // andThen starts the user save only after the survey save completes, so a failed survey
        // save also skips the user save. The work runs on the io scheduler and results come back
        // on the main thread.
        ParseObservable.save(initialSurvey)
                .andThen(ParseObservable.save(currentUser.getParseUser()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(() -> Log.d(TAG, "provideAnswers: save success"),
                        throwable -> {
                    // A cancelled save is dropped silently; any other error is logged and
                    // reported.
                    if (throwable instanceof CancellationException) {
                      return;
                    }
                    Log.d(TAG, "provideAnswers: error: " + throwable.getMessage());
                    CrashlyticsLogger.log(throwable);
                        });
      }
    }

    // Bands: 0 to 7 gives the positive text and icon with no warning. 8 to 15 gives the neutral
    // text, still with the positive icon, and shows the warning. 16 and up gives the negative text
    // and icon with the warning. For example, 12 is neutral.
    points.setText(String.valueOf(totalScore));
    if (totalScore < 8) {
      warn.setVisibility(View.GONE);
      logo.setImageResource(R.drawable.ic_survey_summary_positive);
      resultDescription.setText(R.string.survey_summaru_positive_text);
    } else if (totalScore < 16) {
      warn.setVisibility(View.VISIBLE);
      logo.setImageResource(R.drawable.ic_survey_summary_positive);
      resultDescription.setText(R.string.survey_summaru_neutral_text);
    } else {
      warn.setVisibility(View.VISIBLE);
      logo.setImageResource(R.drawable.ic_survey_summary_negative);
      resultDescription.setText(R.string.survey_summaru_negative_text);
    }
  }

  /**
   * Name under which this screen is reported to analytics.
   */
  @Override
  public String analyticsFriendlyName() {
    return "Survey summary screen";
  }
}
