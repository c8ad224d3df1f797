/*
 * Connects the commerce benefit-resource manager to the app and to Lynx pages. Each change to
 * benefit keys is posted to a LiveData and sent to Lynx as an event. After init, logins, Lynx
 * purchase or subscription events, and returns to the foreground each start a full refresh. These
 * refreshes run on an IO scope with a SupervisorJob, so one failed refresh does not cancel the
 * others. getPresentation and getPresentationsByKey read the manager directly and do not depend on
 * init.
 */
package com.bytedance.dreamina.businessimpl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.AccountUpdateListener
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.utils.lynx.LynxEventData
import com.bytedance.dreamina.utils.lynx.MultiLynxEventFlow
import com.lemon.clipmonetize.Commerce
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.utils.BusinessMarkUtil
import com.lemon.lv.clipmonetize.benefit_resource.BenefitRefreshReason
import com.lemon.lv.clipmonetize.benefit_resource.BenefitResourceKey
import com.lemon.lv.clipmonetize.benefit_resource.BenefitResourceListener
import com.lemon.lv.clipmonetize.benefit_resource.BenefitResourcePresentation
import com.lemon.lv.clipmonetize.benefit_resource.BenefitResourceRefreshResult
import com.lemon.lv.clipmonetize.wrapper.BusinessManager
import com.lm.components.lynx.bridge.LynxBridgeManager
import com.lm.components.lynx.msgcenter.LynxMsgCenter
import com.mimenix.infrastructure.util.LifecycleManager
import com.mimenix.log.BLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.CancellationException

class BenefitResourcePlatformAdapter {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val accountService by lazy {
        // Resolved on first access, which happens inside init.
        Broker.get().with(IAccountService::class.java).first() as IAccountService
    }

    private val _benefitResources = MutableLiveData<List<BenefitResourceKey>>()
    val benefitResources: LiveData<List<BenefitResourceKey>>
        get() = _benefitResources

    @Volatile
    private var started = false

    private val listener = object : BenefitResourceListener {
        override fun onKeysChanged(changedKeys: List<BenefitResourceKey>) {
            // postValue allows the callback to run off the main thread; if several posts land
            // before dispatch, observers see only the last list. The value holds only the changed
            // keys, not every key.
            _benefitResources.postValue(changedKeys)

            val data = JSONObject()
            val changedKeysArray = JSONArray()
            changedKeys.forEach {
                changedKeysArray.put(it.toJson())
            }
            // The payload has the form
            // {"changed_keys":[{"resource_type":..,"resource_id":..,"benefit_type":..}]}, using
            // the fields from toJson.
            data.put("changed_keys", changedKeysArray)
            // Notify Lynx pages about the changed benefit resources
            LynxMsgCenter.sendEvent(
                "commerceBenefitResourceChanged",
                "",
                LynxBridgeManager.wrapNativeResponse(data)
            ) {}
        }
    }

    private val accountListener = object : AccountUpdateListener {
        override fun onLoginStatusUpdate(ucEnterFrom: String) {
            // A coroutine is launched because this callback cannot suspend. The ucEnterFrom value
            // is ignored, so every login status update triggers a refresh.
            scope.launch {
                refreshSafely(BenefitRefreshReason.USER_CHANGED)
            }
        }
    }

    /**
     * Emits when a Lynx page sends either of these named events.
     */
    private val lynxEventFlow = MultiLynxEventFlow(
        listOf(
            "goodsPurchaseSuccess",
            "vipSubscribeSuccess"
        )
    )

    private val lynxEventCollector = object : FlowCollector<LynxEventData> {
        override suspend fun emit(value: LynxEventData) {
            // The event value is ignored, so either event name leads to the same PURCHASED
            // refresh.
            refreshSafely(BenefitRefreshReason.PURCHASED)
        }
    }

    fun init() {
        if (started) return
        started = true

        BusinessManager.instance.benefitResourceManager.addListener(listener)
        accountService.addAccountUpdateListener(accountListener)
        // Collection runs in scope, so it lasts as long as the adapter's scope.
        lynxEventFlow.collect(scope, lynxEventCollector)
        // Refresh whenever the app comes back to the foreground
        LifecycleManager.foregroundSubject.subscribe { foreground ->
            if (foreground) {
                scope.launch {
                    refreshSafely(BenefitRefreshReason.FOREGROUND)
                }
            }
        }
    }

    fun getPresentation(key: BenefitResourceKey): BenefitResourcePresentation? {
        return BusinessManager.instance.benefitResourceManager.getPresentation(key)
    }

    private fun BenefitResourceKey.toJson(): JSONObject {
        return JSONObject()
            .put("resource_type", resourceType)
            .put("resource_id", resourceId)
            .put("benefit_type", benefitType)
    }

    fun getPresentationsByKey(keys: List<BenefitResourceKey>): Map<BenefitResourceKey, BenefitResourcePresentation> {
        // Keys without a presentation are dropped, and the map is keyed by each presentation's own
        // key. For example, keys [A, B] where only B has a presentation give {B: presB}.
        return keys.mapNotNull { getPresentation(it) }.associateBy { it.key }
    }

    suspend fun fetchRefreshResult(reason: BenefitRefreshReason): BenefitResourceRefreshResult {
        return BusinessManager.instance.benefitResourceManager.refreshAll(reason)
    }

    // Refreshes and logs failures; cancellation is still propagated
    suspend fun refreshSafely(reason: BenefitRefreshReason) {
        try {
            // The refresh result is discarded, since this call is made only to trigger the
            // refresh.
            fetchRefreshResult(reason)
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the coroutine is still cancelled; every other failure is
            // only logged.
            if (throwable is CancellationException) throw throwable
            BLog.e(
                TAG,
                "benefit_resource refresh failed, reason=$reason",
                throwable
            )
        }
    }

    private companion object {
        private const val TAG = "BenefitResourceAdapter"
    }
}
