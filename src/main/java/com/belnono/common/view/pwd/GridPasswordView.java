package com.belnono.common.view.pwd;

public class GridPasswordView {
}
