/*
 * Renders the recommendation header with a switch-or-retry action, and below it either a
 * placeholder or a card area host for the current user's recommendations and ranking carousel.
 * Data flows from the UI state into inspiration and extra card lists, then into a JSON payload,
 * then a revisioned data context, then a frame that a transition hands to the host. The host's
 * "can show" callback sets `recommendationCanShow`. That flag turns the action into a retry, and a
 * click on it remounts the host through `hostRemountKey` instead of sending a refresh intent.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.dreamina.ui.compose.throttledClickable
import com.bytedance.pippit.homepageimpl.R
import com.bytedance.pippit.homepageimpl.config.PippitHomepageLynxCardProcessRuntime
import com.bytedance.pippit.homepageimpl.data.HomepageRecommendationData
import com.bytedance.pippit.homepageimpl.data.HomepageSectionDto
import com.bytedance.pippit.homepageimpl.data.currentUserId
import com.bytedance.pippit.homepageimpl.lynx.HomepageLynxCardAreaDataContext
import com.bytedance.pippit.homepageimpl.lynx.HomepageLynxCardAreaHostState
import com.bytedance.pippit.homepageimpl.lynx.HomepageLynxCardAreaOrderPolicy
import com.bytedance.pippit.homepageimpl.lynx.HomepageLynxCardAreaPositionPolicy
import com.bytedance.pippit.homepageimpl.lynx.HomepageLynxCardAreaRefreshCommit
import com.bytedance.pippit.homepageimpl.lynx.HomepageLynxCardAreaRefreshSource
import com.bytedance.pippit.homepageimpl.mvi.HomepageIntent
import com.bytedance.pippit.homepageimpl.mvi.HomepageP1GViewStateBuilder
import com.bytedance.pippit.homepageimpl.mvi.HomepageUiState
import com.bytedance.pippit.homepageimpl.mvi.toSection
import com.bytedance.pippit.homepageimpl.tracking.HomepageTrackingIntent
import com.mimenix.ui.compose.LottieImage
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicLong

@Composable
internal fun HomepageRecommendationSlot(
  state: HomepageUiState,
  scope: HomepageShellComponentScope
) {
  val layoutContext = scope.layoutContext()
  val density = LocalDensity.current
  val fontScale = density.fontScale
  // Without a user id, every signed-out session shares the "anonymous" key, so loading and retry
  // indicators appear only when the refresh uid in state matches it.
  val stableHostKey = currentUserId()?.toString() ?: "anonymous"
  val recommendationVisible = state.recommendationRefreshUid == stableHostKey
  val cardAreaDataContext = state.recommendation?.areaId

  // Reset to false whenever the user or the area id changes, so a new area starts without the
  // retry state.
  var recommendationCanShow by remember(stableHostKey, cardAreaDataContext) {
    mutableStateOf(false)
  }
  // Survives area changes and resets only on a user change, so a local retry keeps the action in
  // retry mode across remounts.
  var recommendFullySettled by remember(stableHostKey) { mutableStateOf(false) }
  // Restarts at 0 for each new area id, which also recreates the keyed card area below.
  var hostRemountKey by remember(state.recommendation?.areaId) { mutableStateOf(0) }

  // Normal text gives 14; large text gives 18 on a wide layout and 16 otherwise.
  val headerTitleSize = when {
    !layoutContext.largeText -> 14
    layoutContext.largeWidth -> 18
    else -> 16
  }
  val recommendLogoSize = when {
    !layoutContext.largeText -> 12
    layoutContext.largeWidth -> 15
    else -> 13
  }
  // Used both as the card area height in dp and as the pager offset in the layout contract.
  val recommendPagerOffset = if (layoutContext.largeWidth) 141.12f else 126f

  Column(modifier = Modifier.fillMaxWidth()) {
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 2.dp)
    ) {
      // Sizes are divided by the font scale so the header keeps a fixed text size.
      Text(
        text = getStringOrFallback(R.string.recommend_title, "推荐"),
        color = Color(0xE6000000),
        fontSize = (headerTitleSize / fontScale).sp,
        fontWeight = FontWeight.Bold,
        lineHeight = (headerTitleSize * 1.3f / fontScale).sp,
      )
      Spacer(modifier = Modifier.weight(1f))
      // Loading shows only for the current user's refresh, and only while both loading flags are
      // set.
      val showLoading = recommendationVisible && state.recommendationLoading && state.recommendationRequestLoading
      // `&&` binds tighter than `||`: retry shows after a failed refresh that was not settled
      // locally, or once the host reported it can show while the refresh is visible or already
      // settled.
      val showRetry = recommendationVisible && state.recommendationRefreshFailed && !recommendFullySettled ||
        recommendationCanShow && (recommendationVisible || recommendFullySettled)
      // Chooses the retry label and fallback when showRetry holds, and the switch label and
      // fallback otherwise.
      val actionText = getStringOrFallback(
        if (showRetry) 2130904638 else 2130904636,
        if (showRetry) "请重试" else "换一换",
      )
      val loadingText = getStringOrFallback(2130904582, "加载中")
      Box(
        modifier = Modifier
          .throttledClickable(
            enabled = !state.recommendationLoading && !state.recommendationRequestLoading,
          ) {
            // Once the host has reported it can show, a click retries locally, keeps the action in
            // retry mode and remounts the host.
            if (recommendationCanShow) {
              // Retry locally by remounting the card area instead of refetching.
              recommendFullySettled = true
              recommendationCanShow = false
              hostRemountKey += 1
            } else {
              // A click in retry mode is not tracked as a switch click, but both branches send the
              // refresh intent.
              if (!showRetry) {
                scope.onIntent(HomepageIntent.Track(HomepageTrackingIntent.RecommendationSwitchClick))
              }
              recommendFullySettled = false
              scope.onIntent(HomepageIntent.RefreshRecommendations.instance!!)
            }
          }
          .then(
            if (showLoading) {
              // While loading, the box exposes only the loading description and an indeterminate
              // progress range, and hides the child text from accessibility.
              Modifier.clearAndSetSemantics {
                contentDescription = loadingText
                progressBarRangeInfo = ProgressBarRangeInfo.Indeterminate
              }
            } else {
              Modifier
            }
          ),
        contentAlignment = Alignment.Center,
      ) {
        // Alpha 0 rather than removal keeps the box at the label's size while the animation sits
        // in its place.
        Text(
          text = actionText,
          modifier = Modifier.alpha(if (showLoading) 0f else 1f),
          color = Color(0x99000000),
          fontSize = (recommendLogoSize / fontScale).sp,
        )
        // The animation runs only while the slot and the page are visible, even if loading is
        // still in progress.
        if (showLoading && scope.isVisible && state.isPageVisible) {
          LottieImage(
            Modifier.size(16.dp),
            "global_loading_black.json",
          )
        }
      }
    }
    Spacer(modifier = Modifier.height(12.dp))

    val rankingCarousel = state.rankingCarousel?.takeIf { it.items.isNotEmpty() }
    // Built once per user, with empty values and an area id derived from the key, so a ranking
    // carousel can render even without a recommendation.
    val rankingOnlyData = remember(stableHostKey) {
      HomepageRecommendationData(emptyList(), "{}", 0L, 0L, "ranking-only-$stableHostKey", stableHostKey)
    }
    // A recommendation for another uid is ignored, and the ranking-only data is used only when a
    // non-empty carousel exists.
    val recommendationData = state.recommendation?.takeIf { it.uid == stableHostKey }
      ?: rankingOnlyData.takeIf { rankingCarousel != null }
    // A recommendation still belonging to another user counts as loading, so the placeholder shows
    // progress rather than an empty state.
    val placeholderLoading = state.recommendationRequestLoading || state.recommendationLoading ||
      state.recommendation?.uid != stableHostKey

    if (recommendationData == null) {
      HomepageRecommendationPlaceholder(
        placeholderLoading,
        layoutContext.largeWidth,
        scope.isVisible && state.isPageVisible,
      ) {
        scope.onIntent(HomepageIntent.RefreshRecommendations.instance!!)
      }
    } else {
      val viewStateBuilder = remember { HomepageP1GViewStateBuilder() }
      // Rebuilt only when the banner list changes, and each card is built with its position index.
      val inspirationCards = remember(recommendationData.banners) {
        HomepageSectionDto("inspirations", "", recommendationData.banners).toSection().cards
          .mapIndexed { index, card -> viewStateBuilder.build(card, index).normalizeCardAction() }
      }
      // Cards from the P1G state that are not already among the inspiration cards.
      val extraCards = remember(
        state.page.inspirations,
        inspirationCards,
        state.recommendation?.uid,
        stableHostKey,
      ) {
        // P1G cards are dropped until the recommendation belongs to the current user, so stale
        // cards from another user never mix in.
        if (state.recommendation?.uid != stableHostKey) {
          emptyList()
        } else {
          state.page.inspirations
            .filter { card -> inspirationCards.none { it.id == card.id } }
            .map { it.normalizeCardAction() }
        }
      }

      // Data exists, but with no cards and no carousel, the same placeholder is shown with a
      // refresh action.
      if (inspirationCards.isEmpty() && extraCards.isEmpty() && rankingCarousel == null) {
        HomepageRecommendationPlaceholder(
          placeholderLoading,
          layoutContext.largeWidth,
          scope.isVisible && state.isPageVisible,
        ) {
          scope.onIntent(HomepageIntent.RefreshRecommendations.instance!!)
        }
      } else {
        // Parses a fresh copy of the stored payload on each recompute and adds the carousel JSON,
        // an empty object when there is no carousel, plus the layout flags.
        val rawPayload = remember(recommendationData, extraCards, rankingCarousel, layoutContext) {
          val raw = JSONObject(recommendationData.rawPayload)
          raw.put("rankingCarousel", rankingCarousel?.toJson() ?: JSONObject())
          raw.put("banner_creatives", raw.optJSONArray("banner_creatives") ?: JSONArray())
          val recommendCreatives = raw.optJSONArray("recommend_creatives") ?: JSONArray()
          // Indexes existing creatives by `creative_id`; when ids repeat, the later entry wins.
          val creativesById = (0 until recommendCreatives.length())
            .map { recommendCreatives.getJSONObject(it) }
            .associateBy { it.optString("creative_id") }
          // Maps each card id to its action payload, and skips cards whose payload builder returns
          // null.
          val actions = JSONObject()
          (inspirationCards + extraCards).forEach { card ->
            buildCardPayload(card)?.let { actions.put(card.id, it) }
          }
          val orderedCreatives = JSONArray()
          // The resulting `recommend_creatives` holds only the extra cards, in their order, and
          // builds JSON for any card that has no matching creative.
          extraCards.forEach { card ->
            val creative = creativesById[card.id] ?: buildCardJson(card).also {
              buildCardPayload(card)?.let { action -> actions.put(card.id, action) }
            }
            orderedCreatives.put(creative)
          }
          raw.put("recommend_creatives", orderedCreatives)
            .put("recommendationActions", actions)
            .put("presentationMode", "recommendation_v2")
            .put("bannerRevision", recommendationData.bannerRevision)
            .put("largeText", layoutContext.largeText)
            .put("largeWidth", layoutContext.largeWidth)
        }
        // One counter per area id, so revisions keep rising across payload changes for that area.
        val recommendationExposureToken = remember(recommendationData.areaId) { AtomicLong() }
        val dataContext = remember(recommendationData.areaId, rawPayload) {
          // The revision is written into the remembered payload before the frame below serializes
          // it. For example, the first payload of an area gets revision 1 and commit id
          // "recommendation-1".
          val revision = recommendationExposureToken.incrementAndGet()
          rawPayload.put("recommendationRevision", revision)
          HomepageLynxCardAreaDataContext(
            recommendationData.areaId,
            revision,
            HomepageLynxCardAreaRefreshCommit(
              "recommendation-$revision",
              HomepageLynxCardAreaRefreshSource.FRESH,
              HomepageLynxCardAreaOrderPolicy.REPLACE,
              HomepageLynxCardAreaPositionPolicy.PRESERVE,
              false,
              false,
              false,
            ),
          )
        }
        val processConfig = PippitHomepageLynxCardProcessRuntime.getConfig()
        val hostActive = scope.isVisible && state.isPageVisible
        // Playback also needs an empty blocker set, while `hostActive` alone still drives the
        // host's active flag.
        val canPlay = hostActive && state.carouselBlockers.isEmpty()
        // Bumping hostRemountKey recreates the card area.
        key(recommendationData.areaId, hostRemountKey) {
          // A new data context yields a new frame. Retained action ids are "creative_card_" plus
          // each inspiration card id, plus the carousel's ranking keys.
          val frame = remember(recommendationData, inspirationCards, extraCards, rankingCarousel, dataContext) {
            HomepageRecommendationFrame(
              inspirationCards + extraCards,
              rawPayload.toString(),
              dataContext,
              recommendationData.revision,
              recommendationData.rawPayload,
              inspirationCards.map { "creative_card_${it.id}" }.toSet() +
                (rankingCarousel?.rankingKeys ?: emptySet()),
              rankingCarousel,
            )
          }
          // The third argument is true after a failed refresh or once the host has reported it can
          // show.
          val transition = rememberHomepageRecommendationTransition(
            frame,
            hostActive,
            state.recommendationFailed || recommendationCanShow,
          )
          val displayedFrame = transition.frame
          // The transition may still display an older frame. Media plays only after the transition
          // ends and once the displayed frame is the current one.
          val playing = canPlay && !transition.isTransitioning && displayedFrame == frame
          // The alpha follows the transition progress, and the transition's callbacks report when
          // a frame is applied and when its media is ready.
          HomepageLynxCardAreaHost(
            displayedFrame.cards,
            displayedFrame.payload,
            displayedFrame.context,
            HomepageLynxCardAreaRenderConfig(
              "pippit://main/lynx?channel=pippit_homepage_lynx_card_area&bundle=pippit_homepage_lynx_card_area_v2/template.js&dynamic=3&hide_nav_bar=1&hide_loading=1",
              processConfig.firstFrameTimeoutMs,
            ),
            HomepageLynxCardAreaLayoutContract(1f, 1f, recommendPagerOffset, 0f, 0f, 0f, 8f),
            HomepageLynxCardAreaHostState(hostActive, playing, playing, playing),
            Modifier
              .fillMaxWidth()
              .height(recommendPagerOffset.dp)
              .graphicsLayer { alpha = transition.progress.value },
            scope.onIntent,
            transition::onApplied,
            transition::onMediaReady,
            { recommendationCanShow = true },
            displayedFrame.retainedActionIds,
            true,
            displayedFrame.rankingCarousel,
          )
        }
      }
    }
  }
}
