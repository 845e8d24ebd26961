package com.cyvenor.hebe.report;

public final class R {
    private R() {
    }
}
