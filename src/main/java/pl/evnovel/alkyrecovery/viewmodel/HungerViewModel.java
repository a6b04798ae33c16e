/*
 * Keeps one day's hunger survey: the question dictionary, the answers given on the selected date,
 * and a flag for the back control, all published as LiveData. fetch runs the blocking Parse
 * queries on a background thread and hands the results to the main thread. answerQuestion saves a
 * new answer and onPrevQuestionClick deletes the latest one. Two parallel lists are kept:
 * answeredQuestions holds the question/answer pairs shown to the user, and answers holds the saved
 * server objects. Both lists are changed on the main thread, which is why every save or delete
 * callback is observed there. Calendars are always set to noon so that dates can be compared
 * exactly.
 */
package pl.evnovel.alkyrecovery.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.annimon.stream.Stream;
import com.crashlytics.android.Crashlytics;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.ParseUser;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.joda.time.DateTime;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.analytics.Analytics;
import pl.evnovel.alkyrecovery.api.model.HungerSurveyAnswer;
import pl.evnovel.alkyrecovery.api.model.HungerSurveyDictionary;
import pl.evnovel.alkyrecovery.api.model.Resource;
import pl.evnovel.alkyrecovery.api.model.Status;
import pl.evnovel.alkyrecovery.utils.AclHelper;
import pl.evnovel.alkyrecovery.utils.CrashlyticsLogger;

import rx.parse2.ParseObservable;

public class HungerViewModel extends AndroidViewModel {

    /**
     * Null until the first successful loadQuestions; after that, later loads keep the cached list.
     */
    public MutableLiveData<List<HungerSurveyDictionary>> questions = new MutableLiveData<>();
    public MutableLiveData<Resource<List<Pair<HungerSurveyDictionary, Boolean>>>> answeredQuestionsLiveData = new MutableLiveData<>();
    /**
     * Created only by loadAnswers' first main-thread post; answerQuestion and onPrevQuestionClick
     * dereference it directly, so a load must already have started.
     */
    public List<Pair<HungerSurveyDictionary, Boolean>> answeredQuestions;
    /**
     * Always holds a calendar set to 12:00:00.000, which lets isToday compare with compareTo.
     */
    public MutableLiveData<Calendar> selectedDate = new MutableLiveData<>();
    /**
     * Saved answers in the order they were saved; its last element is the one onPrevQuestionClick
     * deletes.
     */
    public List<HungerSurveyAnswer> answers = new ArrayList<>();
    public MutableLiveData<Boolean> showPrevQuestionButton = new MutableLiveData<>(false);
    /**
     * Receives each answer that onPrevQuestionClick deletes.
     */
    public MutableLiveData<HungerSurveyAnswer> removedAnswer = new MutableLiveData<>();

    public HungerViewModel(@NonNull Application application) {
        super(application);
        selectedDate.setValue(getToday());
    }

    @SuppressLint("CheckResult")
    public void answerQuestion(HungerSurveyDictionary question, boolean answered) {
        Analytics.logCustom("HungerAnswered", new Pair<>(question.getQuestion(), String.valueOf(answered)));
        HungerSurveyAnswer answer = new HungerSurveyAnswer();
        // Dated at today's noon, which falls inside the window that loadAnswers queries for today.
        answer.setDate(getToday().getTime());
        answer.setAnswer(answered);
        answer.setAnswer1(answered);
        answer.setQuestion(question);
        answer.setUser(ParseUser.getCurrentUser());
        answer.setACL(AclHelper.getTherapistReadableAcl(AclHelper.getAcl(true, ParseUser.getCurrentUser())));
        // The pair is added immediately, but answers only grows once the save succeeds. The two
        // lists can therefore differ while a save is pending; a failed save removes the pair again.
        Pair<HungerSurveyDictionary, Boolean> pair = new Pair<>(question, answered);
        answeredQuestions.add(pair);
        answeredQuestionsLiveData.postValue(Resource.success(answeredQuestions));
        // 21 is the expected question count, the same one loadQuestions checks; once the 21st pair
        // is added, the back control is hidden.
        showPrevQuestionButton.postValue(answeredQuestions.size() != 21);
        // Both callbacks run on the main thread, the same thread that reads and changes the two
        // lists. On success the answer is pinned locally and only then appended to answers.
        ParseObservable.save(answer).observeOn(AndroidSchedulers.mainThread()).subscribe(() -> {
            answer.pinInBackground();
            this.answers.add(answer);
        }, e -> {
            // List.remove relies on Pair.equals, so it removes the first pair with the same
            // question and value.
            answeredQuestions.remove(pair);
            answeredQuestionsLiveData.setValue(Resource.success(answeredQuestions));
            showPrevQuestionButton.setValue(answeredQuestions.size() != 21);
            Crashlytics.logException(e);
        });
    }

