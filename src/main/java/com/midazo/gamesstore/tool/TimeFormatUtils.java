/*
 * Converts between date-time strings, second and millisecond timestamps and relative labels such
 * as minutes or days ago, and sorts an activity window into not started, running or ended.
 * formatLastTime and parseDatetime use the two shared patterns. formatDateTime and
 * parseToTimestamp first ask isTimestamp whether to read a 10- or 13-digit number or to parse a
 * date string with a newly built pattern. Parse failures are caught and become 0, an empty string
 * or the input itself.
 */
package com.midazo.gamesstore.tool;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public class TimeFormatUtils {

    /**
     * Both formatters are shared static instances. They use the device's default time zone;
     * Locale.CHINA only sets the locale of these all-numeric patterns.
     */
    private static final SimpleDateFormat DATETIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    
    /**
     * 时长格式化方法
     */
    public static String formatLastTime(String inTime) {
        long left_ms = 0;
        
        // 空值处理
        try {
            // A null or unparsable string leaves left_ms at 0. The long overload then returns an
            // empty string, because a gap measured from the epoch falls into its final branch.
            left_ms = Objects.requireNonNull(DATETIME_FORMAT.parse(inTime)).getTime();
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
        }
        
        return formatLastTime(left_ms);
    }
    
    /**
     * 时长格式化方法
     */
    public static String formatLastTime(long left_ms) {
        // A timestamp in the future gives a negative difference, and so the 刚刚 label.
        long dif_ms = System.currentTimeMillis() - left_ms;
        long dif_s = dif_ms / 1000;
        String strFmt = "";

        if (dif_s <= 60) {
            strFmt = "刚刚";
        } else if (dif_s / 60 < 60) {
            // In this branch the gap is under an hour, so the modulo steps leave only whole
            // minutes: 125,000 ms gives 125000 % 3600000 / 60000 = 2, that is 2分钟前.
            int m = (int) ((dif_ms % (24 * 60 * 60 * 1000)) % (60 * 60 * 1000) / (60 * 1000));
            strFmt = m + "分钟前";
        } else if (dif_s / 3600 < 24) {
            strFmt = dif_s / 3600 + "小时前";
        } else if (dif_s / 3600 / 24 < 30) {
            strFmt = (dif_s / 3600 / 24) + "天前";
        } else if ((dif_s / 3600 / 24) / 30 < 30) {
            strFmt = ((dif_s / 3600 / 24) / 30) + "个月前";
        } else {
            // 年限格式化逻辑
            if(left_ms > 0) {
                try {
                    return DATE_FORMAT.format(left_ms);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return "";
        }

        return strFmt;
    }
    
    /**
     * 日期时间解析为毫秒数
     */
    public static long parseDatetime(String dateTime) {
        try {
            return Objects.requireNonNull(DATETIME_FORMAT.parse(dateTime)).getTime();
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
            // A null or unparsable string gives 0, so callers cannot tell a failure apart from the
            // epoch itself.
            return 0;
        }
    }
    
    /**
     * 数字补零方法
     */
    public static String zeroFormat(long num) {
        return num < 10 ? "0" + num : Long.toString(num);
    }
    
    /**
     * 活动时间状态判断
     * @return 0-未进行, 1-进行中, 2-已结束
     */
    public static int getActiveStart(String activeStart, String activeEnd, long now_t) {
        int activeStartSign = 0;
        try {
            long start_t = NumberParseUtil.parseLong(activeStart, 0);
            long end_t = NumberParseUtil.parseLong(activeEnd, 0);
            // A now_t of 0 selects the current time divided by 1000, so start, end and now are all
            // compared in seconds.
            long tTime = now_t == 0 ? System.currentTimeMillis()/1000 : now_t;

            // The window is half-open: with start 100 and end 200, a time of 99 gives 0, 100 to
            // 199 give 1, and 200 gives 2.
            if (tTime < start_t) {
                activeStartSign = 0;
            } else if (tTime >= start_t && tTime < end_t) {
                activeStartSign = 1;
            } else {
                activeStartSign = 2;
            }
        } catch (Exception e) {
            activeStartSign = 0;
        }
        return activeStartSign;
    }
    /**
     * 将时间戳或时间字符串转换为标准时间格式
     * @param timeString 原始时间字符串（时间戳或日期字符串）
     * @return 格式化后的时间字符串，格式为 "yyyy-MM-dd HH:mm:ss"，如果输入为空则返回空字符串，无效则返回原始字符串
     */
    public static String formatDateTime(String timeString) {
        // 检查输入是否为空
        if (timeString == null || timeString.isEmpty()) {
            return "";
        }

        // 首先检查是否为时间戳格式
        if (isTimestamp(timeString)) {
            try {
                // 将字符串时间戳转换为长整型毫秒值
                long timestamp = NumberParseUtil.parseLong(timeString, 0);
                // 如果时间戳是10位(秒级)，转换为毫秒级
                if (timeString.length() == 10) {
                    timestamp = timestamp * 1000;
                }
                // 将时间戳格式化为标准日期时间格式
                return DATETIME_FORMAT.format(new Date(timestamp));
            } catch (NumberFormatException e) {
                // 数值转换异常，返回原始字符串
                return timeString;
            }
        } else {
            // 输入不是时间戳格式，尝试解析为日期字符串
            try {
                SimpleDateFormat inputFormat;
                // 根据输入字符串的格式选择合适的解析格式
                if (timeString.contains(":")) {
                    // 包含时间部分的字符串
                    if (timeString.length() > 10) {
                        // 完整的日期时间格式 "yyyy-MM-dd HH:mm:ss"
                        inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    } else {
                        // 仅包含日期的格式 "yyyy-MM-dd"
                        inputFormat = new SimpleDateFormat("yyyy-MM-dd");
                    }
                } else {
                    // 不包含冒号的日期格式
                    inputFormat = new SimpleDateFormat("yyyy-MM-dd");
                }
                // 解析输入字符串为Date对象
                Date date = inputFormat.parse(timeString);
                // 将Date对象格式化为标准日期时间格式
                return DATETIME_FORMAT.format(date);
            } catch (ParseException e) {
                // 解析异常，返回原始字符串
                return timeString;
            }
        }
    }

    /**
     * 检查字符串是否为时间戳
     * @param timeString 待检查的字符串
     * @return 如果是时间戳返回true，否则返回false
     */
    private static boolean isTimestamp(String timeString) {
        if (timeString == null || timeString.isEmpty()) {
            return false;
        }

        // 时间戳通常是10位(秒级)或13位(毫秒级)的数字
        return timeString.matches("\\d{10}|\\d{13}");
    }


    /**
     * 将时间戳或时间字符串转换为标准时间戳
     * @param timeString 原始时间字符串（时间戳或日期字符串）
     * @return 标准时间戳（秒级），如果输入无效则返回0
     */
    public static long parseToTimestamp(String timeString) {
        // 检查输入是否为空
        if (timeString == null || timeString.isEmpty()) {
            return 0;
        }

        // 判断输入是否为时间戳格式
        if (isTimestamp(timeString)) {
            try {
                // 将字符串转换为long型时间戳
                long timestamp = NumberParseUtil.parseLong(timeString, 0);
                // 如果是13位时间戳（毫秒级），转换为10位（秒级）
                if (timeString.length() == 13) {
                    timestamp = timestamp / 1000;
                }
                return timestamp;
            } catch (NumberFormatException e) {
                // 解析失败返回0
                return 0;
            }
        } else {
            // 输入不是时间戳格式，尝试解析为日期字符串
            try {
                SimpleDateFormat inputFormat;
                // 判断日期字符串格式
                if (timeString.contains(":")) {
                    // 包含时间部分的日期
                    if (timeString.length() > 10) {
                        // 完整的日期时间格式
                        inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    } else {
                        // 仅包含日期的格式
                        inputFormat = new SimpleDateFormat("yyyy-MM-dd");
                    }
                } else {
                    // 仅包含日期的格式
                    inputFormat = new SimpleDateFormat("yyyy-MM-dd");
                }
                // 解析日期字符串
                Date date = inputFormat.parse(timeString);
                // 获取时间戳（毫秒），并转换为秒级
                return date.getTime() / 1000;
            } catch (ParseException e) {
                // 解析失败返回0
                return 0;
            }
        }
    }

}
