/*
 * Builds the main dashboard as one RecyclerView whose FastAdapter list holds the dashboard cards.
 * Fixed cards are added in onActivityCreated, and the rest are added, replaced or removed as
 * DashboardViewModel LiveData, RxJava streams and Parse queries emit, mostly through showCard,
 * which finds a card by its type identifier. Clicks inside cards reach the fragment through
 * ClickEventHooks and item callbacks, and mostly open activities, dialogs or another
 * bottom-navigation tab of MainActivity. The view model's passive-data flag starts a chain of
 * Google Fit, phone-state and location permission requests, each result triggering the next
 * request. setupFastAdapter runs in onViewCreated, before onActivityCreated adds any card.
 */
package pl.evnovel.alkyrecovery.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.listeners.ClickEventHook;
import com.parse.ParseException;
import com.parse.ParseGeoPoint;
import com.parse.ParseQuery;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;
import org.koin.java.KoinJavaComponent;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import pl.evnovel.alkyrecovery.AlkoApplication;
import pl.evnovel.alkyrecovery.BuildConfig;
import pl.evnovel.alkyrecovery.ClientType;
import pl.evnovel.alkyrecovery.DialogActivity;
import pl.evnovel.alkyrecovery.FormDetailsActivity;
import pl.evnovel.alkyrecovery.KnowledgeBaseActivity;
import pl.evnovel.alkyrecovery.MainActivity;
import pl.evnovel.alkyrecovery.MapActivity;
import pl.evnovel.alkyrecovery.NewsfeedDetailsActivity;
import pl.evnovel.alkyrecovery.ProfileActivity;
import pl.evnovel.alkyrecovery.ProfileUserActivity;
import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.RecommendationsActivity;
import pl.evnovel.alkyrecovery.ScheduleMeetingActivity;
import pl.evnovel.alkyrecovery.SettingsActivity;
import pl.evnovel.alkyrecovery.SurveyActivity;
import pl.evnovel.alkyrecovery.TherapistListActivity;
import pl.evnovel.alkyrecovery.api.model.Badge;
import pl.evnovel.alkyrecovery.api.model.DailyMessage;
import pl.evnovel.alkyrecovery.api.model.Facility;
import pl.evnovel.alkyrecovery.api.model.Newsfeed;
import pl.evnovel.alkyrecovery.api.model.NewsfeedReactionType;
import pl.evnovel.alkyrecovery.api.model.Prayer;
import pl.evnovel.alkyrecovery.api.model.PromotedNews;
import pl.evnovel.alkyrecovery.api.model.Status;
import pl.evnovel.alkyrecovery.api.model.User;
import pl.evnovel.alkyrecovery.api.model.therapist.TherapistAvailabilityWrapper;
import pl.evnovel.alkyrecovery.fragment.base.BaseFragment;
import pl.evnovel.alkyrecovery.fragment.feeling.MainFeelingDiaryFragment;
import pl.evnovel.alkyrecovery.fragment.messages.DialogsListFragmentNew;
import pl.evnovel.alkyrecovery.fragment.settings.ExpensesDialogFragment;
import pl.evnovel.alkyrecovery.fragment.therapist_scheduling.TherapyTypeChooserDialogFragment;
import pl.evnovel.alkyrecovery.repository.MessagingRepository;
import pl.evnovel.alkyrecovery.repository.QuestionnaireRepository;
import pl.evnovel.alkyrecovery.statistic.location.LocationHelper;
import pl.evnovel.alkyrecovery.statistic.steps.GoogleFitManager;
import pl.evnovel.alkyrecovery.statistic.steps.GoogleFitResolver;
import pl.evnovel.alkyrecovery.utils.CrashlyticsLogger;
import pl.evnovel.alkyrecovery.utils.QuestionnaireVMFactory;
import pl.evnovel.alkyrecovery.utils.SystemIntents;
import pl.evnovel.alkyrecovery.utils.items.RecommendationsItem;
import pl.evnovel.alkyrecovery.utils.items.dashboard.AlkoSurveyCardItem;
import pl.evnovel.alkyrecovery.utils.items.dashboard.BadgesItem;
import pl.evnovel.alkyrecovery.utils.items.dashboard.FeelingsCardItem;
import pl.evnovel.alkyrecovery.utils.items.dashboard.GreetingCardItem;
import pl.evnovel.alkyrecovery.utils.items.dashboard.HungerCardItem;
import pl.evnovel.alkyrecovery.utils.items.dashboard.LocationCardItem;
import pl.evnovel.alkyrecovery.utils.items.dashboard.MessagesCardItem;
import pl.evnovel.alkyrecovery.utils.items.dashboard.MotivationItem;
import pl.evnovel.alkyrecovery.utils.items.dashboard.NewsfeedInteractor;
import pl.evnovel.alkyrecovery.utils.items.dashboard.NewsfeedRotatorItem;
import pl.evnovel.alkyrecovery.utils.items.dashboard.NosologicalFormItem;
import pl.evnovel.alkyrecovery.utils.items.dashboard.PrayerCardItem;
import pl.evnovel.alkyrecovery.utils.items.dashboard.PromotedContentCardItem;
import pl.evnovel.alkyrecovery.utils.items.dashboard.QuoteItem;
import pl.evnovel.alkyrecovery.utils.items.dashboard.SavingsData;
import pl.evnovel.alkyrecovery.utils.items.dashboard.SavingsItem;
import pl.evnovel.alkyrecovery.utils.items.dashboard.ShortcutsItem;
import pl.evnovel.alkyrecovery.utils.items.dashboard.SoberFromItem;
import pl.evnovel.alkyrecovery.utils.items.dashboard.TherapiesItem;
import pl.evnovel.alkyrecovery.utils.items.dashboard.TipsRotatorItem;
import pl.evnovel.alkyrecovery.utils.items.settings.SessionModel;
import pl.evnovel.alkyrecovery.utils.views.FixedDatePickerDialog;
import pl.evnovel.alkyrecovery.utils.views.ReactionsView;
import pl.evnovel.alkyrecovery.viewmodel.DashboardViewModel;
import pl.evnovel.alkyrecovery.viewmodel.ExpensesSettingsViewModel;
import pl.evnovel.alkyrecovery.viewmodel.FormState;
import pl.evnovel.alkyrecovery.viewmodel.HungerViewModel;
import pl.evnovel.alkyrecovery.viewmodel.QuestionnaireViewModel;

