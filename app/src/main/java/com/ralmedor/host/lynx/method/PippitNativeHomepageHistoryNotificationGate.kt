/*
 * Decides whether legacy Lynx history-notification UI (switch-tab requests, tooltips, toasts and
 * dialogs) should be suppressed. Each public check first filters the bridge parameters cheaply,
 * using the tab key, action type, cross-page flag and keyword matches, and only then consults the
 * native homepage experiment or the selected tab. The experiment is read through
 * readExperimentGate, which turns any failure into false. The homepage API is reached through the
 * broker, using a reflective gate call that falls back to canLaunch. Parameters are read through
 * getStringOrEmpty, so absent or unreadable keys behave as empty text, and the object keeps no
 * mutable state.
 */
package com.ralmedor.host.lynx.method

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.mainapi.MainApi
import com.bytedance.pippit.homepageapi.HomepageApi
import com.bytedance.pippit.homepageapi.model.HomepageLaunchContext
import com.bytedance.pippit.homepageapi.model.HomepageLaunchSource
import com.ralmedor.main.utils.isTabSelected
import com.zenlafen.react.bridge.ReadableMap
import com.mimenix.core.utils.AppActivityRecorder
import com.mimenix.log.BLog
import org.json.JSONObject

internal object PippitNativeHomepageHistoryNotificationGate {

    private const val TAG = "PippitGlobalMethod"

    /**
     * Returns true only when the experiment is on, tabKey is exactly "portfolio" (case-sensitive,
     * unlike the tooltip check) and data matches the legacy switch shape. The experiment is read
     * first, so every call touches the broker even for other tabs.
     */
    fun shouldSuppressSwitchTab(params: ReadableMap): Boolean {
        if (!readExperimentGate()) {
            return false
        }
        if (getStringOrEmpty(params, "tabKey") != "portfolio") {
            return false
        }
        // The result is logged only when suppression happens; a false result passes through
        // silently.
        return isLegacySwitchTabData(getStringOrEmpty(params, "data")).also { isLegacySwitchTab ->
            if (isLegacySwitchTab) {
                BLog.info(
                    TAG,
                    "suppress legacy lynx history notification switch tab because native homepage experiment is enabled",
                )
            }
        }
    }

    /**
     * tabKey is matched ignoring case, and a blank actionType defaults to "show". So a missing
     * actionType passes while "hide" fails. tipContent must contain a result keyword. No
     * experiment check is made here; the final answer depends only on the selected tab.
     */
    fun shouldSuppressTooltipShow(params: ReadableMap): Boolean {
        if (!getStringOrEmpty(params, "tabKey").equals("portfolio", ignoreCase = true)) {
            return false
        }
        if (!getStringOrEmpty(params, "actionType").ifBlank { "show" }.equals("show", ignoreCase = true)) {
            return false
        }
        if (!containsResultText(getStringOrEmpty(params, "tipContent"))) {
            return false
        }
        return shouldSuppressCreationCloseTooltip()
    }

    /**
     * True exactly when the portfolio tab is selected on a live main activity; the log line is
     * written only in that case.
     */
    fun shouldSuppressCreationCloseTooltip(): Boolean {
        if (!isPortfolioTabActive()) {
            return false
        }
        BLog.info(
            TAG,
            "suppress creation close tooltip because portfolio tab is active",
        )
        return true
    }

