/*
 * Switches the app's server, gecko and Lynx-host settings in two launches of this activity. On the
 * first launch, onCreate reads the requested values from intent extras or URI query parameters and
 * filters them. After a short delay, applyEnvSwitch writes them into DebugSP and a dev_storage
 * preference file, then starts EnvSwitchRestartActivity with the applied values and this process
 * id. When started with verify_after_restart, the activity reads the expected values back from
 * extras, compares each stored setting with them, shows the result in a toast and relaunches the
 * app's launcher activity. The expected* fields carry the values from onCreate into the delayed
 * callbacks.
 */
package com.bytedance.dreamina.developer.config.scanqr

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.widget.TextView
import android.widget.Toast
import com.bytedance.dreamina.developer.config.env.BOEConfig
import com.bytedance.dreamina.developer.config.env.GeckoLaneConfig
import com.bytedance.dreamina.developer.config.env.LaneConfig
import com.bytedance.dreamina.developer.config.env.PPEConfig
import com.bytedance.dreamina.utils.storage.sp.DebugSP
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer
import com.mimenix.core.context.getHostEnv
import com.mimenix.core.utils.getFormattedString
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.kv.keva.KevaSpAopHook
import com.mimenix.log.BLog
import org.json.JSONArray
import org.json.JSONObject

/**
 * Switches the server, Gecko and Lynx host environments from intent or URI parameters,
 * then verifies them after the app has restarted.
 */
class EnvSwitchActivity : Activity() {

    /**
     * Assigned in both onCreate branches before any posted callback runs; applyEnvSwitch later
     * replaces its text with the restarting message.
     */
    private lateinit var loadingTextView: TextView
    /**
     * Null means that part was not requested and is skipped both when applying and when verifying;
     * an empty expectedLynxHost, which comes from the value none, is still a request and clears
     * the host.
     */
    private var expectedServer: String? = null
    private var expectedGecko: String? = null
    private var expectedLynxHost: String? = null

    companion object {
        private val HOST_PATTERN = Regex("")

    }

    /**
     * Sets the gecko switches to the state areDebugFlagsSet tests for, then turns on the channel
     * and Lynx switches through enableExtraDebugFlags; every DebugSP write in this class passes
     * true as its third argument.
     */
    private fun enableDebugFlags() {
        DebugSP.instance.storage
            .putBoolean(DebugSP.instance.geckoDebug.key, true, true)
        DebugSP.instance.storage
            .putBoolean(DebugSP.instance.geckoBuildInDebug.key, false, true)
        DebugSP.instance.storage
            .putBoolean(DebugSP.instance.openEt.key, true, true)
        DebugSP.instance.storage
            .putString(DebugSP.instance.etHost.key, "", true)
        enableExtraDebugFlags()
    }

    /**
     * Touches only the channel and Lynx switches; applyEnvSwitch calls it on its own for a
     * non-empty Lynx host, leaving the gecko switches as they were.
     */
    private fun enableExtraDebugFlags() {
        DebugSP.instance.storage
            .putBoolean(DebugSP.instance.channel.key, true, true)
        DebugSP.instance.storage
            .putBoolean(DebugSP.instance.lynxDebug.key, true, true)
        DebugSP.instance.storage
            .putBoolean(DebugSP.instance.lynxBottomBarDebug.key, true, true)
    }

