/*
 * Wires the fourteen view fields of HungerCardItem.ViewHolder to views in the card layout and
 * clears them again in unbind. The holder's fields are usable only between this constructor and
 * unbind, which may run once.
 */
package pl.evnovel.alkyrecovery.utils.items.dashboard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.evnovel.alkyrecovery.R;

public class HungerCardItem$ViewHolder_ViewBinding implements Unbinder {
  public HungerCardItem.ViewHolder target;

  @UiThread
  public HungerCardItem$ViewHolder_ViewBinding(HungerCardItem.ViewHolder target, View source) {
    this.target = target;

    // Every field is required. If an id is absent from the layout, or the view found there is not
    // of the listed class, the lookup throws and names the field. Renaming an id in the layout
    // without updating it here therefore fails as soon as the holder is built.
    target.surveyNotStarted = Utils.findRequiredViewAsType(source, R.id.survey_not_started, "field 'surveyNotStarted'", TextView.class);
    target.negativeCounter = Utils.findRequiredViewAsType(source, R.id.negative_counter, "field 'negativeCounter'", TextView.class);
    target.totalCount = Utils.findRequiredViewAsType(source, R.id.total_count, "field 'totalCount'", TextView.class);
    target.positiveCounter = Utils.findRequiredViewAsType(source, R.id.positive_counter, "field 'positiveCounter'", TextView.class);
    // surveyInProgress, surveyCompleted and hungerCard are cast to LinearLayout, so the layout
    // must use that class or a subclass for these ids.
    target.surveyInProgress = Utils.findRequiredViewAsType(source, R.id.survey_in_progress, "field 'surveyInProgress'", LinearLayout.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.negativeSummaryCounter = Utils.findRequiredViewAsType(source, R.id.negative_summary_counter, "field 'negativeSummaryCounter'", TextView.class);
    target.positiveSummaryCounter = Utils.findRequiredViewAsType(source, R.id.positive_summary_counter, "field 'positiveSummaryCounter'", TextView.class);
    target.surveyCompleted = Utils.findRequiredViewAsType(source, R.id.survey_completed, "field 'surveyCompleted'", LinearLayout.class);
    target.hungerSurvey = Utils.findRequiredViewAsType(source, R.id.hunger_survey, "field 'hungerSurvey'", TextView.class);
    target.hungerCard = Utils.findRequiredViewAsType(source, R.id.hunger_card, "field 'hungerCard'", LinearLayout.class);
    target.negativeSummaryLabel = Utils.findRequiredViewAsType(source, R.id.negative_summary_label, "field 'negativeSummaryLabel'", TextView.class);
    target.positiveSummaryLabel = Utils.findRequiredViewAsType(source, R.id.positive_summary_label, "field 'positiveSummaryLabel'", TextView.class);
    target.filledLabel = Utils.findRequiredViewAsType(source, R.id.filled_label, "field 'filledLabel'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    HungerCardItem.ViewHolder target = this.target;
    // After the first unbind, target is null, so a repeated call fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be released even when the holder object outlives its
    // binding.
    target.surveyNotStarted = null;
    target.negativeCounter = null;
    target.totalCount = null;
    target.positiveCounter = null;
    target.surveyInProgress = null;
    target.message = null;
    target.negativeSummaryCounter = null;
    target.positiveSummaryCounter = null;
    target.surveyCompleted = null;
    target.hungerSurvey = null;
    target.hungerCard = null;
    target.negativeSummaryLabel = null;
    target.positiveSummaryLabel = null;
    target.filledLabel = null;
  }
}
