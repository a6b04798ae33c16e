/*
 * Holds no data, so receivers can tell this hunger reminder apart only by its type.
 */
package pl.evnovel.alkyrecovery.api.event;

public class HungerReminderEvent {
}
