/*
 * Exposes three Glimpse HTTP actions under the "lynx" namespace: one points LynxTemplateOverride
 * at bundles pushed into the on-device Glimpse Files store, one clears that, and one reports the
 * state. install must run first. It stores the Application that later file and prefs lookups need,
 * tracks the last resumed Activity for the badge, installs Files and hooks its serve observer so
 * each served .js updates a shared counter. That counter, the last path and the timestamp are read
 * and written only under lock. Badge view work is posted to mainHandler, and whether serving is
 * active is always re-read from LynxTemplateOverride.
 */
package com.ralmedor.host.glimpse

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import com.bytedance.glimpse.Glimpse
import com.bytedance.glimpse.GlimpseAction
import com.bytedance.glimpse.GlimpseHttpMethod
import com.bytedance.glimpse.GlimpseModule
import com.bytedance.glimpse.GlimpseParamSchema
import com.bytedance.glimpse.GlimpseRequest
import com.bytedance.glimpse.GlimpseResponse
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.kv.keva.KevaSpAopHook
import com.mimenix.log.BLog
import com.mimenix.lynx.debug.LynxTemplateOverride

import java.io.File
import java.lang.ref.WeakReference
import java.util.Date
import java.util.Locale

import org.json.JSONArray
import org.json.JSONObject

/**
 * Serves Lynx bundles pushed to Glimpse Files through [LynxTemplateOverride]:
 * `use` points the override at the Files host, `off` clears it and `status`
 * reports what is served.
 *
 * While active a floating badge shows on every screen; tap it to confirm and
 * turn serving off (same as the `off` action).
 *
 * Bundles are served by Glimpse Files itself ([Glimpse.Files.baseUrl]); the
 * module only sets [LynxTemplateOverride.setConfig].
 */
internal object GlimpseLynxDevModule : GlimpseModule {

    override val namespace = "lynx"
    override val description = "Serve Lynx bundles from Glimpse Files so pushed templates load from 127.0.0.1 (debug only)."

    /**
     * Each schema default here matches a fallback written into handleUse ("lynx", "template.js",
     * empty channels), so a default changed in one place must also be changed in the other.
     */
    override val actions: List<GlimpseAction> = listOf(
        GlimpseAction(
            name = "use",
            method = GlimpseHttpMethod.POST,
            description = "Serve Lynx bundles from Glimpse Files: routes the channels to the pushed templates.",
            params = listOf(
                GlimpseParamSchema(
                    "channels", GlimpseParamSchema.ParamType.ARRAY_STRING, required = false,
                    defaultValue = emptyList<String>(),
                    description = "Channels to enable; empty means every <channel>/**/*.js pushed under the namespace.",
                ),
                GlimpseParamSchema(
                    "namespace", GlimpseParamSchema.ParamType.STRING, required = false, defaultValue = "lynx",
                    description = "Files namespace the bundles were pushed to.",
                ),
                GlimpseParamSchema(
                    "bundle", GlimpseParamSchema.ParamType.STRING, required = false, defaultValue = "template.js",
                    description = "Bundle path inside each channel (only used with explicit channels).",
                ),
            ),
            handler = ::handleUse,
        ),
        GlimpseAction(
            name = "off",
            method = GlimpseHttpMethod.POST,
            description = "Stop serving from Glimpse: templates go back to their normal source.",
            handler = ::handleOff,
        ),
        GlimpseAction(
            name = "status",
            method = GlimpseHttpMethod.GET,
            description = "Whether Lynx currently loads from Glimpse, which bundles, and how often they were served.",
            handler = ::handleStatus,
        ),
    )

    /**
     * Set only by install; getDevFilesDir and clearLegacyHdtConfig read it, so calling them before
     * install throws UninitializedPropertyAccessException.
     */
    private lateinit var application: Application

    /**
     * Every badge add, remove and dialog path is posted here because views may only be touched on
     * the main thread, and turnOff can run on a worker thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    private val lock = Any()

    /**
     * Number of .js serves from the currently bound namespace since the last successful use;
     * handleUse resets it and buildStatus reports it, together with the next two fields, under
     * lock.
     */
    private var servedCount = 0

    private var lastServedPath: String? = null

    private var lastServedAt: String? = null

    /**
     * Last Activity seen in onResumed.
     */
    private var lastActivity: WeakReference<Activity>? = null

