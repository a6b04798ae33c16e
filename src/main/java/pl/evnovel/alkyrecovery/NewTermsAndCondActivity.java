/*
 * Shows the privacy terms with a set of consent switches for the current Parse user, and lets the
 * user save those consents or delete the account. onCreate wraps ParseUser.getCurrentUser() in a
 * User, and populateViews then fills the switches and picks the visible buttons and sections from
 * the boolean extras that launched the screen. With FROM_POPUP or FROM_CARD, each switch listener
 * writes straight into the shared user object. The data-processing switch also gates the optional
 * consents and the active save button, and saveAgreements persists that same object. With
 * FROM_SETTINGS, every consent section and button is hidden. With FROM_POPUP, back and the toolbar
 * home action do nothing.
 */
package pl.evnovel.alkyrecovery;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.parse.ParseUser;

import io.reactivex.android.schedulers.AndroidSchedulers;

import pl.evnovel.alkyrecovery.api.model.User;
import pl.evnovel.alkyrecovery.base.BaseActivity;

import rx.parse2.ParseObservable;

public class NewTermsAndCondActivity extends BaseActivity {
    /**
     * Boolean intent extras that name the entry point. Every read uses a default of false, so an
     * intent carrying none of them attaches no listeners and applies no settings-mode hiding.
     */
    public static final String FROM_POPUP = "fromPopUp";
    public static final String FROM_SETTINGS = "fromSettings";
    public static final String FROM_CARD = "fromCard";

