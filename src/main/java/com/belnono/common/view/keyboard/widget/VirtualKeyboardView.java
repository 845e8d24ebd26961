package com.belnono.common.view.keyboard.widget;

public class VirtualKeyboardView {
}
