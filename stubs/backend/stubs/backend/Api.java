// Stand-in for the app backend's API (ApiService, UploadService, PlayerService endpoints) over in-memory state
// seeded from seed.json: envelope {code,msg,data,seqId}, HTTP 401 for a missing/unknown token, code 1067 when
// real-name verification is required.
package stubs.backend;

import com.google.gson.*;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Api {
    static final Set<String> BUCKETS = Set.of("hebe-img", "hebe-video");
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final SecureRandom RND = new SecureRandom();

    record Out(int status, String json) {}

    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    interface Fn { Object apply(Req r); }

    record Route(boolean auth, Fn fn) {}

    static final class Req {
        String path; Map<String, String> q; JsonObject body; JsonObject me; String token;

        String s(String k) {
            if (q.containsKey(k)) return q.get(k);
            JsonElement e = body.get(k);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        String s(String k, String d) { String v = s(k); return v == null ? d : v; }
        long l(String k, long d) { return num(s(k), d); }
        int i(String k, int d) { return (int) num(s(k), d); }
        long uid() { return me.get("id").getAsLong(); }
    }

    // ---- JSON shapes of the beans (keys = JSON names, values = defaults) ----
    static final JsonObject T_USER = o("{id:0,mobile:'',userName:'',nickname:'',avatar:'',idCardName:'',idCardNumber:'',inviteCode:'',isAdmin:0,companyId:0,companyName:'',projectWaitAuditNum:0,actorWaitAuditNum:0,roleType:1,isRealNameAuth:0,isVip:0,newCardNum:0,newResumeNum:0,openid:'',unionid:''}");
    static final JsonObject T_ROLE = o("{auditStatus:4,avatar:'',companyId:0,companyName:'',id:0,idCardName:'',idCardNumber:'',inviteCode:'',isAdmin:0,isRealNameAuth:0,mobile:'',nickname:'',publishStatus:5,rejectReason:'',roleType:1,userName:'',vipExpireTime:''}");
    static final JsonObject T_WX = o("{openid:'',headimgurl:'',unionid:'',nickname:'',country:'',city:'',val:1}");
    static final JsonObject T_ACTOR = o("{actorCover:'',actorName:'',age:0,auditStatus:0,birthDate:'',companyId:0,companyName:'',createTime:'',height:0,id:0,actorId:0,photo1:'',photo2:'',photo3:'',photo4:'',photo5:'',photo6:'',photo7:'',photo8:'',photo9:'',profile:'',publisherUid:0,rejectReason:'',sex:0,tagList:[],updateTime:'',video:'',videoCover:'',vrsVid:0,fileId:0,fileName:'',vrsVidStatus:0,weight:0,works:'',graduateSchool:'',pendingWorks:'',publishStatus:0,projectRole:0,projectInterest:0,nationality:0,socialAccount:'',worksExpList:[],awardList:[]}");
    static final JsonObject T_FILM = o("{auditStatus:0,cover:'',pid:'',projectId:0,createTime:'',dramaName:'',dramaSubject:0,dramaType:0,filmAddr:'',filmStartTime:'0001-01-01',id:0,poster:'',productCompany:'',publishCompany:'',publisherUid:0,recruitDeadline:'',recruitStatus:1,updateTime:'',filmPeriod:0}");
    static final JsonObject T_ANN = o("{auditStatus:0,companyId:0,cover:'',createTime:'',dramaName:'',dramaSubject:0,dramaType:0,filmAddr:'',filmStartTime:'0001-01-01',id:0,poster:'',productCompany:'',publisherUid:0,recruitDeadline:'',recruitStatus:1,rejectReason:'',updateTime:'',publisherUser:'',projectId:0,publishStatus:0,filmPeriod:0}");
    static final JsonObject T_DET = o("{archiveInfo:'',auditStatus:0,castList:[],castNum:0,companyId:0,companyName:'',cover:'',createTime:'',dramaName:'',dramaSubject:0,dramaType:0,filmAddr:'',filmPeriod:0,filmStartTime:'0001-01-01',id:0,overview:'',pickTeam:'',poster:'',posterList:'',productCompany:'',publishCompany:'',publishStatus:0,publisherUid:0,publisherUser:'',readNum:0,recruitDeadline:'',recruitStatus:1,rejectReason:'',resumeNum:0,staffRecruit:'',storySynopsis:'',updateTime:''}");
    static final JsonObject T_CAST = o("{castName:'',castBiography:'',id:0,projectId:0,resumeNum:0,selectNum:0,readNum:0}");
    static final JsonObject T_CARD = o("{actorCover:'',actorId:0,actorName:'',avatar:'',companyId:0,companyName:'',createTime:'',fromUid:0,id:0,mobile:'',opStatus:0,userName:'',overdueStatus:0}");
    static final JsonObject T_SEND = o("{actorCover:'',actorId:0,actorName:'',avatar:'',companyId:0,companyName:'',id:0,mobile:'',opStatus:0,uid:0,userName:'',limitNum:0,useNum:0,isAdmin:0}");
    static final JsonObject T_COMPANY = o("{actorNum:0,address:'',briefInfo:'',cods:'',companyName:'',createTime:'',email:'',id:0,managerNum:0,pic:'',projectNum:0,updateTime:''}");
    static final JsonObject T_NEWS = o("{id:0,mainName:'',newsCover:'',publisher:'',publishTime:'',newsType:1}");
    static final JsonObject T_EMP = o("{avatar:'',companyId:0,id:0,inviteCode:'',isAdmin:0,mobile:'',nickname:'',userName:''}");
    static final JsonObject T_CODE = o("{belongCompanyId:0,codeStatus:0,createUserId:0,id:0,inviteCode:'',isCompanyAdminCode:0,useUserId:0}");
    static final JsonObject T_AD = o("{createTime:'',endTime:0,id:0,image:'',jumpKind:0,linkUrl:'',newsId:0,pos:1,startTime:0,state:1,updateTime:''}");
    static final JsonObject T_BANNER = o("{auditStatus:4,bannerImg:'',createTime:'',id:0,linkUrl:'',newsId:0,publisherUid:0,rejectReason:'',sortNo:0,updateTime:'',jumpKind:1}");
    static final JsonObject T_ITEM = o("{beginTime:'',block:'',endTime:'',id:0,image:'',jumpId:'',jumpKind:'',jumpLink:'',sort:0,status:1,title:''}");
    static final JsonObject T_NOTICE = o("{createTime:'',id:0,jumpType:1,link:'',newsId:0,state:1,updateTime:''}");
    static final JsonObject T_UPCOMING = o("{catId:1,creator:'',id:0,image:'',jumpType:0,link:'',name:'',newsId:0,platform:'',player:'',playtime:''}");
    static final JsonObject T_RECO = o("{id:'',aid:0,asort:'',actorName:'',image:'',cornerColor:'',cornerTitle:'',activeStatus:'1',createTime:'',updateTime:''}");
    static final JsonObject T_VER = o("{updateContent:'',updateTitle:'',md5:'',force:false,version:'0',downloadUrl:'',size:0}");

    private final Backend host;
    private final String seedText;
    private JsonObject seed, settings;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<Long, JsonObject> users = new TreeMap<>(), companies = new TreeMap<>(), actors = new TreeMap<>(),
            projects = new TreeMap<>(), news = new TreeMap<>(), cards = new TreeMap<>(), cvs = new TreeMap<>(),
            codes = new TreeMap<>(), videos = new TreeMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<String, String> sms = new HashMap<>();
    private final Map<String, JsonObject> tickets = new HashMap<>(), certs = new HashMap<>();
    private final Set<String> collects = new HashSet<>();
    final List<String> feedback = new ArrayList<>();
    private long nextId = 1000;

    Api(Backend host, String seedText) { this.host = host; this.seedText = seedText; routes(); }

    // ---- seed ----

    void load() {
        seed = img(Backend.parse(seedText)).getAsJsonObject();
        settings = obj(seed, "settings");
        for (var e : List.of(Map.entry("users", users), Map.entry("companies", companies), Map.entry("actors", actors),
                Map.entry("projects", projects), Map.entry("news", news), Map.entry("inviteCodes", codes))) {
            for (JsonElement el : arr(seed, e.getKey())) {
                JsonObject x = el.getAsJsonObject().deepCopy();
                if (!x.has("id")) x.addProperty("id", ++nextId);
                nextId = Math.max(nextId, x.get("id").getAsLong());
                x.addProperty("createTime", str(x, "createTime").isEmpty() ? now() : str(x, "createTime"));
                e.getValue().put(x.get("id").getAsLong(), x);
            }
        }
        for (JsonObject p : projects.values())
            for (JsonElement c : arr(p, "castList")) {
                JsonObject cast = c.getAsJsonObject();
                if (!cast.has("id")) cast.addProperty("id", ++nextId);
                cast.addProperty("projectId", p.get("id").getAsLong());
            }
        JsonObject v = obj(seed, "appVersion");
        byte[] apk = ("placeholder package " + str(v, "version")).getBytes(StandardCharsets.UTF_8);
        host.putObject("apk/hebe-" + str(v, "version") + ".apk", apk, "application/vnd.android.package-archive");
        v.addProperty("downloadUrl", host.imageDomain() + "apk/hebe-" + str(v, "version") + ".apk");
        v.addProperty("md5", md5(apk));
        v.addProperty("size", apk.length);
    }

    /** Seed strings "img:<key>" become image-domain URLs, "h5:<page>" H5-domain ones. */
    private JsonElement img(JsonElement e) {
        if (e.isJsonObject()) { for (var en : e.getAsJsonObject().entrySet()) en.setValue(img(en.getValue())); }
        else if (e.isJsonArray()) { JsonArray a = e.getAsJsonArray(); for (int i = 0; i < a.size(); i++) a.set(i, img(a.get(i))); }
        else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("img:"))
            return new JsonPrimitive(host.imageDomain() + e.getAsString().substring(4));
        else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("h5:"))
            return new JsonPrimitive(host.h5Domain() + e.getAsString().substring(3));
        return e;
    }

    synchronized String smsCode(String mobile) { return sms.get(mobile); }

    synchronized void setting(String key, int value) { settings.addProperty(key, value); }

    synchronized String videoUrl(long id) { return host.imageDomain() + str(videos.get(id), "key"); }

    synchronized List<Long> cvsFor(long projectId) { return cvs.values().stream().filter(c -> l(c, "projectId") == projectId).map(c -> l(c, "actorId")).toList(); }
    synchronized boolean videoStored(long id) { return videos.containsKey(id) && host.hasObject(str(videos.get(id), "key")); }
    synchronized JsonObject actorNamed(String name) { return actors.values().stream().filter(a -> str(a, "actorName").equals(name)).map(this::actorOut).findFirst().orElse(null); }

    // ---- dispatch ----

    synchronized Out call(String method, String path, Map<String, String> q, byte[] body, String token) {
        if (path.endsWith("/")) path = path.substring(0, path.length() - 1);
        if (path.startsWith("disp/")) { q = new HashMap<>(q); q.put("videoId", path.substring(5)); path = "disp"; }
        Route route = routes.get(method + " " + path);
        if (route == null) return null;
        Req r = new Req();
        r.path = path; r.q = q; r.body = Backend.parseObject(body); r.token = token;
        Long uid = token == null ? null : tokens.get(token);
        r.me = uid == null ? null : users.get(uid);
        if (route.auth && r.me == null) return new Out(401, envelope(401, "登录已失效，请重新登录", null));
        try {
            if (route.auth && arr(settings, "realNameRequired").contains(new JsonPrimitive(path)) && i(r.me, "isRealNameAuth") != 1)
                throw new Fail(1067, "请先完成实名认证");
            Object data = route.fn.apply(r);
            return new Out(200, envelope(0, "success", data instanceof JsonElement j ? j : data == null ? null : GSON.toJsonTree(data)));
        } catch (Fail f) {
            return new Out(200, envelope(f.code, f.getMessage(), null));
        }
    }

    private static String envelope(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data);
        o.addProperty("seqId", UUID.randomUUID().toString().replace("-", ""));
        return GSON.toJson(o);
    }

    private void on(String method, String path, boolean auth, Fn fn) { routes.put(method + " " + path, new Route(auth, fn)); }
    private void get(String path, Fn fn) { on("GET", path, true, fn); }
    private void post(String path, Fn fn) { on("POST", path, true, fn); }

    private void routes() {
        // account / session
        on("POST", "login/sendSmsCode", false, r -> sendSms(r.s("mobile", "")));
        on("POST", "login/verifySmsCode", false, r -> {
            checkSms(r.s("mobile", ""), r.s("code", ""));
            JsonObject u = userByMobile(r.s("mobile"), true);
            JsonObject res = new JsonObject();
            res.addProperty("token", newToken(u));
            res.add("user", userOut(u, 0));
            res.add("wxInfo", str(u, "openid").isEmpty() ? JsonNull.INSTANCE : wxOut(u));
            return res;
        });
        on("POST", "api/wechat/login", false, r -> {
            JsonObject wx = wxInfo(r.s("code", ""));
            JsonObject u = users.values().stream().filter(x -> str(x, "openid").equals(str(wx, "openid"))).findFirst().orElse(null);
            if (u != null) return wxResp(u, newToken(u), "");
            String ticket = hex(12);
            tickets.put(ticket, wx);
            JsonObject res = new JsonObject();
            res.add("wxInfo", wx);
            res.addProperty("token", "");
            res.addProperty("bindTicket", ticket);
            return res;
        });
        on("POST", "api/wechat/login/bindSmsCode", false, r -> {
            ticket(r.s("bindTicket"));
            return sendSms(r.s("mobile", ""));
        });
        on("POST", "api/wechat/login/verifyBindSmsCode", false, r -> {
            JsonObject wx = ticket(r.s("bindTicket"));
            checkSms(r.s("mobile", ""), r.s("code", ""));
            JsonObject u = userByMobile(r.s("mobile"), true);
            if (!str(u, "openid").isEmpty() && !str(u, "openid").equals(str(wx, "openid"))) throw new Fail(1092, "该手机号已绑定其他微信");
            bindWx(u, wx);
            tickets.remove(r.s("bindTicket"));
            return wxResp(u, newToken(u), "");
        });
        on("GET", "login/getInviteCodeInfo", false, r -> {
            JsonObject c = validCode(r.s("inviteCode", ""));
            JsonObject comp = company(l(c, "belongCompanyId"));
            JsonObject res = new JsonObject();
            res.addProperty("inviteCode", str(c, "inviteCode"));
            res.addProperty("companyName", str(comp, "companyName"));
            res.addProperty("companyType", i(comp, "companyType"));
            res.addProperty("roleType", i(comp, "companyType"));
            res.addProperty("roleTypeName", i(comp, "companyType") == 1 ? "经纪人" : "制片人");
            return res;
        });
        post("api/users/setAccount", r -> {
            String name = r.s("userName", "").trim();
            if (name.isEmpty()) throw new Fail(1, "请填写昵称");
            String code = r.s("inviteCode", "").trim();
            if (!code.isEmpty()) joinCompany(r.me, validCode(code));
            r.me.addProperty("userName", name);
            if (str(r.me, "nickname").isEmpty()) r.me.addProperty("nickname", name);
            int role = r.i("roleType", 0);
            if (role > 0) r.me.addProperty("roleType", role);
            if (r.s("avatar") != null) r.me.addProperty("avatar", r.s("avatar"));
            return userOut(r.me, 0);
        });
        get("api/users/my", r -> userOut(r.me, r.l("lastCardId", 0)));
        post("api/users/edit", r -> {
            if (!r.s("userName", "").isBlank()) r.me.addProperty("userName", r.s("userName").trim());
            if (r.i("roleType", 0) > 0) r.me.addProperty("roleType", r.i("roleType", 0));
            if (r.s("avatar") != null) r.me.addProperty("avatar", r.s("avatar"));
            return userOut(r.me, 0);
        });
        post("logout", r -> { tokens.remove(r.token); return r.uid(); });
        post("api/users/revoke", r -> {
            long id = r.uid();
            tokens.values().removeIf(v -> v == id);
            users.remove(id);
            return id;
        });
        post("api/users/bindWechat", r -> {
            JsonObject wx = wxInfo(r.s("code", ""));
            if (users.values().stream().anyMatch(x -> x != r.me && str(x, "openid").equals(str(wx, "openid"))))
                throw new Fail(1092, "该微信已绑定其他账号");
            bindWx(r.me, wx);
            return wxResp(r.me, r.token, "");
        });
        post("api/users/unbindWechat", r -> { r.me.addProperty("openid", ""); r.me.addProperty("unionid", ""); r.me.remove("wx"); return true; });
        post("api/users/switchRoleType", r -> {
            int role = r.i("roleType", 0);
            if (role < 1 || role > 3) throw new Fail(1, "角色无效");
            r.me.addProperty("roleType", role);
            return shape(T_ROLE, userOut(r.me, 0));
        });
        post("api/users/feedback", r -> {
            if (r.s("content", "").isBlank()) throw new Fail(1, "请填写反馈内容");
            feedback.add(r.uid() + ": " + r.s("content"));
            return feedback.size();
        });
        post("api/users/faceAuth/initAli", r -> {
            JsonObject c = new JsonObject();
            c.addProperty("aliCertifyId", hex(16));
            c.addProperty("aliOuterOrderNo", "HEBE" + System.currentTimeMillis());
            c.addProperty("uid", r.uid());
            c.addProperty("userName", r.s("userName", ""));
            c.addProperty("userIdCard", r.s("userIdCard", ""));
            certs.put(str(c, "aliCertifyId"), c);
            return shape(o("{aliCertifyId:'',aliOuterOrderNo:''}"), c);
        });
        post("api/users/faceAuth/generalAli", r -> faceAuth(r, true));
        post("api/users/faceAuth", r -> faceAuth(r, false));

        // start / home / misc
        on("GET", "api/layer/ad", false, r -> arr(seed, "ads").asList().stream().map(JsonElement::getAsJsonObject)
                .filter(a -> i(a, "pos") == r.i("pos", 1) && i(a, "state") == 1).findFirst().map(a -> shape(T_AD, a)).orElse(null));
        on("GET", "api/apk/download", false, r -> shape(T_VER, obj(seed, "appVersion")));
        get("api/top/banner", r -> list(stream(seed, "banners").sorted(Comparator.comparingInt(b -> i(b, "sortNo"))), b -> shape(T_BANNER, b)));
        get("api/home/index", r -> {
            JsonObject res = new JsonObject();
            res.add("news", list(desc(news.values()).stream().limit(5), x -> shape(T_NEWS, x)));
            res.add("publication", shape(T_NOTICE, obj(seed, "publication")));
            res.add("worksFilm", list(stream(seed, "upcoming").filter(w -> i(w, "catId") == 1), w -> shape(T_UPCOMING, w)));
            res.add("worksTv", list(stream(seed, "upcoming").filter(w -> i(w, "catId") == 2), w -> shape(T_UPCOMING, w)));
            return res;
        });
        get("api/home/actors", r -> {
            List<JsonObject> l = desc(actors.values()).stream().filter(this::live).limit(6).toList();
            JsonArray a = new JsonArray();
            for (int k = 0; k < l.size(); k++) {
                JsonObject x = l.get(k), ro = new JsonObject();
                ro.addProperty("id", String.valueOf(l(x, "id")));
                ro.addProperty("aid", l(x, "id"));
                ro.addProperty("asort", String.valueOf(k + 1));
                ro.addProperty("actorName", str(x, "actorName"));
                ro.addProperty("image", str(x, "actorCover"));
                ro.addProperty("cornerTitle", k == 0 ? "新人" : "");
                ro.addProperty("cornerColor", "#FF5A5F");
                ro.addProperty("createTime", str(x, "createTime"));
                ro.addProperty("updateTime", str(x, "updateTime"));
                a.add(shape(T_RECO, ro));
            }
            return a;
        });
        get("api/home/projects", r -> list(desc(projects.values()).stream().filter(this::live).filter(p -> recruit(p) == 1).limit(6), p -> project(p, T_FILM)));
        get("api/home/publication", r -> shape(T_NOTICE, obj(seed, "publication")));
        get("api/layout/card/list", r -> {
            List<JsonObject> l = stream(seed, "layoutCards").filter(c -> str(c, "block").equals(r.s("block", "")) && i(c, "status") == 1)
                    .sorted(Comparator.comparingInt(c -> i(c, "sort"))).toList();
            return offsetPage(l, r.i("offset", 0), r.i("pageSize", 10), c -> shape(T_ITEM, c));
        });
        get("api/upload/getTmpVideoUrl", r -> {
            JsonObject v = videos.get(r.l("fileId", 0));
            if (v == null || !host.hasObject(str(v, "key"))) throw new Fail(1, "视频不存在");
            return host.imageDomain() + str(v, "key");
        });

        // casting calls
        get("api/project/typeOptions", r -> arr(seed, "typeOptions"));
        get("api/project/subjectOptions", r -> arr(seed, "subjectOptions"));
        get("api/project/filter", r -> {
            Set<Integer> types = ints(r.s("dramaTypes", "")), subjects = ints(r.s("dramaSubjects", ""));
            String from = date(r.s("filmStartTimeBegin")), to = date(r.s("filmStartTimeEnd"));
            long company = r.l("companyId", 0), lastId = r.l("lastId", 0);
            int lastRs = r.i("lastRecruitStatus", 0);
            if (lastId < 0) return new JsonArray();
            return list(projects.values().stream().filter(this::live)
                    .filter(p -> types.isEmpty() || types.contains(i(p, "dramaType")))
                    .filter(p -> subjects.isEmpty() || subjects.contains(i(p, "dramaSubject")))
                    .filter(p -> company <= 0 || l(p, "companyId") == company)
                    .filter(p -> from == null || str(p, "filmStartTime").compareTo(from) >= 0)
                    .filter(p -> to == null || str(p, "filmStartTime").compareTo(to) <= 0)
                    .sorted(Comparator.<JsonObject>comparingInt(this::recruit).thenComparing(p -> -l(p, "id")))
                    .filter(p -> lastId == 0 || recruit(p) > lastRs || recruit(p) == lastRs && l(p, "id") < lastId)
                    .limit(pageSize()), p -> project(p, T_FILM));
        });
        get("api/project/searchV2", r -> search(projects.values().stream().filter(this::live), r, p -> project(p, T_FILM),
                "dramaName", "productCompany", "publishCompany", "filmAddr", "storySynopsis"));
        get("api/project/detail", r -> {
            JsonObject p = proj(r.l("id", 0));
            if (!live(p) && !mayManage(r.me, p)) throw new Fail(1, "组讯未发布或已下线");
            return project(p, T_DET);
        });
        get("api/project/detailPreview", r -> project(proj(r.l("id", 0)), T_DET));
        get("api/project/isCollect", r -> collects.contains("p" + r.uid() + ":" + r.l("id", 0)));
        post("api/project/collect", r -> collect("p", r, proj(r.l("id", 0)), true));
        post("api/project/uncollect", r -> collect("p", r, proj(r.l("id", 0)), false));
        post("api/project/edit", r -> project(editProject(r), T_DET));
        post("api/project/publish", r -> { JsonObject p = editProject(r); submit(p); return l(p, "id"); });
        post("api/project/submit", r -> { JsonObject p = own(r, proj(r.l("id", 0))); submit(p); return l(p, "id"); });
        post("api/project/submitCV", r -> {
            JsonObject p = proj(r.l("projectId", 0)), a = actor(r.l("actorId", 0));
            if (!live(p) || recruit(p) != 1) throw new Fail(1, "组讯已结束招募");
            long castId = r.l("castId", 0);
            if (arr(p, "castList").asList().stream().noneMatch(c -> l(c.getAsJsonObject(), "id") == castId)) throw new Fail(1, "角色不存在");
            if (l(a, "publisherUid") != r.uid() || !live(a)) throw new Fail(1, "只能投递自己已发布的艺人");
            if (cvs.values().stream().anyMatch(c -> l(c, "castId") == castId && l(c, "actorId") == l(a, "id"))) throw new Fail(1, "该艺人已投递过此角色");
            JsonObject cv = o("{read:false,selected:false}");
            cv.addProperty("id", ++nextId);
            cv.addProperty("projectId", l(p, "id"));
            cv.addProperty("castId", castId);
            cv.addProperty("actorId", l(a, "id"));
            cv.addProperty("fromUid", r.uid());
            cv.addProperty("createTime", now());
            cvs.put(nextId, cv);
            return nextId;
        });
        get("api/users/myProject", r -> keyset(desc(mine(projects, r)), r.l("lastId", 0), p -> project(p, T_ANN)));
        post("api/users/myProject/offline", r -> { own(r, proj(r.l("id", 0))).addProperty("publishStatus", 7); return r.l("id", 0); });
        post("api/users/myProject/delete", r -> {
            long id = l(own(r, proj(r.l("id", 0))), "id");
            projects.remove(id);
            cvs.values().removeIf(c -> l(c, "projectId") == id);
            return id;
        });
        get("api/users/myCollectProject", r -> keyset(desc(projects.values().stream().filter(p -> collects.contains("p" + r.uid() + ":" + l(p, "id"))).toList()),
                r.l("lastId", 0), p -> project(p, T_ANN)));

        // actors
        get("api/actor/tagOptions", r -> arr(seed, "tags"));
        get("api/actor/filterByLayout", r -> {
            JsonObject f = obj(obj(seed, "actorLayouts"), r.s("layout", ""));
            return offsetPage(filterActors(k -> num(r.s(k), 0) > 0 ? r.s(k) : f.has(k) ? f.get(k).getAsString() : null), r.i("offset", 0), r.i("pageSize", 10), this::actorOut);
        });
        get("api/actor/filterV2", r -> offsetPage(filterActors(r::s), r.i("offset", 0), r.i("pageSize", 10), this::actorOut));
        get("api/actor/filter", r -> keyset(filterActors(r::s), r.l("lastId", 0), this::actorOut));
        get("api/actor/searchV2", r -> search(actors.values().stream().filter(this::live), r, this::actorOut,
                "actorName", "profile", "works", "graduateSchool"));
        get("api/actor/detail", r -> {
            JsonObject a = actor(r.l("id", 0));
            if (!live(a) && !mayManage(r.me, a)) throw new Fail(1, "艺人未发布或已下线");
            return actorOut(a);
        });
        get("api/actor/detailPreview", r -> actorOut(actor(r.l("id", 0))));
        get("api/actor/isCollect", r -> collects.contains("a" + r.uid() + ":" + r.l("id", 0)));
        post("api/actor/collect", r -> collect("a", r, actor(r.l("id", 0)), true));
        post("api/actor/uncollect", r -> collect("a", r, actor(r.l("id", 0)), false));
        get("api/actor/sendNamecardCheck", r -> sendCard(r.me, actor(r.l("id", 0))));
        post("api/actor/sendNamecard", r -> {
            JsonObject a = actor(r.l("id", 0));
            if (!live(a)) throw new Fail(1, "艺人未发布");
            if (l(a, "publisherUid") == r.uid()) throw new Fail(1, "不能给自己的艺人发送名片");
            JsonObject last = lastCard(r.uid(), l(a, "id"));
            if (last != null && i(last, "opStatus") == 0) throw new Fail(1071, "名片已发送，请等待对方回复");
            if (last == null || i(last, "opStatus") == 2) {
                if (usedToday(r.uid()) >= limit()) throw new Fail(1, "今日名片发送次数已用完");
                JsonObject c = new JsonObject();
                c.addProperty("id", ++nextId);
                c.addProperty("fromUid", r.uid());
                c.addProperty("toUid", l(a, "publisherUid"));
                c.addProperty("actorId", l(a, "id"));
                c.addProperty("opStatus", 0);
                c.addProperty("createTime", now());
                cards.put(nextId, c);
            }
            return sendCard(r.me, a);
        });
        post("api/actor/add", r -> {
            JsonObject a = new JsonObject();
            a.addProperty("id", ++nextId);
            a.addProperty("publisherUid", r.uid());
            a.addProperty("createTime", now());
            actors.put(nextId, a);
            editActor(a, r);
            return nextId;
        });
        on("PUT", "api/actor/edit", true, r -> { editActor(own(r, actor(r.l("id", 0))), r); return r.l("id", 0); });
        post("api/actor/submit", r -> { JsonObject a = own(r, actor(r.l("id", 0))); submit(a); return actorOut(a); });
        get("api/users/myActor", r -> keyset(desc(mine(actors, r).stream().filter(a -> r.i("tab", 0) != 2 || live(a)).toList()),
                r.l("lastId", 0), this::actorOut));
        post("api/users/myActor/offline", r -> { own(r, actor(r.l("id", 0))).addProperty("publishStatus", 7); return r.l("id", 0); });
        post("api/users/myActor/delete", r -> {
            long id = l(own(r, actor(r.l("id", 0))), "id");
            actors.remove(id);
            cvs.values().removeIf(c -> l(c, "actorId") == id);
            return id;
        });
        get("api/users/myCollectActor", r -> keyset(desc(actors.values().stream().filter(a -> collects.contains("a" + r.uid() + ":" + l(a, "id"))).toList()),
                r.l("lastId", 0), this::actorOut));
        post("api/actor/setRead", r -> { cv(r, r.l("id", 0)).addProperty("read", true); return true; });
        get("api/actor/checkSelect", r -> cv(r, r.l("id", 0)).get("selected").getAsBoolean());
        post("api/actor/addSelect", r -> { JsonObject c = cv(r, r.l("id", 0)); c.addProperty("selected", true); c.addProperty("read", true); return true; });
        post("api/actor/cancelSelect", r -> { cv(r, r.l("id", 0)).addProperty("selected", false); return true; });
        get("api/users/myProject/checkContact", r -> {
            JsonObject c = cv(r, r.l("id", 0)), a = actors.getOrDefault(l(c, "actorId"), new JsonObject()), u = user(l(c, "fromUid"));
            JsonObject b = contact(u, a);
            b.addProperty("id", l(c, "id"));
            b.addProperty("mobile", str(u, "mobile"));
            b.addProperty("opStatus", 1);
            return shape(T_SEND, b);
        });

        // received CVs, name cards
        get("api/users/myProjectWithCV", r -> keyset(desc(mine(projects, r).stream().filter(p -> count(cvs, c -> l(c, "projectId") == l(p, "id")) > 0).toList()),
                r.l("lastId", 0), p -> project(p, T_DET)));
        get("api/users/myProject/castList", r -> project(own(r, proj(r.l("projectId", 0))), T_DET).get("castList"));
        get("api/users/myProject/castInfo", r -> {
            for (JsonElement c : project(own(r, proj(r.l("projectId", 0))), T_DET).getAsJsonArray("castList"))
                if (l(c.getAsJsonObject(), "id") == r.l("castId", 0)) return c;
            throw new Fail(1, "角色不存在");
        });
        get("api/users/myProject/castResumeList", r -> {
            own(r, proj(r.l("projectId", 0)));
            String tab = r.s("tab", "unread");
            return list(desc(cvs.values().stream().filter(c -> l(c, "projectId") == r.l("projectId", 0) && l(c, "castId") == r.l("castId", 0))
                    .filter(c -> tab.equals("select") ? bool(c, "selected") : tab.equals("read") == bool(c, "read")).toList()).stream(), c -> {
                JsonObject a = actorOut(actors.getOrDefault(l(c, "actorId"), new JsonObject()));
                a.addProperty("actorId", l(c, "actorId"));
                a.addProperty("id", l(c, "id"));
                return a;
            });
        });
        get("api/users/nameCardList", r -> keyset(desc(cards.values().stream().filter(c -> l(c, "toUid") == r.uid()).toList()), r.l("lastId", 0), this::cardOut));
        post("api/users/agreeNameCard", r -> answerCard(r, 1));
        post("api/users/refuseNameCard", r -> answerCard(r, 2));

        // companies, news
        get("api/company/list", r -> keyset(desc(companies.values()), r.l("lastId", 0), this::companyOut));
        get("api/company/detail", r -> {
            JsonObject c = company(r.l("id", 0));
            if (c.size() == 0) throw new Fail(1, "公司不存在");
            JsonObject d = companyOut(c);
            d.add("actorList", list(desc(actors.values()).stream().filter(a -> live(a) && l(a, "companyId") == l(c, "id")), this::actorOut));
            d.add("projectList", list(desc(projects.values()).stream().filter(p -> live(p) && l(p, "companyId") == l(c, "id")), p -> project(p, T_FILM)));
            return d;
        });
        get("api/news/list", r -> {
            int type = r.i("newsType", -9999);
            return keyset(desc(news.values().stream().filter(n -> type <= 0 || i(n, "newsType") == type).toList()), r.l("lastId", 0), n -> shape(T_NEWS, n));
        });
        get("api/news/searchV2", r -> search(news.values().stream(), r, n -> shape(T_NEWS, n), "mainName", "publisher", "content"));

        // enterprise administration
        get("api/users/manager/myInviteCode", r -> list(desc(companyCodes(admin(r))).stream(), c -> shape(T_CODE, c)));
        post("api/users/manager/genInviteCode", r -> {
            JsonObject c = new JsonObject();
            c.addProperty("id", ++nextId);
            c.addProperty("inviteCode", newCode());
            c.addProperty("belongCompanyId", admin(r));
            c.addProperty("createUserId", r.uid());
            c.addProperty("codeStatus", 0);
            c.addProperty("isCompanyAdminCode", 0);
            codes.put(nextId, c);
            return list(desc(companyCodes(admin(r))).stream(), x -> shape(T_CODE, x));
        });
        get("api/users/manager/employee", r -> {
            long cid = admin(r);
            return keyset(desc(users.values().stream().filter(u -> l(u, "companyId") == cid).toList()), r.l("lastId", 0), u -> shape(T_EMP, u));
        });
        post("api/users/manager/delEmployee", r -> {
            long cid = admin(r);
            JsonObject u = user(r.l("delId", 0));
            if (l(u, "companyId") != cid || u == r.me) throw new Fail(1, "无法移除该员工");
            u.addProperty("companyId", 0);
            u.addProperty("isAdmin", 0);
            return l(u, "id");
        });
        get("api/users/manager/project", r -> managed(r, projects, p -> project(p, T_ANN)));
        post("api/users/manager/project/pass", r -> review(r, projects, 0, null));
        post("api/users/manager/project/reject", r -> review(r, projects, 1, r.s("rejectReason", "")));
        post("api/users/manager/project/offline", r -> review(r, projects, 2, null));
        get("api/users/manager/actor", r -> managed(r, actors, this::actorOut));
        post("api/users/manager/actor/pass", r -> review(r, actors, 0, null));
        post("api/users/manager/actor/reject", r -> review(r, actors, 1, r.s("rejectReason", "")));
        post("api/users/manager/actor/offline", r -> review(r, actors, 2, null));

        // upload tokens
        get("api/getStsToken", r -> {
            int num = r.i("num", 1);
            if (num < 1 || num > 9) throw new Fail(1, "num 须为 1..9");
            JsonObject b = new JsonObject(), res = new JsonObject();
            b.addProperty("bucket", "hebe-img");
            b.addProperty("endpoint", host.baseUrl());
            b.addProperty("region", "local");
            JsonArray keys = new JsonArray();
            String day = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE);
            for (int k = 0; k < num; k++) keys.add("images/" + day + "/" + r.uid() + "-" + hex(8));
            b.add("keys", keys);
            res.add("bucketInfo", b);
            JsonObject sts = sts();
            sts.remove("startTime");
            sts.remove("expiredTime");
            res.add("stsToken", sts);
            return res;
        });
        get("api/upload/getStsToken", r -> {
            String suffix = r.s("fileSubfix", "").toLowerCase(Locale.ROOT);
            if (suffix.isEmpty() || r.l("fileSize", 0) <= 0) throw new Fail(1, "文件信息不完整");
            JsonObject v = video(r.uid(), suffix, r.s("fileMd5", ""), r.l("fileSize", 0));
            int cloud = settings.has("videoCloud") ? settings.get("videoCloud").getAsInt() : 21;
            JsonObject b = new JsonObject(), k = new JsonObject(), res = new JsonObject();
            b.addProperty("bucket", "hebe-video");
            b.addProperty("bucketId", 1);
            b.addProperty("bucketName", "hebe-video");
            b.addProperty("cloud", cloud);
            b.addProperty("cloudId", cloud);
            b.addProperty("cloudName", cloud == 22 ? "cos" : cloud == 23 ? "obs" : "oss");
            b.addProperty("endpoint", host.baseUrl());
            b.addProperty("region", "local");
            k.addProperty("fileinfo", str(v, "fileinfo"));
            k.addProperty("id", l(v, "id"));
            k.addProperty("idstr", String.valueOf(l(v, "id")));
            k.addProperty("key", str(v, "key"));
            k.addProperty("subfix", suffix);
            res.add("bucketInfo", b);
            res.add("keyInfo", k);
            res.add("stsToken", sts());
            return res;
        });
        get("api/upload/getCosStsToken", r -> {
            JsonObject v = video(r.uid(), "mp4", "", 0), sts = sts(), c = new JsonObject(), res = new JsonObject();
            c.addProperty("bucket", "hebe-video");
            c.addProperty("expiredTime", l(sts, "expiredTime"));
            c.addProperty("key", str(v, "key"));
            c.addProperty("region", "local");
            c.addProperty("startTime", l(sts, "startTime"));
            c.addProperty("stsToken", str(sts, "securityToken"));
            c.addProperty("tmpSecretId", str(sts, "accessKeyId"));
            c.addProperty("tmpSecretKey", str(sts, "accessKeySecret"));
            res.add("cos", c);
            res.addProperty("vrsVid", l(v, "id"));
            return res;
        });

        // video source host (PlayerService)
        on("GET", "v8/video/getSource", false, r -> {
            JsonObject v = videos.get(r.l("videoId", 0));
            if (v == null || !host.hasObject(str(v, "key"))) throw new Fail(1, "视频不存在或未上传完成");
            JsonObject s = new JsonObject(), disp = new JsonObject(), res = new JsonObject();
            disp.addProperty("info", host.imageDomain() + str(v, "key"));
            disp.addProperty("status", "ok");
            s.addProperty("fileSourceType", 1);
            s.addProperty("seekSourceType", 0);
            s.addProperty("url", "/disp/" + l(v, "id"));
            s.add("disp", disp);
            s.addProperty("definition", String.valueOf(r.i("definition", 1)));
            s.addProperty("fileFormat", str(v, "suffix"));
            JsonArray sources = new JsonArray(), domains = new JsonArray();
            sources.add(s);
            domains.add(host.baseUrl());
            res.add("videoSources", sources);
            res.add("videoDomains", domains);
            res.addProperty("drmFlag", 0);
            res.add("point", new JsonArray());
            res.addProperty("vid", String.valueOf(l(v, "id")));
            res.addProperty("def", r.i("definition", 1));
            return res;
        });
        on("GET", "disp", false, r -> {
            JsonObject v = videos.get(r.l("videoId", 0)), d = new JsonObject();
            d.addProperty("info", v == null ? "" : host.imageDomain() + str(v, "key"));
            d.addProperty("status", v != null && host.hasObject(str(v, "key")) ? "ok" : "fail");
            return d;
        });
        on("GET", "config/play", false, r -> o("{mp_type:'0',is_soft:'0',render_type:'0',accurate_seek:'1',open_timeout:'10',rw_timeout:'10',player_support:''}"));
    }

    // ---- account helpers ----

    private Object sendSms(String mobile) {
        // No text message is sent in this stub: the six-digit code is only kept in memory, where
        // checkSms and smsCode read it, unlike a real SMS login, which delivers the code to the
        // phone.
        if (!mobile.matches("1\\d{10}")) throw new Fail(1, "手机号格式不正确");
        String code = String.format("%06d", RND.nextInt(1_000_000));
        sms.put(mobile, code);
        return true;
    }

    private void checkSms(String mobile, String code) {
        if (code.isEmpty() || !code.equals(sms.get(mobile))) throw new Fail(1, "验证码错误");
        sms.remove(mobile);
    }

    private JsonObject userByMobile(String mobile, boolean create) {
        for (JsonObject u : users.values()) if (str(u, "mobile").equals(mobile)) return u;
        if (!create) return null;
        JsonObject u = new JsonObject();
        u.addProperty("id", ++nextId);
        u.addProperty("mobile", mobile);
        u.addProperty("roleType", 3);
        u.addProperty("createTime", now());
        users.put(nextId, u);
        return u;
    }

    private String newToken(JsonObject u) {
        String t = hex(16);
        tokens.put(t, l(u, "id"));
        return t;
    }

    /**
     * This stub builds the openid, unionid and nickname directly from the authorization code, so
     * the same code always gives the same identity. WeChat instead exchanges a one-time code for
     * an identity it issues itself.
     */
    private JsonObject wxInfo(String code) {
        if (code.isBlank()) throw new Fail(1, "微信授权失败");
        JsonObject wx = new JsonObject();
        wx.addProperty("openid", "wx_" + code);
        wx.addProperty("unionid", "un_" + code);
        wx.addProperty("nickname", "微信用户" + code);
        return shape(T_WX, wx);
    }

    private JsonObject ticket(String t) {
        JsonObject wx = t == null ? null : tickets.get(t);
        if (wx == null) throw new Fail(1, "绑定凭证无效");
        return wx;
    }

    private void bindWx(JsonObject u, JsonObject wx) {
        u.addProperty("openid", str(wx, "openid"));
        u.addProperty("unionid", str(wx, "unionid"));
        u.add("wx", wx);
    }

    private JsonObject wxOut(JsonObject u) { return u.has("wx") ? u.get("wx").getAsJsonObject() : shape(T_WX, u); }

    private JsonObject wxResp(JsonObject u, String token, String ticket) {
        JsonObject res = new JsonObject();
        res.add("wxInfo", wxOut(u));
        res.add("user", userOut(u, 0));
        res.addProperty("token", token);
        res.addProperty("bindTicket", ticket);
        return res;
    }

    private JsonObject validCode(String code) {
        return codes.values().stream().filter(c -> str(c, "inviteCode").equalsIgnoreCase(code) && i(c, "codeStatus") == 0)
                .findFirst().orElseThrow(() -> new Fail(1, "邀请码无效"));
    }

    private void joinCompany(JsonObject u, JsonObject code) {
        JsonObject comp = company(l(code, "belongCompanyId"));
        u.addProperty("companyId", l(comp, "id"));
        u.addProperty("isAdmin", i(code, "isCompanyAdminCode") == 1 ? 1 : 0);
        u.addProperty("inviteCode", str(code, "inviteCode"));
        u.addProperty("roleType", i(comp, "companyType") == 1 ? 1 : 2);
        code.addProperty("codeStatus", 1);
        code.addProperty("useUserId", l(u, "id"));
    }

    /**
     * On the Ali path, this stub only checks that the certify id came from initAli for the same
     * user and order number, and no face comparison takes place. Any well-formed name and ID
     * number is then marked as verified.
     */
    private Object faceAuth(Req r, boolean ali) {
        int status = r.i("userCertStatus", 100);
        String name = r.s("userName", "").trim(), idCard = r.s("userIdCard", "").trim().toUpperCase(Locale.ROOT);
        if (status == 10) {
            if (name.isEmpty() || !idCard.matches("\\d{17}[\\dX]|\\d{15}")) throw new Fail(1, "姓名或身份证号不正确");
            r.me.addProperty("pendingName", name);
            r.me.addProperty("pendingIdCard", idCard);
            return userOut(r.me, 0);
        }
        if (ali) {
            JsonObject c = certs.get(r.s("aliCertifyId", ""));
            if (c == null || l(c, "uid") != r.uid() || !str(c, "aliOuterOrderNo").equals(r.s("aliOuterOrderNo", "")))
                throw new Fail(1, "人脸认证未通过");
            certs.remove(str(c, "aliCertifyId"));
        }
        String n = name.isEmpty() ? str(r.me, "pendingName") : name, id = idCard.isEmpty() ? str(r.me, "pendingIdCard") : idCard;
        if (n.isEmpty() || id.isEmpty()) throw new Fail(1, "请先填写姓名和身份证号");
        r.me.addProperty("idCardName", n);
        r.me.addProperty("idCardNumber", id);
        r.me.addProperty("isRealNameAuth", 1);
        return userOut(r.me, 0);
    }

    // ---- output builders (computed from state) ----

    private JsonObject userOut(JsonObject u, long lastCardId) {
        JsonObject x = shape(T_USER, u);
        long id = l(u, "id"), cid = l(u, "companyId");
        x.addProperty("companyName", str(company(cid), "companyName"));
        x.addProperty("newCardNum", count(cards, c -> l(c, "toUid") == id && i(c, "opStatus") == 0 && l(c, "id") > lastCardId));
        x.addProperty("newResumeNum", count(cvs, c -> !bool(c, "read") && l(projects.getOrDefault(l(c, "projectId"), new JsonObject()), "publisherUid") == id));
        boolean admin = cid > 0 && i(u, "isAdmin") == 1;
        x.addProperty("projectWaitAuditNum", admin ? count(projects, p -> l(p, "companyId") == cid && pending(p)) : 0);
        x.addProperty("actorWaitAuditNum", admin ? count(actors, a -> l(a, "companyId") == cid && pending(a)) : 0);
        return x;
    }

    private JsonObject actorOut(JsonObject a) {
        JsonObject x = shape(T_ACTOR, a);
        x.addProperty("companyName", str(company(l(a, "companyId")), "companyName"));
        x.addProperty("actorId", l(a, "id"));
        String birth = str(a, "birthDate");
        try { x.addProperty("age", birth.length() >= 10 ? (int) ChronoUnit.YEARS.between(LocalDate.parse(birth.substring(0, 10)), LocalDate.now()) : 0); }
        catch (RuntimeException ignored) { }
        JsonObject v = videos.get(l(a, "fileId"));
        if (v != null) {
            x.addProperty("vrsVid", l(v, "id"));
            x.addProperty("video", host.imageDomain() + str(v, "key"));
            x.addProperty("vrsVidStatus", host.hasObject(str(v, "key")) ? 1 : 0);
        } else if (l(a, "vrsVid") > 0 && videos.containsKey(l(a, "vrsVid"))) {
            x.addProperty("vrsVidStatus", host.hasObject(str(videos.get(l(a, "vrsVid")), "key")) ? 1 : 0);
        }
        return x;
    }

    private JsonObject project(JsonObject p, JsonObject tpl) {
        JsonObject x = shape(T_DET, p);
        long id = l(p, "id");
        x.addProperty("recruitStatus", recruit(p));
        x.addProperty("companyName", str(company(l(p, "companyId")), "companyName"));
        x.addProperty("publisherUser", str(users.getOrDefault(l(p, "publisherUid"), new JsonObject()), "userName"));
        JsonArray casts = new JsonArray();
        for (JsonElement e : arr(p, "castList")) {
            JsonObject c = shape(T_CAST, e.getAsJsonObject());
            long cid = l(c, "id");
            c.addProperty("resumeNum", count(cvs, v -> l(v, "castId") == cid));
            c.addProperty("readNum", count(cvs, v -> l(v, "castId") == cid && bool(v, "read")));
            c.addProperty("selectNum", count(cvs, v -> l(v, "castId") == cid && bool(v, "selected")));
            casts.add(c);
        }
        x.add("castList", casts);
        x.addProperty("castNum", casts.size());
        x.addProperty("resumeNum", count(cvs, v -> l(v, "projectId") == id));
        x.addProperty("readNum", count(cvs, v -> l(v, "projectId") == id && bool(v, "read")));
        x.addProperty("projectId", id);
        x.addProperty("pid", String.valueOf(id));
        return shape(tpl, x);
    }

    private JsonObject companyOut(JsonObject c) {
        JsonObject x = shape(T_COMPANY, c);
        long id = l(c, "id");
        x.addProperty("actorNum", count(actors, a -> l(a, "companyId") == id && live(a)));
        x.addProperty("projectNum", count(projects, p -> l(p, "companyId") == id && live(p)));
        x.addProperty("managerNum", count(users, u -> l(u, "companyId") == id));
        return x;
    }

    private JsonObject contact(JsonObject owner, JsonObject a) {
        JsonObject b = new JsonObject();
        b.addProperty("actorCover", str(a, "actorCover"));
        b.addProperty("actorId", l(a, "id"));
        b.addProperty("actorName", str(a, "actorName"));
        b.addProperty("avatar", str(owner, "avatar"));
        b.addProperty("companyId", l(owner, "companyId"));
        b.addProperty("companyName", str(company(l(owner, "companyId")), "companyName"));
        b.addProperty("uid", l(owner, "id"));
        b.addProperty("userName", str(owner, "userName"));
        return b;
    }

    private JsonObject sendCard(JsonObject me, JsonObject a) {
        JsonObject owner = users.getOrDefault(l(a, "publisherUid"), new JsonObject()), b = contact(owner, a);
        JsonObject card = lastCard(l(me, "id"), l(a, "id"));
        boolean agreed = card != null && i(card, "opStatus") == 1;
        b.addProperty("id", card == null ? 0 : l(card, "id"));
        b.addProperty("opStatus", card == null ? 0 : i(card, "opStatus"));
        b.addProperty("mobile", agreed ? str(owner, "mobile") : "");
        b.addProperty("limitNum", agreed ? 0 : limit());
        b.addProperty("useNum", usedToday(l(me, "id")));
        b.addProperty("isAdmin", i(me, "isAdmin"));
        return shape(T_SEND, b);
    }

    private JsonObject cardOut(JsonObject c) {
        JsonObject from = users.getOrDefault(l(c, "fromUid"), new JsonObject()), a = actors.getOrDefault(l(c, "actorId"), new JsonObject());
        JsonObject x = contact(from, a);
        x.addProperty("actorId", l(c, "actorId"));
        x.addProperty("id", l(c, "id"));
        x.addProperty("fromUid", l(c, "fromUid"));
        x.addProperty("createTime", str(c, "createTime"));
        x.addProperty("opStatus", i(c, "opStatus"));
        x.addProperty("mobile", i(c, "opStatus") == 1 ? str(from, "mobile") : "");
        return shape(T_CARD, x);
    }

    // ---- business helpers ----

    private boolean live(JsonObject x) { return i(x, "auditStatus") == 4 && i(x, "publishStatus") == 5; }
    private boolean pending(JsonObject x) { int s = i(x, "auditStatus"); return s >= 1 && s <= 3; }

    private int recruit(JsonObject p) {
        String d = str(p, "recruitDeadline");
        try { return d.length() < 10 || !LocalDate.parse(d.substring(0, 10)).isBefore(LocalDate.now()) ? 1 : 2; }
        catch (RuntimeException e) { return 1; }
    }

    private boolean mayManage(JsonObject me, JsonObject x) {
        return l(x, "publisherUid") == l(me, "id") || i(me, "isAdmin") == 1 && l(me, "companyId") > 0 && l(me, "companyId") == l(x, "companyId");
    }

    private JsonObject proj(long id) { JsonObject p = projects.get(id); if (p == null) throw new Fail(1, "组讯不存在"); return p; }
    private JsonObject actor(long id) { JsonObject a = actors.get(id); if (a == null) throw new Fail(1, "艺人不存在"); return a; }
    private JsonObject user(long id) { JsonObject u = users.get(id); if (u == null) throw new Fail(1, "用户不存在"); return u; }
    private JsonObject company(long id) { return companies.getOrDefault(id, new JsonObject()); }

    private JsonObject own(Req r, JsonObject x) {
        if (l(x, "publisherUid") != r.uid()) throw new Fail(1, "无权操作");
        return x;
    }

    private List<JsonObject> mine(Map<Long, JsonObject> m, Req r) {
        return m.values().stream().filter(x -> l(x, "publisherUid") == r.uid()).toList();
    }

    private JsonObject cv(Req r, long id) {
        JsonObject c = cvs.get(id);
        if (c == null || l(projects.getOrDefault(l(c, "projectId"), new JsonObject()), "publisherUid") != r.uid()) throw new Fail(1, "简历不存在");
        return c;
    }

    private Object collect(String kind, Req r, JsonObject x, boolean on) {
        String k = kind + r.uid() + ":" + l(x, "id");
        if (on) collects.add(k); else collects.remove(k);
        return on;
    }

    private void submit(JsonObject x) {
        if (l(x, "companyId") > 0) { x.addProperty("auditStatus", 1); x.addProperty("publishStatus", 0); }
        else { x.addProperty("auditStatus", 4); x.addProperty("publishStatus", 5); }
        x.addProperty("rejectReason", "");
        x.addProperty("updateTime", now());
    }

    private static final List<String> PROJECT_FIELDS = List.of("dramaName", "dramaType", "dramaSubject", "productCompany", "publishCompany",
            "cover", "poster", "posterList", "filmAddr", "filmStartTime", "recruitDeadline", "archiveInfo", "overview", "pickTeam",
            "storySynopsis", "staffRecruit", "filmPeriod");

    private JsonObject editProject(Req r) {
        if (r.s("dramaName", "").isBlank()) throw new Fail(1, "请填写剧名");
        long id = r.l("id", 0);
        JsonObject p;
        if (id > 0) p = own(r, proj(id));
        else {
            p = new JsonObject();
            p.addProperty("id", id = ++nextId);
            p.addProperty("publisherUid", r.uid());
            p.addProperty("createTime", now());
            projects.put(id, p);
        }
        for (String f : PROJECT_FIELDS) if (r.body.has(f) && !r.body.get(f).isJsonNull()) p.add(f, r.body.get(f));
        JsonArray casts = new JsonArray();
        for (JsonElement e : r.body.has("castList") && r.body.get("castList").isJsonArray() ? r.body.getAsJsonArray("castList") : new JsonArray()) {
            JsonObject c = e.getAsJsonObject(), cast = new JsonObject();
            cast.addProperty("id", l(c, "id") > 0 ? l(c, "id") : ++nextId);
            cast.addProperty("projectId", id);
            cast.addProperty("castName", str(c, "castName"));
            cast.addProperty("castBiography", str(c, "castBiography"));
            casts.add(cast);
        }
        p.add("castList", casts);
        p.addProperty("companyId", l(r.me, "companyId"));
        p.addProperty("auditStatus", 0);
        p.addProperty("publishStatus", 0);
        p.addProperty("updateTime", now());
        return p;
    }

    private void editActor(JsonObject a, Req r) {
        if (r.s("actorName", "").isBlank()) throw new Fail(1, "请填写艺人姓名");
        for (String f : T_ACTOR.keySet())
            if (r.body.has(f) && !r.body.get(f).isJsonNull() && !Set.of("id", "actorId", "age", "auditStatus", "publishStatus", "publisherUid",
                    "companyId", "companyName", "createTime", "rejectReason", "vrsVidStatus").contains(f)) a.add(f, r.body.get(f));
        JsonArray tags = new JsonArray();
        for (JsonElement t : arr(a, "tagList")) {
            long tid = t.isJsonObject() ? l(t.getAsJsonObject(), "id") : num(t.getAsString(), 0);
            stream(seed, "tags").filter(s -> l(s, "id") == tid).findFirst().ifPresent(tags::add);
        }
        a.add("tagList", tags);
        a.addProperty("companyId", l(r.me, "companyId"));
        a.addProperty("auditStatus", 0);
        a.addProperty("publishStatus", 0);
        a.addProperty("updateTime", now());
    }

    private List<JsonObject> filterActors(Function<String, String> p) {
        int sex = (int) num(p.apply("sex"), 0), ageMin = (int) num(p.apply("ageMin"), 0), ageMax = (int) num(p.apply("ageMax"), 0);
        int hMin = (int) num(p.apply("heightMin"), 0), hMax = (int) num(p.apply("heightMax"), 0);
        int wMin = (int) num(p.apply("weightMin"), 0), wMax = (int) num(p.apply("weightMax"), 0);
        int role = (int) num(p.apply("projectRole"), 0), interest = (int) num(p.apply("projectInterest"), 0), nat = (int) num(p.apply("nationality"), 0);
        long company = num(p.apply("companyId"), 0);
        Set<Integer> tags = ints(Objects.requireNonNullElse(p.apply("tagIds"), ""));
        Comparator<JsonObject> order = Comparator.comparingLong(a -> l(a, "id"));
        return actors.values().stream().filter(this::live).map(this::actorOut)
                .filter(a -> sex <= 0 || i(a, "sex") == sex)
                .filter(a -> ageMin <= 0 || i(a, "age") >= ageMin).filter(a -> ageMax <= 0 || i(a, "age") <= ageMax)
                .filter(a -> hMin <= 0 || i(a, "height") >= hMin).filter(a -> hMax <= 0 || i(a, "height") <= hMax)
                .filter(a -> wMin <= 0 || i(a, "weight") >= wMin).filter(a -> wMax <= 0 || i(a, "weight") <= wMax)
                .filter(a -> role <= 0 || i(a, "projectRole") == role)
                .filter(a -> interest <= 0 || (i(a, "projectInterest") & interest) != 0)
                .filter(a -> nat <= 0 || i(a, "nationality") == nat)
                .filter(a -> company <= 0 || l(a, "companyId") == company)
                .filter(a -> tags.isEmpty() || arr(a, "tagList").asList().stream().anyMatch(t -> tags.contains(i(t.getAsJsonObject(), "id"))))
                .sorted("asc".equals(p.apply("sort")) ? order : order.reversed()).toList();
    }

    private JsonObject lastCard(long from, long actorId) {
        return cards.values().stream().filter(c -> l(c, "fromUid") == from && l(c, "actorId") == actorId).reduce((x, y) -> y).orElse(null);
    }

    private int usedToday(long uid) {
        String day = LocalDate.now().toString();
        return count(cards, c -> l(c, "fromUid") == uid && str(c, "createTime").startsWith(day));
    }

    private int limit() { return settings.has("nameCardDailyLimit") ? settings.get("nameCardDailyLimit").getAsInt() : 10; }
    private int pageSize() { return settings.has("pageSize") ? settings.get("pageSize").getAsInt() : 10; }

    private Object answerCard(Req r, int status) {
        JsonObject c = cards.get(r.l("id", 0));
        if (c == null || l(c, "toUid") != r.uid()) throw new Fail(1, "名片不存在");
        if (i(c, "opStatus") != 0) throw new Fail(1, "名片已处理");
        c.addProperty("opStatus", status);
        return true;
    }

    private long admin(Req r) {
        if (i(r.me, "isAdmin") != 1 || l(r.me, "companyId") <= 0) throw new Fail(1, "仅企业管理员可操作");
        return l(r.me, "companyId");
    }

    private List<JsonObject> companyCodes(long cid) { return codes.values().stream().filter(c -> l(c, "belongCompanyId") == cid).toList(); }

    private JsonArray managed(Req r, Map<Long, JsonObject> m, Function<JsonObject, JsonObject> out) {
        long cid = admin(r);
        int tab = r.i("tab", 1);
        return keyset(desc(m.values().stream().filter(x -> l(x, "companyId") == cid)
                .filter(x -> tab == 1 ? pending(x) : i(x, "auditStatus") == 4).toList()), r.l("lastId", 0), out);
    }

    /** op 0 pass, 1 reject, 2 offline. */
    private Object review(Req r, Map<Long, JsonObject> m, int op, String reason) {
        long cid = admin(r);
        JsonObject x = m.get(r.l("id", 0));
        if (x == null || l(x, "companyId") != cid) throw new Fail(1, "内容不存在");
        if (op < 2 && !pending(x)) throw new Fail(1, "该内容不在待审核状态");
        if (op == 1 && (reason == null || reason.isBlank())) throw new Fail(1, "请填写驳回原因");
        if (op == 0) { x.addProperty("auditStatus", 4); x.addProperty("publishStatus", 5); }
        if (op == 1) { x.addProperty("auditStatus", 6); x.addProperty("rejectReason", reason); }
        if (op == 2) x.addProperty("publishStatus", 7);
        x.addProperty("updateTime", now());
        return l(x, "id");
    }

    private JsonObject video(long uid, String suffix, String md5, long size) {
        JsonObject v = new JsonObject();
        v.addProperty("id", ++nextId);
        v.addProperty("uid", uid);
        v.addProperty("key", "videos/" + nextId + "-" + hex(6) + "." + suffix);
        v.addProperty("suffix", suffix);
        v.addProperty("md5", md5);
        v.addProperty("size", size);
        v.addProperty("fileinfo", Base64.getEncoder().encodeToString(("{\"fileId\":" + nextId + ",\"uid\":" + uid + "}").getBytes(StandardCharsets.UTF_8)));
        videos.put(nextId, v);
        return v;
    }

    /**
     * These credentials are random hex strings that no cloud storage service issued, and nothing
     * in this stub enforces the expiry time they carry.
     */
    private static JsonObject sts() {
        long now = Instant.now().getEpochSecond();
        JsonObject s = new JsonObject();
        s.addProperty("accessKeyId", "STS." + hex(8));
        s.addProperty("accessKeySecret", hex(16));
        s.addProperty("expiration", Instant.ofEpochSecond(now + 3600).toString());
        s.addProperty("expiredTime", now + 3600);
        s.addProperty("securityToken", hex(24));
        s.addProperty("startTime", now);
        return s;
    }

    private String newCode() {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        while (true) {
            StringBuilder sb = new StringBuilder();
            for (int k = 0; k < 6; k++) sb.append(chars.charAt(RND.nextInt(chars.length())));
            String c = sb.toString();
            if (codes.values().stream().noneMatch(x -> str(x, "inviteCode").equals(c))) return c;
        }
    }

    // ---- lists, paging, search ----

    private static List<JsonObject> desc(Collection<JsonObject> c) {
        return c.stream().sorted(Comparator.comparingLong((JsonObject x) -> l(x, "id")).reversed()).toList();
    }

    private JsonArray keyset(List<JsonObject> desc, long lastId, Function<JsonObject, JsonObject> out) {
        if (lastId < 0) return new JsonArray();
        return list(desc.stream().filter(x -> lastId == 0 || l(x, "id") < lastId).limit(pageSize()), out);
    }

    private static JsonObject offsetPage(List<JsonObject> all, int offset, int size, Function<JsonObject, JsonObject> out) {
        int from = Math.max(0, Math.min(offset, all.size())), to = Math.min(all.size(), from + Math.max(1, size));
        JsonObject res = new JsonObject();
        res.addProperty("hasMore", to < all.size());
        res.add("list", list(all.subList(from, to).stream(), out));
        res.addProperty("offset", to);
        res.addProperty("pageSize", size);
        return res;
    }

    private JsonArray search(java.util.stream.Stream<JsonObject> items, Req r, Function<JsonObject, JsonObject> out, String... fields) {
        String word = r.s("searchWord", "").trim().toLowerCase(Locale.ROOT);
        String after = r.s("searchAfter", "");
        double cursor = after.isBlank() ? Double.MAX_VALUE : Double.parseDouble(after.split(",")[0].trim());
        JsonArray res = new JsonArray();
        items.filter(x -> l(x, "id") < cursor)
                .filter(x -> word.isEmpty() || Arrays.stream(fields).anyMatch(f -> str(x, f).toLowerCase(Locale.ROOT).contains(word)))
                .sorted(Comparator.comparingLong((JsonObject x) -> l(x, "id")).reversed()).limit(pageSize()).forEach(x -> {
                    JsonObject hit = new JsonObject();
                    JsonArray sort = new JsonArray();
                    sort.add(l(x, "id"));
                    hit.add("sort", sort);
                    hit.add("source", out.apply(x));
                    res.add(hit);
                });
        return res;
    }

    private static JsonArray list(java.util.stream.Stream<JsonObject> s, Function<JsonObject, JsonObject> out) {
        JsonArray a = new JsonArray();
        s.map(out).forEach(a::add);
        return a;
    }

    private static java.util.stream.Stream<JsonObject> stream(JsonObject o, String k) {
        return arr(o, k).asList().stream().map(JsonElement::getAsJsonObject);
    }

    private static int count(Map<Long, JsonObject> m, Predicate<JsonObject> p) { return (int) m.values().stream().filter(p).count(); }

    private static Set<Integer> ints(String csv) {
        return Arrays.stream(csv.replace("\"", "").split(",")).map(String::trim).filter(s -> !s.isEmpty())
                .map(s -> (int) num(s, 0)).filter(v -> v > 0).collect(Collectors.toSet());
    }

    /** Start-time bounds arrive wrapped in double quotes; 0001-01-01 means no bound. */
    private static String date(String v) {
        if (v == null) return null;
        v = v.replace("\"", "").trim();
        return v.isEmpty() || v.startsWith("0001-01-01") ? null : v;
    }

    // ---- H5 pages ----

    synchronized String page(String slug) {
        while (slug.endsWith("/")) slug = slug.substring(0, slug.length() - 1);
        String[] parts = slug.split("/");
        long id = parts.length > 1 ? num(parts[1], 0) : 0;
        switch (parts[0]) {
            case "news" -> {
                JsonObject n = news.get(id);
                return n == null ? null : html(str(n, "mainName"), "<p class=meta>" + esc(str(n, "publisher")) + " · " + esc(str(n, "publishTime"))
                        + "</p><img src=\"" + esc(str(n, "newsCover")) + "\"><div id=content>" + paras(str(n, "content")) + "</div>");
            }
            case "actors" -> {
                JsonObject a = actors.get(id);
                return a == null || !live(a) ? null : html(str(a, "actorName"), "<img src=\"" + esc(str(a, "actorCover")) + "\">"
                        + "<p>身高 " + i(a, "height") + "cm · 体重 " + i(a, "weight") / 1000 + "kg</p>" + paras(str(a, "profile")));
            }
            case "projects" -> {
                JsonObject p = projects.get(id);
                if (p == null || !live(p)) return null;
                StringBuilder sb = new StringBuilder("<p>" + esc(str(p, "productCompany")) + " · " + esc(str(p, "filmAddr")) + "</p>" + paras(str(p, "storySynopsis")) + "<ul>");
                for (JsonElement c : arr(p, "castList")) sb.append("<li>").append(esc(str(c.getAsJsonObject(), "castName"))).append("</li>");
                return html(str(p, "dramaName"), sb + "</ul>");
            }
            case "company" -> {
                JsonObject c = companies.get(id);
                return c == null ? null : html(str(c, "companyName"), paras(str(c, "briefInfo")) + "<p>" + esc(str(c, "address")) + "</p>");
            }
            default -> {
                JsonObject pg = obj(obj(seed, "pages"), slug);
                return pg.size() == 0 ? null : html(str(pg, "title"), paras(str(pg, "body")));
            }
        }
    }

    static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>" + esc(title)
                + "</title></head><body><h1>" + esc(title) + "</h1>" + body + "</body></html>";
    }

    private static String paras(String text) {
        StringBuilder sb = new StringBuilder();
        for (String p : text.split("\n")) if (!p.isBlank()) sb.append("<p>").append(esc(p)).append("</p>");
        return sb.toString();
    }

    static String esc(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;"); }

    // ---- JSON helpers ----

    static JsonObject o(String lenient) { return JsonParser.parseString(lenient).getAsJsonObject(); }

    /** Copy holding exactly the template's keys: the source's value where present and of a fitting kind, else the default. */
    static JsonObject shape(JsonObject tpl, JsonObject src) {
        JsonObject x = new JsonObject();
        for (var e : tpl.entrySet()) {
            JsonElement v = src.get(e.getKey()), d = e.getValue();
            boolean fits = v != null && !v.isJsonNull() && (d.isJsonArray() ? v.isJsonArray()
                    : d.isJsonPrimitive() && v.isJsonPrimitive() && (d.getAsJsonPrimitive().isNumber() ? v.getAsJsonPrimitive().isNumber() || isNum(v.getAsString())
                    : d.getAsJsonPrimitive().isBoolean() ? v.getAsJsonPrimitive().isBoolean() : true));
            if (!fits) x.add(e.getKey(), d.deepCopy());
            else if (d.isJsonPrimitive() && d.getAsJsonPrimitive().isNumber()) x.addProperty(e.getKey(), num(v.getAsString(), 0));
            else if (d.isJsonPrimitive() && d.getAsJsonPrimitive().isString()) x.addProperty(e.getKey(), v.getAsString());
            else x.add(e.getKey(), v.deepCopy());
        }
        return x;
    }

    private static boolean isNum(String s) { try { Double.parseDouble(s); return true; } catch (RuntimeException e) { return false; } }

    static long num(String s, long d) {
        if (s == null) return d;
        s = s.replace("\"", "").trim();
        try { return Long.parseLong(s); } catch (NumberFormatException e) {
            try { return (long) Double.parseDouble(s); } catch (NumberFormatException e2) { return d; }
        }
    }

    static String str(JsonObject o, String k) { JsonElement e = o.get(k); return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString(); }
    static long l(JsonObject o, String k) { return num(str(o, k), 0); }
    static int i(JsonObject o, String k) { return (int) num(str(o, k), 0); }
    static boolean bool(JsonObject o, String k) { JsonElement e = o.get(k); return e != null && e.isJsonPrimitive() && e.getAsBoolean(); }
    static JsonArray arr(JsonObject o, String k) { JsonElement e = o.get(k); return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray(); }
    static JsonObject obj(JsonObject o, String k) { JsonElement e = o.get(k); return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject(); }

    static String now() { return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")); }

    static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RND.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static String md5(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(data)) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
