/*
 * One page of a feature-introduction pager. getInstance stores a string resource, a drawable
 * resource and a last-page flag in the arguments. onViewCreated reads them back to show
 * HTML-formatted text, load the image with Glide, and reveal the close button only on the last
 * page. Views are bound with ButterKnife in onCreateView, and the close button finishes the
 * hosting activity.
 */
package pl.evnovel.alkyrecovery.fragment.new_feature_onboarding;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import pl.evnovel.alkyrecovery.R;

public class NewFeaturePage extends Fragment {

    @BindView(R.id.content)
    public TextView content;
    @BindView(R.id.new_feature_image)
    public AppCompatImageView image;
    @BindView(R.id.new_feature_close)
    public Button close;

    /**
     * The bundle keys "content", "imageRes" and "isLastPage" must match the ones read in
     * onViewCreated; content must be a string resource id and headerImage a drawable id.
     */
    public static NewFeaturePage getInstance(@StringRes int content, @DrawableRes int headerImage, boolean isLastPage) {
        Bundle bundle = new Bundle();

        bundle.putInt("content", content);
        bundle.putInt("imageRes", headerImage);
        bundle.putBoolean("isLastPage", isLastPage);

        NewFeaturePage newFeaturePage = new NewFeaturePage();
        newFeaturePage.setArguments(bundle);

        return newFeaturePage;
    }

    @OnClick(R.id.new_feature_close)
    public void onCloseClick() {
        if (getActivity() != null) {
            // Closing ends the whole hosting activity, not just this page.
            getActivity().finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View initialOnboardingView = inflater.inflate(R.layout.fragment_new_feature_onboarding, container, false);
        // Fills content, image and close, and routes close clicks to onCloseClick.
        ButterKnife.bind(this, initialOnboardingView);

        return initialOnboardingView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            // The resource text is parsed as HTML, so markup in the string shows as styled text.
            content.setText(Html.fromHtml(getString(getArguments().getInt("content"))));
        }
        // Glide loads the drawable resource id taken from the arguments.
        Glide.with(view.getContext()).load(getArguments().getInt("imageRes")).into(image);
        if (getArguments().getBoolean("isLastPage")) {
            close.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the button's space, so earlier pages are laid out the same way as
            // the last one.
            close.setVisibility(View.INVISIBLE);
        }
    }
}