    /**
     * Suppresses only when three conditions hold: the toast shows cross-page, the operation is a
     * placeholder, and the title or content holds a status keyword. The experiment must also be
     * on. Example: cross-page true, blank operation and a status keyword in the title give true if
     * the gate reads true.
     */
    fun shouldSuppressLegacyToast(params: ReadableMap, isShowCrossPage: Boolean): Boolean {
        val operationContent = getStringOrEmpty(params, "operation_content")
        val title = getStringOrEmpty(params, "title")
        val content = getStringOrEmpty(params, "content")
        val isLegacyAction = isPlaceholderOperation(operationContent)
        val hasContentMarker = containsKnownText(title, content)
        val shouldSuppress = isShowCrossPage && isLegacyAction && hasContentMarker
        // The gate is read only after the local conditions pass, so unrelated toasts never reach
        // the broker.
        val experimentEnabled = if (shouldSuppress) readExperimentGate() else false
        val shouldSuppressFinal = shouldSuppress && experimentEnabled
        // Logging runs before the early return so that kept toasts are recorded alongside
        // suppressed ones, subject to the candidate filter.
        logLegacyToast(
            toastType = getStringOrEmpty(params, "toast_type"),
            isShowCrossPage = isShowCrossPage,
            operationContent = operationContent,
            title = title,
            content = content,
            isLegacyAction = isLegacyAction,
            hasContentMarker = hasContentMarker,
            experimentChecked = shouldSuppress,
            experimentEnabled = experimentEnabled,
            shouldSuppress = shouldSuppressFinal,
        )
        if (!shouldSuppressFinal) {
            return false
        }
        BLog.info(
            TAG,
            "suppress legacy lynx history notification toast because native homepage experiment is enabled",
        )
        return true
    }

    /**
     * Unlike the toast check, no operation text is required. The cheap cross-page and keyword
     * checks run before the experiment read.
     */
    fun shouldSuppressLegacyDialog(params: ReadableMap, isShowCrossPage: Boolean): Boolean {
        if (!isShowCrossPage) {
            return false
        }
        if (!hasKnownTitleOrContent(params)) {
            return false
        }
        if (!readExperimentGate()) {
            return false
        }
        BLog.info(
            TAG,
            "suppress legacy lynx history notification dialog because native homepage experiment is enabled",
        )
        return true
    }

    /** The toast dispatcher's form: a legacy toast is skipped. */
    fun shouldSkip(params: ReadableMap, isShowCrossPage: Boolean): Boolean =
        shouldSuppressLegacyToast(params, isShowCrossPage)

    /** The notification request's form: a legacy dialog is blocked. */
    fun shouldBlock(notification: ReadableMap, bannerEnabled: Boolean): Boolean =
        shouldSuppressLegacyDialog(notification, bannerEnabled)

    /** The tip request's form: a suppressed tooltip is answered as shown. */
    fun shouldShowTip(params: ReadableMap): Boolean = shouldSuppressTooltipShow(params)

    /** The fallback's form: the creation close tooltip is suppressed. */
    fun shouldShowTip(): Boolean = shouldSuppressCreationCloseTooltip()

    /** The info panel's form: a legacy switch-tab request is skipped. */
    fun shouldSkipPanel(params: ReadableMap): Boolean = shouldSuppressSwitchTab(params)

    /**
     * The provider parameter lets a caller substitute its own experiment source. A failure is
     * handled by readExperimentGate and yields false.
     */
    fun shouldSuppressLegacyHistoryTabIcon(
        homepageExperimentEnabledProvider: () -> Boolean = { isNativeHomepageExperimentEnabled() },
    ): Boolean =
        readExperimentGate(homepageExperimentEnabledProvider)

    /**
     * Returns false when no HomepageApi agent is registered. The reflective gate result wins, and
     * canLaunch is asked only when that result is null.
     */
    fun isNativeHomepageExperimentEnabled(): Boolean {
        val homepageApi = Broker.get().createAgent(
            HomepageApi::class.java,
        ).firstOrNull() ?: return false
        val launchContext = HomepageLaunchContext(HomepageLaunchSource.UNKNOWN)
        return invokeNativeExperimentGate(
            homepageApi = homepageApi,
            launchContext = launchContext,
        ) ?: homepageApi.canLaunch(launchContext)
    }