import rx.parse2.ParseObservable;

import timber.log.Timber;

import unnamed.DashboardFragmentPermissionsDispatcher;

@RuntimePermissions
public class DashboardFragment extends BaseFragment implements NewsfeedInteractor, TipsRotatorItem.TipsInteractor {

    /**
     * ButterKnife sets these two views in onCreateView, and unbind in onDestroyView clears them
     * again.
     */
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    /**
     * Both adapters are created in setupFastAdapter. itemAdapter holds the card list and
     * fastAdapter wraps it for the RecyclerView, so every add, set or remove below goes through
     * itemAdapter.
     */
    public FastAdapter fastAdapter;
    public ItemAdapter itemAdapter;
    /**
     * Taken from Koin in onActivityCreated and null before that, which is why updateSurvey checks
     * it.
     */
    public DashboardViewModel dashboardViewModel;
    public QuestionnaireViewModel questionnaireViewModel;
    /**
     * The latest user emitted by the view model, and null until the first emission. The savings
     * card, the hunger card's gender and the sober-date picker all read it.
     */
    public User user;

    /**
     * The two callbacks report the Google Fit outcome to the view model: the no-argument one as
     * granted and the one-argument one as not granted. They read dashboardViewModel through the
     * fragment when they run, so they work even though that field is assigned only later, in
     * onActivityCreated.
     */
    public GoogleFitManager googleFitManager = new GoogleFitManager(() -> {
        dashboardViewModel.onPassiveDataFitPermissionSet(true);
        return null;
    }, it -> {
        dashboardViewModel.onPassiveDataFitPermissionSet(false);
        return null;
    });

    /**
     * The arguments are an empty Bundle, and nothing in this class reads them.
     */
    public static BaseFragment getInstance() {
        var fragment = new DashboardFragment();
        var args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * These static helpers forward to the instance methods. The click hooks in setupFastAdapter
     * call them with DashboardFragment.this.
     */
    public static void triggerOpenSurvey(DashboardFragment fragment) {
        fragment.openSurvey();
    }

    public static void triggerFeelingDiary(DashboardFragment fragment) {
        fragment.showFeelingDiary();
    }

    public static void triggerHunger(DashboardFragment fragment) {
        fragment.showHunger();
    }

    public static void triggerMap(DashboardFragment fragment) {
        fragment.showMap();
    }

    public static void triggerExpenses(DashboardFragment fragment) {
        fragment.showExpensesDialog();
    }

    public static void triggerFormDetails(DashboardFragment fragment) {
        fragment.showFormDetails();
    }

    public static void triggerProfile(DashboardFragment fragment) {
        fragment.showProfile();
    }

    /**
     * The position is the clicked feelings card's adapter position, passed unchanged to the view
     * model.
     */
    public static void fetchFeelingsForFragment(DashboardFragment fragment, int position) {
        fragment.fetchFeelings(position);
    }

    /**
     * A null or empty dialogId opens the dialogs list tab instead of a single dialog; the messages
     * card passes null.
     */
    public static void openDialogsFromFragment(DashboardFragment fragment, String dialogId) {
        fragment.openDialogOrList(dialogId);
    }

    /**
     * Passed to both places that build a NewsfeedRotatorItem. Adding or removing a reaction goes
     * to the view model, and tapping the count opens the item's details screen.
     */
    public ReactionsView.ReactionInteractor reactionInteractor = new ReactionsView.ReactionInteractor() {

        @Override
        public void onReactionSelected(@NonNull Newsfeed newsfeed, @NotNull NewsfeedReactionType type) {
            dashboardViewModel.addReaction(newsfeed, type);
        }

        @Override
        public void onRemoveReaction(@NonNull Newsfeed newsfeed) {
            dashboardViewModel.removeReaction(newsfeed);
        }

        @Override
        public void onCountClick(@NonNull Newsfeed newsfeed) {
            // requireNonNull throws if the fragment has no context when the count is tapped.
            startActivity(NewsfeedDetailsActivity.intent(Objects.requireNonNull(getContext()), newsfeed));
        }
    };

    @Override
    public String analyticsFriendlyName() {
        return "Main screen";
    }

    @Override
    public String getTitle() {
        return getString(R.string.dashboard);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Koin resolves this view model directly, while questionnaireViewModel below comes from
        // ViewModelProviders scoped to the activity.
        dashboardViewModel = KoinJavaComponent.get(DashboardViewModel.class);

        // Each user emission rebuilds everything derived from the user: the sober-from entry in
        // the tips rotator, the savings card, the motivation card and the toolbar menu.
        dashboardViewModel.getUser().observe(this, user -> {
            // The field must be set before handleExpensesResult runs, because that method reads
            // the field and not this lambda's argument.
            this.user = user;
            updateUserHeader(user);
            // Each user emission runs handleExpensesResult with null data, separately from the expenses
            // dialog's result path. It also refreshes the toolbar menu.
            handleExpensesResult(null);
            updateUser(this.user);
            Objects.requireNonNull(getActivity()).invalidateOptionsMenu();
        });
        // The fixed cards go in this order at the top of the list. Cards added later through
        // showCard, addQuote or addPromotedNews are appended after them. itemAdapter already
        // exists here because onViewCreated runs before onActivityCreated.
        addBannerItems();
        addShortcuts();
        addTherapies();
        addNewsfeedRotator();
        addFooterItems();

        // Therapist availability and therapist lists both update the TherapiesItem that
        // addTherapies placed in the list.
        dashboardViewModel.getTherapistAvailability().observe(this, this::updateTherapistAvailability);
        dashboardViewModel.getNewsfeedList().observe(this, this::updateNewsfeedRotator);
        dashboardViewModel.getDailyMessage().observe(this, this::addQuote);
        dashboardViewModel.getPromotedNews().observe(this, this::addPromotedNews);
        // The passive-data chain works as follows. The dialog flag starts the Google Fit check, a
        // Google Fit result requests the phone-state permission, and a phone-state result requests
        // location. After each of the three results the view model is asked whether all
        // permissions are granted.
        dashboardViewModel.getShowPassiveDataDialog().observe(this, this::checkGoogleFitPermission);
        dashboardViewModel.getPassiveDataFitGranted().observe(this, it -> {
            dashboardViewModel.checkIfAllPermissionsGranted();
            DashboardFragmentPermissionsDispatcher.enableCallLogTrackingWithPermissionCheck(this);
        });
        dashboardViewModel.getPassiveDataCallsGranted().observe(this, it -> {
            dashboardViewModel.checkIfAllPermissionsGranted();
            // On Android 10 (API 29) and later, background location is requested together with
            // fine location. Earlier versions ask for fine location only.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                DashboardFragmentPermissionsDispatcher.enableLocationTrackingAllowBackgroundWithPermissionCheck(this);
            } else {
                DashboardFragmentPermissionsDispatcher.enableLocationTrackingWithPermissionCheck(this);
            }
        });
        dashboardViewModel.getPassiveDataLocationGranted().observe(this, it -> {
            dashboardViewModel.checkIfAllPermissionsGranted();
        });
        // Starts the chain once its observers are in place, when a prompt is due.
        dashboardViewModel.checkPassiveData();
        // These observers are tied to the view's lifecycle owner and stop with the view. The
        // observers above are tied to the fragment itself.
        dashboardViewModel.getTherapists().observe(getViewLifecycleOwner(), this::updateTherapists);
        dashboardViewModel.getBadges().observe(getViewLifecycleOwner(), this::updateBadges);
        dashboardViewModel.getNosologicalForm().observe(getViewLifecycleOwner(), this::updateNosologicalForm);
        dashboardViewModel.getRecommendations().observe(getViewLifecycleOwner(), this::updateRecommendations);
        dashboardViewModel.fetch();

        // Scoped to the hosting activity, so the instance outlives this fragment's replacement and
        // is shared with other users of that activity's ViewModel store.
        questionnaireViewModel = ViewModelProviders.of(
                getActivity(),
                new QuestionnaireVMFactory(KoinJavaComponent.get(QuestionnaireRepository.class))
        ).get(QuestionnaireViewModel.class);

        questionnaireViewModel.getShowQuestionnaire().observe(this, this::onQuestionnaireShown);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An expenses result carries the new amount in its intent extras, which
        // handleExpensesResult reads.
        if (requestCode == ExpensesDialogFragment.REQUEST_CODE) {
            handleExpensesResult(data);
        } else {
            // Every request code other than the expenses dialog's goes to googleFitManager, which
            // receives the result of connect().
            googleFitManager.onActivityResult(this, requestCode, resultCode, data);
        }
    }

