/*
 * Links each badge action to the string that Badge records store.
 */
package pl.evnovel.alkyrecovery.api.model

enum class ActionType(val parseType: String) {
    GROUP_CREATION("open_group_creation"),
    PROFILE_EDIT("open_profile_edit"),
    SHARE_STATS("share_stats"),
    NEW_USER("new_user")
}
