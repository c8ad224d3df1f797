/*
 * Provides the "creation" main tab, whose page is a fragment built by the HomepageApi service
 * found through Broker. Each fragment creation builds a HomepageLaunchContext whose rawParams hold
 * the tab key and, when one is pending, a registration-success source with its session id. The
 * pending source comes from a debug preference or from release preferences, and it is cleared when
 * read, so only one launch carries it. The first successful creation ends cold-start reporting.
 * openCreationRoute separately checks its guards, turns a JSON route payload into a string map and
 * submits it to HomepageApi.
 */
package com.ralmedor.main.creation

import android.content.Context
import android.os.SystemClock
import androidx.fragment.app.FragmentActivity
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.mainapi.model.ITabView
import com.bytedance.dreamina.mainapi.model.MainTab
import com.bytedance.dreamina.ui.delegate.fragment.DelegateFragment
import com.bytedance.dreamina.utils.storage.sp.DebugSP
import com.bytedance.dreamina.utils.storage.sp.ReleaseSP
import com.bytedance.pippit.homepageapi.HomepageApi
import com.bytedance.pippit.homepageapi.model.HomepageCreationPayload
import com.bytedance.pippit.homepageapi.model.HomepageCreationPayloadResult
import com.bytedance.pippit.homepageapi.model.HomepageLaunchArgs
import com.bytedance.pippit.homepageapi.model.HomepageLaunchContext
import com.bytedance.pippit.homepageapi.model.HomepageLaunchSource
import com.mimenix.core.context.getHostEnv
import com.mimenix.log.BLog
import org.json.JSONObject

object CreationTab : MainTab("creation") {

    private const val TAG = "CreationTab"
    private const val LOAD_TAG = "PippitHomepagePerf"

    // Set once the first homepage fragment was created; later launches are not cold starts.
    private var registrationSuccessShown: Boolean = false

    override fun createTabView(context: Context): ITabView {
        return CommonTabView(key, themeMode, layoutResId, context)
    }

    override val layoutResId: Int
        get() = com.bytedance.dreamina.mainapi.R.layout.tab_view

    override fun createFragment(activity: FragmentActivity): DelegateFragment {
        val startTime = SystemClock.elapsedRealtime()
        // checkNotNull throws IllegalStateException with this message when no HomepageApi is
        // registered, so the tab has no fallback fragment.
        val homepageApi = checkNotNull(Broker.get().with(HomepageApi::class.java).firstOrNull()) {
            "HomepageApi is required after native homepage full rollout"
        }
        // Cold start stays true until a creation succeeds. The registration source is always
        // requested here, so any creation may consume a pending session.
        val launchContext = buildLaunchContext(
            isColdStart = !registrationSuccessShown,
            includeRegistrationSuccessSource = true
        )
        BLog.info(TAG, "create native homepage fragment, activity=${activity.javaClass.simpleName}")
        // Failures are logged with their cost and then rethrown by getOrThrow, so the caller still
        // sees the exception. The cold flag is set only on success, so after a failed attempt the
        // next one is still reported as cold.
        return runCatching {
            homepageApi.createFragment(HomepageLaunchArgs(launchContext)).also {
                registrationSuccessShown = true
            }
        }.onFailure {
            BLog.e(TAG, "create native homepage fragment failed", it)
            BLog.info(LOAD_TAG, "creationTab create native failed cost=${SystemClock.elapsedRealtime() - startTime}ms")
        }.onSuccess {
            BLog.info(LOAD_TAG, "creationTab create native success cold=${launchContext.isColdStart} cost=${SystemClock.elapsedRealtime() - startTime}ms")
        }.getOrThrow()
    }

    private fun buildLaunchContext(isColdStart: Boolean, includeRegistrationSuccessSource: Boolean): HomepageLaunchContext {
        // Example: with a pending id "abc", the payload is tab_key=creation,
        // source=native_homepage_registration_success and onboarding_session_id=abc. Without one,
        // only tab_key is sent.
        val pendingSessionId = if (includeRegistrationSuccessSource) resolveRegistrationSource() else null
        val payload = buildMap {
            put("tab_key", key)
            if (pendingSessionId != null) {
                put("source", "native_homepage_registration_success")
                put("onboarding_session_id", pendingSessionId)
            }
        }
        return HomepageLaunchContext(
            source = HomepageLaunchSource.MAIN_TAB,
            isColdStart = isColdStart,
            rawParams = payload
        )
    }

