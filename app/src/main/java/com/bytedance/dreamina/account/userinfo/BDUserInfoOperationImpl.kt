/*
 * Updates a user's profile fields through an IBDInformationAPI, and drives the avatar change flow
 * on a FragmentActivity. Callback-based account calls are turned into suspend functions with
 * suspendCancellableCoroutine. Every field update goes through submitUserInfo, which returns the
 * result code together with the raw response. The interactive avatar flow runs from the action
 * sheet to the gallery picker or camera, then to the crop page, each step suspending until its UI
 * callback resumes it. The path-based updateAvatar instead uploads a local file and then submits
 * the returned value as the avatar field.
 */
package com.bytedance.dreamina.account.userinfo

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.bytedance.dreamina.account.userinfo.IBDUserInfoOperation.OpenUpdateAvatarActivityType
import com.bytedance.dreamina.ui.dialog.DreaminaActionSheet
import com.bytedance.dreamina.ui.mediapicker.MediaPickListener
import com.bytedance.dreamina.ui.mediapicker.SystemGalleryMedia
import com.bytedance.dreamina.ui.mediapicker.SystemMediaPickerUtils
import com.bytedance.dreamina.ui.utils.FragmentUtils
import com.bytedance.dreamina.utils.camera.CameraUtils
import com.bytedance.router.SmartRouter
import com.bytedance.sdk.account.api.IBDAccount
import com.bytedance.sdk.account.information.IBDInformationAPI
import com.bytedance.sdk.account.information.method.update_user_info.UpdateUserInfoCallback
import com.bytedance.sdk.account.information.method.update_user_info.UpdateUserInfoResponse
import com.bytedance.sdk.account.information.method.upload_avatar.UploadAvatarCallback
import com.bytedance.sdk.account.information.method.upload_avatar.UploadAvatarResponse
import com.mimenix.core.context.hostEnv
import com.mimenix.core.ext.resumeSafely
import com.mimenix.log.BLog
import com.mimenix.util.launchForResult

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

import org.json.JSONObject

/**
 * dbAccount is optional. When present, it is called after every successful profile submit; when
 * null, that step is skipped.
 */
