package com.cyvenor.engine;

public final class R {
    private R() {
    }
}
