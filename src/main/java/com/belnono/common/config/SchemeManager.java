/*
 * Turns app scheme URLs and web links into Intents for the screen that should handle them, or runs
 * a shortcut action such as going home, to the "mine" tab or to face verification. One lazily
 * built instance works with static state: hostList holds the hosts whose paths may be routed
 * natively, and listPath holds the route names gathered from classes passed to addIRouterPath.
 * getJumpIntent decides the route. URLs in the app's own scheme are checked against listPath,
 * while http(s) links are rebuilt as native scheme URLs or wrapped in a "webview"/"webviewf"
 * scheme URL that carries the encoded original. jumpToActivity starts whatever Intent comes back,
 * and helpers build the scheme and H5 URLs that feed it.
 */
package com.belnono.common.config;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.belnono.base.lib.BaseActivity;
import com.belnono.base.lib.BaseApplication;
import com.belnono.base.lib.BaseFragment;
import com.belnono.base.lib.utils.LogEx;
import com.belnono.base.lib.utils.StringUtils;
import com.belnono.common.config.network.ConfigManager;
import com.belnono.common.config.network.NetWorkInitialTools;
import com.belnono.money.config.api.ConfigApiManager;
import com.belnono.money.config.api.IFaceVerifyCallback;
import com.belnono.pay.R;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Scheme协议跳转工具类
 */
public class SchemeManager {

    /**
     * Built from the package name plus a string resource while the class initialises, so
     * BaseApplication.getInstance() must already return the application before SchemeManager is
     * first touched. getJumpIntent and navigateSchemeNativeActivity compare it with
     * uri.getScheme() using exact equals.
     */
    public static final String BASE_PROTOCOL = (BaseApplication.getInstance()).getPackageName() + "." + (BaseApplication.getInstance().getString(R.string.mangli_scheme_protocol));
    /**
     * Passed to startActivityForResult by jumpToActivity whenever the caller's context is an
     * Activity, so that activity's onActivityResult receives it.
     */
    public static final int SCHEME_REQUEST_CODE = 0x9999;
    public static final int SCHEME_RESULT_FINISH = 0x1111;
    private static final String TAG = "SchemeManager";
    /**
     * Used to strip a leading slash from paths. String.replace removes every "/", not only the
     * first one, so "/a/b" becomes "ab" before it is matched against listPath.
     */
    private static final String SCHEME_EMPTY_PATH = "/";
    /**
     * Created on the first getInstance call and kept for the life of the process, together with
     * the static collections below.
     */
    private static SchemeManager schemaManager;
    /**
     * Host names compared case-insensitively by isInWhiteHost. Links on these hosts may be routed
     * to native screens, and all other http(s) links always go to the web view.
     */
    private static Set<String> hostList;//白名单
    private final String SCHEME_OPENAPPSETTINGS = "/openappsettings";
    private final String SCHEME_OPENBROWSER = "/openbrowser";
    private final String SCHEME_OPENWEBVIEW = "/webtoptitle";
    /**
     * Used both as the scheme host that goHome and goMine target and as the path name that
     * getJumpIntent maps to goHome.
     */
    private final String SCHEME_HOME = "home";
    private final String SCHEME_THIRD_WEB = "thirdweb";
    /**
     * Every class given to addIRouterPath, null included. Entries are only ever appended.
     */
    private static List<Class> iRouterPath;
    /**
     * Distinct String values read from the fields of registered classes. isSupportNativeOpen
     * treats membership here as "has a native screen", so while this is empty every link falls
     * through to the web view.
     */
    private static List<String> listPath;

