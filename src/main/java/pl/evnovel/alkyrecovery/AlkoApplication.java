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
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        instance = this;
        // Koin first: the manifest's receivers ask it for their dependencies when they are made,
        // which Robolectric does before onCreate
        new KoinJavaStarter(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.plant(new Timber.DebugTree());
        JodaTimeAndroid.init(this);
        AndroidThreeTen.init(this);
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(new CalligraphyConfig.Builder().build()))
                .build());
        initParse();
    }

    private void initParse() {
        // Dialog.java and DialogN.kt both claim the class "Dialog": the fuller Dialog is registered
        ParseObject.registerSubclass(pl.evnovel.alkyrecovery.api.model.Badge.class);
        ParseObject.registerSubclass(pl.evnovel.alkyrecovery.api.model.Challenge.class);
        ParseObject.registerSubclass(pl.evnovel.alkyrecovery.api.model.DailyMessage.class);
        ParseObject.registerSubclass(pl.evnovel.alkyrecovery.api.model.DailySurveyAnswer.class);
        ParseObject.registerSubclass(pl.evnovel.alkyrecovery.api.model.Dialog.class);
        ParseObject.registerSubclass(pl.evnovel.alkyrecovery.api.model.DialogMessage.class);
        ParseObject.registerSubclass(pl.evnovel.alkyrecovery.api.model.Facility.class);
        ParseObject.registerSubclass(pl.evnovel.alkyrecovery.api.model.FeelingCategoryDictionary.class);
        ParseObject.registerSubclass(pl.evnovel.alkyrecovery.api.model.FeelingsDiaryAdditionalDictionary.class);
        ParseObject.registerSubclass(pl.evnovel.alkyrecovery.api.model.FeelingsDiaryEmotionDictionary.class);
        ParseObject.registerSubclass(pl.evnovel.alkyrecovery.api.model.FeelingsDiaryEntries.class);
        ParseObject.registerSubclass(pl.evnovel.alkyrecovery.api.model.FeelingsDiarySituationDictionary.class);
        ParseObject.registerSubclass(pl.evnovel.alkyrecovery.api.model.HungerSurveyAnswer.class);
        ParseObject.registerSubclass(pl.evnovel.alkyrecovery.api.model.HungerSurveyDictionary.class);
        ParseObject.registerSubclass(pl.evnovel.alkyrecovery.api.model.IgnoredMessages.class);
        ParseObject.registerSubclass(pl.evnovel.alkyrecovery.api.model.InitialSurvey.class);
        ParseObject.registerSubclass(pl.evnovel.alkyrecovery.api.model.LastLoggedInTherapist.class);
        ParseObject.registerSubclass(pl.evnovel.alkyrecovery.api.model.Meeting.class);
        ParseObject.registerSubclass(pl.evnovel.alkyrecovery.api.model.Messages.class);
        ParseObject.registerSubclass(pl.evnovel.alkyrecovery.api.model.MessagesLikes.class);
        ParseObject.registerSubclass(pl.evnovel.alkyrecovery.api.model.Newsfeed.class);
        ParseObject.registerSubclass(pl.evnovel.alkyrecovery.api.model.NewsfeedComment.class);
        ParseObject.registerSubclass(pl.evnovel.alkyrecovery.api.model.NewsfeedReaction.class);
        ParseObject.registerSubclass(pl.evnovel.alkyrecovery.api.model.NewsfeedReactionDictionary.class);
        ParseObject.registerSubclass(pl.evnovel.alkyrecovery.api.model.PassiveData.class);
        ParseObject.registerSubclass(pl.evnovel.alkyrecovery.api.model.Prayer.class);
        ParseObject.registerSubclass(pl.evnovel.alkyrecovery.api.model.PrayerDictionary.class);
        ParseObject.registerSubclass(pl.evnovel.alkyrecovery.api.model.PrivateData.class);
        ParseObject.registerSubclass(pl.evnovel.alkyrecovery.api.model.PromotedNews.class);
        ParseObject.registerSubclass(pl.evnovel.alkyrecovery.api.model.Statistics.class);
        ParseObject.registerSubclass(pl.evnovel.alkyrecovery.api.model.UserData.class);
        ParseObject.registerSubclass(pl.evnovel.alkyrecovery.api.model.UserExperienceLevel.class);
        ParseObject.registerSubclass(pl.evnovel.alkyrecovery.api.model.UserPhoneNumber.class);
        ParseObject.registerSubclass(pl.evnovel.alkyrecovery.api.model.UserPoints.class);
        ParseObject.registerSubclass(pl.evnovel.alkyrecovery.api.model.forms.Form.class);
        ParseObject.registerSubclass(pl.evnovel.alkyrecovery.api.model.forms.FormAnswerEntries.class);
        ParseObject.registerSubclass(pl.evnovel.alkyrecovery.api.model.forms.FormAnswerQuestions.class);
        ParseObject.registerSubclass(pl.evnovel.alkyrecovery.api.model.forms.FormGroups.class);
        ParseObject.registerSubclass(pl.evnovel.alkyrecovery.api.model.forms.FormQuestions.class);
        ParseObject.registerSubclass(pl.evnovel.alkyrecovery.api.model.scheduling.Specialization.class);
        ParseObject.registerSubclass(pl.evnovel.alkyrecovery.api.model.therapist.TherapistAvailability.class);
        ParseObject.registerSubclass(pl.evnovel.alkyrecovery.api.model.therapist.TherapistData.class);
        ParseObject.registerSubclass(pl.evnovel.alkyrecovery.api.model.therapist.TherapistOpinion.class);
        ParseObject.registerSubclass(pl.evnovel.alkyrecovery.api.model.therapist.TherapistOpinionAnswer.class);
        Parse.initialize(new Parse.Configuration.Builder(this)
                .enableLocalDataStore()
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
