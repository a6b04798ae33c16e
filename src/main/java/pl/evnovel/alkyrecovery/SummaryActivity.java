/*
 * Shows a recovery summary screen with week, month and quarter tabs, each filled from a cloud
 * function result. onCreate starts getData, which requests all three periods at once and stores
 * them in summaryByPeriod. The tab's change listener then calls showPeriod, which animates the
 * counters and progress bars from their current text and fills the two pie charts and their
 * legends. Horizontal flings on the scroll view or on either chart step the tab left or right
 * through onFling. selectedPeriod, set at the end of showPeriod, tells onFling which tab is
 * current, and until data arrives showPeriod draws nothing.
 */
package pl.evnovel.alkyrecovery;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.util.Pair;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.GestureDetectorCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.annimon.stream.Stream;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.MPPointF;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import org.honorato.multistatetogglebutton.MultiStateToggleButton;

import pl.evnovel.alkyrecovery.api.model.Summary;
import pl.evnovel.alkyrecovery.base.BaseActivity;
import pl.evnovel.alkyrecovery.utils.CrashlyticsLogger;

import rx.parse2.ParseObservable;

/**
 * Acts as its own chart selection listener and gesture listener, so the gesture detector built in
 * setupScrollGesture calls back into onFling here.
 */
public class SummaryActivity extends BaseActivity implements OnChartValueSelectedListener,
        GestureDetector.OnGestureListener {

    /**
     * Intent extra read in onCreate; its text is searched for a period name to pick the starting
     * tab.
     */
    public static final String KEY_DEEP_LINK = "deepLink";

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.topButton)
    public MultiStateToggleButton tab;

    @BindView(R.id.scrollView)
    public ScrollView scrollView;

    @BindView(R.id.streakDaysTextHunger)
    public TextView streakDaysTextHunger;

    @BindView(R.id.progressTextHunger)
    public TextView progressTextHunger;

    @BindView(R.id.horizontalProgressHunger)
    public MaterialProgressBar horizontalProgressHunger;

    @BindView(R.id.totalDaysHungerLeft)
    public TextView totalDaysHungerLeft;

    @BindView(R.id.totalDaysHungerRight)
    public TextView totalDaysHungerRight;

    @BindView(R.id.streakDaysTextFeelings)
    public TextView streakDaysTextFeelings;

    @BindView(R.id.progressTextFeelings)
    public TextView progressTextFeelings;

    @BindView(R.id.horizontalProgressFeelings)
    public MaterialProgressBar horizontalProgressFeelings;

    @BindView(R.id.totalDaysFeelingsLeft)
    public TextView totalDaysFeelingsLeft;

    @BindView(R.id.totalDaysFeelingsRight)
    public TextView totalDaysFeelingsRight;

    @BindView(R.id.pieChartHunger)
    public PieChart pieChartHunger;

    @BindView(R.id.legendContainerFeelings)
    public LinearLayout legendContainerFeelings;

    @BindView(R.id.legendContainerHunger)
    public LinearLayout legendContainerHunger;

    @BindView(R.id.pieChartFeelings)
    public PieChart pieChartFeelings;

    @BindView(R.id.period)
    public TextView period;

    /**
     * Filled by getData with all three periods at once; it stays null until the first load
     * succeeds, and while null showPeriod returns early.
     */
    public HashMap<SummaryPeriods, Summary> summaryByPeriod;
    public static String TAG = "SummaryActivity";
    /**
     * Created in setupScrollGesture. The touch listeners on the scroll view and both charts read
     * this field only when a touch arrives, so it just has to exist before the first touch.
     */
    public GestureDetectorCompat gestureDetector;
    /**
     * Last period drawn by showPeriod; onFling uses it to choose the neighbouring tab.
     */
    public SummaryPeriods selectedPeriod = SummaryPeriods.week;
    /**
     * Tab index 0, 1 or 2, in the order week, month, quarter built in setupTabs; getData applies
     * it again after loading.
     */
    public int selectedTab = 0;

    /**
     * Colours the toggle, builds the three labels, maps each index to its period and selects the
     * given index. The label order must match the listener's index checks, the deep link mapping
     * in onCreate and the indices set in onFling.
     */
    public final void setupTabs(int selectedTab) {
        tab.setNotPressedColorRes(R.color.white, R.color.summary_text_secondary);
        tab.setPressedColorsRes(R.color.white, R.color.summary_text_primary);


        List<String> list = new ArrayList<>();
        list.add(0, getString(R.string.week));
        list.add(1, getString(R.string.month));
        list.add(2, getString(R.string.quarter));

        tab.setElements(list);

        // Values outside 0 to 2 are ignored.
        tab.setOnValueChangedListener(value -> {
            if (value == 0) {
                showPeriod(SummaryPeriods.week);
            } else if (value == 1) {
                showPeriod(SummaryPeriods.month);
            } else if (value == 2) {
                showPeriod(SummaryPeriods.quarter);
            }
        });
        // If this reaches showPeriod before data has arrived, showPeriod returns early; getData
        // selects the tab again once loading is done.
        tab.setValue(selectedTab);

        //hunger progress style

        horizontalProgressHunger.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(this,
                R.color.summary_text_primary)));

        //feelings progress style
        horizontalProgressFeelings.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(this,
                R.color.summary_text_primary)));


    }

    /**
     * Sends raw touches on the scroll view to the detector and returns the detector's result as
     * whether the touch was consumed.
     */
    public final void setupScrollGesture() {
        gestureDetector = new GestureDetectorCompat(this, this);
        scrollView.setOnTouchListener((v, event) -> gestureDetector.onTouchEvent(event));
    }

    @SuppressLint("CheckResult")
    public void getData() {
        Log.d(TAG, "getData: START");
        showLoadingDialog(getString(R.string.loading));

        Map weekMap = new HashMap<>();
        Map monthMap = new HashMap<>();
        Map quarterMap = new HashMap<>();

        weekMap.put("periodType", SummaryPeriods.week.name());
        monthMap.put("periodType", SummaryPeriods.month.name());
        quarterMap.put("periodType", SummaryPeriods.quarter.name());

        Observable<Map> week = ParseObservable.callFunction("summaries", weekMap);
        Observable<Map> month = ParseObservable.callFunction("summaries", monthMap);
        Observable<Map> quarter = ParseObservable.callFunction("summaries", quarterMap);

        Observable.zip(week, month, quarter, (week1, month1, quarter1) -> {
            HashMap<SummaryPeriods, Summary> map = new HashMap();
            map.put(SummaryPeriods.week, new Summary(week1));
            map.put(SummaryPeriods.month, new Summary(month1));
            map.put(SummaryPeriods.quarter, new Summary(quarter1));

            return map;
        })
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(summaryHashMap -> {
                    // Stores the map and applies the saved tab index again. showPeriod is reached
                    // only through the tab's change listener, and that is the path by which the
                    // loaded period gets drawn.
                    summaryByPeriod = summaryHashMap;
                    tab.setValue(selectedTab);
                    hideLoadingDialog();
                }, throwable -> {
                    CrashlyticsLogger.log(throwable, "Summary : get data");
                    hideLoadingDialog();
                    // The loading dialog is hidden first. Try again restarts getData with three
                    // fresh requests, and Close finishes the activity.
                    new MaterialDialog.Builder(this)
                            .title(R.string.loading_error)
                            .positiveText(R.string.try_again)
                            .negativeText(R.string.close)
                            .content(R.string.loading_data_error)
                            .onPositive((dialog, which) -> getData())
                            .onNegative((dialog, which) -> finish())
                            .build()
                            .show();
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_summary);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.summary);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getData();

        setupPieChart(pieChartFeelings);
        setupPieChart(pieChartHunger);

        setupScrollGesture();

        String deepLink = getIntent().getStringExtra(KEY_DEEP_LINK);

        // A null extra keeps tab 0. Otherwise week is checked first, then month, and any other
        // text selects the quarter tab; for example, 'summary/month' gives 1.
        if (deepLink != null) {
            if (deepLink.contains(SummaryPeriods.week.name())) {
                selectedTab = 0;
            } else if (deepLink.contains(SummaryPeriods.month.name())) {
                selectedTab = 1;
            } else {
                selectedTab = 2;
            }
        }

        setupTabs(selectedTab);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        float xDif = Math.abs(e1.getX() - e2.getX());
        float yDif = Math.abs(e1.getY() - e2.getY());

        if (e1.getX() < e2.getX() && xDif > yDif) {
            if (!selectedPeriod.equals(SummaryPeriods.week)) {
                if (selectedPeriod.equals(SummaryPeriods.quarter)) {
                    tab.setValue(1);
                } else {
                    tab.setValue(0);
                }
            }

            return true;
        } else if (e1.getX() > e2.getX() && xDif > yDif) {
            if (!selectedPeriod.equals(SummaryPeriods.quarter)) {
                if (selectedPeriod.equals(SummaryPeriods.week)) {
                    tab.setValue(1);
                } else {
                    tab.setValue(2);
                }
            }

            return true;
        }

        return false;
    }

    /**
     * The constant names are sent as periodType and matched against the deep link text, so
     * renaming one affects both.
     */
    public enum SummaryPeriods {
        week, month, quarter
    }

    /**
     * The remaining gesture callbacks report not-handled, so only flings are consumed.
     */
    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        this.gestureDetector.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    /**
     * Each counter animates from the number it currently shows to the new value. The text is
     * stripped of the suffix that animateCountWithSuffix appended, and empty text counts as 0, so
     * '3 z ' becomes 3. The bars' maximum is set to 100 before the null check, which lets a
     * percentage map directly onto the bar.
     */
    public final void showPeriod(SummaryPeriods period) {
        horizontalProgressFeelings.setMax(100);
        horizontalProgressHunger.setMax(100);

        if (summaryByPeriod == null) return;
        Summary weekSummary = summaryByPeriod.get(period);
        this.period.setText("Okres od: " + (weekSummary.getStartDate().toString("dd-MM-yyyy")) + " do " + (weekSummary.getEndDate().toString("dd-MM-yyyy")));

        // Anything left after stripping would make Integer.valueOf fail, so each stripped suffix
        // must equal the suffix passed to the animation that follows.
        int currentTaskValue = Integer.valueOf(totalDaysFeelingsLeft.getText().toString().replaceAll(" z ", "").length() > 0 ? totalDaysFeelingsLeft.getText().toString().replaceAll(" z ", "") : "0");
        animateCountWithSuffix(totalDaysFeelingsLeft, 300, currentTaskValue, weekSummary.getFeelingsJournalDaysCount(), " z ");

        currentTaskValue = Integer.valueOf(totalDaysFeelingsRight.getText().toString().replaceAll(" dni", "").length() > 0 ? totalDaysFeelingsRight.getText().toString().replaceAll(" dni", "") : "0");
        animateCountWithSuffix(totalDaysFeelingsRight, 300, currentTaskValue, weekSummary.getTotalDaysCount(), " dni");

        currentTaskValue = Integer.valueOf(totalDaysHungerLeft.getText().toString().replaceAll(" z ", "").length() > 0 ? totalDaysHungerLeft.getText().toString().replaceAll(" z ", "") : "0");
        animateCountWithSuffix(totalDaysHungerLeft, 300, currentTaskValue, weekSummary.getHungerJournalDaysCount(), " z ");

        currentTaskValue = Integer.valueOf(totalDaysHungerRight.getText().toString().replaceAll(" dni", "").length() > 0 ? totalDaysHungerRight.getText().toString().replaceAll(" dni", "") : "0");
        animateCountWithSuffix(totalDaysHungerRight, 300, currentTaskValue, weekSummary.getTotalDaysCount(), " dni");

        currentTaskValue = Integer.valueOf(progressTextFeelings.getText().toString().replaceAll("%", "").length() > 0 ? progressTextFeelings.getText().toString().replaceAll("%", "") : "0");
        animateCountWithSuffix(progressTextFeelings, 300, currentTaskValue, weekSummary.getFeelingsProgress(), "%");

        currentTaskValue = Integer.valueOf(progressTextHunger.getText().toString().replaceAll("%", "").length() > 0 ? progressTextHunger.getText().toString().replaceAll("%", "") : "0");
        animateCountWithSuffix(progressTextHunger, 300, currentTaskValue, weekSummary.getHungerProgress(), "%");

        // Streak counters carry no suffix, so only whitespace is trimmed.
        currentTaskValue = Integer.valueOf(streakDaysTextFeelings.getText().toString().trim().length() > 0 ? streakDaysTextFeelings.getText().toString().trim() : "0");
        animateCount(streakDaysTextFeelings, 300, currentTaskValue, weekSummary.getFeelingsStreak());

        currentTaskValue = Integer.valueOf(streakDaysTextHunger.getText().toString().trim().length() > 0 ? streakDaysTextHunger.getText().toString().trim() : "0");
        animateCount(streakDaysTextHunger, 300, currentTaskValue, weekSummary.getHungerStreak());

        animateProgress(horizontalProgressFeelings, 300, weekSummary.getFeelingsProgress());
        animateProgress(horizontalProgressHunger, 300, weekSummary.getHungerProgress());

        fillPieChart(weekSummary.getFrequentFeelings(), pieChartFeelings, legendContainerFeelings);
        fillPieChart(weekSummary.getHungerSymptoms(), pieChartHunger, legendContainerHunger);

        // Set last, so an early return above leaves the previous period in place for onFling.
        selectedPeriod = period;
    }

    /**
     * Builds the centre label of each chart by applying size, style and colour spans across the
     * whole text; two spans of each kind cover the same range.
     */
    public final SpannableString createCenterText() {
        String defaultCenterText = "Częste objawy";
        SpannableString s = new SpannableString(defaultCenterText);
        s.setSpan(new RelativeSizeSpan(1.7f), 0, s.length(), 0);
        s.setSpan(new StyleSpan(Typeface.NORMAL), 0, s.length(), 0);
        s.setSpan(new ForegroundColorSpan(Color.GRAY), 0, s.length(), 0);

        s.setSpan(new RelativeSizeSpan(.8f), 0, s.length(), 0);
        s.setSpan(new StyleSpan(Typeface.ITALIC), 0, s.length(), 0);
        s.setSpan(new ForegroundColorSpan(ColorTemplate.getHoloBlue()), 0, s.length(), 0);

        return s;
    }

    /**
     * Sets up a donut chart with percent values, no description and no built-in legend, since
     * fillPieChart builds its own legend views. Touches on the chart are forwarded to the gesture
     * detector so flings over a chart also switch periods.
     */
    public final void setupPieChart(PieChart chart) {
        chart.setUsePercentValues(true);
        chart.getDescription().setEnabled(false);
        chart.setExtraOffsets(5, 5, 5, 5);

        chart.setDragDecelerationFrictionCoef(0.95f);

        chart.setCenterText(createCenterText());

        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(Color.WHITE);

        chart.setTransparentCircleColor(Color.WHITE);
        chart.setTransparentCircleAlpha(110);

        chart.setHoleRadius(40f);
        chart.setTransparentCircleRadius(40f);

        chart.setDrawCenterText(true);

        chart.setRotationEnabled(false);
        chart.setHighlightPerTapEnabled(true);

        chart.setOnChartValueSelectedListener(this);

        chart.setNoDataText("Brak danych dla wybranego okresu");

        Legend legend = chart.getLegend();
        legend.setEnabled(false);

        chart.setEntryLabelColor(Color.WHITE);
        chart.setEntryLabelTextSize(14);
        chart.setDrawEntryLabels(false);

        chart.setOnTouchListener((v, event) -> gestureDetector.onTouchEvent(event));
    }

    /**
     * Each pair becomes one slice, with the Integer as its value and the String as its label.
     * Because percent values are on, slices 3 and 1 show as 75% and 25%. An empty list sets null
     * data, which makes the chart show its no-data text. The legend is then rebuilt with one
     * coloured row per slice.
     */
    public final void fillPieChart(ArrayList<Pair<String, Integer>> frequentFeelings, PieChart chart, LinearLayout legendContainer) {
        ArrayList<PieEntry> entries = new ArrayList<>();

        Stream.of(frequentFeelings).forEach(feeling -> entries.add(new PieEntry(feeling.second, feeling.first)));

        PieDataSet dataSet = new PieDataSet(entries, "");

        dataSet.setDrawIcons(false);

        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0, 40));

        // add a lot of colors

        ArrayList<Integer> colors = new ArrayList<>();

        // The palette is these templates joined in order plus one blue; slice i takes colour i,
        // and the legend row below uses the same index.
        for (int c : ColorTemplate.VORDIPLOM_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.JOYFUL_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.COLORFUL_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.LIBERTY_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.PASTEL_COLORS)
            colors.add(c);

        colors.add(ColorTemplate.getHoloBlue());

        dataSet.setColors(colors);
        dataSet.setSelectionShift(12f);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);

        chart.setData(data.getDataSet().getEntryCount() == 0 ? null : data);
        chart.highlightValues(null);
        chart.invalidate();


        // Clears the previous period's rows first, so switching tabs does not stack legends.
        legendContainer.removeAllViews();
        for (int i = 0; i < dataSet.getEntryCount(); i++) {
            TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.chart_legend_item, null);
            textView.setText(dataSet.getEntryForIndex(i).getLabel());
            Drawable original = ContextCompat.getDrawable(this, R.drawable.blue_tag_bg);
            if (original != null) {
                // Past the end of the palette, the colour wraps by index, as the chart does.
                if (i >= colors.size()) {
                    DrawableCompat.setTint(original, colors.get(i % colors.size()));
                } else {
                    DrawableCompat.setTint(original, colors.get(i));
                }
                // setCompoundDrawables draws with the drawable's existing bounds, so the size is
                // set here to 40 by 40 pixels.
                original.setBounds(0, 0, 40, 40);
            }

            textView.setCompoundDrawables(original, null, null, null);
            legendContainer.addView(textView);
        }
    }

    /**
     * Implemented because the listener interface requires it; tapping a slice triggers nothing
     * else.
     */
    public void onValueSelected(Entry e, Highlight h) {
    }

    public void onNothingSelected() {
        Log.i("PieChart", "nothing selected");
    }

    public final void animateCount(TextView textView, int animateDuration, int currentValue, int newValue) {
        animateCountWithSuffix(textView, animateDuration, currentValue, newValue, "");
    }

    /**
     * Animates an integer from currentValue to newValue over animateDuration milliseconds and
     * rewrites the text with the suffix on every update; showPeriod relies on that suffix to parse
     * the number back. For example, 2 to 5 with ' dni' ends on '5 dni'.
     */
    public final void animateCountWithSuffix(TextView textView, int animateDuration, int currentValue, int newValue, String suffix) {
        ValueAnimator animator = ValueAnimator.ofInt(currentValue, newValue);
        animator.addUpdateListener(valueAnimator -> textView.setText(valueAnimator.getAnimatedValue() + suffix));
        animator.setDuration(animateDuration);
        animator.start();
    }

    /**
     * Starts from the bar's current progress, so repeated period switches animate from wherever
     * the bar stands.
     */
    public final void animateProgress(MaterialProgressBar bar, int animateDuration, int newProgress) {
        ValueAnimator animator = ValueAnimator.ofInt(bar.getProgress(), newProgress);
        animator.addUpdateListener(valueAnimator -> bar.setProgress((Integer) valueAnimator.getAnimatedValue()));
        animator.setDuration(animateDuration);
        animator.start();
    }
}
