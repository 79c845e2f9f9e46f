/*
 * Maps a code plus a list of question and answer string pairs; code reads 0 and the list null when
 * their keys are missing.
 */
package com.midazo.gamesstore.Data.aikf;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AIKFOrderQuesData {
    @SerializedName("code")
    private int code;
    @SerializedName("data")
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public List<DataDTO> getData() {
        return data;
    }

    /**
     * One pair; either text is null if its key is absent.
     */
    public static class DataDTO {
        @SerializedName("question")
        private String question;
        @SerializedName("answer")
        private String answer;

        public String getQuestion() {
            return question;
        }

        public String getAnswer() {
            return answer;
        }
    }
}
