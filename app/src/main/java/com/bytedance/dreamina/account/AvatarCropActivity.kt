/*
 * Lets the user frame a crop of an image in AvatarCropView and saves the cropped region as the
 * account avatar. initViews builds the Compose loading overlay and change button, wires cancel and
 * save, and shows a screen-sized preview of the image passed under img_path. chooseImg can swap in
 * a picked image. savePic copies the view's crop parameters into editData, renders that region
 * from a full-size decode into a JPEG in the cache directory, and sends it down one of two upload
 * paths chosen by app name. On the RalmeDor path the file goes to
 * IBDUserInfoOperation.updateAvatar; otherwise it goes to ImageX and the returned tos_key goes to
 * modifyInformation.
 */
package com.bytedance.dreamina.account

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.userinfo.IBDUserInfoOperation
import com.bytedance.dreamina.api.AuthorApiService
import com.bytedance.dreamina.ui.mediapicker.MediaPickListener
import com.bytedance.dreamina.ui.mediapicker.SystemGalleryMedia
import com.bytedance.dreamina.ui.mediapicker.SystemMediaPickerUtils
import com.bytedance.dreamina.ui.toast.SimpleStatusToast
import com.bytedance.dreamina.ui.toast.ToastStatus
import com.bytedance.dreamina.ui.utils.ViewUtils
import com.bytedance.dreamina.ui.widget.button.DreaminaDarkLevel1Button
import com.bytedance.dreamina.utils.component.ActivityForResultProxy
import com.bytedance.dreamina.utils.coroutine.launchInLifecycle
import com.bytedance.dreamina.utils.coroutine.launchInLifecycleIO
import com.bytedance.dreamina.utils.network.DreaminaRequester
import com.bytedance.dreamina.widget.AvatarCropData
import com.bytedance.dreamina.widget.AvatarCropView
import com.bytedance.retrofit2.Call
import com.bytedance.services.apm.api.EnsureManager
import com.mimenix.compose.VegaTheme
import com.mimenix.core.context.getHostEnv
import com.mimenix.core.ext.intentExtraLazy
import com.mimenix.core.image.glideImageLoader
import com.mimenix.core.image.loadBitmapSync
import com.mimenix.core.net.Response
import com.mimenix.core.net.TypedJson
import com.mimenix.infrastructure.util.SizeUtil
import com.mimenix.core.utils.getStringRes
import com.mimenix.iac.autogen.api.config
import com.mimenix.iac.service.IaC
import com.mimenix.infrastructure.base.BaseActivity
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.log.BLog
import com.mimenix.log.ExceptionPrinter
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.ui.util.clickWithTrigger
import com.ralmedor.host.pippitsupport.upload.CloudWorkspaceUploader
import com.mimenix.upload.UploadBizScene
import com.mimenix.util.MD5Utils
import java.io.File
import java.io.FileOutputStream
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Implements KoinComponent so that uploadAvatar can resolve IBDUserInfoOperation through get().
 */
class AvatarCropActivity : BaseActivity(), KoinComponent {
    /**
     * Each view here is found by id on first access, and initViews is the first code shown to
     * touch them, so reads must not happen before the content view exists.
     */
    val avatarCropView: AvatarCropView by lazy { findViewById<AvatarCropView>(R.id.avatarCropView) }
    private val btnChangeAvatar: ComposeView by lazy { findViewById<ComposeView>(R.id.btn_change_avatar) }
    private val ivCancel: ImageView by lazy { findViewById<ImageView>(R.id.iv_cancel) }
    private val tvSave: DreaminaDarkLevel1Button by lazy { findViewById<DreaminaDarkLevel1Button>(R.id.tv_save) }
    val loadingDialog: ComposeView by lazy { findViewById<ComposeView>(R.id.loading_dialog) }
    private val accountReport =
        Broker.get().with(IAccountReport::class.java).first() as IAccountReport
    private val enterFrom by intentExtraLazy(key = "enter_from", defaultValue = "")
    private val fromPage by intentExtraLazy(key = "from_page", defaultValue = "")
    /**
     * Falls back to the host app id as text. It is sent with every modifyInformation call, and it
     * selects which ImageX upload call uploadImageDreaminaOrLvOld makes.
     */
    val aid: String by intentExtraLazy(
        key = "modify_info_user_info_aid",
        defaultValue = getHostEnv().appProperty.getAppId().toString()
    )
    private var uploadPath: String? = null