    /**
     * Applies the requested environments, then hands off to [EnvSwitchRestartActivity].
     */
    private fun applyEnvSwitch() {
        // Copying the fields into locals lets the null checks below smart-cast.
        val server = expectedServer
        val gecko = expectedGecko
        val lynxHost = expectedLynxHost

        // One label per applied part, used both for the empty-request check and for the success
        // log.
        val switchedInfo = mutableListOf<String>()
        if (server != null) {
            applyServerEnv(server)
            switchedInfo.add("server=$server")
        }
        // The Lynx host is applied before gecko, so a gecko value of none afterwards turns off the
        // channel and Lynx switches that a non-empty host has just enabled.
        if (lynxHost != null) {
            saveLynxHost(lynxHost)
            if (lynxHost.isNotEmpty()) {
                enableExtraDebugFlags()
            }
            // Unlike the other labels this one has no key prefix, and an empty host is logged as
            // none.
            switchedInfo.add("${if (lynxHost.isEmpty()) "none" else lynxHost}")
        }
        if (gecko != null) {
            applyGeckoEnv(gecko)
            switchedInfo.add("gecko=$gecko")
        }

        // Reached when all three values are null, for example when parameters are missing or
        // rejected; nothing has been written, so the activity just closes.
        if (switchedInfo.isEmpty()) {
            BLog.warn("EnvSwitchActivity", "switch env failed, empty params")
            Toast.makeText(
                applicationContext,
                com.mimenix.core.utils.getString(R.string.env_change_failed),
                Toast.LENGTH_LONG
            ).show()
            finish()
            return
        }

        BLog.info("EnvSwitchActivity", "switch env success: ${switchedInfo.joinToString()}")
        loadingTextView.text = com.mimenix.core.utils.getString(R.string.restarting_app)
        // The locals may be null, so the restart activity receives extras only for the parts
        // applied here.
        startRestartActivity(server, gecko, lynxHost)
    }

    /**
     * Undoes enableDebugFlags and enableExtraDebugFlags, except that geckoBuildInDebug is removed
     * from storage rather than written as false.
     */
    private fun disableDebugFlags() {
        DebugSP.instance.storage
            .putBoolean(DebugSP.instance.geckoDebug.key, false, true)
        DebugSP.instance.storage
            .remove(DebugSP.instance.geckoBuildInDebug.key, true)
        DebugSP.instance.storage
            .putBoolean(DebugSP.instance.openEt.key, false, true)
        DebugSP.instance.storage
            .putString(DebugSP.instance.etHost.key, "", true)
        DebugSP.instance.storage
            .putBoolean(DebugSP.instance.channel.key, false, true)
        DebugSP.instance.storage
            .putBoolean(DebugSP.instance.lynxDebug.key, false, true)
        DebugSP.instance.storage
            .putBoolean(DebugSP.instance.lynxBottomBarDebug.key, false, true)
    }

    /**
     * True only when every switch matches what enableDebugFlags and enableExtraDebugFlags write;
     * isGeckoApplied uses it for gecko values other than none.
     */
    private fun areDebugFlagsSet(): Boolean {
        return DebugSP.instance.geckoDebug.value
            && !DebugSP.instance.geckoBuildInDebug.value
            && DebugSP.instance.openEt.value
            && DebugSP.instance.etHost.value == ""
            && DebugSP.instance.channel.value
            && DebugSP.instance.lynxDebug.value
            && DebugSP.instance.lynxBottomBarDebug.value
    }

    private fun parseJsonOrEmpty(json: String): JSONObject {
        return parseJsonOrNull(json) ?: JSONObject()
    }

    /**
     * An intent extra takes precedence over a URI query parameter of the same name, so the
     * activity works when started by an explicit intent or by a deep-link URI.
     */
    private fun readIntentParam(key: String): String? {
        return intent.getStringExtra(key) ?: intent.data?.getQueryParameter(key)
    }

    /**
     * Used only when logging a rejected value, so that value stays on one log line.
     */
    private fun stripLineBreaks(value: String): String {
        return value.replace("\n", "").replace("\r", "")
    }

    /**
     * The tag is saved first; the literal none then turns all debug switches off, and any other
     * value turns them on.
     */
    private fun applyGeckoEnv(env: String) {
        GeckoLaneConfig.saveEnvTag(env, true)
        if (env == "none") {
            disableDebugFlags()
        } else {
            enableDebugFlags()
        }
    }

    private fun normalizeServer(raw: String?): String? {
        val trimmed = raw?.trim() ?: return null
        if (trimmed == "none") return ""
        if (!isValidHost(trimmed)) return null
        return withHttpScheme(trimmed)
    }

    /**
     * Runs on trimmed input, so only inner spaces, tabs or line breaks make it fail.
     */
    private fun isValidHost(value: String): Boolean {
        return value.isNotBlank() && value.none { it.isWhitespace() }
    }

    /**
     * Any parse failure, including blank or malformed text, yields null instead of an exception.
     */
    private fun parseJsonOrNull(value: String): JSONObject? {
        return runCatching { JSONObject(value) }.getOrNull()
    }

