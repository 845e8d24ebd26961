package com.belnono.face.ui;

public class BankCardScanActivity {
}
