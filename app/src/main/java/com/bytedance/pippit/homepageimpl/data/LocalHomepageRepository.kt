/*
 * Serves the homepage from fixed local data, with no network call: loadInitialData returns one
 * section whose cards come from buildPresetCards. Each card is built by one of four factory
 * methods, one per HomepageRouteTarget, and each factory decides which card fields carry the
 * card's destination. Titles and subtitles go through resolveTitle, so a blank string resource
 * falls back to the literal text given beside it. The card list keeps the order in which
 * buildPresetCards writes the cards.
 */
package com.bytedance.pippit.homepageimpl.data

import androidx.annotation.StringRes
import com.bytedance.pippit.homepageapi.model.HomepageLaunchContext
import com.bytedance.pippit.homepageapi.model.HomepageRouteTarget
import com.mimenix.core.utils.getString

class LocalHomepageRepository : HomepageRepository {

    /**
     * Builds a new map on each call, so a card that appends keys with + gets its own map. With +,
     * keys on the right replace same-named keys on the left.
     */
    private fun commonParams() = mapOf(
        "tab_name" to "creation",
        "entrance_from" to "tool_box",
        "enter_from" to "tool_box",
        "page_from" to "creation",
    )

    /**
     * Of the eight cards, three open the input panel, one a native route, three an independent
     * Lynx page and one a deep link. The two UNIFIED_AGENT cards differ only in id and text.
     */
    private fun buildPresetCards(): List<HomepageCardDto> {
        // 固定下发 8 张预设卡片
        return listOf(
            createInputPanelCard(
                id = "immersive_short_video",
                title = resolveTitle(R.string.res_ocean_cloud_copywriting_389, "沉浸式短片"),
                subtitle = resolveTitle(R.string.res_ocean_cloud_copywriting_390, "seedance2.0震撼来袭"),
                prompt = "VIDEO_PART",
                sceneId = "instant_video",
            ),
            createNativeRouteCard(
                id = "short_drama_creation",
                title = resolveTitle(R.string.res_ocean_cloud_copywriting_397, "一起拍短剧"),
                subtitle = resolveTitle(R.string.res_ocean_cloud_copywriting_398, "下个热门短剧就是你"),
                route = "short_drama",
                params = commonParams(),
            ),
            createInputPanelCard(
                id = "ai_image_design",
                title = resolveTitle(R.string.res_ocean_cloud_copywriting_385, "AI图片设计"),
                subtitle = resolveTitle(R.string.res_ocean_cloud_copywriting_386, "你的专属设计师"),
                prompt = "UNIFIED_AGENT",
                sceneId = "integrated_agent",
            ),
            createInputPanelCard(
                id = "smart_video_generator",
                title = resolveTitle(R.string.res_ocean_cloud_copywriting_399, "智能生视频"),
                subtitle = resolveTitle(R.string.res_ocean_cloud_copywriting_400, "更强视频创作能力"),
                prompt = "UNIFIED_AGENT",
                sceneId = "integrated_agent",
            ),
            createIndependentLynxCard(
                id = "photo_move",
                title = resolveTitle(R.string.res_ocean_cloud_copywriting_393, "照片跟我动"),
                subtitle = resolveTitle(R.string.res_ocean_cloud_copywriting_394, "一键复制热门舞蹈"),
                route = "pippit_dreamactor_video_generator",
                params = commonParams(),
            ),
            createIndependentLynxCard(
                id = "one_take",
                title = resolveTitle(R.string.res_ocean_cloud_copywriting_391, "一镜到底"),
                subtitle = resolveTitle(R.string.res_ocean_cloud_copywriting_392, "特效丝滑转场"),
                route = "pippit_frame_video_generator",
                params = commonParams() + mapOf(
                    "entry" to "home",
                ),
            ),
            createIndependentLynxCard(
                id = "talking_photo",
                title = resolveTitle(R.string.res_ocean_cloud_copywriting_395, "照片会说话"),
                subtitle = resolveTitle(R.string.res_ocean_cloud_copywriting_396, "百变灵感成真"),
                route = "pippit_omni_human_input",
                params = commonParams(),
            ),
            createDeepLinkCard(
                id = "digital_human",
                title = resolveTitle(R.string.res_ocean_cloud_copywriting_387, "数字人讲解"),
                subtitle = resolveTitle(R.string.res_ocean_cloud_copywriting_388, "你的AI数字分身"),
                link = "pippit://main/tab/creation?home_input_type=DIGITALHUMAN&edit_type=ai_character",
                params = commonParams() + mapOf("edit_type" to "ai_character"),
            ),
        )
    }

