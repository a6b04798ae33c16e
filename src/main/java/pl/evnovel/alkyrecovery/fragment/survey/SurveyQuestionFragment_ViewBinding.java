/*
 * Fills the survey question fields of a SurveyQuestionFragment from a root view, and clears them
 * again on unbind. The constructor looks up the question text, five answer radio buttons and the
 * radio group that holds them. Each lookup throws if the id is missing from the view or the view
 * has another type. Unbind nulls those fields and its own target, so it works once per binding.
 */
package pl.evnovel.alkyrecovery.fragment.survey;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.evnovel.alkyrecovery.R;

public class SurveyQuestionFragment_ViewBinding implements Unbinder {
  public SurveyQuestionFragment target;

  @UiThread
  public SurveyQuestionFragment_ViewBinding(SurveyQuestionFragment target, View source) {
    this.target = target;

    target.question = Utils.findRequiredViewAsType(source, R.id.question, "field 'question'", TextView.class);
    target.answer1 = Utils.findRequiredViewAsType(source, R.id.answer1, "field 'answer1'", RadioButton.class);
    target.answer2 = Utils.findRequiredViewAsType(source, R.id.answer2, "field 'answer2'", RadioButton.class);
    target.answer3 = Utils.findRequiredViewAsType(source, R.id.answer3, "field 'answer3'", RadioButton.class);
    target.answer4 = Utils.findRequiredViewAsType(source, R.id.answer4, "field 'answer4'", RadioButton.class);
    target.answer5 = Utils.findRequiredViewAsType(source, R.id.answer5, "field 'answer5'", RadioButton.class);
    target.answersContainer = Utils.findRequiredViewAsType(source, R.id.answers_container, "field 'answersContainer'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SurveyQuestionFragment target = this.target;
    // A second unbind finds the target already null and throws instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.question = null;
    target.answer1 = null;
    target.answer2 = null;
    target.answer3 = null;
    target.answer4 = null;
    target.answer5 = null;
    target.answersContainer = null;
  }
}
