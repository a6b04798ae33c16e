// Replacement for ParseKTX's query helpers (com.parse.ktx; no registry here serves it).
package com.parse.ktx

import com.parse.ParseObject
import com.parse.ParseQuery
import kotlin.reflect.KProperty

/** include() by a delegated property: the key is the property's name. */
fun <T : ParseObject> ParseQuery<T>.include(property: KProperty<*>): ParseQuery<T> = include(property.name)
