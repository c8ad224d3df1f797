/*
 * Routes a tapped profile content item to its detail screen and builds the analytics values sent
 * with it. openDetail picks a mode from the item and page mode. Inspiration content
 * (owner-published, public and liked) becomes an InspirationLynxModel handed to
 * InspirationDetailLauncher. Published and liked challenges instead get story init params and a
 * story activity started through the StoryApi found in Broker. The tab name and account identity
 * come from constructor lambdas that are re-read on every call, so tracking values reflect state
 * at launch time.
 */
package com.bytedance.pippit.profileimpl.ui

import android.content.Context
import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.inspiration.InspirationDetailLauncher
import com.bytedance.ralmedor.inspiration.entity.InspirationLynxModel
import com.bytedance.ralmedor.inspiration.entity.InspirationMethodFrom
import com.bytedance.ralmedor.inspiration.entity.InspirationModelConfig
import com.bytedance.ralmedor.inspiration.model.ProfileInspirationSeedHolder
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.report.business.reporter.main.PipStayTabReporter
import com.bytedance.dreamina.storyapi.StoryApi
import com.bytedance.pippit.profileimpl.mvi.ProfileCharacterTemplateSurface
import com.bytedance.pippit.profileimpl.mvi.ProfileContentItem
import com.bytedance.pippit.profileimpl.mvi.ProfilePageMode
import com.mimenix.log.BLog

/**
 * Both lambdas default to the live tab reporter and the first IAccountService from Broker;
 * supplying other lambdas changes which tab name and identity the tracking values are built from.
 */
