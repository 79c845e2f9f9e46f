/*
 * Maps a Gson allowance response: a status plus a data block with a balance, a validity period and
 * three ledger lists (all, add and deplete), each with its own entry class of name, time and num.
 * Fields have only getters, so the object is read-only after parsing. Missing lists stay null, and
 * a missing balance stays null rather than 0.
 */
package com.midazo.gamesstore.Data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyAllowanceData {
    @SerializedName("data")
    private DataDTO data;
    @SerializedName("status")
    private int status;

    public DataDTO getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public static class DataDTO {
        @SerializedName("balance")
        private Double balance;
        @SerializedName("validityPeriod")
        private String validityPeriod;
        @SerializedName("allList")
        private List<DataDTO.AllListDTO> allList;
        @SerializedName("addList")
        private List<DataDTO.AddListDTO> addList;
        @SerializedName("depleteList")
        private List<DataDTO.DepleteListDTO> depleteList;

        public Double getBalance() {
            return balance;
        }

        public String getValidityPeriod() {
            return validityPeriod;
        }

        public List<DataDTO.AllListDTO> getAllList() {
            return allList;
        }

        public List<DataDTO.AddListDTO> getAddList() {
            return addList;
        }

        public List<DataDTO.DepleteListDTO> getDepleteList() {
            return depleteList;
        }

        public static class AddListDTO {
            @SerializedName("name")
            private String name;
            @SerializedName("time")
            private String time;
            /**
             * num is a String here but a double in AllListDTO and DepleteListDTO, so the three
             * entry types can't share numeric handling of it.
             */
            @SerializedName("num")
            private String num;

            public String getName() {
                return name;
            }

            public String getTime() {
                return time;
            }

            public String getNum() {
                return num;
            }
        }

        public static class AllListDTO {
            @SerializedName("name")
            private String name;
            @SerializedName("time")
            private String time;
            /**
             * A primitive double, so an entry with no num key reads as 0.0.
             */
            @SerializedName("num")
            private double num;

            public String getName() {
                return name;
            }

            public String getTime() {
                return time;
            }

            public double getNum() {
                return num;
            }
        }

        public static class DepleteListDTO {
            @SerializedName("name")
            private String name;
            @SerializedName("time")
            private String time;
            /**
             * Same shape as AllListDTO, including a double num that defaults to 0.0 when absent.
             */
            @SerializedName("num")
            private double num;

            public String getName() {
                return name;
            }

            public String getTime() {
                return time;
            }

            public double getNum() {
                return num;
            }
        }
    }
}
