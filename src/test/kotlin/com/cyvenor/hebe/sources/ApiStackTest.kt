/*
 * Builds ApiService from the same provider functions the DI modules use, fresh on every service()
 * call, and runs repositories against the backend. The tests cover a sign-in whose token later
 * calls carry, and an unauthorised answer that signs the user out and opens sign-in. They also
 * cover a list paged by last id until an empty page, and a non-zero code landing in onFailed.
 */
package com.cyvenor.hebe.sources

import com.cyvenor.hebe.AppDriver
import com.cyvenor.hebe.api.ApiService
import com.cyvenor.hebe.core.net.ApiModule
import com.cyvenor.hebe.core.net.EmptyResponse
import com.cyvenor.hebe.core.net.SuccessResponse
import com.cyvenor.hebe.core.net.parse
import com.cyvenor.hebe.di.NetModule
import com.cyvenor.hebe.ui.account.SignInActivity
import com.cyvenor.hebe.ui.main.MainActivity
import com.cyvenor.hebe.utilities.UserInfoManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** E: the repositories over the app's Retrofit and OkHttp stack, built as ApiModule and NetModule build it. */
@RunWith(RobolectricTestRunner::class)
class ApiStackTest {

    private fun service(): ApiService {
        val net = NetModule()
        val client = ApiModule.provideOkHttpClient(ApiModule.provideHttpLoggingInterceptor(), net.provideInterceptors())
        return net.provideService(ApiModule.provideRetrofit(client, ApiModule.provideMoshi(), net.provideDomain()))
    }

    @Test
    fun signInStoresTokenAndUserAndLaterCallsCarryIt() {
        assertTrue(AppDriver.signIn("13800000002") is MainActivity)
        assertEquals("13800000002", UserInfoManager.userInfo?.mobile)
        // userInfo succeeds only if this fresh stack sends the token saved by the sign-in.
        val info = runBlocking { AccountRepository(service()).userInfo(0) }
        assertTrue(info.toString(), info is SuccessResponse)
    }

    @Test
    fun unauthorisedAnswerSignsOut() {
        AppDriver.signIn("13800000002")
        // A token the backend does not know makes the next call unauthorised.
        UserInfoManager.token = "expired"
        runBlocking { AccountRepository(service()).userInfo(0) }
        assertFalse(UserInfoManager.isLogged)
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(SignInActivity::class.java.name, next.component?.className)
    }

    @Test
    fun pagedListEndsOnTheEmptyPage() {
        AppDriver.signIn("13800000002")
        val repository = CompanyRepository(service())
        val names = mutableListOf<String?>()
        // The first page is requested with lastId 0, and each later one with the id of the last
        // item received.
        var lastId = 0L
        while (true) {
            val page = runBlocking { repository.companyList(lastId) }
            // An empty page is the only way out of the loop.
            if (page is EmptyResponse) break
            val items = (page as SuccessResponse).response
            names += items.map { it.companyName }
            lastId = items.last().id
        }
        // Names keep the order of the pages, and of the items within them.
        assertEquals(listOf("山海短剧工作室", "青禾经纪", "星河影业"), names)
    }

    @Test
    fun nonZeroCodeReachesTheFailureBranch() {
        // Read only so that the backend exists before the request is made.
        AppDriver.backend
        val answer = runBlocking { AccountRepository(service()).verifySmsCode("13800000009", "000000") }
        var failure: Pair<Int?, String?>? = null
        answer.parse { onFailed { code, msg -> failure = code to msg } }
        // A null failure also fails here: its null code differs from 0, but its message counts as
        // empty.
        assertTrue(failure.toString(), failure?.first != 0 && !failure?.second.isNullOrEmpty())
    }
}
