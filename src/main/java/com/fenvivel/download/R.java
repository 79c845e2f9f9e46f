package com.fenvivel.download;

public final class R {
    private R() {
    }
}
