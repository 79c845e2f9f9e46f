package com.talteza.base;

public final class R {
    private R() {
    }
}
