/*
 * Binds the metadata area of an inspiration detail page: the author row and follow button, review
 * status, course tags, the related-course entry, the creation info text and up to three material
 * thumbnails. bindMetadataStatic or bindMetadataAnimated calls bindMetadata, which fills each part
 * in turn and ends with bindAuthorFollow, the course parts and then bindCreationInfo, which loads
 * images through initCreationImages and showCreationImages. Follow state lives in relationState
 * and followPhase and is drawn by refreshFollowButton. Every asynchronous follow result is checked
 * by matchesBinding against bindSequence, authorId and viewerKey before it is applied. Image loads
 * capture bindVersion and drop their result once it has moved on, and onResume asks the resume
 * tracker whether to rebind or refresh the follow state.
 */
package com.bytedance.ralmedor.inspiration.delegate

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.inspiration.InspirationAuthorPresentation
import com.bytedance.ralmedor.inspiration.InspirationDetailGestureCoordinator
import com.bytedance.ralmedor.inspiration.InspirationProfileNavigator
import com.bytedance.ralmedor.inspiration.R
import com.bytedance.ralmedor.inspiration.course.RelatedCourseNavigator
import com.bytedance.ralmedor.inspiration.createAuthorPresentation
import com.bytedance.ralmedor.inspiration.entity.InspirationDetailItem
import com.bytedance.ralmedor.inspiration.entity.InspirationLynxModel
import com.bytedance.ralmedor.inspiration.entity.InspirationPromptMaterial
import com.bytedance.ralmedor.inspiration.entity.InspirationType
import com.bytedance.ralmedor.inspiration.entity.MaterialType
import com.bytedance.ralmedor.inspiration.entity.courseVideoBizContentType
import com.bytedance.ralmedor.inspiration.entity.courseVideoInspirationId
import com.bytedance.ralmedor.inspiration.entity.getNonBlankDisplayTags
import com.bytedance.ralmedor.inspiration.entity.isCourseVideo
import com.bytedance.ralmedor.inspiration.materialpreview.InspirationMaterialPreviewActivity
import com.bytedance.ralmedor.inspiration.model.InspirationMetricPresentation
import com.bytedance.ralmedor.inspiration.view.AnimatedFoldLinearLayout
import com.bytedance.ralmedor.inspiration.view.ExpandablePromptTextView
import com.bytedance.ralmedor.inspiration.view.MaxHeightLinearLayout
import com.bytedance.ralmedor.inspiration.view.OverlayImageView
import com.bytedance.ralmedor.inspiration.viewmodel.InspirationReviewStateIntent
import com.bytedance.ralmedor.inspiration.viewmodel.InspirationReviewStatusViewModel
import com.bytedance.ralmedor.inspiration.viewmodel.InspirationVideoViewModel
import com.bytedance.ralmedor.inspiration.viewmodel.InspirationVideoFragmentState
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.doWithLogin
import com.bytedance.dreamina.report.business.reporter.profile.UserFollowClickReporter
import com.bytedance.dreamina.settings.profile.isFollowEnabled
import com.bytedance.dreamina.ui.delegate.fragment.BaseDelegate
import com.bytedance.dreamina.ui.utils.ViewUtils
import com.bytedance.dreamina.ui.utils.ViewUtils.setOnDebouncedClickListener
import com.bytedance.pippit.profileapi.ProfileApi
import com.bytedance.pippit.profileapi.model.ProfileRelationState
import com.facebook.common.executors.UiThreadImmediateExecutorService
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.google.gson.Gson
import com.mimenix.core.ext.isNotNullOrEmpty
import com.mimenix.core.image.getImageLoader
import com.mimenix.core.utils.formatCount
import com.mimenix.core.utils.getFormattedString
import com.mimenix.core.utils.getString
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.invisible
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.log.BLog
import com.mimenix.ui.mvi.MviView
import com.mimenix.ui.util.DisplayUtils
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.bytedance.dreamina.utils.AESDecryptImageSupport
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Holds callbacks from the host: reportAction receives event names such as "click_tutorial_play"
 * and "unfold_text", inspirationLynxModelProvider and onRelatedCourseClick serve the
 * related-course entry, and metricPresentationProvider maps an inspiration id to the metric shown
 * in the creation info row.
 */