    /**
     * Assigned in initViews before any click handler can read it, and replaced whenever a new image
     * is picked.
     */
    lateinit var editData: AvatarCropData

    override val layoutId: Int
        get() = R.layout.activity_crop_avatar

    /**
     * The RalmeDor channel uses a white, translucent status bar, and other channels keep the
     * base behaviour.
     */
    override val statusBarColor: Int
        get() = if ("RalmeDor" == IaC.config.getAppName()) {
            Color.WHITE
        } else {
            super.statusBarColor
        }

    override val statusBarTranslucent: Boolean
        get() = if ("RalmeDor" == IaC.config.getAppName()) {
            true
        } else {
            super.statusBarTranslucent
        }

    override fun initViews(contentView: ViewGroup) {
        // The overlay content is set once here; showLoadingDialog and hideLoadingDialog only
        // toggle its visibility afterwards.
        loadingDialog.setContent {
            VegaTheme {
                avatarCropLoading()
            }
        }
        btnChangeAvatar.setContent {
            // The interaction source feeds isPressed, so the background switches to tone3 while
            // pressed and tone1 otherwise. Passing null as the indication drops the default ripple
            // in favour of this colour change.
            val interactionSource = remember { MutableInteractionSource() }
            val isPressed by interactionSource.collectIsPressedAsState()
            Box(
                modifier = Modifier
                    .background(
                        if (isPressed) VegaTheme.colorScheme.fill.background.tone3
                        else VegaTheme.colorScheme.fill.background.tone1,
                        RoundedCornerShape(12.dp)
                    )
                    .clickable(interactionSource, null) { chooseImg() }
                    .padding(horizontal = 28.dp)
                    .height(44.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(id = R.string.hd_change),
                    modifier = Modifier.align(Alignment.Center),
                    color = VegaTheme.colorScheme.text.defaultStyle.tone1,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Normal
                )
            }
        }
        with(ViewUtils) {
            // The result extras here must match onBackPressed. RalmeDor callers read the enum
            // name under the new key, and the others read a boolean.
            ivCancel.clickWithTrigger {
                val intent = Intent()
                if ("RalmeDor" == IaC.config.getAppName()) {
                    intent.putExtra(
                        "avatar_submit_result_new",
                        IBDUserInfoOperation.UpdateAvatarResult.NEVER_SELECT.name
                    )
                } else {
                    intent.putExtra("avatar_submit_result", false)
                }
                // setResult has to come before finish so that these extras reach the caller.
                setResult(Activity.RESULT_CANCELED, intent)
                finish()
            }
            tvSave.clickWithTrigger {
                savePic()
            }
        }
        ActivityForResultProxy.register(this)
        // A missing img_path becomes an empty path, which is what editData and loadImage then
        // receive.
        val path = intent.getStringExtra("img_path") ?: ""
        // Only the path is known at this point; savePic fills the size and edge fields from the
        // view before cropping.
        editData = AvatarCropData(path = path)
        launchInLifecycle {
            // The preview is decoded only at screen size. savePic reloads the source at full size
            // for the actual crop. A failed load finishes without setResult, which hands the
            // caller RESULT_CANCELED with no data.
            loadImage(path)
        }
    }

