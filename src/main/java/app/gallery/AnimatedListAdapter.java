/*
 * Shows a list of strings in a RecyclerView, one row per entry, with each row scaling up from zero
 * every time it is bound. One click listener serves all rows and is attached to each row's icon,
 * which carries the row's position as its tag for the listener to read.
 */
package app.gallery;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class AnimatedListAdapter extends RecyclerView.Adapter {
    private View.OnClickListener clickListener;
    /**
     * Overwritten on every bind, so these fields hold only the latest row's animators.
     */
    private ObjectAnimator scaleXAnimator;
    private ObjectAnimator scaleYAnimator;
    private Context context;
    private List<String> items;

    /**
     * The list is kept by reference, so later changes to it show once the adapter is notified.
     */
    public AnimatedListAdapter(Context context, ArrayList items, View.OnClickListener clickListener) {
        this.context = context;
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only makes ItemViewHolder.
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        viewHolder.titleView.setText(items.get(position));
        // The tag is the position at bind time and is only updated when the row is bound again.
        viewHolder.iconView.setTag(position);
        viewHolder.iconView.setOnClickListener(this.clickListener);
        // Keyframes 0, 1, 1 grow the row to full size over the first half of the run and hold it
        // there for the second: with 400 ms, full size comes at 200 ms.
        scaleXAnimator = ObjectAnimator.ofFloat(viewHolder.itemLayout, "scaleX", 0.0f, 1.0f, 1.0f);
        scaleYAnimator = ObjectAnimator.ofFloat(viewHolder.itemLayout, "scaleY", 0.0f, 1.0f, 1.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(scaleXAnimator).with(scaleYAnimator);
        // The duration is 400 ms plus 100 ms per position: row 0 takes 400 ms, and row 10 and
        // later take 1400 ms.
        animatorSet.setDuration(Math.min(position, 10) * 100 + 400);
        animatorSet.start();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is still
        // passed so the layout's params resolve against it.
        return new ItemViewHolder(
                LayoutInflater.from(context).inflate(
                        2131558786,
                        parent,
                        false
                )
        );
    }

    final class ItemViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout itemLayout;
        public TextView titleView;
        public ImageView iconView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(2131363382);
            titleView = itemView.findViewById(2131364002);
            iconView = itemView.findViewById(2131362794);
        }
    }
}
