package com.belnono.common.view.verify;

public class VerificationCodeInputView {
}
