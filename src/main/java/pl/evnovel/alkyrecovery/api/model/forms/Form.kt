/*
 * Parse model for the "Form" class, exposing only its non-null name.
 */
package pl.evnovel.alkyrecovery.api.model.forms

import com.parse.ParseClassName
import com.parse.ParseObject
import com.parse.ktx.delegates.stringAttribute

@ParseClassName("Form")
class Form: ParseObject() {

    val name: String by stringAttribute()

}
