/*
 * Shows the alcohol survey score as a FastAdapter card item. The item holds a score. Its
 * ViewHolder either shows a prompt container when the score is -1, or shows the score with an icon
 * and description chosen by score band. FastAdapter builds the holder through getViewHolder from
 * the getLayoutRes layout, calls bindView to fill it and calls unbindView before reusing it.
 * getType keys recycling, so holders are shared only between items of this type.
 */
package pl.evnovel.alkyrecovery.utils.items.dashboard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import pl.evnovel.alkyrecovery.R;

import timber.log.Timber;

public class AlkoSurveyCardItem extends AbstractItem<AlkoSurveyCardItem.ViewHolder> {

    /**
     * -1 means no stored result, and any other value is treated as a point total. It must be
     * non-null when bound, because bindView calls equals on it.
     */
    public Integer score;

    public AlkoSurveyCardItem(Integer score) {
        this.score = score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    @Override
    @NonNull
    public ViewHolder getViewHolder(@NonNull View v) {
        return new ViewHolder(v);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.alko_survey_card_item;
    }

    @Override
    public int getType() {
        return R.id.alko_survey_card_item;
    }

    public static class ViewHolder extends FastAdapter.ViewHolder<AlkoSurveyCardItem> {

        @BindView(R.id.score)
        public TextView score;
        @BindView(R.id.result_description)
        public TextView resultDescription;
        @BindView(R.id.to_survey)
        public TextView toSurvey;
        @BindView(R.id.container)
        public LinearLayout container;
        @BindView(R.id.score_container)
        public LinearLayout scoreContainer;

        /**
         * Our ViewHolder requires the constructor with the view as param
         */
        public ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through ButterKnife. bindView relies on all five being
            // set.
            ButterKnife.bind(this, view);
        }

        /**
         * binds the data of this item onto the viewHolder
         */
        @Override
        public void bindView(@NonNull AlkoSurveyCardItem item, @NonNull List<Object> payloads) {
            Timber.d("AlkoSurveyCardItem::bindView");

            Integer score = item.score;

            if (score.equals(-1)) {
                container.setVisibility(View.VISIBLE);
                scoreContainer.setVisibility(View.GONE);
            } else {
                scoreContainer.setVisibility(View.VISIBLE);
                container.setVisibility(View.GONE);
                // The plurals lookup uses score both to pick the quantity form and as the format
                // argument, so totals such as 1 and 5 can get different wording.
                this.score.setText(itemView.getResources().getQuantityString(R.plurals.points, score, score));

                // The bands are tested in order, so each branch only needs an upper bound. For 12,
                // the test 12 < 8 fails and 12 < 16 holds, which gives the neutral icon and text.
                // Scores from 16 to 19 get the negative icon, and 20 and up get the same icon with
                // the stronger text. Negative values other than -1 fall into the first band.
                if (score < 8) {
                    resultDescription.setCompoundDrawablesWithIntrinsicBounds(R.drawable.summary_positive, 0, 0, 0);
                    resultDescription.setText(R.string.you_can_feel_calm);
                } else if (score < 16) {
                    resultDescription.setCompoundDrawablesWithIntrinsicBounds(R.drawable.summary_neutral, 0, 0, 0);
                    resultDescription.setText(R.string.you_are_drinking_bad);
                } else if (score < 20) {
                    resultDescription.setCompoundDrawablesWithIntrinsicBounds(R.drawable.summary_negative, 0, 0, 0);
                    resultDescription.setText(R.string.probably_you_dependent_from_alcohol);
                } else if (score >= 20) {
                    resultDescription.setCompoundDrawablesWithIntrinsicBounds(R.drawable.summary_negative, 0, 0, 0);
                    resultDescription.setText(R.string.you_are_drinking_dangerously);
                }
            }
        }

        @Override
        public void unbindView(@NonNull AlkoSurveyCardItem item) {
            // Clears state so a recycled holder doesn't keep the previous item's icon or text. The
            // button's listener stays: the dashboard's click hook sets it once, when the holder is made.
            resultDescription.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            resultDescription.setText(null);
        }
    }
}
