/*
 * Keeps one process-wide Context in a static field; init stores it, and getApplicationContext
 * returns it, or reports an error through LogEx and returns null while none is stored.
 */
package com.belnono.base.view;

import android.content.Context;

import com.belnono.base.lib.utils.LogEx;

/**
 *@Description:  全局变量
 */
public class MXContext{

	private static Context wholeContext;

	public static void init(Context context){
		wholeContext = context;
	}

	public static Context getApplicationContext(){
		if(wholeContext != null){
			return wholeContext;
		}
		LogEx.e("MXContext", "MXContext init failed!");
		return null;
	}

}
