/*
 * A DatePickerDialog that, on Samsung devices running API 21 or 22, is built on a context wrapped
 * with the Holo light dialog theme; other devices get the given context unchanged. Both
 * constructors pass the context through wrapWithDialogTheme before calling super, so the theme is
 * in place before the dialog builds its views.
 */
package pl.evnovel.alkyrecovery.utils.views;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Build;

import androidx.appcompat.view.ContextThemeWrapper;

public class FixedDatePickerDialog extends DatePickerDialog {

    public FixedDatePickerDialog(Context context, OnDateSetListener callBack, int year, int monthOfYear, int dayOfMonth) {
        super(wrapWithDialogTheme(context), callBack, year, monthOfYear, dayOfMonth);
    }

    public FixedDatePickerDialog(Context context, int theme, OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        super(wrapWithDialogTheme(context), theme, listener, year, monthOfYear, dayOfMonth);
    }

    public static Context wrapWithDialogTheme(Context context) {
        if (isSamsungLollipop()) {
            int style = android.R.style.Theme_Holo_Light_Dialog;
            return new ContextThemeWrapper(context, style);
        }

        return context;
    }

    public static boolean isSamsungLollipop() {
        // The manufacturer match ignores case, and the SDK range includes both ends, so API 22
        // matches and API 23 does not.
        return Build.MANUFACTURER.equalsIgnoreCase("samsung") &&
                isSdkInRange(Build.VERSION_CODES.LOLLIPOP, Build.VERSION_CODES.LOLLIPOP_MR1);
    }

    public static boolean isSdkInRange(int minVersion, int maxVersion) {
        return Build.VERSION.SDK_INT >= minVersion && Build.VERSION.SDK_INT <= maxVersion;
    }
}
