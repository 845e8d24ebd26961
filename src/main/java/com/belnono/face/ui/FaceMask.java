package com.belnono.face.ui;

public class FaceMask {
}
