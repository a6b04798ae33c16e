/*
 * Reads an EditText's current contents as a plain String.
 */
package pl.evnovel.alkyrecovery.extensions

import android.widget.EditText

fun EditText.string(): String = this.text.toString()
