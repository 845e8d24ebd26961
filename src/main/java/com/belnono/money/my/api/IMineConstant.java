/*
 * Groups string constants by use: Incoming holds key names for login and face data, Request holds
 * request parameter names, Code holds code values and Info holds info-type values.
 */
package com.belnono.money.my.api;

public interface IMineConstant {

    interface Incoming {

        //Login
        String Email = "email";

        String Act_Face_Urls = "actFaceUrls";
        String Best_Face_Url = "bestFaceUrl";
        String Delta = "delta";
        String Face_Url = "faceUrl";

    }

    interface Request {

        //Login
        String Channel_Flag = "channelFlag";
        /**
         * This key and Channel_Flag above are the query names used by IMineRequestApi's
         * getUserBaseInfo and getEBankStatus.
         */
        String Info_Type = "infoType";
        String Phone_Number = "phoneNumber";
        String Template_Code = "templateCode";
        String Check_Type = "checkType";
        String Verification_Code = "verificationCode";
        //OCR
        String File = "file";
    }

    interface Code {

        //手机号检验
        String Check_Register = "001";
        //注册
        String Register = "001";

    }

    interface Info {
        //用户基本信息
        String Info_Basic = "000";
    }

}
