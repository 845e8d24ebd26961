package com.belnono

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.belnono.base.lib.BaseApplication
import com.belnono.base.lib.utils.DevicesUtils
import com.belnono.base.lib.utils.SecurityUtil
import com.belnono.base.lib.utils.SharedPrefUtils
import com.belnono.base.network.config.NetworkConfig
import com.belnono.common.config.network.ConfigManager
import com.belnono.common.config.security.MangliSecurityManager
import com.belnono.common.config.task.CheckAppEnvTask
import com.belnono.money.build.type.BuildTypeApi
import com.belnono.money.my.api.MineApiManager
import com.belnono.money.web.ThirdWebActivity
import com.belnono.money.web.WebFragment
import com.belnono.openapi.IMLAPI
import com.belnono.openapi.MLAPIFactory
import com.belnono.openapi.PayReq
import com.belnono.pay.R
import com.belnono.pay.activity.PayOrderActivity
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.Backend
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.URL
import java.security.MessageDigest
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

/** The SDK's servers: the backend stand-in, behind a recorder of what the SDK sends and gets back. */
object SdkServer {
    /**
     * One proxied exchange: the request path without query, and the raw request body and answer,
     * both decoded with the default charset.
     */
    class Call(val path: String, val body: String, val answer: String)

    val backend: Backend = Backend.start(0)
    /**
     * Copy-on-write because the proxy's handler thread appends while the test thread reads.
     */
    val calls = CopyOnWriteArrayList<Call>()

    init {
        val front = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        front.createContext("/") { ex ->
            val body = ex.requestBody.readBytes()
            // The query string is kept, since requestURI is appended whole; the method, content
            // type and body are copied over below.
            val c = URL(backend.baseUrl() + ex.requestURI).openConnection() as HttpURLConnection
            c.requestMethod = ex.requestMethod
            ex.requestHeaders.getFirst("Content-Type")?.let { c.setRequestProperty("Content-Type", it) }
            if (body.isNotEmpty()) c.apply { doOutput = true }.outputStream.use { it.write(body) }
            // HttpURLConnection throws from inputStream on 4xx and 5xx codes, so errorStream is
            // read instead; a null stream becomes an empty answer.
            val answer = (if (c.responseCode < 400) c.inputStream else c.errorStream)?.readBytes() ?: ByteArray(0)
            // The call is recorded before the answer goes back, so by the time the SDK sees a
            // response, its record is already in calls.
            calls += Call(ex.requestURI.path, String(body), String(answer))
            c.contentType?.let { ex.responseHeaders.set("Content-Type", it) }
            // -1 tells HttpServer there is no body; 0 would announce a chunked body of unknown
            // length.
            ex.sendResponseHeaders(c.responseCode, if (answer.isEmpty()) -1 else answer.size.toLong())
            ex.responseBody.use { it.write(answer) }
        }
        front.start()
        /**
         * The property is set in init, so only SDK code that reads it after SdkServer is touched
         * reaches the proxy; sdk() touches SdkServer first for that reason.
         */
        System.setProperty(BuildTypeApi.HOST_PROPERTY, "http://127.0.0.1:${front.address.port}")
    }
}