    /**
     * Builds fresh section and card objects on every call. The result always holds exactly one
     * section, with id independent_lynx, that holds all preset cards, and records context.source
     * by name.
     */
    override suspend fun loadInitialData(
        context: HomepageLaunchContext,
        requestContext: HomepageLoadRequestContext,
    ): HomepageHomeData {
        return HomepageHomeData(
            sections = listOf(
                HomepageSectionDto(
                    id = "independent_lynx",
                    title = resolveTitle(R.string.res_ocean_cloud_copywriting_424, "创意工具"),
                    cards = buildPresetCards(),
                )
            ),
            source = context.source.name,
        )
    }

    /**
     * Uses fallback when the resource resolves to an empty or whitespace-only string. For example,
     * a resource that holds only spaces yields the literal text.
     */
    private fun resolveTitle(@StringRes id: Int, fallback: String): String {
        return getString(id).ifBlank { fallback }
    }

    private fun createInputPanelCard(
        id: String,
        title: String,
        subtitle: String,
        prompt: String,
        sceneId: String,
    ): HomepageCardDto {
        // Input panel cards carry their destination in prompt and sceneId. taskType is always null
        // here, and url, lynxChannel and rawParams are not passed, so they take HomepageCardDto's
        // defaults.
        return HomepageCardDto(
            id = id,
            title = title,
            subtitle = subtitle,
            sceneId = sceneId,
            taskType = null,
            prompt = prompt,
            target = HomepageRouteTarget.INPUT_PANEL
        )
    }

    /**
     * 创建原生路由卡片。
     * routeTarget = NATIVE_ROUTE
     * 携带 native_route。
     */
    private fun createNativeRouteCard(
        id: String,
        title: String,
        subtitle: String,
        route: String,
        params: Map<String, String>,
    ): HomepageCardDto {
        // The route is added last, so it replaces any native_route key already in params. With
        // commonParams, short_drama_creation gets five keys: tab_name, entrance_from, enter_from,
        // page_from and native_route.
        return HomepageCardDto(
            id = id,
            title = title,
            subtitle = subtitle,
            sceneId = null,
            taskType = null,
            prompt = null,
            target = HomepageRouteTarget.NATIVE_ROUTE,
            rawParams = params + mapOf("native_route" to route),
        )
    }

    /**
     * 创建 DeepLink 卡片。
     * routeTarget = DEEP_LINK
     */
    private fun createDeepLinkCard(
        id: String,
        title: String,
        subtitle: String,
        link: String,
        params: Map<String, String>,
    ): HomepageCardDto {
        // The link goes to url unchanged and params go to rawParams as given. Any key that is also
        // in the link's query string therefore appears in both places, as edit_type does for
        // digital_human.
        return HomepageCardDto(
            id = id,
            title = title,
            subtitle = subtitle,
            sceneId = null,
            taskType = null,
            prompt = null,
            target = HomepageRouteTarget.DEEP_LINK,
            url = link,
            rawParams = params,
        )
    }

    /**
     * 创建独立 Lynx 卡片。
     * routeTarget = INDEPENDENT_LYNX
     */
    private fun createIndependentLynxCard(
        id: String,
        title: String,
        subtitle: String,
        route: String,
        params: Map<String, String>,
    ): HomepageCardDto {
        // Unlike the native route factory, this factory puts the route in lynxChannel and does not
        // add it to rawParams.
        return HomepageCardDto(
            id = id,
            title = title,
            subtitle = subtitle,
            sceneId = null,
            taskType = null,
            prompt = null,
            target = HomepageRouteTarget.INDEPENDENT_LYNX,
            lynxChannel = route,
            rawParams = params,
        )
    }
}
