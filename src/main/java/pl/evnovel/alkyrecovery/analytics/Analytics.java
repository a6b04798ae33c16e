/*
 * Sends analytics events to Crashlytics Answers unless the signed-in Parse user has turned
 * analytics off. Each public logging method first calls isAnalyticsDisabled, which reads the
 * agreement through a User wrapper around the current Parse user. When nobody is signed in,
 * analytics counts as enabled, so login and sign-up attempts are still logged.
 */
package pl.evnovel.alkyrecovery.analytics;

import android.util.Pair;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.crashlytics.android.answers.LoginEvent;
import com.crashlytics.android.answers.SignUpEvent;
import com.parse.ParseUser;

import pl.evnovel.alkyrecovery.api.model.User;

public class Analytics {
  /**
   * Returns false when there is no current user, so events are blocked only once a signed-in user
   * has a false analytics agreement.
   */
  public static boolean isAnalyticsDisabled() {
    ParseUser currentUser = ParseUser.getCurrentUser();
    if (currentUser == null) return false;
    User user = new User(currentUser);
    return !user.getAnalyticsAgreement();
  }

  public static void logCustom(String title) {
    if (isAnalyticsDisabled()) return;
    CustomEvent event = new CustomEvent(title);
    Answers.getInstance().logCustom(event);
  }

  public static void logLogin(boolean success) {
    if (isAnalyticsDisabled()) return;
    // Login and sign-up events always record the method as "password", together with the caller's
    // success flag.
    Answers.getInstance().logLogin(
            new LoginEvent()
                    .putMethod("password")
                    .putSuccess(success)
    );
  }

  public static void logSignUp(boolean success) {
    if (isAnalyticsDisabled()) return;
    Answers.getInstance().logSignUp(
            new SignUpEvent()
                    .putMethod("password")
                    .putSuccess(success)
    );
  }

  @SafeVarargs
  public static void logCustom(String title, Pair<String, String>... attributes) {
    if (isAnalyticsDisabled()) return;
    CustomEvent event = new CustomEvent(title);
    if (attributes != null) {
      for (Pair<String, String> att : attributes) {
        event.putCustomAttribute(att.first, att.second);
      }
    }
    Answers.getInstance().logCustom(event);
  }
}
