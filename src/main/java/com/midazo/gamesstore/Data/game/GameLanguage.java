/*
 * Describes one supported language as four strings, read by Gson from "name", "hasInterface",
 * "hasFullAudio" and "hasSubtitle", and carried across Android components as a Parcel. The flags
 * stay strings as received, so callers compare their text rather than a boolean.
 */
package com.midazo.gamesstore.Data.game;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 语言支持
 */
public class GameLanguage implements Parcelable {
    /**
     * 语言
     */
    private String name;
    /**
     * ui
     */
    @SerializedName(value = "hasInterface")
    private String ui;
    /**
     * 全语音
     */
    @SerializedName(value = "hasFullAudio")
    private String fullAudio;
    /**
     * 字幕
     */
    @SerializedName(value = "hasSubtitle")
    private String subtitle;

    /**
     * Reads name, ui, fullAudio and subtitle in exactly the order writeToParcel writes them;
     * changing one order without the other shifts each value into the wrong field.
     */
    protected GameLanguage(Parcel in) {
        name = in.readString();
        ui = in.readString();
        fullAudio = in.readString();
        subtitle = in.readString();
    }

    public String getName() {
        return name;
    }

    public String getUi() {
        return ui;
    }

    public String getFullAudio() {
        return fullAudio;
    }

    public String getSubtitle() {
        return subtitle;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(ui);
        dest.writeString(fullAudio);
        dest.writeString(subtitle);
    }

    public static final Creator<GameLanguage> CREATOR = new Creator<GameLanguage>() {
        @Override
        public GameLanguage createFromParcel(Parcel in) {
            return new GameLanguage(in);
        }

        @Override
        public GameLanguage[] newArray(int size) {
            return new GameLanguage[size];
        }
    };
}
