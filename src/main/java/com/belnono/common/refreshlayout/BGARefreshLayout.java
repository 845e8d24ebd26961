package com.belnono.common.refreshlayout;

public class BGARefreshLayout {
}