class InspirationPromptUIDelegate(
    val fragment: Fragment,
    private var reportAction: ((String) -> Unit)?,
    var inspirationLynxModelProvider: (() -> InspirationLynxModel?)?,
    var onRelatedCourseClick: (() -> Unit)?,
    private var metricPresentationProvider: ((String?) -> InspirationMetricPresentation?)?,
) : BaseDelegate(fragment), MviView {

  companion object {

    internal const val TAG = "InspirationPromptUIDelegate"

    /**
     * Shared by all instances; maps a material URL to a weakly held bitmap. initCreationImages
     * reads it for digital-human materials and hands nothing to the view when the entry is absent
     * or its bitmap has been collected.
     */
    val bitmapCache = mutableMapOf<String, WeakReference<Bitmap>>()
  }

  private var resetPromptUi: () -> Unit = {}

  /**
   * Weak reference to the view last passed to bindAuthorFollow, so onResume can rebind the follow
   * button without keeping that view alive.
   */
  private var boundViewRef: WeakReference<View>? = null

  private var followButton: TextView? = null

  private var detailItem: InspirationDetailItem? = null

  /**
   * Stores the isTemplateMyCreate flag from the last bindAuthorFollow call; onResume passes it
   * back when it rebinds.
   */
  private var showMetadata = false

  /**
   * All three jobs are cancelled and cleared on every bindAuthorFollow. bindFollowJob loads the
   * first relation, followJob runs a follow or unfollow request, and refreshRelationJob forces a
   * reload after resume.
   */
  private var bindFollowJob: Job? = null
  private var followJob: Job? = null
  private var refreshRelationJob: Job? = null

  /**
   * Follow target of the current binding. It is null when follow is disabled, the sec uid is
   * empty, the item is the viewer's own template, or the author matches the account.
   * refreshFollowButton passes whether it is non-null to the presentation.
   */
  var authorId: String? = null

  /**
   * Incremented by each bindCreationInfo and by onDestroy. Image loads capture the value when they
   * start and discard their result when it differs, so a thumbnail of an earlier item never lands
   * on a reused view.
   */
  var bindVersion = 0L
  private var creationInfoContainer: View? = null
  private var foldLayout: AnimatedFoldLinearLayout? = null
  private var reviewStatusView: View? = null

  /**
   * Created on the first bindMetadata and then reused. It reads the activity and
   * authorPresentation through lambdas, so it always sees the presentation of the current binding
   * rather than the one present when it was created.
   */
  private val swipeCoordinator by lazy {
    InspirationDetailGestureCoordinator({ fragment.activity }, { authorPresentation })
  }

  private val videoViewModel: InspirationVideoViewModel by fragment.viewModel()
  internal var creationImageViewRef: WeakReference<OverlayImageView>? = null

  val reviewStatusViewModel: InspirationReviewStatusViewModel by fragment.viewModel()

  private var authorPresentation: InspirationAuthorPresentation? = null
  /**
   * Read once when the delegate is built, so a later settings change applies only to a new
   * delegate.
   */
  private var followConfigEnabled = isFollowEnabled()

  /**
   * Viewer identity captured in bindAuthorFollow. It is compared with a fresh getViewerKey() to
   * detect a login or account switch between a bind and a later completion.
   */
  private var viewerKey: String? = null

  /**
   * Incremented by each bindAuthorFollow. Coroutines and click handlers capture it, and
   * matchesBinding rejects their results once a newer binding exists.
   */
  private var bindSequence = 0L

  internal var relationState: ProfileRelationState = ProfileRelationState.UNKNOWN

  internal var followPhase = InspirationAuthorFollowPhase.IDLE

  /**
   * Consulted in onResume with the current viewer key to choose between REBIND, REFRESH and NONE.
   */
  private val resumeTracker = InspirationAuthorFollowResumeTracker()

  fun getReportAction(): ((String) -> Unit)? {
    return reportAction
  }

  /**
   * Returns "guest" when no account is available or it is not logged in. Otherwise it returns
   * "sec_uid:" plus the trimmed, non-empty getAvatarUrl() value, or "uid:" plus updateTime when
   * that value is null or blank. Example: a logged-in account whose getAvatarUrl() returns " abc "
   * yields "sec_uid:abc".
   */
  fun getViewerKey(): String {
    val account = Broker.get().with(IAccountService::class.java).first()
    if (account?.isLoggedIn != true) {
      return "guest"
    }
    val token = account.getAvatarUrl()?.trim()?.takeIf { it.isNotEmpty() }
    if (token != null) {
      return "sec_uid:$token"
    }
    return "uid:${account.updateTime}"
  }

  fun hideFoldLayout() {
    foldLayout?.invisible()
  }

  fun showFoldLayout() {
    foldLayout?.visible()
  }

  /**
   * Forces a fresh relation fetch for the bound author. It does nothing without a bound item, a
   * bound author, a non-blank origin uid on the item, or a ProfileApi. A null response leaves
   * relationState as it is.
   */
  private fun refreshAuthorFollowRelation() {
    val item = detailItem ?: return
    val boundAuthorId = authorId ?: return
    val profileOrigin = item.originItem?.uid?.toString()?.trim()?.takeIf { it.isNotEmpty() } ?: return
    val profileApi = Broker.get().with(ProfileApi::class.java).first() ?: return
    // Cancelling the previous refresh leaves only the latest request able to write relationState.
    refreshRelationJob?.cancel()
    // The binding is captured now; updateRelationState compares these values with the fields when
    // the response arrives.
    val sequence = bindSequence
    val boundViewerKey = viewerKey
    refreshRelationJob = fragment.viewLifecycleOwner.lifecycleScope.launch {
      profileApi.fetchRelationState(boundAuthorId, forceRefresh = true)?.let { relation ->
        updateRelationState(boundAuthorId, sequence, boundViewerKey, relation)
      }
    }
  }

  /**
   * Applies the requested relation at once, sends it, and then either adopts the server's answer
   * or rolls back. A click whose captured sequence, author or viewer no longer matches is dropped.
   * If normalizeProfileRelation returns null for the current state, nothing happens.
   */
  private fun performAuthorFollow(
    profileApi: ProfileApi,
    targetAuthorId: String,
    sequence: Long,
    viewerKey: String?,
  ) {
    if (!matchesBinding(targetAuthorId, sequence, viewerKey)) {
      return
    }
    val nextState = normalizeProfileRelation(relationState) ?: return
    // Holds the state before the click. It is restored on failure and reported as the old state on
    // success.
    val optimisticRelationState = relationState
    val inspirationId = detailItem?.inspirationId
    val requestId = detailItem?.requestId
    // The new state and the PENDING phase are drawn before the request returns.
    relationState = nextState
    followPhase = InspirationAuthorFollowPhase.PENDING
    refreshFollowButton()

    // A newer click cancels a request still in flight.
    followJob?.cancel()
    followJob = fragment.viewLifecycleOwner.lifecycleScope.launch {
      // The follow flag sent is true only when toFollowingFlag() returns true, so a null flag
      // sends an unfollow.
      val requestedState = relationState
      val result = runCatching {
        profileApi.updateFollow(
          targetSecUid = targetAuthorId,
          follow = requestedState.toFollowingFlag() == true,
        )
      }
      // After the suspension the item or the account may have changed. In that case neither the
      // state nor the button is touched, and the rollback below is skipped as well.
      if (!matchesBinding(
          authorId = targetAuthorId,
          sequence = sequence,
          viewerKey = viewerKey,
        )
      ) {
        return@launch
      }
      result.onSuccess { response ->
        BLog.d(TAG, "performAuthorFollow success: authorId=$targetAuthorId, response=$response")
        // The report runs only on success, with the pre-click state as old and the requested state
        // as new.
        reportFollowClick(
          oldRelationState = optimisticRelationState,
          newRelationState = requestedState,
          targetAuthorId = targetAuthorId,
          inspirationId = inspirationId,
          requestId = requestId,
        )
        followPhase = InspirationAuthorFollowPhase.IDLE
        // The server's response replaces the locally applied state and passes through the binding
        // check again.
        updateRelationState(
          targetAuthorId = targetAuthorId,
          sequence = sequence,
          viewerKey = viewerKey,
          relation = response,
        )
      }.onFailure { throwable ->
        BLog.e(TAG, "performAuthorFollow failed: authorId=$targetAuthorId, nextState=$requestedState", throwable)
        // The phase is reset and relationState returns to the state before the click, then the
        // button is redrawn.
        relationState = optimisticRelationState
        followPhase = InspirationAuthorFollowPhase.IDLE
        refreshFollowButton()
      }
    }
  }

  /**
   * Sends a follow click event only when both states map to a definite following flag and an
   * account is available; otherwise it returns without reporting. The mutual flag is true only for
   * a MUTUAL new state, and the account's updateTime is sent as a string.
   */
  internal fun reportFollowClick(
    oldRelationState: ProfileRelationState,
    newRelationState: ProfileRelationState,
    targetAuthorId: String?,
    inspirationId: String?,
    requestId: String?,
  ) {
    val oldIsFollowed = oldRelationState.toFollowingFlag() ?: return
    val newIsFollowed = newRelationState.toFollowingFlag() ?: return
    val account = Broker.get().with(IAccountService::class.java).first() ?: return
    UserFollowClickReporter.create(
      oldIsFollowed,
      newIsFollowed,
      newRelationState == ProfileRelationState.MUTUAL,
      account.updateTime.toString(),
      targetAuthorId.orEmpty(),
      "inspiration",
      "inspiration_detail",
      inspirationId,
      requestId,
    )?.report()
  }

  /**
   * The single path by which fetched relations reach the button; stale results are discarded
   * before relationState is written.
   */
  private fun updateRelationState(
    targetAuthorId: String?,
    sequence: Long,
    viewerKey: String?,
    relation: ProfileRelationState,
  ) {
    if (!matchesBinding(targetAuthorId, sequence, viewerKey)) {
      return
    }
    relationState = relation
    refreshFollowButton()
  }

  /**
   * True only when the captured sequence, author and viewer key all equal the current fields and
   * the viewer key still equals a fresh getViewerKey(). Example: a bind with sequence 3 is
   * followed by a rebind to another item, so bindSequence becomes 4; a response carrying 3 is then
   * ignored.
   */
  internal fun matchesBinding(
    authorId: String?,
    sequence: Long,
    viewerKey: String?,
  ) = sequence == bindSequence &&
    authorId == this.authorId &&
    viewerKey == this.viewerKey &&
    viewerKey == getViewerKey()

  /**
   * Draws relationState and followPhase onto the follow button. Nothing changes when the bound
   * view had no follow button.
   */
  internal fun refreshFollowButton() {
    val presentation = toFollowPresentation(
      relationState,
      followPhase,
      authorId != null,
      getViewerKey() != "guest",
    )
    val button = this.followButton ?: return
    // Any running fade is cancelled so that its end action cannot hide a button that is being
    // shown again.
    button.animate().cancel()
    if (!presentation.visible) {
      // A visible button fades out over 250 ms and then becomes GONE with alpha restored to 1; a
      // button that is not visible is hidden at once.
      if (button.visibility == View.VISIBLE) {
        button.animate()
          .alpha(0f)
          .setDuration(250L)
          .withEndAction { hideFollowButton(button) }
          .start()
      } else {
        button.visibility = View.GONE
        button.alpha = 1f
      }
      return
    }

    button.visibility = View.VISIBLE
    // Alpha is reset because a cancelled fade may have left the button partly transparent.
    button.alpha = 1f
    button.isEnabled = presentation.enabled
    button.text = when (presentation.label) {
      InspirationAuthorFollowPresentation.Label.FOLLOW -> button.context.getString(R.string.personal_page_follow)
      InspirationAuthorFollowPresentation.Label.FOLLOWED -> button.context.getString(R.string.personal_page_followed)
      InspirationAuthorFollowPresentation.Label.MUTUAL -> button.context.getString(R.string.personal_page_mutually_followed)
    }
    // labelStroke selects the outlined background, and otherwise the filled one is used.
    button.setBackgroundResource(
      if (presentation.labelStroke) {
        R.drawable.shape_inspiration_follow_label_stroke
      } else {
        R.drawable.shape_inspiration_follow_label_filled
      },
    )
  }

  private fun hideFollowButton(button: TextView) {
    button.visibility = View.GONE
    button.alpha = 1f
  }

  /**
   * Bumping bindVersion makes every pending thumbnail load drop its result. The creation image
   * view found in hostView is then released.
   */
  override fun onDestroy(owner: LifecycleOwner) {
    bindVersion += 1L
    authorPresentation = null
    hostView
      ?.findViewById<OverlayImageView>(R.id.view_creation_image)
      ?.release()
    super.onDestroy(owner)
  }

  fun onRecycle() { }

  private fun setCreationInfoGravity(expanded: Boolean) {
    // Only applies when the container is a LinearLayout: expanded text aligns to the top, and
    // collapsed text is centered vertically.
    val layout = creationInfoContainer as? LinearLayout ?: return
    layout.gravity = if (expanded) Gravity.TOP else Gravity.CENTER_VERTICAL
  }

  override fun onResume(owner: LifecycleOwner) {
    super.onResume(owner)
    when (resumeTracker.resolveResumeAction(getViewerKey())) {
      InspirationAuthorFollowResumeAction.REBIND -> {
        // REBIND needs both the stored item and a still-reachable view; if either is missing,
        // nothing happens.
        val item = detailItem ?: return
        boundViewRef?.get()?.let { view ->
          bindAuthorFollow(view, item, showMetadata)
        }
      }
      InspirationAuthorFollowResumeAction.REFRESH -> refreshAuthorFollowRelation()
      InspirationAuthorFollowResumeAction.NONE -> Unit
    }
  }


  private fun expandDescription(
    descTextToggleView: ExpandablePromptTextView,
    clickView: View,
  ){
    descTextToggleView.expand()
  }

  /**
   * Tags show only on course videos with at least one non-blank display tag, on one ellipsized
   * line with a '#' before each. Example: the tags "a" and "b" become "#a #b".
   */
  private fun bindCourseTags(view: View, item: InspirationDetailItem) {
    val tagTextView = view.findViewById<TextView>(R.id.text_course_tags) ?: return
    val tags = item.getNonBlankDisplayTags()
    if (!item.isCourseVideo || tags.isEmpty()) {
      tagTextView.gone()
      return
    }

    tagTextView.maxLines = 1
    tagTextView.ellipsize = android.text.TextUtils.TruncateAt.END
    tagTextView.text = tags.joinToString(" ") { "#$it" }
    tagTextView.visible()
  }

  /**
   * The entry shows only on items that are not course videos and that carry both a course
   * inspiration id and a biz content type.
   */
  private fun bindRelatedCourseEntry(view: View, item: InspirationDetailItem) {
    val relatedCourseEntry = view.findViewById<TextView>(R.id.text_related_course_entry) ?: return
    val courseInspirationId = item.courseVideoInspirationId
    val bizContentType = item.courseVideoBizContentType
    if (item.isCourseVideo || courseInspirationId.isNullOrBlank() || bizContentType.isNullOrBlank()) {
      relatedCourseEntry.gone()
      return
    }

    relatedCourseEntry.visible()
    // The click needs a host context and a Lynx model. Without either, the callback, the report
    // and the navigation are all skipped.
    ViewUtils.setOnDebouncedClickListener(relatedCourseEntry) {
      val hostContext = fragment.context ?: return@setOnDebouncedClickListener
      val lynxModel = inspirationLynxModelProvider?.invoke() ?: return@setOnDebouncedClickListener
      onRelatedCourseClick?.invoke()
      reportAction?.invoke("click_tutorial_play")
      RelatedCourseNavigator.openRelatedCourse(
        requireHostContext(),
        lynxModel,
        courseInspirationId,
        bizContentType,
      )
    }
  }

  /**
   * Keeps the status view in a field; if the layout has none, nothing else is bound. A click sends
   * ClickReviewReason to the review status view model.
   */
  private fun bindReviewStatus(view: View, item: InspirationDetailItem) {
    reviewStatusView = view.findViewById(R.id.view_review_status)
    if (reviewStatusView == null) return
    val reviewStatusIcon = view.findViewById<ImageView>(R.id.iv_review_status_icon)
    val reviewStatusTv = view.findViewById<TextView>(R.id.tv_review_status)
    val reviewStatus = item.reviewStatus
    if (reviewStatus == null || !reviewStatus.isVisible) {
      reviewStatusView?.gone()
      return
    }

    reviewStatusView?.visible()
    reviewStatusView?.let { statusView ->
      ViewUtils.setOnDebouncedClickListener(statusView) {
        reviewStatusViewModel.sendIntent(InspirationReviewStateIntent.ClickReviewReason)
      }
    }
    reviewStatusTv?.text = reviewStatus.statusText
    if (reviewStatus.showIcon) {
      reviewStatusIcon?.visible()
    } else {
      reviewStatusIcon?.gone()
    }
  }

  /**
   * Every part of the row is reset first because the view may still show a previous item, and then
   * it is rebuilt. The version taken from ++bindVersion is passed to the image loaders so that
   * their stale results are discarded.
   */
  private fun bindCreationInfo(view: View, item: InspirationDetailItem) {
    creationInfoContainer = view.findViewById(R.id.wrapper_creation_info)
    val creationContainer = creationInfoContainer ?: return
    val descTextToggleView = view.findViewById<ExpandablePromptTextView>(R.id.text_desc_toggle)
    val creationImageView = view.findViewById<OverlayImageView>(R.id.view_creation_image)

    val version = ++bindVersion
    creationImageViewRef = WeakReference(creationImageView)
    creationImageView.setOnClickListener(null)
    creationImageView.setImages(emptyList(), 0)
    creationImageView.gone()
    descTextToggleView.setContent("", "") {}
    descTextToggleView.gone()
    creationContainer.setOnClickListener(null)
    setCreationInfoGravity(expanded = false)

    // Course videos hide the whole row and load no images.
    if (item.isCourseVideo) {
      creationContainer.gone()
      return
    }

    // A materialVisibility of 1 marks a public prompt, and a negative useCount is treated as
    // absent.
    val shouldShowPrompt = item.originItem?.materialVisibility == 1
    val usageCount = item.interactInfo.useCount?.takeIf { it >= 0 }
    // The metric falls back to UsageCount when there is no provider or when it returns null.
    val metricPresentation = metricPresentationProvider?.invoke(item.inspirationId)
      ?: InspirationMetricPresentation.UsageCount
    val metricText = metricPresentation.resolveText { null }
    // RankingHeat shows the metric text followed by '｜' when present, then the public or
    // non-public source label. Other metrics pick one of four strings: usage with prompt, usage
    // only, prompt only, or plain. Example: useCount 1200 on a public prompt uses the "used with
    // prompt" string with 1200 passed through formatCount.
    val interactText = when (metricPresentation) {
      is InspirationMetricPresentation.RankingHeat -> (metricText?.let { "$it｜" }.orEmpty()) +
        getString(
          if (shouldShowPrompt) R.string.inspiration_prompt_script_source_public
          else R.string.inspiration_prompt_script_source_non_public,
        )
      else -> when {
        usageCount != null && shouldShowPrompt ->
          getFormattedString(
            R.string.inspiration_prompt_script_desc_used_with_prompt,
            usageCount.formatCount(),
          )

        usageCount != null ->
          getFormattedString(
            R.string.inspiration_prompt_script_desc_used,
            usageCount.formatCount(),
          )

        shouldShowPrompt ->
          getString(R.string.inspiration_prompt_script_desc_with_prompt)

        else ->
          getString(R.string.inspiration_prompt_script_desc)
      }
    }
    val hasPromptText = item.promptText.isNotNullOrEmpty()
    val hasMaterials = item.materialList.isNotEmpty()
    // The usage count only affects visibility under UsageCount. With another metric, the row shows
    // only for its text, a prompt or materials.
    val usageCountForVisibility = usageCount.takeIf {
      metricPresentation == InspirationMetricPresentation.UsageCount
    }

    if (metricText != null || shouldDisplay(usageCountForVisibility, hasPromptText, hasMaterials)) {
      creationContainer.visible()
      descTextToggleView.visible()
      descTextToggleView.setContent(interactText, item.promptText.orEmpty()) { expanded ->
        setCreationInfoGravity(expanded)
        if (expanded) {
          reportAction?.invoke("unfold_text")
        }
      }

      // Only a non-empty prompt makes the whole container a tap target for expanding.
      if (hasPromptText){
        creationContainer.setOnClickListener {
          expandDescription(descTextToggleView, it)
        }
      }
    } else {
      creationContainer.gone()
    }

    // Images need a public prompt and at least one material; course videos have already returned
    // above.
    if (canShowWithCount(item.isCourseVideo, shouldShowPrompt, item.materialList.size)) {
        creationImageView.visible()
        initCreationImages(creationImageView, item.materialList, version)
    }
  }

  /**
   * Static mode skips observing the view model, so the fold layout keeps its current visibility.
   */
  fun bindMetadataStatic(view: View, item: InspirationDetailItem) {
    bindMetadata(view, item, false)
  }

  fun bindMetadataAnimated(view: View, item: InspirationDetailItem) {
    bindMetadata(view, item, true)
  }

  /** The creation info row shows when there is a usage count, a prompt text or materials. */
  private fun shouldDisplay(usageCount: Long?, hasPromptText: Boolean, hasMaterials: Boolean): Boolean =
    usageCount != null || hasPromptText || hasMaterials

  /** Creation images show for public prompts with materials, never on course videos. */
  private fun canShowWithCount(isCourseVideo: Boolean, shouldShowPrompt: Boolean, materialCount: Int): Boolean =
    !isCourseVideo && shouldShowPrompt && materialCount > 0

  /** The thumbnail drawn on top: the middle one of the (at most three) shown. */
  private fun adjustIndex(materialCount: Int): Int = (minOf(materialCount, 3) - 1).coerceAtLeast(0) / 2

  /**
   * Shows up to three thumbnails, starting with null placeholders and replacing each one as its
   * bitmap arrives. Encrypted items are decrypted and decoded on the IO dispatcher and set on the
   * main thread. Other items go through the Fresco pipeline, resized to 36 dp.
   */
  internal fun showCreationImages(
    view: OverlayImageView,
    materialList: List<InspirationPromptMaterial>,
    version: Long
  ) {
    // A stale call returns before touching a view that now belongs to another item.
    if (version != bindVersion) return
    if (materialList.isEmpty()) {
      view.setImages(emptyList(), 0)
      view.gone()
      return
    }
    // The click opens the preview with the full list as JSON, not only the three thumbnails. It
    // starts at the view's current index, which is clamped to at least 0.
    ViewUtils.setOnDebouncedClickListener(view) {
      val context = fragment.activity ?: return@setOnDebouncedClickListener
      context.startActivity(Intent(context, InspirationMaterialPreviewActivity::class.java).apply {
        putExtra("data_list", Gson().toJson(materialList))
        putExtra("initial_index", view.currentIndex.coerceAtLeast(0))
      })
      context.overridePendingTransition(R.anim.anim_no_change, 0)
    }

    // Placeholders for up to three thumbnails, filled in as each image arrives
    val displayImages = materialList.take(3).map<InspirationPromptMaterial, Any?> { null }.toMutableList()
    // Example: 1 or 2 materials give index 0, and 3 or more give 1; an empty list also gives 0
    // through coerceAtLeast.
    val positionIndex = adjustIndex(materialList.size)
    view.setImages(displayImages, positionIndex)
    // Completions read this reference, so each result goes to the view of the latest call.
    creationImageViewRef = WeakReference(view)
    materialList.take(3).forEachIndexed { index, item ->
      if (item.isNeedDecrypt){
        lifecycleScope.launch(Dispatchers.IO) {
          // A null coverKey ends the coroutine for that item, and a null byte result or a failed
          // decode leaves its placeholder null.
          AESDecryptImageSupport.handleWebImage(item.imageUrl, item.coverKey ?: return@launch).first
            ?.let { bytes -> BitmapFactory.decodeByteArray(bytes, 0, bytes.size) }?.let { image: Bitmap ->
            withContext(Dispatchers.Main) {
              if (version == bindVersion) {
                displayImages[index] = image
                creationImageViewRef?.get()?.setImages(displayImages, positionIndex)
              }
            }
          }
        }
      }else {
        val request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(item.imageUrl))
          .setResizeOptions(ResizeOptions(DisplayUtils.dpToPx(36), DisplayUtils.dpToPx(36)))
          .setProgressiveRenderingEnabled(true).build()
        val dataSource = Fresco.getImagePipeline().fetchDecodedImage(request, null)
        val subscriber = object : BaseBitmapDataSubscriber() {
          override fun onNewResultImpl(bitmap: Bitmap?) {
            if (bitmap != null && !bitmap.isRecycled && version == bindVersion) {
              // The bitmap is copied because the data source that owns it is closed right after. A
              // null config falls back to ARGB_8888.
              displayImages[index] = bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, false)
              creationImageViewRef?.get()?.setImages(displayImages, positionIndex)
            }
            dataSource.close()
          }
          override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
            dataSource.close()
          }
        }
        // UiThreadImmediateExecutorService delivers callbacks on the main thread, where
        // displayImages and the view are updated.
        dataSource.subscribe(subscriber, UiThreadImmediateExecutorService.getInstance())
      }
    }
  }

  /**
   * When the last material is a digital human, the view is hidden and only a cached bitmap for its
   * materialUrl is handed to it; nothing is loaded when the cache has no entry. Otherwise
   * digital-human materials are removed, and the rest are sorted by type and passed to
   * showCreationImages.
   */
  private fun initCreationImages(
    view: OverlayImageView,
    materialList: List<InspirationPromptMaterial>,
    version: Long
  ) {
    BLog.info(TAG,"initCreationImages: $materialList")
    if (materialList.lastOrNull()?.type == MaterialType.DIGITALHUMAN ){
      view.gone()
      materialList.lastOrNull()?.materialUrl?.let { url ->
        lifecycleScope.launch(Dispatchers.IO) {
          val cachedBitmap = bitmapCache[url]?.get() ?: return@launch
          withContext(Dispatchers.Main) {
            if (version == bindVersion) {
              view.setImages(listOf(cachedBitmap), 0)
              creationImageViewRef = WeakReference(view)
            }
          }
        }
      }
    }else{
        val nonDigitalHumanMaterials = materialList.filter { it.type != MaterialType.DIGITALHUMAN }
        showCreationImages(view, nonDigitalHumanMaterials.sortedBy { it.type }, version)
    }
  }

  /**
   * Rebuilds the whole metadata area for one item. authorPresentation is cleared first, so the
   * gesture coordinator sees no stale author, and it stays null for the viewer's own templates.
   * The author row is bound before bindAuthorFollow, and bindCreationInfo runs last.
   */
  private fun bindMetadata(
    view: View,
    item: InspirationDetailItem,
    isAnimatedMode: Boolean,
  ) {
    foldLayout = view.findViewById(R.id.layout_fold)
    authorPresentation = null
    if (isAnimatedMode) {
      observeProperty(videoViewModel, InspirationVideoFragmentState::isShowDescTextView) {
        if (it) showFoldLayout() else hideFoldLayout()
      }
    }
    bindReviewStatus(view, item)
    val authorLayout = view.findViewById<View>(R.id.layout_author)
    val authorAvatar = view.findViewById<SimpleDraweeView>(R.id.iv_avatar)
    val isCourseVideo = item.isCourseVideo
    val authorName = view.findViewById<TextView>(R.id.tv_author_name)
    val isTemplate = item.inspirationType == InspirationType.TEMPLATE.value
    // A template whose fromSource is not "1" counts as the viewer's own. Its title shows as a
    // plain, non-clickable label without an avatar, and bindAuthorFollow sets no follow target for
    // it.
    val isTemplateMyCreate = isTemplate && item.fromSource != "1"
    authorName.maxLines = 1
    authorName.ellipsize = android.text.TextUtils.TruncateAt.END
    // Course videos use 17 in dip units, which ignore the font scale; other items use 16 in sp.
    authorName.setTextSize(
      if (isCourseVideo) TypedValue.COMPLEX_UNIT_DIP else TypedValue.COMPLEX_UNIT_SP,
      if (isCourseVideo) 17f else 16f,
    )
    view.findViewById<TextView>(R.id.tv_authorTitle).run {
      setTextColor(
        resources.getColor(
          if (isCourseVideo) R.color.f_1
          else R.color.vega_intent_base
        )
      )
      if (isCourseVideo) {
        maxLines = 1
        ellipsize = android.text.TextUtils.TruncateAt.END
      }
    }

    val authorTitle = if (isTemplateMyCreate) {
      item.title
    } else {
      item.authorTitle
    }
    if (isTemplateMyCreate) {
      authorLayout.isClickable = false
      authorAvatar.gone()
      if (authorTitle.isNotNullOrEmpty()) {
        authorLayout.visible()
        authorName.text = authorTitle
      } else {
        authorLayout.gone()
      }
    } else {
      val presentation = createAuthorPresentation(
        item,
        followConfigEnabled,
      )
      authorPresentation = presentation
      // The row is hidden when the presentation has no values at all, or when follow is off and
      // there is no nickname, since the avatar is hidden in that case as well.
      if (!presentation.hasAnyValue || (!followConfigEnabled && presentation.nickname == null)) {
        authorLayout.gone()
        authorLayout.setOnClickListener(null)
      } else {
        authorLayout.visible()
        authorAvatar.visibility = if (followConfigEnabled) View.VISIBLE else View.GONE
        authorName.text = presentation.nickname.orEmpty()
        if (followConfigEnabled) {
          authorAvatar.hierarchy.roundingParams = RoundingParams.asCircle()
          getImageLoader().load(
            presentation.avatarUrl.orEmpty(),
            authorAvatar,
            R.drawable.avatar_default_light,
          )
        }
        // Only a presentation with a sec uid makes the row open the profile.
        authorLayout.isClickable = presentation.hasSecUid
        if (presentation.hasSecUid) {
          ViewUtils.setOnDebouncedClickListener(authorLayout, true) {
            val context = fragment.activity ?: return@setOnDebouncedClickListener
            InspirationProfileNavigator.openProfile(
              context,
              presentation.targetSecUid,
              presentation.nickname,
              presentation.avatarUrl,
              presentation.usesAuthorInfoId,
            )
          }
        } else {
          authorLayout.setOnClickListener(null)
        }
      }
    }

    val coordinator = swipeCoordinator
    // Bound on every call so that the coordinator attaches to the gesture and root views of the
    // current view.
    coordinator.bind(
      fragment.viewLifecycleOwner,
      view.findViewById(R.id.inspiration_feed_gesture),
      view.findViewById(R.id.base_detail_root),
    )

    bindAuthorFollow(view, item, isTemplateMyCreate)
    val contentLayout = view.findViewById<ConstraintLayout>(R.id.content_layout)
    val maxHeightContainer = view.findViewById<MaxHeightLinearLayout>(R.id.layout_maxHeight_container)
    maxHeightContainer?.also {
      // The container shows when there is any prompt text, prompt title or material, and is hidden
      // otherwise.
      if (item.promptText.isEmpty() && item.promptTitle.isEmpty() && item.materialList.isEmpty()) {
        it.gone()
      } else if (item.promptText.isNotEmpty() || item.promptTitle.isNotEmpty() || item.materialList.isNotEmpty()) {
        it.visible()
      } else {
        it.gone()
      }
      // In animated mode, each layout pass of the content caps the container at 30% of the content
      // height.
      if (isAnimatedMode) {
        contentLayout.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
          adjustScrollMaxHeight(contentLayout, it)
        }
      }
    }
    resetPromptUi = {}

    bindCourseTags(view, item)
    bindRelatedCourseEntry(view, item)
    bindCreationInfo(view, item)

  }

  /**
   * Example: a content height of 1000 px gives a max height of 300. A height of 0 leaves the value
   * unchanged, and an equal value is not assigned again.
   */
  private fun adjustScrollMaxHeight(flexbox: ConstraintLayout, scrollView: MaxHeightLinearLayout) {
    val minHeight = (flexbox.height * 0.30).toInt()
    if (scrollView.maxHeight != minHeight && minHeight > 0) {
      scrollView.maxHeight = minHeight
    }
  }

  /**
   * Starts a new follow binding: it bumps bindSequence, cancels every follow job, stores the view,
   * item and viewer key, chooses the follow target and loads its relation. The previous relation
   * is kept only when the same author is bound again for the same viewer, so the button does not
   * return to UNKNOWN.
   */
  private fun bindAuthorFollow(
    view: View,
    item: InspirationDetailItem,
    isTemplateMyCreate: Boolean,
  ) {
    val previousBoundAuthorId = authorId
    val previousViewerKey = viewerKey
    bindSequence += 1L
    bindFollowJob?.cancel()
    followJob?.cancel()
    refreshRelationJob?.cancel()
    bindFollowJob = null
    followJob = null
    refreshRelationJob = null
    boundViewRef = WeakReference(view)
    detailItem = item
    showMetadata = isTemplateMyCreate
    followButton = view.findViewById(R.id.text_follow)
    viewerKey = getViewerKey()
    val account = Broker.get().with(IAccountService::class.java).first()
    val normalizedAuthorSecUid = item.authorSecUid?.trim()
    val normalizedAuthorUid = item.originItem?.uid?.toString()
    // When matchesFollowedAuthor reports that the author matches the account, authorId stays null.
    val selfMatched = matchesFollowedAuthor(
      normalizedAuthorSecUid,
      normalizedAuthorUid,
      account?.getAvatarUrl(),
      account?.updateTime?.toString(),
    )
    authorId = if (
      followConfigEnabled &&
      !normalizedAuthorSecUid.isNullOrEmpty() &&
      !isTemplateMyCreate &&
      !selfMatched
    ) {
      normalizedAuthorSecUid
    } else {
      null
    }
    followButton?.setOnClickListener(null)
    val hasSameBoundAuthor = authorId != null &&
      authorId == previousBoundAuthorId &&
      previousViewerKey == viewerKey
    if (!hasSameBoundAuthor) {
      relationState = ProfileRelationState.UNKNOWN
    }
    followPhase = InspirationAuthorFollowPhase.IDLE
    refreshFollowButton()
    // Without a target or a ProfileApi, the button is left with no click listener and no relation
    // is fetched.
    val targetId = authorId ?: return
    val targetUserId = normalizedAuthorUid
      ?.trim()
      ?.takeIf { it.isNotEmpty() }
    val profileApi = Broker.get().with(ProfileApi::class.java).first() ?: return
    val boundSequence = bindSequence
    val currentViewerKey = viewerKey
    followButton?.let { button ->
      ViewUtils.setOnDebouncedClickListener(button) {
        val context = fragment.activity ?: return@setOnDebouncedClickListener
        context.doWithLogin("inspiration") {
          // The viewer may have changed during login, so rebind before following
          if (currentViewerKey != getViewerKey()) {
            bindAuthorFollow(view, item, isTemplateMyCreate)
            return@doWithLogin
          }
          val followTargetId = targetId
          // This passes the sequence and author captured at bind time, so a rebind that ran after
          // the click drops the follow.
          performAuthorFollow(
            profileApi = profileApi,
            targetAuthorId = followTargetId,
            sequence = boundSequence,
            viewerKey = currentViewerKey
          )
        }
      }
    }
    // Fetches the relation with forceRefresh false. A null result becomes UNKNOWN and is applied
    // only if this binding still holds.
    bindFollowJob = fragment.viewLifecycleOwner.lifecycleScope.launch {
      val relation = profileApi.fetchRelationState(targetId, forceRefresh = false) ?: ProfileRelationState.UNKNOWN
      updateRelationState(targetId, boundSequence, currentViewerKey, relation)
    }
  }
}