    /**
     * The first call fills hostList with the fixed entries plus any non-empty H5 hosts from
     * ConfigManager's config bean. That work runs only once, so a config loaded after the first
     * call never adds hosts here. The two route lists are also created only on that first call,
     * which is why addIRouterPath depends on it.
     */
    public static SchemeManager getInstance() {
        if (schemaManager == null) {
            schemaManager = new SchemeManager();
            hostList = new HashSet<>();
            hostList.add("pay-portal.example");
            hostList.add("www.pay-portal.example");
            hostList.add("10.36.4.185");
            hostList.add("test-app.pay-portal.example");
            hostList.add("web.pay-portal.example");
            hostList.add("www.web.pay-portal.example");
            hostList.add("wallet.video-partner.example");
            hostList.add("172.31.33.40");
            hostList.add("migrate.h5.pay-portal.example");
            hostList.add("192.168.1.240");
            hostList.add("10.36.4.238");
            hostList.add("test-acct-h5.pay-portal.example");
            hostList.add("acct-h5.pay-portal.example");
            hostList.add("wallet-h5.pay-portal.example");
            hostList.add("test-wallet-h5.pay-portal.example");
            // The config bean, its host object and its H5 list may each be missing; any of them
            // being null or empty just leaves the fixed entries.
            if (ConfigManager.getInstance().getConfigBean() != null) {
                if (ConfigManager.getInstance().getConfigBean().getHost() != null) {
                    List<String> h5Host = ConfigManager.getInstance().getConfigBean().getHost().getH5();
                    if (h5Host != null) {
                        if (h5Host.size() > 0) {
                            for (int j = 0; j < h5Host.size(); j++) {
                                String host = h5Host.get(j);
                                if (!TextUtils.isEmpty(host)) {
                                    hostList.add(host);
                                }
                            }
                        }
                    }
                }
            }
            iRouterPath = new ArrayList<>();
            listPath = new ArrayList<>();
        }
        return schemaManager;
    }

