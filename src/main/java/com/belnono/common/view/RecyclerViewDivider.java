package com.belnono.common.view;

public class RecyclerViewDivider {
}
