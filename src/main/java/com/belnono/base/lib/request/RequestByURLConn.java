/*
 * Runs HTTP work on the shared pool from ThreadUtil and reports to a RequestCallback.
 * getHttpRequestByURLConn fetches a GET body as text through streamToString. GetNetIp extracts an
 * address from a JSON reply. Both post their results to a Handler on the main looper, so listeners
 * handle them on the UI thread. getFileFromUrl reads a download to its end only to measure it,
 * filling a NetWorkSpeedInfo and calling the listener directly on the pool thread.
 */
package com.belnono.base.lib.request;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.belnono.base.lib.utils.LogEx;
import com.belnono.base.lib.utils.ThreadUtil;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestByURLConn {
	private Handler mHandler;//向主线程返回请求结果

	private static final String TAG = RequestByURLConn.class.getSimpleName();

	//初始化Handler
	public RequestByURLConn(){
		// The handler is bound to the main looper whatever thread constructs this object, so every
		// posted runnable runs on the UI thread.
		mHandler = new EventHandler(Looper.getMainLooper());
	}
	/**
	 * Adds nothing to Handler. This class only calls post, never sendMessage, so handleMessage is
	 * not reached from here.
	 */
	static class EventHandler extends Handler {
		public EventHandler(Looper looper) {
			super(looper);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
		}
	}
	/**
	 * 处理从服务端获取的jsonData的回调监听接口RequestCallback
	 * @param mUrl
	 * @param listener
	 */
	public void getHttpRequestByURLConn(final String mUrl, final RequestCallback listener){

		// An empty URL is rejected synchronously on the caller's thread, unlike the results below,
		// which are posted.
		if((TextUtils.isEmpty(mUrl)||mHandler==null)&&listener!=null){
			listener.onError(RequestCallback.OTHER_Exception_CODE);
			return;
		}
		// Everything in this runnable runs on a pool thread, because Android forbids network calls
		// on the main thread.
		ThreadUtil.getThreadPoolObject().execute(new Runnable() {
			@Override
			public void run() {

				try {
					URL url = new URL(mUrl);//把URL字符串转为URL对象
					HttpURLConnection conn = (HttpURLConnection) url.openConnection();//拿到一个URLConnection对象，并且强制转型为HttpURLConnection对象

					conn.setConnectTimeout(10000);//设置连接的超时时间，以ms为单位
					conn.setReadTimeout(10000);//设置读取返回信息的超时时间，以ms为单位
					conn.setUseCaches(false);
					conn.setRequestMethod("GET"); //设置请求方法，GET或者POST
					conn.setRequestProperty("Content-Type",
							"application/json");//设置内容类型为application/json
					conn.addRequestProperty("Connection", "Keep-Alive");
					conn.connect(); //发起请求

					// getResponseCode blocks until the status line arrives. The code is kept final
					// so the posted runnable can read it.
					final int response = conn.getResponseCode();
					if(response == HttpURLConnection.HTTP_OK){//判断是否请求成功，通过响应码判断，OK为200

						InputStream is = conn.getInputStream();
						// streamToString closes the stream and returns null on a read failure. The
						// null becomes an IOException, so the generic catch below reports
						// OTHER_Exception_CODE.
						final String result = streamToString(is);
						if (result == null) {
							throw new IOException();
						}
						// onFinish may parse JSON and throw. That is caught here on the main
						// thread and becomes JSONException_CODE.
						mHandler.post(new Runnable() {
							@Override
							public void run() {
								try {
									listener.onFinish(result);
								} catch (JSONException e) {
									e.printStackTrace();
									listener.onError(RequestCallback.JSONException_CODE);
								}
							}
						});
					}else {
						Log.e(TAG, "getHttpRequestByURLConn,http request fail#");
						mHandler.post(new Runnable() {
							@Override
							public void run() {
								// Both 408 and 504 are reported as 408, so callers see a single
								// timeout value. Any other status, such as 404 or 500, becomes
								// OTHER_Exception_CODE.
								if(response == HttpURLConnection.HTTP_CLIENT_TIMEOUT ||
										response == HttpURLConnection.HTTP_GATEWAY_TIMEOUT){
									listener.onError(HttpURLConnection.HTTP_CLIENT_TIMEOUT);
								}else if (response==-1){
									listener.onError(RequestCallback.OTHER_Exception_CODE);
								}else {
									listener.onError(RequestCallback.OTHER_Exception_CODE);
								}
							}
						});
					}

					conn.disconnect();//断开连接

				}catch (UnknownHostException e) {
					// A DNS failure, such as no network or a bad host name, maps to
					// UnknownHostException_CODE. This catch must precede the general Exception
					// catch, or it would be unreachable.
					e.printStackTrace();
					Log.e(TAG, "getHttpRequestByURLConn,UnknownHostException ,http request fail#");
					mHandler.post(new Runnable() {
						@Override
						public void run() {
							listener.onError(RequestCallback.UnknownHostException_CODE);
						}
					});
				}catch (SocketTimeoutException e) {
					// Raised when connecting or reading exceeds the 10-second limits set above.
					e.printStackTrace();
					Log.e(TAG, "getHttpRequestByURLConn,SocketTimeoutException ,http request fail#");
					mHandler.post(new Runnable() {
						@Override
						public void run() {
							listener.onError(RequestCallback.SocketTimeoutException_CODE);
						}
					});
				} catch (Exception e) {
					// Anything else lands here and becomes OTHER_Exception_CODE. That includes a
					// malformed URL, a non-HTTP URL failing the cast, and the IOException thrown
					// for a null body.
					e.printStackTrace();
					Log.e(TAG, "getHttpRequestByURLConn,Exception,http request fail#");
					mHandler.post(new Runnable() {
						@Override
						public void run() {
							listener.onError(RequestCallback.OTHER_Exception_CODE);
						}
					});
				}

			}
		});


	}


	/**
	 * Drains the stream into memory in 1024-byte chunks and decodes it with the default charset.
	 * On success it closes the stream. On any exception it logs, closes the stream if it is not
	 * null, and returns null, so callers must check. A null stream also ends in null.
	 */
	public static String streamToString(InputStream is){
		try {
			ByteArrayOutputStream  baos = new  ByteArrayOutputStream();
			/*将输入流转换成字符串*/
			byte[] buffer = new byte[1024];
			int len = 0;
			// The last read may return fewer than 1024 bytes, so only len bytes are copied.
			while( (len=is.read(buffer)) != -1 ){
				baos.write(buffer,0,len);
			}
			baos.close();
			is.close();
			byte[] byteArray = baos.toByteArray();
			return new String(byteArray);

		} catch (Exception e) {
			Log.e(TAG, e.toString());
			try {
				if (is != null) is.close();
			} catch (IOException ignored) {
			}
		}
		return null;
	}


	/**
	 * Reads the whole response without keeping it, only to record size, progress and speed into
	 * the caller's netWorkSpeedInfo. Unlike the other requests, onFinish and onError are called
	 * directly on the pool thread, not through mHandler.
	 */
	public void getFileFromUrl(final String url,final NetWorkSpeedInfo netWorkSpeedInfo,final RequestCallback listener){
		LogEx.d("URL:",url);
		if((TextUtils.isEmpty(url)||mHandler==null)&&listener!=null){
			listener.onError(RequestCallback.OTHER_Exception_CODE);
			return;
		}
		ThreadUtil.getThreadPoolObject().execute(new Runnable() {
			@Override
			public void run() {
				InputStream inputStream = null;
				try {
					LogEx.d("URL:",url);
					URL u = new URL(url);
					HttpURLConnection conn = (HttpURLConnection)u.openConnection();
					conn.setConnectTimeout(20000);
					conn.setReadTimeout(20000);
					// 获取文件大小
					long fileLength = conn.getContentLength();
					LogEx.d("fileLength:",""+fileLength);
					inputStream = conn.getInputStream();
					byte[] bs = new byte[1024];

					long record_read = 0;
					long oldTime = 0;
					long nowTime = 0;

					netWorkSpeedInfo.totalBytes = fileLength;
					oldTime = System.currentTimeMillis();

					while(inputStream.read(bs) != -1){
				        record_read += 1024;
                        netWorkSpeedInfo.downloadPercent = (float) record_read / (float)fileLength;
						netWorkSpeedInfo.hadFinishedBytes++;

						// By the end of the loop, nowTime holds the milliseconds from before the
						// first read to after the last one.
						nowTime = System.currentTimeMillis() - oldTime;
					}
					//设置下载速度
					if(nowTime>1000){
						netWorkSpeedInfo.speed = netWorkSpeedInfo.hadFinishedBytes / (nowTime/1000);
					}else{
						netWorkSpeedInfo.speed = 1000f;
					}
					LogEx.d("speed:",""+netWorkSpeedInfo.speed);
					conn.disconnect();
					// The empty string carries no data. Completion itself is the signal, and
					// netWorkSpeedInfo holds the result.
					listener.onFinish("");
				} catch (Exception e) {
					Log.e("exception : ",e.getMessage() + "");
					listener.onError(RequestCallback.OTHER_Exception_CODE);
				} finally {
					try {
						// Runs whether reading finished or failed part-way.
						if (inputStream != null)inputStream.close();
					} catch (Exception e) {
						Log.e("exception : ",e.getMessage());
					}
				}
			}
		});

	}

    /**
     *  获取本机的外网IP地址
     */
    public void GetNetIp(final RequestCallback listener) {
        if( mHandler==null &&
                listener!=null){
            listener.onError(RequestCallback.OTHER_Exception_CODE);
            return;
        }
        ThreadUtil.getThreadPoolObject().execute(new Runnable() {
            @Override
            public void run() {

                try {
                    // The reply from this fixed lookup URL embeds a JSON object in surrounding
                    // text.
                    URL infoUrl = new URL("http://pv.sohu.com/cityjson?ie=utf-8");
                    URLConnection connection = infoUrl.openConnection();
                    HttpURLConnection httpConnection = (HttpURLConnection)connection;
                    int responseCode = httpConnection.getResponseCode();
                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        InputStream inputStream = httpConnection.getInputStream();
                        // Decodes the reply as UTF-8 line by line. Re-adding each newline keeps
                        // the text whole for the brace search below.
                        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "utf-8"));
                        StringBuilder strBuilder = new StringBuilder();
                        String line;
                        while ((line = reader.readLine()) != null) {
                            strBuilder.append(line + "\n");
                        }
                        inputStream.close();

                        // 从反馈的结果中提取出IP地址
                        int start = strBuilder.indexOf("{");
                        // The object is cut from the first '{' to the first '}', so only a flat
                        // object survives. For example, var r = {"cip":"v"}; yields {"cip":"v"}.
                        int end = strBuilder.indexOf("}");
                        if(strBuilder.length() < end+1){
                            return;
                        }
                        String json = strBuilder.substring(start, end + 1);
                        if(json != null){
                            try {
                                JSONObject jsonObject = new JSONObject(json);
                                // optString gives an empty string instead of throwing when cip is
                                // absent, so a missing field still reaches onFinish.
                                final String ip = jsonObject.optString("cip");
                                mHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            listener.onFinish(ip);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            listener.onError(RequestCallback.JSONException_CODE);
                                        }
                                    }
                                });
                                // Returning here skips the OTHER_Exception_CODE post below, which
                                // is reached only for non-200 statuses.
                                return;
                            } catch (JSONException e) {
                                // Text between the braces that is not valid JSON reports
                                // JSONException_CODE.
                                mHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onError(RequestCallback.JSONException_CODE);
                                    }
                                });
                                e.printStackTrace();
                            }
                        }
                        // A JSON error already reported above ends here.
                        return;
                    }
                    // Reached for any non-200 status, such as 404 or 503.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(RequestCallback.OTHER_Exception_CODE);
                        }
                    });
                }catch (MalformedURLException e){
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(RequestCallback.MalformedURLException_CODE);
                        }
                    });
                    e.printStackTrace();
                }catch (IOException e){
                    // Connection and read failures arrive here as IOException_CODE, including
                    // unknown hosts and timeouts, since both are IOException subclasses.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(RequestCallback.IOException_CODE);
                        }
                    });
                    e.printStackTrace();
                } catch (Exception e) {
                    // Any other runtime error also reports IOException_CODE. One example is a bad
                    // substring range when the reply lacks braces.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(RequestCallback.IOException_CODE);
                        }
                    });
                    e.printStackTrace();
                }

            }
        });

    }
}
