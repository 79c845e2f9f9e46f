/*
 * Maps the five prize grades between their display names and numeric rid values, from GOLD at 5
 * down to GRAY at 1; each lookup returns null when nothing matches.
 */
package com.midazo.gamesstore.fhfd;

import com.midazo.gamesstore.tool.NumberParseUtil;

public enum Grade {
    GOLD ("传说" ,5),
    PURPLE("史诗" ,4),
    GREEN ("优秀" ,3),
    BLUE("精良" ,2),
    GRAY ("普通" ,1),
    ;

    public String name;
    public int rid;

    Grade(String name, int rid){
        this.name = name;
        this.rid = rid;
    }

    /**
     * Exact, case-sensitive match against the display names given to the constants.
     */
    public static Grade byName(String name) {
        for (Grade grade : values()) {
            if (grade.name.equals(name)) {
                return grade;
            }
        }

        return null;
    }

    public static Grade byRid(int rid) {
        for (Grade grade : values()) {
            if (grade.rid == rid) {
                return grade;
            }
        }

        return null;
    }

    /**
     * Null or empty text gives null without parsing; otherwise the parsed value, defaulting to 0,
     * goes through byRid, so 0 or anything outside 1 to 5 also yields null.
     */
    public static Grade byNumber(String rid) {
        if (rid == null || rid.isEmpty()) {
            return null;
        }

        try {
            return byRid(NumberParseUtil.parseInt(rid, 0));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