    /**
     * Any exception from the provider is logged and mapped to false, so an error never causes
     * suppression.
     */
    fun readExperimentGate(
        homepageExperimentEnabledProvider: () -> Boolean = { isNativeHomepageExperimentEnabled() },
    ): Boolean =
        runCatching { homepageExperimentEnabledProvider() }
            .onFailure { throwable ->
                BLog.warnf(
                    TAG,
                    "read native homepage experiment gate for legacy history notification failed",
                    throwable,
                )
            }
            .getOrDefault(false)

    /**
     * A throwing getString becomes "", and a null value becomes "" through orEmpty.
     */
    private fun getStringOrEmpty(map: ReadableMap, key: String): String {
        return runCatching { map.getString(key).orEmpty() }.getOrDefault("")
    }

    private fun logLegacyToast(
        toastType: String,
        isShowCrossPage: Boolean,
        operationContent: String,
        title: String,
        content: String,
        isLegacyAction: Boolean,
        hasContentMarker: Boolean,
        experimentChecked: Boolean,
        experimentEnabled: Boolean,
        shouldSuppress: Boolean,
    ) {
        // A toast is logged if any single signal is present, so toasts with no legacy traits
        // produce no log line.
        val shouldLogRelevantToast = isLegacyToastCandidate(
            isShowCrossPage = isShowCrossPage,
            operationContent = operationContent,
            hasContentMarker = hasContentMarker,
            shouldSuppress = shouldSuppress,
        )
        if (!shouldLogRelevantToast) {
            return
        }
        BLog.info(
            TAG,
            "legacy history toast gate, "
                + "toastType=${truncateForLog(toastType)}, "
                + "showCrossPage=$isShowCrossPage, "
                + "isLegacyAction=$isLegacyAction, "
                + "hasContentMarker=$hasContentMarker, "
                + "experimentChecked=$experimentChecked, "
                + "experimentEnabled=$experimentEnabled, "
                + "shouldSuppress=$shouldSuppress, "
                + "operation=${truncateForLog(operationContent)}, "
                + "title=${truncateForLog(title)}, "
                + "content=${truncateForLog(content)}",
        )
    }

    private fun isLegacyToastCandidate(
        isShowCrossPage: Boolean,
        operationContent: String,
        hasContentMarker: Boolean,
        shouldSuppress: Boolean,
    ): Boolean {
        return isShowCrossPage || operationContent.contains("查看") || hasContentMarker || shouldSuppress
    }

    private fun containsKnownText(title: String, content: String): Boolean {
        // Joining with a space means a keyword split across the end of the title and the start of
        // the content does not match, since no keyword contains a space.
        return containsStatusText(listOf(title, content).joinToString(" "))
    }

    private fun hasKnownTitleOrContent(map: ReadableMap): Boolean {
        return containsKnownText(
            getStringOrEmpty(map, "title"),
            getStringOrEmpty(map, "content"),
        )
    }

    private fun isPlaceholderOperation(value: String): Boolean {
        val operation = value.trim()
        // Blank or whitespace-only operation text counts as a placeholder, as does any text
        // containing the marker.
        return operation.isBlank() || operation == "查看" || operation.contains("查看")
    }

    /**
     * Status keywords are matched as plain substrings against the joined title and content for
     * toasts and dialogs.
     */
    private val statusKeywords = listOf(
        "个任务已完成",
        "个任务加载失败",
        "个任务暂停生成",
        "个任务生成中",
        "个任务状态已更新",
        "正在等待你的确认",
        "创意进行中",
        "创作搭子",
        "小云雀",
    )

    /**
     * Result keywords are matched only against the tooltip's tipContent.
     */
    private val resultKeywords = listOf(
        "结果已保存",
        "创作进行中",
        "正在为你加速生成",
        "创作自动进行中",
        "创作已暂停",
    )

    private fun containsStatusText(value: String): Boolean =
        statusKeywords.any { keyword -> value.contains(keyword) }

    private fun containsResultText(value: String): Boolean =
        resultKeywords.any { keyword -> value.contains(keyword) }

