/*
 * Runs a daily yes/no hunger questionnaire as a swipeable card stack, with a list of the answers
 * given so far and a summary of how many were yes or no. An activity-scoped HungerViewModel
 * supplies the question list, the answered pairs for the selected date, and signals for rewinding
 * a card and for showing the previous-question control; the fragment observes these and redraws.
 * Each new answer list goes through renderAnswers, which rebuilds the card stack from the
 * questions not yet answered, refreshes the answer list and counters, and switches the visible
 * sections. A swipe or a yes/no tap leads to answerCard, which reports the answer back to the view
 * model. Only the selected date equal to today accepts new answers; past dates show a read-only
 * summary.
 */
package pl.evnovel.alkyrecovery.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.annimon.stream.Stream;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.parse.ParseUser;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;
import com.yuyakaido.android.cardstackview.CardStackListener;
import com.yuyakaido.android.cardstackview.CardStackView;
import com.yuyakaido.android.cardstackview.Direction;
import com.yuyakaido.android.cardstackview.Duration;
import com.yuyakaido.android.cardstackview.RewindAnimationSetting;
import com.yuyakaido.android.cardstackview.StackFrom;
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting;

import java.util.Calendar;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import pl.evnovel.alkyrecovery.HungerSummaryActivity;
import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.api.model.HungerSurveyDictionary;
import pl.evnovel.alkyrecovery.api.model.User;
import pl.evnovel.alkyrecovery.fragment.base.BaseFragment;
import pl.evnovel.alkyrecovery.utils.CardStackAdapter;
import pl.evnovel.alkyrecovery.utils.DateHelper;
import pl.evnovel.alkyrecovery.utils.items.HungerQuestionItem;
import pl.evnovel.alkyrecovery.utils.views.FixedDatePickerDialog;
import pl.evnovel.alkyrecovery.viewmodel.HungerViewModel;

public class HungerFragment extends BaseFragment {

    @BindView(R.id.yesButton)
    public Button yesButton;
    @BindView(R.id.noButton)
    public Button noButton;

