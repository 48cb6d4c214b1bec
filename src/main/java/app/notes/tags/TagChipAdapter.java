/*
 * Shows the options of one TagList as a horizontal row of Material chips and reports chip taps and
 * close-icon taps to a TagChipListener. setData stores the entry and refreshes the option list.
 * Binding then styles each chip as selected or not from that entry, and the click handlers read
 * the tag string back from the chip's view tag.
 */
package app.notes.tags;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.jalroro.pregnancy.periodtracker.R;

import app.log.tags.LogEntry;
import app.log.tags.TagList;
import app.tracker.resource.ResourceProviderFactory;

import java.util.ArrayList;

public class TagChipAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<String> tags = new ArrayList<>();
    public TagList data;
    public final TagChipListener listener;

    public TagChipAdapter(TagChipListener listener) {
        this.listener = listener;
    }

    /**
     * Callers must pass a TagList, because any other LogEntry throws ClassCastException on the
     * cast.
     */
    public void setData(LogEntry data) {
        this.data = (TagList) data;
        // The list is rebuilt only when the option count differs: with 5 tags shown and 5 options
        // the old list stays even if the options changed, while 6 options clear it and the next
        // step copies all 6. Empty options leave tags empty.
        if (tags.size() != ((TagList) data).getOptions().size()) {
            tags.clear();
        }

        if (tags.isEmpty()) {
            tags.addAll(((TagList) data).getOptions());
        }

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    // First, middle and last chips get different margins
    @Override
    public int getItemViewType(int position) {
        // A single tag is type 0, since the first-position test wins over the last; two tags give
        // types 0 and 2.
        if (position == 0) {
            return 0;
        } else if (position == tags.size() - 1) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        Resources resources = context.getResources();

        // Inflated without a parent, so the chip has no layout params of its own until
        // setLayoutParams below supplies them.
        View chip = View.inflate(context, R.layout.row_tag, null);

        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                e.g.a.a.c.b.c_2.a(context.getResources(), 28));

        resources.getBoolean(R.bool.reverse_layout);
        int sideMargin = e.g.a.a.c.b.c_2.a(resources, 4);
        int bottomMargin = e.g.a.a.c.b.c_2.a(resources, 16);
        int listMargin = e.g.a.a.c.b.c_2.a(resources, 72);

        // setMargins takes left, top, right, bottom. The first chip gets the 72 value on its left,
        // the last chip uses the 16 value on its right as well as its bottom, and middle chips use
        // the 4 value on three sides.
        if (viewType == 0) {
            params.setMargins(listMargin, sideMargin, sideMargin, bottomMargin);
            chip.setLayoutParams(params);
            return new RecyclerView.ViewHolder(chip) {};
        } else if (viewType == 2) {
            params.setMargins(sideMargin, sideMargin, bottomMargin, bottomMargin);
            chip.setLayoutParams(params);
            return new RecyclerView.ViewHolder(chip) {};
        } else if (viewType == 1) {
            params.setMargins(sideMargin, sideMargin, sideMargin, bottomMargin);
            chip.setLayoutParams(params);
        }


        // Type 1 reaches this return after its params are set, while any other type gets a chip
        // with no params applied.
        return new RecyclerView.ViewHolder(chip) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        Chip chip = (Chip) holder.itemView;
        String tag = tags.get(position);
        // The tag string rides on the view so the click lambdas below read it from whichever chip
        // was tapped; they read the data field at click time, not at bind time.
        chip.setTag(tag);
        int tagRes = ResourceProviderFactory.getProvider(data.getKey()).getValueRes(tag);
        boolean selected = data.containsTag(tag);
        // Tags without a string resource are user-defined and can be removed
        boolean custom = tagRes == 0;
        // So a tag whose provider returns 0 shows its raw string and, further down, its close
        // icon, while any other tag shows context.getString of its resource.
        chip.setText(custom ? tag : context.getString(tagRes));
        chip.setTextColor(ContextCompat.getColor(context, selected ? R.color.white : R.color.tundora_day_info_text));
        // Chips for which data.canAdd returns true are drawn at half opacity.
        chip.setAlpha(data.canAdd(tag) ? 0.5f : 1f);
        chip.setOnClickListener(v -> listener.onTagClick(data, (String) v.getTag()));
        chip.setOnCloseIconClickListener(v -> listener.onTagClose(data, (String) v.getTag()));
        chip.setCloseIconVisible(custom);
        int closeColor = selected ? ContextCompat.getColor(context, R.color.mercury_bg) : ContextCompat.getColor(context, R.color.dusty_gray_bg);
        // ColorStateList uses the first spec that matches the chip's state, so the empty catch-all
        // spec must stay last. Checked, pressed and focused all use closeColor, and every other
        // state uses tint.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_checked},
                new int[]{android.R.attr.state_pressed},
                new int[]{android.R.attr.state_focused},
                new int[]{}
        };

        int tint = ContextCompat.getColor(context, selected ? R.color.white : R.color.silver_chalice_text);
        int[] colors = new int[]{closeColor, closeColor, closeColor, tint};

        ColorStateList colorStateList = new ColorStateList(states, colors);
        chip.setCloseIconTint(colorStateList);

        chip.setChipBackgroundColorResource(selected ? R.color.picton_blue_bg : R.color.mercury_bg);
        // setElevation and setTranslationZ exist only from API 21, so on older devices selected
        // chips are not raised.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            chip.setElevation(selected ? 10 : 0);
            chip.setTranslationZ(selected ? 10 : 0);
        }
    }

    /**
     * Both callbacks receive the adapter's current entry and the tapped chip's tag string.
     */
    public interface TagChipListener {

        void onTagClick(LogEntry entry, String tag);

        void onTagClose(LogEntry entry, String tag);
    }
}
