package com.belnono.report.model;

public class ErrorEventModel {
}
