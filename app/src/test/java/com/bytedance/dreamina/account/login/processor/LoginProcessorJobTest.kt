package com.bytedance.dreamina.account.login.processor

import androidx.fragment.app.FragmentActivity
import com.bytedance.dreamina.account.LoginMethodType
import com.bytedance.dreamina.account.LoginResultStatus
import com.bytedance.dreamina.account.ReportTraceInfo
import com.bytedance.dreamina.account.login.provider.AuthorizeResult
import com.bytedance.dreamina.account.login.provider.LoginProcessResult
import com.bytedance.dreamina.account.login.resulthandler.DefaultLoginResultHandler
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginProcessorJobTest {
    private val trace = ReportTraceInfo("test", "click", "full")

    // One test: the host application can be started once per JVM.
    @Test
    fun failedPreCheckStopsTheChainAndOnlyTheRightCodesCountAsCancel() = runBlocking {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.finish()
        val preCheck = LoginProcessor.startLogin(activity, LoginMethodType.DOUYIN, trace, null)
        assertEquals(LoginResultStatus.Fail, preCheck.status)
        assertEquals(2771456, preCheck.errCode)
        assertEquals("activity is finishing", preCheck.errMsg)

        // Douyin: -2 is the user cancelling; Google never cancels; Lark cancels (-3) only at authorize.
        val douyin = DefaultLoginResultHandler(activity, LoginMethodType.DOUYIN)
        assertEquals(LoginResultStatus.Cancel, douyin.handleLoginResult(AuthorizeResult(false, -2), trace).status)
        val google = DefaultLoginResultHandler(activity, LoginMethodType.GOOGLE)
        assertEquals(LoginResultStatus.Fail, google.handleLoginResult(AuthorizeResult(false, -2), trace).status)
        val lark = DefaultLoginResultHandler(activity, LoginMethodType.LARK)
        assertEquals(LoginResultStatus.Cancel, lark.handleLoginResult(AuthorizeResult(false, -3), trace).status)
        assertEquals(LoginResultStatus.Fail, lark.handleLoginResult(LoginProcessResult(false, -3), trace).status)
    }
}
