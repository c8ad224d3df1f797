/*
 * Describes one app launch timing event as a data class whose constructor properties become JSON
 * fields. Gson's SerializedName fixes each key, so a Kotlin name can differ from the name that is
 * reported. It pairs whole-launch figures (time, adjust time, first frame, first page) with
 * per-phase costs (attach, app create, gate wait, render, privacy dialog) and splash animation
 * details.
 */
package com.bytedance.dreamina.report.tech.reporter.launch

import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

/**
 * Some keys do not echo their property: hasSplashAnim is sent as has_custom_launch_screen, and
 * splashAnimDecisionLatency as custom_launch_screen_from_app_launch. Yes/no facts such as
 * hasSplashAnim, isFirstInstall and splashTimeoutHit are Ints, while isPreAgreePrivacy is a
 * String, and the nullable fields accept null.
 */
data class AppLaunchTimeReporter(
    @SerializedName("launch_id") private var launchId: String,
    @SerializedName("launch_mode") private var launchMode: String?,
    @SerializedName("report_moment") private var reportMoment: String,
    @SerializedName("time") private var time: Long,
    @SerializedName("adjust_time") private var adjustTime: Long,
    @SerializedName("first_show_time") private var firstFrameShowTime: Long,
    @SerializedName("first_page_shown_time") private var firstPageShowTime: Long,
    @SerializedName("hot_show_time") private var hotShowTime: Long?,
    @SerializedName("has_custom_launch_screen") private var hasSplashAnim: Int,
    @SerializedName("launch_anim_no_play_reason") private var splashAnimNoPlayReason: String?,
    @SerializedName("custom_launch_screen_from_app_launch") private var splashAnimDecisionLatency: Long?,
    @SerializedName("custom_launch_duration") private var splashAnimPlayTime: Long?,
    @SerializedName("is_pre_agree_privacy") private var isPreAgreePrivacy: String,
    @SerializedName("launch_task_all_cost_time") private var launchTaskAllCostTime: Long?,
    @SerializedName("attach_ms") private var attachMs: Long,
    @SerializedName("app_create_ms") private var appCreateMs: Long,
    @SerializedName("gate_wait_ms") private var gateWaitMs: Long,
    @SerializedName("render_ms") private var renderMs: Long,
    @SerializedName("privacy_dialog_ms") private var privacyDialogMs: Long,
    @SerializedName("is_first_install") private var isFirstInstall: Int,
    @SerializedName("device_level") private var deviceLevel: String,
    @SerializedName("landing_tab") private var landingTab: String,
    @SerializedName("full_tasks_ms") private var fullTasksMs: Long,
    @SerializedName("last_blocking_task") private var lastBlockingTask: String,
    @SerializedName("splash_timeout_hit") private var splashTimeoutHit: Int,
    @SerializedName("gate_level") private var gateLevel: Int
) : Reportable("app_launch_time")
