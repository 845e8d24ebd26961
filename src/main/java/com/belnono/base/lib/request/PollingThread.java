/*
 * Base thread that holds a handler and context for subclasses, plus a polling flag. run only
 * raises the flag and stopWhile lowers it. The flag is static, so one call affects every instance.
 */
package com.belnono.base.lib.request;

import android.content.Context;
import android.os.Handler;

import com.belnono.base.lib.BaseApplication;

public class PollingThread extends Thread{

	private final String TAG 				= getClass().getSimpleName();
	protected Handler mHandler 				= null;
	/**
	 * Static and volatile, so there is one flag for all instances, and a write is seen by every
	 * thread at once.
	 */
	protected static volatile boolean isPolling;
    protected Context context;

	public PollingThread(Handler handler) {
	    // Falls back to the application instance as the context.
	    this(handler, BaseApplication.getInstance());
	}


    public PollingThread(Handler handler, Context context) {
        super("mangli-PollingThread");
        mHandler = handler;
        this.context = context;
    }

	/**
	 * 停止循环
	 */
	public void stopWhile(){
		synchronized (this) {
			isPolling = false;
		}
	}


	/**
	 * An interrupt is only printed, not rethrown, so the caller cannot tell that the sleep was cut
	 * short.
	 */
	protected void mySleep(long time){
		try {
			Thread.sleep(time);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void run() {
		isPolling = true;
	}
}
