/*
 * Connects a WikiFragment to its inflated layout and later disconnects it. The constructor finds
 * each required view in source, stores the ones the fragment declares as fields, and gives ten
 * views click listeners. Eight of them forward to onClickDispatcher with the clicked view, while
 * the locate-meetings button and the nearest-meeting card call onLocateMeetingClicked. Each
 * listener-carrying view is kept in a field of its own, so unbind can detach its listener after
 * nulling the fragment fields. Unbind may run only once.
 */
package pl.evnovel.alkyrecovery.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.evnovel.alkyrecovery.R;

public class WikiFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. Unbind nulls it, so a null here means the bindings were already cleared.
   */
  public WikiFragment target;

  /**
   * Each of these view fields exists so unbind can detach that view's click listener.
   */
  public View publicFacilitiesView;

  public View privateFacilitiesView;

  public View prayerView;

  public View alertsView;

  public View surveyView;

  public View locateMeetingsView;

  public View nearestMeetingView;

  /**
   * Badges info, about hunger and about feelings have no fragment field, so these references are
   * the only handle unbind has on their listeners.
   */
  public View badgesInfoView;

  public View aboutHungerView;

  public View aboutFeelingsView;

  /**
   * Must run on the UI thread. Each findRequiredView call fails with an exception naming the field
   * or method from its description string when the ID is missing, so the layout must hold all of
   * these IDs.
   */
  @UiThread
  public WikiFragment_ViewBinding(final WikiFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // A view that needs both a field and a handler is looked up once, cast into the field,
    // remembered for unbind and then given its listener.
    view = Utils.findRequiredView(source, R.id.public_facilities, "field 'publicFacilities' and method 'onClickDispatcher'");
    target.publicFacilities = Utils.castView(view, R.id.public_facilities, "field 'publicFacilities'", TextView.class);
    publicFacilitiesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passing the clicked view lets onClickDispatcher switch on its id to pick the sub-screen
        // or the survey.
        target.onClickDispatcher(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.private_facilities, "field 'privateFacilities' and method 'onClickDispatcher'");
    target.privateFacilities = Utils.castView(view, R.id.private_facilities, "field 'privateFacilities'", TextView.class);
    privateFacilitiesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickDispatcher(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.prayer, "field 'prayer' and method 'onClickDispatcher'");
    target.prayer = Utils.castView(view, R.id.prayer, "field 'prayer'", TextView.class);
    prayerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickDispatcher(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.alerts, "field 'alerts' and method 'onClickDispatcher'");
    target.alerts = Utils.castView(view, R.id.alerts, "field 'alerts'", TextView.class);
    alertsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickDispatcher(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.survey, "field 'survey' and method 'onClickDispatcher'");
    target.survey = Utils.castView(view, R.id.survey, "field 'survey'", TextView.class);
    surveyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickDispatcher(clicked);
      }
    });
    // locateMeetings is declared as a plain View, so it is stored without a cast. WikiFragment may
    // later swap this listener for a permission request and then restore a map-opening one.
    view = Utils.findRequiredView(source, R.id.locate_meetings, "field 'locateMeetings' and method 'onLocateMeetingClicked'");
    target.locateMeetings = view;
    locateMeetingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onLocateMeetingClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.nearest_meeting, "field 'nearestMeeting' and method 'onLocateMeetingClicked'");
    target.nearestMeeting = view;
    nearestMeetingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onLocateMeetingClicked();
      }
    });
    target.nearestMeetingTitle = Utils.findRequiredViewAsType(source, R.id.nearest_meeting_title, "field 'nearestMeetingTitle'", TextView.class);
    target.nearestMeetingAddress = Utils.findRequiredViewAsType(source, R.id.nearest_meeting_address, "field 'nearestMeetingAddress'", TextView.class);
    // These three links are bound only to onClickDispatcher, so each lookup serves the listener
    // alone.
    view = Utils.findRequiredView(source, R.id.badges_info, "method 'onClickDispatcher'");
    badgesInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickDispatcher(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_hunger, "method 'onClickDispatcher'");
    aboutHungerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickDispatcher(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_feelings, "method 'onClickDispatcher'");
    aboutFeelingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickDispatcher(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking target into a local and nulling this.target first makes a second unbind throw
    // IllegalStateException.
    WikiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding views of a destroyed hierarchy.
    target.toolbar = null;
    target.publicFacilities = null;
    target.privateFacilities = null;
    target.prayer = null;
    target.alerts = null;
    target.survey = null;
    target.locateMeetings = null;
    target.nearestMeeting = null;
    target.nearestMeetingTitle = null;
    target.nearestMeetingAddress = null;

    // setOnClickListener(null) removes whatever listener the view holds at this point, including
    // any permission-request listener WikiFragment put on locateMeetings. Each removed listener
    // captured the fragment.
    publicFacilitiesView.setOnClickListener(null);
    publicFacilitiesView = null;
    privateFacilitiesView.setOnClickListener(null);
    privateFacilitiesView = null;
    prayerView.setOnClickListener(null);
    prayerView = null;
    alertsView.setOnClickListener(null);
    alertsView = null;
    surveyView.setOnClickListener(null);
    surveyView = null;
    locateMeetingsView.setOnClickListener(null);
    locateMeetingsView = null;
    nearestMeetingView.setOnClickListener(null);
    nearestMeetingView = null;
    badgesInfoView.setOnClickListener(null);
    badgesInfoView = null;
    aboutHungerView.setOnClickListener(null);
    aboutHungerView = null;
    aboutFeelingsView.setOnClickListener(null);
    aboutFeelingsView = null;
  }
}
