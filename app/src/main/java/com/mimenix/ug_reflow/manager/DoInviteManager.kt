/*
 * Turns deep-link URIs from newly created activities into invite requests. The object is
 * registered as a lifecycle callback and reads each fresh activity's intent data. Until
 * markReady() is called it only queues that work; after that it passes the schema to handleSchema,
 * but only for activities listed in deeplinkActivities. handleSchema checks the enable_invite and
 * invite_login query flags and may defer work until runLoginTasks() is called. It then either
 * posts the schema to the invite endpoint or hands it to the login callback, keeping it for
 * awaitInviteData().
 */
package com.mimenix.ug_reflow.manager

import android.app.Activity
import android.app.Application
import android.net.Uri
import android.os.Bundle
import com.google.gson.reflect.TypeToken
import com.mimenix.ug.common.INetworkHandler
import com.mimenix.ug.common.net.UgApiResponse
import com.mimenix.ug.common.net.gson
import com.mimenix.ug_base.UGSdkAPI
import com.mimenix.ug_base.UGSdkInitConfig
import com.mimenix.ug_base.UGSdkManager
import com.mimenix.ug_reflow.impl.UGReflowManager
import com.mimenix.ug_reflow.net.InviteData
import com.mimenix.ug_reflow.util.LoggerUtils
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.json.JSONObject

/**
 * One shared instance holds the queues written by lifecycle callbacks and drained by markReady()
 * and runLoginTasks(). CopyOnWriteArrayList lets tasks be added while another call iterates over a
 * snapshot.
 */
internal object DoInviteManager : Application.ActivityLifecycleCallbacks {

    /** 是否已就绪（markReady() 之后为 true） */
    @Volatile
    private var ready = false

    /** ready 之前到达的 startup 任务，ready 后一次性执行 */
    private val pendingStartupTasks = CopyOnWriteArrayList<Runnable>()

    /** 登录状态未确定时暂存的任务，由 runLoginTasks() 执行并清空 */
    private val pendingLoginTasks = CopyOnWriteArrayList<Runnable>()

    /** 等待登录的邀请 schema，由 awaitInviteData() 取出并清空 */
    @Volatile
    var pendingSchema: String? = null
        private set

    private const val enableInviteKey = "enable_invite"
    private const val inviteLoginKey = "invite_login"
    private const val inviteLoginSchemaKey = "invite_login_schema"

    /**
     * Setting ready before draining the queue means an activity created during the drain
     * dispatches directly instead of being queued.
     */
    fun markReady() {
        ready = true
        runStartupTasks()
    }

    fun registerLifecycleCallbacks() {
        UGSdkManager.activityStackManager.registerActivityLifecycleCallback(this)
    }

    /**
     * Runs the queued dispatches in arrival order, then empties the queue.
     */
    private fun runStartupTasks() {
        pendingStartupTasks.forEach { it.run() }
        pendingStartupTasks.clear()
    }

    /** 执行因登录状态未确定而延迟的邀请任务 */
    fun runLoginTasks() {
        val tasks = pendingLoginTasks.toList()
        pendingLoginTasks.removeAll(tasks)
        tasks.forEach { it.run() }
    }

    /**
     * On a valid reply, opens data.schema through the host's openSchemaHandler with type INVITE.
     * Nothing happens if there is no app context or the returned schema is blank. Failures are
     * ignored through the empty onComplete.
     */
    fun doInvite(schema: String) {
        requestInviteFromServer(schema, onSuccess = { data ->
            val app = UGReflowManager.sdkInitConfig?.ugConfigInitData?.appContext?.app
            val inviteSchema = data.schema
            if (app != null && !inviteSchema.isNullOrBlank()) {
                UGReflowManager.sdkInitConfig?.ugConfigInitData?.openSchemaHandler?.openSchema(
                    app, inviteSchema, UGSdkInitConfig.SchemaType.INVITE.name
                )
            }
        }, onComplete = {})
    }

    /**
     * Reading pendingSchema clears it, so only the first caller after a login hand-off sends a
     * request. The result is (false, null) when no schema is stored or the reply is rejected or
     * fails, and (true, data) when status is 1.
     */
    suspend fun awaitInviteData(): Pair<Boolean, InviteData?> {
        val schema = pendingSchema
        pendingSchema = null
        if(schema == null) {
            return Pair(false, null)
        }

        return suspendCoroutine { cont ->
            requestInviteFromServer(schema, onSuccess = { data ->
                cont.resume(Pair(true, data))
            }, onComplete = {
                cont.resume(Pair(false, null))
            })
        }
    }

