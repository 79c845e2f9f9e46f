/*
 * Exception that carries a user-facing message and an optional what code. Every constructor passes
 * the message through ChineseUtils.translate, and what stays -1 unless a constructor is given a
 * value for it.
 */
package com.midazo.gamesstore.Data;

import com.galranix.chinese.ChineseUtils;

public class UserMsgException extends Exception {
    public int what = -1;

    public UserMsgException (String msg, Throwable throwable) {
        super(ChineseUtils.translate(msg), throwable);
    }
    public UserMsgException (Throwable throwable) {
        this("网络不给力，请检查网络环境", throwable);
    }
    public UserMsgException(Throwable throwable, int what) {
        this("网络不给力，请检查网络环境", throwable, what);
    }

    public UserMsgException () {
        // The cast selects the Throwable constructor over the String one, which a bare null would
        // make ambiguous; the exception then gets the fixed default message.
        this((Throwable) null);
    }

    public UserMsgException (String msg) {
        this(msg, null);
    }

    public UserMsgException(String msg, int what) {
        this(msg, null, what);
    }

    public UserMsgException(String msg, Throwable throwable, int what) {
        super(ChineseUtils.translate(msg), throwable);
        this.what = what;
    }
}
