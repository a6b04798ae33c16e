/*
 * Shows a static page about alcohol craving under a toolbar with a fixed title and an up arrow.
 * onViewCreated installs the toolbar and turns on the up arrow. onOptionsItemSelected handles that
 * arrow by popping the fragment back stack at once, and passes every other menu item to the base
 * class.
 */
package pl.evnovel.alkyrecovery.fragment.wiki;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.jetbrains.annotations.NotNull;

import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.fragment.base.BaseFragment;

public class AboutHungerFragment extends BaseFragment {
  /**
   * The toolbar is the only bound view; the rest of the page comes straight from the layout.
   */
  @BindView(R.id.toolbar) public Toolbar toolbar;

  public AboutHungerFragment() { }

  public static BaseFragment getInstance() {
    AboutHungerFragment fragment = new AboutHungerFragment();
    Bundle args = new Bundle();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public String getTitle() {
    // The title is a fixed literal rather than a string resource, so it does not change with the
    // device language.
    return "Głód alkoholowy";
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_about_hunger, container, false);
    unbinder = ButterKnife.bind(this, rootView);
    return rootView;
  }

    @Override
    public void onDestroyView() {
      super.onDestroyView();
      unbinder.unbind();
    }

    @Override
    public boolean onOptionsItemSelected(@NotNull MenuItem item) {
      // The up arrow arrives as android.R.id.home; popping immediately leaves this page before the
      // method returns.
      switch (item.getItemId()) {
        case android.R.id.home:
          getFragmentManager().popBackStackImmediate();
          return true;
      }

      // Items other than the up arrow keep the base class behaviour.
      return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      setSupportActionBar(toolbar);
      getSupportActionBar().setTitle(getTitle());
      // Turning this on is what makes the toolbar show the up arrow that onOptionsItemSelected
      // handles.
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

  @Override
  public String analyticsFriendlyName() {
    return "";
  }
}
