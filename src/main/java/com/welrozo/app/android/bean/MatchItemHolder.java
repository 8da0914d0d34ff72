/*
 * Wraps match data as rows for a multi-type list adapter: each MatchItem reports its row kind
 * through getItemType, a title row carries text and a match row carries a Match, and the other
 * field stays null.
 */
package com.welrozo.app.android.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class MatchItemHolder {

    /**
     * One static list shared by every caller; null until some code assigns it.
     */
    public static List<MatchItem> items;

    public static class MatchItem implements MultiItemEntity{

        public static final int TYPE_TITLE = 2;
        public static final int TYPE_MATCH = 1;

        public String text;
        public MatchResponse.MatchDay.Match match;
        private int itemType;

        public MatchItem(int type,String text){
            this(type);
            this.text = text;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public MatchItem(int type){
            this.itemType = type;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        public MatchItem(int type,MatchResponse.MatchDay.Match match){
            this(type);
            this.match = match;
        }
    }

}
