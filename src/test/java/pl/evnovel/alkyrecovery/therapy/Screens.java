package pl.evnovel.alkyrecovery.therapy;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import pl.evnovel.alkyrecovery.AppLauncher;
import pl.evnovel.alkyrecovery.R;
import pl.evnovel.alkyrecovery.fragment.settings.SettingsListFragment;

import java.util.ArrayList;
import java.util.List;

/** Looks into the screens of the therapy tests: visible fragments and the texts shown. */
final class Screens {
    private Screens() {}

    /** The shown fragment of this type, searched through child fragment managers too. */
    static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f) && f.isAdded() && f.getView() != null) return type.cast(f);
            T child = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (child != null) return child;
        }
        return null;
    }

    /** Settings > Therapies > the given row: the list of the page that opens. */
    static RecyclerView openTherapiesPage(FragmentActivity settings, int item, Class<? extends Fragment> page)
            throws Exception {
        Rest.clickRow(find(settings, SettingsListFragment.class).requireView().findViewById(R.id.recyclerView),
                SettingsListFragment.ITEM_THERAPIES, 0);
        AppLauncher.waitUntil(() -> settings.getSupportFragmentManager().getBackStackEntryCount() == 1, 2_000);
        Rest.clickRow(find(settings, SettingsListFragment.class).requireView().findViewById(R.id.recyclerView), item, 0);
        assertTrue(AppLauncher.waitUntil(() -> find(settings, page) != null, 2_000));
        return find(settings, page).requireView().findViewById(R.id.recyclerView);
    }

    /** Every text shown by a visible TextView under the view, in drawing order. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    static String joined(View view) {
        return String.join(" | ", texts(view));
    }

    private static void collect(View view, List<String> out) {
        if (view == null || view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) out.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
