/*
 * Shows the day's hunger diary as a FastAdapter card item holding the given answers, the full
 * question list and a gender value. bindView compares the answer count with the question count to
 * show one of three panels: not started, in progress or completed. It also picks gendered label
 * strings and sets a message from the number of answers marked true. bindView writes
 * item.selectable, which isSelectable reports, so selectability depends on the last bind.
 * unbindView clears text and icons before the holder is reused.
 */
package pl.evnovel.alkyrecovery.utils.items.dashboard;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.annimon.stream.Stream;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.api.model.HungerSurveyDictionary;

import timber.log.Timber;

public class HungerCardItem extends AbstractItem<HungerCardItem.ViewHolder> {

    /**
     * Each pair is a question and its answer, and a true second counts as positive. Neither the
     * list nor any Boolean may be null, because bindView unboxes each one.
     */
    public List<Pair<HungerSurveyDictionary, Boolean>> answers;
    public List<HungerSurveyDictionary> questions;
    /**
     * Compared only with the literal FEMALE. Null selects the neutral strings, and any other value
     * selects the _m strings.
     */
    public String gender;
    /**
     * Starts false. bindView sets it true only in the completed branch and false when there are no
     * answers. The in-progress branch leaves it unchanged.
     */
    public boolean selectable = false;

    public HungerCardItem(List<Pair<HungerSurveyDictionary, Boolean>> answers, List<HungerSurveyDictionary> questions, String gender) {
        this.answers = answers;
        this.questions = questions;
        this.gender = gender;
    }

    @Override
    public boolean isSelectable() {
        return selectable;
    }

    @Override
    @NonNull
    public ViewHolder getViewHolder(@NonNull View v) {
        return new HungerCardItem.ViewHolder(v);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.hunger_item;
    }

    @Override
    public int getType() {
        return R.id.hunger_item;
    }

    public static class ViewHolder extends FastAdapter.ViewHolder<HungerCardItem> {

