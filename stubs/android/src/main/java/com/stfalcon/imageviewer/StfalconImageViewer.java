// Replaces StfalconImageViewer 1.x: a plain full-screen black dialog showing the images one at a time (tap: next image, Back: close).
package com.stfalcon.imageviewer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.stfalcon.imageviewer.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class StfalconImageViewer<T> {
    private final Builder<T> builder;
    private final Dialog dialog;
    private final ImageView imageView;
    private int position;

    private StfalconImageViewer(Builder<T> builder) {
        this.builder = builder;
        dialog = new Dialog(builder.context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        imageView = new ImageView(builder.context);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setContentDescription("Podgląd zdjęcia");
        imageView.setOnClickListener(v -> {
            if (builder.images.size() > 1) setCurrentPosition((position + 1) % builder.images.size());
        });
        dialog.setContentView(imageView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void show() {
        if (builder.images.isEmpty()) return;
        setCurrentPosition(position);
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    private void setCurrentPosition(int position) {
        if (position < 0 || position >= builder.images.size()) return;
        this.position = position;
        builder.imageLoader.loadImage(imageView, builder.images.get(position));
    }

    public static class Builder<T> {
        private final Context context;
        private final List<T> images;
        private final ImageLoader<T> imageLoader;
        private ImageView transitionView;

        public Builder(Context context, List<T> images, ImageLoader<T> imageLoader) {
            if (context == null) throw new IllegalArgumentException("context is null");
            this.context = context;
            this.images = images == null ? new ArrayList<>() : new ArrayList<>(images);
            this.imageLoader = imageLoader;
        }

        /** The thumbnail the viewer opens from; its image is shown until the loader delivers. */
        public Builder<T> withTransitionFrom(ImageView imageView) {
            transitionView = imageView;
            return this;
        }

        public StfalconImageViewer<T> build() {
            return new StfalconImageViewer<>(this);
        }

        public StfalconImageViewer<T> show() {
            StfalconImageViewer<T> viewer = build();
            if (transitionView != null && transitionView.getDrawable() != null) {
                Drawable current = transitionView.getDrawable().getConstantState() != null
                        ? transitionView.getDrawable().getConstantState().newDrawable() : null;
                if (current != null) viewer.imageView.setImageDrawable(current);
            }
            viewer.show();
            return viewer;
        }
    }
}
