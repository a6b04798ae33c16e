// Replaces PickImage's PickSetup: the picker dialog's texts (Polish defaults).
package com.vansuita.pickimage.bundle;

public class PickSetup {
    private String title = "Wybierz zdjęcie";
    private String cancelText = "Anuluj";
    private String cameraButtonText = "Aparat";
    private String galleryButtonText = "Galeria";

    public PickSetup setTitle(String title) {
        this.title = title;
        return this;
    }

    public PickSetup setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public PickSetup setCameraButtonText(String cameraButtonText) {
        this.cameraButtonText = cameraButtonText;
        return this;
    }

    public PickSetup setGalleryButtonText(String galleryButtonText) {
        this.galleryButtonText = galleryButtonText;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public String getCancelText() {
        return cancelText;
    }

    public String getCameraButtonText() {
        return cameraButtonText;
    }

    public String getGalleryButtonText() {
        return galleryButtonText;
    }
}
