package com.belnono.base.network.security;

public interface IEncryptInterface {
}
