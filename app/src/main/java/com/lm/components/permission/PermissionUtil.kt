/*
 * Checks and requests Android runtime permissions, with extra handling for the media permissions
 * that differ below API 33, at 33, and at 34 and above. Every status check goes through
 * checkPermission, and hasPermissions and getMediaGrantResult are built on it. A request returns
 * early when the permissions are already held; otherwise it goes to PermissionProxyActivity, and
 * that activity's callback is adapted to the caller's lambda. A single Configuration set through
 * setup is kept as shared state; nothing in this object calls its hooks.
 */
package com.lm.components.permission

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

/**
 * @desc :权限请求
 */
@Suppress("unused")
object PermissionUtil {
    /**
     * Each constant holds the API 33+ media permissions that getMediaGrantResult checks for that
     * kind of pick, and that requestImageVideoPermission requests on API 34+.
     */
    enum class MediaPickType(val permissions: List<String>) {

        IMAGE(listOf("android.permission.READ_MEDIA_IMAGES")),

        VIDEO(listOf("android.permission.READ_MEDIA_VIDEO")),

        ALL(listOf("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"))
    }

    /**
     * Three-way result of getMediaGrantResult; PART_GRANTED only occurs on API 34+, when the
     * pick's permissions are missing but READ_MEDIA_VISUAL_USER_SELECTED is held.
     */
    enum class MediaGrantResult {
        /** 全部通过 */
        ALL_GRANTED,

        /** 全部拒绝 */
        ALL_DENIED,

        /** 部分通过*/
        PART_GRANTED,
    }
    /**
     * 是否包含此权限项
     */
    fun hasPermissions(context: Context, permissionNames: List<String>): Boolean {
        // An empty list counts as not granted rather than vacuously granted.
        if (permissionNames.isEmpty()) {
            return false
        }
        // 如果有“部分照片权限”则取其结果来判断
        val canUsePartMedia = permissionNames.contains("android.permission.READ_MEDIA_VISUAL_USER_SELECTED") &&
                checkPermission(context, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") == PackageManager.PERMISSION_GRANTED
        // A denied permission is excused only if it is an image, video or audio media permission
        // and the user-selected permission was both listed and granted. Example: [IMAGES, VIDEO,
        // VISUAL_USER_SELECTED] with only the last granted returns true; the same list without
        // VISUAL_USER_SELECTED returns false. A denied VISUAL_USER_SELECTED makes canUsePartMedia
        // false, so the whole list fails.
        permissionNames.forEach {
            if (PermissionUtil.checkPermission(context, it) != PackageManager.PERMISSION_GRANTED) {
                // 部分/全部媒体权限可以二选一,但都没有就是没有权限
                if (!isMediaPermission(it) || !canUsePartMedia) return false
            }
        }
        return true
    }

    /**
     * 是否为媒体权限
     */
    /** [hasPermissions] under the call form most callers use. */
    fun hasPermission(context: Context, permissionNames: List<String>): Boolean = hasPermissions(context, permissionNames)

    /** The permissions that reading and writing shared files needs on this device. */
    fun getStoragePermissions(): List<String> = getMediaPermissions()

    /**
     * Exact string match; READ_MEDIA_VISUAL_USER_SELECTED and the legacy storage permissions are
     * not counted as media here.
     */
    fun isMediaPermission(permission: String): Boolean = listOf(
        "android.permission.READ_MEDIA_IMAGES",
        "android.permission.READ_MEDIA_VIDEO",
        "android.permission.READ_MEDIA_AUDIO",
    ).contains(permission)

    /**
     * 申请权限
     * @param result 申请结果
     */
    fun requestPermission(request: PermissionRequest, result: ((PermissionResult) -> Unit)?) {
        // An empty request returns without calling result, so the caller gets no callback at all.
        if (request.permissionNames.isEmpty()) return
        request.scene.length
        // When everything is already held, result is called synchronously with every requested
        // name, and no proxy activity is started.
        if (hasPermissions(request.activity, request.permissionNames)) {
            result?.invoke(PermissionResult(request.permissionNames))
            return
        }
        // The proxy callback takes a result and a Boolean; the wrapper drops the Boolean and
        // forwards only the result, and a null result stays null.
        PermissionProxyActivity.requestPermission(request, result?.let { r -> { res: PermissionResult, _: Boolean -> r(res) } })
    }

    /**
     * 是否已被永久拒绝
     * @param activity Activity
     */
    fun hasPermanentlyDenied(activity: Activity, failPermissions: List<String>): Boolean {
        return failPermissions.any { isPermanentlyDenied(activity, it) }
    }

    /**
     * 是否已被永久拒绝
     */
    fun isPermanentlyDenied(activity: Activity, permission: String): Boolean {
        // Permanent means currently denied while the system offers no rationale; below M this is
        // always false.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && activity.checkSelfPermission(permission) == PackageManager.PERMISSION_DENIED
                && !activity.shouldShowRequestPermissionRationale(permission)
    }

    /**
     * 是否应向用户说明申请理由（M 以下没有该机制，返回 false）
     */
    fun shouldShowRequestPermissionRationale(activity: Activity, permission: String): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && activity.shouldShowRequestPermissionRationale(permission)
    }

