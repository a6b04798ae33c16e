// Replaces PickImage 2.x's PickImageDialog: a dialog offering camera (ACTION_IMAGE_CAPTURE) or gallery (ACTION_GET_CONTENT) that hands the picked image to IPickResult.
package com.vansuita.pickimage.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.vansuita.pickimage.bean.PickResult;
import com.vansuita.pickimage.bundle.PickSetup;
import com.vansuita.pickimage.listeners.IPickCancel;
import com.vansuita.pickimage.listeners.IPickResult;

import java.io.IOException;
import java.io.InputStream;

public class PickImageDialog extends DialogFragment {
    public static final String TAG = "PickImageDialog";
    static final int REQUEST_CAMERA = 4301;
    static final int REQUEST_GALLERY = 4302;
    private static final int MAX_SIDE = 2048;
    private static final String KEY_WAITING = "pick_image_waiting";

    private PickSetup setup = new PickSetup();
    private IPickResult onPickResult;
    private IPickCancel onPickCancel;
    /** True while the camera or gallery is open; the dialog stays hidden (not dismissed) so the result comes back here. */
    private boolean waiting;

    public static PickImageDialog build(PickSetup setup) {
        PickImageDialog dialog = new PickImageDialog();
        if (setup != null) dialog.setup = setup;
        return dialog;
    }

    public PickImageDialog setOnPickResult(IPickResult onPickResult) {
        this.onPickResult = onPickResult;
        return this;
    }

    public PickImageDialog setOnPickCancel(IPickCancel onPickCancel) {
        this.onPickCancel = onPickCancel;
        return this;
    }

    public PickImageDialog show(FragmentActivity activity) {
        return show(activity.getSupportFragmentManager());
    }

    public PickImageDialog show(FragmentManager fragmentManager) {
        show(fragmentManager, TAG);
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) waiting = savedInstanceState.getBoolean(KEY_WAITING);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        int pad = Math.round(16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(requireContext());
        title.setText(setup.getTitle());
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setPadding(0, 0, 0, pad);
        root.addView(title);
        root.addView(button(setup.getCameraButtonText(), v -> open(cameraIntent(), REQUEST_CAMERA)));
        root.addView(button(setup.getGalleryButtonText(), v -> open(galleryIntent(), REQUEST_GALLERY)));
        root.addView(button(setup.getCancelText(), v -> {
            if (onPickCancel != null) onPickCancel.onCancelClick();
            dismissAllowingStateLoss();
        }));
        return root;
    }

    private Button button(String text, View.OnClickListener listener) {
        Button button = new Button(requireContext());
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }

    private static Intent cameraIntent() {
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    }

    private static Intent galleryIntent() {
        return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
    }

    private void open(Intent intent, int requestCode) {
        try {
            startActivityForResult(intent, requestCode);
            waiting = true;
            if (getDialog() != null) getDialog().hide();
        } catch (ActivityNotFoundException | SecurityException e) {
            deliver(new PickResult(null, null, new IOException("Brak aplikacji, która mogłaby dostarczyć zdjęcie", e)));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // DialogFragment shows its dialog again on start; keep it hidden until the result arrives.
        if (waiting && getDialog() != null) getDialog().hide();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(KEY_WAITING, waiting);
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (onPickCancel != null) onPickCancel.onCancelClick();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode != REQUEST_CAMERA && requestCode != REQUEST_GALLERY) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        waiting = false;
        if (resultCode != Activity.RESULT_OK) {
            if (onPickCancel != null) onPickCancel.onCancelClick();
            dismissAllowingStateLoss();
            return;
        }
        Uri uri = data == null ? null : data.getData();
        Bitmap bitmap = null;
        if (requestCode == REQUEST_CAMERA && data != null && data.getExtras() != null
                && data.getExtras().get("data") instanceof Bitmap) {
            bitmap = (Bitmap) data.getExtras().get("data");
        }
        if (bitmap != null) {
            deliver(new PickResult(bitmap, uri, null));
        } else if (uri == null) {
            deliver(new PickResult(null, null, new IOException("Nie otrzymano zdjęcia")));
        } else {
            try {
                deliver(new PickResult(decode(uri), uri, null));
            } catch (IOException | RuntimeException e) {
                deliver(new PickResult(null, uri, e));
            }
        }
    }

    private void deliver(PickResult result) {
        if (onPickResult != null) onPickResult.onPickResult(result);
        dismissAllowingStateLoss();
    }

    /** Decodes the image, halving its size until no side is longer than MAX_SIDE. */
    private Bitmap decode(Uri uri) throws IOException {
        ContentResolver resolver = requireContext().getContentResolver();
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = open(resolver, uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) sample *= 2;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        try (InputStream in = open(resolver, uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            if (bitmap == null) throw new IOException("Nie udało się odczytać zdjęcia");
            return bitmap;
        }
    }

    private static InputStream open(ContentResolver resolver, Uri uri) throws IOException {
        InputStream in = resolver.openInputStream(uri);
        if (in == null) throw new IOException("Nie udało się otworzyć zdjęcia");
        return in;
    }
}
