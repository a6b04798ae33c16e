/*
 * Connects NewTermsAndCondActivity's view fields and its two click handlers to views found under a
 * root view, and undoes that wiring on unbind. The one-argument constructor uses the activity
 * window's decor view as the root. The two-argument constructor fills each field with a required
 * lookup, which fails when a view is missing or has the wrong type. The delete and save buttons
 * are also kept in fields of this class, so unbind can detach their listeners. unbind may run
 * once; a second call throws.
 */
package pl.evnovel.alkyrecovery;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NewTermsAndCondActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null doubles as the marker that bindings are
   * already cleared.
   */
  public NewTermsAndCondActivity target;

  /**
   * Kept only so unbind can remove the click listener installed on the delete button.
   */
  public View deleteAccountClickView;

  public View saveClickView;

  @UiThread
  public NewTermsAndCondActivity_ViewBinding(NewTermsAndCondActivity target) {
    // Uses the whole window as the lookup root, so every id must exist somewhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewTermsAndCondActivity_ViewBinding(final NewTermsAndCondActivity target, View source) {
    this.target = target;

    // Reused for both clickable buttons: each is looked up once as a plain View, cast for the
    // typed field, remembered, and then given its listener.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.terms = Utils.findRequiredViewAsType(source, R.id.terms, "field 'terms'", TextView.class);
    target.dataProcessingAgreementLayout = Utils.findRequiredView(source, R.id.dataProcessingAgreementLayout, "field 'dataProcessingAgreementLayout'");
    target.dataProcessingAgreement = Utils.findRequiredViewAsType(source, R.id.dataProcessingAgreement, "field 'dataProcessingAgreement'", Switch.class);
    target.communicationAgreement = Utils.findRequiredViewAsType(source, R.id.communicationAgreement, "field 'communicationAgreement'", Switch.class);
    target.therapyCommunicationAgreement = Utils.findRequiredViewAsType(source, R.id.therapyCommunicationAgreement, "field 'therapyCommunicationAgreement'", Switch.class);
    target.statsAgreement = Utils.findRequiredViewAsType(source, R.id.statsAgreement, "field 'statsAgreement'", Switch.class);
    target.profilingAgreement = Utils.findRequiredViewAsType(source, R.id.profilingAgreement, "field 'profilingAgreement'", Switch.class);
    target.analyticsAgreement = Utils.findRequiredViewAsType(source, R.id.analyticsAgreement, "field 'analyticsAgreement'", Switch.class);
    target.thirdPartyTherapyAgreement = Utils.findRequiredViewAsType(source, R.id.thirdPartyTherapyAgreement, "field 'thirdPartyTherapyAgreement'", Switch.class);
    target.notRequiredAgreements = Utils.findRequiredViewAsType(source, R.id.notRequiredAgreements, "field 'notRequiredAgreements'", LinearLayout.class);
    // The description names both the field and the method, so a lookup failure message points at
    // both uses of this id.
    view = Utils.findRequiredView(source, R.id.deleteAccount, "field 'deleteAccount' and method 'deleteAccount'");
    target.deleteAccount = Utils.castView(view, R.id.deleteAccount, "field 'deleteAccount'", Button.class);
    deleteAccountClickView = view;
    // The debouncing listener filters rapid repeated clicks before calling the activity's
    // deleteAccount.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.deleteAccount();
      }
    });
    target.saveInactive = Utils.findRequiredViewAsType(source, R.id.saveInactive, "field 'saveInactive'", Button.class);
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'saveAgreements'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", Button.class);
    saveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.saveAgreements();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewTermsAndCondActivity target = this.target;
    // Guards against a double unbind, which would otherwise clear already-cleared fields and reach
    // null click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the activity reachable for the clearing below after the field is
    // nulled.
    this.target = null;

    target.toolbar = null;
    target.terms = null;
    target.dataProcessingAgreementLayout = null;
    target.dataProcessingAgreement = null;
    target.communicationAgreement = null;
    target.therapyCommunicationAgreement = null;
    target.statsAgreement = null;
    target.profilingAgreement = null;
    target.analyticsAgreement = null;
    target.thirdPartyTherapyAgreement = null;
    target.notRequiredAgreements = null;
    target.deleteAccount = null;
    target.saveInactive = null;
    target.save = null;

    // The anonymous listeners capture the activity, so detaching them drops the views' references
    // to it.
    deleteAccountClickView.setOnClickListener(null);
    deleteAccountClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;
  }
}
