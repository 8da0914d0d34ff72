package com.welrozo.app.android.bean;

/**
 * One row of a week picker: the week number, its title (e.g. "第1周"), its date range and whether
 * it is the chosen row (1) or not (0). The match type is set only by the schedule calendar.
 */
public class DateItem {

    private int week;
    private String count;
    private String date;
    private int selected;
    /**
     * Null for rows built with the four-argument constructor.
     */
    private String matchType;

    public DateItem(int week, String count, String date, int selected) {
        this.week = week;
        this.count = count;
        this.date = date;
        this.selected = selected;
    }

    public DateItem(int week, String count, String date, int selected, String matchType) {
        // Delegates so both constructors set the same four fields the same way.
        this(week, count, date, selected);
        this.matchType = matchType;
    }

    public int getWeek() {
        return week;
    }

    /** The week number, as the player-rank picker calls it. */
    public int getValue() {
        return week;
    }

    public String getCount() {
        return count;
    }

    public String getDate() {
        return date;
    }

    public int getSelected() {
        return selected;
    }

    /**
     * Only this row changes. Setting the previously chosen row back to 0 is the caller's job.
     */
    public void setSelected(int selected) {
        this.selected = selected;
    }

    public String getMatchType() {
        return matchType;
    }
}
