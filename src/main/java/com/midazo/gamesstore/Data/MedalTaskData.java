/*
 * The outer class has no fields; only its nested TaskDTO carries data, as four strings bound by
 * the Gson keys id, title, num and taskStats. Because num and taskStats are strings, any numeric
 * or state comparison needs the caller to parse them.
 */
package com.midazo.gamesstore.Data;

import com.google.gson.annotations.SerializedName;

public class MedalTaskData {

    public static class TaskDTO {
        @SerializedName("id")
        private String id;
        @SerializedName("title")
        private String title;
        @SerializedName("num")
        private String num;
        @SerializedName("taskStats")
        private String taskStats;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getNum() {
            return num;
        }

        public String getTaskStats() {
            return taskStats;
        }
    }
}