    private fun withHttpScheme(host: String): String {
        return if (host.startsWith("http://") || host.startsWith("https://")) {
            host.trim(*charArrayOf())
        } else {
            "http://${host.trim(*charArrayOf())}"
        }
    }

    /**
     * Reads the same file and key that saveLynxHost writes. A missing entry, unparsable JSON or
     * absent host all read as an empty string, so an expected empty host passes in each of those
     * cases.
     */
    private fun isLynxHostApplied(expectedHost: String): Boolean {
        val application = ModuleCommon.instance.application
        val prefs = KevaSpAopHook.getSharedPreferences(
            application,
            "${application.packageName}_dev_storage",
            Context.MODE_PRIVATE
        )
        val appliedHost = prefs.getString("com_lm_components_lynx_inspect_dev_DevConfig_2", null)
            ?.let(::parseJsonOrNull)
            ?.optString("host")
            .orEmpty()
        return appliedHost == expectedHost
    }

    /**
     * Creates localDevData and its two arrays only when they are absent, so entries already in a
     * stored config are kept.
     */
    private fun ensureLocalDevData(json: JSONObject): JSONObject {
        val localDevData = json.optJSONObject("localDevData") ?: JSONObject().also {
            json.put("localDevData", it)
        }
        if (!localDevData.has("dev_hosts")) {
            localDevData.put("dev_hosts", JSONArray())
        }
        if (!localDevData.has("bundle_list")) {
            localDevData.put("bundle_list", JSONArray())
        }
        return localDevData
    }

    /**
     * Writes the lane tag, the PPE headers and the BOE state using the prefix checks, then mirrors
     * the BOE choice into the stored user headers.
     */
    private fun applyServerEnv(env: String) {
        val usePpe = env.startsWith("")
        val useBoe = env.startsWith("")

        LaneConfig.saveEnvTag(env, true)
        PPEConfig.saveEnvHeaders(env, usePpe, true)
        BOEConfig.applyBoeEnv(useBoe, true)

        // An absent or corrupt userHeaders value becomes an empty object, so other stored headers
        // are lost only in that case.
        val headers = parseJsonOrEmpty(DebugSP.instance.userHeaders.value)
        if (useBoe) {
            headers.put("", "1")
        } else {
            headers.remove("")
        }
        DebugSP.instance.storage
            .putString(DebugSP.instance.userHeaders.key, headers.toString(), true)
    }

    /**
     * Replaces the host in the stored dev config, starting from the default template when nothing
     * is stored or the stored text fails to parse. commit writes synchronously, so the value is on
     * disk before the restart.
     */
    private fun saveLynxHost(lynxHost: String) {
        val application = ModuleCommon.instance.application
        val prefs = KevaSpAopHook.getSharedPreferences(
            application,
            "${application.packageName}_dev_storage",
            Context.MODE_PRIVATE
        )

        val json = prefs.getString("com_lm_components_lynx_inspect_dev_DevConfig_2", null)
            ?.let(::parseJsonOrNull)
            ?: JSONObject(
                """
            {
              "host":"",
              "templates":[],
              "localDevData":{"dev_hosts":[],"bundle_list":[]},
              "revertWhenLocalFailed":true,
              "generatedSchema":null,
              "schemaGeneratorConfig":{"generators":[]},
              "debugSchemas":[],
              "forceBuiltin":false,
              "geckoEnvList":[],
              "serverEnvList":[],
              "settingsMockList":[],
              "jsbMockList":[],
              "disableSignChecker":false,
              "disablePaidTemplate":false,
              "mockLaunchType":"NONE",
              "mockGuideTypeList":[]
            }
        """
            )

        // An empty host clears the field but leaves dev_hosts unchanged.
        json.put("host", lynxHost)
        if (lynxHost.isNotEmpty()) {
            val localDevData = ensureLocalDevData(json)
            appendUniqueToArray(localDevData, "dev_hosts", lynxHost)
        }
        prefs.edit().putString(
            "com_lm_components_lynx_inspect_dev_DevConfig_2",
            json.toString()
        ).commit()
    }