    /**
     * Blank data returns false without logging, while non-JSON data falls back to a raw-text scan.
     * Three things are required: enterFrom must equal history_notification, generateId must be
     * non-blank, and an openRecord key must be present whatever its value.
     */
    private fun isLegacySwitchTabData(data: String): Boolean {
        if (data.isBlank()) {
            return false
        }
        val jsonObject = data.runCatching { JSONObject(this) }
            .onFailure { throwable ->
                BLog.warnf(
                    TAG,
                    "parse legacy history notification switch tab data failed",
                    throwable,
                )
            }
            .getOrNull()
            ?: return isHistoryNotificationSwitch(data)
        val reportParams = jsonObject.optJSONObject("reportParams")
            ?: jsonObject.optJSONObject("report_params")
        // If reportParams exists but has no usable enterFrom, the result is null, so lookup falls
        // through to the top-level keys.
        val enterFrom = reportParams?.firstNonBlankString("enterFrom", "enter_from")
            ?: jsonObject.firstNonBlankString("enterFrom", "enter_from")
        val generateId = jsonObject.firstNonBlankString("generateId", "generate_id")
        val hasOpenRecord = jsonObject.has("openRecord") || jsonObject.has("open_record")
        return enterFrom == "history_notification" &&
            !generateId.isNullOrBlank() &&
            hasOpenRecord
    }

    /**
     * Keys are tried in order, camelCase before snake_case, and a missing key yields "" from
     * optString and is skipped like a blank one.
     */
    private fun JSONObject.firstNonBlankString(vararg keys: String): String? {
        return keys.firstNotNullOfOrNull { key ->
            optString(key).takeIf { value -> value.isNotBlank() }
        }
    }

    // Fallback for data that is not valid JSON: look for the markers in the raw text
    private fun isHistoryNotificationSwitch(data: String): Boolean {
        // These are substring checks on the whole text, so a marker counts even when it appears
        // inside a value. This is looser than the JSON path.
        return data.contains("history_notification") &&
            (data.contains("generateId") || data.contains("generate_id")) &&
            (data.contains("openRecord") || data.contains("open_record"))
    }

    // Checks the topmost live main activity for the portfolio tab
    private fun isPortfolioTabActive(): Boolean {
        val mainApi = Broker.get().createAgent(
            MainApi::class.java,
        ).firstOrNull() ?: return false
        // Finishing or destroyed activities are skipped, and the method answers false when no live
        // main activity remains.
        val homepageHostActivity = AppActivityRecorder.getAliveActivities()
            .lastOrNull { activity ->
                mainApi.isMainActivity(activity) && !activity.isFinishing && !activity.isDestroyed
            }
            ?: return false
        return homepageHostActivity.isTabSelected("portfolio")
    }

    private fun truncateForLog(value: String): String {
        // Line breaks are flattened so each field stays on one log line.
        val normalized = value.replace("\n", " ").replace("\r", " ")
        // Values of up to 80 characters are kept whole. A 100-character value is cut to 80
        // characters plus "...", giving 83.
        return if (normalized.length <= 80) {
            normalized
        } else {
            normalized.take(80) + "..."
        }
    }

    // The gate method may be absent from the implementation, so it is looked up reflectively;
    // null means it is missing, failed or returned no Boolean
    private fun invokeNativeExperimentGate(
        homepageApi: HomepageApi,
        launchContext: HomepageLaunchContext,
    ): Boolean? {
        // Only the name and parameter count are matched, not the parameter type. A mismatched
        // argument therefore fails inside invoke and is caught below.
        val method = homepageApi.javaClass.methods.firstOrNull { method ->
            method.name == "isNativeHomepageExperimentEnabled" && method.parameterTypes.size == 1
        } ?: return null
        return runCatching {
            // A non-Boolean or null return becomes null through the safe cast, which sends the
            // caller to canLaunch.
            method.invoke(homepageApi, launchContext) as? Boolean
        }.onFailure { throwable ->
            BLog.warnf(
                TAG,
                "invoke native homepage experiment gate failed",
                throwable,
            )
        }.getOrNull()
    }
}
