/*
 * String constants, one per payment destination, each a short lowercase key.
 */
package com.belnono.money.pay.api;

public interface IPayARouterPath {

    String Order = "order";

    String Cash = "cash";

    String Add_Bank_Window = "abankwindow";

    String Tips_Bank = "tbank";

    String Input="input";


}
