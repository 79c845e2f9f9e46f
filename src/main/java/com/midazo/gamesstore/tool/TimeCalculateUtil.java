/*
 * Decides whether a millisecond timestamp lies more than one hour in the past, through a lazily
 * created shared instance from getInstance. getTimeDiff formats the current time and the timestamp
 * to second-resolution strings and parses them back before subtracting.
 */
package com.midazo.gamesstore.tool;

import android.content.Context;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeCalculateUtil {
    private static TimeCalculateUtil instance;
    private TimeCalculateUtil(){

    }
    public static TimeCalculateUtil getInstance(){
        if(instance==null) {
          synchronized (TimeCalculateUtil.class) {
               if (instance == null) {
                    instance = new TimeCalculateUtil();
                }
            }
        }
        return instance;
    }

    public boolean getTimeDiff(long timeStamp){
            long time = System.currentTimeMillis();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            boolean isNetReward = false;
            // Formatting and then parsing with the same pattern drops the milliseconds, so both
            // values are whole seconds in local time when they are compared.
            String currentTime = simpleDateFormat.format(time);
            String instantTime = simpleDateFormat.format(timeStamp);
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); // 格式化时间

            Date begin = null;
            Date end = null;
            try {
                begin = df.parse(currentTime);
                end = df.parse(instantTime);
                long between = (begin.getTime() - end.getTime());// 得到两者的毫秒数
                Long day = between / (24 * 60 * 60 * 1000);//天数
                Long hour = (between / (60 * 60 * 1000) - day * 24);//小时
                Long min = ((between / (60 * 1000)) - hour * 60 - day * 24 * 60);//分钟
                //秒
                Long s = (between / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);

                // The test is strictly more than 3600 seconds: a gap of exactly one hour gives
                // false and 3601 seconds gives true. A future timestamp makes between negative and
                // also gives false, as does a ParseException.
                if(between / 1000 >60*60){
                    isNetReward = true;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

            return isNetReward;



    }

    public String getLeftTime(long timeStamp,Context context) {


        return null;
    }


}
