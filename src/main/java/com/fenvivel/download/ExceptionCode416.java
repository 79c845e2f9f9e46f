/*
 * Unchecked exception whose message gets a fixed prefix before the detail.
 */
package com.fenvivel.download;

public class ExceptionCode416 extends RuntimeException {
    public ExceptionCode416() {
    }

    public ExceptionCode416(String detailMessage) {
        super("416异常:" + detailMessage);
    }
}
