/*
 * Shows a list of TextItem rows in a RecyclerView, optionally preceded by one header image row
 * when a nonzero header drawable is set. getItemViewType picks type 1 for that header and 0 for
 * every other row, and onCreateViewHolder inflates the matching layout. onBindViewHolder shifts
 * positions back by one past the header, then fills each row with text and, for ImageItem entries,
 * an icon. Each row's click reports an index into the items list. The setItems overloads swap the
 * data and redraw everything.
 */
package club.fenletec.love.me.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import club.fenletec.love.me.R;

import java.util.ArrayList;
import java.util.List;

public class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<? extends TextItem> items = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    /**
     * Zero means no header; any other value is used as the header's image resource id and adds one
     * row at position 0.
     */
    private int headerDrawable = 0;

    @Override
    public int getItemViewType(int position) {
        // Example: header set with 3 items gives position 0 type 1 and positions 1 to 3 type 0;
        // without a header every row is type 0.
        if (headerDrawable != 0) {
            if (position == 0)
                return 1;
            else {
                return 0;
            }
        } else {
            return 0;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 gets the item layout and a TextHolder; any other type gets the header layout and
        // an ImageHolder.
        if (viewType == 0) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item, parent, false);
            return new TextHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.header, parent, false);
            return new ImageHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TextHolder) {
            TextHolder textHolder = (TextHolder) holder;
            // With a header, adapter position 2 maps to items index 1; position itself is
            // decremented, so later code sees the list index.
            TextItem item = items.get(headerDrawable != 0 ? --position : position);
            if (item instanceof ImageItem) {
                textHolder.bind(item.getText(), ((ImageItem) item).getDrawableRes());
            } else {
                textHolder.bind(item.getText());
            }

            // The captured value is the items index, not the adapter position, so listeners index
            // straight into the list they passed to setItems.
            int finalPosition = position;
            textHolder.itemView.setOnClickListener(v -> {
                // The listener field is read at click time, so a listener set after binding still
                // receives clicks on rows already shown.
                OnItemClickListener listener = onItemClickListener;
                if (listener != null)
                    listener.onItemClick(finalPosition);
            });
        } else {
            ((ImageHolder) holder).bind(headerDrawable);
        }
    }

    @Override
    public int getItemCount() {
        // Example: 4 items plus a header gives 5 rows.
        return items.size() + (headerDrawable != 0 ? 1 : 0);
    }

    /**
     * Leaves headerDrawable unchanged, so a header set earlier stays in place.
     */
    public void setItems(List<? extends TextItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Pass 0 as headerDrawable to remove the header.
     */
    public void setItems(List<? extends TextItem> items, int headerDrawable) {
        this.items = items;
        this.headerDrawable = headerDrawable;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public static class TextHolder extends RecyclerView.ViewHolder {
        private TextView text;
        private ImageView image;

        public TextHolder(@NonNull View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.text);
            image = itemView.findViewById(R.id.image);
        }

        public void bind(String text) {
            this.text.setText(text);
            // Hiding the image matters because holders are recycled, and one that last showed an
            // icon would otherwise keep it.
            this.image.setVisibility(View.GONE);
        }

        public void bind(String text, int resId) {
            this.text.setText(text);
            this.image.setImageResource(resId);
            this.image.setVisibility(View.VISIBLE);
        }
    }

    public static class ImageHolder extends RecyclerView.ViewHolder {
        private ImageView image;

        public ImageHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
        }

        public void bind(int resId) {
            image.setImageResource(resId);
        }
    }
}
