package com.belnono.base.view.baseview;

public class MXTextView {
}
