/*
 * Wires a HungerFragment to its inflated layout and later undoes that wiring. The constructor
 * looks up every required view under source, casts it to the declared widget type and stores it in
 * the fragment's fields. It also attaches click listeners that forward to the fragment's handler
 * methods. The four views that carry listeners are kept here as well, so unbind can detach those
 * listeners after nulling the fragment fields. Unbind may run only once per binding.
 */
package pl.evnovel.alkyrecovery.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yuyakaido.android.cardstackview.CardStackView;

import pl.evnovel.alkyrecovery.R;

/**
 * Implements ButterKnife's Unbinder, so callers can release these bindings through that interface
 * without knowing the fragment type.
 */
public class HungerFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. Unbind sets it to null, which is how a second unbind call is detected.
   */
  public HungerFragment target;

  /**
   * Each of these view fields is held only so unbind can remove that view's click listener. The
   * fragment's own field for the view is cleared separately.
   */
  public View hungerRefreshView;

  public View noButtonView;

  public View yesButtonView;

  public View dateContainerView;

  /**
   * Must run on the UI thread. Each findRequiredView call fails with an exception naming the field
   * or method from its description string when the ID is absent from source, so the layout must
   * contain every ID below.
   */
  @UiThread
  public HungerFragment_ViewBinding(final HungerFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.dateInput = Utils.findRequiredViewAsType(source, R.id.date_input, "field 'dateInput'", TextView.class);
    target.dateName = Utils.findRequiredViewAsType(source, R.id.date_name, "field 'dateName'", TextView.class);
    target.answersContainer = Utils.findRequiredViewAsType(source, R.id.answers_container, "field 'answersContainer'", LinearLayout.class);
    target.summaryContainer = Utils.findRequiredViewAsType(source, R.id.summary_container, "field 'summaryContainer'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.cardStackView = Utils.findRequiredViewAsType(source, R.id.cardStackView, "field 'cardStackView'", CardStackView.class);
    target.shuffleContainer = Utils.findRequiredViewAsType(source, R.id.shuffle_container, "field 'shuffleContainer'", RelativeLayout.class);
    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", CardView.class);
    target.answerCount = Utils.findRequiredViewAsType(source, R.id.answer_count, "field 'answerCount'", TextView.class);
    target.summaryCountersContainer = Utils.findRequiredViewAsType(source, R.id.summary_counter_container, "field 'summaryCountersContainer'", LinearLayout.class);
    // The refresh button needs both a field and a click handler. It is therefore looked up once,
    // cast into the field, remembered for unbind and then given its listener.
    view = Utils.findRequiredView(source, R.id.hunger_refresh, "field 'refresh' and method 'onRefreshClicked'");
    target.refresh = Utils.castView(view, R.id.hunger_refresh, "field 'refresh'", Button.class);
    hungerRefreshView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick forwards to the
    // fragment. The clicked view is ignored because onRefreshClicked takes no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRefreshClicked();
      }
    });
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.negativeSummaryCounter = Utils.findRequiredViewAsType(source, R.id.negative_summary_counter, "field 'negativeSummaryCounter'", TextView.class);
    target.positiveSummaryCounter = Utils.findRequiredViewAsType(source, R.id.positive_summary_counter, "field 'positiveSummaryCounter'", TextView.class);
    target.buttonsContainer = Utils.findRequiredViewAsType(source, R.id.buttonsContainer, "field 'buttonsContainer'", LinearLayout.class);
    // The no and yes buttons follow the same pattern as refresh: one lookup feeds the field, the
    // unbind reference and the listener.
    view = Utils.findRequiredView(source, R.id.noButton, "field 'noButton' and method 'onNoClick'");
    target.noButton = Utils.castView(view, R.id.noButton, "field 'noButton'", Button.class);
    noButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.yesButton, "field 'yesButton' and method 'onYesClick'");
    target.yesButton = Utils.castView(view, R.id.yesButton, "field 'yesButton'", Button.class);
    yesButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onYesClick();
      }
    });
    target.prevQuestionLayout = Utils.findRequiredViewAsType(source, R.id.prevQuestionLayout, "field 'prevQuestionLayout'", LinearLayout.class);
    target.prevQuestionLabel = Utils.findRequiredViewAsType(source, R.id.prevQuestionLabel, "field 'prevQuestionLabel'", TextView.class);
    target.prevQuestionButton = Utils.findRequiredViewAsType(source, R.id.prevQuestionButton, "field 'prevQuestionButton'", ImageView.class);
    target.negativeSummaryLabel = Utils.findRequiredViewAsType(source, R.id.negativeSummaryLabel, "field 'negativeSummaryLabel'", TextView.class);
    target.positiveSummaryLabel = Utils.findRequiredViewAsType(source, R.id.positiveSummaryLabel, "field 'positiveSummaryLabel'", TextView.class);
    // The date container has no field on the fragment. It is looked up only to attach
    // onDateInputClicked, and dateContainerView is the only reference that lets unbind detach it.
    view = Utils.findRequiredView(source, R.id.date_container, "method 'onDateInputClicked'");
    dateContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDateInputClicked();
      }
    });
  }

  /**
   * CallSuper means any subclass overriding unbind must call this, or the fields and listeners
   * stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and nulling this.target first makes any later unbind call throw
    // IllegalStateException instead of clearing twice.
    HungerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field stops the fragment from holding views of a hierarchy that is being
    // destroyed.
    target.toolbar = null;
    target.dateInput = null;
    target.dateName = null;
    target.answersContainer = null;
    target.summaryContainer = null;
    target.recyclerView = null;
    target.cardStackView = null;
    target.shuffleContainer = null;
    target.tip = null;
    target.answerCount = null;
    target.summaryCountersContainer = null;
    target.refresh = null;
    target.message = null;
    target.negativeSummaryCounter = null;
    target.positiveSummaryCounter = null;
    target.buttonsContainer = null;
    target.noButton = null;
    target.yesButton = null;
    target.prevQuestionLayout = null;
    target.prevQuestionLabel = null;
    target.prevQuestionButton = null;
    target.negativeSummaryLabel = null;
    target.positiveSummaryLabel = null;

    // Listeners are removed too, because each one captures the fragment through target and would
    // otherwise keep it reachable from the views.
    hungerRefreshView.setOnClickListener(null);
    hungerRefreshView = null;
    noButtonView.setOnClickListener(null);
    noButtonView = null;
    yesButtonView.setOnClickListener(null);
    yesButtonView = null;
    dateContainerView.setOnClickListener(null);
    dateContainerView = null;
  }
}
