/*
 * Fragment that inflates its own layout, reads its arguments in onViewCreated and opens one of
 * three publish scenes: a local draft when draft_id is positive, an edit of a cloud item when
 * group_id is positive, or a new publish built from a video path. The cloud-item and new-publish
 * paths end in initEditView, which passes a TaskContext, the edit container and the lifecycle to
 * the edit dependency and keeps the returned BlockDispatcher. Back presses and activity results
 * then go to that dispatcher first. A stay-time helper, created only after the arguments succeed,
 * is started on resume and flushed on pause.
 */
package com.alvabex.publish.common

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bytedance.common.utility.StringUtils
import com.ralmedor.and.R
import com.alvabex.publish.common.api.CommonApiHelper
import com.alvabex.publish.common.base.BaseMediaFragment
import com.alvabex.publish.common.block.BlockDispatcher
import com.alvabex.publish.common.constant.VideoPublishScene
import com.alvabex.publish.common.depend.VideoFileInfo
import com.alvabex.publish.common.entity.ExtraParams
import com.alvabex.publish.common.entity.PublishModel
import com.alvabex.publish.common.helper.StayTimeTrackHelper
import com.alvabex.publish.common.log.ALogUtils
import com.alvabex.publish.common.log.AppLogCompat
import com.alvabex.publish.common.task.TaskContext
import com.alvabex.publish.common.task.TaskContextCache
import com.alvabex.publish.common.util.FileUtils
import com.alvabex.publish.common.util.OnResultListener
import com.alvabex.publish.common.util.runOnMainThread
import com.alvabex.utility.JsonUtil
import com.alvabex.utility.doAsync
import java.io.File
import java.util.LinkedHashMap
import java.util.Locale

/**
 * 自带布局文件
 */
class VideoPublishFragment : BaseMediaFragment() {

    private val TAG = "VideoPublishFragment"

    /**
     * Null until onViewCreated gets past initArguments, so the ?. calls in onResume and onPause do
     * nothing before then or after a failed start.
     */
    private var stayTimeTrackHelper: StayTimeTrackHelper? = null
    /**
     * Set from the arguments only after initArguments returns true; the tracker's reportDuration
     * reads it, which is why the tracker is created after it.
     */
    lateinit var extraParams: ExtraParams
    var viewCache3: MutableMap<Int, View> = LinkedHashMap()

    /**
     * Created by initEditView; while it is null, handleBack finishes the activity directly and
     * activity results are not forwarded.
     */
    private var blockDispatcher: BlockDispatcher? = null

    private fun initStayTimeTrack() {
        stayTimeTrackHelper = object : StayTimeTrackHelper() {
            // Logs the duration as a locale-formatted decimal string together with the tab name
            // taken from extraParams.
            override fun reportDuration(duration: Long) {
                AppLogCompat.logEventJson(
                    "stay_duration_until_click_publish",
                    JsonUtil.fromPairs(
                        "duration", String.format(Locale.getDefault(), "%d", duration),
                        "tab_name", extraParams.getTabName()
                    )
                )
            }
        }
    }

    fun handleBack() {
        // The dispatcher gets first chance at the back press; a null dispatcher and a false result
        // both fall through to finishing.
        if (blockDispatcher?.onBackPressed() != true) {
            finishActivity()
        }
    }

    override fun onPause() {
        super.onPause()
        stayTimeTrackHelper?.flush()
    }

    override fun onResume() {
        super.onResume()
        stayTimeTrackHelper?.start()
    }

    /**
     * 取消编辑回调
     */
    private fun bindEditBackButton() {
        findViewCompat(R.id.video_edit_back)?.setOnClickListener { onEditBackClick(this, it) }
    }

    /**
     * 每次进入唯一的taskId
     */
    fun getPublishTaskId(): Long {
        // A missing argument yields -1, and any value of zero or below falls back to the current
        // time in milliseconds, so each such call can return a different id.
        val taskId = arguments?.getLong("publish_task_id", -1L) ?: -1L
        return if (taskId > 0) {
            taskId
        } else {
            System.currentTimeMillis()
        }
    }


