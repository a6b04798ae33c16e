/*
 * Models one yes/no hunger question as a FastAdapter list item and draws it into a row.
 * FastAdapter inflates getLayoutRes, wraps the view with getViewHolder, and calls bindView and
 * unbindView on the holder as rows are recycled. The holder shows a 1-based row number, the
 * question text and one of two icons picked by the answer. It reads the item through the static
 * getQuestion and getAnswer accessors.
 */
package pl.evnovel.alkyrecovery.utils.items;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;
import java.util.Objects;

import pl.evnovel.alkyrecovery.R;

public class HungerQuestionItem extends AbstractItem<HungerQuestionItem.ViewHolder> {

    public String question;
    public Boolean answer;

    public HungerQuestionItem(String question, Boolean answer) {
        this.question = question;
        this.answer = answer;
    }

    public static class ViewHolder extends FastAdapter.ViewHolder<HungerQuestionItem> {

        @BindView(R.id.name) public TextView name;
        @BindView(R.id.position) public TextView position;
        @BindView(R.id.state) public ImageView state;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void bindView(@NonNull HungerQuestionItem item, @NonNull List<Object> payloads) {
            final Context ctx = itemView.getContext();
            // Adapter positions are 0-based, so the first row shows "1".
            position.setText(String.valueOf(getAdapterPosition() + 1));
            name.setText(getQuestion(item));

            // On API level 24 (N) and lower the PNG-named drawables are used, and on newer levels
            // the other pair.
            final  int   NO_HUNGER_ICON_RES_ID = Build.VERSION.SDK_INT <= Build.VERSION_CODES.N?R.drawable.ic_hunger_no_png : R.drawable.ic_hunger_no ;
            final  int   HUNGER_ICON_RES_ID = Build.VERSION.SDK_INT <= Build.VERSION_CODES.N?R.drawable.ic_hunger_yes_png : R.drawable.ic_hunger_yes ;
            // requireNonNull turns a missing drawable into an immediate exception instead of a
            // blank icon.
            final Drawable notHunger =
                    DrawableCompat.wrap(Objects.requireNonNull(ContextCompat.getDrawable(ctx, NO_HUNGER_ICON_RES_ID)));
            final Drawable hunger =
                    DrawableCompat.wrap(Objects.requireNonNull(ContextCompat.getDrawable(ctx, HUNGER_ICON_RES_ID )));
            // answer is unboxed here, so it must be non-null; false shows the no-hunger icon and
            // true shows the hunger icon.
            if(!getAnswer(item)) {
                state.setImageDrawable(notHunger);
            } else {
                state.setImageDrawable(hunger);
            }
        }

        @Override
        public void unbindView(@NonNull HungerQuestionItem item) {
            // Clearing all three views keeps a recycled row from showing the previous question.
            position.setText(null);
            name.setText(null);
            state.setImageDrawable(null);
        }
    }

    public static String getQuestion(HungerQuestionItem item) {
        return item.question;
    }

    public static Boolean getAnswer(HungerQuestionItem item) {
        return item.answer;
    }

    @Override
    @NonNull
    public ViewHolder getViewHolder(@NonNull View v) {
        return new ViewHolder(v);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.hunger_question_item;
    }

    @Override
    public int getType() {
        // The id resource serves as the view type that keeps these rows apart from other item
        // kinds in the same adapter.
        return R.id.hunger_question_item;
    }
}