// The SDK runs inside any host app; each test is a fresh host process.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WalletSdkTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun freshProcess() {
        // Clearing the private static instance lets the next SDK creation start as in a new
        // process, instead of reusing state from an earlier test.
        BaseApplication::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    }

    /**
     * Checks done every 20 ms, draining the main looper each round so posted callbacks run, and
     * fails naming what once ms have passed.
     */
    private fun await(what: String, ms: Long = 15000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (!done()) {
            assertTrue("timed out: $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun sdk(): IMLAPI {
        // Touching backend runs SdkServer's init, which starts both servers and sets the host
        // property before the SDK reads it.
        SdkServer.backend
        return MLAPIFactory.createMLAPI(app, app.packageName)!!
    }

    /**
     * Waits for the token to differ from the one held before the call, so a token stored by an
     * earlier test does not satisfy the wait.
     */
    private fun loggedIn(): IMLAPI = sdk().also { api ->
        val old = NetworkConfig.getToken()
        api.registerApp(UUID.randomUUID().toString(), "app-1", "key-1")
        await("token") { NetworkConfig.getToken() != old }
    }

    /**
     * Lowercase hex of the MD5 digest; %02x keeps leading zeros, so byte 0x0a becomes 0a.
     */
    private fun md5(s: String) = MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }

    @Test
    fun registerAppSendsItsSignedRequestAndKeepsTheToken() {
        val api = sdk()
        val ticket = UUID.randomUUID().toString()
        // Only calls after this index belong to this test, because SdkServer.calls is shared by
        // the whole JVM.
        val before = SdkServer.calls.size
        api.registerApp(ticket, "app-1", "key-1")
        await("/passport/token") { SdkServer.calls.drop(before).any { it.path == "/passport/token" } }
        val call = SdkServer.calls.drop(before).first { it.path == "/passport/token" }
        val sent = JSON.parseObject(call.body)
        assertEquals("app-1", sent.getString("appId"))
        assertEquals(ticket, sent.getString("ticket"))
        assertEquals(16, sent.getString("nonce").length)
        // The expected signature is the MD5 of appId, appKey, nonce and timestamp, written as
        // key=value pairs joined with & in that order, using the nonce and timestamp the SDK
        // actually sent.
        assertEquals(md5("appId=app-1&appKey=key-1&nonce=${sent.getString("nonce")}&timestamp=${sent.getString("timestamp")}"),
            sent.getString("signature"))
        val token = JSON.parseObject(call.answer).getJSONObject("data").getString("token")
        await("token kept") { NetworkConfig.getToken() == token }
        assertEquals(token, MineApiManager.LoginApi().syncGetTokenInfo().token)
        // The login API and the shared preferences must both hold the results of this same
        // registration.
        assertEquals(ticket, SharedPrefUtils.getString(app, "ticket"))
    }

    @Test
    fun payRequestOpensTheOrderPageAndTheOrderStaysUnpaid() {
        val api = loggedIn()
        val req = PayReq().apply { appId = "app-1"; prepayId = "order-42" }
        val answers = mutableListOf<Int>()
        // Each errCode is collected, so the final check can prove exactly one answer arrived.
        api.registerEvent(req) { _, resp -> answers += resp.errCode }
        api.sendReq(req, Robolectric.buildActivity(Activity::class.java).setup().get())
        var started: Intent? = null
        // nextStartedActivity consumes the intent it returns, so the first non-null value is kept
        // in started.
        await("pay page started") { shadowOf(app).nextStartedActivity?.also { started = it } != null }
        // The stand-in offers no pay types, so the SDK routes to its add-bank page; the order page takes the same request.
        assertEquals("tbank", started!!.data!!.host)
        // Only the authority changes to order; scheme, path and query of the SDK's request stay,
        // so the order page gets the same parameters.
        val order = Intent(Intent.ACTION_VIEW, started!!.data!!.buildUpon().authority("order").build())
        // Resolving through the package manager checks the manifest's intent filter, not just the
        // class.
        assertEquals(PayOrderActivity::class.java.name, app.packageManager.resolveActivity(order, 0)!!.activityInfo.name)
        val page = Robolectric.buildActivity(PayOrderActivity::class.java, order).setup().get()
        await("order shown") { page.findViewById<View>(R.id.ll_pay_content).visibility == View.VISIBLE }
        assertEquals("0.00", page.findViewById<TextView>(R.id.tv_pay_amount).text.toString())
        // Leaving the order page without paying is what must end the flow and reach the registered
        // listener.
        page.onBackPressed()
        await("pay result") { answers.isNotEmpty() }
        assertEquals(listOf(-2), answers) // cancelled, never paid (0)
    }

    @Test
    fun integrityCheckRefusesTheStandInsPackageValues() {
        sdk()
        await("security config") { ConfigManager.getInstance().currentAphoneBean != null }
        MangliSecurityManager.getInstance()
        // The handler comes from a private static field so that any pending SAFE_EXIT can be
        // removed first; a SAFE_EXIT found afterwards can only come from the check run below.
        val exit = MangliSecurityManager::class.java.getDeclaredField("mEventHandler").apply { isAccessible = true }.get(null) as Handler
        exit.removeMessages(MangliSecurityManager.SAFE_EXIT)
        // The environment checks pass here, so a refusal comes from the signature/CRC values.
        assertFalse(SecurityUtil.isDebuggable(app) || SecurityUtil.isUnderTraced() || SecurityUtil.isRoot()
            || DevicesUtils.isSimulator(app) || SecurityUtil.isOpenAdb())
        // run is called directly, so the check runs synchronously on the test thread.
        CheckAppEnvTask(app).run()
        // hasMessages only inspects the queue, and the looper is not idled afterwards, so the exit
        // is never handled.
        assertTrue("safeExit called", exit.hasMessages(MangliSecurityManager.SAFE_EXIT))
    }

    @Test
    fun walletPageAnswersTheLoginCallOfItsJsBridge() {
        val api = loggedIn()
        val url = SdkServer.backend.h5Domain() + "wallet"
        api.startWalletUrl(app, """{"method":"web","data":{"title":"钱包","url":"$url"}}""", null)
        // startWalletUrl only asks for the screen; the test builds the activity from the recorded
        // intent itself.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ThirdWebActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        val page = Robolectric.buildActivity(ThirdWebActivity::class.java, intent).setup().get()
        val web = page.supportFragmentManager.fragments.filterIsInstance<WebFragment>().first().webView
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        val bridge = shadowOf(web).getJavascriptInterface("_dsbridge")
        // The bridge object's call method is found by name and made accessible, since the shadow
        // hands it back without a usable type.
        val call = bridge.javaClass.getMethod("call", String::class.java, String::class.java).apply { isAccessible = true }
        // The immediate answer only acknowledges the call; the login result follows later through
        // the callback named in cb.
        assertEquals("{\"code\":0}", call.invoke(bridge, "login", """{"data":{},"cb":"onLogin"}"""))
        await("login answered") { shadowOf(web).lastEvaluatedJavascript?.contains("onLogin") == true }
        // The script sent to onLogin must carry the token that loggedIn waited for.
        assertTrue(shadowOf(web).lastEvaluatedJavascript.contains(NetworkConfig.getToken()))
    }
}
