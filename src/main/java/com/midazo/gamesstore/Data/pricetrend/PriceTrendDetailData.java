/*
 * Holds the price trend series for one entry, as Gson reads it: two arrays of price points, for 30
 * days and for the previous year, plus two Integer arrays that belong to them. Each array is
 * parsed through ErrorHandleAdapterFactory and is exposed with a matching getter and setter.
 */
package com.midazo.gamesstore.Data.pricetrend;

import com.midazo.gamesstore.Data.gson.ErrorHandleAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

public class PriceTrendDetailData {
    /**
     * Boxed Integer elements can hold JSON nulls, which callers must check before unboxing.
     */
    @SerializedName("prevYearPriceY")
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    private Integer[] prevYearPriceY;
    @SerializedName("30dayPrice")
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    private Price30Day[] price30Days;
    @SerializedName("30dayPriceY")
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    private Integer[] price30dayPriceY;

    @SerializedName("prevYearPrice")
    @JsonAdapter(ErrorHandleAdapterFactory.class)
    private PricePrevYear[] pricePrevYears;

    /**
     * The accessor pair getPirce30Days and setPirce30Days reads and writes the price30Days field.
     */
    public Price30Day[] getPirce30Days() {
        return price30Days;
    }

    public void setPirce30Days(Price30Day[] price30Days) {
        this.price30Days = price30Days;
    }

    public PricePrevYear[] getPricePrevYears() {
        return pricePrevYears;
    }

    public void setPricePrevYears(PricePrevYear[] pricePrevYears) {
        this.pricePrevYears = pricePrevYears;
    }

    public Integer[] getPrice30dayPriceY() {
        return price30dayPriceY;
    }

    public void setPrice30dayPriceY(Integer[] price30dayPriceY) {
        this.price30dayPriceY = price30dayPriceY;
    }

    public Integer[] getPrevYearPriceY() {
        return prevYearPriceY;
    }

    public void setPrevYearPriceY(Integer[] prevYearPriceY) {
        this.prevYearPriceY = prevYearPriceY;
    }
}
