/*
 * Holds a game's two hardware requirement sets, recommended and minimum, each a nested Config of
 * five free-text strings. Gson fills them from the "recommended" and "minimum" keys, and Android
 * carries them between components as a Parcel. Both classes write and read their fields in one
 * fixed order, so writeToParcel and the Parcel constructor must stay in step, and a field added to
 * one must be added to the other at the same position.
 */
package com.midazo.gamesstore.Data.game;

import android.os.Parcel;
import android.os.Parcelable;

import com.midazo.gamesstore.Data.gson.ErrorHandleAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

public class GameConfig implements Parcelable {

    /**
     * 系统配置
     */
    public static class Config implements Parcelable {
        /**
         * 系统要求
         */
        @SerializedName(value = "operatingSystem")
        private String system;
        /**
         * 处理器
         */
        @SerializedName(value = "processor")
        private String cpu;
        /**
         * 内存
         */
        @SerializedName(value = "memory")
        private String memory;
        /**
         * 显卡
         */
        @SerializedName(value = "graphics")
        private String graphicsCard;
        /**
         * 硬盘
         */
        @SerializedName(value = "storage")
        private String driveSpace;

        /**
         * Gson cannot use this constructor because it takes a Parcel. It only rebuilds an instance
         * written by writeToParcel, reading the five strings in the same order: system, cpu,
         * memory, graphicsCard, driveSpace. Swapping two reads would silently put, say, the memory
         * text into cpu.
         */
        protected Config(Parcel in) {
            system = in.readString();
            cpu = in.readString();
            memory = in.readString();
            graphicsCard = in.readString();
            driveSpace = in.readString();
        }

        public String getSystem() {
            return system;
        }

        public String getCpu() {
            return cpu;
        }

        public String getMemory() {
            return memory;
        }

        public String getGraphicsCard() {
            return graphicsCard;
        }

        public String getDriveSpace() {
            return driveSpace;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(system);
            dest.writeString(cpu);
            dest.writeString(memory);
            dest.writeString(graphicsCard);
            dest.writeString(driveSpace);
        }

        /**
         * Parcel uses CREATOR to rebuild Config instances, including the nested ones read by
         * GameConfig's readParcelable; newArray only allocates an empty array of the given size.
         */
        public static final Creator<Config> CREATOR = new Creator<Config>() {
            @Override
            public Config createFromParcel(Parcel in) {
                return new Config(in);
            }

            @Override
            public Config[] newArray(int size) {
                return new Config[size];
            }
        };
    }

    /**
     * 推荐配置
     */
    @JsonAdapter(value = ErrorHandleAdapterFactory.class)
    @SerializedName(value = "recommended")
    private Config recommend;

    /**
     * 最低配置
     */
    @JsonAdapter(value = ErrorHandleAdapterFactory.class)
    @SerializedName(value = "minimum")
    private Config normal;

    /**
     * Reads recommend before normal to mirror writeToParcel. Config's class loader is passed so
     * readParcelable can load the nested class, and a null written by writeParcelable comes back
     * as null.
     */
    protected GameConfig(Parcel in) {
        recommend = in.readParcelable(Config.class.getClassLoader());
        normal = in.readParcelable(Config.class.getClassLoader());
    }

    public Config getRecommend() {
        return recommend;
    }

    /**
     * Returns the set parsed from the "minimum" key, not a separate "normal" tier.
     */
    public Config getNormal() {
        return normal;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(recommend, flags);
        dest.writeParcelable(normal, flags);
    }

    public static final Creator<GameConfig> CREATOR = new Creator<GameConfig>() {
        @Override
        public GameConfig createFromParcel(Parcel in) {
            return new GameConfig(in);
        }

        @Override
        public GameConfig[] newArray(int size) {
            return new GameConfig[size];
        }
    };
}
