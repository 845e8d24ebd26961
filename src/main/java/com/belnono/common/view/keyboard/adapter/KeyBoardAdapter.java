package com.belnono.common.view.keyboard.adapter;

public class KeyBoardAdapter {
}
