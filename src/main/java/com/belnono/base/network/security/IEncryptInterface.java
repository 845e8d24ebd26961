/*
 * Contract for the two cipher steps of an API call: encrypt maps request parameters to the map to
 * send, and decrypt turns a CipherDataModel into a PlainDataModel, both under one
 * ApiSecurityModel.
 */
package com.belnono.base.network.security;

import com.belnono.base.network.security.model.ApiSecurityModel;
import com.belnono.base.network.security.model.CipherDataModel;
import com.belnono.base.network.security.model.PlainDataModel;

import java.util.Map;

public interface IEncryptInterface {

    Map<String, String> encrypt(ApiSecurityModel model, Map<String, String> params);

    PlainDataModel decrypt(ApiSecurityModel model, CipherDataModel data);
}
