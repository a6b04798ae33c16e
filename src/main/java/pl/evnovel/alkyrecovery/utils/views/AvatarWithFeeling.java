/*
 * A frame that shows a user's avatar with a small "feeling" badge image over it. onFinishInflate
 * inflates the avatar_with_feeling layout into the frame and looks up both image views, so those
 * fields stay null until inflation has finished, and the other methods depend on it. initWithUser
 * loads the images through Glide: either the user's own avatar picture cropped to a circle or a
 * bundled avatar drawable, plus a badge drawable chosen by feeling number. Passing null clears
 * both views. The size methods rewrite the layout params in dp converted to pixels and request a
 * new layout.
 */
package pl.evnovel.alkyrecovery.utils.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.api.model.User;

public class AvatarWithFeeling extends FrameLayout {

    public static final String TAG = "AvatarWithFeeling";
    public ImageView avatarView, feelingView;

    public AvatarWithFeeling(@NonNull Context context) {
        super(context);
    }

    public AvatarWithFeeling(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AvatarWithFeeling(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void initWithUser(User user) {

        if (user == null) {

            // Clearing the Glide requests first stops any load still in flight from overwriting
            // the reset images.
            Glide.with(getContext()).clear(this.avatarView);
            Glide.with(getContext()).clear(this.feelingView);
            this.avatarView.setImageResource(R.drawable.avatar_placeholder);
            this.feelingView.setImageDrawable(null);

        } else {
            if (user.hasOwnAvatar()) {
                String url = user.getOwnAvatarUrl();
                // An uploaded avatar is loaded as a bitmap, centre-cropped, with the placeholder
                // shown while it loads. The overridden setResource wraps the bitmap in a circular
                // RoundedBitmapDrawable instead of setting it directly.
                Glide.with(getContext())
                        .asBitmap()
                        .load(url)
                        .apply(new RequestOptions().centerCrop())
                        .apply(new RequestOptions().placeholder(R.drawable.avatar_placeholder))
                        .into(new BitmapImageViewTarget(this.avatarView) {
                            @Override
                            public void setResource(Bitmap resource) {
                                RoundedBitmapDrawable circularBitmapDrawable =
                                        RoundedBitmapDrawableFactory.create(getContext().getResources(), resource);
                                circularBitmapDrawable.setCircular(true);
                                avatarView.setImageDrawable(circularBitmapDrawable);
                            }
                        });
            } else {
                // Otherwise the avatar comes from a drawable resource id supplied by the user
                // object, fitted to the centre.
                Glide.with(getContext())
                        .load(user.getAvatarDrawableIdentifier(getContext()))
                        .apply(new RequestOptions().fitCenter())
                        .into(this.avatarView);
            }

            // A feeling above zero maps to a drawable looked up by name at runtime, e.g. feeling 3
            // gives "feeling_3". A value of zero or below empties the badge.
            if (user.getFeeling() > 0) {
                int identifier = getResources().getIdentifier("feeling_" + user.getFeeling(), "drawable", getContext().getPackageName());
                Glide.with(getContext())
                        .load(identifier)
                        .into(this.feelingView);
            } else {
                this.feelingView.setImageDrawable(null);
            }
        }
    }

    @Override
    public void onFinishInflate() {
        // Inflation must happen before the lookups, because the avatar and feeling views exist
        // only once the layout has been added to this frame.
        inflate(getContext(), R.layout.avatar_with_feeling, this);
        super.onFinishInflate();
        this.avatarView = findViewById(R.id.avatar);
        this.feelingView = findViewById(R.id.feeling);
    }

    /**
     * Dialog size is a 64 dp avatar with a 32 dp badge; normal is 98 and 36, and large is 128 and
     * 64.
     */
    public void setDialogSize() {
        ViewGroup.LayoutParams avatarParams = this.avatarView.getLayoutParams();
        ViewGroup.LayoutParams feelingParams = this.feelingView.getLayoutParams();
        avatarParams.height = dpToPx(64);
        avatarParams.width = dpToPx(64);
        feelingParams.height = dpToPx(32);
        feelingParams.width = dpToPx(32);
        this.avatarView.setLayoutParams(avatarParams);
        this.feelingView.setLayoutParams(feelingParams);
        this.avatarView.requestLayout();
        this.feelingView.requestLayout();
    }

    /**
     * Only the badge changes, to 12 dp; the avatar keeps whatever size it already has.
     */
    public void setSmallSize() {
        ViewGroup.LayoutParams feelingParams = this.feelingView.getLayoutParams();
        feelingParams.height = dpToPx(12);
        feelingParams.width = dpToPx(12);
        this.feelingView.setLayoutParams(feelingParams);
        this.feelingView.requestLayout();
    }

    public void setNormalSize() {
        ViewGroup.LayoutParams avatarParams = this.avatarView.getLayoutParams();
        ViewGroup.LayoutParams feelingParams = this.feelingView.getLayoutParams();
        avatarParams.height = dpToPx(98);
        avatarParams.width = dpToPx(98);
        feelingParams.height = dpToPx(36);
        feelingParams.width = dpToPx(36);
        this.avatarView.setLayoutParams(avatarParams);
        this.feelingView.setLayoutParams(feelingParams);
        this.avatarView.requestLayout();
        this.feelingView.requestLayout();
    }

    public void setLargeSize() {
        ViewGroup.LayoutParams avatarParams = this.avatarView.getLayoutParams();
        ViewGroup.LayoutParams feelingParams = this.feelingView.getLayoutParams();
        avatarParams.height = dpToPx(128);
        avatarParams.width = dpToPx(128);
        feelingParams.height = dpToPx(64);
        feelingParams.width = dpToPx(64);
        this.avatarView.setLayoutParams(avatarParams);
        this.feelingView.setLayoutParams(feelingParams);
        this.avatarView.requestLayout();
        this.feelingView.requestLayout();
    }

    public ImageView getAvatarView() {
        return avatarView;
    }

    public ImageView getFeelingView() {
        return feelingView;
    }

    /**
     * Rounds dp times the screen density, e.g. 36 dp at density 2.0 gives 72 px and 12 dp at 1.5
     * gives 18 px. It reads the resources through avatarView, so it needs inflation to have run.
     */
    public final int dpToPx(int dp) {
        DisplayMetrics displayMetrics = this.avatarView.getResources().getDisplayMetrics();
        return Math.round(dp * displayMetrics.density);
    }

}
