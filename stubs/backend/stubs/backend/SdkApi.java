// Stand-in for the servers of the com.belnono wallet/pay SDK (config, passport, pay, user centre, wallet,
// security platform, upload, reports) on the loopback Backend. Envelope {code,msg,data}, code "200" = success.
// Payment, withdrawal and wallet spending are always refused and orders stay unpaid; only a test's own
// markPaid(orderNo) makes an order paid. The security config's signature/integrity values never match an APK.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class SdkApi {
    private static final Set<String> PAID = ConcurrentHashMap.newKeySet();
    private static final String REFUSED = "refused";
    private final Backend host;
    private final Map<String, String> tokens = new ConcurrentHashMap<>();

    SdkApi(Backend host) { this.host = host; }

    /** Test hook: marks the order paid, so /trade/pay/query answers success (status "2"). */
    public static void markPaid(String payOrderNo) { PAID.add(payOrderNo); }

    /** Answer for an SDK path (without leading "/"), or null when the path is not the SDK's. */
    Api.Out call(String m, String p, Map<String, String> q, byte[] body, String contentType) {
        switch (p) {
            case "config/app": return ok(config());
            case "config/frontend": return ok(Api.o("{apiEncrypt:[],secretKeys:[],signDataLength:0,validGroup:'',sign:'" + REFUSED + "'}"));
            case "passport/token": {
                String token = UUID.randomUUID().toString().replace("-", "");
                tokens.put(token, "");
                JsonObject d = new JsonObject();
                d.addProperty("token", token);
                d.addProperty("ticket", "");
                return ok(d);
            }
            case "passport/refreshToken": return ok(UUID.randomUUID().toString().replace("-", ""));
            case "passport/logoff", "trade/pay/sms/query": return ok("");
            case "trade/pay/payTypes", "wallet/api/billList": return ok("[]");
            case "trade/pay/preInfo": {
                JsonObject d = Api.o("{description:'',orderType:'',amount:0,canBindCard:0,payTypeList:[]}");
                d.addProperty("payOrderNo", q.getOrDefault("payOrderNo", ""));
                return ok(d);
            }
            case "trade/pay/query": {
                JsonObject d = new JsonObject();
                boolean paid = PAID.contains(q.getOrDefault("payOrderNo", ""));
                d.addProperty("status", paid ? "2" : "1");
                d.addProperty("errorCode", "");
                d.addProperty("errorMsg", paid ? "" : "未支付");
                return ok(d);
            }
            case "account/wallet/user/info": return ok(Api.o("{phone:'',phoneExt:'',token:''}"));
            case "wallet/api/change/balance/query": return ok(Api.o("{balance:'0'}"));
            case "uc/api/info", "uc/api/account/status", "uc/api/password/status": return ok(new JsonObject());
            case "trade/pay/verify/sms/send", "trade/pay/verify/sms/confirm", "trade/pay/verify/password/confirm",
                 "trade/wallet/recharge/create", "trade/merchant/pay/create", "trade/wallet/withdraw/fee/get",
                 "trade/wallet/withdraw/msg", "trade/wallet/withdraw/verify", "wallet/api/change/withdraw",
                 "wallet/api/change/pay", "wallet/api/sign/msg", "wallet/api/sign/verify":
                return fail("支付服务不可用");
            case "file/upload": {
                String key = "sdk/" + UUID.randomUUID().toString().replace("-", "");
                host.objects.put(key, new Backend.Blob(firstPart(body, contentType), "application/octet-stream"));
                JsonObject d = new JsonObject();
                JsonArray files = new JsonArray();
                files.add(host.imageDomain() + key);
                d.add("files", files);
                return ok(d);
            }
            case "c.png": return new Api.Out(200, "{}");
            default: return null;
        }
    }

    /** Security level 2; the package values for SDK 2.4.9 never match a real signature or CRC. */
    private static JsonObject config() {
        JsonObject d = new JsonObject();
        JsonObject sec = Api.o("{level:'2',aphone:[],iphone:[]}");
        JsonObject a = new JsonObject();
        for (String k : new String[]{"signMD5", "arscCRC", "dexCRC", "xmlCRC", "dex2CRC", "dex3CRC"}) a.addProperty(k, REFUSED);
        a.addProperty("versionName", "2.4.9");
        a.addProperty("versionCode", "210243320");
        sec.getAsJsonArray("aphone").add(a);
        d.add("security", sec);
        return d;
    }

    private static byte[] firstPart(byte[] body, String contentType) {
        int b = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (b < 0) return body;
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String boundary = "--" + contentType.substring(b + 9).replace("\"", "");
        int file = text.indexOf("filename=");
        int start = file < 0 ? -1 : text.indexOf("\r\n\r\n", file);
        if (start < 0) return body;
        int end = text.indexOf("\r\n" + boundary, start + 4);
        return text.substring(start + 4, end < 0 ? text.length() : end).getBytes(StandardCharsets.ISO_8859_1);
    }

    private static Api.Out ok(Object data) {
        JsonObject r = new JsonObject();
        r.addProperty("code", "200");
        r.addProperty("msg", "success");
        r.add("data", data instanceof JsonElement e ? e : Api.GSON.toJsonTree(data));
        return new Api.Out(200, r.toString());
    }

    private static Api.Out fail(String msg) {
        JsonObject r = new JsonObject();
        r.addProperty("code", "403");
        r.addProperty("msg", msg);
        r.add("data", null);
        return new Api.Out(200, r.toString());
    }
}
