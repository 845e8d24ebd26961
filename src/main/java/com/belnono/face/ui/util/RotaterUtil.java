package com.belnono.face.ui.util;

public class RotaterUtil {
}
