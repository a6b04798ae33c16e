/*
 * Shared base for the app's screens. It reports open and close events to the host activity's
 * logging, but only when that host is a BaseActivity. It keeps at most one blocking progress
 * dialog and forwards toolbar and user-id calls to the host. Subclasses supply an analytics name
 * and an optional title. onViewCreated logs "open_screen", and onDestroy logs "closing_screen"
 * before dismissing any open dialog. Transition animations run on a hardware layer that is removed
 * when the animation ends.
 */
package pl.evnovel.alkyrecovery.fragment.base;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.trello.rxlifecycle2.components.support.RxFragment;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import kotlin.Pair;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.base.BaseActivity;

public abstract class BaseFragment extends RxFragment {

    public static final int PAGE_SIZE = 30;
    @Nullable
    public MaterialDialog loadingDialog;
    /**
     * Subclasses store the result of ButterKnife.bind here from onCreateView.
     */
    public Unbinder unbinder;

    /**
     * Sent as the attribute value of the open and close events.
     */
    public abstract String analyticsFriendlyName();

    public boolean onBackPressed() {
        return false;
    }

    @Nullable
    public abstract String getTitle();

    @Nullable
    @Override
    public Context getContext() {
        // Returns the host activity, so the result is null whenever the fragment is not attached;
        // showLoadingDialog checks for that before building a dialog.
        return getActivity();
    }

    @SuppressWarnings("ConstantConditions")
    @Nullable
    public ActionBar getSupportActionBar() {
        // Casts the host to AppCompatActivity, so the fragment must be attached to an AppCompat
        // host; with no host the call fails with a NullPointerException.
        return ((AppCompatActivity) getActivity()).getSupportActionBar();
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            // Dismissing and then clearing the field keeps it null exactly when no dialog is open,
            // so repeated calls do nothing.
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    public void logEvent(List<Pair<String, Object>> attributes, String eventName) {
        // Events are dropped without notice when the fragment is detached or hosted by any
        // activity that is not a BaseActivity.
        if (getActivity() == null || !(getActivity() instanceof BaseActivity)) return;
        ((BaseActivity) getActivity()).logEvent(attributes, eventName);
    }

    @Override
    public Animation onCreateAnimation(final int transit, final boolean enter, final int nextAnim) {
        // When the framework supplies no animation but a resource id was given, the resource is
        // loaded so the layer handling below still applies.
        Animation anim = super.onCreateAnimation(transit, enter, nextAnim);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            if (anim == null && nextAnim != 0) anim = AnimationUtils.loadAnimation(getActivity(), nextAnim);
            if (anim != null) {
                // The view renders on a hardware layer for the length of the animation; the
                // listener sets it back to no layer at the end, rechecking getView because the
                // view may already be gone.
                getView().setLayerType(View.LAYER_TYPE_HARDWARE, null);
                anim.setAnimationListener(new Animation.AnimationListener() {
                    public void onAnimationEnd(final Animation anim) {
                        final View v = getView();
                        if (v != null) v.setLayerType(View.LAYER_TYPE_NONE, null);
                    }

                    public void onAnimationRepeat(final Animation anim) {
                    }

                    public void onAnimationStart(final Animation anim) {
                    }
                });
            }
        }
        return anim;
    }

    @Override
    public void onDestroy() {
        // Logs the close event and dismisses any loading dialog before the framework teardown, so
        // the dialog cannot outlive the fragment.
        logEvent(Collections.singletonList(new Pair<>("closing_screen", analyticsFriendlyName())), "closing_screen");
        hideLoadingDialog();
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The open event is logged once per created view, so a fragment whose view is rebuilt logs
        // it again.
        logEvent(Collections.singletonList(new Pair<>("open_screen", analyticsFriendlyName())), "open_screen");
    }

    /**
     * Needs an attached AppCompatActivity host, like getSupportActionBar.
     */
    public void setSupportActionBar(Toolbar toolbar) {
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
    }

    public void setUserId(String uid) {
        // Ignored unless the host is a BaseActivity, the same rule as logEvent.
        if (getActivity() == null || !(getActivity() instanceof BaseActivity)) return;
        ((BaseActivity) getActivity()).setUserId(uid);
    }

    public void showLoadingDialog() {
        // Hiding first means a second call replaces the current dialog instead of stacking another
        // one on top.
        hideLoadingDialog();
        if (getContext() == null) return;
        // The dialog shows indeterminate progress and cannot be cancelled by the user, so only
        // hideLoadingDialog or onDestroy removes it.
        loadingDialog = new MaterialDialog.Builder(getContext())
                .progress(true, 100)
                .theme(Theme.LIGHT)
                .content(R.string.pleaseWait)
                .cancelable(false)
                .build();
        loadingDialog.show();
    }

    public void logEvent(String tag) {
        // Sends the event with no attributes.
        logEvent(Collections.emptyList(), tag);
    }

}