    private fun appendUniqueToArray(json: JSONObject, key: String, value: String) {
        val array = json.optJSONArray(key) ?: JSONArray().also { json.put(key, it) }
        val existed = (0 until array.length()).any { array.optString(it) == value }
        if (existed) {
            return
        }
        array.put(value)
    }

    /**
     * Requires ppeEnvConfig to equal the expected value and userHeaders to be valid JSON, then
     * checks the headers and boeHost for the matching case; a value that matches no case returns
     * false.
     */
    private fun isServerApplied(expectedServer: String): Boolean {
        if (DebugSP.instance.ppeEnvConfig.value != expectedServer) return false
        val headers = parseJsonOrNull(DebugSP.instance.userHeaders.value) ?: return false
        return when {
            expectedServer == "none" -> {
                !headers.has("") &&
                    !headers.has("") &&
                    !headers.has("") &&
                        DebugSP.instance.boeHost.value.isEmpty()
            }

            expectedServer.startsWith("") -> {
                headers.optString("") == expectedServer &&
                    headers.optString("") == "1" &&
                    !headers.has("") &&
                        DebugSP.instance.boeHost.value.isEmpty()
            }

            expectedServer.startsWith("") -> {
                headers.optString("") == expectedServer &&
                    headers.optString("") == "1" &&
                    !headers.has("") &&
                        DebugSP.instance.boeHost.value == ".staging.example"
            }

            else -> false
        }
    }

    /**
     * Uses the same pattern for gecko with geckoEnv and geckoHeaders. For none it also requires
     * every switch that disableDebugFlags turns off to be off, and other values require
     * areDebugFlagsSet.
     */
    private fun isGeckoApplied(expectedGecko: String): Boolean {
        if (DebugSP.instance.geckoEnv.value != expectedGecko) return false
        val headers = parseJsonOrNull(DebugSP.instance.geckoHeaders.value) ?: return false
        return when {
            expectedGecko == "none" -> {
                !headers.has("") &&
                    !headers.has("") &&
                    !headers.has("") &&
                        !DebugSP.instance.geckoDebug.value &&
                        !DebugSP.instance.openEt.value &&
                        DebugSP.instance.etHost.value.isEmpty() &&
                        !DebugSP.instance.channel.value &&
                        !DebugSP.instance.lynxDebug.value &&
                        !DebugSP.instance.lynxBottomBarDebug.value
            }

            expectedGecko.startsWith("") -> {
                headers.optString("") == expectedGecko &&
                    headers.optString("") == "1" &&
                    !headers.has("") &&
                    areDebugFlagsSet()
            }

            expectedGecko.startsWith("") -> {
                headers.optString("") == expectedGecko &&
                    headers.optString("") == "1" &&
                    !headers.has("") &&
                    areDebugFlagsSet()
            }

            else -> false
        }
    }

    /**
     * Trims the value, rejects it if empty, and keeps it only if it fully matches HOST_PATTERN; a
     * rejected value is logged and becomes null, so that part is skipped.
     */
    private fun sanitizeIntentValue(raw: String?, paramName: String): String? {
        val value = raw?.trim() ?: return null
        if (value.isEmpty()) return null
        if (HOST_PATTERN.matches(value)) return value
        BLog.warn("EnvSwitchActivity", "invalid $paramName from intent: ${stripLineBreaks(value)}")
        return null
    }

    /**
     * Each requested part that is not found applied adds a reason; a missing launch intent is
     * reported as well and also prevents the relaunch.
     */
    private fun verifyEnvAfterRestart(server: String?, gecko: String?, lynxHost: String?) {
        val failedParts = mutableListOf<String>()

        if (server != null && !isServerApplied(server)) {
            failedParts.add(com.mimenix.core.utils.getString(R.string.server_not_applied))
        }
        if (gecko != null && !isGeckoApplied(gecko)) {
            failedParts.add(com.mimenix.core.utils.getString(R.string.gecko_not_applied))
        }
        if (lynxHost != null && !isLynxHostApplied(lynxHost)) {
            failedParts.add(com.mimenix.core.utils.getString(R.string.lynx_host_not_applied))
        }
        val launchIntent = packageManager.getLaunchIntentForPackage(packageName)
        if (launchIntent == null) {
            failedParts.add(com.mimenix.core.utils.getString(R.string.launch_intent_invalid))
        }

        val message: String
        if (failedParts.isEmpty()) {
            message = com.mimenix.core.utils.getString(R.string.env_verify_success)
            BLog.info("EnvSwitchActivity", "verify env success after restart")
        } else {
            val reason = failedParts.joinToString("")
            message = getFormattedString(R.string.env_verify_failed, reason)
            BLog.error("EnvSwitchActivity", "verify env failed after restart: ${failedParts.joinToString()}")
        }

        if (launchIntent != null) {
            // The app is relaunched from its launcher entry in a cleared task whether verification
            // passed or failed.
            launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(launchIntent)
        }
        Toast.makeText(applicationContext, message, Toast.LENGTH_LONG).show()
        finish()
    }

