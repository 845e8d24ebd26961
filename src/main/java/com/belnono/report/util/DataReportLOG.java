package com.belnono.report.util;

public class DataReportLOG {
}
