/*
 * First survey page, showing a fixed layout. It names itself for the base class's open and close
 * events and has no title.
 */
package pl.evnovel.alkyrecovery.fragment.survey;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.fragment.base.BaseFragment;

public class SurveyIntroFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_survey_intro, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public String analyticsFriendlyName() {
        return "Survey intro screen";
    }

    @Nullable
    @Override
    public String getTitle() {
        // No title for a page inside the survey pager.
        return null;
    }
}
