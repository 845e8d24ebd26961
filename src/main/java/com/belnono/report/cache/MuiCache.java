package com.belnono.report.cache;

public class MuiCache {
}
