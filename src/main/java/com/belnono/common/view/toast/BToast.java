package com.belnono.common.view.toast;

public class BToast {
}