        @BindView(R.id.hunger_card)
        public LinearLayout hungerCard;
        @BindView(R.id.survey_not_started)
        public TextView surveyNotStarted;
        @BindView(R.id.positive_summary_label)
        public TextView positiveSummaryLabel;
        @BindView(R.id.negative_summary_label)
        public TextView negativeSummaryLabel;
        @BindView(R.id.positive_summary_counter)
        public TextView positiveSummaryCounter;
        @BindView(R.id.negative_summary_counter)
        public TextView negativeSummaryCounter;
        @BindView(R.id.survey_in_progress)
        public LinearLayout surveyInProgress;
        @BindView(R.id.positive_counter)
        public TextView positiveCounter;
        @BindView(R.id.negative_counter)
        public TextView negativeCounter;
        @BindView(R.id.total_count)
        public TextView totalCount;
        @BindView(R.id.message)
        public TextView message;
        @BindView(R.id.survey_completed)
        public LinearLayout surveyCompleted;
        @BindView(R.id.hunger_survey)
        public TextView hungerSurvey;
        @BindView(R.id.filled_label)
        public TextView filledLabel;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void bindView(@NonNull HungerCardItem item, @NonNull List<Object> payloads) {
            Timber.d("HungerCardItem::bindView");

            Context context = itemView.getContext();

            // Counts the answers whose Boolean is true. The remaining answers, those marked false,
            // make up negativeCount.
            long positiveCount = Stream.of(item.answers).filter(a -> a.second).count();
            long negativeCount = item.answers.size() - positiveCount;

            surveyNotStarted.setText(item.gender == null ? R.string.havent_fill_today_hunger_dairy : item.gender.equals("FEMALE") ? R.string.havent_fill_today_hunger_dairy_w : R.string.havent_fill_today_hunger_dairy_m);
            negativeSummaryLabel.setText(item.gender == null ? R.string.not_experienced : item.gender.equals("FEMALE") ? R.string.not_experienced_w : R.string.not_experienced_m);
            positiveSummaryLabel.setText(item.gender == null ? R.string.experienced_yet : item.gender.equals("FEMALE") ? R.string.experienced_yet_w : R.string.experienced_yet_m);
            filledLabel.setText(item.gender == null ? R.string.filled : item.gender.equals("FEMALE") ? R.string.filled_w : R.string.filled_m);

            // Equal sizes mean completed. More questions than answers, with at least one answer,
            // means in progress. Anything else shows not started, including more answers than
            // questions. For example, 4 answers to 10 questions with 1 true shows 1 and 3 and
            // formats x_from_y with 4 and 10.
            if (item.questions.size() == item.answers.size()) {
                surveyCompleted.setVisibility(View.VISIBLE);
                surveyInProgress.setVisibility(View.GONE);
                surveyNotStarted.setVisibility(View.GONE);
                positiveSummaryCounter.setText(String.valueOf(positiveCount));
                negativeSummaryCounter.setText(String.valueOf(negativeCount));
                hungerSurvey.setText(R.string.details);
                item.selectable = true;
            } else if (item.questions.size() > item.answers.size() && item.answers.size() > 0) {
                surveyCompleted.setVisibility(View.GONE);
                surveyInProgress.setVisibility(View.VISIBLE);
                surveyNotStarted.setVisibility(View.GONE);

                // The check icon is tinted with the red color and placed above the positive
                // counter. If the drawable lookup returns null, the counter is left without an
                // icon.
                Drawable checkIcon = ContextCompat.getDrawable(context, R.drawable.ic_check_white_24dp);
                if (checkIcon != null) {
                    checkIcon = DrawableCompat.wrap(checkIcon);
                    DrawableCompat.setTint(checkIcon, ContextCompat.getColor(context, R.color.red));
                    positiveCounter.setCompoundDrawablesWithIntrinsicBounds(null, checkIcon, null, null);
                }

                // The close icon is tinted green and placed above the negative counter in the same
                // way.
                Drawable closeIcon = ContextCompat.getDrawable(context, R.drawable.ic_close_white_24dp);
                if (closeIcon != null) {
                    closeIcon = DrawableCompat.wrap(closeIcon);
                    DrawableCompat.setTint(closeIcon, ContextCompat.getColor(context, R.color.green));
                    negativeCounter.setCompoundDrawablesWithIntrinsicBounds(null, closeIcon, null, null);
                }

                negativeCounter.setText(String.valueOf(negativeCount));
                positiveCounter.setText(String.valueOf(positiveCount));
                totalCount.setText(totalCount.getResources().getString(R.string.x_from_y, item.answers.size(), item.questions.size()));
                hungerSurvey.setText(R.string.continue_);
            } else {
                surveyCompleted.setVisibility(View.GONE);
                surveyInProgress.setVisibility(View.GONE);
                surveyNotStarted.setVisibility(View.VISIBLE);
                hungerSurvey.setText(R.string.fill_now);
            }

            // Runs after the panel choice and can override it. With no answers and no questions,
            // the sizes match, so the completed branch sets selectable to true. Both counts are 0
            // here, though, so this step resets it to false and shows the not-started panel.
            // message is then left untouched.
            if (negativeCount == 0 && positiveCount == 0) {
                item.selectable = false;
                surveyCompleted.setVisibility(View.GONE);
                surveyInProgress.setVisibility(View.GONE);
                surveyNotStarted.setVisibility(View.VISIBLE);
                hungerSurvey.setText(R.string.fill_now);
            } else if (positiveCount > 3) {
                message.setText(R.string.be_carefull_label);
            } else if (positiveCount > 0) {
                message.setText(R.string.not_bad_label);
            } else {
                message.setText(R.string.bravo_label);
            }
        }

        @Override
        public void unbindView(@NonNull HungerCardItem item) {
            // Clears the counters, texts and icons that bindView fills. Gendered labels and panel
            // visibility are not cleared, because every bind sets them again.
            positiveSummaryCounter.setText(null);
            negativeSummaryCounter.setText(null);
            hungerSurvey.setText(null);
            positiveCounter.setText(null);
            negativeCounter.setText(null);
            positiveCounter.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            negativeCounter.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            totalCount.setText(null);
            message.setText(null);
        }
    }
}
