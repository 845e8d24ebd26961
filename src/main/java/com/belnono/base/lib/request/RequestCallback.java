/*
 * Listener contract for RequestByURLConn. onFinish gets the reply text and may throw
 * JSONException. onError gets one of these negative codes, or 408.
 */
package com.belnono.base.lib.request;

import org.json.JSONException;

public interface RequestCallback {

	int UnknownHostException_CODE 	= -1001;//未知主机
	int SocketTimeoutException_CODE	= -1002;//连接超时
	int JSONException_CODE 			= -1003;//json解析异常
	int MalformedURLException_CODE 	= -1004;//URL格式错误
	int IOException_CODE 			= -1005;//读/写流的异常
	int OTHER_Exception_CODE 		= -1103;//其他异常
	
	void onFinish(String jsonString) throws JSONException;
	void onError(int code);
}
