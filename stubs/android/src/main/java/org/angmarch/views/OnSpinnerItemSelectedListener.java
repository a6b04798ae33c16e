// Replaces NiceSpinner's OnSpinnerItemSelectedListener: told the row picked from the drop-down (view is the row's TextView).
package org.angmarch.views;

import android.view.View;

public interface OnSpinnerItemSelectedListener {
    void onItemSelected(NiceSpinner parent, View view, int position, long id);
}
