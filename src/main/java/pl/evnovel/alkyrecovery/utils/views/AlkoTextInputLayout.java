/*
 * A TextInputLayout whose setError still passes the error to the superclass but then hides the
 * child at index 1, so no error text appears under the field.
 */
package pl.evnovel.alkyrecovery.utils.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;

public class AlkoTextInputLayout extends TextInputLayout {

    public AlkoTextInputLayout(Context context) {
        super(context);
    }

    public AlkoTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlkoTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setError(@Nullable CharSequence error) {
        super.setError(error);
        // Index 1 is the layout's second child; if there is none, nothing is hidden.
        @Nullable View errorView = getChildAt(1);
        if(errorView != null) {
            errorView.setVisibility(View.GONE);
        }
    }
}
