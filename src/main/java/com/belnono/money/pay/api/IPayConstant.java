/*
 * Groups the payment module's constants into nested interfaces: status codes and flags,
 * transaction type codes, header names, request field keys and one response code. Several groups
 * reuse the same small values ("1", "2", 1, 0) with unrelated meanings, so a value only means
 * something when read against the field it came from.
 */
package com.belnono.money.pay.api;

public interface IPayConstant {

    interface Status {
        /**
         * Payment-method codes are strings, not ints, so compare them with equals rather than ==.
         */
        String PAY_E_TYPE = "1";
        String PAY_BANK_TYPE = "2";
        String PAY_EBANK_TYPE = "3";
        String PAY_HUAKA_TYPE = "4";
        /**
         * Order-type and verify-type codes repeat the strings "1" and "2" used by the
         * payment-method codes above.
         */
        String PAY_ORDER_TYPE_SHOP = "1";
        String PAY_ORDER_TYPE_RECHARGE = "2";
        String PAY_VERITY_TYPE_SM = "1";
        String PAY_VERITY_TYPE_PASSWORD = "2";
        int PAY_DEFAULT_STATUS = 1;
        int PAY_NOT_DEFAULT_STATUS = 0;
        int PAY_AVAILABLE = 1;
        int PAY_NOT_AVAILABLE = 0;
        /**
         * PAY_PROCESS, PAY_SUCCESS and PAY_FAILED are three distinct ints (1, 2, 3) for one status
         * field.
         */
        int PAY_PROCESS = 1;
        int PAY_SUCCESS = 2;

        int PAY_FAILED = 3;

        int PAY_CARD_TYPE_C = 1;
        int PAY_CARD_TYPE_X = 2;

        /**
         * The e-bank state has three values: 0 closed, 1 open and 2 for the in-between opening
         * state.
         */
        int E_BANK_OPENING=2;
        int E_BANK_OPEN=1;
        int E_BANK_CLOSE=0;
        int E_J_BANK_OPEN=1;
        int E_J_BANK_CLOSE=0;
        int HUAKA_LOGIN = 1;//是否登录成功获取到跟新k的token和款信息，0否，1是
        int HUAKA_OPEN = 1;//是否开通，0否，1是
        int HUAKA_PAY_OPEN = 1;//是否开通支付，0否，1是
    }

    interface Type {
        /**
         * Kept as opaque strings; compare them whole and do not parse them as numbers.
         */
        String PAY_CONSUME_TYPE = "0x9990";
        String PAY_RECHARGE_TYPE = "0x7770";
        String PAY_WITHDRAW_TYPE = "0x8880";
        String SCENE_TYPE = "sceneType";
    }

    interface Header {
        /**
         * SOURCE is a header value, while the other entries here are header names.
         */
        String SOURCE = "youxi";
        String DID = "did";
        String TIMESTAMP = "timestamp";
        String X_MgPay_Source = "X-MgPay-Source";
        String X_MgPay_Token = "X-MgPay-Token";
    }

    interface Request {

        /**
         * Field-name keys for request maps and bodies; each value must match the server's spelling
         * exactly.
         */
        String App_Id = "appId";

        String App_Key="appKey";

        String Front_Skip_Url = "frontSkipUrl";

        String Pay_Order_No = "payOrderNo";

        String Verify_Code = "verifyCode";

        String Msg_Code = "msgCode";

        String Pay_Bill_No = "payBillNo";

        String Msg_Order_No = "msgOrderNo";

        String InnerSeqId = "innerSeqId";

        String Amount = "amount";

        String Pay_Type = "payType";

        String Pay_EBank_Channel_Flag = "ebankChannelFlag";

        String Pay_Desc_Info = "description";

        String OriginSeqId = "originSeqId";

        String Seq_Id = "seqId";

        String Account_Type = "accountType";

        String Bank_Bind_Id = "cardId";

        String Bank_Card_No = "bankCardNo";

        String Notify_Url = "notifyUrl";

        String Open_Id = "openId";

        String Ticket = "ticket";

        String Pay_Verify_Type = "verifyType";

        String Phone = "phone";

        String Password = "password";
    }

    interface Response {

        /**
         * Response code string that the withdrawal flow can compare against a returned code.
         */
        String Withdraw_Process_Code = "60000";
    }

    String PAY_REQ = "payReq";

    String PAY_RESPONSE = "payResp";

    /**
     * Action string shared by sender and receiver; both sides must use this exact value.
     */
    String PAY_STATUS_CHANGE_ACTION = "com.belnono.pay.PAY_STATUS_CHANGE";

    String Time_Out="timeOut";

}
