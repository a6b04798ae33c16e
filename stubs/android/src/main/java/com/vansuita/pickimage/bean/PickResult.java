// Replaces PickImage's PickResult: the picked image as a Bitmap and its Uri (null for a camera thumbnail), or the error.
package com.vansuita.pickimage.bean;

import android.graphics.Bitmap;
import android.net.Uri;

public class PickResult {
    private final Bitmap bitmap;
    private final Uri uri;
    private final Exception error;

    public PickResult(Bitmap bitmap, Uri uri, Exception error) {
        this.bitmap = bitmap;
        this.uri = uri;
        this.error = error;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public Uri getUri() {
        return uri;
    }

    /** Null when the pick succeeded. */
    public Exception getError() {
        return error;
    }
}
