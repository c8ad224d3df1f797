/*
 * Turns homepage sections, tool configuration and injected provider values into the immutable
 * HomepageP1GPageState that the phase-two homepage renders. buildLoadingState and buildFailedState
 * produce placeholder pages. buildState splits the sections into inspiration cards, at most two
 * suggested prompts and a tool row, maps each through toCard, toPrompt or toTool, and picks the
 * surface status and notice. Each tool action then passes through a fixed chain: the tool title
 * and a persist flag are written into its input panel settings, and routeAction may swap it for a
 * unified-agent action. Every constructor parameter has a default, and the only value the builder
 * caches itself is the lazily read skill entry.
 */
package com.bytedance.pippit.homepageimpl.mvi

import com.bytedance.pippit.homepageapi.model.HomepageRouteTarget
import com.bytedance.pippit.homepageimpl.config.PippitHomepageToolItemConfig
import com.bytedance.dreamina.settings.profile.isPersonalPageFollowEnabled
import com.bytedance.pippit.homepageapi.model.HomepageAction
import com.bytedance.pippit.homepageapi.model.HomepageActionType
import com.bytedance.pippit.homepageapi.model.HomepageInitialState
import com.bytedance.pippit.homepageapi.model.HomepageInputMode
import com.bytedance.pippit.homepageapi.model.HomepageRouteParams
import com.bytedance.pippit.homepageimpl.data.HomepageCardContentState
import com.bytedance.pippit.homepageimpl.commercial.HomepageCommercialTopBarCacheStore
import com.bytedance.pippit.homepageimpl.commercial.withVipCtaVisible
import com.bytedance.pippit.homepageimpl.config.PippitHomepageToolConfig
import com.bytedance.pippit.homepageimpl.config.distinctValidItems
import com.bytedance.pippit.homepageimpl.config.isInstantVideoScene
import com.bytedance.pippit.homepageimpl.config.sanitizeIconUrl
import com.bytedance.pippit.homepageimpl.legacy.HomepageLegacyLoginStatus
import com.bytedance.pippit.homepageimpl.lynx.HomepageLynxCardAreaDataContext
import com.bytedance.pippit.homepageimpl.router.HomepageUnifiedAgentRoutePolicy
import com.bytedance.pippit.inputbox.skill.InputBoxSkillEntryButtonConfig
import com.bytedance.pippit.inputbox.skill.unifiedAgentSkillMenuConfig
import com.mimenix.core.utils.getString
import kotlin.LazyThreadSafetyMode

/**
 * Pairs a route target with its route value. buildToolCard uses UNSUPPORTED with a null value when
 * a config item has no schema.
 */
private data class ConfiguredToolRoute(
    val target: HomepageRouteTarget,
    val value: String?,
)

/**
 * Yields null when the item has no route or the route has no schema. Any other schema, including a
 * blank one, becomes a DEEP_LINK target carrying the schema text.
 */
private fun PippitHomepageToolItemConfig.buildToolRoute(): ConfiguredToolRoute? {
    val deepLink = route?.schema ?: return null
    return ConfiguredToolRoute(
        target = HomepageRouteTarget.DEEP_LINK,
        value = deepLink,
    )
}

/**
 * Turns one configured tool item into a HomepageCard under the given id. An item without a title
 * yields null, which buildToolCards drops, and a missing subtitle becomes empty text. An item
 * without a schema still yields a card, with target UNSUPPORTED and no url.
 */
fun PippitHomepageToolItemConfig.buildToolCard(id: String): HomepageCard? {
    val cardTitle = title ?: return null
    val configuredRoute = buildToolRoute()
        ?: ConfiguredToolRoute(
            target = HomepageRouteTarget.UNSUPPORTED,
            value = null,
        )
    return HomepageCard(
        id,
        cardTitle,
        subtitle.orEmpty(),
        null,
        null,
        configuredRoute.target,
        url = configuredRoute.value,
    )
}

/**
 * This scene and the action constant below are written into both the route params and the initial
 * state of the bottom input action.
 */
private const val HOMEPAGE_P1G_SKILL_SCENE = "UNIFIED_AGENT"

private const val HOMEPAGE_P1G_SKILL_ACTION = "integrated_agent"

/**
 * Each provider defaults to a neutral answer: no red dots, no badges, no custom order, input
 * enabled and no incremental unified-agent routing. With no tool config, the raw section cards
 * become the tools. Without a top bar cache, buildLoadingState keeps the passed top bar.
 */