    /**
     * Blocks a second dialog when the badge is tapped again while one is open; the dialog's
     * dismiss listener clears it.
     */
    private var promptShowing = false

    fun install(app: Application): Boolean {
        application = app
        app.registerActivityLifecycleCallbacks(
            object : Application.ActivityLifecycleCallbacks {
                override fun onActivityResumed(activity: Activity) {
                    // Held weakly so this long-lived object does not keep a destroyed Activity
                    // alive; findRootViewGroup and promptOff fall back to it.
                    lastActivity = WeakReference(activity)
                    val root = activity.window?.decorView as? ViewGroup ?: return
                    // Re-syncs on every resume, so a newly shown screen gets the badge and a
                    // screen that comes back after serving was turned off loses the badge it still
                    // carries.
                    if (LynxTemplateOverride.isEnabled()) showBadge(root) else hideBadge(root)
                }
                override fun onActivityCreated(activity: Activity, state: Bundle?) = Unit
                override fun onActivityStarted(activity: Activity) = Unit
                override fun onActivityPaused(activity: Activity) = Unit
                override fun onActivityStopped(activity: Activity) = Unit
                override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) = Unit
                override fun onActivityDestroyed(activity: Activity) = Unit
            },
        )
        Glimpse.Files.install()
        clearLegacyHdtConfig()
        // The third observer argument is ignored; onServed decides which serves count.
        Glimpse.Files.setServeObserver { namespace, relativePath, _ ->
            onServed(namespace, relativePath)
        }
        // If the override is already enabled at install time, the badge is tried right away and
        // again after 2000 ms, in case no root view existed yet on the first try.
        if (LynxTemplateOverride.isEnabled()) {
            scheduleShowBadge()
            mainHandler.postDelayed({ restoreIfActive() }, 2000)
        }
        return Glimpse.register(this)
    }

    private fun restoreIfActive() {
        if (!LynxTemplateOverride.isEnabled()) return
        scheduleShowBadge()
    }

    private fun handleUse(request: GlimpseRequest): GlimpseResponse {
        // Rejects before touching any config, because with isDebugEnabled false the override would
        // not change which bundle pages load.
        if (!LynxTemplateOverride.isDebugEnabled()) {
            logMessage("lynx: use rejected reason=unsupported_build")
            return GlimpseResponse.error(
                code = "lynx_unsupported_build",
                message = "this build ignores local Lynx templates, pages would keep loading the online bundle",
                hint = "use a debug build, or turn on 开发者工具 →「生态」→「打开Lynx页面调试信息」 and retry",
            )
        }
        // For namespace and bundle, a non-empty query value wins over the JSON body, and an empty
        // or absent one falls back to the default.
        val params = request.jsonObject() ?: emptyMap()
        val namespace = stringParam("namespace", request, params) ?: "lynx"
        val bundle = stringParam("bundle", request, params) ?: "template.js"
        val requestedChannels = listParam("channels", request, params)
        val host = Glimpse.Files.baseUrl(namespace)
        val rootDir = getDevFilesDir(namespace)
        // Example: channels ["a","b"] with bundle "main.js" gives a/main.js and b/main.js without
        // looking at disk; with no channels, rootDir is scanned and bundle is ignored.
        val templates = if (requestedChannels.isEmpty()) {
            discoverBundles(rootDir)
        } else {
            requestedChannels.map { LynxTemplateOverride.Template(it, bundle) }
        }
        if (templates.isEmpty()) {
            return GlimpseResponse.error(
                code = "lynx_no_bundles",
                message = "no <channel>/**/*.js under namespace '$namespace' on the device",
                hint = "push a build first: glimpse files push --namespace $namespace --dir <dist>",
            )
        }
        // Templates whose bundle file is not on the device.
        val missing = templates.filter {
            !PolarisFileWrapper(rootDir, "${it.channel}/${it.bundle}").isFile
        }.map { "${it.channel}/${it.bundle}" }
        // The config is applied even when some bundle files are missing; the missing list is only
        // logged and returned to the caller.
        LynxTemplateOverride.setConfig(host, rootDir, templates)
        // Counters restart so that status reports only serves made under this configuration.
        synchronized(lock) {
            servedCount = 0
            lastServedPath = null
            lastServedAt = null
        }
        logMessage(
            "lynx: use host=$host bundles=${templates.joinToString(",") { "${it.channel}/${it.bundle}" }} " +
                "missing=${missing.joinToString(",")}",
        )
        scheduleShowBadge()
        // The response is the status map plus a "missing" key holding channel/bundle paths not
        // found on the device.
        return GlimpseResponse.ok(buildStatus() + ("missing" to missing))
    }

    private fun handleOff(request: GlimpseRequest): GlimpseResponse {
        turnOff(via = "cli")
        return GlimpseResponse.ok(buildStatus())
    }

    /**
     * The dialog is dismissed on the main thread, then turnOff runs on a new thread; its badge
     * removal is posted back through mainHandler.
     */
    private fun confirmOff(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        Thread { turnOffFromBadge() }.start()
    }

    private fun turnOffFromBadge() {
        turnOff(via = "badge")
    }

    private fun turnOff(via: String): Boolean {
        // Whether serving was active is judged by a config being present, not by isEnabled, and is
        // only logged.
        val wasActive = LynxTemplateOverride.getConfig() != null
        LynxTemplateOverride.clearConfig()
        logMessage("lynx: off cleared=$wasActive via=$via")
        postHideBadge()
        return wasActive
    }

    private fun handleStatus(request: GlimpseRequest): GlimpseResponse {
        return GlimpseResponse.ok(buildStatus())
    }

    private fun onServed(servedNamespace: String, relativePath: String) {
        // Only .js serves from the namespace the override is bound to are counted; when no config
        // is set, devHost is null and nothing matches.
        if (!relativePath.endsWith(".js")) return
        if (servedNamespace != devHost) return
        synchronized(lock) {
            servedCount++
            lastServedPath = relativePath
            lastServedAt = formatIsoTime(Date())
        }
        scheduleShowBadge()
    }

    /** Namespace bundle serving is currently bound to, derived from the override config's host. */
    private val devHost: String?
        get() {
            // Example: with base B and config host B + "lynx", the result is "lynx"; a host that
            // does not start with B gives null. Any remainder, including a trailing slash, is
            // returned unchanged.
            val base = Glimpse.Files.baseUrl("")
            return LynxTemplateOverride.getConfig()?.host
                ?.takeIf { it.startsWith(base) }
                ?.removePrefix(base)
        }

    /**
     * Clears a leftover HDT DevConfig whose host still points at Glimpse
     * Files: its host and templates are reset.
     */
    private fun clearLegacyHdtConfig() {
        // Any failure, such as missing prefs or malformed JSON, is logged and swallowed so install
        // continues.
        try {
            val prefs = KevaSpAopHook.getSharedPreferences(
                application,
                "${application.packageName}_dev_storage",
                android.content.Context.MODE_PRIVATE,
            )
            val json = prefs.getString(DEV_CONFIG_KEY, null) ?: return
            val config = JSONObject(json)
            val host = config.optString("host")
            // Only a config whose host is on the Glimpse Files base is reset; an empty host or one
            // pointing elsewhere is left as it is.
            if (host.isEmpty() || !host.startsWith(Glimpse.Files.baseUrl(""))) return
            config.put("host", "")
            config.put("templates", JSONArray())
            // commit writes synchronously on the thread that called install.
            prefs.edit().putString(DEV_CONFIG_KEY, config.toString()).commit()
            logMessage("lynx: legacy hdt dev host cleared host=$host")
        } catch (t: Throwable) {
            BLog.info("GlimpseLynxDev", "[clearLegacyHdtConfig] skipped: ${t.message}")
        }
    }

    private fun buildStatus(): Map<String, Any?> {
        // Config and flags are read outside the lock, so only the three counters form a consistent
        // snapshot.
        val config = LynxTemplateOverride.getConfig()
        val active = LynxTemplateOverride.isEnabled()
        val supported = LynxTemplateOverride.isDebugEnabled()
        // The type argument is explicit because the map mixes Boolean, String, Int, list and
        // nullable values.
        return synchronized<Map<String, Any?>>(lock) {
            mapOf(
                "active" to active,
                "supported" to supported,
                "dev_host" to (config?.host ?: ""),
                "namespace" to (devHost ?: ""),
                "bundles" to (config?.templates?.map {
                    mapOf(
                        "channel" to it.channel,
                        "bundle" to it.bundle,
                        "url" to config.getTemplateUrl(it),
                    )
                } ?: emptyList()),
                "served" to servedCount,
                "last_served_path" to lastServedPath,
                "last_served_at" to lastServedAt,
                "badge" to active,
            )
        }
    }

    // -- Badge: a translucent pill anchored top-right. Tap opens the off dialog.

    private fun scheduleShowBadge() {
        // Checks the state when the call is made, so a serve or a retry arriving after off does
        // not bring the badge back.
        if (!LynxTemplateOverride.isEnabled()) return
        mainHandler.post { showBadgeOnMain() }
    }

    private fun showBadgeOnMain() {
        // If no root view is found, the badge is skipped; the next resume shows it.
        val root = findRootViewGroup() ?: return
        showBadge(root)
    }

    private fun postHideBadge() {
        mainHandler.post { hideBadgeOnMain() }
    }

    private fun hideBadgeOnMain() {
        val root = findRootViewGroup() ?: return
        hideBadge(root)
    }

    private fun showBadge(root: ViewGroup) {
        val context = root.context
        // The tag lookup makes this idempotent: later calls reuse the existing view and only
        // refresh its text and z-order.
        var badge = root.findViewWithTag<TextView>(BADGE_TAG)
        if (badge == null) {
            badge = TextView(context).apply {
                tag = BADGE_TAG
                setTextColor(Color.WHITE)
                setTypeface(Typeface.MONOSPACE, Typeface.BOLD)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
                val hPad = dpToPx(context, 8f)
                val vPad = dpToPx(context, 3f)
                setPadding(hPad, vPad, hPad, vPad)
                background = GradientDrawable().apply {
                    cornerRadius = dpToPx(context, 10f).toFloat()
                    setColor(Color.argb(235, 140, 51, 230)) // purple #8C33E6.
                }
                // Tap to confirm, then turn serving off.
                isClickable = true
                isFocusable = false
                setOnClickListener { promptOff(it.context) }
                // Gravity and margins take effect only if the parent lays children out as a
                // FrameLayout, which the activity decor view does.
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.END or Gravity.TOP,
                ).apply {
                    // Pushes the pill below the status bar so it stays visible and tappable.
                    topMargin = getStatusBarHeight(context) + dpToPx(context, 4f)
                    marginEnd = dpToPx(context, 8f)
                }
            }
            root.addView(badge)
        }
        badge.text = "Lynx ← Glimpse"
        // Keeps the badge above any views added to the root after it.
        badge.bringToFront()
    }

    private fun hideBadge(root: ViewGroup) {
        root.findViewWithTag<TextView>(BADGE_TAG)?.let { root.removeView(it) }
    }

    private fun promptOff(context: Context) {
        // Unwraps the ContextWrapper chain until an Activity appears; if none does, the last
        // resumed Activity hosts the dialog.
        val activity = (generateSequence(context) { (it as? ContextWrapper)?.baseContext }
            .firstOrNull { it is Activity } as? Activity)
            ?: lastActivity?.get()
        // A finishing Activity cannot host a dialog, and an open prompt must not be stacked.
        if (activity == null || activity.isFinishing || promptShowing) return
        promptShowing = true
        AlertDialog.Builder(activity)
            .setTitle("关闭 Glimpse 通道？")
            .setMessage("关闭后 Lynx 页面回到线上包")
            .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
            .setPositiveButton("关闭") { dialog, which -> confirmOff(dialog, which) }
            .setOnDismissListener { promptShowing = false }
            .show()
    }

    /**
     * The last resumed activity's decor view, or else the last shown root view
     * that WindowManagerGlobal (looked up by reflection) knows of.
     */
    private fun findRootViewGroup(): ViewGroup? {
        // The last resumed Activity's decor view is preferred whenever it is still reachable.
        lastActivity?.get()?.window?.decorView?.let { decor ->
            if (decor is ViewGroup) {
                return decor
            }
        }
        return try {
            val wmgClass = Class.forName("android.view.WindowManagerGlobal")
            val wmg = wmgClass.getMethod("getInstance").invoke(null)
            // getRootViews is tried first; if that call fails, the private mViews field is read
            // instead, and either can yield a List or an Array.
            val views = runCatching {
                wmgClass.getMethod("getRootViews").invoke(wmg)
            }.getOrNull() ?: run {
                val field = wmgClass.getDeclaredField("mViews")
                field.isAccessible = true
                field.get(wmg)
            }

            val list = when (views) {
                is List<*> -> views
                is Array<*> -> views.toList()
                else -> emptyList<Any>()
            }
            // The last ViewGroup that is shown is taken as the root; any reflection failure
            // returns null.
            list.filterIsInstance<ViewGroup>().lastOrNull { it.isShown }
        } catch (_: Throwable) {
            null
        }
    }

    private fun getStatusBarHeight(context: Context): Int {
        val resId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        // Uses a 24 dp fallback when the platform dimension resource cannot be resolved.
        return if (resId > 0) context.resources.getDimensionPixelSize(resId) else dpToPx(context, 24f)
    }

    private fun dpToPx(context: Context, dp: Float): Int {
        // toInt truncates: at density 2.625, 8 dp is 21.0 and becomes 21 px, while 3 dp is 7.875
        // and becomes 7 px.
        return android.util.TypedValue.applyDimension(
            android.util.TypedValue.COMPLEX_UNIT_DIP,
            dp,
            context.resources.displayMetrics,
        ).toInt()
    }

    private fun stringParam(
        name: String,
        request: GlimpseRequest,
        params: Map<String, Any>,
    ): String? {
        // Empty strings count as absent here and in the body lookup.
        val query = request.query[name]?.takeIf { it.isNotEmpty() }
        if (query != null) return query
        return (params[name] as? String)?.takeIf { it.isNotEmpty() }
    }

    private fun listParam(
        name: String,
        request: GlimpseRequest,
        params: Map<String, Any>,
    ): List<String> {
        (params[name] as? List<*>)?.let { list ->
            return list.mapNotNull { it as? String }.filter { it.isNotEmpty() }
        }
        // Used when the body value is not a JSON array: a body string is preferred, then the
        // query. Example: "a, b,,c" becomes [a, b, c].
        val csv = (params[name] as? String) ?: request.query[name].orEmpty()
        return csv.split(',').map { it.trim() }.filter { it.isNotEmpty() }
    }

    /**
     * Every directory under the namespace root becomes a channel (dot-prefixed
     * folders are skipped), and every `.js` under it is offered as a template
     * relative to its channel.
     */
    private fun discoverBundles(rootDir: File): List<LynxTemplateOverride.Template> {
        // A missing rootDir makes listFiles return null, which gives an empty list and leads
        // handleUse to answer lynx_no_bundles; sorting by name keeps channel order stable.
        val channelDirs = rootDir.listFiles()
            ?.filter { it.isDirectory && !it.name.startsWith(".") }
            ?.sortedBy { it.name }
            ?: return emptyList()
        val templates = ArrayList<LynxTemplateOverride.Template>()
        for (channelDir in channelDirs) {
            // Example: channel dir "home" containing dist/index.js gives Template("home",
            // "dist/index.js"), using forward slashes on any platform.
            channelDir.walkTopDown()
                .filter { it.isFile && it.name.endsWith(".js") }
                .map { it.relativeTo(channelDir).invariantSeparatorsPath }
                .distinct()
                .forEach { templates.add(LynxTemplateOverride.Template(channelDir.name, it)) }
        }
        return templates
    }

    private fun getDevFilesDir(namespace: String): File {
        // Resolves to filesDir/glimpse/files/<namespace>.
        return PolarisFileWrapper(
            PolarisFileWrapper(PolarisFileWrapper(application.filesDir, "glimpse"), "files"),
            namespace,
        )
    }

    private fun logMessage(message: String) {
        BLog.info(LOG_TAG, message)
        // Writes the same line to both the app log and the Glimpse log stream.
        Glimpse.log(Glimpse.LogLevel.INFO, "glimpse", "lynx", message)
    }

    private fun formatIsoTime(date: Date): String {
        // A new formatter is built on each call because SimpleDateFormat instances are not safe to
        // share across threads; the zone is UTC to match the literal Z.
        val format = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        format.timeZone = java.util.TimeZone.getTimeZone("UTC")
        return format.format(date)
    }

    private const val LOG_TAG = "GlimpseLynxDev"

    private const val BADGE_TAG = "glimpse_lynx_badge"

    /**
     * Key of the JSON config inside the "<package>_dev_storage" prefs that clearLegacyHdtConfig
     * rewrites.
     */
    private const val DEV_CONFIG_KEY = "com_lm_components_lynx_inspect_dev_DevConfig_2"
}