    public final void onQuestionnaireShown(Unit unit) {

    }

    /**
     * Seeds the rotator with whatever list the newsfeed LiveData holds at this moment. Later lists
     * reach it through updateNewsfeedRotator.
     */
    public final void addNewsfeedRotator() {
        var rotatorItem = new NewsfeedRotatorItem(this, reactionInteractor);
        rotatorItem.updateNewsfeeds(dashboardViewModel.getNewsfeedList().getValue());
        itemAdapter.add(rotatorItem);
    }

    /**
     * A null or empty badge list removes the badges card; any other list shows it or replaces it.
     */
    public final void updateBadges(List<Badge> badges) {
        showCard(R.id.badges_item, badges == null || badges.isEmpty() ? null : new BadgesItem(badges));
    }

    /**
     * The survey card starts with -1 (no result yet) and the other cards come when their data
     * does: feelings and the survey score from the view model, today's hunger answers from the
     * activity's HungerViewModel, the newest public chat message from the messaging repository, the
     * nearest facility once the device's location is known and today's prayers.
     */
    public final void addFooterItems() {
        // Shown at once with -1 so the card is in place before a score arrives. Each score
        // emission then replaces it under the same identifier.
        showCard(R.id.alko_survey_card_item, new AlkoSurveyCardItem(-1));
        dashboardViewModel.getSurveyScore().observe(getViewLifecycleOwner(), score -> showCard(R.id.alko_survey_card_item, new AlkoSurveyCardItem(score)));
        // An already filled diary removes the feelings card, and an unfilled one shows it.
        dashboardViewModel.getFeelingsDiary().observe(getViewLifecycleOwner(), data -> showCard(R.id.feelings_item, data.getFilled() ? null : new FeelingsCardItem(data)));
        var hungerViewModel = ViewModelProviders.of(requireActivity()).get(HungerViewModel.class);
        // The hunger card waits for a successful answers load and for the question list to be
        // present; loading or error states leave the card as it is. Without a user yet, the card
        // gets a null gender.
        hungerViewModel.getAnsweredQuestionListLiveData().observe(getViewLifecycleOwner(), resource -> {
            if (resource.getStatus() == Status.SUCCESS && hungerViewModel.getQuestions().getValue() != null) {
                showCard(R.id.hunger_item, new HungerCardItem(resource.getData(), hungerViewModel.getQuestions().getValue(), user != null ? user.getGender() : null));
            }
        });
        hungerViewModel.fetchTodaysAnswers();
        // Only the first message of the list returned for the current date is shown. An empty list
        // removes the card, and an error is only logged, leaving the card unchanged.
        KoinJavaComponent.get(MessagingRepository.class).getMessages(new Date()).subscribe(
                messages -> showCard(R.id.messages_card_item, messages.isEmpty() ? null : new MessagesCardItem(messages.get(0))),
                throwable -> CrashlyticsLogger.Companion.log(throwable, "dashboard last message error"));
        // A location, once found, starts the facility query. A failure is only logged, so no
        // location card is added.
        new LocationHelper(requireContext()).getLastLocation(true).subscribe(this::showNearestFacility,
                throwable -> CrashlyticsLogger.Companion.log(throwable, "dashboard location error"));
        // A prayer is dated at noon of its day (Prayer.init), so this counts today's.
        ParseObservable.count(ParseQuery.getQuery(Prayer.class).whereEqualTo("date", new DateTime().withTime(12, 0, 0, 0).toDate()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(count -> showCard(R.id.prayer_card_item, new PrayerCardItem(count)),
                        throwable -> CrashlyticsLogger.Companion.log(throwable, "dashboard prayers error"));
    }

    /**
     * The nearest facility within 50 km, found as the help screen finds it (nearest first; none
     * comes back as OBJECT_NOT_FOUND); with none the card says so.
     */
    public final void showNearestFacility(Location location) {
        // Results are delivered on the main thread, where showCard changes the adapter. For
        // example, a facility 30 km away is returned and shown. When the nearest one is 60 km
        // away, the query finds nothing and the card shows its empty state.
        ParseObservable.first(ParseQuery.getQuery(Facility.class).whereWithinKilometers("location",
                        new ParseGeoPoint(location.getLatitude(), location.getLongitude()), 50.0))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(facility -> showCard(R.id.location_item, new LocationCardItem(facility)), throwable -> {
                    // Any other error is logged and leaves the location card unchanged.
                    if (throwable instanceof ParseException && ((ParseException) throwable).getCode() == ParseException.OBJECT_NOT_FOUND) {
                        showCard(R.id.location_item, new LocationCardItem(null));
                    } else {
                        CrashlyticsLogger.Companion.log(throwable, "dashboard facilities error");
                    }
                });
    }

    /**
     * Puts the card under its type id in place of the one there, appends it when there is none,
     * or removes the one there when card is null.
     */
    private void showCard(int type, @Nullable IItem card) {
        // getAdapterPosition finds the card by identifier and returns -1 when it is absent.
        // Example with type T: the first call with a card appends it at the end, a later call puts
        // the new card at that same index, and a call with null removes it. A null call with no
        // card present does nothing.
        var index = itemAdapter.getAdapterPosition(type);
        if (card == null) {
            if (index != -1) itemAdapter.remove(index);
        } else {
            // The identifier also serves as the stable id enabled by setHasStableIds, so the
            // RecyclerView treats a replacement as the same row.
            card.setIdentifier(type);
            if (index == -1) itemAdapter.add(card);
            else itemAdapter.set(index, card);
        }
    }

    /**
     * The two callbacks open meeting scheduling and the knowledge base. They return null because
     * the Kotlin callbacks expect a Unit return from Java.
     */
    public final void addShortcuts() {
        itemAdapter.add(new ShortcutsItem(
                () -> {
                    openScheduleMeeting();
                    return null;
                }, () -> {
            openKnowledgeBase();
            return null;
        }));
    }

    /**
     * TherapiesItem gets five callbacks: open a dialog or the list, choose a therapy for a
     * therapist, open a profile, open the therapist list, and open the dialog with a therapist.
     * updateTherapistAvailability and updateTherapists call this method again when the item is
     * missing.
     */
    public final void addTherapies() {
        itemAdapter.add(new TherapiesItem(id -> {
            openDialogOrList(id);
            return null;
        }, (id, type) -> {
            openTherapyChooser(id, type);
            return null;
        }, id -> {
            openTherapistProfile(id);
            return null;
        }, () -> {
            openTherapistList();
            return null;
        }, id -> {
            openTherapistDialog(id);
            return null;
        }));
    }

    /**
     * Appended with itemAdapter.add rather than showCard, so the quote card is not looked up by
     * any identifier.
     */
    public final void addQuote(DailyMessage message) {
        itemAdapter.add(new QuoteItem(message));
    }

    /**
     * Adds one card per promoted news entry, appended in list order after the cards already
     * present.
     */
    public final void addPromotedNews(List<PromotedNews> promotedNews) {
        for (PromotedNews news : promotedNews) {
            itemAdapter.add(new PromotedContentCardItem(news.getContent()));
        }
    }

    /**
     * The tips rotator is filled with the sober-from counter by updateUserHeader.
     */
    public final void addBannerItems() {
        // Both cards go in one add call, greeting first. The tips rotator is later looked up under
        // R.id.tips_item.
        itemAdapter.add(new GreetingCardItem(), new TipsRotatorItem(this));
    }

    /**
     * Null data (the user observer) computes the savings from the user; the expenses dialog's
     * result carries them. Without daily expenses (none or -1) there is no savings card.
     */
    public final void handleExpensesResult(Intent data) {
        // Example: a result without the expenses extra gives SavingsData(0). On the user path, an
        // expenses value of 0 still shows a card, since only null and -1 hide it. With null data
        // and no user yet, nothing changes.
        if (data != null) {
            showCard(R.id.savings_item, new SavingsItem(new SavingsData(data.getIntExtra(ExpensesDialogFragment.EXTRA_EXPENSES, 0))));
        } else if (user != null) {
            var expenses = user.getAlcoholExpenses();
            showCard(R.id.savings_item, expenses == null || expenses == -1 ? null
                    : new SavingsItem(new SavingsData(ExpensesSettingsViewModel.Companion.calculateSavings(user))));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setHasOptionsMenu makes the host call onCreateOptionsMenu. The event bus registration
        // made here is undone in onDestroy, the matching end of the lifecycle.
        super.onCreate(savedInstanceState);
        CrashlyticsLogger.Companion.log("Dashboard fragment create");
        setHasOptionsMenu(true);
        AlkoApplication.getEventBus().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the fragment manager attaches the
        // returned view.
        var view = inflater.inflate(R.layout.fragment_dashboard, container, false);

        // The returned unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment's own toolbar becomes the action bar, so the dashboard menu and title
        // appear on it.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getTitle());
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // The adapter must exist before it is set on the RecyclerView and before onActivityCreated
        // starts adding cards.
        setupFastAdapter();
        recyclerView.setAdapter(fastAdapter);
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        AlkoApplication.getEventBus().unregister(this);
        super.onDestroy();
    }

    public final void setupFastAdapter() {
        itemAdapter = new ItemAdapter();
        fastAdapter = FastAdapter.with(itemAdapter);
        fastAdapter.setHasStableIds(true);
        // Tapping a motivation card opens the profile and consumes the click by returning true.
        // For other items it returns false, so their own handling still runs.
        fastAdapter.setOnClickListener((v, adapter, item, position) -> {
            if (item instanceof MotivationItem) {
                startActivity(ProfileActivity.instance(requireContext()));
                return true;
            } else {
                return false;
            }
        });

        // Each hook binds to one view inside one kind of card. onBind returns that view for
        // matching view holders and super's result for all others, and onClick then runs the
        // matching action through the static helpers.
        var events = new ArrayList<ClickEventHook>();

        events.add(new ClickEventHook() {
            @Nullable
            @Override
            public View onBind(@NotNull RecyclerView.ViewHolder viewHolder) {
                if (viewHolder instanceof AlkoSurveyCardItem.ViewHolder) {
                    return ((AlkoSurveyCardItem.ViewHolder) viewHolder).toSurvey;
                }
                return super.onBind(viewHolder);
            }

            @Override
            public void onClick(@NonNull View v, int position, @NonNull FastAdapter fastAdapter, @NonNull IItem item) {
                triggerOpenSurvey(DashboardFragment.this);
            }
        });

        events.add(new ClickEventHook() {
            @Nullable
            @Override
            public View onBind(@NotNull RecyclerView.ViewHolder viewHolder) {
                if (viewHolder instanceof FeelingsCardItem.ViewHolder) {
                    return ((FeelingsCardItem.ViewHolder) viewHolder).getBinding().fillDiary;
                }
                return super.onBind(viewHolder);
            }

            @Override
            public void onClick(@NonNull View v, int position, @NonNull FastAdapter fastAdapter, @NonNull IItem item) {
                triggerFeelingDiary(DashboardFragment.this);
            }
        });

        events.add(new ClickEventHook() {
            @Nullable
            @Override
            public View onBind(@NotNull RecyclerView.ViewHolder viewHolder) {
                if (viewHolder instanceof FeelingsCardItem.ViewHolder) {
                    return ((FeelingsCardItem.ViewHolder) viewHolder).getBinding().tryAgain;
                }
                return super.onBind(viewHolder);
            }

            @Override
            public void onClick(@NonNull View v, int position, @NonNull FastAdapter fastAdapter, @NonNull IItem item) {
                // The retry receives the clicked row's adapter position.
                fetchFeelingsForFragment(DashboardFragment.this, position);
            }
        });

        events.add(new ClickEventHook() {
            @Nullable
            @Override
            public View onBind(@NotNull RecyclerView.ViewHolder viewHolder) {
                if (viewHolder instanceof HungerCardItem.ViewHolder) {
                    return ((HungerCardItem.ViewHolder) viewHolder).hungerSurvey;
                }
                return super.onBind(viewHolder);
            }

            @Override
            public void onClick(@NonNull View v, int position, @NonNull FastAdapter fastAdapter, @NonNull IItem item) {
                triggerHunger(DashboardFragment.this);
            }
        });

        events.add(new ClickEventHook() {
            @Nullable
            @Override
            public View onBind(@NotNull RecyclerView.ViewHolder viewHolder) {
                if (viewHolder instanceof LocationCardItem.ViewHolder) {
                    return ((LocationCardItem.ViewHolder) viewHolder).moreMeetings;
                }
                return super.onBind(viewHolder);
            }

            @Override
            public void onClick(@NonNull View v, int position, @NonNull FastAdapter fastAdapter, @NonNull IItem item) {
                triggerMap(DashboardFragment.this);
            }
        });

        events.add(new ClickEventHook() {
            @Nullable
            @Override
            public View onBind(@NotNull RecyclerView.ViewHolder viewHolder) {
                if (viewHolder instanceof MessagesCardItem.ViewHolder) {
                    return ((MessagesCardItem.ViewHolder) viewHolder).itemView;
                }
                return super.onBind(viewHolder);
            }

            @Override
            public void onClick(@NonNull View v, int position, @NonNull FastAdapter fastAdapter, @NonNull IItem item) {
                // null asks for no particular dialog, so the messages tab with its list opens.
                openDialogsFromFragment(DashboardFragment.this, null);
            }
        });

        events.add(new ClickEventHook() {
            @Nullable
            @Override
            public View onBind(@NotNull RecyclerView.ViewHolder viewHolder) {
                if (viewHolder instanceof AlkoSurveyCardItem.ViewHolder) {
                    return ((AlkoSurveyCardItem.ViewHolder) viewHolder).toSurvey;
                }
                return super.onBind(viewHolder);
            }

            @Override
            public void onClick(@NonNull View v, int position, @NonNull FastAdapter fastAdapter, @NonNull IItem item) {
                triggerOpenSurvey(DashboardFragment.this);
            }
        });

        events.add(new ClickEventHook() {
            @Nullable
            @Override
            public View onBind(@NotNull RecyclerView.ViewHolder viewHolder) {
                if (viewHolder instanceof SavingsItem.ViewHolder) {
                    return ((SavingsItem.ViewHolder) viewHolder).getBinding().edit;
                }
                return super.onBind(viewHolder);
            }

            @Override
            public void onClick(@NonNull View v, int position, @NonNull FastAdapter fastAdapter, @NonNull IItem item) {
                triggerExpenses(DashboardFragment.this);
            }
        });

        events.add(new ClickEventHook() {
            @Nullable
            @Override
            public View onBind(@NotNull RecyclerView.ViewHolder viewHolder) {
                if (viewHolder instanceof NosologicalFormItem.ViewHolder) {
                    return ((NosologicalFormItem.ViewHolder) viewHolder).getBinding().finishForm;
                }
                return super.onBind(viewHolder);
            }

            @Override
            public void onClick(@NonNull View v, int position, @NonNull FastAdapter fastAdapter, @NonNull IItem item) {
                triggerFormDetails(DashboardFragment.this);
            }
        });

        events.add(new ClickEventHook() {
            @Nullable
            @Override
            public View onBind(@NotNull RecyclerView.ViewHolder viewHolder) {
                if (viewHolder instanceof BadgesItem.ViewHolder) {
                    return ((BadgesItem.ViewHolder) viewHolder).getBinding().showChallenges;
                }
                return super.onBind(viewHolder);
            }

            @Override
            public void onClick(@NonNull View v, int position, @NonNull FastAdapter fastAdapter, @NonNull IItem item) {
                triggerProfile(DashboardFragment.this);
            }
        });

        // All hooks are registered together, after the list is built.
        fastAdapter.addEventHooks(events);
    }

    @Override
    public void onCreateOptionsMenu(@NotNull Menu menu, @NotNull MenuInflater inflater) {
        // onOptionsItemSelected handles R.id.action_settings from this menu and passes other ids
        // to super.
        inflater.inflate(R.menu.dashboard_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NotNull MenuItem item) {
        var id = item.getItemId();
        if (id == R.id.action_settings) {
            // The item counts as handled even when there is no context to start the settings
            // screen.
            if (getContext() != null) {
                startActivity(new Intent(getContext(), SettingsActivity.class));
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void newsfeedComments(@NotNull Newsfeed newsfeed) {
        startActivity(NewsfeedDetailsActivity.intent(requireContext(), newsfeed));
    }

    @Override
    public void shareNewsfeed(@NotNull Newsfeed newsfeed) {
        // The analytics event records the newsfeed title, or an empty string when the item has
        // none.
        logEvent(Collections.singletonList(new Pair<>(
                "content", "Newsfeed from dashboard: " + (newsfeed.getTitle() != null ? newsfeed.getTitle() : "")
        )), "share");

        // title holds the link. A link is shared as a URL; without one, the content is shared as
        // text; with neither, nothing is started.
        String title = newsfeed.getLink();
        String content = newsfeed.getContent();
        if (title != null) {
            startActivity(SystemIntents.shareUrl(requireContext(), title));
        } else if (content != null) {
            startActivity(SystemIntents.shareText(requireContext(), content));
        }
    }

    @Override
    public void onNewsfeedItemClick(@NotNull Newsfeed newsfeed) {
        // Custom newsfeed items do not open details, and no tap does while the fragment is
        // detached from its activity.
        if (getActivity() != null && !newsfeed.isCustom()) {
            startActivity(NewsfeedDetailsActivity.intent(getActivity(), newsfeed));
        }
    }

    public final void updateUserHeader(User user) {
        // Adds a SoberFromItem for this user to the tips rotator when the rotator is in the list;
        // without the rotator, nothing happens.
        var index = itemAdapter.getAdapterPosition(R.id.tips_item);
        if (index != -1) {
            ((TipsRotatorItem) itemAdapter.getAdapterItem(index)).addItem(new SoberFromItem(user));
            // the rotator's list has a fixed size, so its row is measured again from here
            fastAdapter.notifyAdapterItemChanged(index);
        }
    }

    /**
     * This only ends because the TherapiesItem that addTherapies adds is found under the
     * identifier R.id.therapies_item; if the two ever differ, the retry below calls itself without end.
     */
    public final void updateTherapistAvailability(List<TherapistAvailabilityWrapper> therapists) {
        int index = itemAdapter.getAdapterPosition(R.id.therapies_item);
        if (index == -1) {
            addTherapies();
            updateTherapistAvailability(therapists);
        } else {
            var item = (TherapiesItem) itemAdapter.getAdapterItem(index);
            item.updateData(getContext(), therapists);
        }
    }

    public final void updateTherapists(List<User> therapists) {
        // A missing TherapiesItem is added again before the retry. A null list leaves an existing
        // item untouched.
        int index = itemAdapter.getAdapterPosition(R.id.therapies_item);
        if (index == -1) {
            addTherapies();
            updateTherapists(therapists);
        } else {
            if (therapists != null) {
                var item = (TherapiesItem) itemAdapter.getAdapterItem(index);
                item.updateTherapists(therapists);
            }
        }
    }

    public final void updateNosologicalForm(FormState formState) {
        // The form card stays only while the form is incomplete; a null or complete form removes
        // it.
        showCard(R.id.nosological_form_item, formState == null || formState.isComplete() ? null : new NosologicalFormItem(formState));
    }

    @Override
    public void onSoberEditClick() {
        // The picker starts on the saved sober date. DatePickerDialog counts months from 0 and
        // Joda-Time from 1, hence the -1 here and the +1 in the callback: a saved month 3 opens as
        // index 2, and picking index 2 gives month 3 again.
        var dateTime = new DateTime(user.getSoberDate());
        DatePickerDialog datePickerDialog = new FixedDatePickerDialog(getContext(),
                (view, year, monthOfYear, dayOfMonth) -> {
                    // The chosen day is stored at noon, and the user is then saved through the
                    // view model.
                    DateTime selectedDate = new DateTime(year, monthOfYear + 1, dayOfMonth, 12, 0);
                    user.setSoberDate(selectedDate.toDate());
                    dashboardViewModel.saveUser(user);
                }, dateTime.getYear(), dateTime.getMonthOfYear() - 1,
                dateTime.getDayOfMonth());

        // Days after the current moment cannot be picked.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Again on each return, so a form finished in FormDetailsActivity updates its card.
        dashboardViewModel.fetchNosologicalForm();
    }

    public final void updateRecommendations(List<SessionModel> recommendations) {
        // Stays null for a null or empty list, so showCard removes the recommendations card.
        RecommendationsItem item = null;
        if (recommendations != null && !recommendations.isEmpty()) {
            // The first callback schedules a meeting with the chosen therapist, and the second
            // opens the recommendations screen with the given text. The width is the screen width
            // minus three default paddings, for example 1080 px - 3 × 48 px = 936 px; the height
            // wraps the content.
            item = new RecommendationsItem(therapist -> {
                startActivity(ScheduleMeetingActivity.intent(requireContext(), therapist, null));
                return null;
            }, text -> {
                startActivity(RecommendationsActivity.intent(requireContext(), text));
                return null;
            }, getResources().getDisplayMetrics().widthPixels - 3 * getResources().getDimensionPixelSize(R.dimen.default_padding),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            item.updateData(recommendations, null);
        }
        showCard(R.id.recommendations_item, item);
    }

    public final void openTherapistList() {
        startActivity(TherapistListActivity.instance(requireContext()));
    }

    public final void updateUser(User user) {
        // Without private data, or without a motivation image, the motivation card is removed.
        var image = user.getPrivateData() != null ? user.getPrivateData().getMotivationImage() : null;
        showCard(R.id.motivation_item, image == null ? null : new MotivationItem(image));
    }

    public final void updateNewsfeedRotator(List<Newsfeed> newsfeeds) {
        // There are four cases. No rotator and an empty list does nothing. No rotator and a
        // non-empty list appends a new rotator. A present rotator is removed for an empty list and
        // refilled otherwise, and in both cases the whole list is redrawn afterwards.
        var index = itemAdapter.getAdapterPosition(R.id.newsfeed_rotator_item);
        if (index == -1) {
            // item not in adapter
            if (!newsfeeds.isEmpty()) {
                var rotatorItem = new NewsfeedRotatorItem(this, reactionInteractor);
                rotatorItem.updateNewsfeeds(newsfeeds);
                itemAdapter.add(rotatorItem);
            }
        } else {
            if (newsfeeds.isEmpty()) {
                itemAdapter.remove(index);
                fastAdapter.notifyAdapterDataSetChanged();
            } else {
                ((NewsfeedRotatorItem) itemAdapter.getAdapterItem(index)).updateNewsfeeds(newsfeeds);
                fastAdapter.notifyAdapterDataSetChanged();
            }
        }
    }

    public void updateSurvey() {
        // The null check covers calls made before onActivityCreated sets dashboardViewModel; such
        // calls only log.
        Timber.tag("SURVEY").i("update survey");
        if (dashboardViewModel != null) {
            Timber.tag("SURVEY").i("view model ");
            dashboardViewModel.fetchSurveyScore();
        }
    }

    @SuppressLint("CheckResult")
    public final void fetchFeelings(int position) {
        dashboardViewModel.fetchFeelings(position);
    }

    public final void checkGoogleFitPermission(boolean isShowNeeded) {
        // Returns early when no prompt is due or the fragment is detached, and nothing is reported
        // to the view model in that case.
        if (!isShowNeeded || getContext() == null) {
            return;
        }
        // With the prompt allowed and Google Fit installed, an existing permission reports true at
        // once. Otherwise the rationale appears: No reports false, and Yes connects to Google Fit,
        // whose outcome comes back through onActivityResult and googleFitManager's callbacks. If
        // Google Fit is not installed, or the prompt is not allowed, the existing permission state
        // is reported as it is.
        if (dashboardViewModel.showPassiveDataFitPermission()) {
            if (GoogleFitResolver.isGoogleFitInstalled(getContext())) {
                if (googleFitManager.hasGoogleFitPermission(getContext())) {
                    dashboardViewModel.onPassiveDataFitPermissionSet(true);
                } else {
                    showPermissionRationale(
                            R.string.permission_passive_data_fit_rationale,
                            new PermissionRequest() {
                                @Override
                                public void cancel() {
                                    dashboardViewModel.onPassiveDataFitPermissionSet(false);
                                }

                                @Override
                                public void proceed() {
                                    // If the context is gone or Google Fit is not installed at
                                    // this point, proceed reports nothing.
                                    if (getContext() != null && GoogleFitResolver.isGoogleFitInstalled(requireContext())) {
                                        googleFitManager.connect(DashboardFragment.this);
                                    }
                                }
                            }
                    );
                }
            } else {
                dashboardViewModel.onPassiveDataFitPermissionSet(googleFitManager.hasGoogleFitPermission(getContext()));
            }
        } else {
            dashboardViewModel.onPassiveDataFitPermissionSet(googleFitManager.hasGoogleFitPermission(getContext()));
        }
    }

    public final void openScheduleMeeting() {
        startActivity(ScheduleMeetingActivity.intent(Objects.requireNonNull(getContext())));
    }

    public final void openKnowledgeBase() {
        startActivity(KnowledgeBaseActivity.intent(Objects.requireNonNull(getContext()), false));
    }

    public final void openTherapistDialog(@NonNull String id) {
        // The view model looks up the dialog for this therapist and calls back with its id. A null
        // id opens nothing.
        dashboardViewModel.openDialogByTherapistId(id, (dialogId) -> {
            if (dialogId != null) {
                startActivity(DialogActivity.instance(requireContext(), dialogId, null));
            }
            return null;
        });
    }

    public final void openTherapistProfile(@NotNull String id) {
        startActivity(ProfileUserActivity.instance(requireContext(), id, true, false));
    }

    public final void openDialogOrList(@Nullable String dialogId) {
        // The cast assumes the host is a MainActivity; with no activity, nothing happens.
        // Bottom-navigation index 2 is selected before the list fragment is shown.
        var activity = ((MainActivity) getActivity());
        if (activity != null) {
            if (dialogId != null && !dialogId.isEmpty()) {
                startActivity(DialogActivity.instance(requireContext(), dialogId, null));
            } else {
                activity.bottomNavigation.setSelectedIndex(2, true);
                activity.showFragment(DialogsListFragmentNew.instance(true), false);
            }
        }
    }

    public final void openTherapyChooser(@NotNull String therapistId, @Nullable String therapistName) {
        // The CMD client type asks for the therapy type in a dialog first, and only when a
        // fragment manager exists. Other client types go straight to the therapist's profile,
        // passing the name along.
        if (BuildConfig.CLIENT_TYPE == ClientType.CMD) {
            if (getFragmentManager() != null) {
                TherapyTypeChooserDialogFragment.Companion.display(getFragmentManager(), therapistId, therapistName);
            }
        } else {
            // open directly
            startActivity(ProfileUserActivity.instance(requireContext(), therapistId, true, true, therapistName));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The dispatcher matches the request code to the pending check and calls the granted,
        // denied or never-ask method below.
        DashboardFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * The phone-state result is reported to the view model: true on grant, and false on both
     * denial and never-ask.
     */
    @NeedsPermission(Manifest.permission.READ_PHONE_STATE)
    public void enableCallLogTracking() {
        dashboardViewModel.onPassiveDataCallsGranted(true);
    }

    @OnPermissionDenied(Manifest.permission.READ_PHONE_STATE)
    public void onReadPhoneStatePermissionDenied() {
        dashboardViewModel.onPassiveDataCallsGranted(false);
    }

    @OnShowRationale(Manifest.permission.READ_PHONE_STATE)
    public void showRationaleForReadPhoneState(PermissionRequest request) {
        // The user's Yes or No in the rationale dialog continues or cancels the system request.
        showPermissionRationale(
                R.string.permission_passive_data_call_log_rationale,
                request
        );
    }

    @OnNeverAskAgain(Manifest.permission.READ_PHONE_STATE)
    public void showNeverAskForReadPhoneState() {
        dashboardViewModel.onPassiveDataCallsGranted(false);
    }

    /**
     * Location results go to onPassiveDataLocationSet: true on grant, and false on both denial and
     * never-ask.
     */
    @NeedsPermission({Manifest.permission.ACCESS_FINE_LOCATION})
    public void enableLocationTracking() {
        dashboardViewModel.onPassiveDataLocationSet(true);
    }

    @OnPermissionDenied(Manifest.permission.ACCESS_FINE_LOCATION)
    public void onLocationPermissionDenied() {
        dashboardViewModel.onPassiveDataLocationSet(false);
    }

    @OnShowRationale(Manifest.permission.ACCESS_FINE_LOCATION)
    public void showRationaleForLocation(PermissionRequest request) {
        showPermissionRationale(
                R.string.permission_passive_data_location_rationale,
                request
        );
    }

    @OnNeverAskAgain(Manifest.permission.ACCESS_FINE_LOCATION)
    public void showNeverAskForLocation() {
        dashboardViewModel.onPassiveDataLocationSet(false);
    }

    /**
     * The Android 10 and later variant, which requests background location together with fine
     * location; granting both reports true.
     */
    @NeedsPermission({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION})
    @RequiresApi(api = Build.VERSION_CODES.Q)
    public void enableLocationTrackingAllowBackground() {
        dashboardViewModel.onPassiveDataLocationSet(true);
    }

    @OnPermissionDenied({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION})
    @RequiresApi(api = Build.VERSION_CODES.Q)
    public void onBackgroundLocationPermissionDenied() {
        // A denial here may cover only background location. False is reported only when fine
        // location itself is denied, so fine-only access leaves the view model without a location
        // result.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED) {
            dashboardViewModel.onPassiveDataLocationSet(false);
        }
    }

    @OnShowRationale({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION})
    @RequiresApi(api = Build.VERSION_CODES.Q)
    public void showBackgroundLocationRationale(PermissionRequest request) {
        showPermissionRationale(
                R.string.permission_passive_data_location_rationale,
                request
        );
    }

    @OnNeverAskAgain({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION})
    @RequiresApi(api = Build.VERSION_CODES.Q)
    public void showNeverAskForBackgroundLocation() {
        dashboardViewModel.onPassiveDataLocationSet(false);
    }

    public final void showPermissionRationale(int rationale, PermissionRequest request) {
        // Without a context, no dialog appears, and the request is neither continued nor
        // cancelled. The dialog cannot be dismissed without choosing, so one of the two callbacks
        // runs.
        if (getContext() != null) {
            new MaterialDialog.Builder(getContext())
                    .title(R.string.permissions_needed)
                    .content(rationale)
                    .positiveText(R.string.yes)
                    .onPositive((dialog, which) -> request.proceed())
                    .negativeText(R.string.no)
                    .onNegative((dialog, which) -> request.cancel())
                    .cancelable(false)
                    .show();
        }
    }

    /**
     * The expenses dialog's request code, set as the target request code, routes the dialog's
     * result into onActivityResult and handleExpensesResult.
     */
    public final void showExpensesDialog() {
        // Without a fragment manager, the dialog is not shown.
        if (getFragmentManager() != null) {
            var fragment = new ExpensesDialogFragment();
            fragment.setTargetFragment(this, ExpensesDialogFragment.REQUEST_CODE);
            fragment.show(getFragmentManager(), "ExpensesDialogFragment");
        }
    }

    public final void showProfile() {
        startActivity(ProfileActivity.instance(requireContext(), true));
    }

    public final void showFeelingDiary() {
        // Switches MainActivity to bottom-navigation index 1 and shows the feelings diary there.
        // showHunger does the same with index 3.
        var activity = (MainActivity) getActivity();
        if (activity != null) {
            activity.bottomNavigation.setSelectedIndex(1, true);
            activity.showFragment(MainFeelingDiaryFragment.Companion.getInstance(), false);
        }
    }

    public final void showHunger() {
        var activity = (MainActivity) getActivity();
        if (activity != null) {
            activity.bottomNavigation.setSelectedIndex(3, true);
            activity.showFragment(HungerFragment.getInstance(), false);
        }
    }

    public final void showFormDetails() {
        // Hands the current form entry to the view model before FormDetailsActivity opens. This
        // runs from the form card's hook, and showCard only adds that card for a non-null,
        // incomplete form.
        dashboardViewModel.setRepoFormEntry(
                dashboardViewModel.getNosologicalForm().getValue().getEntry()
        );
        startActivity(FormDetailsActivity.instance(requireContext()));
    }

    public final void showMap() {
        if (getActivity() != null) {
            startActivity(new Intent(getActivity(), MapActivity.class));
        }
    }

    /**
     * The survey's result returns with SurveyActivity.REQUEST_CODE.
     */
    public final void openSurvey() {
        if (getActivity() != null) {
            startActivityForResult(SurveyActivity.Companion.instance(getActivity(), false), SurveyActivity.REQUEST_CODE);
        }
    }
}