internal class ProfileContentDetailRouter(
    private val currentTabName: () -> String = { PipStayTabReporter.getCurrentTab() },
    private val accountIdentityProvider: () -> ProfileAccountIdentity? = {
        Broker.get().with(IAccountService::class.java).first()
            ?.toProfileAccountIdentity()
    }
) {
    // Returns true once a launcher has been called and false when the launch is skipped: no usable
    // item ids, a blank profileSecUid for a published challenge, or no StoryApi. Because the when
    // is used as an expression, every detail mode needs a branch here.
    fun openDetail(
        context: Context,
        item: ProfileContentItem,
        pageMode: ProfilePageMode,
        profileSecUid: String?,
        surface: ProfileCharacterTemplateSurface? = null
    ): Boolean {
        return when (resolveDetailMode(item, pageMode)) {
            // Owner-published content passes includePrivate = true, which becomes isHost = true in
            // the model; in all three inspiration branches isSelfAuthored is true only for the
            // OWNER page mode.
            ProfileContentDetailMode.INSPIRATION_OWNER_PUBLISHED -> openInspirationDetail(
                context = context,
                item = item,
                includePrivate = true,
                isSelfAuthored = pageMode == ProfilePageMode.OWNER,
                profileSecUid = profileSecUid,
                surface = surface
            )
            ProfileContentDetailMode.INSPIRATION_PUBLIC -> openInspirationDetail(
                context = context,
                item = item,
                includePrivate = false,
                isSelfAuthored = pageMode == ProfilePageMode.OWNER,
                profileSecUid = profileSecUid,
                surface = surface
            )
            ProfileContentDetailMode.INSPIRATION_LIKED -> openLikedDetail(
                context = context,
                item = item,
                isSelfAuthored = pageMode == ProfilePageMode.OWNER,
                profileSecUid = profileSecUid,
                surface = surface
            )
            ProfileContentDetailMode.CHALLENGE_PUBLISHED -> {
                // Trimming turns " abc " into "abc" and turns "   " into null, which stops the
                // launch; only the published category needs a sec uid, and the liked branch below
                // passes profileSecUid through unchanged, null included.
                val normalizedSecUid = profileSecUid?.trim()?.takeIf { it.isNotEmpty() }
                if (normalizedSecUid == null) {
                    BLog.warn(
                        TAG,
                        "open published challenge detail ignored, empty profileSecUid"
                    )
                    false
                } else {
                    openChallengeDetail(
                        context = context,
                        item = item,
                        category = "publish",
                        pageMode = pageMode,
                        profileSecUid = normalizedSecUid,
                        surface = surface
                    )
                }
            }
            ProfileContentDetailMode.CHALLENGE_LIKED -> openChallengeDetail(
                context = context,
                item = item,
                category = "profile_favorite",
                pageMode = pageMode,
                profileSecUid = profileSecUid,
                surface = surface
            )
        }
    }

    // Also serves as the report params of the story launch in openChallengeDetail. Every key
    // except the theater ones is written twice, in camelCase and snake_case, with the same value.
    fun buildTrackingParams(
        item: ProfileContentItem,
        pageMode: ProfilePageMode,
        surface: ProfileCharacterTemplateSurface?
    ): Map<String, Any> {
        val tabName = normalizeInspirationCategory(currentTabName())
        // Only challenge items trigger the account lookup. The re-resolved mode drives the theater
        // mode value, while is_self below still uses the caller's pageMode, so the two can differ
        // when resolvePageMode changes the mode.
        val resolvedPageMode = if (isChallenge(item)) {
            resolvePageMode(item, pageMode, accountIdentityProvider())
        } else {
            pageMode
        }
        return buildMap {
            // profile_theater_entry 只在挑战内容进入详情页时上报
            if (isChallenge(item)) {
                put(PARAM_PROFILE_THEATER_ENTRY, "1")
                put(PARAM_PROFILE_THEATER_MODE, if (resolvedPageMode == ProfilePageMode.OWNER) MODE_OWNER else MODE_VISITOR)
                // The map holds non-null values, so a null play count leaves the key out instead
                // of storing null.
                item.playCount?.let { put(PARAM_PROFILE_THEATER_PLAY_COUNT, it) }
            }
            put(KEY_CAMEL_CURRENT_PAGE, "remix_detail")
            put(KEY_CURRENT_PAGE, "remix_detail")
            // With no surface the defaults are personal_homepage and template, the same defaults
            // buildLynReportParams uses.
            put(KEY_CAMEL_PAGE_FROM, surface?.pageFrom ?: "personal_homepage")
            put(KEY_PAGE_FROM, surface?.pageFrom ?: "personal_homepage")
            put(KEY_CAMEL_ENTER_FROM, surface?.enterFrom ?: "template")
            put(KEY_ENTER_FROM, surface?.enterFrom ?: "template")
            put(KEY_CAMEL_TAB_NAME, tabName)
            put(KEY_TAB_NAME, tabName)
            // OWNER gives 1 and any other mode gives 0, so a visitor page yields isSelf = 0 and
            // is_self = 0.
            put(KEY_CAMEL_IS_SELF, if (pageMode == ProfilePageMode.OWNER) 1 else 0)
            put(KEY_IS_SELF, if (pageMode == ProfilePageMode.OWNER) 1 else 0)
        }
    }

    /**
     * 返回详情页使用的 ID 列表：去除空白后的 detailItemIds，为空时回退到 contentId。
     */
    private fun getItemIds(item: ProfileContentItem): List<String> {
        // Example: detailItemIds [" a ", "", "b"] gives ["a", "b"]; [" "] with id " x " gives
        // ["x"]; if the id is blank too the result is empty, which openChallengeDetail treats as
        // nothing to open.
        return item.detailItemIds
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .ifEmpty {
                item.id.trim()
                    .takeIf { it.isNotEmpty() }
                    ?.let { listOf(it) }
                    .orEmpty()
            }
    }

    // Builds the same kind of model as openInspirationDetail but always with isHost = false, and
    // when seed items resolve it stores them under the per-launch id before calling the launcher.
    private fun openLikedDetail(
        context: Context,
        item: ProfileContentItem,
        isSelfAuthored: Boolean,
        profileSecUid: String?,
        surface: ProfileCharacterTemplateSurface?
    ): Boolean {
        val detailWindow = item.toInspirationDetailWindow()
        val queryItemIds = detailWindow.itemIds
        if (queryItemIds.isEmpty()) {
            BLog.warn(TAG, "open liked detail ignored, empty itemIds")
            return false
        }
        // The window position indexes queryItemIds directly below, so it must lie in 0 until
        // itemIds.size or the lookup throws.
        val startIndex = detailWindow.position
        val feedContext = item.toInspirationFeedContext(profileSecUid)
        // The millisecond timestamp gives each launch its own id unless two launches share a
        // millisecond, so reopening the same item does not reuse an earlier seed entry.
        val inspirationId = "profile_liked_${item.id}_${System.currentTimeMillis()}"
        val seedItems = item.resolveInspirationDetailSeedItems(queryItemIds)
        // A missing or blank cursor is passed on as null.
        val detailCursor = item.detailCursor?.takeIf { it.isNotBlank() }
        // When no seeds resolve nothing is stored, yet the page token still carries this id.
        if (seedItems != null) {
            ProfileInspirationSeedHolder.storeSeeds(inspirationId, seedItems)
        }
        val initialItem = queryItemIds[startIndex]
        val detailModel = InspirationLynxModel(
            // The per-launch id that keys the stored seeds serves as the page token.
            pageToken = inspirationId,
            itemIds = queryItemIds,
            position = startIndex,
            initInspirationId = initialItem,
            tabType = 0,
            config = InspirationModelConfig(
                allowLoadMore = hasValidInspirationFeedContext(item, feedContext),
                disableCutSame = isRejected(item)
            ),
            inspirationPoolId = null,
            cursor = detailCursor,
            pageNum = 0,
            isHost = false,
            reportParams = buildLynReportParams(isSelfAuthored, surface),
            profileFeedContext = feedContext,
            from = InspirationMethodFrom.LYNX
        )
        BLog.info(
            TAG,
            "open liked detail id=${item.id}, position=$startIndex, size=${queryItemIds.size}"
        )
        // True here means the launch was requested, not that the page loaded.
        InspirationDetailLauncher.launch(context = context, model = detailModel)
        return true
    }

    // Challenges take ids from getItemIds and the index from resolveInspirationDetailIndex instead
    // of the detail window, and only the chosen id reaches the story screen as storyId; the
    // category (publish or profile_favorite) and the tracking map travel inside the init params.
    private fun openChallengeDetail(
        context: Context,
        item: ProfileContentItem,
        category: String,
        pageMode: ProfilePageMode,
        profileSecUid: String?,
        surface: ProfileCharacterTemplateSurface?
    ): Boolean {
        val queryItemIds = getItemIds(item)
        if (queryItemIds.isEmpty()) {
            BLog.warn(TAG, "open challenge detail ignored, empty itemIds")
            return false
        }
        // The index selects initialItem on the next line, so it must fall inside queryItemIds.
        val startIndex = resolveInspirationDetailIndex(item, queryItemIds)
        val initialItem = queryItemIds[startIndex]
        // The params are built before the StoryApi lookup, so a missing StoryApi discards them.
        val params = item.buildStoryInitParams(
            category = category,
            secUid = profileSecUid,
            reportParams = buildTrackingParams(item, pageMode, surface)
        )
        // The service is looked up on every open; the return inside run exits openChallengeDetail
        // with false.
        val storyApi = Broker.get().with(StoryApi::class.java).first() ?: run {
            BLog.warn(TAG, "open challenge detail failed, StoryApi missing")
            return false
        }
        BLog.info(
            TAG,
            "open challenge detail id=$initialItem, position=$startIndex, size=${queryItemIds.size}, category=$category"
        )
        storyApi.startStoryActivity(
            storyId = initialItem,
            context = context,
            params = params
        )
        return true
    }

    // Shared by the owner-published and public modes; includePrivate is passed straight to isHost,
    // and no seed items are stored for the page token on this path.
    private fun openInspirationDetail(
        context: Context,
        item: ProfileContentItem,
        includePrivate: Boolean,
        isSelfAuthored: Boolean,
        profileSecUid: String?,
        surface: ProfileCharacterTemplateSurface?
    ): Boolean {
        val detailWindow = item.toInspirationDetailWindow()
        val queryItemIds = detailWindow.itemIds
        if (queryItemIds.isEmpty()) {
            BLog.warn(TAG, "open inspiration detail ignored, empty itemIds")
            return false
        }
        val startIndex = detailWindow.position
        val feedContext = item.toInspirationFeedContext(profileSecUid)
        // Timestamped per launch like the liked id, with the profile_ prefix instead of
        // profile_liked_.
        val inspirationId = "profile_${item.id}_${System.currentTimeMillis()}"
        val initialItem = queryItemIds[startIndex]
        val detailCursor = item.detailCursor?.takeIf { it.isNotBlank() }
        // Unlike liked detail, which never includes private items, this path takes includePrivate
        // from the caller.
        val detailModel = InspirationLynxModel(
            // The per-launch id that keys the stored seeds serves as the page token.
            pageToken = inspirationId,
            itemIds = queryItemIds,
            position = startIndex,
            initInspirationId = initialItem,
            tabType = 0,
            config = InspirationModelConfig(
                allowLoadMore = hasValidInspirationFeedContext(item, feedContext),
                disableCutSame = isRejected(item)
            ),
            inspirationPoolId = null,
            cursor = detailCursor,
            pageNum = 0,
            isHost = includePrivate,
            reportParams = buildLynReportParams(isSelfAuthored, surface),
            profileFeedContext = feedContext,
            from = InspirationMethodFrom.LYNX
        )
        BLog.info(
            TAG,
            "open inspiration detail id=${item.id}, position=$startIndex, size=${queryItemIds.size}"
        )
        InspirationDetailLauncher.launch(context = context, model = detailModel)
        return true
    }

    // Lynx counterpart of buildTrackingParams: enterFrom and enterFromPage both take
    // surface.enterFrom, and isSelf follows the isSelfAuthored flag rather than a page mode.
    fun buildLynReportParams(
        isSelfAuthored: Boolean,
        surface: ProfileCharacterTemplateSurface?
    ): com.bytedance.ralmedor.inspiration.entity.InspirationLynReportParams {
        return com.bytedance.ralmedor.inspiration.entity.InspirationLynReportParams(
            pageFrom = surface?.pageFrom ?: "personal_homepage",
            enterFrom = surface?.enterFrom ?: "template",
            enterFromPage = surface?.enterFrom ?: "template",
            tabName = normalizeInspirationCategory(currentTabName()),
            isSelf = if (isSelfAuthored) 1 else 0
        )
    }

    companion object {
        private const val TAG = "ProfileContentDetailRouter"
    }
}

/**
 * The three theater keys appear only in challenge tracking maps, with MODE_OWNER or MODE_VISITOR
 * as the mode value.
 */
private const val PARAM_PROFILE_THEATER_ENTRY = "profile_theater_entry"
private const val PARAM_PROFILE_THEATER_MODE = "profile_theater_mode"
private const val PARAM_PROFILE_THEATER_PLAY_COUNT = "profile_theater_play_count"
private const val MODE_OWNER = "owner"
private const val MODE_VISITOR = "visitor"
/**
 * buildTrackingParams writes each camelCase key and its snake_case twin with the same value.
 */
private const val KEY_CAMEL_CURRENT_PAGE = "currentPage"
private const val KEY_CURRENT_PAGE = "current_page"
private const val KEY_CAMEL_PAGE_FROM = "pageFrom"
private const val KEY_PAGE_FROM = "page_from"
private const val KEY_CAMEL_ENTER_FROM = "enterFrom"
private const val KEY_ENTER_FROM = "enter_from"
private const val KEY_CAMEL_TAB_NAME = "tabName"
private const val KEY_TAB_NAME = "tab_name"
private const val KEY_CAMEL_IS_SELF = "isSelf"
private const val KEY_IS_SELF = "is_self"
