/*
 * Hosts a Compose screen for creating or editing a character with an avatar image, a name and a
 * public flag, and hands the outcome back to the caller as an activity result. The caller builds
 * the Intent with createIntent; onCreate reads those extras into fields and an initial
 * CreateCharacterFormState, and the screen then holds the live state and pushes every change back
 * through onStateChange. When the caller passes only a local image, that image is uploaded in the
 * background before a create is allowed. Submitting goes through submitForm to the create or
 * update flow and deleting goes through handleDelete; each ends by setting a result and finishing,
 * which the caller decodes with parseResult. A companion flag allows only one live instance per
 * process at a time.
 */
package com.bytedance.dreamina.storyimpl.creation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin.AgentAsset
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.report.pippit.CreateCharacterPageReporter
import com.bytedance.dreamina.storyimpl.creation.data.CreateCharacterRepositoryFactory
import com.bytedance.dreamina.storyimpl.creation.data.IAssetRepository
import com.bytedance.dreamina.storyimpl.creation.data.ICharacterRepository
import com.bytedance.dreamina.storyimpl.creation.data.ICropImageRepository
import com.bytedance.dreamina.storyimpl.util.RemixCharacterDeleteNotifier
import com.bytedance.dreamina.ui.theme.DreaminaTheme
import com.bytedance.dreamina.utils.component.ActivityResultProxy
import com.bytedance.services.apm.api.EnsureManager
import com.lemon.clipmonetize.Commerce
import com.lemon.clipmonetize.biz.material_upload.api.IUploadCallBack
import com.lemon.clipmonetize.biz.material_upload.model.ChooseMediaData
import com.lemon.clipmonetize.biz.material_upload.model.GetAssetDetailData
import com.lemon.clipmonetize.biz.material_upload.model.MaterialUploadConfig
import com.lemon.clipmonetize.biz.material_upload.model.SecurityCheckAuditKey
import com.mimenix.log.BLog
import com.mimenix.media.IMediaPickerService
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.koin.android.ext.android.inject
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Screen state lives in Compose, and this class holds the launch parameters, repositories and
 * flows the screen calls back into; formState mirrors the Compose state so code outside
 * composition, such as onBackPressed, can read it.
 */
class CreateCharacterActivity : AppCompatActivity() {
    /**
     * Set in initParams to create_character_ plus the story id, or plus the current time in
     * milliseconds when no story id is present; in this class it is only written and logged.
     */
    private lateinit var repositoryId: String
    /**
     * Entry labels from the intent, empty when absent; reportPage sends them and resolveSourceType
     * searches them when characterType gives no answer.
     */
    internal var enterFrom = ""
    internal var entranceFrom = ""
    private var pageFrom = ""
    /**
     * 0 when the extra is missing; passed through unchanged to reportPage.
     */
    internal var isFirstPublish = 0
    /**
     * Set before the prefill upload starts so that, within this activity instance, the local image
     * is uploaded at most once even if the upload effect runs again.
     */
    internal var isPrefillConsumed = false
    /**
     * Raw type hint from the intent; normalizeSourceType maps it to one of real, upload, ai or
     * preset, or to null.
     */
    private var characterType = ""
    /**
     * True only for the instance that set the companion isCreated flag, so that a duplicate
     * instance finishing at once does not clear the flag for the live one in onDestroy.
     */
    private var holdsCreatedFlag = false

    /**
     * Reported as the source of every successful create result in handleCreateFlow.
     */
    internal val sourceType = "remix"

    internal val pageSourceType = "remix"

    /**
     * Null until onCreate assigns the initial state; afterwards it tracks the latest Compose state
     * through a LaunchedEffect.
     */
    internal var formState: CreateCharacterFormState? = null

