package pl.evnovel.alkyrecovery.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.vansuita.pickimage.bean.PickResult;
import com.vansuita.pickimage.bundle.PickSetup;
import com.vansuita.pickimage.dialog.PickImageDialog;

import java.io.ByteArrayOutputStream;
import java.util.List;

import pl.evnovel.alkyrecovery.R;

/**
 * Pager of avatar images in which position 0 is the user's own slot and opens the image picker.
 */
public class AvatarPagerAdapter extends ViewPagerAdapter {
    List<Integer> imageResIds;
    OnImageChooseListener imageChooseListener;
    Bitmap selectedBitmap;
    FragmentManager fragmentManager;

    public AvatarPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull List<Integer> imageResIds, Bitmap selectedBitmap, @NonNull OnImageChooseListener imageChooseListener) {
        this.fragmentManager = fragmentManager;
        this.imageResIds = imageResIds;
        this.selectedBitmap = selectedBitmap;
        this.imageChooseListener = imageChooseListener;
    }

    @Override
    public int getCount() {
        return imageResIds.size();
    }

    @Override
    public View getView(int position, ViewPager container) {
        final Context context = container.getContext();
        View view;
        ImageView imageView;
        // Without a chosen bitmap, position 0 uses the add_photo layout and looks up its
        // ImageView. Every other case casts the avatar layout root, so that root must be an
        // ImageView.
        if (selectedBitmap == null && position == 0) {
            view = LayoutInflater.from(container.getContext())
                    .inflate(R.layout.add_photo, container, false);
            imageView = view.findViewById(R.id.image);
        } else {
            view = imageView = (ImageView) LayoutInflater.from(container.getContext())
                    .inflate(R.layout.avatar, container, false);
        }

        // The chosen bitmap is encoded to PNG bytes for Glide. In this case the resource at index
        // 0 is not shown.
        if (selectedBitmap != null && position == 0) {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            selectedBitmap.compress(Bitmap.CompressFormat.PNG, 100 /*ignored for PNG*/, stream);
            byte[] byteArray = stream.toByteArray();
            Glide.with(context)
                    .load(byteArray)
                    .into(imageView);
        } else {
            // position indexes imageResIds directly, because getCount is its size.
            Glide.with(context)
                    .load(imageResIds.get(position))
                    .into(imageView);
        }

        // Only position 0 gets the picker, whether or not a bitmap is already chosen.
        if (position == 0) {

            view.setOnClickListener(v -> PickImageDialog.build(new PickSetup()
                    .setCancelText(context.getString(R.string.cancel))
                    .setTitle(context.getString(R.string.select_image))
                    .setCameraButtonText(context.getString(R.string.choose_camera))
                    .setGalleryButtonText(context.getString(R.string.gallery_choose)))
                    .setOnPickCancel(() -> {
                    })
                    .setOnPickResult(r -> {
                        // The listener is called only for a pick without error. Errors are logged
                        // and shown as a toast, and a cancel does nothing.
                        if (r.getError() == null) {
                            imageChooseListener.onImageChosen(r);
                        } else {
                            CrashlyticsLogger.log(r.getError(), "Register : error on pick image");
                            Toast.makeText(context, r.getError().getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }).show(fragmentManager));
        }
        return view;
    }

    public interface OnImageChooseListener {
        void onImageChosen(PickResult pickResult);
    }
}
