package com.belnono.report.crashdata.utils;

public class LogCollectorUtility {
}
