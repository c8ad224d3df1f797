/*
 * Runs a push-based verification flow and returns one VerifyResult to the caller of startVerify.
 * doPushVerify sends a push through PushVerifyApi and shows or updates a dialog from the host. It
 * then runs a countdown while polling checkPush until the face-verified status arrives or the
 * expire time passes. Every result goes through resultChannel, which is closed after its first
 * send, so startVerify gets the first of success or cancel. Dialog changes run on the main
 * dispatcher, and updateDialog does nothing until showDialog has set currentDialog. The
 * companion's parseParams builds a string map from an error code and a response, or returns null.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.cert.push

import com.bytedance.sdk.account.api.call.BaseApiResponse
import com.ss.android.ugc.aweme.account.saas.api.base.depend.ICertDepend
import com.ss.android.ugc.aweme.account.saas.api.base.depend.PushVerifyDialogManager
import com.ss.android.ugc.aweme.account.saas.api.base.depend.PushVerifyDialogManager.Dialog
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.DIContainer
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.IAccountComponentProvider
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.IHostDependCollection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.channels.Channel

class PushVerifyManager(
    override var dIContainer: DIContainer? = null,
    val userName: String,
    val avatarUrl: String,
    certParams: Map<String, String>
) : IAccountComponentProvider {
    // Looked up from the DI container's api cache on every access
    private val hostDepends: IHostDependCollection?
        get() = dIContainer?.apiCache?.get(IHostDependCollection::class.java) as? IHostDependCollection

    /**
     * Resolved again on each access, so it is null whenever the container, the cache entry or the
     * cert depend is missing; dialog calls are then skipped through the safe calls.
     */
    private val dialogMgr: PushVerifyDialogManager?
        get() = hostDepends?.certDepend?.pushVerifyDialogMgr

    /**
     * Read once during construction, unlike the getters above, so a container set later does not
     * change it; it only supplies the polling interval.
     */
    private val certDepend: ICertDepend? = hostDepends?.certDepend
    /**
     * The last dialog shown or derived; only read and written inside main-dispatcher blocks.
     */
    private var currentDialog: PushVerifyDialogManager.Dialog? = null
    /**
     * Handle of the running attempt, so a retry can cancel the one before it.
     */
    private var verifyJob: Job? = null
    /**
     * After cancel() or the finally block in startVerify cancels this scope, later launches in it
     * start no work.
     */
    private val coroutineScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * A mutable copy, so an auth_ticket returned by one send is sent again with the next send on
     * retry.
     */
    private val certParams = certParams.toMutableMap()

    class VerifyResult(
        val isSuccess: Boolean, val data: Map<String, String>? = null
    )

    /**
     * Unlimited capacity means send never suspends; with the close after the first send, the
     * receiver sees at most one result.
     */
    private val resultChannel: Channel<VerifyResult> = Channel(Channel.UNLIMITED)

    private val pushAuthService = object : PushVerifyDialogManager.PushVerifyService {
        override fun retry() {
            // Retry runs in user mode: it updates the existing dialog instead of showing a new
            // one.
            doPushVerify(true)
        }

        override fun cancel() {
            this@PushVerifyManager.cancel()
        }
    }

    /**
     * Reports a failed result, then cancels the scope, which stops any running attempt, its
     * countdown and its polling.
     */
    fun cancel() {
        notifyResultOnlyOnce(VerifyResult(false))
        coroutineScope.cancel()
    }

    /**
     * Each range is a pair of character indexes into the text that the dialog highlights.
     */
    private fun createRetryInfo(): PushVerifyDialogManager.Dialog.HighlightString {
        val text = "请点击 发送验证信息 后，打开「抖音APP」或点击推送通知确认登录"
        return PushVerifyDialogManager.Dialog.HighlightString(
            text, arrayListOf(4..10, 15..22)
        )
    }

    suspend fun dismissDialog() = withContext(Dispatchers.Main) {
        dialogMgr?.dismissDialog()
    }

    private fun doPushVerify(isFromUser: Boolean = false) {
        // Cancelling first keeps only one attempt polling and updating the dialog at a time.
        verifyJob?.cancel()

        verifyJob = coroutineScope.launch {
            runCatching {
                if (isFromUser) {
                    updateDialog(PushVerifyDialogManager.VerifyStatus.Pushing) {
                        it.copy(type = 1)
                    }
                }

                val checkRet =
                    PushVerifyApi.sendPush(certParams)
                // A null response counts as not successful.
                val isSuccess = checkRet?.c == true
                val token = checkRet?.A?.optString("token") ?: ""
                val authTicket = checkRet?.A?.optString("auth_ticket")
                if (authTicket.isNullOrEmpty().not()) {
                    certParams["auth_ticket"] = authTicket ?: ""
                }

                val deviceNames = arrayListOf<String>()
                checkRet?.A?.optJSONArray("device_names")?.let { jsonArray ->
                    for (i in 0 until jsonArray.length()) {
                        deviceNames.add(jsonArray.optString(i))
                    }
                }
                // Read as seconds, because the countdown and the polling multiply it by 1000; a
                // missing value gives 0, so withTimeout ends polling at once and the attempt
                // fails.
                val countDown = checkRet?.A?.optLong("expire_time") ?: 0L


                // A failed call, an empty token or an empty device list all end the attempt with a
                // retry dialog and no result.
                if (isSuccess.not() || token.isEmpty()
                    || deviceNames.isEmpty()
                ) {
                    // The first attempt has no dialog yet, so it must show one; a user retry only
                    // updates the dialog already on screen.
                    if (isFromUser) {
                        updateDialog(
                            PushVerifyDialogManager.VerifyStatus.Fail()
                        ) {
                            it.copy(info = createRetryInfo(), text = "发送验证信息", type = 0)
                        }
                    } else {
                        showDialog(
                            PushVerifyDialogManager.VerifyStatus.Fail(), Dialog(
                                "使用手机打开「抖音APP」完成验证", avatarUrl, userName, createRetryInfo(),
                                "发送验证信息", 0
                            )
                        )
                    }
                    // No result is sent here, so startVerify keeps waiting until a later success
                    // or a cancel.
                    return@runCatching
                } else {
                    if (isFromUser.not()) {
                        showDialog(
                            PushVerifyDialogManager.VerifyStatus.Verifying, Dialog(
                                "使用手机打开「抖音APP」完成验证", avatarUrl, userName, createVerifyInfo(
                                    deviceNames
                                ), "发送验证信息", 1
                            )
                        )
                    } else {
                        updateDialog(
                            PushVerifyDialogManager.VerifyStatus.Verifying
                        ) {
                            it.copy(info = createVerifyInfo(deviceNames), text = "发送验证信息", type = 1)
                        }
                    }
                }

                // Launched as a child of this attempt on the main dispatcher, so cancelling the
                // attempt also stops the countdown.
                val job = launch(Dispatchers.Main) {
                    countDown(countDown)
                }
                // Suspends until verified, or until the timeout or an error yields null.
                val isVerified = pollingVerifyResult(
                    token,
                    countDown
                )
                job.cancel()

                // Both null and false land here and offer a retry.
                if (isVerified != true) {
                    updateDialog(
                        PushVerifyDialogManager.VerifyStatus.Fail()
                    ) {
                        it.copy(info = createRetryInfo(), text = "发送验证信息", type = 0)
                    }
                    return@runCatching
                }
                // verified successfully
                updateDialog(
                    PushVerifyDialogManager.VerifyStatus.Success
                )
                // The dialog is dismissed before the result is sent, so the caller resumes after
                // it is gone.
                dismissDialog()
                val data = mutableMapOf<String, String>().apply {
                    if (authTicket.isNullOrEmpty().not()) {
                        this["auth_ticket"] = authTicket ?: ""
                    }
                }
                // The data carries only the auth_ticket from this attempt's send, and only when it
                // is not empty.
                notifyResultOnlyOnce(
                    VerifyResult(
                        isSuccess = true, data = (data)
                    )
                )
            }.onFailure {
                // Any exception thrown by the send, the parsing or the dialog calls in this
                // attempt shows the retry dialog instead of a result.
                updateDialog(
                    PushVerifyDialogManager.VerifyStatus.Fail()
                ) {
                    it.copy(info = createRetryInfo(), text = "发送验证信息", type = 0)
                }
            }
        }
    }

    private fun notifyResultOnlyOnce(result: VerifyResult) {
        // GlobalScope keeps the send running after coroutineScope is cancelled, as happens in
        // cancel(); any later call sees the channel closed and sends nothing.
        GlobalScope.launch {
            if (!resultChannel.isClosedForSend) {
                resultChannel.send(result)
                resultChannel.close()
            }
        }
    }

    private fun createVerifyInfo(deviceNames: List<String>): PushVerifyDialogManager.Dialog.HighlightString {
        val dev = deviceNames.joinToString("、")
        // Device names are joined with "、"; two names of two characters each give dev five
        // characters.
        val text = "为保护你的账号安全，" + "本次登录需使用你的 ${dev} " + "打开「抖音APP」，" + "完成刷脸验证"

        // The first range is counted back from the end of the text; the second starts at index 20
        // and covers dev.length + 1 indexes, so the five-character dev above gives 20..25.
        return PushVerifyDialogManager.Dialog.HighlightString(
            text, arrayListOf(
                text.length - 14..text.length - 7, 20..20 + dev.length
            )
        )
    }

    /**
     * Starts the first attempt in non-user mode, then suspends for the single result; the finally
     * block cancels the scope even when the caller itself is cancelled.
     */
    suspend fun startVerify(): VerifyResult {
        doPushVerify(false)
        return try {
            resultChannel.receive()
        } finally {
            coroutineScope.cancel()
        }
    }

    /**
     * Each tick relabels the dialog with the time left; with 125 seconds left, minute is 2 and
     * second is 5, so both parts are shown.
     */
    private suspend fun countDown(expireTime: Long) =
        withTimeout(expireTime * 1000) {
            var currentRemainingTime = expireTime
            val startTime = System.currentTimeMillis()
            while (true) {
                val minute = currentRemainingTime / 60
                val second = currentRemainingTime % 60
                val str = (if (minute > 0) "${minute}分${second}秒" else "${second}秒")
                if (minute <= 0 && second <= 0) {
                    updateDialog(PushVerifyDialogManager.VerifyStatus.Verifying) { it.copy(text = "发送验证信息", type = 0) }
                } else {
                    updateDialog(PushVerifyDialogManager.VerifyStatus.Verifying) { it.copy(text = "请在手机端验证 （$str）", type = 2) }
                }
                delay(1000)
                val now = System.currentTimeMillis()
                val cost = (now - startTime) / 1000
                // The time left comes from the wall clock, not from counting ticks, so time spent
                // beyond each delay is not lost.
                currentRemainingTime = expireTime - cost
                if (currentRemainingTime <= 0) break
            }
        }

    private suspend fun showDialog(status: PushVerifyDialogManager.VerifyStatus, dialog: Dialog) =
        withContext(Dispatchers.Main) {
            // Storing the dialog lets updateDialog derive later states from it through copy.
            currentDialog = dialog
            dialogMgr?.showDialog(status, dialog, pushAuthService)
        }

    private suspend fun updateDialog(
        status: PushVerifyDialogManager.VerifyStatus, dialogFun: (Dialog) -> Dialog = { it }
    ): Unit = withContext(Dispatchers.Main) {
        // Before showDialog has run, currentDialog is null and the status change is dropped.
        currentDialog?.let {
            currentDialog = dialogFun.invoke(it)
            dialogMgr?.updateDialog(status, currentDialog!!)
        }
    }

    private suspend fun pollingVerifyResult(token: String, expireTime: Long) =
        kotlin.runCatching {
            withTimeout(expireTime * 1000) {
                // Falls back to 1000 ms between checks when no cert depend is available.
                val pollingIntervalMills = certDepend?.pollingIntervalMills ?: 1000
                var checkRet = PushVerifyApi.checkPush(token)
                // Keeps polling until c is true and status is "face_verified"; a null response
                // just leads to another check.
                while (checkRet?.c != true || checkRet.A?.optString("status") != "face_verified") {
                    delay(pollingIntervalMills)
                    checkRet = PushVerifyApi.checkPush(token)
                }
                return@withTimeout true

            }
        }.getOrNull()

    companion object {
        private val PUSH_FACE_VERIFY_WAYS = listOf(
            "push_mobile_auth_face_verify", "push_face_verify"
        )

        fun parseParams(
            error: Int, response: BaseApiResponse?, certDepend: ICertDepend?
        ): Map<String, String>? {
            // Returns null when the host provides no push verify dialog manager, since the flow
            // cannot show its dialog without one.
            certDepend?.pushVerifyDialogMgr ?: return null
            return runCatching {
                val data = response?.m?.optJSONObject("data")
                when (error) {
                    //推脸验证
                    2046 -> {
                        // A missing verify_ways array makes the whole call return null.
                        val verifyWays = data?.optJSONArray("verify_ways") ?: return null
                        var verifyWay: Map<String, String>? = null
                        for (i in 0 until verifyWays.length()) {
                            // A non-object entry makes getJSONObject throw, and runCatching then
                            // turns the whole result into null.
                            val verifyWayObject = verifyWays.getJSONObject(i)
                            if (PUSH_FACE_VERIFY_WAYS.contains(
                                    verifyWayObject.optString("verify_way")
                                )
                            ) {
                                // Copies every key of the first matching entry as a string; if no
                                // entry matches, the result stays null.
                                verifyWay = mutableMapOf<String, String>().apply {
                                    for (key in verifyWayObject.keys()) {
                                        this[key] = verifyWayObject.optString(key)
                                    }
                                }
                                break
                            }
                        }
                        verifyWay
                    }
                    //刷脸验证
                    2124 -> {
                        // Missing fields become empty strings, so every key here is always
                        // present.
                        mutableMapOf<String, String>().apply {
                            this["verify_way"] = "push_face_check"
                            this["auth_flow"] = data?.optString("flow") ?: ""
                            this["auth_ticket"] = data?.optString("auth_ticket") ?: ""
                            this["auth_scene"] = data?.optString("scene") ?: ""
                            this["sec_uid"] = data?.optString("sec_uid") ?: ""
                        }
                    }
                    else -> {
                        // Any other error code yields no parameters.
                        null
                    }
                }
            }.getOrNull()
        }
    }
}
