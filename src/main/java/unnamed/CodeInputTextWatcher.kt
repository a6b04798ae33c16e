package unnamed

import android.content.Context
import android.text.Editable
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import pl.evnovel.alkyrecovery.PhoneNumberCheckingActivity
import pl.evnovel.alkyrecovery.utils.TextInputAdapter

/**
 * Watches one of the one-digit SMS code boxes. A typed digit moves the focus to the next box (and
 * hides the keyboard after the last one); clearing a box moves it back to the previous box. Text
 * longer than one character, e.g. a pasted code, is spread over this box and the following ones.
 */
class CodeInputTextWatcher(
    private val activity: PhoneNumberCheckingActivity,
    private val index: Int,
    private val inputs: List<EditText>
) : TextInputAdapter() {

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString() ?: return
        when {
            text.length > 1 -> {
                // Keeps the first character here; setText on the next box runs its own watcher,
                // which passes the rest on in the same way.
                inputs[index].setText(text.substring(0, 1))
                inputs.getOrNull(index + 1)?.setText(text.substring(1))
            }
            text.length == 1 -> {
                val next = inputs.getOrNull(index + 1)
                if (next != null) {
                    next.requestFocus()
                    next.setSelection(next.text.length)
                } else {
                    hideKeyboard()
                }
            }
            else -> inputs.getOrNull(index - 1)?.requestFocus()
        }
    }

    private fun hideKeyboard() {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(inputs[index].windowToken, 0)
    }
}