    /**
     * Fetches the cloud entity off the main thread, then switches to the main thread to build the
     * edit view; a draft entity opens the cloud-draft scene, any other the modify-publish scene.
     */
    private fun handleModifyCloud(groupId: Long) {
        doAsync {
            val entity = CommonApiHelper.getModifyUploadVideoEntity(groupId)
            // A null entity or one carrying error code 82004 records a failure, shows a toast and
            // finishes instead of opening an editor.
            if (entity == null || entity.errorCode == 82004) {
                reportCreateFailure("handleModifyCloudError")
                PublishSDKContext.commonDepend.showToast(activity, R.string.t9n)
                finishActivity()
                return@doAsync
            }
            runOnMainThread {
                initEditView(
                    if (entity.isDraft) VideoPublishScene.CloudDraft else VideoPublishScene.ModifyPublish,
                    TaskContext(
                        getPublishTaskId(),
                        model = PublishSDKContext.publishEditDepend.createPublishModel(
                            entity
                        )
                    )
                )
            }
        }
    }

    /**
     * Returns null after recording ve_not_support when the video dependency rejects the URI;
     * callers treat null as a reason to abort.
     */
    private fun checkVideoFile(videoUri: Uri): VideoFileInfo? {
        if (!PublishSDKContext.veDepend.isValidVideo(videoUri)) {
            reportCreateFailure("ve_not_support")
            return null
        }
        return PublishSDKContext.veDepend.getVideoFileInfo(videoUri)

    }

    private fun initArguments(bundle: Bundle): Boolean {
        val draftId = bundle.getLong("draft_id", -1)
        val groupId = bundle.getLong("group_id", -1L)
        // Draft id wins over group id when both are positive; those two branches return true right
        // away, so only the fallback path can return false.
        when {
            draftId > 0 -> {
                ALogUtils.logInfo(TAG, "initArguments draftId:$draftId")
                loadDraft(draftId, groupId)
                return true
            }
            groupId > 0 -> {
                ALogUtils.logInfo(TAG, "initArguments groupId:$groupId")
                handleModifyCloud(groupId)
                return true
            }
            else -> {
                return enterPublishFragment(bundle)
            }
        }
    }

