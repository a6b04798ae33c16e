package pl.evnovel.alkyrecovery;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import pl.evnovel.alkyrecovery.base.BaseActivity;
import pl.evnovel.alkyrecovery.fragment.register.TermsFragment;

/**
 * Terms of use opened from SettingsFragment: the short terms text with links to the full
 * regulations and the privacy policy on the web. Uses the toolbar-and-text layout of the wiki
 * detail page.
 */
public class TermsAndCondActivity extends BaseActivity {

    @BindView(R.id.toolbar) public Toolbar toolbar;

    private Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_about_aa_detail);
        unbinder = ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.terms);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The addresses become links that open in the browser.
        TextView content = findViewById(R.id.content);
        content.setText(getString(R.string.terms_and_cond)
                + "\n\nRegulamin: " + TermsFragment.TermsType.TERMS.getUrl()
                + "\n\nPolityka prywatności: " + TermsFragment.TermsType.PRIVACY_POLICY.getUrl());
        Linkify.addLinks(content, Linkify.WEB_URLS);
        content.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        if (unbinder != null) unbinder.unbind();
        super.onDestroy();
    }
}
