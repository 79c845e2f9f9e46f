/*
 * Holds a year, month and day plus an isReady int, all 0 until their setters run. Year and month
 * have setters but no getters.
 */
package com.midazo.gamesstore.Data;

public class CalendarDay {
    private int year;
    private int month;
    private int day;
    private int isReady;

    public void setYear(int year) {
        this.year = year;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getIsReady() {
        return isReady;
    }

    public void setIsReady(int isReady) {
        this.isReady = isReady;
    }
}
