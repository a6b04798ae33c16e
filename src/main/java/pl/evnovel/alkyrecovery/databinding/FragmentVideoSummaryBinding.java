/*
 * Declares the view holder for the post-call summary layout. It holds a thank label, two rows of
 * five image views (happyIcon1 to 5 and rateIcon1 to 5) with a barrier and a label for each row,
 * start and end guidelines, the review labels, an input field and a save button. The layout has no
 * variables or included layouts, so the binding only carries view references and does no data
 * work. The shorter inflate and bind overloads forward to the deprecated ones with the default
 * component, and those create the binding for fragment_video_summary through ViewDataBinding.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;

public abstract class FragmentVideoSummaryBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSave;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView happyIcon1;

  @NonNull
  public final ImageView happyIcon2;

  @NonNull
  public final ImageView happyIcon3;

  @NonNull
  public final ImageView happyIcon4;

  @NonNull
  public final ImageView happyIcon5;

  /**
   * Barrier tied to the happyIcon row; the binding only holds it and never writes to it.
   */
  @NonNull
  public final Barrier happyIconsBarrier;

  @NonNull
  public final TextView happyWithConversationLabel;

  @NonNull
  public final ImageView rateIcon1;

  @NonNull
  public final ImageView rateIcon2;

  @NonNull
  public final ImageView rateIcon3;

  @NonNull
  public final ImageView rateIcon4;

  @NonNull
  public final ImageView rateIcon5;

  @NonNull
  public final Barrier rateIconsBarrier;

  @NonNull
  public final TextView rateTherapistLabel;

  /**
   * The binding never reads this field's text, so code that needs the entered review must read it
   * from the view.
   */
  @NonNull
  public final EditText reviewInput;

  @NonNull
  public final TextView reviewLabel;

  @NonNull
  public final TextView reviewLabel1;

  @NonNull
  public final TextView thankLabel;

  /**
   * The views arrive already looked up, and the constructor only stores them; there are no
   * contained bindings to register here.
   */
  public FragmentVideoSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSave, Guideline guidelineEnd, Guideline guidelineStart, ImageView happyIcon1,
      ImageView happyIcon2, ImageView happyIcon3, ImageView happyIcon4, ImageView happyIcon5,
      Barrier happyIconsBarrier, TextView happyWithConversationLabel, ImageView rateIcon1,
      ImageView rateIcon2, ImageView rateIcon3, ImageView rateIcon4, ImageView rateIcon5,
      Barrier rateIconsBarrier, TextView rateTherapistLabel, EditText reviewInput,
      TextView reviewLabel, TextView reviewLabel1, TextView thankLabel) {
    // _localFieldCount is passed through unchanged; the concrete class passes 0 because nothing is
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSave = buttonSave;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.happyIcon1 = happyIcon1;
    this.happyIcon2 = happyIcon2;
    this.happyIcon3 = happyIcon3;
    this.happyIcon4 = happyIcon4;
    this.happyIcon5 = happyIcon5;
    this.happyIconsBarrier = happyIconsBarrier;
    this.happyWithConversationLabel = happyWithConversationLabel;
    this.rateIcon1 = rateIcon1;
    this.rateIcon2 = rateIcon2;
    this.rateIcon3 = rateIcon3;
    this.rateIcon4 = rateIcon4;
    this.rateIcon5 = rateIcon5;
    this.rateIconsBarrier = rateIconsBarrier;
    this.rateTherapistLabel = rateTherapistLabel;
    this.reviewInput = reviewInput;
    this.reviewLabel = reviewLabel;
    this.reviewLabel1 = reviewLabel1;
    this.thankLabel = thankLabel;
  }

  @NonNull
  public static FragmentVideoSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated tree is returned without being added to root.
    return ViewDataBinding.<FragmentVideoSummaryBinding>inflateInternal(inflater, R.layout.fragment_video_summary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned tree is detached and gets no layout parameters from a parent.
    return ViewDataBinding.<FragmentVideoSummaryBinding>inflateInternal(inflater, R.layout.fragment_video_summary, null, false, component);
  }

  public static FragmentVideoSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of a fragment_video_summary layout.
    return (FragmentVideoSummaryBinding)bind(component, view, R.layout.fragment_video_summary);
  }
}
