/*
 * Drives the account screens the way a user would, with helpers that share the per-test
 * application and the backend. typeSignIn fills the sign-in form, toSignUp carries a new number on
 * to sign-up, and giveBack delivers a finished screen's result to the one below it, which
 * Robolectric leaves undone. views, popup, nodes and tap search the classic view tree and the
 * Compose semantics tree, so tests can reach popups and Compose forms. Each test then checks the
 * outcome in UserInfoManager, in the latest toast, or in the next started activity.
 */
package com.cyvenor.hebe.ui.account

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.cyvenor.hebe.AppDriver
import com.cyvenor.hebe.AppDriver.backend
import com.cyvenor.hebe.AppDriver.follow
import com.cyvenor.hebe.AppDriver.settle
import com.cyvenor.hebe.R
import com.cyvenor.hebe.ui.actor.ActorDetailActivity
import com.cyvenor.hebe.ui.main.MainActivity
import com.cyvenor.hebe.ui.me.AccountManageActivity
import com.cyvenor.hebe.ui.me.SettingActivity
import com.cyvenor.hebe.utilities.UserInfoManager
import com.cyvenor.hebe.view.Input
import com.cyvenor.hebe.view.TitleBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** G: account jobs — SMS sign-in, sign-up, invite code, account edits, logout, identity verification. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    /**
     * A getter, so every use reads the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Opens sign-in, types the number, asks for a code and types [code] (the one sent when null). */
    private fun typeSignIn(mobile: String, code: String? = null): Activity {
        // Read only so that the backend exists before the code is requested.
        backend
        val a = AppDriver.start(Intent(app, SignInActivity::class.java))
        a.findViewById<Input>(R.id.mobileInput).binding.editText.setText(mobile)
        val sms = a.findViewById<Input>(R.id.smsCodeInput)
        sms.binding.getSmsCode.performClick()
        settle()
        // With no code given, the backend's code for that number is typed, so the sign-in can
        // pass.
        sms.binding.editText.setText(code ?: backend.smsCode(mobile))
        return a
    }

    /** Hands the finished [from]'s result back to [to], as Android would. */
    private fun giveBack(from: Activity, to: Activity) {
        assertTrue(from.isFinishing)
        // receiveResult matches the request by from's intent and calls to's onActivityResult with
        // from's result code and data.
        shadowOf(to).receiveResult(from.intent, shadowOf(from).resultCode, shadowOf(from).resultIntent)
        settle()
    }

    /** A new number signed in with its code and agreement: returns sign-in and the sign-up screen it opened. */
    private fun toSignUp(mobile: String, name: String): Pair<Activity, Activity> {
        val signIn = typeSignIn(mobile)
        // Ticking the agreement first keeps the agreement tips popup from interrupting confirm.
        signIn.findViewById<View>(R.id.checkboxWrapper).performClick()
        signIn.findViewById<View>(R.id.confirm).performClick()
        settle()
        val signUp = follow()!!
        assertTrue(signUp is SignUpActivity)
        signUp.findViewById<Input>(R.id.nameInput).binding.editText.setText(name)
        return signIn to signUp
    }

    /**
     * Pre-order walk: a view first, then each child's subtree in child order.
     */
    private fun views(v: View): Sequence<View> =
        sequenceOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { views(g.getChildAt(it)) } } ?: emptySequence())

    /**
     * Only the activity's own decor view is searched, so the popup must be attached inside it;
     * first throws if none is found.
     */
    private inline fun <reified T : View> Activity.popup(): T = views(window.decorView).filterIsInstance<T>().first()

    /**
     * Walks level by level from the root: each step takes all children of the previous level, and
     * the walk stops at the first empty level.
     */
    private fun nodes(a: Activity): List<SemanticsNode> =
        views(a.window.decorView).filterIsInstance<ViewRootForTest>().first().semanticsOwner.unmergedRootSemanticsNode
            .let { r -> generateSequence(listOf(r)) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten().toList() }

    /** Taps the Compose button whose label is [label]. */
    private fun tap(a: Activity, label: String) = nodes(a).first { n ->
        n.children.any { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text == label }
    }.config[SemanticsActions.OnClick].action!!()

    @Test
    fun smsSignInReachesMainSignedIn() {
        // The backend already knows this number, so sign-in goes straight to the main screen.
        val main = AppDriver.signIn("13800000001")
        assertTrue(main is MainActivity)
        assertTrue(UserInfoManager.isLogged)
        assertEquals("王制片", UserInfoManager.userInfo?.userName)
    }

    @Test
    fun wrongCodeAfterAgreementTipsShowsServerMessageAndStays() {
        val a = typeSignIn("13800000002", "000000")
        // If 000000 happens to be the real code, another code is typed so the check still fails.
        if (backend.smsCode("13800000002") == "000000") a.findViewById<Input>(R.id.smsCodeInput).setText("111111")
        // Without the agreement ticked, confirm first shows the tips popup; accepting it lets the
        // second confirm submit.
        a.findViewById<View>(R.id.confirm).performClick()
        a.popup<AgreementTipsPop>().findViewById<View>(R.id.confirm).performClick()
        settle(300)
        a.findViewById<View>(R.id.confirm).performClick()
        settle()
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        assertFalse(a.isFinishing)
        assertFalse(UserInfoManager.isLogged)
    }

    @Test
    fun signUpAsActorStoresTheNickname() {
        // A fresh number goes through sign-up; choosing actor ends it there, with role 3.
        val (signIn, signUp) = toSignUp("13900000011", "新演员")
        signUp.findViewById<View>(R.id.isActor).performClick()
        settle()
        giveBack(signUp, signIn)
        assertTrue(follow() is MainActivity)
        assertEquals("新演员", UserInfoManager.userInfo?.userName)
        assertEquals(3, UserInfoManager.userInfo?.roleType)
    }

    @Test
    fun inviteCodeJoinsTheCompanyWithItsRole() {
        val (signIn, signUp) = toSignUp("13900000012", "新制片")
        signUp.findViewById<View>(R.id.isProducer).performClick()
        // Choosing producer opens the enterprise screen instead of finishing sign-up.
        val enterprise = follow()!!
        enterprise.findViewById<Input>(R.id.enterpriseCode).binding.editText.setText("XHNEW1")
        // After the invite code settles, the form shows the company and the role found for it.
        settle()
        assertEquals("星河影业", enterprise.findViewById<Input>(R.id.nameInput).text)
        assertEquals("制片人", enterprise.findViewById<Input>(R.id.roleSelect).text)
        enterprise.findViewById<View>(R.id.signUp).performClick()
        // Results go back down in order: from enterprise to sign-up, then from sign-up to sign-in,
        // which opens the main screen.
        giveBack(enterprise, signUp)
        giveBack(signUp, signIn)
        assertTrue(follow() is MainActivity)
        assertEquals("星河影业", UserInfoManager.userInfo?.companyName)
        assertEquals(2, UserInfoManager.userInfo?.roleType)
    }

    @Test
    fun accountEditsReachTheServer() {
        val (signIn, signUp) = toSignUp("13900000013", "旧昵称")
        signUp.findViewById<View>(R.id.isActor).performClick()
        settle()
        giveBack(signUp, signIn)
        val a = AppDriver.start(Intent(app, AccountManageActivity::class.java))
        assertEquals("旧昵称", a.findViewById<TextView>(R.id.tv_name).text.toString())
        a.findViewById<View>(R.id.tv_name).performClick()
        settle(300)
        a.window.decorView.findViewById<EditText>(R.id.et_float_info).setText("新昵称")
        a.window.decorView.findViewById<View>(R.id.tv_complete).performClick()
        // The save toast, and the reopened screen at the end, both check that the new nickname
        // reached the server.
        a.findViewById<TitleBar>(R.id.tb_tool).binding.tvRight.performClick()
        settle()
        assertEquals(a.getString(R.string.save_success), ShadowToast.getTextOfLatestToast())
        // WeChat binding runs to the WeChat SDK, which answers that WeChat is absent.
        a.findViewById<View>(R.id.tv_bind_wx_state).performClick()
        // follow is called for the activity the binding starts; its return value is unused.
        follow()
        assertEquals("未安装微信或者微信版本太低", ShadowToast.getTextOfLatestToast())
        val again = AppDriver.start(Intent(app, AccountManageActivity::class.java))
        assertEquals("新昵称", again.findViewById<TextView>(R.id.tv_name).text.toString())
    }

    @Test
    fun logoutAndAnExpiredTokenLeadToSignIn() {
        AppDriver.signIn("13800000004")
        val token = UserInfoManager.token
        val settings = AppDriver.start(Intent(app, SettingActivity::class.java))
        settings.findViewById<View>(R.id.tv_logoff).performClick()
        settle()
        // Logging off lands on sign-in and clears the logged-in state.
        assertTrue(follow() is SignInActivity)
        assertFalse(UserInfoManager.isLogged)
        // Restores the pre-logout token; the backend no longer honours it, so the next screen's
        // request is unauthorised.
        UserInfoManager.token = token
        AppDriver.start(Intent(app, AccountManageActivity::class.java))
        assertEquals(app.getString(R.string.token_invalid_tips), ShadowToast.getTextOfLatestToast())
        assertTrue(follow() is SignInActivity)
    }

    @Test
    fun code1067OpensIdentityVerificationUpToTheFaceCheck() {
        AppDriver.signIn("13800000003")
        // The extras open actor 106 in preview with auditing allowed; submitting gets code 1067
        // back, which opens identity verification.
        val detail = AppDriver.start(Intent(app, ActorDetailActivity::class.java)
            .putExtra("actorId", 106L).putExtra("key_is_preview", true)
            .putExtra("key_is_audit", true).putExtra("key_can_audit", true))
        detail.findViewById<View>(R.id.tv_submit).performClick()
        settle()
        val verify = follow()!!
        assertTrue(verify is IdentityVerificationActivity)
        // The Compose form: name, ID number, next.
        val fields = nodes(verify).mapNotNull { it.config.getOrNull(SemanticsActions.SetText)?.action }
        fields[0](AnnotatedString("张三"))
        fields[1](AnnotatedString("11010119950505123X"))
        tap(verify, "下一步")
        settle()
        // The face scan: agreement ticked, camera allowed; the face SDK stand-in never passes a face.
        val scan = follow()!!
        assertTrue(scan is FaceScanActivity2)
        // Camera permission is granted before the scan starts, so no permission request
        // intervenes.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The first toggleable node is the agreement tick.
        nodes(scan).first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }.config[SemanticsActions.OnClick].action!!()
        settle(300)
        tap(scan, scan.getString(R.string.start_check_face))
        settle()
        // The scan ends in the failure toast.
        assertEquals("认证失败", ShadowToast.getTextOfLatestToast())
    }
}
