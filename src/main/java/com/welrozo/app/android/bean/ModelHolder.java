/*
 * ScheduleRef pairs an int id with either a label string or a TeamResponse4 GameSchedule. Each
 * constructor chains to the id-only one, so the payload not passed stays null, and the public
 * fields can be reassigned freely.
 */
package com.welrozo.app.android.bean;

public class ModelHolder {
    public static class ScheduleRef {
        private int id;
        public String label;
        public TeamResponse4.TeamData.GameSchedule schedule;

        public ScheduleRef(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public ScheduleRef(int id, String label) {
            this(id);
            this.label = label;
        }

        public ScheduleRef(int id, TeamResponse4.TeamData.GameSchedule schedule) {
            this(id);
            this.schedule = schedule;
        }
    }
}
