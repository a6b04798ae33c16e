/*
 * Turns one FeelingsDiaryEntries into the row's date text, title text and two image URLs, using a
 * dirty-flag cycle. setEntry and invalidateAll set bits under the instance lock and request a
 * rebind. executeBindings takes the bits, walks the entry to its situation and emotion images and
 * their ParseFile URLs, and passes the results to the text setter and to the app's imageSrcUrl
 * adapter. Every step of that walk is null-guarded, so a missing link leaves only the values below
 * it null.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import pl.evnovel.alkyrecovery.R;

public class FeelingEntryItemBindingImpl extends FeelingEntryItemBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // dot and details have no bound value, so they are found by id in slots 5 and 6; the other
        // views are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dot, 5);
        sViewsWithIds.put(R.id.details, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FeelingEntryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: root 0, date 1, title 2, situationImage 3, emotionImage 4, dot 5, details 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public FeelingEntryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // Only the views found by tag have their tags cleared; dot and details were located by id.
        this.date.setTag(null);
        this.emotionImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.situationImage.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Rebind-all bit, so the first pass after construction fills every bound view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 10 maps to entry; any other id returns false and changes nothing.
        if (10 == variableId) {
            setEntry((pl.evnovel.alkyrecovery.api.model.FeelingsDiaryEntries) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEntry(@Nullable pl.evnovel.alkyrecovery.api.model.FeelingsDiaryEntries Entry) {
        this.mEntry = Entry;
        synchronized (this) {
            // OR keeps any pending rebind-all bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setEntry during the pass sets bits for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All derived values start null, and that null is what the views get when the entry or a
        // link is missing.
        java.lang.String dateString = null;
        pl.evnovel.alkyrecovery.api.model.FeelingsDiaryEntries entry = mEntry;
        java.lang.String situationImageEntryUrl = null;
        java.lang.String emotionImageEntryEmotionUrl = null;
        java.lang.String titleString = null;
        pl.evnovel.alkyrecovery.api.model.FeelingsDiarySituationDictionary entrySituation = null;
        pl.evnovel.alkyrecovery.api.model.FeelingsDiaryEmotionDictionary entryEmotion = null;
        com.parse.ParseFile situationImageEntryUrlIconFile = null;
        com.parse.ParseFile emotionImageEntryEmotionUrlIconFile = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // For example, a null entry leaves all four outputs null, so both text views get null
            // and imageSrcUrl receives null for each image.
            if (entry != null) {
                // read entry.formattedDate
                dateString = entry.getFormattedDate();
                // read entry.situation
                entrySituation = entry.getSituation();
                // read entry.title
                titleString = entry.getTitle();
                // read entry.emotion
                entryEmotion = entry.getEmotion();
            }


            // The situation and emotion branches are independent: an entry with a situation but no
            // emotion still yields a situation URL.
            if (entrySituation != null) {
                // read entry.situation.image
                situationImageEntryUrlIconFile = entrySituation.getImage();
            }
            if (entryEmotion != null) {
                // read entry.emotion.image
                emotionImageEntryEmotionUrlIconFile = entryEmotion.getImage();
            }


            // A dictionary without an image file leaves its URL null instead of throwing.
            if (situationImageEntryUrlIconFile != null) {
                // read entry.situation.image.url
                situationImageEntryUrl = situationImageEntryUrlIconFile.getUrl();
            }
            if (emotionImageEntryEmotionUrlIconFile != null) {
                // read entry.emotion.image.url
                emotionImageEntryEmotionUrl = emotionImageEntryEmotionUrlIconFile.getUrl();
            }
        }
        // Same mask as above. Either bit refreshes all four views, since they all depend on entry.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, dateString);
            // imageSrcUrl is the app's own adapter; it receives the URL string, possibly null.
            pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.imageSrcUrl(this.emotionImage, emotionImageEntryEmotionUrl);
            pl.evnovel.alkyrecovery.utils.databinding.BindingAdapters.imageSrcUrl(this.situationImage, situationImageEntryUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleString);
        }
    }
    // dirty flags: 0x1L = entry changed, 0x2L = rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
