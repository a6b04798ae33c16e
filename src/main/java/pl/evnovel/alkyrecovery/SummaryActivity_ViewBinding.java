/*
 * Connects the view fields of SummaryActivity to views in a layout and later disconnects them. The
 * one-argument constructor searches the window's decor view, and the two-argument one searches any
 * root it is given, resolving each id and casting the view to the field's type before assigning
 * it. unbind nulls the stored target and every field the constructor set, so the activity no
 * longer holds those views.
 */
package pl.evnovel.alkyrecovery;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import org.honorato.multistatetogglebutton.MultiStateToggleButton;

public class SummaryActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value marks the binding as cleared.
     */
    public SummaryActivity target;

    @UiThread
    public SummaryActivity_ViewBinding(SummaryActivity target) {
        // Searches the whole window, so the layout must already be set, as
        // SummaryActivity.onCreate does with setContentView before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SummaryActivity_ViewBinding(SummaryActivity target, View source) {
        this.target = target;

        // The quoted string names the field for reporting if a lookup fails. Adding a @BindView
        // field to the activity needs a matching line here and another in unbind.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tab = Utils.findRequiredViewAsType(source, R.id.topButton, "field 'tab'", MultiStateToggleButton.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        target.pieChartHunger = Utils.findRequiredViewAsType(source, R.id.pieChartHunger, "field 'pieChartHunger'", PieChart.class);
        target.streakDaysTextHunger = Utils.findRequiredViewAsType(source, R.id.streakDaysTextHunger, "field 'streakDaysTextHunger'", TextView.class);
        target.progressTextHunger = Utils.findRequiredViewAsType(source, R.id.progressTextHunger, "field 'progressTextHunger'", TextView.class);
        target.horizontalProgressHunger = Utils.findRequiredViewAsType(source, R.id.horizontalProgressHunger, "field 'horizontalProgressHunger'", MaterialProgressBar.class);
        target.totalDaysHungerLeft = Utils.findRequiredViewAsType(source, R.id.totalDaysHungerLeft, "field 'totalDaysHungerLeft'", TextView.class);
        target.totalDaysHungerRight = Utils.findRequiredViewAsType(source, R.id.totalDaysHungerRight, "field 'totalDaysHungerRight'", TextView.class);
        target.pieChartFeelings = Utils.findRequiredViewAsType(source, R.id.pieChartFeelings, "field 'pieChartFeelings'", PieChart.class);
        target.streakDaysTextFeelings = Utils.findRequiredViewAsType(source, R.id.streakDaysTextFeelings, "field 'streakDaysTextFeelings'", TextView.class);
        target.progressTextFeelings = Utils.findRequiredViewAsType(source, R.id.progressTextFeelings, "field 'progressTextFeelings'", TextView.class);
        target.horizontalProgressFeelings = Utils.findRequiredViewAsType(source, R.id.horizontalProgressFeelings, "field 'horizontalProgressFeelings'", MaterialProgressBar.class);
        target.totalDaysFeelingsLeft = Utils.findRequiredViewAsType(source, R.id.totalDaysFeelingsLeft, "field 'totalDaysFeelingsLeft'", TextView.class);
        target.totalDaysFeelingsRight = Utils.findRequiredViewAsType(source, R.id.totalDaysFeelingsRight, "field 'totalDaysFeelingsRight'", TextView.class);
        target.legendContainerFeelings = Utils.findRequiredViewAsType(source, R.id.legendContainerFeelings, "field 'legendContainerFeelings'", LinearLayout.class);
        target.legendContainerHunger = Utils.findRequiredViewAsType(source, R.id.legendContainerHunger, "field 'legendContainerHunger'", LinearLayout.class);
        target.period = Utils.findRequiredViewAsType(source, R.id.period, "field 'period'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read and cleared before the fields are nulled, so a second call finds null
        // and throws instead of clearing twice.
        SummaryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // This list mirrors the constructor's assignments one for one; a field left out here would
        // keep its view after unbinding.
        target.toolbar = null;
        target.tab = null;
        target.scrollView = null;
        target.pieChartHunger = null;
        target.streakDaysTextHunger = null;
        target.progressTextHunger = null;
        target.horizontalProgressHunger = null;
        target.totalDaysHungerLeft = null;
        target.totalDaysHungerRight = null;
        target.pieChartFeelings = null;
        target.streakDaysTextFeelings = null;
        target.progressTextFeelings = null;
        target.horizontalProgressFeelings = null;
        target.totalDaysFeelingsLeft = null;
        target.totalDaysFeelingsRight = null;
        target.legendContainerFeelings = null;
        target.legendContainerHunger = null;
        target.period = null;
    }
}
