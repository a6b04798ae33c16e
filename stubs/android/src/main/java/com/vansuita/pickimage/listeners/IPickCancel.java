// Replaces PickImage's IPickCancel: told when the picker is cancelled.
package com.vansuita.pickimage.listeners;

public interface IPickCancel {
    void onCancelClick();
}
