/*
 * Parse "UserPhoneNumber" record with no typed accessors; its fields are read through ParseObject
 * methods.
 */
package pl.evnovel.alkyrecovery.api.model;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("UserPhoneNumber")
public class UserPhoneNumber extends ParseObject {
}
