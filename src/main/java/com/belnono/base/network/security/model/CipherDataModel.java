package com.belnono.base.network.security.model;

public class CipherDataModel {
}
