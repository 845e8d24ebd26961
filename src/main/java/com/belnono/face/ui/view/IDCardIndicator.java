package com.belnono.face.ui.view;

public class IDCardIndicator {
}
