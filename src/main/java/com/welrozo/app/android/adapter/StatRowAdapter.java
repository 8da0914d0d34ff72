/*
 * Binds a list of rank entries to rows inflated from item_player_layout through getCount, getItem,
 * getItemId and getView. getView inflates a row and caches its four child views in a tagged holder
 * only when no row is passed in. It then fills the name, index, team and avatar for the position.
 */
package com.welrozo.app.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrozo.app.android.bean.StatsResponse;
import com.welrozo.app.android.nfl.R;
import com.welrozo.app.android.utils.ImageLoader2;

import java.util.List;

public class StatRowAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<StatsResponse.RankList.RankGroup.RankEntry> players;
    /**
     * The list is kept by reference, so later changes to it show up in getCount and getView.
     */
    public StatRowAdapter(Context context,List<StatsResponse.RankList.RankGroup.RankEntry> players) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.players = players ;
    }



    public int getCount() {
        return players.size();
    }


    public Object getItem(int position) {
        return players.get(position);
    }


    /**
     * The position doubles as the id, so an entry's id changes if the list is reordered.
     */
    public long getItemId(int position) {
        return position;
    }


    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        if (convertView == null) {
            // Passing parent with false gives the row the parent's layout parameters without
            // attaching it.
            convertView = inflater.inflate(R.layout.item_player_layout, parent,
                    false);
            holder = new ViewHolder();
            holder.nameText = (TextView) convertView.findViewById(R.id.name);
            holder.indexText = (TextView) convertView.findViewById(R.id.index);
            holder.teamText = (TextView) convertView.findViewById(R.id.team);
            holder.logoImage = (ImageView) convertView.findViewById(R.id.headImage);
            convertView.setTag(holder);
        } else {
            // A reused row already carries its holder as a tag, so the findViewById lookups are
            // not repeated.
            holder = (ViewHolder) convertView.getTag();
        }

        holder.nameText.setText(players.get(position).getName());
        holder.indexText.setText(String.valueOf(players.get(position).getIndex()));
        holder.teamText.setText(players.get(position).getTeamName());
        // The avatar is loaded with the row's application context.
        ImageLoader2.loadImage(convertView.getContext().getApplicationContext(),players.get(position).getAvatar(),holder.logoImage);

        return convertView;
    }

    private class ViewHolder {
        TextView nameText;
        TextView indexText;
        TextView teamText;
        ImageView logoImage;
    }
}
