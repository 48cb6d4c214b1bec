/*
 * Shows DeveloperAd items in a RecyclerView, each row with a logo that Glide loads from the ad's
 * logo value and the ad's name as text. The ads list starts empty and is changed from outside;
 * AdsResponseCallback replaces its contents and then calls notifyDataSetChanged. Tapping a row
 * opens the ad's link, and if nothing can open it, a store page is built from the link.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalroro.pregnancy.periodtracker.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class DeveloperAdAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * The adapter itself never changes this list, so whoever changes it must notify the adapter
     * afterward.
     */
    public List<DeveloperAd> ads = new ArrayList<>();

    public class DeveloperAdViewHolder extends RecyclerView.ViewHolder {
        public final ImageView logoView;
        public final TextView nameView;

        public DeveloperAdViewHolder(View itemView) {
            super(itemView);
            logoView = (ImageView) itemView.findViewById(R.id.iv_logo_developer);
            nameView = (TextView) itemView.findViewById(R.id.tv_developer_name);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time, so the link matches whatever ad the row
                    // shows now, not the one bound when the holder was created.
                    int position = getAdapterPosition();
                    String appLink = ads.get(position).link;
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(appLink));
                        itemView.getContext().startActivity(intent);
                    } catch (ActivityNotFoundException notFoundException) {
                        // Fall back to the store page for the id given after '='
                        try {
                            String packageName = appLink.split("=")[1];
                            itemView.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                        } catch (ActivityNotFoundException e) {

                        }
                    }
                }
            });
        }
    }

    public DeveloperAdAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params resolve against it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_developer_ad,parent,false);
        DeveloperAdViewHolder holder = new DeveloperAdViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DeveloperAdViewHolder adHolder = (DeveloperAdViewHolder) holder;
        // Glide ties the request to the view, so a recycled row's new logo load replaces any
        // earlier request for that ImageView.
        Glide.with(context).load(ads.get(position).logo)
                .into(adHolder.logoView);
        adHolder.nameView.setText(ads.get(position).name);
    }

    @Override
    public int getItemCount() {
        // An empty list gives 0 rows; otherwise the count is the list size.
        int itemCount = ads.size() > 0? ads.size():0;

        return itemCount;
    }
}
