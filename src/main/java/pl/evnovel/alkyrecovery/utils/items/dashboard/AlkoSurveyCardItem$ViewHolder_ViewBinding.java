/*
 * Wires AlkoSurveyCardItem.ViewHolder's view fields to the views of a card layout and clears them
 * again in unbind. The constructor must run before the holder's fields are read, and unbind
 * releases those references and may run only once.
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

public class AlkoSurveyCardItem$ViewHolder_ViewBinding implements Unbinder {
  public AlkoSurveyCardItem.ViewHolder target;

  @UiThread
  public AlkoSurveyCardItem$ViewHolder_ViewBinding(AlkoSurveyCardItem.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source by id and casts the result to the given class. A missing id or a
    // wrong widget type throws, and the quoted field name appears in the message, so a layout
    // change fails when the holder is built rather than later.
    target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);
    target.resultDescription = Utils.findRequiredViewAsType(source, R.id.result_description, "field 'resultDescription'", TextView.class);
    target.toSurvey = Utils.findRequiredViewAsType(source, R.id.to_survey, "field 'toSurvey'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.scoreContainer = Utils.findRequiredViewAsType(source, R.id.score_container, "field 'scoreContainer'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    AlkoSurveyCardItem.ViewHolder target = this.target;
    // A second call to unbind ends here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.score = null;
    target.resultDescription = null;
    target.toSurvey = null;
    target.container = null;
    target.scoreContainer = null;
  }
}
