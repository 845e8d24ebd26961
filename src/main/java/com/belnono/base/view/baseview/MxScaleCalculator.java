package com.belnono.base.view.baseview;

public class MxScaleCalculator {
}