internal class HomepageP1GViewStateBuilder(
    private val toolRedDotConfigProvider: HomepageToolRedDotConfigProvider = object : HomepageToolRedDotConfigProvider {
        override fun isRedDotEnabled(toolId: String): Boolean = false
    },
    private val toolBadgeConfigProvider: HomepageToolBadgeConfigProvider = object : HomepageToolBadgeConfigProvider {
        override fun getBadgeConfig(toolId: String): HomepageToolBadgeConfig? = null
    },
    private val toolOrderConfigProvider: HomepageToolOrderConfigProvider = object : HomepageToolOrderConfigProvider {
        override fun getToolOrder(): List<String> = emptyList()
    },
    private val toolConfigProvider: HomepageToolConfigProvider = object : HomepageToolConfigProvider {
        override fun getToolConfig(): PippitHomepageToolConfig? = null
    },
    private val toolRedDotStore: HomepageToolRedDotStore = InMemoryHomepageToolRedDotStore(),
    private val inputConfigProvider: HomepageInputConfigProvider =
        object : HomepageInputConfigProvider {
            override fun isEnabled(): Boolean = true
        },
    private val unifiedAgentRoutingProvider: HomepageUnifiedAgentIncrementalRoutingProvider =
        object : HomepageUnifiedAgentIncrementalRoutingProvider {
            override fun shouldRoute(sceneId: String): Boolean = false
        },
    private val commercialTopBarCacheStore: HomepageCommercialTopBarCacheStore? = null,
    private val personalPageFollowEnabledProvider: () -> Boolean = ::isPersonalPageFollowEnabled,
) {
    // Uses the first top bar that has content: the passed one, then the cached one, and otherwise
    // the passed one anyway. For example, a passed state with UNKNOWN login and a blank avatar
    // loses to a cached state that has an avatar. The chosen state gets VIP CTA visibility from
    // personalPageFollowEnabledProvider, while the card, prompt and tool lists stay empty.
    fun buildLoadingState(topBar: HomepageCommercialTopBarState): HomepageP1GPageState {
        val freshTopBarState = if (hasTopBarContent(topBar)) {
            topBar
        } else {
            commercialTopBarCacheStore
                ?.getState()
                ?.takeIf(::hasTopBarContent)
                ?: topBar
        }
        return HomepageP1GPageState(
            topBar = freshTopBarState
                .withVipCtaVisible(personalPageFollowEnabledProvider())
                .resetTopBarState(),
            greeting = getGreeting(),
            surfaceState = HomepageP1GSurfaceState.LOADING,
            cardContentState = HomepageCardContentState.LOADING,
        )
    }

    // Unlike buildLoadingState, this uses the passed top bar as is, with no cache fallback and no
    // VIP CTA change. The notice is the last good title when it is non-blank; a null, empty or
    // whitespace-only title falls back to the default prompt text.
    fun buildFailedState(
        topBar: HomepageCommercialTopBarState,
        lastGoodTitle: String?,
    ): HomepageP1GPageState {
        val greeting = getGreeting()
        return HomepageP1GPageState(
            topBar = topBar,
            greeting = greeting,
            surfaceState = HomepageP1GSurfaceState.FAILED,
            cardContentState = HomepageCardContentState.FAILED,
            notice = lastGoodTitle?.takeIf { it.isNotBlank() } ?: getDefaultPrompt(),
        )
    }

    // Builds the full page from sections. Lists are read by section id, and only the first section
    // with a given id counts; tools also depend on the tool config and the order provider. A
    // non-blank entranceMessageText replaces the greeting. showFallbackCard forces the failed
    // status and notice but still fills every list.
    fun buildState(
        topBar: HomepageCommercialTopBarState,
        sections: List<HomepageSection>,
        isToolSheetExpanded: Boolean = false,
        entranceMessageText: String? = null,
        showFallbackCard: Boolean = false,
        lynxCardDataPayload: String? = null,
        lynxCardDataContext: HomepageLynxCardAreaDataContext? = null,
    ): HomepageP1GPageState {
        val allCards = sections.flatMap { it.cards }
        val rawInputCards = allCards.filter { it.target == HomepageRouteTarget.INPUT_PANEL }
        // Ids of the sug_prompts cards, so input panel cards already shown as prompt chips are not
        // offered again as tools.
        val rawInputCardIds = findSectionCards(sections, "sug_prompts").map { it.cardId }.toSet()
        val rawInputCardsExcludingPrompts = rawInputCards.filterNot { it.cardId in rawInputCardIds }
        val allLynxCards = allCards.filterNot { it.lynxChannel.isNullOrBlank() }
        // Tool candidates come from the independent_lynx section when it exists and has cards.
        // Otherwise they are every card with a non-blank Lynx channel, followed by the input panel
        // cards that are not prompts, in section order. A card with both a Lynx channel and the
        // input panel target appears twice here, and the distinctBy below keeps its first copy.
        val rawLynxCards = findSectionCards(sections, "independent_lynx").ifEmpty {
            allLynxCards + rawInputCardsExcludingPrompts
        }
        val creativeInspirationCards = findSectionCards(sections, "inspirations")
            .mapIndexed { index, card -> card.toCard(index) }
        // Only the first two sug_prompts cards become chips; the rest are dropped.
        val commercialCtaPrompts = findSectionCards(sections, "sug_prompts")
            .take(2)
            .map { it.toPrompt() }
        val toolConfig = toolConfigProvider.getToolConfig()
        // Config items are keyed by id for toTool lookups. checkNotNull throws
        // IllegalStateException for an item whose id is null, and for duplicate ids associateBy
        // keeps the last item.
        val toolItems = toolConfig?.distinctValidItems()
            .orEmpty()
            .associateBy { checkNotNull(it.id) }
        // Keeps the first card for each id, so the map on the next line holds one raw card per id.
        val normalizedToolCards = rawLynxCards.distinctBy(HomepageCard::cardId)
        val rawToolCardsById = normalizedToolCards.associateBy(HomepageCard::cardId)
        // The order of steps matters. buildToolCards picks config-built cards or the raw ones,
        // prioritizeCards reorders them, and only then is each card mapped to a tool, with its
        // config item and raw card looked up by id. A config-only tool has no raw card, so it uses
        // its config-built action and never gets an icon guessed from a card.
        val visibleToolCards = prioritizeCards(buildToolCards(normalizedToolCards, toolConfig)).map { card ->
            card.toTool(
                toolItem = toolItems[card.cardId],
                rawToolCard = rawToolCardsById[card.cardId],
            )
        }
        // tools and expandedTools hold the same list. The skill entry fields all read the cached
        // skill entry: when there is none, hasSkillEntry is false and skillEntryId falls back to
        // skills.
        return HomepageP1GPageState(
            topBar = topBar,
            greeting = entranceMessageText?.takeIf { it.isNotBlank() } ?: getGreeting(),
            inspirations = creativeInspirationCards,
            sugPrompts = commercialCtaPrompts,
            tools = visibleToolCards,
            expandedTools = visibleToolCards,
            isToolsExpanded = isToolSheetExpanded,
            input = HomepageP1GInputState(
                placeholder = getStringOrDefault(
                    key = R.string.pippit_clone_home_placeholder_prompt,
                    default = "",
                ),
                action = createBottomInputAction(),
                isEnabled = inputConfigProvider.isEnabled(),
                hasSkillEntry = getSkillEntryConfig() != null,
                skillEntryId = getSkillEntryConfig()
                    ?.id
                    ?.takeIf(String::isNotBlank)
                    ?: "skills",
                skillEntryTitle = getSkillEntryConfig()?.title?.trim()?.takeIf(String::isNotEmpty),
                skillEntryIcon = getSkillEntryConfig()?.icon,
            ),
            surfaceState = when {
                // The fallback flag wins over content. EMPTY depends only on inspirations and
                // prompts, so a page with tools but neither of those is still EMPTY.
                showFallbackCard -> HomepageP1GSurfaceState.FAILED
                creativeInspirationCards.isEmpty() && commercialCtaPrompts.isEmpty() -> {
                    HomepageP1GSurfaceState.EMPTY
                }
                else -> HomepageP1GSurfaceState.MAIN
            },
            cardContentState = if (showFallbackCard) {
                // Card content is CONTENT even when the surface is EMPTY; only the fallback flag
                // makes it FAILED.
                HomepageCardContentState.FAILED
            } else {
                HomepageCardContentState.CONTENT
            },
            notice = when {
                // The notice mirrors the surface status: the default prompt for FAILED, the
                // no-resource tip for EMPTY, and null for MAIN. Both texts come from
                // getStringOrDefault with an empty default, so either can be empty.
                showFallbackCard -> getDefaultPrompt()
                creativeInspirationCards.isEmpty() && commercialCtaPrompts.isEmpty() -> {
                    getStringOrDefault(
                        key = R.string.pippit_clone_home_no_resource_tip,
                        default = "",
                    )
                }
                else -> null
            },
            lynxCardDataPayload = lynxCardDataPayload,
            lynxCardAreaDataContext = lynxCardDataContext,
        )
    }

    // Returns the cards of the first section with this id, or an empty list when none matches.
    // Later sections with the same id are ignored.
    private fun findSectionCards(sections: List<HomepageSection>, sectionId: String): List<HomepageCard> {
        return sections.firstOrNull { it.id == sectionId }?.cards.orEmpty()
    }

    // Moves the cards named by the order provider to the front, in that order, and keeps the rest
    // in their original order. For example, order [c, x] on cards [a, b, c] gives [c, a, b],
    // because x matches nothing and is skipped.
    private fun prioritizeCards(cards: List<HomepageCard>): List<HomepageCard> {
        val priorityIds = toolOrderConfigProvider.getToolOrder()
        if (priorityIds.isEmpty()) {
            return cards
        }

        val indexed = cards.associateBy(HomepageCard::cardId)
        val prioritized = priorityIds.mapNotNull(indexed::get)
        // When no configured id matches a card, the input list is returned untouched.
        if (prioritized.isEmpty()) {
            return cards
        }

        val prioritizedIds = prioritized.map(HomepageCard::cardId).toSet()
        return prioritized + cards.filterNot { it.cardId in prioritizedIds }
    }

    // Three cases decide the tool source. With no config or a null tools list, the raw cards pass
    // through. An empty tools list hides every tool. Otherwise the config items fully replace the
    // raw cards, in config order, minus items without an id or title and any later duplicates.
    private fun buildToolCards(
        cards: List<HomepageCard>,
        toolConfig: PippitHomepageToolConfig?,
    ): List<HomepageCard> {
        val configuredTools = toolConfig?.tools
        if (toolConfig == null || configuredTools == null) {
            return cards
        }
        if (configuredTools.isEmpty()) {
            return emptyList()
        }
        return toolConfig.distinctValidItems().mapNotNull { item ->
            item.id?.let { toolId -> item.buildToolCard(toolId) }
        }.distinctBy(HomepageCard::cardId)
    }

    // Public entry to toCard for a single card; index picks the accent color and feeds style
    // inference.
    fun build(card: HomepageCard, index: Int): HomepageP1GCard = card.toCard(index)

    // Layout is resolved first because the style depends on it: VIDEO_SHOWCASE forces the THEATER
    // style and blanks the subtitle and footer. Accent colors cycle by index, so index 7 takes 7 %
    // 5 = 2, the third color. A cover ratio of zero or below becomes null, and a blank
    // presentation CTA text falls back to the localized make-same text.
    fun HomepageCard.toCard(index: Int): HomepageP1GCard {
        val layout = resolveLayout()
        val cardStyle = resolveCardStyle(index, layout)
        val descriptionOverride = presentation.footerText?.takeIf(String::isNotBlank)
        val ctaOverride = presentation.ctaText?.takeIf(String::isNotBlank)
        // Set only when the card brings its own non-blank CTA text and is not a VIDEO_SHOWCASE
        // card; the default CTA text never sets it.
        val hasSafeMovingBorder = ctaOverride != null && layout != HomepageP1GCardLayout.VIDEO_SHOWCASE
        return HomepageP1GCard(
            id = cardId,
            title = title,
            label = subtitle,
            subtitle = resolveSubtitle(cardStyle, layout),
            imageUri = imageUri,
            media = media,
            style = cardStyle,
            layout = layout,
            footerText = if (layout == HomepageP1GCardLayout.VIDEO_SHOWCASE) {
                ""
            } else {
                // The presentation footer text wins; otherwise resolveDescription picks a
                // per-style text.
                descriptionOverride ?: resolveDescription(cardStyle)
            },
            usageText = presentation.usageText.orEmpty(),
            displayTheme = presentation.theme,
            coverAspectRatio = presentation.coverAspectRatio
                ?.takeIf { it > 0f },
            coverAspect = resolveCoverAspect(presentation.coverAspectRatio),
            accentColor = homepageP1GCardColors[index % homepageP1GCardColors.size],
            backgroundColor = presentation.backgroundColor,
            ctaText = ctaOverride ?: getStringOrDefault(
                key = R.string.pippit_clone_home_make_same,
                default = "",
            ),
            hasCtaText = hasSafeMovingBorder,
            action = toHomepageAction(),
            forcedFirst = isForcedFirst,
            trackingParams = trackingParams,
        )
    }

    private fun hasMediaUrl(
        layout: HomepageP1GCardLayout,
        cardStyle: HomepageP1GCardStyle,
        videoTitle: String?,
        coverTitle: String,
    ): Boolean {
        if (layout == HomepageP1GCardLayout.VIDEO_SHOWCASE) {
            return coverTitle.isNotBlank()
        }
        return cardStyle != HomepageP1GCardStyle.NEW_MODEL && videoTitle != null
    }

    // Null or non-positive ratios give UNKNOWN. Ratios within 0.05 of 1 count as square, so 1.04
    // is SQUARE, 1.06 is WIDE and 0.75 is PORTRAIT.
    private fun resolveCoverAspect(coverAspectRatio: Float?): HomepageP1GCoverAspect {
        val ratio = coverAspectRatio?.takeIf { it > 0f } ?: return HomepageP1GCoverAspect.UNKNOWN
        return when {
            kotlin.math.abs(ratio - 1f) <= 0.05f -> HomepageP1GCoverAspect.SQUARE
            ratio > 1f -> HomepageP1GCoverAspect.WIDE
            else -> HomepageP1GCoverAspect.PORTRAIT
        }
    }

    // Picks a fixed localized line for each style. The card's own subtitle is not used here,
    // because toCard shows it as the label instead. SPECIAL_OPERATION and NEW_MODEL share the same
    // string key.
    private fun HomepageCard.resolveSubtitle(
        cardStyle: HomepageP1GCardStyle,
        layout: HomepageP1GCardLayout,
    ): String {
        if (layout == HomepageP1GCardLayout.VIDEO_SHOWCASE) {
            return ""
        }
        return when (cardStyle) {
            HomepageP1GCardStyle.AI_RECOMMEND -> getStringOrDefault(
                key = R.string.pippit_clone_home_edit_to_viral,
                default = "",
            )
            HomepageP1GCardStyle.DOUYIN_TEMPLATE -> getStringOrDefault(
                key = R.string.pippit_clone_home_click_example_template,
                default = "",
            )
            HomepageP1GCardStyle.SPECIAL_OPERATION -> getStringOrDefault(
                key = R.string.pippit_clone_home_new_model,
                default = "",
            )
            HomepageP1GCardStyle.THEATER -> getStringOrDefault(
                key = R.string.pippit_clone_home_video_like_this,
                default = "",
            )
            HomepageP1GCardStyle.NEW_MODEL -> getStringOrDefault(
                key = R.string.pippit_clone_home_new_model,
                default = "",
            )
            HomepageP1GCardStyle.DEFAULT -> getStringOrDefault(
                key = R.string.pippit_clone_home_pippit_is_launch,
                default = "",
            )
        }
    }

    private fun HomepageCard.resolvePlaceholderText(index: Int, cardStyle: HomepageP1GCardStyle): String {
        return when (cardStyle) {
            HomepageP1GCardStyle.AI_RECOMMEND,
            HomepageP1GCardStyle.NEW_MODEL,
            -> getStringOrDefault(
                key = R.string.pippit_clone_home_product_photo_edit,
                default = "",
            )
            HomepageP1GCardStyle.THEATER -> getStringOrDefault(
                key = R.string.pippit_clone_home_promotional_video,
                default = "",
            )
            else -> getPlaceholders()[index % getPlaceholders().size]
        }
    }

    // A non-blank footer text wins. Next, SPECIAL_OPERATION and NEW_MODEL use the card subtitle or
    // a ready-to-use text, and THEATER uses the subtitle or a ready-to-watch text. The other
    // styles ignore the subtitle and get the shared fallback description.
    private fun HomepageCard.resolveDescription(cardStyle: HomepageP1GCardStyle): String {
        val customDescription = presentation.footerText?.takeIf(String::isNotBlank)
        if (customDescription != null) {
            return customDescription
        }
        return when (cardStyle) {
            HomepageP1GCardStyle.SPECIAL_OPERATION,
            HomepageP1GCardStyle.NEW_MODEL,
            -> {
                subtitle.takeIf(String::isNotBlank) ?: getStringOrDefault(
                    key = R.string.pippit_clone_home_ready_to_use,
                    default = "",
                )
            }
            HomepageP1GCardStyle.THEATER -> {
                subtitle.takeIf(String::isNotBlank) ?: getStringOrDefault(
                    key = R.string.pippit_clone_home_ready_to_watch,
                    default = "",
                )
            }
            HomepageP1GCardStyle.DEFAULT,
            HomepageP1GCardStyle.AI_RECOMMEND,
            HomepageP1GCardStyle.DOUYIN_TEMPLATE,
            -> {
                getFallbackDescription()
            }
        }
    }

    // Config item values win over the card. The title falls back to the card title only when the
    // item has none, but a present item with no subtitle gives empty text even if the card has
    // one. A red dot shows only when the provider enables it and the store has not recorded it as
    // shown; this method only reads the store. A missing badge config gives null text and a
    // default badge style.
    private fun HomepageCard.toTool(
        toolItem: PippitHomepageToolItemConfig?,
        rawToolCard: HomepageCard?,
    ): HomepageP1GTool {
        val hasRedDot = toolRedDotConfigProvider.isRedDotEnabled(cardId)
        val showRedDot = hasRedDot && !toolRedDotStore.isRedDotShown(cardId)
        val toolDescription = if (toolItem != null) {
            toolItem.subtitle ?: ""
        } else {
            subtitle
        }
        val toolTitle = toolItem?.title ?: title
        val badgeConfig = toolBadgeConfigProvider.getBadgeConfig(cardId)
        // The raw card's own action is used only when the tool config defines no route schema.
        val rawToolAction = rawToolCard
            ?.takeIf { toolItem?.route?.schema == null }
            ?.toHomepageAction()
        // Only a raw card action lets routeAction prefer the incremental agent route.
        val isRawToolAction = rawToolAction != null
        // The rewrites run in this order, so routing sees an action that already carries the tool
        // title and should_persist_state set to false. Both settings are added only to
        // OPEN_INPUT_PANEL actions that have an initial state.
        val routedAction = (rawToolAction ?: toHomepageAction())
            .withToolOrigin(toolTitle)
            .withPersistState(false)
            .routeAction(
                toolId = cardId,
                preferIncrementalAgent = isRawToolAction,
            )
        return HomepageP1GTool(
            id = cardId,
            title = toolTitle,
            subtitle = toolDescription,
            icon = resolveToolIcon(toolItem, rawToolCard),
            iconUrl = sanitizeIconUrl(toolItem?.iconUrl),
            badgeText = badgeConfig?.text,
            badgeStyle = badgeConfig?.style
                ?: HomepageToolBadgeStyle(),
            showsRedDot = showRedDot,
            action = routedAction,
            trackingParams = trackingParams,
        )
    }

    // A non-null iconKey from the config always decides the icon, with unknown keys mapped to
    // DEFAULT and no fallback to the card. Without an iconKey, the icon is guessed from the raw
    // card, and a tool with no raw card gets DEFAULT. The receiver card itself is not consulted.
    private fun HomepageCard.resolveToolIcon(
        toolItem: PippitHomepageToolItemConfig?,
        rawToolCard: HomepageCard?,
    ): HomepageP1GToolIcon {
        toolItem?.iconKey?.let { iconKey ->
            return when (iconKey) {
                "fallback" -> HomepageP1GToolIcon.DEFAULT
                "smart_video_generator" -> HomepageP1GToolIcon.SMART_VIDEO
                "ai_image_design" -> HomepageP1GToolIcon.AI_IMAGE_DESIGN
                "one_take" -> HomepageP1GToolIcon.ONE_SHOT
                "photo_move" -> HomepageP1GToolIcon.PHOTO_MOTION
                "talking_photo" -> HomepageP1GToolIcon.PHOTO_TALK
                "marketing_agent" -> HomepageP1GToolIcon.MARKETING_AGENT
                "immersive_short_video" -> HomepageP1GToolIcon.IMMERSIVE_SHORT
                "digital_human" -> HomepageP1GToolIcon.DIGITAL_HUMAN
                "short_drama" -> HomepageP1GToolIcon.SHORT_DRAMA
                else -> HomepageP1GToolIcon.DEFAULT
            }
        }
        return rawToolCard?.resolveIconFromCard() ?: HomepageP1GToolIcon.DEFAULT
    }

    // Checks run top to bottom and the first match wins. The Lynx channel is compared exactly and
    // the card id by case-insensitive substring. For example, smart_video_generator matches no
    // drama, immersive or image term, so it reaches SMART_VIDEO, while my_short_drama stops at the
    // first branch.
    private fun HomepageCard.resolveIconFromCard(): HomepageP1GToolIcon {
        val lynxChannelValue = lynxChannel.orEmpty()
        val normalizedCardId = cardId
        return when {
            normalizedCardId.contains("short_drama", ignoreCase = true) ||
                normalizedCardId.contains("drama", ignoreCase = true) -> {
                HomepageP1GToolIcon.SHORT_DRAMA
            }
            lynxChannelValue == "pippit_turbo_video_generator" ||
                normalizedCardId.contains("immersive", ignoreCase = true) ||
                normalizedCardId.contains("instant_video", ignoreCase = true) ||
                normalizedCardId.contains("turbo", ignoreCase = true) -> HomepageP1GToolIcon.IMMERSIVE_SHORT
            lynxChannelValue == "pippit_image_agent" ||
                normalizedCardId.contains("image_design", ignoreCase = true) ||
                normalizedCardId.contains("sales_poster", ignoreCase = true) ||
                normalizedCardId.contains("poster", ignoreCase = true) -> HomepageP1GToolIcon.AI_IMAGE_DESIGN
            normalizedCardId.contains("smart_ad_edit", ignoreCase = true) ||
                normalizedCardId.contains("smart_video", ignoreCase = true) -> {
                HomepageP1GToolIcon.SMART_VIDEO
            }
            lynxChannelValue == "pippit_frame_video_generator" ||
                normalizedCardId.contains("one_take", ignoreCase = true) ||
                normalizedCardId.contains("one_shot", ignoreCase = true) ||
                normalizedCardId.contains("frame", ignoreCase = true) -> HomepageP1GToolIcon.ONE_SHOT
            lynxChannelValue == "pippit_dreamactor_video_generator" ||
                normalizedCardId.contains("photo_move", ignoreCase = true) ||
                normalizedCardId.contains("photo_motion", ignoreCase = true) ||
                normalizedCardId.contains("dreamactor", ignoreCase = true) ||
                normalizedCardId.contains("motion", ignoreCase = true) -> {
                HomepageP1GToolIcon.PHOTO_MOTION
            }
            lynxChannelValue == "pippit_omni_human_input" ||
                normalizedCardId.contains("photo_talk", ignoreCase = true) ||
                normalizedCardId.contains("talking_photo", ignoreCase = true) ||
                normalizedCardId.contains("", ignoreCase = true) -> HomepageP1GToolIcon.PHOTO_TALK
            normalizedCardId.contains("digital_human", ignoreCase = true) ||
                normalizedCardId.contains("ai_character", ignoreCase = true) -> {
                HomepageP1GToolIcon.DIGITAL_HUMAN
            }
            else -> HomepageP1GToolIcon.DEFAULT
        }
    }

    // Style is decided in this order. A VIDEO_SHOWCASE layout always gives THEATER. A non-blank
    // presentation style is final, giving its parsed style or DEFAULT when unrecognized. A
    // recognized content_format tracking value comes next. Only then are keyword groups matched,
    // in order, against one lowercased text joined from the id, titles, scene, task type and
    // tracking values.
    private fun HomepageCard.resolveCardStyle(
        index: Int,
        layout: HomepageP1GCardLayout,
    ): HomepageP1GCardStyle {
        if (layout == HomepageP1GCardLayout.VIDEO_SHOWCASE) {
            return HomepageP1GCardStyle.THEATER
        }
        presentation.cardStyle?.takeIf(String::isNotBlank)?.let { explicitStyle ->
            parseCardStyle(explicitStyle)?.let { return it }
            return HomepageP1GCardStyle.DEFAULT
        }
        val contentFormat = trackingParams["content_format"]
            ?.takeIf(String::isNotBlank)
        // Unlike the explicit style, an unrecognized content_format falls through to keyword
        // matching instead of returning DEFAULT.
        contentFormat?.let(::parseCardStyle)?.let { return it }
        val searchText = listOf(
            cardId,
            title,
            subtitle,
            sceneId.orEmpty(),
            taskType.orEmpty(),
            presentation.cardStyle.orEmpty(),
            trackingParams.values.joinToString(" "),
        ).joinToString(" ").lowercase()
        return when {
            "theater" in searchText || "drama" in searchText || "" in searchText ||
                "" in searchText || "" in searchText -> HomepageP1GCardStyle.THEATER
            "douyin" in searchText || "tiktok" in searchText || "" in searchText ||
                "" in searchText || "" in searchText -> HomepageP1GCardStyle.DOUYIN_TEMPLATE
            "new_model" in searchText -> HomepageP1GCardStyle.NEW_MODEL
            "operation" in searchText || "model" in searchText || "" in searchText ||
                "" in searchText || "" in searchText -> HomepageP1GCardStyle.SPECIAL_OPERATION
            "" in searchText || "idea" in searchText || "recommend" in searchText ||
                "" in searchText || index == 1 -> {
                HomepageP1GCardStyle.AI_RECOMMEND
            }
            else -> HomepageP1GCardStyle.DEFAULT
        }
    }

    // Only a value that normalizes to video_showcase changes the layout; blank, missing or unknown
    // values give DEFAULT.
    private fun HomepageCard.resolveLayout(): HomepageP1GCardLayout {
        presentation.layout?.takeIf(String::isNotBlank)?.let { rawLayout ->
            parseCardLayout(rawLayout)?.let { return it }
        }
        return HomepageP1GCardLayout.DEFAULT
    }

    // Prompts keep the card's plain action; they get none of the title, persist or routing
    // rewrites that tools get.
    private fun HomepageCard.toPrompt(): HomepageP1GPrompt {
        return HomepageP1GPrompt(
            id = cardId,
            title = title,
            action = toHomepageAction(),
            trackingParams = trackingParams,
        )
    }

    private fun getDefaultPrompt(): String {
        return getStringOrDefault(
            key = R.string.pippit_clone_home_describe_content_generate_videos_autumn,
            default = "",
        )
    }

    private fun getFallbackDescription(): String {
        return getStringOrDefault(
            key = R.string.pippit_clone_home_content_ready_use,
            default = "",
        )
    }

    // A top bar counts as filled when its login status is known or its avatar URL is non-blank. An
    // UNKNOWN status with a blank avatar has nothing to show.
    private fun hasTopBarContent(topBarState: HomepageCommercialTopBarState): Boolean {
        return topBarState.loginStatus != HomepageLegacyLoginStatus.UNKNOWN ||
            topBarState.avatarUrl.isNotBlank()
    }

    private fun HomepageCommercialTopBarState.resetTopBarState(): HomepageCommercialTopBarState {
        return copy()
    }

    // Built anew on each buildState call: an OPEN_INPUT_PANEL action that carries the
    // unified-agent scene and action constants and opens in INPUT_BOX mode.
    private fun createBottomInputAction(): HomepageAction {
        return HomepageAction(
            "homepage_bottom_input",
            HomepageActionType.OPEN_INPUT_PANEL,
            HomepageRouteParams(
                homeInputType = HOMEPAGE_P1G_SKILL_SCENE,
                taskType = HOMEPAGE_P1G_SKILL_ACTION,
            ),
            HomepageInitialState(
                HOMEPAGE_P1G_SKILL_SCENE,
                HOMEPAGE_P1G_SKILL_ACTION,
                inputMode = HomepageInputMode.INPUT_BOX,
            ),
        )
    }

    private fun getSkillEntryConfig(): InputBoxSkillEntryButtonConfig? = unifiedAgentSkillEntry

    // Read from the skill menu config once, on first use, and reused for the life of this builder,
    // so later config changes are not seen. A disabled entry becomes null.
    // LazyThreadSafetyMode.NONE adds no locking, so concurrent first reads may each compute the
    // value.
    private val unifiedAgentSkillEntry by lazy(LazyThreadSafetyMode.NONE) {
        unifiedAgentSkillMenuConfig()
            ?.toolbar
            ?.skillEntry
            ?.takeIf { it.enable }
    }

    // Does nothing for actions without an initial state or of a type other than OPEN_INPUT_PANEL.
    // Map plus lets the new title replace any existing title setting.
    private fun HomepageAction.withToolOrigin(toolTitle: String): HomepageAction {
        val currentState = initialState ?: return this
        if (actionType != HomepageActionType.OPEN_INPUT_PANEL) {
            return this
        }
        return copy(
            initialState = currentState.copy(
                settings = currentState.settings + mapOf(
                    "title" to toolTitle,
                ),
            ),
        )
    }

    // Uses the same guard as withToolOrigin. The flag is stored as the text true or false and
    // replaces any earlier value.
    private fun HomepageAction.withPersistState(shouldPersist: Boolean): HomepageAction {
        val currentState = initialState ?: return this
        if (actionType != HomepageActionType.OPEN_INPUT_PANEL) {
            return this
        }
        return copy(
            initialState = currentState.copy(
                settings = currentState.settings + mapOf(
                    "should_persist_state" to shouldPersist.toString(),
                ),
            ),
        )
    }

    // Tries the sources in a fixed priority and returns the first non-blank one, trimmed. The
    // first ten sources are taken as given, the next ten count only when they normalize to a known
    // edit type, and the tool id is the last resort. For example, with no params, tracking or
    // prompt, tool id ai_image_design gives sales_poster.
    private fun HomepageAction.resolveRouteKey(toolId: String): String? {
        return joinNonBlank(
            initialState?.taskType,
            routeParams.taskType,
            routeParams.rawParams["scene_id"],
            routeParams.rawParams["sceneId"],
            routeParams.rawParams["edit_type"],
            routeParams.rawParams["editType"],
            trackingParams["scene_id"],
            trackingParams["sceneId"],
            trackingParams["edit_type"],
            trackingParams["editType"],
            normalizeEditType(initialState?.prompt),
            normalizeEditType(routeParams.homeInputType),
            normalizeEditType(routeParams.rawParams["task_type"]),
            normalizeEditType(routeParams.rawParams["taskType"]),
            normalizeEditType(routeParams.rawParams["home_input_type"]),
            normalizeEditType(routeParams.rawParams["homeInputType"]),
            normalizeEditType(trackingParams["task_type"]),
            normalizeEditType(trackingParams["taskType"]),
            normalizeEditType(trackingParams["home_input_type"]),
            normalizeEditType(trackingParams["homeInputType"]),
            normalizeTaskType(toolId),
        )
    }

    // Decides whether a tool action is swapped for a unified-agent action. A raw card action whose
    // tool id maps to a scene is swapped straight away. Otherwise, no route key or an instant
    // video key keeps the action, and a smart-ad-edit key swaps it unless it is a config action of
    // type UNSUPPORTED. Any other key swaps only raw card actions, and only when the routing
    // provider approves that key.
    private fun HomepageAction.routeAction(
        toolId: String,
        preferIncrementalAgent: Boolean,
    ): HomepageAction {
        val preferredSceneId = HomepageUnifiedAgentRoutePolicy.mapToolToScene(toolId)
        if (preferIncrementalAgent && preferredSceneId != null) {
            return HomepageUnifiedAgentRoutePolicy.toUnifiedAgentAction(
                action = this,
                toolId = toolId,
                originalSceneId = preferredSceneId,
            )
        }
        val routeKey = resolveRouteKey(toolId) ?: return this

        val isInstantVideoEntry = isInstantVideoScene(routeKey)
        if (isInstantVideoEntry) {
            return this
        }
        if (HomepageUnifiedAgentRoutePolicy.isSmartAdEditScene(routeKey)) {
            if (!preferIncrementalAgent && actionType == HomepageActionType.UNSUPPORTED) {
                return this
            }
            return HomepageUnifiedAgentRoutePolicy.toUnifiedAgentAction(
                action = this,
                toolId = toolId,
                originalSceneId = routeKey,
            )
        }

        if (!preferIncrementalAgent) {
            return this
        }
        if (!unifiedAgentRoutingProvider.shouldRoute(routeKey)) {
            return this
        }
        return HomepageUnifiedAgentRoutePolicy.toUnifiedAgentAction(
            action = this,
            toolId = toolId,
            originalSceneId = routeKey,
        )
    }

    // Returns the first non-blank value, trimmed.
    private fun joinNonBlank(vararg values: String?): String? {
        // Gives null when every value is null or blank, and routeAction then returns the action
        // unchanged.
        return values.firstNotNullOfOrNull { value ->
            value?.takeIf(String::isNotBlank)?.trim()
        }
    }

    // Maps the trimmed, lowercased tool id onto a route key; for example, Smart_Video_Generator
    // gives smart_ad_edit, and any unlisted id gives null.
    private fun normalizeTaskType(toolId: String): String? {
        return when (toolId.trim().lowercase()) {
            "smart_ad_edit", "smart_video_generator" -> "smart_ad_edit"
            "sales_poster", "ai_image_design" -> "sales_poster"
            else -> null
        }
    }

    // Only recognized values survive: video or smart_ad_edit give smart_ad_edit, image_poster or
    // sales_poster give sales_poster, and null or anything else gives null.
    private fun normalizeEditType(value: String?): String? {
        return when (value?.trim()?.lowercase()) {
            "smart_ad_edit", "video" -> "smart_ad_edit"
            "sales_poster", "image_poster" -> "sales_poster"
            else -> null
        }
    }

    // Trims, lowercases and turns hyphens into underscores before matching, so Tiktok-Template
    // gives DOUYIN_TEMPLATE. model maps to SPECIAL_OPERATION, while only new_model gives
    // NEW_MODEL. Unknown values return null so each caller picks its own fallback.
    private fun parseCardStyle(rawStyle: String): HomepageP1GCardStyle? {
        return when (rawStyle.trim().lowercase().replace('-', '_')) {
            "theater", "drama", "short_drama", "video_showcase" -> HomepageP1GCardStyle.THEATER
            "douyin", "template", "douyin_template", "tiktok_template", "same_style" -> {
                HomepageP1GCardStyle.DOUYIN_TEMPLATE
            }
            "ai_recommend", "idea", "ai_recommendation", "creative", "ai" -> {
                HomepageP1GCardStyle.AI_RECOMMEND
            }
            "special_operation", "operation", "model", "special" -> HomepageP1GCardStyle.SPECIAL_OPERATION
            "new_model" -> HomepageP1GCardStyle.NEW_MODEL
            "default", "normal", "general", "standard" -> HomepageP1GCardStyle.DEFAULT
            else -> null
        }
    }

    // Uses the same normalization as parseCardStyle; video_showcase is the only layout recognized.
    private fun parseCardLayout(rawLayout: String): HomepageP1GCardLayout? {
        return when (rawLayout.trim().lowercase().replace('-', '_')) {
            "video_showcase" -> HomepageP1GCardLayout.VIDEO_SHOWCASE
            else -> null
        }
    }

    // These helpers live on the companion, so the greeting and string lookups can be called
    // without a builder instance.
    companion object {
        // Cover gradient start colors, cycled by card index.
        private val homepageP1GCardColors = listOf(
            0xFFB8E7D1,
            0xFFFFD8A8,
            0xFFC7D7FF,
            0xFFFFC9D7,
            0xFF2E2F28,
        )

        /**
         * This is the only text here with a non-empty default, so the greeting stays filled when
         * the resource is blank.
         */
        fun getGreeting(): String {
            return getStringOrDefault(
                key = R.string.pippit_clone_home_pippit_is_video_assistant,
                default = "\u55e8\uff0c\u6211\u662f\u4f60\u7684\u521b\u4f5c\u642d\u5b50\u5c0f\u4e91\u96c0",
            )
        }

        /**
         * Builds a new list of three localized texts on every call; entries can be empty because
         * each default is empty.
         */
        fun getPlaceholders(): List<String> {
            return listOf(
                getStringOrDefault(
                    key = R.string.pippit_clone_home_product_advertising_video,
                    default = "",
                ),
                getStringOrDefault(
                    key = R.string.pippit_clone_home_generate_videos_using_existing,
                    default = "",
                ),
                getStringOrDefault(
                    key = R.string.pippit_clone_home_clone_template_video,
                    default = "",
                ),
            )
        }

        /**
         * A blank resource, including one that is only whitespace, is replaced by the default, so
         * callers that pass an empty default may still get an empty string.
         */
        fun getStringOrDefault(
            key: Int,
            default: String,
        ): String {
            return getString(key).takeIf(String::isNotBlank) ?: default
        }
    }
}
