package com.belnono.common.model;

public class LoginViewModel {
}
