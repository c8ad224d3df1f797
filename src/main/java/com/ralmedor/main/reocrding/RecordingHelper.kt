/*
 * Ensures the record-audio permission is held, then opens RecordingActivity for a result and turns
 * its outcome into callbacks. checkPermission calls onGranted at once if the permission is already
 * held. Otherwise it requests the permission and then grants, retries or denies based on the
 * result. openPanel runs inside checkPermission's grant path, passes the maximum duration to the
 * activity and maps each result code to success, cancel or error.
 */
package com.ralmedor.main.reocrding

import android.Manifest
import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.dreamina.utils.permission.PermissionInit
import com.lm.components.permission.PermissionRequest
import com.lm.components.permission.PermissionUtil
import com.mimenix.core.ext.isNotEmpty
import com.mimenix.infrastructure.extensions.postOnMainThread
import com.mimenix.util.launchForResult

object RecordingHelper {

    fun checkPermission(
        activity: Activity,
        editType: String,
        onDenied: (() -> Unit)?,
        onGranted: () -> Unit
    ) {
        // The same one-element list serves as both the requested permissions and the important
        // permissions.
        val noAudioPermission = listOf(Manifest.permission.RECORD_AUDIO)
        if (!PermissionUtil.hasPermissions(
                activity,
                noAudioPermission
            )
        ) {
            val request = PermissionRequest.create(
                activity,
                "audio_recording",
                noAudioPermission
            ).addImportantPermissions(noAudioPermission)

            // This callback is stored on a shared object, and each call replaces it; it writes the
            // edit type into the map it is given.
            PermissionInit.dialogResultCallback = {
                it["edit_type"] = editType
            }
            PermissionUtil.requestPermissions(request) {
                // The permission counts as granted only if every requested permission appears in
                // succeedList.
                val hasPermission =
                    noAudioPermission.firstOrNull { permission -> !it.succeedList.contains(permission) } == null
                if (hasPermission) {
                    onGranted()
                } else if (PermissionInit.forcePermissions?.containsAll(
                        noAudioPermission
                    ) == true
                ) {
                    // When the permission is in the forced set, the whole check runs again after
                    // 100 ms, so the request repeats until it is granted or is no longer forced.
                    postOnMainThread(100) {
                        checkPermission(activity, editType, onDenied, onGranted)
                    }
                } else {
                    onDenied?.invoke()
                }
            }
        } else {
            onGranted()
        }
    }

    fun openPanel(
        activity: AppCompatActivity,
        maxDuration: Long,
        reportEditType: String,
        onCanceled: (() -> Unit)?,
        onError: ((String) -> Unit)?,
        onSuccess: ((String, Boolean) -> Unit)?
    ) {
        // A denial is reported as onError("permission denied").
        checkPermission(
            activity,
            reportEditType,
            { onError?.invoke("permission denied") },
            {
                val intent = Intent(activity, RecordingActivity::class.java)
                intent.putExtra("max_duration", maxDuration)
                // A failure thrown while launching is passed to onError instead of propagating.
                runCatching {
                    activity.launchForResult(intent) { resultCode, result ->
                        when (resultCode) {
                            Activity.RESULT_OK -> {
                                val path = result?.getStringExtra("file_path")
                                // A null result gives a null path and false for
                                // finishByMaxDuration.
                                val finishByMaxDuration =
                                    result?.getBooleanExtra("finish_by_max_duration", false) ?: false
                                // A path that fails the isNotEmpty check is reported as an error
                                // instead of a success.
                                if (path.isNotEmpty()) {
                                    onSuccess?.invoke(path!!, finishByMaxDuration)
                                } else {
                                    onError?.invoke("path is empty")
                                }
                            }

                            Activity.RESULT_CANCELED -> {
                                onCanceled?.invoke()
                            }

                            else -> {
                                // Any result code other than OK or CANCELED is reported as an
                                // error.
                                onError?.invoke("reslut code error")
                            }
                        }
                    }
                }.onFailure {
                    onError?.invoke("startForActivityResult error $it")
                }
            }
        )
    }

}
