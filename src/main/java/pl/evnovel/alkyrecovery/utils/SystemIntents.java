package pl.evnovel.alkyrecovery.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Intents for system apps: share sheet, browser, e-mail and this app's settings page.
 */
public class SystemIntents {

    /** The app's website, opened from the settings contact section. */
    public static final String WEBSITE_URL = "https://app.example/";
    /** Contact address, filled in as the recipient of a new e-mail. */
    public static final String CONTACT_EMAIL = "kontakt@app.example";

    /**
     * Share sheet for plain text, e.g. a message with a link in it.
     */
    public static Intent shareText(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        return Intent.createChooser(intent, "Udostępnij");
    }

    /**
     * Share sheet for a link; the URL is also the shared text.
     */
    public static Intent shareUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, url);
        intent.putExtra(Intent.EXTRA_TEXT, url);
        return Intent.createChooser(intent, "Udostępnij link");
    }

    /** Opens the app's website. */
    public static Intent webBrowser(Context context) {
        return webBrowser(context, WEBSITE_URL);
    }

    public static Intent webBrowser(Context context, String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    /**
     * A new e-mail to the contact address; only e-mail apps handle the mailto: scheme.
     */
    public static Intent mailTo(Context context) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", CONTACT_EMAIL, null));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{CONTACT_EMAIL});
        return Intent.createChooser(intent, "Napisz do nas");
    }

    /**
     * The system settings page of this app, where denied permissions can be granted by hand.
     */
    public static Intent applicationSettings(Context context) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
    }
}
