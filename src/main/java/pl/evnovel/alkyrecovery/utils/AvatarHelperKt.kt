/*
 * Adds two setAvatar extensions that pick a fallback drawable for a user or for loose avatar data.
 * Each passes that drawable to AvatarHelper.loadImage as the placeholder, together with the avatar
 * URL. Under the CMD client type, therapists always get a gender drawable; other builds first
 * prefer the supplied avatar resource where one applies. A null user loads a null URL with the
 * generic placeholder.
 */
@file:JvmName("AvatarHelperKt")

package pl.evnovel.alkyrecovery.utils

import android.widget.ImageView
import com.bumptech.glide.request.RequestOptions
import pl.evnovel.alkyrecovery.BuildConfig
import pl.evnovel.alkyrecovery.ClientType
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.api.model.User

fun ImageView.setAvatar(user: User?, requestOptions: List<RequestOptions>? = null) {
    val avatarDrawableId = when {
        user?.isTherapist == true -> {
            if (BuildConfig.CLIENT_TYPE == ClientType.CMD) {
                if (user.isWoman) R.drawable.ic_avatar_therapist_female
                else R.drawable.ic_avatar_therapist_male
            } else {
                when {
                    // Without hasOwnAvatar the user's own drawable identifier is used; otherwise
                    // the gender drawable serves as the placeholder for ownAvatarUrl.
                    !user.hasOwnAvatar() -> user.getAvatarDrawableIdentifier(context)
                    user.isWoman -> R.drawable.ic_avatar_therapist_female
                    else -> R.drawable.ic_avatar_therapist_male
                }
            }
        }
        user != null -> {
            user.getAvatarDrawableIdentifier(context)
        }
        else -> R.drawable.avatar_placeholder
    }

    AvatarHelper.loadImage(context, user?.ownAvatarUrl, avatarDrawableId, requestOptions, this)
}

fun ImageView.setAvatar(gender: String? = null, avatarUrl: Any?, avatar: Int? = null, isTherapist: Boolean = true, requestOptions: List<RequestOptions>? = null) {
    val avatarDrawableId = when {
        isTherapist -> {
            if (BuildConfig.CLIENT_TYPE == ClientType.CMD) {
                // The gender match is exact and case-sensitive: only FEMALE picks the female
                // drawable, while null or any other text gives male.
                if (gender == "FEMALE") R.drawable.ic_avatar_therapist_female
                else R.drawable.ic_avatar_therapist_male
            } else {
                when {
                    avatar != null -> avatar
                    gender == "FEMALE" -> R.drawable.ic_avatar_therapist_female
                    else -> R.drawable.ic_avatar_therapist_male
                }
            }
        }
        else -> {
            avatar ?: R.drawable.avatar_placeholder
        }
    }

    AvatarHelper.loadImage(context, avatarUrl, avatarDrawableId, requestOptions, this)
}
