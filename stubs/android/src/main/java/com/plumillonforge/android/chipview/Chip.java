// Replaces ChipView's Chip: an item shown as a chip, identified by its text.
package com.plumillonforge.android.chipview;

public interface Chip {
    String getText();
}