    private fun enterPublishFragment(bundle: Bundle): Boolean {
        // A context cached under this task id is reused as is; only when none is cached is the
        // video URI checked and a new model built.
        var taskContext: TaskContext<PublishModel>? =
            TaskContextCache.takeContext(getPublishTaskId())
        if (taskContext == null) {
            // video_path may arrive as a Parcelable Uri or as a string; a string is parsed as a
            // URI when FileUtils.isUri accepts it, otherwise treated as a file path.
            var videoUri: Uri? = bundle.getParcelable("video_path")
            if (videoUri == null) {
                val videoPath = bundle.getString("video_path", "")
                if (!StringUtils.isEmpty(videoPath)) {
                    videoUri = if (FileUtils.isUri(videoPath)) {
                        Uri.parse(videoPath)
                    } else {
                        Uri.fromFile(File(videoPath))
                    }
                }
            }
            if (videoUri == null) {
                reportCreateFailure("enterPublishFragment_uriIsNull")
                PublishSDKContext.commonDepend.showToast(activity, R.string.tad)
                return false
            } else {
                if (!FileUtils.exists(PublishSDKContext.application, videoUri)) {
                    reportCreateFailure("enterPublishFragment_fileNotFound")
                    PublishSDKContext.commonDepend.showToast(activity, R.string.tad)
                    return false
                }
            }

            var coverUri: Uri? = null
            val coverPath = bundle.getString("cover_path")
            if (!StringUtils.isEmpty(coverPath)) {
                coverUri = if (FileUtils.isUri(coverPath)) {
                    Uri.parse(coverPath)
                } else {
                    Uri.fromFile(File(coverPath))
                }
            }

            var w = bundle.getInt("video_width", 0)
            var h = bundle.getInt("video_height", 0)
            val videoFileInfo = checkVideoFile(videoUri)
            if (videoFileInfo == null) {
                return false
            }
            // Missing dimensions come from the file info, swapped for 90 or 270 degree rotation:
            // width 1920, height 1080, rotation 90 gives w=1080, h=1920.
            if (w <= 0 || h <= 0) {
                if (videoFileInfo.rotation == 90 || videoFileInfo.rotation == 270) {
                    w = videoFileInfo.height
                    h = videoFileInfo.width
                } else {
                    w = videoFileInfo.width
                    h = videoFileInfo.height
                }
                if (w <= 0 || h <= 0) {
                    reportCreateFailure("enterPublishFragment_wrongWH")

                    PublishSDKContext.commonDepend.showToast(activity, R.string.tad)
                    return false
                }
            }
            else if (bundle.containsKey("video_is_landscape")) {
                val is16_9 = (bundle.getBoolean("video_is_landscape") == w >= h)
                if (!is16_9) {
                    val t = w
                    w = h
                    h = t
                }
            }
            // Writes the final orientation back so createPublishModel(bundle) sees a flag that
            // agrees with w and h.
            bundle.putBoolean("video_is_landscape", w >= h)
            taskContext = TaskContext(
                getPublishTaskId(), model = PublishSDKContext.publishEditDepend.createPublishModel(
                    bundle
                ).apply {
                    videoWidth = w
                    videoHeight = h
                    videoLandScape = w >= h
                    this.videoUri = videoUri
                    this.coverUri = coverUri
                    videoDuration = videoFileInfo.duration
                }
            )
        }
        // Course and camp ids are applied to both a cached context and a freshly built one.
        taskContext.model.courseId = bundle.getString("xigua_course_id")
        taskContext.model.campId = bundle.getString("xigua_camp_id")
        initEditView(VideoPublishScene.NewPublish, taskContext)
        return true
    }

    fun reportCreateFailure(reason: String) {
        AppLogCompat.logEventParams("create_enter_publish_page_fail", "fail_reason", reason)
    }

    private fun loadDraft(draftId: Long, groupId: Long) {
        PublishSDKContext.draftDepend.loadDraft(draftId, object :
            OnResultListener<TaskContext<PublishModel?>?>() {
            override fun onResult(it: TaskContext<PublishModel?>?) {
                super.onResult(it)

            }
        })
    }

    /**
     * Arguments are handled before extraParams and tracking are set up; any failure finishes the
     * activity and returns early, leaving extraParams uninitialized.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bundle = arguments
        if (bundle == null) {
            reportCreateFailure("bundle_is_null")
            finishActivity()
            return
        }
        if (!initArguments(bundle)) {
            finishActivity()
            return
        }
        extraParams = ExtraParams(bundle)
        bindEditBackButton()
        initStayTimeTrack()
    }


    private fun onEditBackClick(videoPublishFragment: VideoPublishFragment, view: View) {
        videoPublishFragment.handleBack()
    }

    /**
     * 初始化视频编辑视图
     */
    fun initEditView(scene: VideoPublishScene, taskContext: TaskContext<PublishModel>) {
        ALogUtils.logInfo(TAG, "initEditView scene:${scene}")
        // The !! on the container throws NullPointerException if the lookup returns null.
        val editContainer = findViewCompat(R.id.video_edit_container) as ViewGroup?
        blockDispatcher =
            PublishSDKContext.publishEditDepend.createBlockDispatcher(scene, taskContext, this,
                editContainer!!, lifecycle)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded only after the base class has handled them.
        blockDispatcher?.onActivityResult(requestCode, resultCode, data)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.iq, container, false)
    }

    override fun clearViews() {
        viewCache3.clear()
    }

    override fun onDestroyView() {
        // Drops the cached views once the view hierarchy is destroyed.
        super.onDestroyView()
        clearViews()
    }

}
