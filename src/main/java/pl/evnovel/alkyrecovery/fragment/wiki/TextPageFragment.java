package pl.evnovel.alkyrecovery.fragment.wiki;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.fragment.base.BaseFragment;

/**
 * Static wiki page: the title in a toolbar whose Up arrow pops the back stack, and one scrolling
 * text. Uses the layout of AboutAADetailFragment (toolbar and content).
 */
public abstract class TextPageFragment extends BaseFragment {

  /**
   * The page text; line breaks are kept.
   */
  public abstract CharSequence getPageText();

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_about_aa_detail, container, false);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    Toolbar toolbar = view.findViewById(R.id.toolbar);
    TextView content = view.findViewById(R.id.content);
    setSupportActionBar(toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setTitle(getTitle());
      // Enabling the Up arrow is what sends android.R.id.home to onOptionsItemSelected.
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
    setHasOptionsMenu(true);
    content.setText(getPageText());
  }

  @Override
  public boolean onOptionsItemSelected(@NonNull MenuItem item) {
    if (item.getItemId() == android.R.id.home && getFragmentManager() != null) {
      getFragmentManager().popBackStackImmediate();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }
}
