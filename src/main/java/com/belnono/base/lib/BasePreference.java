/*
 * Wraps one named SharedPreferences file with typed getters and setters. The file and an editor
 * are opened only for a non-null context; without them, setters log and do nothing, getters log
 * and return their default, and removeKey does nothing. Each write commits synchronously.
 */
package com.belnono.base.lib;

import android.content.Context;
import android.content.SharedPreferences;

import com.belnono.base.lib.utils.LogEx;

public class BasePreference {

	public static final String TAG = "BasePreference";
	public Context context;
	public SharedPreferences sp = null;
	public SharedPreferences.Editor editor = null;

	/**
	 * Constructor
	 * 
	 * @param context
	 *            Application context
	 * @param name
	 *            SharedPreferences name
	 */
	public BasePreference(final Context context, final String name) {
		if (context != null) {
			this.context = context;
			sp = context.getSharedPreferences(name,
					Context.MODE_PRIVATE + Context.MODE_MULTI_PROCESS);
			// This one editor is reused by every setter and by removeKey.
			editor = sp.edit();
		}
	}

	/**
	 * setBooleanValue
	 * 
	 * @param key
	 * @param value
	 */
	public void setBooleanValue(final String key, final boolean value) {
		if (editor != null) {
			editor.putBoolean(key, value);
			// commit blocks until written; its success flag is ignored.
			editor.commit();
		}else {
			LogEx.e(TAG,"editor is null");
		}
	}

	/**
	 * getBooleanDefaultTrueValue
	 * 
	 * @param key
	 * @return
	 */
	public boolean getBooleanDefaultTrueValue(final String key) {
		if (sp != null) {
			// A missing key reads as true here, the opposite of getBooleanDefaultFalseValue.
			return sp.getBoolean(key, true);
		}else {
			LogEx.e(TAG,"sp is null");
		}

		return true;
	}



	/**
	 * getBooleanDefaultFalseValue
	 *
	 * @param key
	 * @return
	 */
	public boolean getBooleanDefaultFalseValue(final String key) {
		if (sp != null) {
			return sp.getBoolean(key, false);
		}else {
			LogEx.e(TAG,"sp is null");
		}

		return false;
	}
	
	/**
	 * setStringValue
	 * 
	 * @param key
	 * @param value
	 */
	public void setStringValue(final String key, final String value) {
		if (editor != null) {
			editor.putString(key, value);
			editor.commit();
		}else {
			LogEx.e(TAG,"editor is null");
		}
	}

	/**
	 * getStringValue
	 * 
	 * @param key
	 * @return
	 */
	public String getStringValue(final String key) {
		if (sp != null) {
			// A missing key and a missing file both yield an empty string.
			return sp.getString(key, "");
		}else {
			LogEx.e(TAG,"sp is null");
		}
		return "";
	}

	public String getStringValue(final String key,final String defValue) {
		if (sp != null) {
			return sp.getString(key, defValue);
		}else {
			LogEx.e(TAG,"sp is null");
		}
		return defValue;
	}
	

	/**
	 * remove specified key from Shared Preference according to key
	 * @param key
	 */
	public void removeKey(String key){
		if(editor != null){
                editor.remove(key);
                // Without an editor the removal is skipped without logging.
                editor.commit();
		}
	}
	  
}
