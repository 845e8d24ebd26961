/*
 * Decodes the server's response envelope with a Moshi that has no reflection factory, so
 * BaseResponse and VerifySmsCodeResp go through their generated adapters; one case checks a full
 * success answer and a bare failure, the other that a missing token is refused.
 */
package com.cyvenor.hebe.data

import com.cyvenor.hebe.core.net.BaseResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class EnvelopeDecodeTest {

    private val adapter: JsonAdapter<BaseResponse<VerifySmsCodeResp>> = Moshi.Builder().build()
        .adapter(Types.newParameterizedType(BaseResponse::class.java, VerifySmsCodeResp::class.java))

    /**
     * Shared user JSON; its null and empty fields must decode in both tests.
     */
    private val user = """{"id":5,"mobile":"13800000000","userName":"u5","nickname":"Nick","avatar":"",
        "idCardName":null,"idCardNumber":null,"inviteCode":"","isAdmin":0,"companyId":0,"companyName":"",
        "openid":null,"unionid":null,"roleType":2}"""

    @Test
    fun signInAnswerDecodesThroughTheGeneratedAdapters() {
        // The unknown extra field is skipped, and the absent wxInfo comes out null.
        val ok = adapter.fromJson("""{"code":0,"msg":"ok","seqId":"s1","data":{"token":"t1","user":$user,"extra":1}}""")!!
        assertTrue(ok.isSuccess())
        assertEquals("s1", ok.seqId)
        assertEquals("t1", ok.data!!.token)
        assertEquals("Nick", ok.data!!.user.nickname)
        assertEquals(2, ok.data!!.user.roleType)
        assertNull(ok.data!!.wxInfo)

        // With no data and no seqId the envelope still decodes, and data is null.
        val failed = adapter.fromJson("""{"code":1067,"msg":"verify first"}""")!!
        assertFalse(failed.isSuccess())
        assertEquals("verify first", failed.msg)
        assertNull(failed.data)
    }

    @Test(expected = JsonDataException::class)
    fun answerWithoutTokenIsRejected() {
        // A missing token makes the adapter throw rather than hand back a response without one.
        adapter.fromJson("""{"code":0,"data":{"user":$user}}""")
    }
}
