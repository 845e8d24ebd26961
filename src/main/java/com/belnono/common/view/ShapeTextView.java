package com.belnono.common.view;

public class ShapeTextView {
}
