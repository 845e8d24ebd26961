package com.belnono.common.immersionbar;

public class ImmersionBar {
}