    /**
     * Reads every declared field by reflection and passes the Class object as the receiver. Static
     * String fields therefore yield their values, while instance fields throw inside field.get and
     * are only printed. A class with a static field holding "webview" adds "webview" to listPath,
     * once however many classes repeat it.
     */
    public void addIRouterPath(Class clazz) {
        iRouterPath.add(clazz);
        if (clazz != null) {
            Field[] fields = clazz.getDeclaredFields();
            for (Field field : fields) {
                try {
                    field.setAccessible(true);
                    Object object1 = field.get(clazz);
                    if (object1 instanceof String) {
                        String str = (String) object1;
                        if (!listPath.contains(str)) {
                            listPath.add(str);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 跳回首页
     */
    public void goHome() {
        try {
            // Produces "<BASE_PROTOCOL>://home?tag=0". The application context is passed, so
            // jumpToActivity adds FLAG_ACTIVITY_NEW_TASK. Failures are printed and not rethrown.
            Map<String, String> map = new HashMap<>();
            map.put("tag", "0");
            jumpToActivity(BaseApplication.getInstance(), generatingSchemeUrl(SCHEME_HOME, "", map));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 跳转到"我的"
     */
    public void goMine() {
        try {
            // Same route as goHome, but with tag=2 in the query.
            Map<String, String> map = new HashMap<>();
            map.put("tag", "2");
            jumpToActivity(BaseApplication.getInstance(), generatingSchemeUrl(SCHEME_HOME, "", map));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 启动ocr人脸验证module
     */
    public void goFace(BaseActivity activity, IFaceVerifyCallback iFaceVerifyCallback, Bundle extras) {
        // Delegates to the OCR API from ConfigApiManager with the given callback and extras.
        // getJumpIntent calls it with a null callback and a Bundle that holds type=1 plus the
        // link's query parameters.
        ConfigApiManager.OcrApi().goFace(activity, iFaceVerifyCallback, extras);
    }

    /**
     * Fragment overload of goFace; it hands the same callback and extras to the OCR API.
     */
    public void goFace(BaseFragment fragment, IFaceVerifyCallback iFaceVerifyCallback, Bundle extras) {
        ConfigApiManager.OcrApi().goFace(fragment, iFaceVerifyCallback, extras);
    }

    /**
     * 获取忘记密码地址
     */
    public String getForgetPasswordUrl() {
        // Takes the first entry of the config's tv host list only when NetWorkInitialTools reports
        // success and the bean, its host object and a non-empty list are all present. Every other
        // case, including an empty first entry, falls back to
        // ConfigApiManager.BuildTypeApi().getMgtvWebHost().
        String webHost;
        if (NetWorkInitialTools.isInitSuccess()) {
            if (ConfigManager.getInstance().getConfigBean() != null) {
                if (ConfigManager.getInstance().getConfigBean().getHost() != null) {
                    List<String> webhost = ConfigManager.getInstance().getConfigBean().getHost().getTv();
                    if (webhost != null && webhost.size() > 0) {
                        webHost = ConfigManager.getInstance().getConfigBean().getHost().getTv().get(0);
                        if (TextUtils.isEmpty(webHost)) {
                            webHost = ConfigApiManager.BuildTypeApi().getMgtvWebHost();
                        }
                    } else {
                        webHost = ConfigApiManager.BuildTypeApi().getMgtvWebHost();
                    }
                } else {
                    webHost = ConfigApiManager.BuildTypeApi().getMgtvWebHost();
                }
            } else {
                webHost = ConfigApiManager.BuildTypeApi().getMgtvWebHost();
            }
        } else {
            webHost = ConfigApiManager.BuildTypeApi().getMgtvWebHost();
        }
        StringBuffer sb = new StringBuffer();
        if (webHost.endsWith("/")) {
            sb.append(webHost);
        } else {
            sb.append(webHost);
            sb.append("/");
        }
        sb.append("uc/forgetTradePassword");
        return sb.toString();
    }

    /**
     * 获取修改密码地址
     */
    public String getSetPasswordUrl() {
        // Picks the host the same way as getForgetPasswordUrl: the first config tv host, or
        // getMgtvWebHost() when that is unavailable or empty.
        String webHost;
        if (NetWorkInitialTools.isInitSuccess()) {
            if (ConfigManager.getInstance().getConfigBean() != null) {
                if (ConfigManager.getInstance().getConfigBean().getHost() != null) {
                    List<String> webhost = ConfigManager.getInstance().getConfigBean().getHost().getTv();
                    if (webhost != null && webhost.size() > 0) {
                        webHost = ConfigManager.getInstance().getConfigBean().getHost().getTv().get(0);
                        if (TextUtils.isEmpty(webHost)) {
                            webHost = ConfigApiManager.BuildTypeApi().getMgtvWebHost();
                        }
                    } else {
                        webHost = ConfigApiManager.BuildTypeApi().getMgtvWebHost();
                    }
                } else {
                    webHost = ConfigApiManager.BuildTypeApi().getMgtvWebHost();
                }
            } else {
                webHost = ConfigApiManager.BuildTypeApi().getMgtvWebHost();
            }
        } else {
            webHost = ConfigApiManager.BuildTypeApi().getMgtvWebHost();
        }
        // Adds a slash only when the host lacks one, then appends "uc/resetTradePassword".
        StringBuffer sb = new StringBuffer();
        if (webHost.endsWith("/")) {
            sb.append(webHost);
        } else {
            sb.append(webHost);
            sb.append("/");
        }
        sb.append("uc/resetTradePassword");
        return sb.toString();
    }

    /**
     * 获取开红包地址
     */
    public String getOpenWalletUrl() {
        // Uses the same host choice as the password URLs, falling back to getMgtvWebHost() at
        // every missing level.
        String webHost;
        if (NetWorkInitialTools.isInitSuccess()) {
            if (ConfigManager.getInstance().getConfigBean() != null) {
                if (ConfigManager.getInstance().getConfigBean().getHost() != null) {
                    List<String> webhost = ConfigManager.getInstance().getConfigBean().getHost().getTv();
                    if (webhost != null && webhost.size() > 0) {
                        webHost = ConfigManager.getInstance().getConfigBean().getHost().getTv().get(0);
                        if (TextUtils.isEmpty(webHost)) {
                            webHost = ConfigApiManager.BuildTypeApi().getMgtvWebHost();
                        }
                    } else {
                        webHost = ConfigApiManager.BuildTypeApi().getMgtvWebHost();
                    }
                } else {
                    webHost = ConfigApiManager.BuildTypeApi().getMgtvWebHost();
                }
            } else {
                webHost = ConfigApiManager.BuildTypeApi().getMgtvWebHost();
            }
        } else {
            webHost = ConfigApiManager.BuildTypeApi().getMgtvWebHost();
        }
        StringBuffer sb = new StringBuffer();
        if (webHost.endsWith("/")) {
            sb.append(webHost);
        } else {
            sb.append(webHost);
            sb.append("/");
        }
        sb.append("redpacket/open");
        return sb.toString();
    }

    /**
     * 获取充值红包地址
     */
    public String getRechargeWalletUrl() {
        // Uses the same host choice again: the first config tv host when the network setup
        // succeeded, otherwise the build-type host.
        String webHost;
        if (NetWorkInitialTools.isInitSuccess()) {
            if (ConfigManager.getInstance().getConfigBean() != null) {
                if (ConfigManager.getInstance().getConfigBean().getHost() != null) {
                    List<String> webhost = ConfigManager.getInstance().getConfigBean().getHost().getTv();
                    if (webhost != null && webhost.size() > 0) {
                        webHost = ConfigManager.getInstance().getConfigBean().getHost().getTv().get(0);
                        if (TextUtils.isEmpty(webHost)) {
                            webHost = ConfigApiManager.BuildTypeApi().getMgtvWebHost();
                        }
                    } else {
                        webHost = ConfigApiManager.BuildTypeApi().getMgtvWebHost();
                    }
                } else {
                    webHost = ConfigApiManager.BuildTypeApi().getMgtvWebHost();
                }
            } else {
                webHost = ConfigApiManager.BuildTypeApi().getMgtvWebHost();
            }
        } else {
            webHost = ConfigApiManager.BuildTypeApi().getMgtvWebHost();
        }
        StringBuffer sb = new StringBuffer();
        if (webHost.endsWith("/")) {
            sb.append(webHost);
        } else {
            sb.append(webHost);
            sb.append("/");
        }
        sb.append("redpacket/charge");
        return sb.toString();
    }

    /**
     * 路由一个外链，跳转到系统浏览器
     *
     * @param webUrl: 需要加载的URL
     */
    public void goBrowser(String webUrl) {
        // If parsing throws, intentUri stays null and an ACTION_VIEW Intent with no data is still
        // built and started.
        Uri intentUri = null;
        try {
            intentUri = Uri.parse(webUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Intent intent = navigateOpenBrowser(BaseApplication.getInstance(), intentUri, true);
        if (intent != null) {
            try {
                // Set because the start goes through the Application context, which has no task of
                // its own. Start failures are printed and ignored.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                BaseApplication.getInstance().startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 生成H5组件的路由路径
     */
    public String generatingH5SchemeUrl(String compent, String contract, Map<String, String> param) {
        StringBuffer buffer = new StringBuffer();
        String mWebHost = ConfigApiManager.BuildTypeApi().getWebHost();
        if (mWebHost.endsWith("/")) {
            buffer.append(mWebHost);
        } else {
            buffer.append(mWebHost);
            buffer.append("/");
        }
        buffer.append(compent);
        if (!TextUtils.isEmpty(contract)) {
            buffer.append(contract);
        }
        if (param != null) {
            if (param.size() > 0) {
                buffer.append("?");
                for (Map.Entry<String, String> entry : param.entrySet()) {
                    buffer.append(entry.getKey());
                    buffer.append("=");
                    buffer.append(entry.getValue());
                    buffer.append("&");
                }
                buffer.deleteCharAt(buffer.length() - 1);
            }
        }
        LogEx.d(TAG, "SchemeUrl:" + buffer.toString());
        return buffer.toString();
    }

    /**
     * 生成路由地址
     */
    public String generatingSchemeUrl(String compent, String contract, Map<String, String> param) {
        // Builds "<BASE_PROTOCOL>://<compent><contract>?query" the same way, so compent normally
        // becomes the URI host. For example, "home" with {tag=0} gives
        // "<BASE_PROTOCOL>://home?tag=0". Values are not encoded here, which is why callers encode
        // the "url" value first.
        StringBuffer buffer = new StringBuffer();
        buffer.append(BASE_PROTOCOL);
        buffer.append("://");
        buffer.append(compent);
        if (!TextUtils.isEmpty(contract)) {
            buffer.append(contract);
        }
        if (param != null) {
            if (param.size() > 0) {
                buffer.append("?");
                for (Map.Entry<String, String> entry : param.entrySet()) {
                    buffer.append(entry.getKey());
                    buffer.append("=");
                    buffer.append(entry.getValue());
                    buffer.append("&");
                }
                buffer.deleteCharAt(buffer.length() - 1);
            }
        }
        LogEx.d(TAG, "SchemeUrl:" + buffer.toString());
        return buffer.toString();
    }

    /**
     * 对拼接后的h5地址追加参数(拼接方式)
     */
    public String addParamsH5SchemeUrl(String H5SchemeUrl, Map<String, String> param) {
        // Returns the input unchanged for a null or empty map. An empty URL, or one that fails to
        // parse, leaves the buffer empty, and "" is returned.
        StringBuffer buffer = new StringBuffer();
        if (param != null) {
            if (param.size() == 0) {
                return H5SchemeUrl;
            }
        } else {
            return H5SchemeUrl;
        }

        if (!TextUtils.isEmpty(H5SchemeUrl)) {
            Uri uri = null;
            try {
                uri = Uri.parse(H5SchemeUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (uri != null) {
                String query = uri.toString();
                Map<String, String> params = StringUtils.URLRequest(query);
                if (params != null) {
                    if (params.size() > 0) {
                        buffer.append(H5SchemeUrl);
                        if (!H5SchemeUrl.contains("?")) {
                            buffer.append("?");
                        }
                        for (Map.Entry<String, String> entry : param.entrySet()) {
                            buffer.append("&");
                            buffer.append(entry.getKey());
                            buffer.append("=");
                            buffer.append(entry.getValue());
                        }
                    } else {
                        buffer.append(H5SchemeUrl);
                        if (!H5SchemeUrl.contains("?")) {
                            buffer.append("?");
                        }
                        for (Map.Entry<String, String> entry : param.entrySet()) {
                            buffer.append(entry.getKey());
                            buffer.append("=");
                            buffer.append(entry.getValue());
                            buffer.append("&");
                        }
                        buffer.deleteCharAt(buffer.length() - 1);
                    }
                } else {
                    // A null result from URLRequest is handled the same way as an empty one.
                    buffer.append(H5SchemeUrl);
                    if (!H5SchemeUrl.contains("?")) {
                        buffer.append("?");
                    }
                    for (Map.Entry<String, String> entry : param.entrySet()) {
                        buffer.append(entry.getKey());
                        buffer.append("=");
                        buffer.append(entry.getValue());
                        buffer.append("&");
                    }
                    buffer.deleteCharAt(buffer.length() - 1);
                }
            }

        }
        return buffer.toString();
    }

    /**
     * Uses an empty title and no extra task flag.
     */
    public boolean jumpToActivity(Context context, String schemeUrl) {
        return jumpToActivity(context, schemeUrl, "", false);
    }

    /**
     * Uses the given title and no extra task flag.
     */
    public boolean jumpToActivity(Context context, String schemeUrl, String title) {
        return jumpToActivity(context, schemeUrl, title, false);
    }

    /**
     * Returns true only when an Intent was built and its start did not throw. Paths that
     * getJumpIntent handles itself (home, uc, face) return null from it, so this returns false
     * even though a screen was opened.
     */
    public boolean jumpToActivity(Context context, String schemeUrl, String title, boolean isHide) {
        try {
            Intent intent = getJumpIntent(context, schemeUrl, title, isHide);
            if (intent != null) {
                if (context == null) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    BaseApplication.getInstance().startActivity(intent);
                    return true;
                } else {
                    // An Activity starts the Intent for a result with SCHEME_REQUEST_CODE and adds
                    // a new task only when isHide is set. Any other context always needs
                    // FLAG_ACTIVITY_NEW_TASK to start an activity.
                    if (context instanceof Activity) {
                        if (isHide) {
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        ((Activity) context).startActivityForResult(intent, SCHEME_REQUEST_CODE);
                    } else {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                    return true;
                }
            }
        } catch (Exception e) {
            // Start failures, such as no activity matching the Intent, are printed and end in
            // false.
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns null for a null context, a null uri or a scheme other than BASE_PROTOCOL. Within the
     * app's scheme, the URI host must be a name in listPath to get an ACTION_VIEW Intent. For
     * example, "<BASE_PROTOCOL>://webview?..." needs "webview" registered; otherwise
     * navigateUnSupportActivity answers, which returns null.
     */
    public Intent navigateSchemeNativeActivity(Context context, Uri uri, boolean newTaskFlag) {
        Intent intent = null;
        if (context == null) {
            return intent;
        } else {
            if (uri == null) {
                return intent;
            }

            if (BASE_PROTOCOL.equals(uri.getScheme())) {
                if (TextUtils.isEmpty(uri.getHost())) {
                    return navigateUnSupportActivity(context, uri, newTaskFlag);
                } else {
                    if (isSupportNativeOpen(uri.getHost())) {
                        return navigateSchemeActivity(context, uri, newTaskFlag);
                    } else {
                        return navigateUnSupportActivity(context, uri, newTaskFlag);
                    }
                }
            }
        }
        return intent;
    }

    /**
     * @param context     跳转的页面
     * @param schemeUrl   路由地址
     * @param title       标题
     * @param isHideTitle 是否添加 FLAG_ACTIVITY_NEW_TASK
     */
    public Intent getJumpIntent(Context context, String schemeUrl, String title, boolean isHideTitle) {
        // Returns null for a null context or an empty URL, for a URL that fails to parse, for a
        // non-http(s) foreign scheme, and for shortcuts it carries out itself. In every other case
        // it returns an ACTION_VIEW Intent for a native route or the web view.
        LogEx.d(TAG, schemeUrl);
        if (context == null || TextUtils.isEmpty(schemeUrl)) {
            return null;
        }

        //transform
        String url = schemeUrl;
        if (url.contains("\\\\")) {
            url = url.replace("\\\\", "//");
        }

        Uri uri = null;
        try {
            uri = Uri.parse(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (uri == null) {
            return null;
        }

        String protocol = uri.getScheme();
        if (BASE_PROTOCOL.equals(uri.getScheme())) {
            return navigateSchemeNativeActivity(context, uri, isHideTitle);
        } else if (TextUtils.equals("http", protocol) || TextUtils.equals("https", protocol)) {
            String host = uri.getHost();

            // Both flags come from the query. openmethod=1 forces the web view for any host, and
            // fullScreen=true or fullScreen=1 chooses "webviewf" over "webview".
            int openMethod = 0;
            int fullScreen = 0;
            Uri h5Uri;

            // The same parsed map is reused below for the web view, for the native rebuild and for
            // the face extras.
            Map<String, String> params = StringUtils.URLRequest(uri.toString());
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    if ("openmethod".equals(entry.getKey())) {
                        if ("1".equals(entry.getValue())) {
                            openMethod = 1;
                        }
                    } else if ("fullScreen".equals(entry.getKey())) {
                        if ("true".equals(entry.getValue()) || "1".equals(entry.getValue())) {
                            fullScreen = 1;
                        }
                    }
                }
                if (openMethod != 0) {
                    try {
                        // The original link is URL-encoded into "url" next to its own query
                        // parameters, and the title is added. This map is mutated in place, so the
                        // encoded url and the title also appear in later uses of params. If
                        // encoding fails, the "url" key is left out.
                        params.put("url", URLEncoder.encode(url, "UTF-8"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    params.put("title", title);
                    if (fullScreen == 0) {
                        h5Uri = Uri.parse(generatingSchemeUrl("webview", "", params));
                    } else {
                        h5Uri = Uri.parse(generatingSchemeUrl("webviewf", "", params));
                    }
                    return navigateSchemeActivity(context, h5Uri, isHideTitle);
                }
            }

            LogEx.d(TAG, "host:" + host);
            // Only listed hosts are considered for native routes; any other host goes to the last
            // branch and opens in the web view.
            if (isInWhiteHost(host)) {
                String path = uri.getPath();
                LogEx.d(TAG, "path:" + path);
                if (!TextUtils.isEmpty(path)) {
                    // A path that names a registered route, once its slashes are removed, is
                    // either run as a shortcut or rebuilt as a native scheme URL.
                    if (isSupportNativeOpen(path)) {
                        if (path.startsWith(SCHEME_EMPTY_PATH)) {
                            path = path.replace(SCHEME_EMPTY_PATH, "");
                        }

                        // "uc", "home" and "face" (the last only from a BaseActivity) open their
                        // screens directly, and the method then returns null.
                        if ("uc".equals(path)) {
                            goMine();
                        } else if (SCHEME_HOME.equals(path)) {
                            goHome();
                        } else if ("face".equals(path) && context instanceof BaseActivity) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 1);

                            if (params != null && params != null) {
                                for (Map.Entry<String, String> entry : params.entrySet()) {
                                    bundle.putString(entry.getKey(), entry.getValue());
                                }
                            }
                            goFace((BaseActivity) context, null, bundle);
                        } else {
                            h5Uri = null;
                            String rawPath = generatingSchemeUrl(path, "", params);
                            try {
                                h5Uri = Uri.parse(rawPath);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return navigateSchemeNativeActivity(context, h5Uri, isHideTitle);
                        }

                        return null;
                    } else {
                        // When uri.getPath() is not a known route, a second candidate is cut from
                        // the raw URL text with the StringUtils helpers, using "?" as an end
                        // marker when one is present.
                        String charPath = "";
                        if (url.contains("?")) {
                            charPath = StringUtils.getChar(url, "/", "?");
                        } else {
                            charPath = StringUtils.getAfterChar(url, "/");
                        }

                        // If that candidate is not registered either, the link opens in the web
                        // view. Its query parameters are copied only when the URI has a non-empty
                        // query string.
                        if (!isSupportNativeOpen(charPath)) {
                            Map<String, String> webParams = new HashMap<>();
                            String queryString = uri.getQuery();
                            LogEx.d(TAG, "queryString:" + queryString);
                            if (!TextUtils.isEmpty(queryString)) {
                                if (params != null) {
                                    for (Map.Entry<String, String> entry : params.entrySet()) {
                                        webParams.put(entry.getKey(), entry.getValue());
                                    }
                                }
                            }

                            try {
                                webParams.put("url", URLEncoder.encode(url, "UTF-8"));
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                            webParams.put("title", title);
                            if (fullScreen == 0) {
                                h5Uri = Uri.parse(generatingSchemeUrl("webview", "", webParams));
                            } else {
                                h5Uri = Uri.parse(generatingSchemeUrl("webviewf", "", webParams));
                            }
                            return navigateSchemeActivity(context, h5Uri, isHideTitle);
                        }

                        // A registered candidate takes the same dispatch as a registered path:
                        // shortcuts return null, and everything else is rebuilt under the app's
                        // scheme.
                        if (charPath.startsWith(SCHEME_EMPTY_PATH)) {
                            charPath = charPath.replace(SCHEME_EMPTY_PATH, "");
                        }

                        if ("uc".equals(charPath)) {
                            goMine();
                        } else if (SCHEME_HOME.equals(charPath)) {
                            goHome();
                        } else if ("face".equals(charPath) && context instanceof BaseActivity) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 1);

                            if (params != null && params != null) {
                                for (Map.Entry<String, String> entry : params.entrySet()) {
                                    bundle.putString(entry.getKey(), entry.getValue());
                                }
                            }
                            goFace((BaseActivity) context, null, bundle);

                        } else {
                            h5Uri = null;
                            String rawPath = generatingSchemeUrl(charPath, "", params);
                            try {
                                h5Uri = Uri.parse(rawPath);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return navigateSchemeNativeActivity(context, h5Uri, isHideTitle);
                        }
                        return null;

                    }
                } else {
                    // A listed host with an empty path always opens in the web view, carrying the
                    // encoded link and the title.
                    Map<String, String> webParams = new HashMap<>();
                    String queryString = uri.getQuery();
                    LogEx.d(TAG, "queryString:" + queryString);
                    if (!TextUtils.isEmpty(queryString)) {
                        if (params != null) {
                            for (Map.Entry<String, String> entry : params.entrySet()) {
                                webParams.put(entry.getKey(), entry.getValue());
                            }
                        }
                    }

                    try {
                        webParams.put("url", URLEncoder.encode(url, "UTF-8"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    webParams.put("title", title);
                    if (fullScreen == 0) {
                        h5Uri = Uri.parse(generatingSchemeUrl("webview", "", webParams));
                    } else {
                        h5Uri = Uri.parse(generatingSchemeUrl("webviewf", "", webParams));
                    }
                    return navigateSchemeActivity(context, h5Uri, isHideTitle);
                }
            } else {
                // Links on hosts not in hostList are never routed natively; they always open in
                // the web view, with their query parameters, the encoded link and the title.
                Map<String, String> webParams = new HashMap<>();
                String queryString = uri.getQuery();
                LogEx.d(TAG, "queryString:" + queryString);
                if (!TextUtils.isEmpty(queryString)) {
                    if (params != null) {
                        for (Map.Entry<String, String> entry : params.entrySet()) {
                            webParams.put(entry.getKey(), entry.getValue());
                        }
                    }
                }

                try {
                    webParams.put("url", URLEncoder.encode(url, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                webParams.put("title", title);
                if (fullScreen == 0) {
                    h5Uri = Uri.parse(generatingSchemeUrl("webview", "", webParams));
                } else {
                    h5Uri = Uri.parse(generatingSchemeUrl("webviewf", "", webParams));
                }
                return navigateSchemeActivity(context, h5Uri, isHideTitle);
            }
        }
        // Reached for foreign schemes other than http and https, which produce no Intent.
        return null;
    }


    /**
     * Exact match ignoring case. A host that only ends with a listed entry is not accepted, and an
     * empty or null host is rejected before the set is read.
     */
    private boolean isInWhiteHost(String host) {
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        if (hostList != null) {
            Iterator<String> iterator = hostList.iterator();
            LogEx.d(TAG, "host==>" + host);
            if (iterator != null) {
                while (iterator.hasNext()) {
                    String next = iterator.next();
                    LogEx.d(TAG, "next==>" + next);
                    if (!TextUtils.isEmpty(next)) {
                        if (host.equalsIgnoreCase(next)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Removes the slashes and then needs an exact entry in listPath, so "/webview" matches
     * "webview". An empty path, or an empty listPath, always gives false.
     */
    private boolean isSupportNativeOpen(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }

        if (listPath != null) {
            if (listPath.size() > 0) {
                if (path.startsWith(SCHEME_EMPTY_PATH)) {
                    path = path.replace(SCHEME_EMPTY_PATH, "");
                }

                if (listPath.contains(path)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The context is not used. isFinish adds FLAG_ACTIVITY_NEW_TASK, which goBrowser also sets
     * again before starting.
     */
    public static Intent navigateOpenBrowser(Context context, Uri uri, boolean isFinish) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (isFinish) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            return intent;
        } catch (Exception e) {
            LogEx.e(TAG, e);
            return null;
        }
    }

    /**
     * ACTION_VIEW with the scheme URI leaves the choice of target to whichever activity declares a
     * matching intent filter. newTask controls FLAG_ACTIVITY_NEW_TASK only.
     */
    private Intent navigateSchemeActivity(Context context, Uri uri, boolean isFinish) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (isFinish) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            return intent;
        } catch (Exception e) {
            LogEx.e(TAG, e);
            return null;
        }
    }

    /**
     * Builds an Intent for this package's application details settings page. It always carries
     * FLAG_ACTIVITY_NEW_TASK, whatever newTaskFlag says.
     */
    private Intent navigateOpenAppSettings(Context context, Uri uri, boolean newTaskFlag) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        if (newTaskFlag) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /**
     * Always null, so scheme URIs with an empty or unregistered host end with no Intent, and
     * jumpToActivity returns false for them.
     */
    private Intent navigateUnSupportActivity(Context context, Uri uri, boolean newTaskFlag) {
        return null;
    }

    private Intent navigateWebView(Context context, Uri uri, boolean newTaskFlag) {
        return null;
    }
}
