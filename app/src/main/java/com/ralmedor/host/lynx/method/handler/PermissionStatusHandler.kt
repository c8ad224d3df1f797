/*
 * Answers a bridge query for permission status. parsePermissions turns the request's permissions
 * array into lowercase names, buildPermissionStatus maps each name to a status object, and
 * getPermissionStatus gathers those objects under a permissions object keyed by name. Only
 * calendar is checked against real grants, and any other name is reported as unsupported. The
 * activity is held weakly and resolved on each call, and the call fails if it is gone.
 */
package com.ralmedor.host.lynx.method.handler

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.bytedance.dreamina.utils.struct.json
import com.lm.components.lynx.bridge.method.BaseMethod
import com.lm.components.permission.PermissionUtil
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.ReadableMap
import com.mimenix.log.BLog
import java.lang.ref.WeakReference
import java.util.Locale

class PermissionStatusHandler(activity: WeakReference<FragmentActivity>) {

    private val activityRef: WeakReference<FragmentActivity>

    init {
        activityRef = activity
    }

    // Falls back to "calendar" when no usable permission names are given.
    private fun parsePermissions(params: ReadableMap): List<String> {
        // Non-string entries and blank names are dropped, and a missing array gives null. For
        // example, ["Calendar", 3, " "] becomes ["calendar"], and an input that leaves nothing
        // falls back to the default below.
        val permissions = params.getArray("permissions")
            ?.asArrayList()
            ?.filterIsInstance<String>()
            ?.map { it.lowercase(Locale.ROOT) }
            ?.filter { it.isNotBlank() }
            ?.toList()

        return if (!permissions.isNullOrEmpty()) {
            permissions
        } else {
            listOf("calendar")
        }
    }

    fun buildPermissionStatus(activity: FragmentActivity, permission: String): Any {
        if (permission == "calendar") {
            // Both calendar permissions go into one check, and its single result drives both the
            // status string and isGranted.
            val readGranted = PermissionUtil.hasPermissions(
                activity,
                listOf(
                    Manifest.permission.READ_CALENDAR,
                    Manifest.permission.WRITE_CALENDAR
                )
            )
            return json {
                put("status", if (readGranted) "authorized" else "denied")
                put("isGranted", readGranted)
            }
        }

        return json {
            put("status", "unsupported")
            put("isGranted", false)
        }
    }

    fun getPermissionStatus(params: ReadableMap, callback: Callback) {
        val activity = activityRef.get()
        if (activity == null) {
            BLog.w("PermissionStatusHandler", "getPermissionStatus: activity is null")
            BaseMethod.finishWithFailure(
                callback = callback,
                data = json {
                    put("status", "fail")
                    put("error_message", "activity is null")
                }
            )
            return
        }

        val permissions = parsePermissions(params)

        BaseMethod.finishWithSuccess(
            callback = callback,
            data = json {
                put("status", "success")
                put("permissions", json {
                    // Keys are the lowercased request names, so a request for "CALENDAR" is
                    // answered under permissions.calendar.
                    permissions.forEach { permission ->
                        put(permission, buildPermissionStatus(activity, permission))
                    }
                })
            }
        )
    }

    companion object
}
