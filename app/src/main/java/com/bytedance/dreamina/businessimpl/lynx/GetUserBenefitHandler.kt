/*
 * Answers the Lynx bridge method "commerce.userBenefit" by looking up one user benefit that
 * matches a resource type, resource id and benefit type, and returning it as a JSON object. The
 * resource type string is checked against ResourceType first. Then either a fresh fetch runs in a
 * coroutine whose asset list is filtered, or findBenefit runs directly on the calling thread. Both
 * paths serialize the match through the shared JSON instance and report "request fail" when
 * nothing matches or "json error" when serialization throws.
 */
package com.bytedance.dreamina.businessimpl.lynx

import androidx.fragment.app.FragmentActivity
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.businessapi.BusinessApi
import com.bytedance.dreamina.utils.json.getJsonInstance
import com.bytedance.dreamina.utils.lynx.LynxJsbHandler
import com.lemon.lv.clipmonetize.exception.getExceptionHandler
import com.lemon.lv.clipmonetize.wrapper.BenefitResource
import com.lemon.lv.clipmonetize.wrapper.ResourceType
import com.lm.components.lynx.bridge.LynxBridgeManager
import com.lm.components.lynx.bridge.method.BaseMethod
import com.lm.components.lynx.bridge.method.CallContext
import com.zenlafen.react.bridge.Callback
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.serializer
import org.json.JSONObject
import java.lang.ref.WeakReference

/**
 * Acting as its own CoroutineScope lets launch in doHandle run on the context defined at the
 * bottom of the class.
 */
class GetUserBenefitHandler : LynxJsbHandler(), CoroutineScope {

    companion object {}

    override fun getMethodName(): String = "commerce.userBenefit"

    override fun doHandle(
        activityRef: WeakReference<FragmentActivity>,
        params: JSONObject,
        callContext: CallContext,
        callback: Callback
    ) {
        // A missing "fetch" key means false, which selects the direct findBenefit path.
        val needFetch = params.optBoolean("fetch", false)

        // With optString, absent keys become empty strings rather than null.
        val resourceType = params.optString("resource_type")

        val resourceId = params.optString("resource_id")

        val benefitType = params.optString("benefit_type")

        // A value matching no type's label or name leaves type null, and it is reported as
        // "illegal param" before any lookup.
        val type = ResourceType.entries.firstOrNull { it.label == resourceType || it.name == resourceType }

        if (type == null) {
            BaseMethod.callbackFail(callback, 0, "illegal param")
            return
        }

        if (needFetch) {

            launch {
                val response = businessApi.fetchUserBenefit(
                    source = "GetUserBenefitHandler",
                    scene = "lynx_fetch"
                )

                if (response != null) {
                    // The match compares the raw resourceType string, not the resolved enum. A
                    // param given by enum name therefore matches only assets whose resourceType
                    // holds that same string. find returns the first match only.
                    val res = response.assetList.find {
                        it.resourceType == resourceType &&
                            it.resourceId == resourceId &&
                            it.benefitType == benefitType
                    }

                    // Both outcomes switch to the main dispatcher before invoking the callback.
                    withContext(Dispatchers.Main) {
                        if (res == null) {
                            LynxBridgeManager.callbackFail(callback, 0, "request fail")
                        } else {
                            // Catches failures either from encoding the match or from parsing the
                            // encoded text, and maps them to "json error".
                            kotlin.runCatching<JSONObject> {
                                getJsonInstance().run {
                                    JSONObject(
                                        encodeToString(
                                            serializersModule.serializer(), res
                                        )
                                    )
                                }
                            }.onSuccess {
                                LynxBridgeManager.callbackSuccess(callback, it)

                            }.onFailure {
                                LynxBridgeManager.callbackFail(callback, 0, "json error")
                            }
                        }
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        LynxBridgeManager.callbackFail(callback, 0, "request fail")
                    }
                }
            }

        } else {

            // This path uses the resolved enum and runs on whatever thread called doHandle.
            val res = businessApi.findBenefit(
                "GetUserBenefitHandler",
                BenefitResource(type, resourceId, benefitType)
            )

            if (res == null) {
                LynxBridgeManager.callbackFail(callback, 0, "request fail")
            } else {
                kotlin.runCatching<JSONObject> {
                    getJsonInstance().run {
                        JSONObject(
                            encodeToString(serializersModule.serializer(), res)
                        )
                    }
                }.onSuccess {
                    LynxBridgeManager.callbackSuccess(callback, it)

                }.onFailure {
                    LynxBridgeManager.callbackFail(callback, 0, "json error")
                }
            }
        }

    }

    /**
     * Resolved from Broker on first access by taking the first registered BusinessApi.
     */
    val businessApi: BusinessApi by lazy {
        Broker.get().with(BusinessApi::class.java).first() as BusinessApi
    }

    /**
     * Uncaught exceptions in the launched block go to this handler, so no callback is sent for
     * them.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default + getExceptionHandler()
}