    /**
     * With enable_invite=1 and invite_login=1, a login state of (true, true) invites at once. A
     * state of (true, false) calls inviteNeedLoginCallback with the invite_login_schema value and
     * stores the schema. A first value of false, or a null provider, queues a retry. Exceptions
     * are swallowed by runCatching.
     */
    fun handleSchema(schema: String) {
        runCatching {
            val uri = Uri.parse(schema)
            val enable = uri.getQueryParameter(enableInviteKey) ?: ""
            // Any value other than "1", including a missing parameter, drops the schema.
            if (enable == "1") {
                val needLogin = uri.getQueryParameter(inviteLoginKey) ?: ""
                if (needLogin == "1") {
                    val loginState = UGReflowManager.sdkInitConfig?.ugConfigInitData?.accountProvider?.getLoginState()
                    val isFinal = loginState?.first == true
                    if (!isFinal) {
                        // 登录状态未确定 → 延迟到 runLoginTasks() 再处理
                        pendingLoginTasks.add(Runnable { handleSchema(schema) })
                    } else {
                        // second 为 true 时直接邀请，否则先交给登录回调
                        if (loginState?.second == true) {
                            doInvite(schema)
                        } else {
                            val loginSchema = uri.getQueryParameter(inviteLoginSchemaKey)
                            UGReflowManager.reflowInitConfig?.inviteNeedLoginCallback?.invoke(
                                loginSchema,
                                { success ->
                                    if (success) doInvite(schema)
                                })
                            // This is set even if no callback is configured, so awaitInviteData()
                            // can request the same schema later.
                            pendingSchema = schema
                        }
                    }
                } else {
                    // When invite_login is absent or not "1", the invite is sent without checking
                    // login state.
                    doInvite(schema)
                }
            }
        }
    }

    /** 仅当 deeplinkActivities 包含该 Activity 名时处理 schema；列表为 null 或不包含时丢弃。 */
    private fun dispatchForActivity(activityName: String, schema: String) {
        val deeplinkActivities = UGReflowManager.reflowInitConfig?.deeplinkActivities ?: return
        if (activityName in deeplinkActivities) {
            handleSchema(schema)
        }
    }

    // ---- ActivityLifecycleCallbacks ------------------------------------
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // 重建的 Activity 已处理过同一 intent，不再重复处理
        if (savedInstanceState != null) return
        // 从 intent 中提取 schema
        val schemaUri = activity.intent.data
        // Only the intent's data URI is read; extras are not consulted.
        val schema = schemaUri?.toString()
        if (schema.isNullOrBlank()) return
        // This is the fully qualified class name, so deeplinkActivities entries must use the same
        // form to match.
        val activityName = activity.javaClass.name
        if (!ready) {
            // The activity name and schema are captured now, so the queued task does not depend on
            // the activity still existing.
            pendingStartupTasks.add(Runnable { dispatchForActivity(activityName, schema) })
        } else {
            dispatchForActivity(activityName, schema)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        // dispatch 已在 onActivityCreated 完成，此处无需处理
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    // ---- Unused lifecycle callbacks ------------------------------------
    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityPaused(activity: Activity) {
    }


    /**
     * Posts invite_source 1 and the raw schema. onSuccess runs only when errNo is 0, data is
     * non-null and status is 1. A rejected reply gives onComplete(true); a transport error gives
     * onComplete(false).
     */
    private fun requestInviteFromServer(schema: String,
                                        onSuccess: (InviteData) -> Unit,
                                        onComplete: (Boolean) -> Unit,
    ) {
        UGSdkAPI.networkHandle.request(INetworkHandler.METHOD.POST, "/luckycat/cn/jianying/campaign/v1/invite_fission/invite",
            JSONObject().apply {
                // put can throw JSONException; runCatching keeps whatever was added instead of
                // failing the request.
                runCatching {
                    put("invite_source", 1)
                    put("invite_schema", schema)
                }
            },
            { requestParam, response ->
                LoggerUtils.logDebug("doInviteFromServer success")
                val apiResponse = runCatching {
                    val json = response.toString()
                    runCatching {
                        // A runtime parameterized type makes gson build an InviteData inside the
                        // data field rather than a generic map.
                        gson.fromJson<Any>(
                            json,
                            TypeToken.getParameterized(
                                UgApiResponse::class.java,
                                InviteData::class.java
                            ).type
                        ) as UgApiResponse<InviteData>
                    }.recoverCatching {
                        // 按 UgApiResponse<InviteData> 解析失败时，改为直接按 InviteData 解析
                        UgApiResponse<InviteData>(data = gson.fromJson(json, InviteData::class.java))
                    }.getOrDefault(UgApiResponse<InviteData>())
                }.getOrNull() ?: return@request

                val data = apiResponse.data
                // For example, errNo 0 with status 2 calls onComplete(true). If both parses fail,
                // the default-constructed response is judged by this same check.
                if(apiResponse.errNo != 0 || data == null || data.status != 1) {
                    onComplete(true)
                } else {
                    onSuccess(data)
                }
            }, { requestParam, error, errMsg ->
                LoggerUtils.logError("doInviteFromServer error $error $errMsg", error)
                // Both callers here ignore this flag.
                onComplete(false)
            }
        )
    }


}