    /**
     * Assigned in initRepositories before the Compose content is set; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var assetRepository: IAssetRepository

    lateinit var characterRepository: ICharacterRepository

    internal lateinit var cropImageRepository: ICropImageRepository

    /**
     * Resolved lazily through Koin on first access, which here is openAvatarPicker.
     */
    private val mediaPicker: IMediaPickerService by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A second instance finishes before reading any extras; it never sets holdsCreatedFlag, so
        // its onDestroy leaves the flag alone.
        if (isCreated) {
            BLog.i(LOG_TAG, "duplicate CreateCharacterActivity detected, finish immediately")
            finish()
            return
        }
        isCreated = true
        holdsCreatedFlag = true
        // Fields must be filled before parsePrefillFormState and the screen read them, and
        // repositories before any submit or delete can run.
        initParams()
        initRepositories()
        ActivityResultProxy.register(this)
        val composeView = ComposeView(this)
        setContentView(composeView)
        // The prefill state is computed once here and reused both as the Compose starting value
        // and as the first formState.
        val initialState = parsePrefillFormState()
        formState = initialState
        composeView.setContent {
            // Single source of truth for the form; every onStateChange and upload outcome replaces
            // it with a copy, which recomposes the screen.
            var currentState by remember { mutableStateOf(initialState) }
            // Keyed on the whole state, so each new copy restarts the effect and copies it into
            // formState for onBackPressed.
            LaunchedEffect(currentState) {
                formState = currentState
            }
            val uploadJob = remember { Job() }
            // Keyed only on the uploading flag, so it logs once each time the flag changes and
            // only the transition to idle is written out.
            LaunchedEffect(currentState.isUploading) {
                if (!currentState.isUploading) {
                    BLog.i(LOG_TAG, "avatar upload idle, assetId=${currentState.assetID}")
                }
            }
            // These extras are read again on every recomposition; the values stay the same because
            // the intent does not change while the screen is shown.
            val prefillLocalPath = intent.getStringExtra(EXTRA_PREFILL_AVATAR_PATH)
            val prefillAssetId = intent.getStringExtra(EXTRA_PREFILL_ASSET_ID)
            val prefillUrl = intent.getStringExtra(EXTRA_PREFILL_URL)
            val prefillMimeType = intent.getStringExtra(EXTRA_PREFILL_MIME_TYPE)
            val prefillMd5 = intent.getStringExtra(EXTRA_PREFILL_MD5)
            val prefillSize = intent.getLongExtra(EXTRA_PREFILL_SIZE, 0L)
            val prefillWidth = intent.getIntExtra(EXTRA_PREFILL_WIDTH, 0)
            val prefillHeight = intent.getIntExtra(EXTRA_PREFILL_HEIGHT, 0)
            val prefillFileName = intent.getStringExtra(EXTRA_PREFILL_FILE_NAME)
            val prefillDuration = intent.getLongExtra(EXTRA_PREFILL_DURATION, 0L)
            val isGeneratedPrefillCreate = intent.getBooleanExtra(EXTRA_IS_GENERATED_PREFILL_CREATE, false)
            val prefillPippitAssetId = intent.getStringExtra(EXTRA_PREFILL_PIPPIT_ASSET_ID)
            val prefillAssetSourceType = intent.getOptionalIntegerExtra(EXTRA_PREFILL_ASSET_SOURCE_TYPE)
            // 预填的本地头像需要先上传，拿到素材 ID 后再允许创建
            LaunchedEffect(prefillLocalPath, prefillAssetId, prefillPippitAssetId, prefillUrl) {
                // The upload runs only for a local path with no asset id of either kind and
                // outside the generated-prefill case; e.g. a local path with an asset id already
                // set skips it, because the asset can be used as it is.
                if (isPrefillConsumed || isGeneratedPrefillCreate || prefillLocalPath.isNullOrEmpty() ||
                    !prefillAssetId.isNullOrEmpty() || !prefillPippitAssetId.isNullOrEmpty()
                ) {
                    return@LaunchedEffect
                }
                // Marked before the suspend call, so the effect does not start a second upload for
                // the same image.
                isPrefillConsumed = true
                runCatching {
                    uploadAvatarFromLocalMedia(
                        prefillLocalPath,
                        prefillMimeType,
                        prefillMd5,
                        prefillSize,
                        prefillWidth,
                        prefillHeight,
                        prefillFileName,
                        prefillDuration
                    )
                }.onSuccess { uploadResult ->
                    currentState = currentState.copy(
                        assetID = uploadResult.assetId,
                        downloadUrl = uploadResult.downloadUrl ?: prefillUrl,
                        assetSourceType = prefillAssetSourceType,
                        isUploading = false,
                        uploadProgress = 100
                    )
                }.onFailure { error ->
                    if (error is CancellationException) throw error
                    BLog.e(LOG_TAG, "upload prefill avatar failed", error)
                    // On failure assetID stays empty, so submitForm in CREATE mode refuses
                    // to submit and asks the user to pick the image again.
                    currentState = currentState.copy(isUploading = false, uploadProgress = 0)
                }
            }
            // The screen receives this activity so its buttons can call submitForm, handleDelete,
            // openAvatarPicker and reportPage.
            DreaminaTheme {
                CreateCharacterScreen(
                    activity = this@CreateCharacterActivity,
                    initialState = initialState,
                    isGeneratedPrefillCreate = isGeneratedPrefillCreate,
                    state = currentState,
                    onStateChange = { currentState = it }
                )
            }
        }
    }

    /**
     * All three repositories come from one factory, and their identities are logged together so
     * the implementation in use can be seen.
     */
    private fun initRepositories() {
        val factory = CreateCharacterRepositoryFactory

        assetRepository = factory.getAssetRepository()
        characterRepository = factory.getCharacterRepository()
        cropImageRepository = factory.getCropImageRepository()

        BLog.i(
            LOG_TAG,
            "initRepository, assetRepository=$assetRepository, " +
                "characterRepository=$characterRepository, " +
                "cropImageRepository=$cropImageRepository"
        )
    }

    /**
     * Reads launch extras into fields; missing strings become empty, except pageFrom, which
     * defaults to remix_detail.
     */
    private fun initParams() {
        val storyId = try {
            intent.getStringExtra(EXTRA_STORY_ID)
        } catch (e: Throwable) {
            // Any Throwable while reading the story id is reported and treated as no story id, so
            // the page still opens.
            EnsureManager.ensureNotReachHere(e)
            null
        }
        // E.g. story id 42 gives create_character_42, and a missing id gives create_character_
        // followed by the millisecond timestamp.
        repositoryId = "create_character_${storyId ?: System.currentTimeMillis().toString()}"

        enterFrom = intent.getStringExtra(EXTRA_ENTER_FROM) ?: ""
        entranceFrom = intent.getStringExtra(EXTRA_ENTRANCE_FROM) ?: ""
        pageFrom = intent.getStringExtra(EXTRA_PAGE_FROM) ?: "remix_detail"
        isFirstPublish = intent.getIntExtra(EXTRA_IS_FIRST_PUBLISH, 0)
        characterType = intent.getStringExtra(EXTRA_CHARACTER_TYPE) ?: ""

        BLog.i(
            LOG_TAG,
            "initParams, storyId=$storyId, repositoryId=$repositoryId, " +
                "enterFrom=$enterFrom, pageFrom=$pageFrom, isFirstPublishAttr=$isFirstPublish"
        )
    }

    /**
     * An explicit characterType wins; otherwise enterFrom and entranceFrom are joined and
     * searched. E.g. an empty type with enterFrom asset_ai_generate_page yields ai, with
     * profile_upload yields upload, and anything else yields real.
     */
    private fun resolveSourceType(): String {
        normalizeSourceType(characterType)?.let { return it }

        // Lowercasing with Locale.ROOT keeps the matching independent of the device language.
        val identifierLower = "$enterFrom $entranceFrom".lowercase(Locale.ROOT)
        return when {
            identifierLower.contains("ai_generate") ||
                identifierLower.contains("asset_ai_generate") -> {
                "ai"
            }

            identifierLower.contains("upload") -> {
                "upload"
            }

            else -> {
                "real"
            }
        }
    }

    /**
     * Trims and lowercases the hint before matching; null, blank or unknown input gives null,
     * which makes the caller fall back to the entry labels.
     */
    private fun normalizeSourceType(raw: String?): String? {
        val value = raw?.trim()?.lowercase(Locale.ROOT) ?: return null
        if (value.isEmpty()) {
            return null
        }

        // Branches are tried in order, so a value matching several keywords takes the first one;
        // e.g. upload_image_prompt becomes upload, not ai, and " T2I " becomes ai after trimming.
        return when {
            value == "real" ||
                value.contains("real_person") ||
                value.contains("realperson") ||
                value == "record" -> {
                "real"
            }

            value == "upload" ||
                value.contains("upload_image") ||
                value.contains("image_upload") -> {
                "upload"
            }

            value == "ai" ||
                value == "t2i" ||
                value.contains("ai_generate") ||
                value.contains("aigenerate") ||
                value.contains("prompt") -> {
                "ai"
            }

            value == "preset" ||
                value == "recommend" ||
                value == "recommended" ||
                value == "public" -> {
                "preset"
            }

            else -> {
                null
            }
        }
    }

    /**
     * Builds the starting form: edit fields first, then, if any prefill avatar exists, the avatar,
     * size and upload fields are overlaid on top.
     */
    private fun parsePrefillFormState(): CreateCharacterFormState {
        val prefillLocalPath = intent.getStringExtra(EXTRA_PREFILL_AVATAR_PATH)
        val prefillAssetId = intent.getStringExtra(EXTRA_PREFILL_ASSET_ID)
        val prefillPippitAssetId = intent.getStringExtra(EXTRA_PREFILL_PIPPIT_ASSET_ID)
        val prefillAssetSourceType = intent.getOptionalIntegerExtra(EXTRA_PREFILL_ASSET_SOURCE_TYPE)
        val prefillUrl = intent.getStringExtra(EXTRA_PREFILL_URL)
        val prefillWidth = intent.getIntExtra(EXTRA_PREFILL_WIDTH, 0)
        val prefillHeight = intent.getIntExtra(EXTRA_PREFILL_HEIGHT, 0)
        val isGeneratedPrefillCreate = intent.getBooleanExtra(EXTRA_IS_GENERATED_PREFILL_CREATE, false)

        // The mode travels as an enum ordinal; a missing or out-of-range value such as -1 or 7
        // falls back to CREATE.
        val modeOrdinal = intent.getIntExtra(EXTRA_MODE, CreateCharacterMode.CREATE.ordinal)
        val resolvedMode = CreateCharacterMode.values().getOrElse(modeOrdinal) {
            CreateCharacterMode.CREATE
        }
        val characterId = intent.getStringExtra(EXTRA_CHARACTER_ID)

        // Uses the same truncate() that submitForm applies, and the result also becomes
        // initialName for change tracking.
        val editName = intent.getStringExtra(EXTRA_EDIT_CHARACTER_NAME).orEmpty().truncate()
        val editAvatarUrl = intent.getStringExtra(EXTRA_EDIT_CHARACTER_AVATAR_URL)
        val editOriginUrl = intent.getStringExtra(EXTRA_EDIT_CHARACTER_ORIGIN_URL)
        // The edit avatar URL is preferred, and the origin URL is used when it is null or blank.
        val resolvedAvatarUrl = if (editAvatarUrl.isNullOrBlank()) editOriginUrl else editAvatarUrl
        // Defaults to public when the caller did not say.
        val editIsPublic = intent.getBooleanExtra(EXTRA_IS_PUBLIC, true)

        // The initial values are recorded beside the editable ones so the screen can compare them
        // later.
        val baseState = CreateCharacterFormState(
            mode = resolvedMode,
            characterId = characterId,
            avatarPath = resolvedAvatarUrl,
            name = editName,
            selectedVoice = VoicePreset("default", "默认音色"),
            isPublic = editIsPublic,
            initialName = editName,
            initialAvatarPath = resolvedAvatarUrl,
            initialIsPublic = editIsPublic
        )

        // A generated prefill counts as an avatar only when it brings a URL.
        val hasGeneratedPrefillUrl = isGeneratedPrefillCreate && !prefillUrl.isNullOrEmpty()
        val hasPrefillAvatar = !prefillLocalPath.isNullOrEmpty() ||
            !prefillAssetId.isNullOrEmpty() ||
            !prefillPippitAssetId.isNullOrEmpty() ||
            hasGeneratedPrefillUrl

        // Without a prefill avatar, an edit or an empty create form is returned untouched.
        if (!hasPrefillAvatar) {
            return baseState
        }

        // The local file is shown when present, since it is available before any upload finishes;
        // otherwise the remote URL is shown.
        val previewPath = when {
            !prefillLocalPath.isNullOrEmpty() -> prefillLocalPath
            else -> prefillUrl
        }
        // The agent asset id is wrapped in an AgentAsset so the create and update flows can pass
        // it as the origin asset id.
        val prefillAgentAsset = if (prefillPippitAssetId.isNullOrEmpty()) {
            null
        } else {
            AgentAsset(pippitAssetID = prefillPippitAssetId)
        }

        // 生成图预填且还没有任何素材 ID 时不处于处理中
        val isUploading = !hasGeneratedPrefillUrl ||
            !prefillAssetId.isNullOrEmpty() ||
            !prefillPippitAssetId.isNullOrEmpty()
        // Any asset id present means the image is already on the server, so progress starts at
        // 100; e.g. only a local path gives 0, with isUploading true until the upload effect
        // finishes.
        val uploadProgress = if (prefillAssetId.isNullOrEmpty() && prefillPippitAssetId.isNullOrEmpty()) {
            0
        } else {
            100
        }

        return baseState.copy(
            avatarPath = previewPath,
            avatarWidth = prefillWidth,
            avatarHeight = prefillHeight,
            assetID = prefillAssetId,
            isUploading = isUploading,
            uploadProgress = uploadProgress,
            downloadUrl = prefillUrl,
            assetSourceType = prefillAssetSourceType,
            originAgentAsset = prefillAgentAsset
        )
    }

    /**
     * Returns null when the key is absent, so a missing value can be told apart from a real 0;
     * createIntent writes this extra only when it has a value.
     */
    fun Intent.getOptionalIntegerExtra(key: String): Int? {
        return if (hasExtra(key)) getIntExtra(key, 0) else null
    }

    /**
     * Uploads one local image through the material upload service and suspends until its first
     * success or error, returning the asset id and download URL.
     */
    suspend fun uploadAvatarFromLocalMedia(
        localPath: String?,
        mimeType: String?,
        md5: String?,
        size: Long,
        width: Int,
        height: Int,
        fileName: String?,
        duration: Long
    ): UploadResult {
        val startTime = System.currentTimeMillis()
        BLog.i(LOG_TAG, "start uploadMedias(from prefill), localPath=$localPath, md5=$md5, size=$size")

        // Bridges the callback API to a coroutine; the upload call itself does not suspend, so the
        // result arrives only through the callbacks below.
        val result = suspendCancellableCoroutine<UploadResult> { continuation ->
            var uploadError: Throwable? = null
            // Null metadata becomes empty strings, and a null path an empty path, because the
            // upload model takes non-null values.
            val data = ChooseMediaData(
                mimeType ?: "",
                md5 ?: "",
                size,
                width,
                height,
                fileName ?: "",
                duration,
                localPath.orEmpty()
            )

            // Every upload from this page is tagged with the same audit key for the service
            // security check.
            val config = MaterialUploadConfig(
                auditKey = SecurityCheckAuditKey("pippit_remix_agent_character_portrait_image")
            )

            Commerce.materialUploadService.uploadMaterial(
                listOf(data),
                config,
                object : IUploadCallBack {
                    override fun onStart() {
                    }

                    override fun onFinish() {
                    }

                    override fun onProgress(sourceData: ChooseMediaData, progress: Float) {
                    }

                    // Resuming only while active avoids resuming a continuation that was already
                    // cancelled or completed, which would throw.
                    override fun onSuccess(sourceData: ChooseMediaData, mediaData: GetAssetDetailData) {
                        if (continuation.isActive) {
                            continuation.resume(UploadResult(mediaData.assetId, mediaData.downloadUrl))
                        }
                    }

                    override fun onError(sourceData: ChooseMediaData, errorCode: Int, errorMsg: String) {
                        // Only the first error is turned into an exception; later error callbacks
                        // are ignored.
                        if (uploadError != null) {
                            return
                        }
                        val exception = RuntimeException(errorMsg)
                        uploadError = exception
                        if (continuation.isActive) {
                            continuation.resumeWithException(exception)
                        }
                    }
                }
            )
        }

        // Measured from before the upload started, so the logged cost includes the wait for the
        // callback.
        val cost = System.currentTimeMillis() - startTime
        BLog.i(
            LOG_TAG,
            "upload success(from prefill): assetId=${result.assetId}," +
                " downloadUrl=${result.downloadUrl}, cost=${cost}ms"
        )
        return result
    }

    /**
     * Finishes with RESULT_CANCELED and a reason string, e.g. back from onBackPressed.
     */
    fun cancelWithReason(reason: String) {
        val resultData = Intent().apply {
            putExtra(EXTRA_CREATE_CANCEL_REASON, reason)
        }
        setResult(Activity.RESULT_CANCELED, resultData)
        finish()
    }

    /**
     * The result is serialized to a string extra, and parseResult reads it back on the caller
     * side.
     */
    fun finishWithResult(result: CreateCharacterResult) {
        val resultData = Intent().apply {
            putExtra(EXTRA_RESULT, CreateCharacterResultSerializer.write(result))
        }
        setResult(Activity.RESULT_OK, resultData)
        finish()
    }

    /**
     * Builds one page event from the form state and launch fields; the public flag is sent as 1 or
     * 0 and the source type is resolved again on every call.
     */
    fun reportPage(action: String, state: CreateCharacterFormState) {
        val reporter = CreateCharacterPageReporter(
            action,
            if (state.isPublic) 1 else 0,
            currentUserId,
            PAGE_SOURCE_TYPE,
            PAGE_SOURCE_TYPE,
            enterFrom,
            entranceFrom,
            isFirstPublish,
            pageFrom,
            resolveSourceType()
        )
        reporter.report()
    }

    /**
     * Returns false when the decor view has no insets yet, e.g. before it is attached.
     */
    fun isKeyboardVisible(): Boolean {
        return ViewCompat.getRootWindowInsets(window.decorView)
            ?.isVisible(WindowInsetsCompat.Type.ime())
            ?: false
    }

    /**
     * Picking and uploading are handled by AvatarPickAndUploadDelegate; this method only adapts
     * its callbacks to the screen's lambdas.
     */
    fun openAvatarPicker(
        onStart: () -> Unit,
        onSuccess: (
            localPath: String,
            md5: String,
            mimeType: String,
            width: Int,
            height: Int
        ) -> Unit,
        onCancel: () -> Unit
    ) {
        BLog.i(LOG_TAG, "openAvatarPicker: use AvatarPickAndUploadDelegate")
        
        // 使用统一的头像选择和上传代理
        AvatarPickAndUploadDelegate.pickAndUploadAvatar(
            this,
            mediaPicker,
            onStart,
            { localPath, md5, mimeType, width, height ->
                onSuccess(localPath, md5, mimeType, width, height)
            },
            { _, _ ->
                if (!isFinishing) {
                    // A cancel is forwarded only while the activity is not finishing, so the
                    // screen is not updated during teardown.
                    onCancel()
                }
            }
        )
    }

    /**
     * Ignored while a submit or delete is running; otherwise it marks the form as deleting,
     * deletes in lifecycleScope and, on success, finishes with the deleted id.
     */
    fun handleDelete(state: CreateCharacterFormState, onStateChange: (CreateCharacterFormState) -> Unit) {
        if (state.isSubmitting || state.isDeleting) {
            return
        }
        val characterId = state.characterId
        if (characterId.isNullOrEmpty()) {
            Toast.makeText(this, "角色ID为空", Toast.LENGTH_SHORT).show()
            return
        }

        // The deleting flag is set before the request, so repeated taps return early at the guard
        // above.
        onStateChange(state.copy(isDeleting = true))
        lifecycleScope.launch {
            runCatching {
                characterRepository.deleteCharacter(characterId)
            }.onSuccess {
                // UI updates are skipped once the activity is finishing or destroyed.
                if (!isFinishing && !isDestroyed) {
                    onStateChange(state.copy(isDeleting = false))
                    Toast.makeText(this@CreateCharacterActivity, "角色删除成功", Toast.LENGTH_SHORT).show()
                    // Listeners are told of the deletion before finishing, and the caller also
                    // gets the id in EXTRA_DELETED_ROLE_ID with RESULT_OK.
                    RemixCharacterDeleteNotifier.notifyDeleted(characterId)
                    setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_DELETED_ROLE_ID, characterId))
                    finish()
                }
            }.onFailure { error ->
                if (error is CancellationException) {
                    // Cancellation is rethrown so the coroutine ends as cancelled instead of
                    // showing a failure toast.
                    throw error
                }
                BLog.e(LOG_TAG, "deleteCharacter failed", error)
                if (!isFinishing && !isDestroyed) {
                    onStateChange(state.copy(isDeleting = false))
                    Toast.makeText(this@CreateCharacterActivity, "删除角色失败，请重试", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Checks run in order: deleting, missing avatar, upload in progress, already submitting, then
     * missing asset id for CREATE; only after all pass is isSubmitting set and the mode-specific
     * flow started.
     */
    fun submitForm(state: CreateCharacterFormState, onStateChange: (CreateCharacterFormState) -> Unit) {
        if (state.isDeleting) {
            return
        }
        if (state.avatarPath.isNullOrEmpty()) {
            Toast.makeText(this@CreateCharacterActivity, "请选择头像", Toast.LENGTH_SHORT).show()
            return
        }
        if (state.isUploading) {
            Toast.makeText(this@CreateCharacterActivity, "正在处理图片，请稍候...", Toast.LENGTH_SHORT).show()
            return
        }
        if (state.isSubmitting) {
            return
        }

        // The name is truncated before sending, and the screen is updated only when truncation
        // changed it.
        val submitState = state.copy(
            name = state.name.truncate()
        )
        if (submitState.name != state.name) {
            onStateChange(submitState)
        }

        val latestAssetId = submitState.assetID
        // EDIT may keep the existing avatar without a new asset id, but CREATE needs an uploaded
        // asset; it is empty when the prefill upload failed.
        if (submitState.mode == CreateCharacterMode.CREATE && latestAssetId.isNullOrEmpty()) {
            Toast.makeText(this@CreateCharacterActivity, "图片未上传完成，请重新选择", Toast.LENGTH_SHORT).show()
            return
        }

        // 埋点：键盘弹起时为顶部创建按钮，否则为底部创建按钮
        val saveFrom = if (isKeyboardVisible()) "creation_top_create" else "creation_bottom_create"
        // isSubmitting is set before the flow starts so a second tap returns early at the
        // isSubmitting guard.
        onStateChange(submitState.copy(isSubmitting = true))

        if (submitState.mode == CreateCharacterMode.EDIT) {
            handleUpdateFlow(submitState, onStateChange, saveFrom)
        } else {
            handleCreateFlow(submitState, onStateChange, saveFrom)
        }
    }

    /**
     * Sends the edited state with the origin and cropped asset data, then finishes with a result
     * whose type depends on whether the server returned a character id.
     */
    private fun handleUpdateFlow(
        state: CreateCharacterFormState,
        onStateChange: (CreateCharacterFormState) -> Unit,
        saveFrom: String
    ) {
        lifecycleScope.launch {
            val updateCharacterId = state.characterId
            // A missing character id ends the attempt with a toast and clears isSubmitting, so the
            // user can try again.
            if (updateCharacterId.isNullOrEmpty()) {
                Toast.makeText(this@CreateCharacterActivity, "角色ID为空", Toast.LENGTH_SHORT).show()
                onStateChange(state.copy(isSubmitting = false))
                return@launch
            }

            runCatching {
                characterRepository.updateCharacter(
                    state,
                    state.originAgentAsset?.pippitAssetID,
                    state.croppedPippitAssetId,
                    state.croppedImageUrl
                )
            }.onSuccess { updateResult ->
                val resultType = if (updateResult.characterId.isNullOrEmpty()) {
                    // No character id from the update is reported as UTILIZE with source current;
                    // a returned id is reported as UPLOAD with no source.
                    ResultType.UTILIZE
                } else {
                    ResultType.UPLOAD
                }
                // isSubmitting is cleared before finishing, and the avatar falls back to the local
                // form path when the update returns no URL.
                onStateChange(state.copy(isSubmitting = false))
                finishWithResult(
                    CreateCharacterResult(
                        type = resultType,
                        name = state.name,
                        avatarUrl = updateResult.avatarUrl ?: state.avatarPath,
                        characterId = updateResult.characterId,
                        isPublic = state.isPublic,
                        source = if (resultType == ResultType.UTILIZE) "current" else null
                    )
                )
            }.onFailure { error ->
                if (error is CancellationException) {
                    throw error
                }
                BLog.e(LOG_TAG, "updateCharacter failed", error)
                onStateChange(state.copy(isSubmitting = false))
                Toast.makeText(this@CreateCharacterActivity, "上传失败", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Creates the character from the form state and finishes with an UPLOAD result; on failure the
     * form becomes submittable again and a toast is shown.
     */
    private fun handleCreateFlow(
        state: CreateCharacterFormState,
        onStateChange: (CreateCharacterFormState) -> Unit,
        saveFrom: String
    ) {
        lifecycleScope.launch {
            runCatching {
                characterRepository.createCharacter(
                    state,
                    state.originAgentAsset?.pippitAssetID,
                    state.croppedPippitAssetId,
                    state.croppedImageUrl
                )
            }.onSuccess { createResult ->
                onStateChange(state.copy(isSubmitting = false))
                // The avatar falls back to the upload download URL, not the local preview path,
                // when the server returns none.
                finishWithResult(
                    CreateCharacterResult(
                        type = ResultType.UPLOAD,
                        name = state.name,
                        avatarUrl = createResult.avatarUrl ?: state.downloadUrl,
                        characterId = createResult.characterId,
                        isPublic = state.isPublic,
                        source = sourceType
                    )
                )
            }.onFailure { error ->
                if (error is CancellationException) {
                    throw error
                }
                BLog.e(LOG_TAG, "createCharacter failed", error)
                onStateChange(state.copy(isSubmitting = false))
                Toast.makeText(this@CreateCharacterActivity, "上传失败", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * The back event is reported only when a form state exists, and the page then always cancels
     * with reason back.
     */
    override fun onBackPressed() {
        formState?.let { currentState ->
            reportPage("back", currentState)
        }
        cancelWithReason("back")
    }

    /**
     * Only the instance that set the flag clears it, so a duplicate that finished at once cannot
     * reopen the slot for a third instance.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (holdsCreatedFlag) {
            isCreated = false
        }
    }

    companion object {
        private const val LOG_TAG = "CreateCharacterActivity"
        private const val EXTRA_STORY_ID = "extra_story_id"
        private const val EXTRA_ENTER_FROM = "extra_enter_from"
        private const val EXTRA_ENTRANCE_FROM = "extra_entrance_from"
        private const val EXTRA_PAGE_FROM = "extra_page_from"
        private const val EXTRA_IS_FIRST_PUBLISH = "extra_is_first_publish"
        private const val EXTRA_CHARACTER_TYPE = "extra_character_type"
        private const val EXTRA_PREFILL_AVATAR_PATH = "extra_prefill_avatar_path"
        private const val EXTRA_PREFILL_MIME_TYPE = "extra_prefill_file_type"
        private const val EXTRA_PREFILL_MD5 = "extra_prefill_md5"
        private const val EXTRA_PREFILL_SIZE = "extra_prefill_size"
        private const val EXTRA_PREFILL_WIDTH = "extra_prefill_width"
        private const val EXTRA_PREFILL_HEIGHT = "extra_prefill_height"
        private const val EXTRA_PREFILL_FILE_NAME = "extra_prefill_file_name"
        private const val EXTRA_PREFILL_DURATION = "extra_prefill_duration"
        private const val EXTRA_PREFILL_ASSET_ID = "extra_prefill_asset_id"
        private const val EXTRA_PREFILL_PIPPIT_ASSET_ID = "extra_prefill_pippit_asset_id"
        private const val EXTRA_PREFILL_ASSET_SOURCE_TYPE = "extra_prefill_asset_source_type"
        private const val EXTRA_RESULT = "extra_result"
        private const val EXTRA_CHARACTER_ID = "extra_character_id"
        private const val EXTRA_MODE = "extra_mode"
        private const val EXTRA_EDIT_CHARACTER_NAME = "extra_edit_character_name"
        private const val EXTRA_EDIT_CHARACTER_AVATAR_URL = "extra_edit_character_avatar_url"
        private const val EXTRA_EDIT_CHARACTER_ORIGIN_URL = "extra_edit_character_origin_url"
        private const val EXTRA_IS_GENERATED_PREFILL_CREATE = "extra_is_generated_prefill_create"
        private const val EXTRA_PREFILL_URL = "extra_prefill_url"
        private const val EXTRA_CREATE_CANCEL_REASON = "extra_create_cancel_reason"
        private const val EXTRA_IS_PUBLIC = "extra_is_public"
        private const val EXTRA_DELETED_ROLE_ID = "extra_deleted_role_id"

        private const val PAGE_SOURCE_TYPE = "remix"

        /**
         * Resolved once when the companion is first initialized, and the first registered account
         * service is used.
         */
        private val accountService =
            Broker.get().with(IAccountService::class.java).first() as IAccountService
        /**
         * Read once at companion initialization, so reportPage sends this same id for the rest of
         * the process.
         */
        private val currentUserId = accountService.userId.toString()

        // ── 去重机制 ──
        // 进程内同一时间只允许一个创建页实例，onCreate 置位、onDestroy 复位。
        @Volatile
        private var isCreated = false

        /**
         * Builds the launch Intent whose keys initParams and parsePrefillFormState read back;
         * defaults give a public CREATE form with no prefill.
         */
        fun createIntent(
            context: Context,
            storyId: String? = null,
            prefillData: PreCreateCharacterAvatarData? = null,
            characterId: String? = null,
            mode: CreateCharacterMode = CreateCharacterMode.CREATE,
            editCharacterName: String? = null,
            editCharacterAvatarUrl: String? = null,
            editCharacterOriginUrl: String? = null,
            enterFrom: String? = null,
            entranceFrom: String? = null,
            pageFrom: String? = null,
            isPublic: Boolean = true,
            isFirstPublish: Int = 0,
            isGeneratedPrefillCreate: Boolean = false,
            characterType: String? = null
        ): Intent {
            return Intent(context, CreateCharacterActivity::class.java).apply {
                putExtra(EXTRA_STORY_ID, storyId)
                // Stored as an ordinal, so the enum order must match on both sides;
                // parsePrefillFormState maps unknown ordinals to CREATE.
                putExtra(EXTRA_MODE, mode.ordinal)
                putExtra(EXTRA_CHARACTER_ID, characterId)
                putExtra(EXTRA_ENTER_FROM, enterFrom)
                putExtra(EXTRA_ENTRANCE_FROM, entranceFrom)
                putExtra(EXTRA_PAGE_FROM, pageFrom)
                putExtra(EXTRA_IS_PUBLIC, isPublic)
                putExtra(EXTRA_IS_FIRST_PUBLISH, isFirstPublish)
                putExtra(EXTRA_IS_GENERATED_PREFILL_CREATE, isGeneratedPrefillCreate)
                putExtra(EXTRA_CHARACTER_TYPE, characterType)
                // Edit extras are added only when non-empty, so parsePrefillFormState sees them as
                // absent and uses its own fallbacks.
                if (!editCharacterName.isNullOrEmpty()) {
                    putExtra(EXTRA_EDIT_CHARACTER_NAME, editCharacterName)
                }
                if (!editCharacterAvatarUrl.isNullOrEmpty()) {
                    putExtra(EXTRA_EDIT_CHARACTER_AVATAR_URL, editCharacterAvatarUrl)
                }
                if (!editCharacterOriginUrl.isNullOrEmpty()) {
                    putExtra(EXTRA_EDIT_CHARACTER_ORIGIN_URL, editCharacterOriginUrl)
                }
                if (prefillData != null) {
                    putExtra(EXTRA_PREFILL_AVATAR_PATH, prefillData.localPath)
                    putExtra(EXTRA_PREFILL_MIME_TYPE, prefillData.fileType)
                    putExtra(EXTRA_PREFILL_MD5, prefillData.md5)
                    putExtra(EXTRA_PREFILL_SIZE, prefillData.size)
                    putExtra(EXTRA_PREFILL_WIDTH, prefillData.width)
                    putExtra(EXTRA_PREFILL_HEIGHT, prefillData.height)
                    putExtra(EXTRA_PREFILL_FILE_NAME, prefillData.fileName)
                    putExtra(EXTRA_PREFILL_DURATION, prefillData.duration)
                    putExtra(EXTRA_PREFILL_ASSET_ID, prefillData.assetId)
                    putExtra(EXTRA_PREFILL_PIPPIT_ASSET_ID, prefillData.pippitAssetId)
                    // Written only when non-null, so getOptionalIntegerExtra can return null for a
                    // missing source type.
                    prefillData.assetSourceType?.let {
                        putExtra(EXTRA_PREFILL_ASSET_SOURCE_TYPE, it)
                    }
                    putExtra(EXTRA_PREFILL_URL, prefillData.url)
                }
            }
        }

        /**
         * Returns null when the data or the result extra is missing, or when the serialized text
         * cannot be read.
         */
        fun parseResult(data: Intent?): CreateCharacterResult? {
            val rawResult = data?.getStringExtra(EXTRA_RESULT) ?: return null
            return runCatching {
                CreateCharacterResultSerializer.read(rawResult)
            }.getOrNull()
        }
    }
}