    @SuppressLint("CheckResult")
    public final void loadQuestions() {
        // Runs a blocking find, so it must be called off the main thread, as fetch does.
        if (questions.getValue() == null) {
            try {
                List<HungerSurveyDictionary> questionList = ParseQuery.getQuery(HungerSurveyDictionary.class).find();
                // A list of the wrong size is only logged; it is still published.
                if (questionList.size() != 21) {
                    CrashlyticsLogger.log(new RuntimeException("Not all 21 hunger questions loaded - " + questionList.size()));
                }
                questions.postValue(questionList);
            } catch (ParseException e) {
                CrashlyticsLogger.log(e, "Error loading hunger questions");
            }
        }
    }

    @SuppressLint("StaticFieldLeak")
    public void fetch() {
        // Questions and then answers are loaded one after the other on a single background task.
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            public Boolean doInBackground(Void... params) {
                loadQuestions();
                loadAnswers();
                return null;
            }
        }.execute();
    }

    public void fetchTodaysAnswers() {
        // Reloads when another date is selected, or when the last answer load has not reached
        // SUCCESS (null, loading or error).
        if (!isToday() || answeredQuestionsLiveData.getValue() == null || answeredQuestionsLiveData.getValue().getStatus() != Status.SUCCESS) {
            selectedDate.setValue(getToday());
            fetch();
        }
    }

    public LiveData<Resource<List<Pair<HungerSurveyDictionary, Boolean>>>> getAnsweredQuestionListLiveData() {
        return answeredQuestionsLiveData;
    }

    @SuppressLint("CheckResult")
    public final void loadAnswers() {
        answeredQuestionsLiveData.postValue(Resource.loading());
        // The main looper runs posts in order, so this fresh list exists before the later post
        // adds the loaded pairs.
        new Handler(Looper.getMainLooper()).post(() -> {
            answeredQuestions = new ArrayList<>();
            answeredQuestions.clear();
        });
        // The selected day at noon gives a window from 00:00:00.000 up to 23:59:59.000.
        // whereLessThan excludes that final instant.
        DateTime minDate = new DateTime(selectedDate.getValue()).withTimeAtStartOfDay();
        DateTime maxDate = new DateTime(selectedDate.getValue()).withTime(23, 59, 59, 0);
        try {
            // Blocking call. Including "question" makes getQuestion return a fetched object for
            // each pair.
            List<HungerSurveyAnswer> answerList = ParseQuery.getQuery(HungerSurveyAnswer.class).include("user").include("question").whereEqualTo("user", ParseUser.getCurrentUser()).whereLessThan("date", maxDate.toDate()).whereGreaterThanOrEqualTo("date", minDate.toDate()).find();
            ParseObject.pinAllInBackground(answerList);
            List<Pair<HungerSurveyDictionary, Boolean>> loaded = Stream.of(answerList).map(p -> new Pair<>(p.getQuestion(), p.getAnswer())).toList();
            new Handler(Looper.getMainLooper()).post(() -> {
                // Both lists are filled from the same result in the same order, so their tails
                // line up for onPrevQuestionClick.
                answers = new ArrayList<>(answerList);
                answeredQuestions.addAll(loaded);
                answeredQuestionsLiveData.setValue(Resource.success(answeredQuestions));
                showPrevQuestionButton.setValue(answeredQuestions.size() != 21);
            });
        } catch (Exception e) {
            // Any failure hides the back control. A ParseException is reported as
            // loading_data_error and anything else as unknownError.
            showPrevQuestionButton.postValue(false);
            if (e instanceof ParseException) {
                answeredQuestionsLiveData.postValue(Resource.error(getApplication().getString(R.string.loading_data_error)));
            } else {
                answeredQuestionsLiveData.postValue(Resource.error(getApplication().getString(R.string.unknownError)));
            }
        }
    }

    public MutableLiveData<List<HungerSurveyDictionary>> getQuestions() {
        return questions;
    }

    public LiveData<Calendar> getSelectedDate() {
        return selectedDate;
    }

    /**
     * month is Calendar's zero-based month. The calendar is changed in place, so fetch already
     * reads the new day through getValue before postValue is delivered.
     */
    public void setSelectedDate(int year, int month, int day) {
        Analytics.logCustom("HungerDateChanged");
        Calendar calendar = selectedDate.getValue();
        if (calendar != null) {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, day);
            calendar.set(Calendar.HOUR_OF_DAY, 12);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            selectedDate.postValue(calendar);
            fetch();
        }
    }

    public void setTodayDate() {
        // Only changes the date; unlike setSelectedDate it does not trigger a fetch.
        selectedDate.postValue(getToday());
    }

    public Calendar getToday() {
        // Normalised to 12:00:00.000 so that two calendars for the same day hold the same instant.
        Calendar now = Calendar.getInstance();
        now.set(Calendar.HOUR_OF_DAY, 12);
        now.set(Calendar.MINUTE, 0);
        now.set(Calendar.SECOND, 0);
        now.set(Calendar.MILLISECOND, 0);
        return now;
    }

    public boolean isToday() {
        // compareTo compares instants, so the result is true only when selectedDate is exactly
        // noon today, which getToday and setSelectedDate both produce.
        return getToday().compareTo(selectedDate.getValue()) == 0;
    }

    @SuppressLint("CheckResult")
    public void onPrevQuestionClick() {
        // The last entry of each list is removed only when both lists have the same length, so that
        // their tails belong to the same answer. Both lists change only after the delete succeeds.
        if (!answeredQuestions.isEmpty() && !answers.isEmpty()) {
            if (answeredQuestions.size() != answers.size()) {
                // A save is still pending: nothing is taken back, and the back control that the
                // fragment disabled is enabled again.
                showPrevQuestionButton.setValue(answeredQuestions.size() != 21);
                return;
            }
            Pair<HungerSurveyDictionary, Boolean> lastQuestion = answeredQuestions.get(answeredQuestions.size() - 1);
            HungerSurveyAnswer lastAnswer = answers.get(answers.size() - 1);
            ParseObservable.delete(lastAnswer).observeOn(AndroidSchedulers.mainThread()).subscribe(() -> {
                lastAnswer.unpinInBackground();
                answers.remove(lastAnswer);
                answeredQuestions.remove(lastQuestion);
                answeredQuestionsLiveData.setValue(Resource.success(answeredQuestions));
                removedAnswer.postValue(lastAnswer);
                // The back control stays visible while any answer remains.
                showPrevQuestionButton.postValue(!answeredQuestions.isEmpty());
            }, e -> {
                // On failure the two lists are left unchanged and the control is enabled again.
                showPrevQuestionButton.postValue(!answeredQuestions.isEmpty());
                CrashlyticsLogger.Companion.log(e);
            });
        }
    }
}