    /**
     * Clears the current task, passes this process id as main_process_pid, and adds expected
     * extras only for non-null values, so verification checks exactly the parts that were applied.
     */
    private fun startRestartActivity(server: String?, gecko: String?, lynxHost: String?) {
        val intent = Intent(this, EnvSwitchRestartActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra("main_process_pid", Process.myPid())
        if (server != null) {
            intent.putExtra("expected_server", server)
        }
        if (gecko != null) {
            intent.putExtra("expected_gecko", gecko)
        }
        if (lynxHost != null) {
            intent.putExtra("expected_lynx_host", lynxHost)
        }
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only internal builds may switch environments.
        val setting = getHostEnv().developSetting
        // Proceeds only when isOptionEleven is false and isOptionFourteen is true; otherwise the
        // activity logs and closes.
        if (!setting.isOptionEleven() && setting.isOptionFourteen()) {
            // In the verify branch the expected values are read as plain extras under the keys
            // startRestartActivity writes, and no sanitizing runs.
            if (intent.getBooleanExtra("verify_after_restart", false)) {
                expectedServer = intent.getStringExtra("expected_server")
                expectedGecko = intent.getStringExtra("expected_gecko")
                expectedLynxHost = intent.getStringExtra("expected_lynx_host")
                loadingTextView = createLoadingView(
                    com.mimenix.core.utils.getString(R.string.verifying_env),
                    expectedServer,
                    expectedGecko,
                    expectedLynxHost
                )
                // Posted on the decor view with a 100 ms delay, so it runs after onCreate returns
                // and loadingTextView is set.
                window.decorView.postDelayed({
                    verifyEnvAfterRestart(expectedServer, expectedGecko, expectedLynxHost)
                }, 100)
            } else {
                expectedServer = sanitizeIntentValue(readIntentParam("ppe_server"), "ppe_server")
                expectedGecko = sanitizeIntentValue(readIntentParam("ppe_gecko"), "ppe_gecko")
                // The Lynx host comes only from an intent extra, never from a query parameter, and
                // is normalized instead of being matched against HOST_PATTERN.
                expectedLynxHost = normalizeServer(intent.getStringExtra(""))
                loadingTextView = createLoadingView(
                    com.mimenix.core.utils.getString(R.string.switching_env),
                    expectedServer,
                    expectedGecko,
                    expectedLynxHost
                )
                window.decorView.postDelayed({ applyEnvSwitch() }, 100)
            }
        } else {
            BLog.warn("EnvSwitchActivity", "switch env denied, not internal package")
            finish()
        }
    }

    /**
     * Calls through to [Activity.onStop].
     */
    fun handleStop() {
        super.onStop()
    }

    /**
     * Does not call super itself; flushPreDraw calls it first through handleStop.
     */
    override fun onStop() {
        flushPreDraw(this)
    }

}

/**
 * After the normal stop, forces a pre-draw dispatch on the decor view, but only when
 * EnterTransitionCrashOptimizer has a context and the API level is at least Lollipop.
 */
fun flushPreDraw(activity: EnvSwitchActivity) {
    activity.handleStop()

    if (EnterTransitionCrashOptimizer.getContext() == null) return
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return

    // Any throwable from the dispatch is caught and ignored, so onStop does not throw because of
    // it.
    try {
        val decorView = activity.window.decorView
        decorView.getViewTreeObserver().dispatchOnPreDraw()
    } catch (ignored: Throwable) {
    }
}
