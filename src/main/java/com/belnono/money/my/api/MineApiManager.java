/*
 * Static entry points that return the shared login API and mine request API instances.
 */
package com.belnono.money.my.api;

import com.belnono.money.my.MineRequestApi;
import com.belnono.money.my.login.LoginApi;

public class MineApiManager {

    public static ILoginApi LoginApi() {
        return LoginApi.getInstance();
    }


    public static IMineRequestApi MineApi() {
        return MineRequestApi.getInstance();
    }
}