    @BindView(R.id.date_input)
    public TextView dateInput;
    @BindView(R.id.date_name)
    public TextView dateName;
    @BindView(R.id.negative_summary_counter)
    public TextView negativeSummaryCounter;
    @BindView(R.id.positive_summary_counter)
    public TextView positiveSummaryCounter;
    @BindView(R.id.tip)
    public CardView tip;
    @BindView(R.id.hunger_refresh)
    public Button refresh;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.prevQuestionButton)
    public ImageView prevQuestionButton;
    @BindView(R.id.prevQuestionLabel)
    public TextView prevQuestionLabel;
    @BindView(R.id.prevQuestionLayout)
    public LinearLayout prevQuestionLayout;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.message)
    public TextView message;
    @BindView(R.id.cardStackView)
    public CardStackView cardStackView;
    @BindView(R.id.buttonsContainer)
    public LinearLayout buttonsContainer;
    @BindView(R.id.shuffle_container)
    public RelativeLayout shuffleContainer;
    @BindView(R.id.answers_container)
    public LinearLayout answersContainer;
    @BindView(R.id.summary_container)
    public LinearLayout summaryContainer;
    @BindView(R.id.summary_counter_container)
    public LinearLayout summaryCountersContainer;
    @BindView(R.id.negativeSummaryLabel)
    public TextView negativeSummaryLabel;
    @BindView(R.id.positiveSummaryLabel)
    public TextView positiveSummaryLabel;
    @BindView(R.id.answer_count)
    public TextView answerCount;

    /**
     * Rebuilt by setupDatePicker on every selected-date emission, so it is null until the view
     * model first emits a date.
     */
    public FixedDatePickerDialog datePickerDialog;
    /**
     * Obtained with the activity as owner, so the same instance is shared by every fragment of
     * that activity and survives this fragment's view being recreated.
     */
    public HungerViewModel viewModel;
    /**
     * Null until the first successful render calls setupCardStack, and replaced on every later
     * render; the yes/no handlers and setPrevQuestionEnabled check for null for that reason.
     */
    public CardStackLayoutManager cardStackLayoutManager;
    /**
     * Holds one row per answered question for the selected date; answerCard appends to it directly
     * and renderAnswers rebuilds it when needed.
     */
    public ItemAdapter<HungerQuestionItem> itemAdapter = new ItemAdapter<>();
    public FastAdapter<HungerQuestionItem> fastAdapter = FastAdapter.with(itemAdapter);
    /**
     * Epoch millis of the date the list was last rebuilt for; Long.MIN_VALUE means no date yet, so
     * the first render with a known date always rebuilds the list.
     */
    private long renderedDateMillis = Long.MIN_VALUE;

    public HungerFragment() {
    }

    /**
     * Creates the fragment with an empty arguments bundle; nothing is read back from it.
     */
    public static BaseFragment getInstance() {
        HungerFragment hungerFragment = new HungerFragment();
        Bundle args = new Bundle();
        hungerFragment.setArguments(args);
        return hungerFragment;
    }

    @Override
    public String getTitle() {
        return getString(R.string.hunger_diary);
    }

    /**
     * A plain vertical list with nested scrolling off, so it scrolls with its parent rather than
     * on its own.
     */
    public final void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
        recyclerView.setAdapter(fastAdapter);
    }

    /**
     * Inflates the summary menu but hides its summary action on this screen.
     */
    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.summary_menu, menu);
        menu.findItem(R.id.action_summary).setVisible(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hunger, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Options-menu callbacks only reach this fragment after this call.
        setHasOptionsMenu(true);

        tip.setVisibility(View.GONE);

        shuffleContainer.setVisibility(View.VISIBLE);
        prevQuestionLayout.setVisibility(View.VISIBLE);
        buttonsContainer.setVisibility(View.VISIBLE);
        summaryContainer.setVisibility(View.GONE);

        // Observers are added before setTodayDate and fetchTodaysAnswers below, so the first date
        // and the first load result reach them.
        viewModel = ViewModelProviders.of(getActivity()).get(HungerViewModel.class);

        // ERROR hides the loading dialog, shows the message and leaves only the error text and the
        // refresh button visible; LOADING shows the dialog; SUCCESS renders.
        viewModel.getAnsweredQuestionListLiveData().observe(getViewLifecycleOwner(), resource -> {
            switch (resource.getStatus()) {
                case ERROR:
                    hideLoadingDialog();

                    Toast.makeText(getActivity(), resource.getMessage(), Toast.LENGTH_SHORT).show();

                    message.setText(R.string.loading_data_error);

                    summaryContainer.setVisibility(View.VISIBLE);
                    refresh.setVisibility(View.VISIBLE);
                    answersContainer.setVisibility(View.GONE);
                    summaryCountersContainer.setVisibility(View.GONE);
                    shuffleContainer.setVisibility(View.GONE);
                    prevQuestionLayout.setVisibility(View.GONE);
                    buttonsContainer.setVisibility(View.GONE);

                    break;
                case LOADING:
                    showLoadingDialog();
                    break;
                case SUCCESS:
                    // Renders only once both the answers and the question list are present; if the
                    // questions have not arrived yet, the loading dialog stays up until a later
                    // emission.
                    if (viewModel.getAnsweredQuestionListLiveData().getValue() != null) {
                        if (viewModel.getAnsweredQuestionListLiveData().getValue().getData() != null) {
                            if (viewModel.getQuestions().getValue() != null) {
                                hideLoadingDialog();

                                renderAnswers(resource.getData());

                                refresh.setVisibility(View.GONE);
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        });

        // A removed answer brings the last swiped card back, using the rewind animation set in
        // setupCardStack.
        viewModel.removedAnswer.observe(getViewLifecycleOwner(), hungerSurveyAnswer -> {
            cardStackView.rewind();
        });

        // Turns the previous-question control back on after setupPrevQuestionButtons turned it off
        // for the click.
        viewModel.showPrevQuestionButton.observe(getViewLifecycleOwner(), show -> {
            prevQuestionLayout.setVisibility(show ? View.VISIBLE : View.GONE);
            setPrevQuestionEnabled(true);
        });

        // Each selected date recreates the picker, so it opens on that date, and updates the date
        // labels.
        viewModel.getSelectedDate().observe(getViewLifecycleOwner(), date -> {
            setupDatePicker(date);
        });

        viewModel.setTodayDate();
        viewModel.fetchTodaysAnswers();

        return view;
    }

    /**
     * Rebuilds the card stack, the answer list, the counters and the labels from the answered
     * pairs, then chooses which sections to show. It relies on the view model's question list
     * being non-null, which the SUCCESS branch checks before calling.
     */
    public final void renderAnswers(List<Pair<HungerSurveyDictionary, Boolean>> answers) {
        setupCardStack(answers);

        // The list is rebuilt only when its size or the selected date differs, because answerCard
        // already appends each swiped answer; when that answer comes back from the view model the
        // sizes match and nothing is added twice.
        Calendar selectedDate = viewModel.getSelectedDate().getValue();
        // When no date is selected, the last rendered date is reused, so only a size change can
        // trigger a rebuild.
        long selectedMillis = selectedDate != null ? selectedDate.getTimeInMillis() : renderedDateMillis;
        if (itemAdapter.getAdapterItemCount() != answers.size() || selectedMillis != renderedDateMillis) {
            renderedDateMillis = selectedMillis;
            itemAdapter.clear();

            for (Pair<HungerSurveyDictionary, Boolean> p : answers) {
                itemAdapter.add(new HungerQuestionItem(p.first.getQuestion(), p.second));
            }

            fastAdapter.notifyAdapterDataSetChanged();
        }

        updateSummaryCounters(answers);

        // Shows answered versus total, e.g. 3 answers out of 10 questions pass 3 and 10.
        answerCount.setText(getResources().getString(R.string.x_from_y, answers.size(), viewModel.getQuestions().getValue().size()));
        // The number of the next question, one past the answered count: 3 answered out of 10
        // passes 4 and 10.
        prevQuestionLabel.setText(getResources().getString(R.string.question_x_from_y, answers.size() + 1, viewModel.getQuestions().getValue().size()));

        // Today with no answers or some answers shows the cards and buttons; today with every
        // question answered hides them and shows the summary.
        if (viewModel.isToday()) {
            if (answers.size() == 0) {
                answersContainer.setVisibility(View.VISIBLE);
                summaryContainer.setVisibility(View.GONE);

                shuffleContainer.setVisibility(View.VISIBLE);
                prevQuestionLayout.setVisibility(View.VISIBLE);
                buttonsContainer.setVisibility(View.VISIBLE);
            } else if (answers.size() < viewModel.getQuestions().getValue().size()) {
                answersContainer.setVisibility(View.VISIBLE);

                shuffleContainer.setVisibility(View.VISIBLE);
                prevQuestionLayout.setVisibility(View.VISIBLE);
                buttonsContainer.setVisibility(View.VISIBLE);

                summaryContainer.setVisibility(View.GONE);
            } else {
                answersContainer.setVisibility(View.VISIBLE);
                summaryContainer.setVisibility(View.VISIBLE);

                shuffleContainer.setVisibility(View.GONE);
                prevQuestionLayout.setVisibility(View.GONE);
                buttonsContainer.setVisibility(View.GONE);
            }
        } else {
            if (answers.size() == 0) {
                answersContainer.setVisibility(View.GONE);
            } else {
                answersContainer.setVisibility(View.VISIBLE);
            }

            shuffleContainer.setVisibility(View.GONE);
            prevQuestionLayout.setVisibility(View.GONE);
            buttonsContainer.setVisibility(View.GONE);
            summaryContainer.setVisibility(View.VISIBLE);

            refresh.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.date_input)
    public void onDateInputClicked() {
        datePickerDialog.show();
    }

    /**
     * Sets a left swipe animation and triggers it, so tapping No follows the same onCardSwiped
     * path as dragging the card left.
     */
    @OnClick(R.id.noButton)
    public void onNoClick() {
        if (cardStackLayoutManager != null) {
            cardStackLayoutManager.setSwipeAnimationSetting(createSwipeAnimation(Direction.Left));
            cardStackView.swipe();
        }
    }

    /**
     * The summary action opens HungerSummaryActivity; any other item goes to the base class.
     */
    @Override
    public boolean onOptionsItemSelected(@NotNull MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_summary) {
            Intent intent = new Intent(getActivity(), HungerSummaryActivity.class);
            startActivity(intent);
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @OnClick(R.id.hunger_refresh)
    public void onRefreshClicked() {
        // Used from the error state, where the refresh button is the only way to retry loading.
        viewModel.fetch();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupToolbar();
        initRecyclerView();
        setupPrevQuestionButtons();
        bindSummaryLabels();
    }

    /**
     * Sets a right swipe animation, which answerCard records as a yes answer.
     */
    @OnClick(R.id.yesButton)
    public void onYesClick() {
        if (cardStackLayoutManager != null) {
            cardStackLayoutManager.setSwipeAnimationSetting(createSwipeAnimation(Direction.Right));
            cardStackView.swipe();
        }
    }

    /**
     * The layout and the icon share one handler, which asks the view model to undo the last answer
     * and disables the control and horizontal swiping until showPrevQuestionButton emits, so
     * repeated taps cannot queue several undos.
     */
    public final void setupPrevQuestionButtons() {
        View.OnClickListener onClick = v -> {
            viewModel.onPrevQuestionClick();
            setPrevQuestionEnabled(false);
        };

        prevQuestionLayout.setOnClickListener(onClick);
        prevQuestionButton.setOnClickListener(onClick);
    }

    /**
     * Chooses gendered label variants when the current user's gender is set, and neutral ones
     * otherwise.
     */
    public final void bindSummaryLabels() {
        User me = new User(ParseUser.getCurrentUser());
        negativeSummaryLabel.setText(!me.isGenderSet() ? R.string.not_experienced
                : me.isWoman() ? R.string.not_experienced_w : R.string.not_experienced_m);
        positiveSummaryLabel.setText(!me.isGenderSet() ? R.string.experienced_yet
                : me.isWoman() ? R.string.experienced_yet_w : R.string.experienced_yet_m);
    }

    public final void setupToolbar() {
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getTitle());
        }
    }

    /**
     * Counts yes answers and takes the rest as no: 5 answers with 4 yes give positive 4 and
     * negative 1, which selects the first conclusion text.
     */
    public final void updateSummaryCounters(List<Pair<HungerSurveyDictionary, Boolean>> answers) {
        long positive = Stream.of(answers)
                .filter(item -> item.second)
                .count();

        long negative = answers.size() - positive;

        // More than 3 yes answers gives the first conclusion, 1 to 3 gives the second, and none
        // gives the third.
        if (positive > 3) {
            message.setText(R.string.hunger_conlusion_1);
        } else if (positive > 0) {
            message.setText(R.string.hunger_conlusion_2);
        } else {
            message.setText(R.string.hunger_conlusion_3);
        }


        // An empty list overrides the conclusion chosen above with the empty-diary text and hides
        // the counters.
        if (positive == 0 && negative == 0) {
            message.setText(R.string.hunger_diary_empty);

            answersContainer.setVisibility(View.GONE);
            summaryCountersContainer.setVisibility(View.GONE);
            refresh.setVisibility(View.GONE);
        } else {
            negativeSummaryCounter.setText(String.valueOf(negative));
            positiveSummaryCounter.setText(String.valueOf(positive));

            answersContainer.setVisibility(View.VISIBLE);
            summaryCountersContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Also locks or unlocks horizontal card dragging, so no card can be swiped while an undo is
     * pending.
     */
    public final void setPrevQuestionEnabled(boolean enabled) {
        prevQuestionButton.setEnabled(enabled);
        prevQuestionLayout.setEnabled(enabled);

        if (cardStackLayoutManager != null) {
            cardStackLayoutManager.setCanScrollHorizontal(enabled);
        }
    }

    /**
     * Creates a new layout manager and adapter on every render, so the top position starts again
     * at 0 for the remaining cards. Answered questions are matched against the question list with
     * contains, which depends on HungerSurveyDictionary equality.
     */
    public final void setupCardStack(List<Pair<HungerSurveyDictionary, Boolean>> answers) {
        List<HungerSurveyDictionary> questionsAlreadyAwned = Stream.of(answers)
                .map(m -> m.first)
                .toList();

        // Only questions not answered yet are shown as cards
        List<HungerSurveyDictionary> questionsIgnore = Stream.of(viewModel.getQuestions().getValue())
                .filter(q -> !questionsAlreadyAwned.contains(q))
                .toList();

        // Dragging right highlights Yes and any other direction highlights No; a swipe or a cancel
        // returns both buttons to the plain style.
        cardStackLayoutManager = new CardStackLayoutManager(getContext(), new CardStackListener() {
            @Override
            public void onCardDragging(Direction direction, float ratio) {
                if (direction == Direction.Right) {
                    setGradientButtonStyle(yesButton);
                    setPlainButtonStyle(noButton);
                } else {
                    setGradientButtonStyle(noButton);
                    setPlainButtonStyle(yesButton);
                }
            }

            @Override
            public void onCardSwiped(Direction direction) {
                setPlainButtonStyle(noButton);
                setPlainButtonStyle(yesButton);

                answerCard(direction);
            }

            @Override
            public void onCardRewound() {

            }

            @Override
            public void onCardCanceled() {
                setPlainButtonStyle(noButton);
                setPlainButtonStyle(yesButton);
            }

            @Override
            public void onCardAppeared(View view, int position) {

            }

            @Override
            public void onCardDisappeared(View view, int position) {

            }
        });

        // Shows up to three cards stacked from the bottom, 8 units apart, and allows only
        // horizontal swipes.
        cardStackLayoutManager.setStackFrom(StackFrom.Bottom);
        cardStackLayoutManager.setVisibleCount(3);
        cardStackLayoutManager.setTranslationInterval(8.0f);
        cardStackLayoutManager.setDirections(Direction.HORIZONTAL);
        cardStackLayoutManager.setCanScrollHorizontal(true);
        cardStackLayoutManager.setCanScrollVertical(false);
        // A rewound card comes back from the bottom with a decelerating animation.
        cardStackLayoutManager.setRewindAnimationSetting(
                new RewindAnimationSetting.Builder()
                        .setDirection(Direction.Bottom)
                        .setDuration(Duration.Normal.duration)
                        .setInterpolator(new DecelerateInterpolator())
                        .build()
        );

        cardStackView.setLayoutManager(cardStackLayoutManager);
        // The adapter receives the current user's gender along with the unanswered questions.
        cardStackView.setAdapter(new CardStackAdapter(questionsIgnore, new User(ParseUser.getCurrentUser()).getGender()));
    }

    /**
     * Uses one gradient drawable up to API 24 and another above it, with white text.
     */
    public final void setGradientButtonStyle(Button button) {
        if (getContext() != null) {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
                button.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ic_button_background_gradient));
            } else {
                button.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.drawable_button_gradient));
            }

            button.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        }
    }

    /**
     * Mirrors setGradientButtonStyle with the plain drawables and purple text; both do nothing
     * once the fragment is detached and has no context.
     */
    public final void setPlainButtonStyle(Button button) {
        if (getContext() != null) {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
                button.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ic_button_background));
            } else {
                button.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.drawable_button_background));
            }

            button.setTextColor(ContextCompat.getColor(getContext(), R.color.purple));
        }
    }

    /**
     * Maps the swiped card back to its question, adds a row to the answer list, sends the answer
     * to the view model and logs an analytics event.
     */
    public final void answerCard(Direction direction) {
        // Assumes the answered questions are the first entries of the question list and the cards
        // follow in the same order. With 2 answers and a top position of 1 after the first swipe,
        // i = 1 + 2 - 1 = 2, the third question.
        int i = cardStackLayoutManager.getTopPosition() + viewModel.getAnsweredQuestionListLiveData().getValue().getData().size() - 1;
        HungerSurveyDictionary item = viewModel.getQuestions().getValue().get(i);
        // Appending here first lets renderAnswers skip the rebuild when the same answer returns
        // with a matching list size.
        itemAdapter.add(new HungerQuestionItem(item.getQuestion(), direction.equals(Direction.Right)));
        viewModel.answerQuestion(item, direction.equals(Direction.Right));

        logEvent("hunger_answered");
    }

    /**
     * The picker's listener passes year, zero-based month and day straight to the view model and
     * logs the change.
     */
    public final void setupDatePicker(Calendar date) {
        datePickerDialog = new FixedDatePickerDialog(getContext(), (datePicker, year, month, day) -> {
            logEvent("hunger_date_changed");
            viewModel.setSelectedDate(year, month, day);
        }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));

        // Dates after today cannot be picked.
        datePickerDialog.getDatePicker().setMaxDate(viewModel.getToday().getTimeInMillis());

        // Today shows the today label with today's date; any other date shows the archive label
        // and forces the summary and answer list visible.
        if (viewModel.isToday()) {
            dateName.setText(R.string.today);
            dateInput.setText(DateHelper.getSimpleFormattedDate(viewModel.getToday().getTime()));
        } else {
            dateInput.setText(DateHelper.getSimpleFormattedDate(date.getTime()));
            dateName.setText(R.string.archives);
            summaryContainer.setVisibility(View.VISIBLE);
            answersContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Accelerating swipe at the library's normal duration, used for both the Yes and No buttons.
     */
    public final SwipeAnimationSetting createSwipeAnimation(Direction direction) {
        return new SwipeAnimationSetting.Builder()
                .setDirection(direction)
                .setDuration(Duration.Normal.duration)
                .setInterpolator(new AccelerateInterpolator())
                .build();
    }

    @Override
    public String analyticsFriendlyName() {
        return "Hunger screen";
    }
}
