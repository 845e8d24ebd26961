package com.belnono.common.view.pwd;

public class PasswordType {
}