    /**
     * True if any one permission in the list should get a rationale; an empty list gives false.
     */
    fun shouldShowRequestPermissionRationale(activity: Activity, permissions: List<String>): Boolean {
        return permissions.any { shouldShowRequestPermissionRationale(activity, it) }
    }

    /**
     * 从权限列表中过滤出未通过的子集
     */
    fun getDeniedPermissions(permissions: Array<out String>, grantResults: IntArray): List<String> {
        // Pairs the two arrays by index and iterates grantResults, so permissions must be at least
        // as long. Example: [A, B] with results [GRANTED, DENIED] gives [B].
        return ArrayList<String>().also { result ->
            grantResults.forEachIndexed { index, status ->
                if (status == PackageManager.PERMISSION_DENIED) {
                    result.add(permissions[index])
                }
            }
        }
    }

    /**
     * 通知权限是否已开启
     */
    fun isNotificationEnabled(context: Context): Boolean {
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    /**
     * 从权限列表中过滤出通过的子集
     */
    fun getGrantedPermissions(permissions: Array<out String>, grantResults: IntArray): List<String> {
        // Mirror of getDeniedPermissions: [A, B] with [GRANTED, DENIED] gives [A].
        return ArrayList<String>().also { result ->
            grantResults.forEachIndexed { index, status ->
                if (status == PackageManager.PERMISSION_GRANTED) {
                    result.add(permissions[index])
                }
            }
        }
    }

    /**
     * 打开权限设置页
     */
    fun openSettings(context: Context, finish: Boolean = false) {
        // The finish flag is passed through unchanged.
        PermissionSettingUtil.openSetting(context, finish)
    }

    /**
     * 检查权限状态
     */
    fun checkPermission(context: Context, permission: String): Int {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // 检查权限的方法在6.0以上才有，如果小于6.0默认权限为通过状态
            return PackageManager.PERMISSION_GRANTED
        }
        // Any exception from the check is treated as granted, and the result is folded so that
        // only GRANTED or DENIED is returned.
        return runCatching {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                PackageManager.PERMISSION_DENIED
            } else {
                PackageManager.PERMISSION_GRANTED
            }
        }.getOrElse { PackageManager.PERMISSION_GRANTED }
    }

    fun Activity.requestImageVideoPermission(
        scene: String,
        force: Boolean = false,
        // 是否跳过部分权限
        skipVisualUserSelected: Boolean = false,
        pickType: MediaPickType = MediaPickType.ALL,
        function: ((grantResult: MediaGrantResult) -> Unit)? = null,
    ) {
        // The permissions to request depend on API level. On 34+ without skipping, they are the
        // pick's permissions plus VISUAL_USER_SELECTED; on 33, or on 34+ with skipping, they are
        // images and video whatever the pick type; below 33 they are the legacy storage pair.
        // Example: API 34, IMAGE, no skip gives [READ_MEDIA_IMAGES,
        // READ_MEDIA_VISUAL_USER_SELECTED].
        val isApi34 = Build.VERSION.SDK_INT >= 34
        // Android 14 且不跳过部分权限时，追加部分照片权限
        val permissions = when {
            isApi34 && !skipVisualUserSelected -> pickType.permissions.toMutableList().apply {
                add("android.permission.READ_MEDIA_VISUAL_USER_SELECTED")
            }
            Build.VERSION.SDK_INT >= 33 -> listOf(
                "android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO",
            )
            else -> listOf(
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE",
            )
        }
        // Lazy, so the grant state is never computed when force short-circuits the check below.
        val currGrantResult by lazy { getMediaGrantResult(pickType) }
        // 检查项过滤是否需要跳过部分权限
        val hasPermissionFunc: (MediaGrantResult) -> Boolean = {
            if (skipVisualUserSelected) {
                // With skipping, only full access counts as enough; otherwise partial access also
                // passes.
                it == MediaGrantResult.ALL_GRANTED
            } else {
                it.isAnyGranted()
            }
        }
        // force bypasses the grant check and always goes to the system request.
        if (!force && hasPermissionFunc(currGrantResult)) {
            function?.invoke(currGrantResult)
            return
        }
        // On API 34+ without skipping, only VISUAL_USER_SELECTED is marked important; otherwise
        // the whole list is. The guide interceptor re-reads the grant state when it runs, and
        // returns false only on API 34+ when that fresh state passes hasPermissionFunc.
        val request = PermissionRequest.create(this, scene, permissions)
            .addImportantPermissions(if (skipVisualUserSelected || !isApi34) permissions else listOf("android.permission.READ_MEDIA_VISUAL_USER_SELECTED"))
            .setGuideInterceptor { _ -> !(isApi34 && hasPermissionFunc(getMediaGrantResult(pickType))) }
        // The proxy's own result is ignored; the grant state for pickType is read again, so the
        // caller always receives a MediaGrantResult.
        PermissionProxyActivity.requestPermission(request) { _, _ ->
            function?.invoke(getMediaGrantResult(pickType))
        }
    }

    fun MediaGrantResult.isAnyGranted(): Boolean {
        return this != MediaGrantResult.ALL_DENIED
    }

    // The forms the gallery calls: the grant state of a context, and whether a result grants any media.
    fun getMediaGrantResult(context: Context): MediaGrantResult = context.getMediaGrantResult()

    /**
     * True for ALL_GRANTED and PART_GRANTED.
     */
    fun isMediaGranted(result: MediaGrantResult): Boolean = result.isAnyGranted()

    /**
     * Unlike requestImageVideoPermission, this ignores the pick type and always includes
     * VISUAL_USER_SELECTED on 34+. Example: API 34 gives three permissions and API 30 gives the
     * legacy pair.
     */
    fun getMediaPermissions(): List<String> {
        return when {
            Build.VERSION.SDK_INT < 33 -> listOf(
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE",
            )
            Build.VERSION.SDK_INT < 34 -> listOf(
                "android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO",
            )
            else -> listOf(
                "android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO",
                "android.permission.READ_MEDIA_VISUAL_USER_SELECTED",
            )
        }
    }

    /**
     * With no permissions this returns false; otherwise it stops at the first permission not
     * granted.
     */
    private fun checkAllGranted(context: Context, vararg permissions: String): Boolean {
        if (permissions.isEmpty()) {
            return false
        }
        permissions.forEach {
            if (checkPermission(context, it) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    /**
     * # MediaGrantResult
     * 通过[getMediaGrantResult]返回枚举类型指示权限作用域
     */
    fun Context.getMediaGrantResult(pickType: MediaPickType = MediaPickType.ALL): MediaGrantResult {
        // 优先判断全部通过
        val isAllGranted = if (Build.VERSION.SDK_INT >= 33) {
            // On 33+ only the pick type's permissions decide full access, so with IMAGE a denied
            // READ_MEDIA_VIDEO still gives ALL_GRANTED.
            checkAllGranted(this, *pickType.permissions.toTypedArray())
        } else {
            checkAllGranted(
                this,
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE",
            )
        }
        if (isAllGranted) {
            return MediaGrantResult.ALL_GRANTED
        }
        // 14 新增部分照片权限
        if (Build.VERSION.SDK_INT >= 34) {
            // Example: API 34, IMAGE pick, images denied and user-selected granted gives
            // PART_GRANTED; below 34 the same state gives ALL_DENIED.
            if (checkAllGranted(this, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED")) {
                return MediaGrantResult.PART_GRANTED
            }
        }
        return MediaGrantResult.ALL_DENIED
    }

    /**
     * Null until setup is called; it can only be written through setup, and a later call replaces
     * an earlier one.
     */
    var configuration: Configuration? = null
        private set

    fun setup(configure: Configuration) {
        configuration = configure
    }

    /** The configuration set by setup, as the guide page reads it. */
    val config: Configuration?
        get() = configuration

    /**
     * Every hook is an open no-op, so a subclass overrides only the events it handles.
     */
    abstract class Configuration {
        /**
         * @param succeed 成功的权限
         * @param failed 失败的权限
         */
        open fun onRequestFinished(succeed: List<String>, failed: List<String>) {}

        /**
         * @param permissions 即将向系统申请的权限
         */
        open fun onRequestPermissions(permissions: List<String>) {}

        /**
         * @param succeed 系统回调中通过的权限
         * @param failed 系统回调中未通过的权限
         */
        open fun onPermissionsResult(succeed: List<String>, failed: List<String>) {}

        /**
         * @param activity 当前用户界面
         * @param container 可添加视图的容器
         * @param forcePermissions 强制权限
         */
        open fun onForcePermissions(activity: Activity, container: ViewGroup, forcePermissions: List<String>) {}

        /**
         * @param clickAction 用户点击弹窗后的回调, 参数表示是否来自确认
         */
        open fun onForcePermissionRequest(
            activity: Activity,
            container: ViewGroup,
            forcePermissions: List<String>,
            clickAction: (isFromConfirm: Boolean) -> Unit
        ) {
            // The default forwards to onForcePermissions and never calls clickAction, so an
            // override that needs clicks must call it itself.
            onForcePermissions(activity, container, forcePermissions)
        }

        /**
         * @param permissions 当前用户已同意的权限
         */
        open fun onPermissionsGranted(permissions: List<String>) {}

        /**
         * @param succeed 成功的权限
         * @param failed 失败的权限
         */
        open fun onRequestResult(activity: Activity, container: ViewGroup, succeed: List<String>, failed: List<String>) {}

        /**
         * @param permissions 需要引导用户去设置的权限
         * @param onResult 引导结束后的回调, 参数表示是否已授权
         */
        open fun showPermissionGuideDialog(
            activity: Activity,
            container: ViewGroup,
            permissions: List<String>,
            onResult: (granted: Boolean) -> Unit
        ) {}

        /**
         * @param granted 引导页回到前台时已授权的权限
         * @param denied 仍未授权的权限
         */
        open fun refreshPermissionGuideDialog(
            activity: Activity,
            container: ViewGroup,
            granted: List<String>,
            denied: List<String>
        ) {}
    }
}
