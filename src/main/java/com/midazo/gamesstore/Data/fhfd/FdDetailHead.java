/*
 * Holds the header of a detail view as parsed by Gson, including price, count, start and end
 * times, a grade list and display switches, and formats its discount for display.
 * getFormatDiscount turns the stored discount string into a tenths value with the 折 suffix and
 * keeps the result in formatDiscount.
 */
package com.midazo.gamesstore.Data.fhfd;

import com.midazo.gamesstore.Data.gson.ImgUrlRelativeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class FdDetailHead {

    private String id = "";
    private String name = "";
    private String price = "";
    private String count = "";

    @JsonAdapter(ImgUrlRelativeAdapter.class)
    private String img = "";

    @SerializedName("endtime")
    private String endTime = "";

    @SerializedName("starttime")
    private String starttime = "";

    @SerializedName("grade")
    private NumGrade[] grades;

    @SerializedName("isshow")
    private int isShow;


    @SerializedName("prizeshow")
    private int showPrize;

    private String discount = "";

    /**
     * Overwritten on every getFormatDiscount call, so any value Gson parsed into it from JSON is
     * replaced once the getter runs.
     */
    private String formatDiscount;

    private String proportion[];

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getCount() {
        return count;
    }

    public String getImg() {
        return img;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public NumGrade[] getGrades() {
        return grades;
    }

    public int getIsShow() {
        return isShow;
    }

    public String[] getProportion() {
        return proportion;
    }

    public int getShowPrize() {
        return showPrize;
    }

    public String getDiscount() {
        return discount;
    }

    public String getFormatDiscount() {
        // A discount of "85" is divided by 10 at one decimal place to 8.5, which rounds to 9.
        // Since they differ, "8.5折" is returned. A discount of "80" gives 8.0, which equals 8, so
        // "8折" is returned.
        try {
            BigDecimal bigDecimal = new BigDecimal(discount)
                    .divide(new BigDecimal(10), 1, RoundingMode.HALF_UP);
            BigDecimal bigDecimal2 = bigDecimal.setScale(0, RoundingMode.HALF_UP);
            // compareTo ignores scale, so 8.0 and 8 count as equal here, whereas equals would
            // treat them as different.
            if (bigDecimal.compareTo(bigDecimal2) == 0) {
                formatDiscount = bigDecimal2 + "折";
            } else {
                formatDiscount = bigDecimal + "折";
            }
        } catch (NullPointerException | NumberFormatException e) {
            formatDiscount = discount;
        }
        return formatDiscount;
    }


    public static class NumGrade {
        private int rid;
        private String num;

        public int getRid() {
            return rid;
        }

        public String getNum() {
            return num;
        }
    }
}
