package pl.evnovel.alkyrecovery.utils

import android.widget.ImageView
import pl.evnovel.alkyrecovery.R
import pl.evnovel.alkyrecovery.api.model.User

/*
 * Call forms of setAvatar used beside the ImageView extensions in AvatarHelperKt.kt.
 */

/**
 * The same as view.setAvatar(user): own photo, or the user's chosen drawable, or the placeholder
 * for a null user.
 */
fun setAvatar(view: ImageView, user: User?) {
    view.setAvatar(user)
}

/**
 * Shows an avatar that is already known: a URL, a drawable resource id or image bytes. Until it
 * loads, a therapist (isDoctor) gets the therapist drawable and everyone else the placeholder.
 */
fun ImageView.setAvatar(avatar: Any?, isDoctor: Boolean) {
    val placeholder = if (isDoctor) R.drawable.ic_avatar_therapist_male else R.drawable.avatar_placeholder
    AvatarHelper.loadImage(context, avatar, placeholder, null, this)
}
