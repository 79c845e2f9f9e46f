/*
 * Models a member VIP status reply parsed by Gson: a code, a message and a DataDTO payload holding
 * grade numbers, fee and time strings, and two nested objects for the next grade and a speed key.
 * Several getters in DataDTO and NextgradeDTO turn null into 0 or "" so callers can use them
 * directly, while the getters for bindphone, validated, nextgrade, speed_key and everything in
 * SpeedKeyData return raw values that may be null. The nested objects, like data itself, are read
 * through ErrorHandleAdapterFactory.
 */
package com.midazo.gamesstore.Data.member;

import com.midazo.gamesstore.Data.gson.ErrorHandleAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

public class VipStatusData {
    /**
     * Kept as Integer, so a reply without a code key leaves it null rather than zero.
     */
    @SerializedName("code")
    private Integer code;
    @JsonAdapter(value = ErrorHandleAdapterFactory.class)
    @SerializedName("data")
    private DataDTO data;
    @SerializedName("msg")
    private String msg;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataDTO {
        @SerializedName("grade")
        private Integer grade;
        /**
         * The empty-string initializer covers a reply that omits the key, since Gson creates the
         * object through its no-argument constructor; an explicit JSON null or a setter call can
         * still store null, which is why the getter checks again.
         */
        @SerializedName("totalfee")
        private String totalfee = "";
        @SerializedName("expiretime")
        private String expiretime = "";
        @SerializedName("maxgrade")
        private Integer maxgrade;
        @SerializedName("starttime")
        private String starttime = "";
        @JsonAdapter(value = ErrorHandleAdapterFactory.class)
        @SerializedName("nextgrade")
        private NextgradeDTO nextgrade;
        @SerializedName("bindphone")
        private Integer bindphone;
        @SerializedName("validated")
        private Integer validated;
        @JsonAdapter(value = ErrorHandleAdapterFactory.class)
        @SerializedName("speed_key")
        private SpeedKeyData speed_key;

        /**
         * Returns 0 for a missing grade, so callers can unbox it or compare it with getMaxgrade()
         * without a null check; a reply with no grade key and maxgrade 5 yields 0 and 5.
         */
        public Integer getGrade() {
            return grade == null ? 0 : grade;
        }

        public void setGrade(Integer grade) {
            this.grade = grade;
        }

        public String getTotalfee() {
            return totalfee == null ? "" : totalfee;
        }

        public void setTotalfee(String totalfee) {
            this.totalfee = totalfee;
        }

        public String getExpiretime() {
            return expiretime == null ? "" : expiretime;
        }

        public void setExpiretime(String expiretime) {
            this.expiretime = expiretime;
        }

        public Integer getMaxgrade() {
            return maxgrade == null ? 0 : maxgrade;
        }

        public void setMaxgrade(Integer maxgrade) {
            this.maxgrade = maxgrade;
        }

        /**
         * Unlike the scalar getters above, this one has no fallback and returns null when the
         * reply has no nextgrade key.
         */
        public NextgradeDTO getNextgrade() {
            return nextgrade;
        }

        public void setNextgrade(NextgradeDTO nextgrade) {
            this.nextgrade = nextgrade;
        }

        public String getStarttime() {
            return starttime == null ? "" : starttime;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        /**
         * No default here: a missing bindphone or validated key yields null, and unboxing the
         * result to int would throw NullPointerException.
         */
        public Integer getBindphone() {
            return bindphone;
        }

        public void setBindphone(Integer bindphone) {
            this.bindphone = bindphone;
        }

        public Integer getValidated() {
            return validated;
        }

        public void setValidated(Integer validated) {
            this.validated = validated;
        }

        public SpeedKeyData getSpeed_key() {
            return speed_key;
        }

        public void setSpeed_key(SpeedKeyData speed_key) {
            this.speed_key = speed_key;
        }

        /**
         * Next-grade details; both getters map null to "", so a reply carrying an empty nextgrade
         * object still gives two usable strings.
         */
        public static class NextgradeDTO {
            @SerializedName("fee")
            private String fee;
            @SerializedName("name")
            private String name;

            public String getFee() {
                return fee == null ? "" : fee;
            }

            public void setFee(String fee) {
                this.fee = fee;
            }

            public String getName() {
                return name == null ? "" : name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }



        /**
         * Speed key section; isgetkey stays a nullable Integer and key_data goes through
         * ErrorHandleAdapterFactory, so callers must check both before reading KeyData.
         */
        public static class SpeedKeyData {

            @SerializedName("isgetkey")
            private Integer isgetkey;
            @JsonAdapter(value = ErrorHandleAdapterFactory.class)
            @SerializedName("key_data")
            private KeyData key_data;

            public Integer getIsgetkey() {
                return isgetkey;
            }

            public void setIsgetkey(Integer isgetkey) {
                this.isgetkey = isgetkey;
            }

            public KeyData getKey_data() {
                return key_data;
            }

            public void setKey_data(KeyData key_data) {
                this.key_data = key_data;
            }

            /**
             * Three string fields with plain getters and no null fallback, unlike NextgradeDTO, so
             * each may be null when its key is missing.
             */
            public static class KeyData {
                @SerializedName("keystr")
                private String keystr;
                @SerializedName("gettime")
                private String gettime;
                @SerializedName("name")
                private String name;

                public String getKeystr() {
                    return keystr;
                }

                public void setKeystr(String keystr) {
                    this.keystr = keystr;
                }

                public String getGettime() {
                    return gettime;
                }

                public void setGettime(String gettime) {
                    this.gettime = gettime;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
