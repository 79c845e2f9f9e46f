/*
 * Maps a response holding a choices list, where each choice may carry a delta with text content
 * and a game with an int id.
 */
package com.midazo.gamesstore.Data.aikf;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AIAnswerData {
    @SerializedName("choices")
    private List<ChoicesDTO> choices;

    public List<ChoicesDTO> getChoices() {
        return choices;
    }

    public static class ChoicesDTO {
        /**
         * Either nested object may be absent, leaving its getter null; an absent id inside game
         * reads as 0.
         */
        @SerializedName("delta")
        private ChoicesDTO.DeltaDTO delta;
        @SerializedName("game")
        private ChoicesDTO.GameDTO game;

        public ChoicesDTO.DeltaDTO getDelta() {
            return delta;
        }

        public ChoicesDTO.GameDTO getGame() {
            return game;
        }

        public static class DeltaDTO {
            @SerializedName("content")
            private String content;

            public String getContent() {
                return content;
            }
        }

        public static class GameDTO {
            @SerializedName("id")
            private int id;

            public int getId() {
                return id;
            }
        }
    }
}
