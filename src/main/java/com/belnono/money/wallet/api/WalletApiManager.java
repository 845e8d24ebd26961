/*
 * Gives callers the shared IWalletApi proxy through a static accessor that delegates to
 * WalletApi.getInstance.
 */
package com.belnono.money.wallet.api;

import com.belnono.money.wallet.WalletApi;

public class WalletApiManager {

    public static IWalletApi WalletApi(){
        return WalletApi.getInstance();
    }
}