    private fun resolveRegistrationSource(): String? {
        // The debug override is checked first, and the elvis operator reads the release
        // preferences only when it yields null, so a simulated source leaves a real pending one
        // stored.
        return consumeDebugRegistrationSource()
            ?: consumePendingRegistrationSource()
    }

    private fun consumeDebugRegistrationSource(): String? {
        // This works only in debug builds. The flag is reset before returning, so each time it is
        // switched on it simulates exactly one launch.
        if (getHostEnv().appContext.isDebug && DebugSP.homepageForceRegistrationSuccessSourceOnce.getValue()) {
            DebugSP.homepageForceRegistrationSuccessSourceOnce.setValue(false)
            BLog.info(TAG, "simulate native homepage registration success source for verification")
            return "debug_registration_${System.currentTimeMillis()}"
        }
        return null
    }

    private fun consumePendingRegistrationSource(): String? {
        if (!ReleaseSP.homepagePendingRegistrationPreferenceOnboarding.getValue()) {
            return null
        }

        // A blank stored id is replaced by a timestamp-based one, so a pending flag always
        // produces a usable session id.
        val sessionId = ReleaseSP.homepagePendingRegistrationSessionId.getValue().ifBlank {
            "registration_${System.currentTimeMillis()}"
        }
        val homepageApi = Broker.get().with(HomepageApi::class.java).firstOrNull()
        val isRuntimeAllowed = homepageApi != null && homepageApi.isAllowed(sessionId)
        // When the runtime accepts the session, this returns null without clearing either
        // preference, so the pending state stays stored.
        if (isRuntimeAllowed) {
            BLog.info(
                TAG,
                "skip native homepage pending registration source because runtime is handling it"
            )
            return null
        }

        // Both preferences are cleared before the id is returned, which makes the source one-shot.
        ReleaseSP.homepagePendingRegistrationPreferenceOnboarding.setValue(false)
        ReleaseSP.homepagePendingRegistrationSessionId.setValue("")
        BLog.info(TAG, "consume pending registration success source for native homepage")
        return sessionId
    }

    /**
     * The activity argument is dropped. The other values go to the overload that takes no
     * activity.
     */
    fun onTabClick(activity: FragmentActivity?, isRefresh: Boolean, hotAppTemplateId: String?, billboardSource: String?, carouselHit: Boolean) =
        onTabClick(isRefresh, hotAppTemplateId, billboardSource, carouselHit)

    fun openCreationRoute(
        activity: FragmentActivity?,
        isRouteRegistered: Boolean,
        payloadJson: String?,
        source: String?,
        isRouteSourceValid: Boolean
    ) {
        // The first three guards return silently. Only a missing activity or a missing HomepageApi
        // is logged.
        if (!isRouteRegistered) {
            return
        }

        if (!isRouteSourceValid) {
            return
        }

        if (payloadJson.isNullOrBlank()) {
            return
        }

        val hostActivity = activity
        if (hostActivity == null) {
            BLog.e(TAG, "creation tab route ignored because host activity is missing")
            return
        }

        // A parse failure has already been logged inside parseRouteData.
        val payload = parseRouteData(payloadJson) ?: return
        val homepageApi = Broker.get().with(HomepageApi::class.java).firstOrNull()
        if (homepageApi == null) {
            BLog.e(TAG, "creation tab route failed because HomepageApi is missing")
            return
        }
        val result = homepageApi.submitCreation(hostActivity, HomepageCreationPayload(payload))
        // Only FAILED is logged as an error. Keys are sorted so log lines stay stable, and values
        // are never logged.
        if (result == HomepageCreationPayloadResult.FAILED) {
            BLog.e(TAG, "creation payload failed, source=${source.orEmpty()}, keys=${payload.keys.sorted()}")
        } else {
            BLog.info(TAG, "creation payload result=$result, source=${source.orEmpty()}, keys=${payload.keys.sorted()}")
        }
    }

    /**
     * Returns null for malformed JSON or a non-object root. An empty object gives an empty map,
     * which openCreationRoute still submits. Null members are dropped and other values go through
     * optString. Example: {"a":"x","b":1,"c":null} gives {a=x, b=1}.
     */
    private fun parseRouteData(payload: String): Map<String, String>? {
        val json = runCatching { JSONObject(payload) }.onFailure {
            BLog.e(TAG, "parse creation tab route data failed", it)
        }.getOrNull() ?: return null
        return buildMap {
            json.keys().forEach { key ->
                if (!json.isNull(key)) {
                    put(key, json.optString(key))
                }
            }
        }
    }
}
