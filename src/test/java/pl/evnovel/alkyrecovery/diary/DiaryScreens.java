package pl.evnovel.alkyrecovery.diary;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import pl.evnovel.alkyrecovery.AppLauncher;
import pl.evnovel.alkyrecovery.MainActivity;

/** Finding and tapping what the diary screens show. */
final class DiaryScreens {
    private DiaryScreens() {}

    /** Taps the tab's item in the main screen's bottom navigation, as a user would. */
    static void tapTab(MainActivity main, int index) throws InterruptedException {
        List<View> items = new ArrayList<>();
        AppLauncher.waitUntil(() -> {
            items.clear();
            collectClickable(main.bottomNavigation, items);
            return items.size() > index;
        }, 5_000);
        assertTrue("bottom navigation items: " + items.size(), items.size() > index);
        items.get(index).performClick();
        AppLauncher.waitUntil(() -> false, 300);
    }

    private static void collectClickable(View view, List<View> out) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.isClickable() && !(child instanceof ViewGroup && hasClickableChild((ViewGroup) child))) out.add(child);
                else collectClickable(child, out);
            }
        }
    }

    private static boolean hasClickableChild(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.isClickable() || (child instanceof ViewGroup && hasClickableChild((ViewGroup) child))) return true;
        }
        return false;
    }

    /** Waits until the fragment shown in R.id.container is of the type. */
    static <T extends Fragment> T waitForShown(FragmentActivity activity, Class<T> type) throws InterruptedException {
        AppLauncher.waitUntil(() -> type.isInstance(DiaryUsers.shown(activity))
                && DiaryUsers.shown(activity).getView() != null, 5_000);
        Fragment shown = DiaryUsers.shown(activity);
        assertTrue("expected " + type.getSimpleName() + ", shown: " + shown, type.isInstance(shown));
        return type.cast(shown);
    }

    /** Waits until a fragment of the type is among the child fragments (pager pages) and has a view. */
    static <T extends Fragment> T waitForChild(Fragment parent, Class<T> type) throws InterruptedException {
        FragmentManager manager = parent.getChildFragmentManager();
        AppLauncher.waitUntil(() -> find(manager, type) != null && find(manager, type).getView() != null, 5_000);
        T found = find(manager, type);
        assertTrue("no page " + type.getSimpleName(), found != null);
        return found;
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    /** Waits until the list shows at least count rows and returns its adapter's item count. */
    static int waitForRows(RecyclerView list, int count) throws InterruptedException {
        AppLauncher.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= count
                && (count == 0 || list.findViewHolderForAdapterPosition(0) != null), 10_000);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    static void clickRow(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        AppLauncher.waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null, 2_000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertTrue("no row " + position, holder != null);
        holder.itemView.performClick();
        AppLauncher.waitUntil(() -> false, 100);
    }

    /** Views below root whose content description is the text. */
    static View byDescription(View root, String description) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertTrue("nothing described as " + description, !found.isEmpty());
        return found.get(0);
    }
}