    private fun savePic() {
        // The crop is read from the view on the main thread before the IO coroutine starts. copy
        // takes its fields positionally (height, width, then the four edge fractions), so this
        // order must match AvatarCropData's leading copy parameters.
        val bitmapParams = avatarCropView.getBitmapParams()
        editData = editData.copy(
            bitmapParams.height,
            bitmapParams.width,
            bitmapParams.veTranslateLUX,
            bitmapParams.veTranslateLUY,
            bitmapParams.veTranslateRDX,
            bitmapParams.veTranslateRDY
        )
        showLoadingDialog()
        launchInLifecycleIO {
            // Read only the image bounds so the full-size bitmap can be requested
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(editData.path, options)
            if (PerformanceManagerHelper.logEnabled) {
                BLog.i("AccountLog", "cutPic path:${editData.path} exists:${File(editData.path).exists()}")
            }
            // getOrNull turns a failed load into null, which is handled just below.
            val bitmap = glideImageLoader.loadBitmapSync(
                this@AvatarCropActivity,
                editData.path,
                options.outWidth,
                options.outHeight
            ).getOrNull()
            // On a failed decode the overlay is hidden, an error toast is shown, the failure is
            // reported, and the screen stays open with no result set.
            if (bitmap == null) {
                hideLoadingDialog()
                showToast(ToastStatus.ERROR, getStringRes(R.string.error_toast_edit_screen_network))
                EnsureManager.ensureNotReachHere("feedAvatarCrop load avatar bitmap fail")
                return@launchInLifecycleIO
            }
            // The output takes the view's width and height, not the source size. RGB_565 has no
            // alpha, which the JPEG output below could not keep anyway.
            val result = Bitmap.createBitmap(editData.width, editData.height, Bitmap.Config.RGB_565)
            val canvas = Canvas(result)
            // The crop edges are stored as fractions of the source bitmap size
            val srcRect = Rect(
                (editData.veTranslateLUX * bitmap.width).toInt(),
                (editData.veTranslateLUY * bitmap.height).toInt(),
                (editData.veTranslateRDX * bitmap.width).toInt(),
                (editData.veTranslateRDY * bitmap.height).toInt()
            )
            // drawBitmap scales srcRect into the destination rectangle. For example, edges 0.25,
            // 0.1, 0.75, 0.6 on a 4000x3000 bitmap give Rect(1000, 300, 3000, 1800), so a
            // 2000x1500 region is stretched to width x height. toInt truncates each edge toward
            // zero.
            canvas.drawBitmap(bitmap, srcRect, Rect(0, 0, editData.width, editData.height), null)
            if (PerformanceManagerHelper.logEnabled) {
                BLog.i("AccountLog", "${editData.veTranslateLUX} ${editData.veTranslateLUY} ${editData.veTranslateRDX} ${editData.veTranslateRDY}")
            }
            // The name is the MD5 of the source path plus a random int seeded with the current
            // time. This keeps repeated saves of the same source apart; the int may be negative,
            // giving names like abc…--42.jpg.
            val tempPath = "${ModuleCommon.application.cacheDir.absolutePath}${File.separator}" +
                "${MD5Utils.getStringMd5(editData.path)}-${Random(System.currentTimeMillis()).nextInt()}.jpg"
            if (PerformanceManagerHelper.logEnabled) {
                BLog.i("AccountLog", "tempfile location : $tempPath")
            }
            // An exception from writing the file or from either upload is only printed, so control
            // still reaches hideLoadingDialog and the delete below.
            try {
                FileOutputStream(tempPath).use { stream ->
                    result.compress(Bitmap.CompressFormat.JPEG, 90, stream)
                }
                // The same app-name check as the status bar and cancel result decides which
                // backend receives the file.
                if ("RalmeDor" == IaC.config.getAppName()) {
                    uploadAvatar(tempPath)
                } else {
                    uploadImageDreaminaOrLvOld(tempPath)
                }
            } catch (e: Exception) {
                ExceptionPrinter.printStackTrace(e)
            }
            hideLoadingDialog()
            // The uploads above have returned by here, so nothing reads the file any more.
            File(tempPath).delete()
        }
    }

    private suspend fun uploadAvatar(filePath: String) {
        // updateAvatar suspends until it finishes. Its result is then passed to
        // finishWithUploadResult in a lifecycle coroutine rather than on the IO coroutine that
        // called this.
        val result = get<IBDUserInfoOperation>().updateAvatar(filePath)
        BLog.i("AccountLog", "updateAvatar result api: $result")
        launchInLifecycle {
            finishWithUploadResult(result)
        }
    }

    fun chooseImg() {
        // The arguments 0 and false are passed through as they stand. Only the first picked item
        // is used, so first() needs a non-empty list.
        SystemMediaPickerUtils.openMediaPicker(
            this,
            0,
            false,
            listener = object : MediaPickListener {
                override fun onMediaPicked(list: List<SystemGalleryMedia>) {
                    // A null path returns early, leaving both the preview and editData as they
                    // were.
                    val path = list.first().path ?: return
                    // Resetting editData to just the new path drops the old crop values; savePic
                    // reads fresh ones from the view.
                    editData = AvatarCropData(path = path)
                    launchInLifecycle {
                        // As in initViews, the preview is decoded only at screen size. If the load
                        // fails, onSuccess is skipped and the view keeps showing its previous
                        // bitmap.
                        glideImageLoader.loadBitmapSync(
                            this@AvatarCropActivity,
                            path,
                            SizeUtil.getScreenWidth(this@AvatarCropActivity),
                            SizeUtil.getScreenHeight(this@AvatarCropActivity)
                        ).onSuccess {
                            avatarCropView.setImageBitmap(it)
                        }
                    }
                }
            }
        )
    }

