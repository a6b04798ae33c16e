// Replacement for ParseKTX's property delegates (com.parse.ktx.delegates; no registry here serves it).
package com.parse.ktx.delegates

import com.parse.ParseObject
import com.parse.ParseRelation
import kotlin.reflect.KProperty
import org.json.JSONArray

// Each delegate reads and writes the ParseObject field named after the property, or the name given.
// Writing null removes the field.

private fun fieldName(name: String?, property: KProperty<*>) = name ?: property.name

private fun ParseObject.putOrRemove(key: String, value: Any?) {
    if (value == null) remove(key) else put(key, value)
}

/** 0 when the field is missing. */
class IntParseDelegate(private val name: String? = null) {
    operator fun getValue(parseObject: ParseObject, property: KProperty<*>): Int =
        parseObject.getInt(fieldName(name, property))

    operator fun setValue(parseObject: ParseObject, property: KProperty<*>, value: Int) =
        parseObject.put(fieldName(name, property), value)
}

/** 0f when the field is missing. */
class FloatParseDelegate(private val name: String? = null) {
    operator fun getValue(parseObject: ParseObject, property: KProperty<*>): Float =
        parseObject.getNumber(fieldName(name, property))?.toFloat() ?: 0f

    operator fun setValue(parseObject: ParseObject, property: KProperty<*>, value: Float) =
        parseObject.put(fieldName(name, property), value)
}

/** false when the field is missing. */
class BooleanParseDelegate(private val name: String? = null) {
    operator fun getValue(parseObject: ParseObject, property: KProperty<*>): Boolean =
        parseObject.getBoolean(fieldName(name, property))

    operator fun setValue(parseObject: ParseObject, property: KProperty<*>, value: Boolean) =
        parseObject.put(fieldName(name, property), value)
}

/** An array field; null when missing. */
class ListParseDelegate<T>(private val name: String? = null) {
    operator fun getValue(parseObject: ParseObject, property: KProperty<*>): MutableList<T>? =
        parseObject.getList(fieldName(name, property))

    operator fun setValue(parseObject: ParseObject, property: KProperty<*>, value: List<T>?) =
        parseObject.putOrRemove(fieldName(name, property), value)
}

/** Any field read as T without a check (a missing field reads as null). */
class ParseDelegate<T>(private val name: String? = null) {
    @Suppress("UNCHECKED_CAST")
    operator fun getValue(parseObject: ParseObject, property: KProperty<*>): T =
        parseObject.get(fieldName(name, property)) as T

    operator fun setValue(parseObject: ParseObject, property: KProperty<*>, value: T) =
        parseObject.putOrRemove(fieldName(name, property), value)
}

/** A field read as T, or null when it is missing or of another type (numbers are converted). */
inline fun <reified T : Any> SafeParseDelegate(name: String? = null): SafeParseProperty<T> =
    SafeParseProperty(T::class.javaObjectType, name)

class SafeParseProperty<T : Any>(private val type: Class<T>, private val name: String?) {
    operator fun getValue(parseObject: ParseObject, property: KProperty<*>): T? {
        val key = fieldName(name, property)
        val value = parseObject.get(key) ?: return null
        return when {
            type.isInstance(value) -> type.cast(value)
            value is Number -> type.cast(convertNumber(value, type))
            value is JSONArray && type.isAssignableFrom(List::class.java) -> type.cast(parseObject.getList<Any>(key))
            else -> null
        }
    }

    operator fun setValue(parseObject: ParseObject, property: KProperty<*>, value: T?) =
        parseObject.putOrRemove(fieldName(name, property), value)

    private fun convertNumber(value: Number, type: Class<*>): Number? = when (type) {
        Int::class.javaObjectType -> value.toInt()
        Long::class.javaObjectType -> value.toLong()
        Double::class.javaObjectType -> value.toDouble()
        Float::class.javaObjectType -> value.toFloat()
        Short::class.javaObjectType -> value.toShort()
        Byte::class.javaObjectType -> value.toByte()
        else -> null
    }
}

/**
 * A string field passed through filter. When the field is missing a nullable T reads as null, a
 * non-null T as filter("").
 */
inline fun <reified T> StringParseDelegate(name: String? = null, noinline filter: (String) -> T): StringParseProperty<T> =
    StringParseProperty(name, null is T, filter)

class StringParseProperty<T>(
    private val name: String?,
    private val nullable: Boolean,
    private val filter: (String) -> T
) {
    @Suppress("UNCHECKED_CAST")
    operator fun getValue(parseObject: ParseObject, property: KProperty<*>): T {
        val value = parseObject.getString(fieldName(name, property))
        return when {
            value != null -> filter(value)
            nullable -> null as T
            else -> filter("")
        }
    }

    operator fun setValue(parseObject: ParseObject, property: KProperty<*>, value: T) =
        parseObject.putOrRemove(fieldName(name, property), value)
}

/** A string field; "" when missing. */
fun stringAttribute(name: String? = null): StringParseProperty<String> = StringParseProperty(name, false) { it }

/** A string field; null when missing. */
fun nullableStringAttribute(name: String? = null): StringParseProperty<String?> = StringParseProperty(name, true) { it }

/** The relation stored in the field. */
class ParseRelationDelegate<T : ParseObject>(private val name: String? = null) {
    operator fun getValue(parseObject: ParseObject, property: KProperty<*>): ParseRelation<T> =
        parseObject.getRelation(fieldName(name, property))
}
