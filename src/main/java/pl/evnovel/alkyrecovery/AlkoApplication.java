package pl.evnovel.alkyrecovery;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.jakewharton.threetenabp.AndroidThreeTen;
import com.parse.Parse;
import com.parse.ParseInstallation;
import com.parse.ParseObject;
import com.parse.ParseUser;
import com.squareup.otto.Bus;

import net.danlew.android.joda.JodaTimeAndroid;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;
import pl.evnovel.alkyrecovery.di.ApiModuleKt;
import pl.evnovel.alkyrecovery.di.KoinJavaStarter;
import timber.log.Timber;

/**
 * The application: starts Koin, Parse (with every Parse subclass registered and the local
 * datastore on), the date libraries, ViewPump and Timber, and holds the app-wide state that the
 * screens and services share.
 */
public class AlkoApplication extends Application {

    private static AlkoApplication instance;
    private static final Bus eventBus = new Bus();

    public static boolean isMainActivityRunning = false;
    public static String currentNewsfeedId;
    public static String currentPrivateDialogId;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Timber.plant(new Timber.DebugTree());
        JodaTimeAndroid.init(this);
        AndroidThreeTen.init(this);
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(new CalligraphyConfig.Builder().build()))
                .build());
        new KoinJavaStarter(this);
        initParse();
    }

    private void initParse() {
        // Dialog.java and DialogN.kt both claim the class "Dialog": the fuller Dialog is registered
        ParseObject.registerSubclass(api.model.Badge.class);
        ParseObject.registerSubclass(api.model.Challenge.class);
        ParseObject.registerSubclass(api.model.DailyMessage.class);
        ParseObject.registerSubclass(api.model.DailySurveyAnswer.class);
        ParseObject.registerSubclass(api.model.Dialog.class);
        ParseObject.registerSubclass(api.model.DialogMessage.class);
        ParseObject.registerSubclass(api.model.Facility.class);
        ParseObject.registerSubclass(api.model.FeelingCategoryDictionary.class);
        ParseObject.registerSubclass(api.model.FeelingsDiaryAdditionalDictionary.class);
        ParseObject.registerSubclass(api.model.FeelingsDiaryEmotionDictionary.class);
        ParseObject.registerSubclass(api.model.FeelingsDiaryEntries.class);
        ParseObject.registerSubclass(api.model.FeelingsDiarySituationDictionary.class);
        ParseObject.registerSubclass(api.model.HungerSurveyAnswer.class);
        ParseObject.registerSubclass(api.model.HungerSurveyDictionary.class);
        ParseObject.registerSubclass(api.model.IgnoredMessages.class);
        ParseObject.registerSubclass(api.model.InitialSurvey.class);
        ParseObject.registerSubclass(api.model.LastLoggedInTherapist.class);
        ParseObject.registerSubclass(api.model.Meeting.class);
        ParseObject.registerSubclass(api.model.Messages.class);
        ParseObject.registerSubclass(api.model.MessagesLikes.class);
        ParseObject.registerSubclass(api.model.Newsfeed.class);
        ParseObject.registerSubclass(api.model.NewsfeedComment.class);
        ParseObject.registerSubclass(api.model.NewsfeedReaction.class);
        ParseObject.registerSubclass(api.model.NewsfeedReactionDictionary.class);
        ParseObject.registerSubclass(api.model.PassiveData.class);
        ParseObject.registerSubclass(api.model.Prayer.class);
        ParseObject.registerSubclass(api.model.PrayerDictionary.class);
        ParseObject.registerSubclass(api.model.PrivateData.class);
        ParseObject.registerSubclass(api.model.PromotedNews.class);
        ParseObject.registerSubclass(api.model.Statistics.class);
        ParseObject.registerSubclass(api.model.UserData.class);
        ParseObject.registerSubclass(api.model.UserExperienceLevel.class);
        ParseObject.registerSubclass(api.model.UserPhoneNumber.class);
        ParseObject.registerSubclass(api.model.UserPoints.class);
        ParseObject.registerSubclass(api.model.forms.Form.class);
        ParseObject.registerSubclass(api.model.forms.FormAnswerEntries.class);
        ParseObject.registerSubclass(api.model.forms.FormAnswerQuestions.class);
        ParseObject.registerSubclass(api.model.forms.FormGroups.class);
        ParseObject.registerSubclass(api.model.forms.FormQuestions.class);
        ParseObject.registerSubclass(api.model.scheduling.Specialization.class);
        ParseObject.registerSubclass(api.model.therapist.TherapistAvailability.class);
        ParseObject.registerSubclass(api.model.therapist.TherapistData.class);
        ParseObject.registerSubclass(api.model.therapist.TherapistOpinion.class);
        ParseObject.registerSubclass(api.model.therapist.TherapistOpinionAnswer.class);
        Parse.enableLocalDatastore(this);
        Parse.initialize(new Parse.Configuration.Builder(this)
                .applicationId(BuildConfig.PARSE_APPLICATION_ID)
                .clientKey(BuildConfig.PARSE_CLIENT_KEY)
                .server(AlkyWebserviceConfiguration.INSTANCE.getBaseUrl())
                .clientBuilder(ApiModuleKt.createOkHttpBuilder(this))
                .build());
    }

    public static Bus getEventBus() {
        return eventBus;
    }

    public static SharedPreferences getSharedPreferences(String name) {
        return instance.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Links this device's Parse installation to the user and records the version that saved it.
     */
    public static void updateParseInstallation(ParseUser user) {
        ParseInstallation installation = ParseInstallation.getCurrentInstallation();
        if (user != null) {
            installation.put("user", user);
        }
        installation.saveInBackground(e -> {
            if (e == null) {
                getSharedPreferences("installation").edit()
                        .putInt("version_code_last_saved", BuildConfig.VERSION_CODE).apply();
            } else {
                Timber.e(e, "installation not saved");
            }
        });
    }
}
