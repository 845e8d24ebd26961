/*
 * Callback that receives a payment response together with its request.
 */
package com.belnono.openapi;

public interface IMLAPIEventHandler {
    void onResp(PayReq request, PayResp response);
}