class BDUserInfoOperationImpl(
    private val informationAPI: IBDInformationAPI,
    private val dbAccount: IBDAccount?
) : IBDUserInfoOperation {

    companion object {
        private const val TAG = "BDUserInfoOperationImpl"
    }

    /**
     * Only the non-null arguments go into the map, so a null leaves that field out of the request.
     * Example: username = "Ann" and uploadApp = 3, with the rest null, gives {name=Ann,
     * upload_app=3}. The Int is 0 on success or the error code. An empty JSONObject is returned
     * when the response's s field is null, so the second value is never null.
     */
    override suspend fun updateUserInfo(
        gender: String?,
        username: String?,
        avatarUri: String?,
        rappellation: String?,
        uploadApp: Int?
    ): Pair<Int, JSONObject> {
        val map = mutableMapOf<String, String>()
        gender?.let { map["gender"] = it }
        username?.let { map["name"] = it }
        avatarUri?.let { map["avatar"] = it }
        rappellation?.let { map["rappellation"] = it }
        uploadApp?.let { map["upload_app"] = it.toString() }
        val result = submitUserInfo(map)
        return result.first to (result.second.s ?: JSONObject())
    }

    /**
     * Only a code of exactly 0 from updateUserInfo counts as SUCCESS. Any other code becomes FAIL,
     * so the error code itself is not passed on.
     */
    override suspend fun updateUserName(userName: String): IBDUserInfoOperation.UpdateAvatarResult =
        if (updateUserInfo(username = userName).first == 0) IBDUserInfoOperation.UpdateAvatarResult.SUCCESS
        else IBDUserInfoOperation.UpdateAvatarResult.FAIL

    /**
     * Uses the same map-building rule as updateUserInfo, but with a different set of fields.
     * gender arrives as an Int and is sent as its decimal string. Unlike updateUserInfo, the
     * second value here may be null.
     */
    suspend fun updateUserFields(
        name: String?,
        description: String?,
        age: String?,
        area: String?,
        gender: Int?
    ): Pair<Int, JSONObject?> {
        val map = mutableMapOf<String, String>()
        name?.let { map["name"] = it }
        description?.let { map["description"] = it }
        age?.let { map["age"] = it }
        area?.let { map["area"] = it }
        gender?.let { map["gender"] = it.toString() }
        val result = submitUserInfo(map)
        return result.first to result.second.s
    }

    /**
     * Sends only the description key; the four null arguments keep those fields out of the
     * request.
     */
    override suspend fun updateDescription(description: String): Pair<Int, JSONObject?> =
        updateUserFields(name = null, description = description, age = null, area = null, gender = null)

    /**
     * The coroutine stays suspended until one of the two callbacks fires. onSuccess always yields
     * code 0, and onError yields the code it receives. Both return the response so that callers
     * can read its fields.
     */
    private suspend fun submitUserInfo(
        map: MutableMap<String, String>
    ): Pair<Int, UpdateUserInfoResponse> {
        return suspendCancellableCoroutine { continuation ->
            informationAPI.a(map, null, object : UpdateUserInfoCallback() {
                override fun onSuccess(response: UpdateUserInfoResponse) {
                    // This runs before resuming, and only on success when dbAccount is non-null.
                    dbAccount?.a("normal")
                    continuation.resumeSafely(0 to response)
                }

                override fun onError(response: UpdateUserInfoResponse, code: Int) {
                    continuation.resumeSafely(code to response)
                }
            })
        }
    }

    /**
     * Shows a two-item action sheet and suspends until the chosen capture path finishes. The ids 1
     * and 2 given to the actions must match the when branches in the listener; any other id leaves
     * the continuation untouched.
     */
    override suspend fun updateAvatar(
        activity: FragmentActivity
    ): IBDUserInfoOperation.UpdateAvatarResult {
        return suspendCancellableCoroutine { continuation ->
            val actionGallery = DreaminaActionSheet.Action(
                id = 1,
                labelResId = R.string.album
            )
            val actionCamera = DreaminaActionSheet.Action(
                id = 2,
                labelResId = R.string.t_withcamera
            )
            val actionList = listOf(actionGallery, actionCamera)
            val fragment = DreaminaActionSheet.Builder()
                    .setActions(actionList)
                    .setActionListener(
                        TAG,
                        object : DreaminaActionSheet.OnActionClickListener {
                            // Returns true for every id, including unrecognised ones. The avatar
                            // result reaches the caller later, through gotoUpdateAvatarActivity.
                            override fun onActionClick(id: Int): Boolean {
                                when (id) {
                                    1 -> gotoUpdateAvatarActivity(
                                        activity,
                                        continuation,
                                        OpenUpdateAvatarActivityType.GALLERY
                                    )
                                    2 -> gotoUpdateAvatarActivity(
                                        activity,
                                        continuation,
                                        OpenUpdateAvatarActivityType.CAMERA
                                    )
                                }
                                return true
                            }
                        }
                    )
                    .show(activity)
        }
    }

    /**
     * The click listener is not a suspend context, so the picker-and-crop chain runs in a new
     * Main-dispatcher coroutine. Its result is then handed to the continuation held by
     * updateAvatar(activity).
     */
    private fun gotoUpdateAvatarActivity(
        activity: FragmentActivity,
        continuation: CancellableContinuation<IBDUserInfoOperation.UpdateAvatarResult>,
        type: IBDUserInfoOperation.OpenUpdateAvatarActivityType
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            val result = openUpdateAvatarActivity(activity, type)
            continuation.resumeSafely(result)
        }
    }

    /**
     * Uploads the file at path, then submits the returned value as the avatar field. Traces:
     * (value, 0) followed by submit code 0 gives SUCCESS, and any other submit code gives FAIL.
     * (null, 1003) gives IN_AUDIT_PROGRESS. (null, -1) or any other code gives FAIL, as does code
     * 0 with a null value.
     */
    override suspend fun updateAvatar(path: String): IBDUserInfoOperation.UpdateAvatarResult {
        val result = uploadAvatar(path)
        if (result.second == 0 && result.first != null) {
            // The !! holds because the condition above has already checked result.first for null.
            val map = mutableMapOf("avatar" to result.first!!)
            return if (submitUserInfo(map).first == 0) {
                IBDUserInfoOperation.UpdateAvatarResult.SUCCESS
            } else {
                IBDUserInfoOperation.UpdateAvatarResult.FAIL
            }
        }
        // Error code 1003: the uploaded avatar is still being audited
        if (result.second == 1003) {
            return IBDUserInfoOperation.UpdateAvatarResult.IN_AUDIT_PROGRESS
        }
        return  IBDUserInfoOperation.UpdateAvatarResult.FAIL
    }

    /**
     * On success, returns the response's p value with code 0. On error, the code comes from the
     * response's g field rather than from the callback's code argument. It becomes -1 when the
     * response is null, which updateAvatar treats as a plain failure.
     */
    private suspend fun uploadAvatar(path: String): Pair<String?, Int> {
        return suspendCancellableCoroutine { continuation ->
            informationAPI.a(path, object : UploadAvatarCallback() {
                override fun onSuccess(response: UploadAvatarResponse?) {
                    continuation.resumeSafely(Pair(response?.p, 0))
                }

                override fun onError(response: UploadAvatarResponse?, code: Int) {
                    continuation.resumeSafely(Pair(null, response?.g ?: -1))
                }
            })
        }
    }

    /**
     * A null type means the user still has to choose, so the action sheet is shown. A given type
     * skips the sheet and goes straight to the gallery or camera.
     */
    override suspend fun updateAvatarWithType(
        activity: FragmentActivity,
        type: IBDUserInfoOperation.OpenUpdateAvatarActivityType?
    ): IBDUserInfoOperation.UpdateAvatarResult =
        if (type == null) updateAvatar(activity) else openUpdateAvatarActivity(activity, type)

    /**
     * Gets an image path from the chosen source, and the crop page's outcome then becomes this
     * method's result. A null or empty path, as from a cancel or a failed pick, ends the flow with
     * NEVER_SELECT before any crop page opens.
     */
    suspend fun openUpdateAvatarActivity(
        activity: FragmentActivity,
        type: IBDUserInfoOperation.OpenUpdateAvatarActivityType
    ): IBDUserInfoOperation.UpdateAvatarResult {
        val imgPath = when (type) {
            OpenUpdateAvatarActivityType.GALLERY -> gotoMediaPicker(activity)
            OpenUpdateAvatarActivityType.CAMERA -> gotoCameraTakePicker(activity)
        }
        if (imgPath.isNullOrEmpty()) {
            return IBDUserInfoOperation.UpdateAvatarResult.NEVER_SELECT
        }
        return gotoAvatarCropPage(activity, imgPath)
    }

    /**
     * Builds a router intent carrying the image path and the host app id, launches it for a
     * result, and maps the outcome. The avatar_submit_result_new extra is parsed with valueOf, so
     * it must match an UpdateAvatarResult constant name exactly. A missing extra gives FAIL.
     */
    private suspend fun gotoAvatarCropPage(
        activity: FragmentActivity,
        imgPath: String
    ): IBDUserInfoOperation.UpdateAvatarResult {
        return suspendCancellableCoroutine { continuation ->
            activity.lifecycleScope.launch(Dispatchers.Main) {
                val intent = SmartRouter.a(activity, "//avatar_crop")
                    .a("from_page", "")
                    .a("enter_from", "")
                    .a("img_path", imgPath)
                    .a(
                        "modify_info_user_info_aid",
                        hostEnv.appInfo.appId.toString()
                    )
                    .b()
                activity.launchForResult(intent) { result ->
                    BLog.i(TAG, "gotoAvatarCropPage result")
                    val resultString = result.data?.getStringExtra("avatar_submit_result_new")
                    // Cancel is checked first, so a cancelled result is NEVER_SELECT even if it
                    // carries the extra.
                    if (result.resultCode == Activity.RESULT_CANCELED) {
                        continuation.resumeSafely(IBDUserInfoOperation.UpdateAvatarResult.NEVER_SELECT)
                    } else if (resultString != null) {
                        continuation.resumeSafely(
                            IBDUserInfoOperation.UpdateAvatarResult.valueOf(resultString)
                        )
                    } else {
                        continuation.resumeSafely(IBDUserInfoOperation.UpdateAvatarResult.FAIL)
                    }
                }
            }
        }
    }

    /**
     * Opens the system picker with mediaType 0 and video combining off, and suspends until a
     * listener callback fires. Cancel and failure both resume with null. On selection only the
     * first item's path is used, and an empty list also yields null.
     */
    private suspend fun gotoMediaPicker(activity: FragmentActivity): String? {
        return suspendCancellableCoroutine { continuation ->
            activity.lifecycleScope.launch(Dispatchers.Main) {
                SystemMediaPickerUtils.openMediaPicker(
                    activity,
                    mediaType = 0,
                    isCombinationVideo = false,
                    listener = object : MediaPickListener {
                        override fun onCancel() {
                            super.onCancel()
                            continuation.resumeSafely(null)
                        }

                        override fun onPickFailed() {
                            BLog.i(TAG, "gotoMediaPicker result")
                            continuation.resumeSafely(null)
                        }

                        override fun onMediaSelected(list: List<SystemGalleryMedia>) {
                            BLog.i(TAG, "gotoMediaPicker result")
                            val path = list.firstOrNull()?.path
                            continuation.resumeSafely(path)
                        }
                    }
                )
            }
        }
    }

    /**
     * Suspends until the camera callback fires. Only a success flag together with a non-null path
     * yields the path; every other combination yields null, which openUpdateAvatarActivity turns
     * into NEVER_SELECT.
     */
    private suspend fun gotoCameraTakePicker(activity: FragmentActivity): String? {
        return suspendCancellableCoroutine { continuation ->
            activity.lifecycleScope.launch(Dispatchers.Main) {
                CameraUtils.takePictureForResult(
                    activity
                ) { isSuccess, path ->
                    BLog.i(TAG, "gotoCameraTakePicker result")
                    if (isSuccess && path != null) {
                        continuation.resumeSafely(path)
                    } else {
                        continuation.resumeSafely(null)
                    }
                }
            }
        }
    }
}
