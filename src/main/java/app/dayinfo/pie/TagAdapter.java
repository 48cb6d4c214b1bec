/*
 * Lists LogEntry rows in a RecyclerView, each showing its key's icon and either a long note or a
 * comma-joined list of tag labels, followed by one trailing row that shows only a more icon.
 * setItems replaces the list and redraws all rows; getItemCount adds the trailing row and
 * onBindViewHolder recognises it as the last position.
 */
package app.dayinfo.pie;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalroro.pregnancy.periodtracker.R;
import app.log.tags.LogEntry;
import app.log.tags.TagList;
import app.log.tags.presets.NoteTags;
import app.tracker.resource.ResourceProvider;
import app.tracker.resource.ResourceProviderFactory;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ConstantConditions")
public class TagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<LogEntry> items = new ArrayList<>();
    public OnTagsMoreListener listener;

    @Override
    public long getItemId(final int position) {
        if(items.isEmpty()) {
            return -1;
        }
        // The entry's count is used as the id; the trailing more row sits at position items.size()
        // and gets -1.
        if (position < items.size())
            return items.get(position).count;
        else return -1;
    }

    public void setItems(final List<LogEntry> logsOrderedByCount) {
        items.clear();
        items.addAll(logsOrderedByCount);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // add a fake view for see more menu option
        return this.items.isEmpty() ? 0 : this.items.size() + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.row_user_tag_item, null);

        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass holds the inflated
        // row.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final LinearLayout view = (LinearLayout) holder.itemView;
        final TextView textView = view.findViewById(R.id.tvTags);
        final ImageView icon = view.findViewById(R.id.ivIcon);
        final Context context = holder.itemView.getContext();

        // With 3 entries getItemCount() is 4, so position 3 is the more row and positions 0 to 2
        // are entries.
        boolean shouldUseSeeAll = (getItemCount() - 1 == position);

        textView.setVisibility(shouldUseSeeAll ? View.GONE : View.VISIBLE);

        if (shouldUseSeeAll) {
            icon.setImageResource(R.drawable.btn_more);

            icon.setOnClickListener(v -> {
                if(listener != null) {
                    ((TagsMoreHandler) listener).target.showMore();
                }
            });
        } else {
            final TagList logEntry = (TagList) items.get(position);
            final ResourceProvider resourceProvider = ResourceProviderFactory.getProvider(logEntry.getKey());
            // Holders are recycled, so the click handler and background left over from a more row
            // are cleared here.
            icon.setOnClickListener(null);
            icon.setImageResource(resourceProvider.getIconRes());
            icon.setBackground(null);

            // check if note and process custom string
            if (logEntry instanceof NoteTags) {
                String note = ((NoteTags)logEntry).getLongNote(null);
                // A non-null long note replaces the tag list and returns early; otherwise the tags
                // are joined below.
                if(note != null) {
                    textView.setText(note);
                    return;
                }
            }

            StringBuilder tags = new StringBuilder();

            ArrayList<String> values = logEntry.getTags();

            for (String value : values) {
                int labelRes = resourceProvider.getValueRes(value);
                // A label resource of 0 means none was found, so the raw value string is shown
                // instead.
                tags.append(labelRes != 0 ? context.getString(labelRes) : value);

                // The separator depends on the first index of the value, so it is left off only
                // when that index is the last position.
                if (values.indexOf(value) != values.size() - 1) {
                    tags.append(", ");
                }
            }
            textView.setText(tags.toString());
        }
    }


    public interface OnTagsMoreListener {

    }
}
