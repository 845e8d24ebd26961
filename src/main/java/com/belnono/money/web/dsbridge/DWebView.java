/*
 * Web view that runs a two-way bridge between page script and native objects. Construction enables
 * JavaScript and injects one Bridge. addJavascriptObject fills mObjects, which Bridge.call
 * searches by namespace and then by reflection. Synchronous results return as the call's string.
 * Asynchronous results and progress go through callback(), which posts script to the UI thread.
 */
package com.belnono.money.web.dsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Web view with a JS bridge. Pages call native methods through the injected object
 * {@code window._dsbridge.call(name, argsJson)}: name is "method" or "namespace.method" of an object
 * added with {@link #addJavascriptObject}, argsJson is {"data": value, "cb": "callbackName"}.
 * Only methods marked {@link JavascriptInterface} are reachable. A method (Object) answers at once
 * with {"code":0,"data":result}; a method (Object, CompletionHandler) answers later by calling the
 * page's global function cb(value, done). Native calls page handlers from
 * {@code window._dsbridgeHandlers} with {@link #callHandler}.
 */
public class DWebView extends WebView {

    /**
     * Bridge targets keyed by namespace, where "" holds the object used for names without a dot.
     * Adding a second object under the same namespace replaces the first.
     */
    private final Map<String, Object> mObjects = new HashMap<>();

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        super.addJavascriptInterface(new Bridge(), "_dsbridge");
    }

    /** Makes the object's bridge methods callable from pages under the namespace (null for none). */
    public void addJavascriptObject(Object object, String namespace) {
        if (object != null) mObjects.put(namespace == null ? "" : namespace, object);
    }

    /** Calls the page handler with the arguments; the callback gets its result as JSON text. */
    public void callHandler(String method, Object[] args, final OnReturnValue<String> handler) {
        // JSON.toJSONString quotes the name and arguments as script literals, and null args become
        // an empty array. For example, method "add" with args {1,2} runs h.apply(null,[1,2]). A
        // missing handler returns null, which arrives as the text "null".
        final String js = "(function(){var h=window._dsbridgeHandlers&&window._dsbridgeHandlers[" + JSON.toJSONString(method)
                + "];return h?h.apply(null," + JSON.toJSONString(args == null ? new Object[0] : args) + "):null})()";
        // Bridge methods run on a background thread, so post moves the evaluation onto the view's
        // UI thread; callHandler can therefore be called from any thread.
        post(() -> evaluateJavascript(js, value -> {
            if (handler != null) handler.onValue(value);
        }));
    }

    private void callback(String cb, Object value, boolean done) {
        if (cb == null) return;
        // done is false only for setProgressData. The try/catch makes a missing or throwing page
        // function silent.
        final String js = "try{window[" + JSON.toJSONString(cb) + "](" + JSON.toJSONString(value) + "," + done + ")}catch(e){}";
        post(() -> evaluateJavascript(js, null));
    }

    private class Bridge {
        @JavascriptInterface
        public String call(String name, String argsJson) {
            // The last dot splits the namespace from the method. "a.b.c" looks in namespace "a.b"
            // for "c", while plain "c" gives dot -1, so namespace "" and the whole name.
            int dot = name.lastIndexOf('.');
            Object target = mObjects.get(dot < 0 ? "" : name.substring(0, dot));
            String methodName = name.substring(dot + 1);
            JSONObject args = argsJson == null ? new JSONObject() : JSON.parseObject(argsJson);
            Object data = args.get("data");
            final String cb = args.getString("cb");
            if (target == null) return error("no object for " + name);
            try {
                // The asynchronous form is searched first, so a target with both forms under one
                // name is always called asynchronously.
                Method m = find(target, methodName, true);
                if (m != null) {
                    m.invoke(target, data, new CompletionHandler<Object>() {
                        @Override
                        public void complete() {
                            callback(cb, null, true);
                        }

                        @Override
                        public void complete(Object retValue) {
                            callback(cb, retValue, true);
                        }

                        @Override
                        public void setProgressData(Object progressData) {
                            callback(cb, progressData, false);
                        }
                    });
                    // Only an acknowledgement: the value arrives later through cb, possibly after
                    // several progress calls.
                    return "{\"code\":0}";
                }
                m = find(target, methodName, false);
                if (m == null) return error("no method " + name);
                JSONObject ret = new JSONObject();
                ret.put("code", 0);
                ret.put("data", m.invoke(target, data));
                return ret.toJSONString();
            } catch (Exception e) {
                // Failures from invoke, including a data type the first parameter rejects, come
                // back as code -1 with the exception text.
                return error(String.valueOf(e));
            }
        }

        /**
         * Scans public methods, inherited ones included, for name, annotation and arity. An
         * asynchronous method's second parameter must be exactly CompletionHandler. The first
         * parameter's type is never checked.
         */
        private Method find(Object target, String name, boolean async) {
            for (Method m : target.getClass().getMethods()) {
                Class<?>[] p = m.getParameterTypes();
                if (m.getName().equals(name) && m.isAnnotationPresent(JavascriptInterface.class)
                        && p.length == (async ? 2 : 1) && (!async || p[1] == CompletionHandler.class)) {
                    return m;
                }
            }
            return null;
        }

        private String error(String message) {
            JSONObject ret = new JSONObject();
            ret.put("code", -1);
            ret.put("message", message);
            return ret.toJSONString();
        }
    }
}
