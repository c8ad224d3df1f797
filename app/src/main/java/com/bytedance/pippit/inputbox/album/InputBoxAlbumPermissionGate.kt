/*
 * Decides whether the input box may open the album by combining the system media grant with a
 * persisted flag that records a refusal made at entry. Picker media types are first mapped to
 * album media types, and both the state query and the request path read that same flag. A
 * permission request is made only while the flag is unset. A refusal sets the flag so later
 * entries skip the prompt, and any observed grant clears it again.
 */
package com.bytedance.pippit.inputbox.album

import android.content.Context
import androidx.activity.ComponentActivity
import com.bytedance.dreamina.albumapi.model.AlbumMediaType
import com.bytedance.dreamina.albumapi.util.AlbumPermissionUtil
import com.mimenix.kv.keva.KevaSpAopHook
import com.mimenix.log.BLog
import com.mimenix.media.PPMediaPickerParams

/**
 * 输入框进入相册前的媒体权限门禁。
 *
 * 用户拒绝过相册权限后不再重复申请；权限已授予时会清除拒绝记录。
 */
object InputBoxAlbumPermissionGate {

    /**
     * A grant takes precedence over the flag, so an old refusal is reported as "authorized" once
     * permission exists; otherwise the flag picks "denied" or "not_determined".
     */
    fun describePermission(granted: Boolean, deniedByUser: Boolean): String {
        return when {
            granted -> "authorized"
            deniedByUser -> "denied"
            else -> "not_determined"
        }
    }

    fun isUndetermined(granted: Boolean, deniedByUser: Boolean): Boolean {
        return !granted && !deniedByUser
    }

    fun getPickerPermissionState(
        host: Context,
        pickerMediaType: PPMediaPickerParams.MediaType
    ): String {
        // For example, IMAGE maps to AlbumMediaType.IMAGE, and every type other than IMAGE or
        // VIDEO is checked as ALL.
        val albumType = when (pickerMediaType) {
            PPMediaPickerParams.MediaType.IMAGE -> AlbumMediaType.IMAGE
            PPMediaPickerParams.MediaType.VIDEO -> AlbumMediaType.VIDEO
            else -> AlbumMediaType.ALL
        }
        return getAlbumPermissionState(host, albumType)
    }

    fun getAlbumPermissionState(host: Context, type: AlbumMediaType): String {
        return describePermission(
            granted = AlbumPermissionUtil.isMediaGranted(host, type),
            deniedByUser = isEntryPermissionDenied(host)
        )
    }

    suspend fun requestBeforeEntryIfNeeded(
        activity: ComponentActivity,
        mediaType: PPMediaPickerParams.MediaType,
        onGranted: () -> Unit
    ): Boolean {
        val albumType = when (mediaType) {
            PPMediaPickerParams.MediaType.IMAGE -> AlbumMediaType.IMAGE
            PPMediaPickerParams.MediaType.VIDEO -> AlbumMediaType.VIDEO
            else -> AlbumMediaType.ALL
        }
        return requestBeforeEntryIfNeeded(activity, albumType, onGranted)
    }

    suspend fun requestBeforeEntryIfNeeded(
        activity: ComponentActivity,
        mediaType: AlbumMediaType,
        onGranted: () -> Unit = {}
    ): Boolean {
        // When permission is already held, this clears the flag and returns true without invoking
        // onGranted; onGranted runs only after a grant from the request below.
        if (AlbumPermissionUtil.isMediaGranted(activity, mediaType)) {
            clearEntryPermissionDenied(activity)
            return true
        }

        // Because granted is passed as false, this holds exactly when the denial flag is unset.
        if (isUndetermined(false, isEntryPermissionDenied(activity))) {
            // An exception from the request is logged and turned into null instead of propagating
            // to the caller.
            val granted = runCatching {
                AlbumPermissionUtil.requestImageVideoPermissionSuspend(
                    activity,
                    type = mediaType
                )
            }.onFailure { error ->
                BLog.e(TAG, "请求相册权限异常", error)
            }.getOrNull()

            when (granted) {
                true -> {
                    clearEntryPermissionDenied(activity)
                    onGranted()
                }
                false -> markEntryPermissionDenied(activity)
                // A failed request leaves the flag untouched, so the next entry asks again; the
                // method still returns false.
                null -> Unit
            }
            return granted == true
        }

        BLog.i(TAG, "skip entry media permission request because user denied before, type=$mediaType")
        return false
    }

    private fun isEntryPermissionDenied(context: Context): Boolean {
        // The flag lives in its own private preferences file and defaults to false, meaning no
        // recorded refusal.
        return KevaSpAopHook
            .getSharedPreferences(context, PREF_NAME, Context.MODE_PRIVATE)
            .getBoolean(KEY_ENTRY_PERMISSION_DENIED, false)
    }

    private fun markEntryPermissionDenied(context: Context) {
        // apply() updates the in-memory value at once, so an immediate isEntryPermissionDenied
        // call already sees true.
        KevaSpAopHook
            .getSharedPreferences(context, PREF_NAME, Context.MODE_PRIVATE)
            .edit()
            .putBoolean(KEY_ENTRY_PERMISSION_DENIED, true)
            .apply()
    }

    private fun clearEntryPermissionDenied(context: Context) {
        KevaSpAopHook
            .getSharedPreferences(context, PREF_NAME, Context.MODE_PRIVATE)
            .edit()
            .putBoolean(KEY_ENTRY_PERMISSION_DENIED, false)
            .apply()
    }

    private const val TAG = "InputBoxAlbumPermissionGate"
    private const val PREF_NAME = "input_box_album_permission_gate"
    private const val KEY_ENTRY_PERMISSION_DENIED = "entry_permission_denied"
}
