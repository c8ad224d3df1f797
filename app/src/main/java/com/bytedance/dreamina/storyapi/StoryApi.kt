package com.bytedance.dreamina.storyapi

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.bytedance.dreamina.storyapi.model.DramaPublishLaunchParams
import com.bytedance.dreamina.storyapi.model.ShortDramaInitParams
import com.bytedance.dreamina.storyapi.model.StoryInitParams
import com.bytedance.dreamina.storyapi.model.StoryOutlineConversationResult
import com.bytedance.dreamina.storyapi.model.StoryOutlinePreviewCallbacks
import com.bytedance.dreamina.storyapi.model.StoryOutlinePreviewResult
import com.bytedance.dreamina.ui.delegate.fragment.DelegateFragment

/**
 * Every entry point takes storyId first. requestOutlineConversation is suspend and must be called
 * from a coroutine, while the preview methods are not suspend but return the content kept after
 * the page closes.
 */
interface StoryApi {
    /**
     * params is required and bundle is optional. result defaults to a no-op, so callers that
     * ignore the returned Intent can omit it.
     */
    fun startStoryActivity(
        storyId: String,
        context: Context,
        params: StoryInitParams,
        bundle: Bundle? = null,
        result: (Intent) -> Unit = { _ -> }
    )

    /**
     * 启动短剧创作流程。
     *
     * @param context 当前宿主 Activity 上下文。
     * @param params 短剧创作入口参数。
     * @param result 目标页返回结果。
     */
    fun startShortDramaCreation(
        storyId: String,
        context: Context,
        params: ShortDramaInitParams = ShortDramaInitParams(),
        result: (Intent) -> Unit = { _ -> },
    )

    /**
     * Unlike startShortDramaCreation, params has no default here; result still defaults to a
     * no-op.
     */
    fun startDramaPublish(
        storyId: String,
        context: Context,
        params: DramaPublishLaunchParams,
        result: (Intent) -> Unit = { _ -> },
    )

    /**
     * Returns a plain Boolean, so the check runs synchronously.
     */
    fun checkStoryPermission(storyId: String, permission: String): Boolean

    fun getStoryPath(storyId: String): String

    /**
     * 创建并返回 story 首页内部使用的 Fragment。
     *
     * @param storyId 当前宿主的故事业务标识。
     * @param params story 首页初始化参数。
     * @param extras 额外透传参数。
     * @return 可直接挂载的 story Fragment。
     */
    fun createStoryFragment(
        storyId: String,
        params: StoryInitParams,
        extras: Bundle,
    ): DelegateFragment

    /**
     * 提交完整大纲并返回对话结果。
     *
     * @param storyId 当前项目 ID。
     * @param context 当前宿主页面 Activity。
     * @param outlineJson 完整大纲 JSON。
     */
    suspend fun requestOutlineConversation(
        storyId: String,
        context: Context,
        outlineJson: String,
    ): StoryOutlineConversationResult

    /**
     * 在独立预览页打开完整大纲流式内容。
     *
     * @param storyId 当前项目 ID。
     * @param context 宿主页面上下文。
     * @param outlineJson 大纲原始 JSON 文本。
     * @param shouldClientStream 是否由客户端驱动流式预览。
     * @return 页面关闭后最终保留的大纲或剧本模型内容。
     */
    fun previewOutline(
        storyId: String,
        context: Context,
        outlineJson: String,
        shouldClientStream: Boolean,
    ): StoryOutlinePreviewResult

    /**
     * 在独立预览页打开完整大纲流式内容，并通过监听接口将流式状态反传给调用方。
     *
     * @param storyId 当前项目 ID。
     * @param context 宿主页面上下文。
     * @param outlineJson 大纲原始 JSON 文本。
     * @param shouldClientStream 是否由客户端驱动流式预览。
     * @param callbacks 流式预览生命周期回调。
     * @return 页面关闭后最终保留的大纲或剧本模型内容。
     */
    fun previewOutlineWithCallbacks(
        storyId: String,
        context: Context,
        outlineJson: String,
        shouldClientStream: Boolean,
        callbacks: StoryOutlinePreviewCallbacks,
    ): StoryOutlinePreviewResult
}
