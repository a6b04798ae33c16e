/*
 * Shows one AA info text under a toolbar titled with the name passed in. The text is a string
 * resource whose name is built at runtime from the item id. getInstance stores the id and title in
 * the arguments, getTitle reads the title back, and onViewCreated resolves the resource from the
 * id.
 */
package pl.evnovel.alkyrecovery.fragment.wiki;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.fragment.base.BaseFragment;

public class AboutAADetailFragment extends BaseFragment {
  @BindView(R.id.toolbar) public Toolbar toolbar;
  @BindView(R.id.content) public TextView content;

  public AboutAADetailFragment() { }

  /**
   * The item id picks the content string, and the name becomes the toolbar title.
   */
  public static BaseFragment getInstance(int aboutAAItemId, String name) {
    AboutAADetailFragment fragment = new AboutAADetailFragment();
    Bundle args = new Bundle();
    args.putInt("itemId", aboutAAItemId);
    args.putString("title", name);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public String getTitle() { return getArguments().getString("title"); }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_about_aa_detail, container, false);
    unbinder = ButterKnife.bind(this, rootView);
    return rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setSupportActionBar(toolbar);
    getSupportActionBar().setTitle(getTitle());

    // For itemId 3 the name is "about_aa_content_3". getIdentifier returns 0 when no string has
    // that name, and getString(0) then throws Resources.NotFoundException.
    String contentResourceName = "about_aa_content_" + getArguments().getInt("itemId");
    int resourceId = getResources().getIdentifier(contentResourceName, "string", getContext().getPackageName());
    content.setText(getString(resourceId));
  }

  @Override
  public String analyticsFriendlyName() {
    // Empty analytics name for this screen.
    return "";
  }
}