    private suspend fun uploadImageDreaminaOrLvOld(path: String) {
        uploadPath = path
        // For any aid other than 1775 the upload gets two no-op callbacks; for 1775 it gets the
        // USER_AVATAR biz scene instead. Both read tos_key from the returned map.
        val tosKey = if (aid != "1775") {
            CloudWorkspaceUploader.uploadImageToImageX(
                path,
                { _: String -> },
                { _: Int -> }
            )?.get("tos_key")
        } else {
            CloudWorkspaceUploader.uploadImageToImageX(
                path,
                bizType = UploadBizScene.USER_AVATAR.scene
            )?.get("tos_key")
        }
        // A null map, a missing key or an empty key all show the system error toast and set no
        // result, so the screen stays open.
        if (tosKey.isNullOrEmpty()) {
            showToast(ToastStatus.ERROR, getStringRes(R.string.systemerror_toast))
        } else {
            updateAvatarUri(tosKey)
        }
    }

    private fun showLoadingDialog() {
        // Posted through the lifecycle scope like the other UI helpers, so it can be called from
        // either coroutine.
        launchInLifecycle {
            loadingDialog.visible()
        }
    }

    private fun hideLoadingDialog() {
        // hideLoadingDialog is called from the IO coroutine in savePic, so the visibility change
        // is posted to the lifecycle scope. It is skipped once the activity is finishing or
        // destroyed, because the view would no longer be shown.
        launchInLifecycle {
            if (!isFinishing && !isDestroyed) {
                loadingDialog.gone()
            }
        }
    }

    override fun onBackPressed() {
        // setResult runs before super.onBackPressed closes the screen, so the caller still
        // receives these extras.
        val intent = Intent()
        if ("RalmeDor" == IaC.config.getAppName()) {
            intent.putExtra(
                "avatar_submit_result_new",
                IBDUserInfoOperation.UpdateAvatarResult.NEVER_SELECT.name
            )
        } else {
            intent.putExtra("avatar_submit_result", false)
        }
        setResult(Activity.RESULT_CANCELED, intent)
        super.onBackPressed()
    }

    private suspend fun updateAvatarUri(key: String) {
        // The map is serialised to JSON by TypedJson in updateUser, giving a single avatar_uri
        // field.
        updateUser(mapOf("avatar_uri" to key))
    }

    private fun showToast(status: ToastStatus, text: String) {
        launchInLifecycle {
            SimpleStatusToast.show(this@AvatarCropActivity, text, status)
        }
    }

    private suspend fun updateUser(params: Any) {
        // isSuccess stays false unless the response carries ret 1070. A null response, a thrown
        // error or any other ret shows no toast.
        var isSuccess = false
        val request: (AuthorApiService) -> Call<Response<Void>> = {
            it.modifyInformation(aid, TypedJson.toJson(params))
        }
        val service = DreaminaRequester.getService(AuthorApiService::class, null)
        // execute is a blocking call, so it runs on Dispatchers.IO, and runCatching turns a
        // network exception into a null response.
        val response = withContext(Dispatchers.IO) {
            runCatching { request(service).execute().body() }
        }.getOrNull()
        // For example, ret 1068 shows the upload warning, leaves isSuccess false, sets RESULT_OK
        // with avatar_submit_result false, and keeps the screen open.
        when (response?.ret) {
            "1070" -> {
                showToast(ToastStatus.SUCCEED, getStringRes(R.string.musesv5_toastsaved))
                isSuccess = true
            }
            "1068" -> {
                showToast(ToastStatus.WARNING, getStringRes(R.string.uploaderr))
                isSuccess = false
            }
            "1069" -> {
                showToast(ToastStatus.WARNING, getStringRes(R.string.musesv5_errortoast))
                isSuccess = false
            }
        }
        hideLoadingDialog()
        // The result is always RESULT_OK with avatar_submit_result carrying the outcome. Only
        // success finishes the activity, so after a warning the user can press Save again.
        launchInLifecycle {
            val intent = Intent()
            intent.putExtra("avatar_submit_result", isSuccess)
            setResult(Activity.RESULT_OK, intent)
            if (isSuccess) {
                finish()
            }
        }
    }

    companion object
}