    /**
     * Sets only FROM_SETTINGS, so the screen opens with the terms text and every consent section
     * and button hidden.
     */
    public static Intent getIntentFromSettings(Context context) {
        final Intent intent = new Intent(context, NewTermsAndCondActivity.class);
        intent.putExtra(FROM_SETTINGS, true);
        return intent;
    }

    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.terms) public TextView terms;
    @BindView(R.id.dataProcessingAgreementLayout) public View dataProcessingAgreementLayout;
    @BindView(R.id.dataProcessingAgreement) public Switch dataProcessingAgreement;
    @BindView(R.id.communicationAgreement) public Switch communicationAgreement;
    @BindView(R.id.therapyCommunicationAgreement) public Switch therapyCommunicationAgreement;
    @BindView(R.id.statsAgreement) public Switch statsAgreement;
    @BindView(R.id.profilingAgreement) public Switch profilingAgreement;
    @BindView(R.id.analyticsAgreement) public Switch analyticsAgreement;
    @BindView(R.id.thirdPartyTherapyAgreement) public Switch thirdPartyTherapyAgreement;
    @BindView(R.id.notRequiredAgreements) public LinearLayout notRequiredAgreements;
    @BindView(R.id.deleteAccount) public Button deleteAccount;
    @BindView(R.id.saveInactive) public Button saveInactive;
    @BindView(R.id.save) public Button save;

    /**
     * Wraps the current Parse user. The switch listeners mutate it, and changes stay unsaved here
     * until saveAgreements saves its ParseUser.
     */
    public User user;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_terms_and_cond_activity);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // The Up arrow is hidden when launched from the popup, matching onBackPressed, which
        // ignores back in that case.
        getSupportActionBar().setDisplayHomeAsUpEnabled(!getIntent().getBooleanExtra(FROM_POPUP, false));
        getSupportActionBar().setTitle(getString(R.string.privacy_policy));
        // Must run before populateViews, which reads every consent value from this object.
        user = new User(ParseUser.getCurrentUser());
        populateViews();
    }

    public final void populateViews() {
        terms.setText(Html.fromHtml(getString(R.string.rodo_new_terms)));
        // Set before any listener is attached, so restoring the stored state does not fire a
        // listener or write back to the user.
        dataProcessingAgreement.setChecked(user.getDataProcessingAgreement());
        if (getIntent().getBooleanExtra(FROM_POPUP, false) || getIntent().getBooleanExtra(FROM_CARD, false)) {
            // Example: with the required consent already given, the inactive save is hidden and
            // the optional consents are shown; without it, only the inactive save and the required
            // switch remain.
            if (user.getDataProcessingAgreement()) {
                saveInactive.setVisibility(View.GONE);
                notRequiredAgreements.setVisibility(View.VISIBLE);
            } else {
                save.setVisibility(View.GONE);
                notRequiredAgreements.setVisibility(View.GONE);
            }
            // These initial values are also applied before the listeners below, so populating the
            // screen never rewrites the app_settings preferences.
            communicationAgreement.setChecked(user.getCommunicationAgreement());
            therapyCommunicationAgreement.setChecked(user.getTherapyCommunicationAgreement());
            statsAgreement.setChecked(user.getStatsAgreement());
            profilingAgreement.setChecked(user.getProfilingAgreement());
            analyticsAgreement.setChecked(user.getAnalyticsAgreement());
            thirdPartyTherapyAgreement.setChecked(user.getThirdPartyTherapyAgreement());

            // Turning the required consent off hides the optional section and the active save
            // button. The flag is still written to the user, but the visible save button is then
            // the inactive one.
            dataProcessingAgreement.setOnCheckedChangeListener((compoundButton, b) -> {
                user.setDataProcessingAgreement(b);
                if (b) {
                    notRequiredAgreements.setVisibility(View.VISIBLE);
                    save.setVisibility(View.VISIBLE);
                    saveInactive.setVisibility(View.GONE);
                } else {
                    notRequiredAgreements.setVisibility(View.GONE);
                    save.setVisibility(View.GONE);
                    saveInactive.setVisibility(View.VISIBLE);
                }
            });
            // Besides the user flag, this updates local app_settings at once with apply(), whether
            // or not the user later saves. When on, pushEnabled is true if any push permission is
            // set, and emailEnabled if either email permission is. For example, only the summary
            // email permission gives push false and email true. When off, both are forced false.
            communicationAgreement.setOnCheckedChangeListener((compoundButton, b) -> {
                user.setCommunicationAgreement(b);
                final SharedPreferences appSettings = getSharedPreferences("app_settings", Context.MODE_PRIVATE);
                if (b) {
                    appSettings.edit()
                            .putBoolean("pushEnabled",
                                    user.getPushPermissionJournal()
                                            || user.getPushPermissionMessages()
                                            || user.getPushPermissionSummary())
                            .putBoolean("emailEnabled",
                                    user.getEmailPermissionJournal()
                                            || user.getEmailPermissionSummary())
                            .apply();
                } else {
                    appSettings.edit()
                            .putBoolean("pushEnabled", false)
                            .putBoolean("emailEnabled", false)
                            .apply();
                }
            });
            // The remaining consents only copy the switch state into the user object.
            therapyCommunicationAgreement.setOnCheckedChangeListener((compoundButton, b) -> {
                user.setTherapyCommunicationAgreement(b);
            });
            statsAgreement.setOnCheckedChangeListener((compoundButton, b) -> {
                user.setStatsAgreement(b);
            });
            profilingAgreement.setOnCheckedChangeListener((compoundButton, b) -> {
                user.setProfilingAgreement(b);
            });
            analyticsAgreement.setOnCheckedChangeListener((compoundButton, b) -> {
                user.setAnalyticsAgreement(b);
            });
            thirdPartyTherapyAgreement.setOnCheckedChangeListener((compoundButton, b) -> {
                user.setThirdPartyTherapyAgreement(b);
            });
        }

        // Runs after the popup and card block, so if both kinds of extra are present, this hiding
        // decides the final visibility.
        if (getIntent().getBooleanExtra(FROM_SETTINGS, false)) {
            dataProcessingAgreementLayout.setVisibility(View.GONE);
            deleteAccount.setVisibility(View.GONE);
            save.setVisibility(View.GONE);
            saveInactive.setVisibility(View.GONE);
            notRequiredAgreements.setVisibility(View.GONE);
        }
    }

    /**
     * Closes the screen on both paths. Success finishes after the save, and failure queues the
     * same ParseUser with saveEventually, which the Parse SDK retries later, then finishes.
     * bindToLifecycle ties the subscription to this activity, and observeOn keeps the dialog and
     * finish calls on the main thread.
     */
    @OnClick(R.id.save)
    public void saveAgreements() {
        showLoadingDialog(getResources().getString(R.string.saving_data));
        ParseObservable.save(user.getParseUser())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    hideLoadingDialog();
                    finish();
                }, throwable -> {
                    hideLoadingDialog();
                    user.getParseUser().saveEventually();
                    finish();
                });
    }

    @OnClick(R.id.deleteAccount)
    public void deleteAccount() {
        // The destructive action only runs from the dialog's positive button; the negative button
        // just dismisses it.
        new MaterialDialog.Builder(this)
                .title(getResources().getString(R.string.are_you_sure))
                .content(getResources().getString(R.string.can_not_undone))
                .positiveText(getResources().getString(R.string.yes_delete))
                .negativeText(getResources().getString(R.string.cancel))
                .onNegative((dialog, which) -> {
                    dialog.dismiss();
                })
                .onPositive((dialog, which) -> {
                    // Deletion runs in the background. Logout and the task-clearing restart
                    // follow once it has completed.
                    user.getParseUser().deleteInBackground(e -> {
                        // The callback does not inspect e, so logout and the restart follow
                        // whether or not the deletion reported an error.
                        ParseUser.logOut();
                        startActivity(SplashScreenActivity.getIntentClearTask(NewTermsAndCondActivity.this));
                        finish();
                    });
                })
                .build()
                .show();

    }

    @Override
    public void onBackPressed() {
        // The popup entry point swallows back, so that screen cannot be dismissed this way.
        if (!getIntent().getBooleanExtra(FROM_POPUP, false)) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            // Routes the toolbar Up arrow through the same back rule.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
