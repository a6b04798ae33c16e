/*
 * Abstract binding for the fragment_feeling_preview layout. It holds views for a date, for an
 * emotion and a situation (each with a label, a value and an image), a description input, save and
 * close buttons, two guidelines, two barriers and a LinearLayout field named root. It also holds
 * the included ViewFeelingsToolbarBinding and a bindable AddFeelingDiaryViewModel. The static
 * inflate and bind overloads create an instance for that layout or attach one to an existing view,
 * and setViewModel is left to a concrete subclass.
 */
package pl.evnovel.alkyrecovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.viewmodel.AddFeelingDiaryViewModel;

public abstract class FragmentFeelingPreviewBinding extends ViewDataBinding {
  @NonNull
  public final Button close;

  @NonNull
  public final TextView date;

  @NonNull
  public final EditText descriptionInput;

  @NonNull
  public final Barrier emotionBarrier;

  @NonNull
  public final ImageView emotionImage;

  @NonNull
  public final TextView emotionLabel;

  @NonNull
  public final TextView emotionValue;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * A LinearLayout from the layout, separate from the _root view passed to the superclass.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Button save;

  @NonNull
  public final Barrier situationBarrier;

  @NonNull
  public final ImageView situationImage;

  @NonNull
  public final TextView situationLabel;

  @NonNull
  public final TextView situationValue;

  /**
   * Read by getViewModel and written only by the subclass's setViewModel.
   */
  @Bindable
  public AddFeelingDiaryViewModel mViewModel;

  /**
   * This included toolbar is a ViewFeelingsToolbarBinding, a different type from the
   * ViewToolbarBinding used by the FAQ screens.
   */
  @NonNull
  public final ViewFeelingsToolbarBinding toolbarLayout;

  /**
   * Views arrive positionally in alphabetical order of the field names, so a caller must keep that
   * order. Swapping two views of the same type, such as the two Barriers or the two Guidelines,
   * still compiles.
   */
  public FragmentFeelingPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button close, TextView date, EditText descriptionInput,
      Barrier emotionBarrier, ImageView emotionImage, TextView emotionLabel, TextView emotionValue,
      Guideline guidelineEnd, Guideline guidelineStart, LinearLayout root, Button save,
      Barrier situationBarrier, ImageView situationImage, TextView situationLabel,
      TextView situationValue, ViewFeelingsToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.date = date;
    this.descriptionInput = descriptionInput;
    this.emotionBarrier = emotionBarrier;
    this.emotionImage = emotionImage;
    this.emotionLabel = emotionLabel;
    this.emotionValue = emotionValue;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    // The root parameter shadows the field, so this. is needed here, while _root is the layout
    // root that went to the superclass.
    this.root = root;
    this.save = save;
    this.situationBarrier = situationBarrier;
    this.situationImage = situationImage;
    this.situationLabel = situationLabel;
    this.situationValue = situationValue;
    this.toolbarLayout = toolbarLayout;
    // Links the included toolbar binding to this one as its container.
    setContainedBinding(this.toolbarLayout);
  }

  public abstract void setViewModel(@Nullable AddFeelingDiaryViewModel viewModel);

  @Nullable
  public AddFeelingDiaryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFeelingPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component stored in DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeelingPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the returned root view to a
    // hierarchy.
    return ViewDataBinding.<FragmentFeelingPreviewBinding>inflateInternal(inflater, R.layout.fragment_feeling_preview, null, false, component);
  }

  @NonNull
  public static FragmentFeelingPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeelingPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentFeelingPreviewBinding>inflateInternal(inflater, R.layout.fragment_feeling_preview, root, attachToRoot, component);
  }

  public static FragmentFeelingPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeelingPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_feeling_preview.
    return (FragmentFeelingPreviewBinding)bind(component, view, R.layout.fragment_feeling_preview);
  }
}
