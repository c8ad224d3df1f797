/*
 * Shows a benefit badge for a feature: it picks a drawable and, in trial or free-unlock cases,
 * draws a short text over it. Attach, the two EventBus events, setEnabled and a delayed lifecycle
 * resume all funnel into refreshBadge. That path rebuilds a BadgeModel from the IVIPSupport
 * provider and the companion lambdas. Only when the model differs from the last one does it post a
 * refresh that resizes the view, chooses the image or trial background, and restyles it. badgeText
 * and textPaint are shared state written during image resolution and read by onMeasure and onDraw,
 * so resolution must run before layout and draw.
 */
package com.mimenix.ui.business

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewTreeLifecycleOwner
import com.bytedance.android.broker.Broker
import com.lemon.lv.clipmonetize.data.VipState
import com.lemon.lv.clipmonetize.wrapper.BenefitResource
import com.lemon.lv.clipmonetize.wrapper.BusinessManager
import com.lemon.lv.clipmonetize.wrapper.ResourceType
import com.mimenix.core.event.RefreshVipStateEvent
import com.mimenix.core.event.VipStateChangeEvent
import com.mimenix.core.ext.isNotNullOrEmpty
import com.mimenix.core.ext.takeIfNotBlank
import com.mimenix.core.tempvip.BenefitTipHelper
import com.mimenix.core.tempvip.BenefitType
import com.mimenix.core.tempvip.IVIPSupport
import com.mimenix.core.tempvip.IVipPayInfo
import com.mimenix.core.utils.SizeUtil
import com.mimenix.core.utils.getQuantityString
import com.mimenix.core.utils.getString
import com.mimenix.infrastructure.extensions.runOnUiThread
import com.mimenix.ui.R
import com.mimenix.ui.util.DisplayUtils
import com.mimenix.ui.util.dp
import com.mimenix.ui.util.setBackgroundCompat
import com.mimenix.ui.util.setMinHeight
import com.mimenix.ui.util.setMinWidth
import kotlin.time.DurationUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Deprecated("")
open class VipBadgeImageView constructor(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs), DefaultLifecycleObserver, IVipPayInfo.OnPayInfoUpdateCallback {
    var featureKey: String? = null
        private set
    var featureType: String? = null
        private set
    /**
     * Guards register and unregister so that repeated attach or detach neither adds the callbacks
     * twice nor removes them twice.
     */
    @Volatile
    private var registered = false

    /**
     * 用于监听权益类型的变化
     */
    var benefitTypeChangeListener: ((oldType: BenefitType, newType: BenefitType) -> Unit)? = null
    private var limitReached = false
    private var useFixedSize = false
    private var benefitType = BenefitType.FREE
    private var vipFlag: Int? = null
    /**
     * Written as a side effect by resolveBadgeResource, resolveFeatureBadgeResource and
     * applyTrialText, and read later by onMeasure and onDraw.
     */
    private var badgeText: String = ""
    /**
     * Free unlocks left for a non-VIP user; it drives the LIMITED_FREE badge, is the trial count
     * when there is no featureKey, and any positive value lets onDraw draw text.
     */
    private var limitUnlockTimes: Int = 0
    var showTrialTimes = false
    private var textPaint: Paint

    /**
     * Resolved on first use, which happens during construction when a featureKey attribute is
     * present.
     */
    private val iVipPayInfoProvider: IVIPSupport by lazy {
        Broker.get().with(IVIPSupport::class.java).first() as IVIPSupport
    }

    /**
     * The last applied state; updateVipStatusInternal compares a freshly built model against it
     * and skips all UI work when they are equal.
     */
    private var badgeModel = BadgeModel(benefitType = BenefitType.FREE, vipState = VipState.UNKNOWN)

    init {
        this.textPaint = Paint().apply {
            textAlign = Paint.Align.CENTER
            isAntiAlias = true
            color = ContextCompat.getColor(context, R.color.dark_default)
            textSize = 8.dp.toFloat()
        }

        // Array indexes follow the order of the attribute array: featureKey is 0, showTrialTimes
        // is 2 and vipFlag is 3, with vipFlag defaulting to 0.
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(
                attrs,
                intArrayOf(R.attr.featureKey, R.attr.featureType, R.attr.showTrialTimes, R.attr.vipFlag)
            )
            featureKey = ta.getString(0)
            vipFlag = ta.getInt(3, 0) // 为 1 且 freeTrialProvider 返回 true 时展示试用标识
            showTrialTimes = ta.getBoolean(2, false)
            ta.recycle()
        }
        // The initial refresh is posted rather than run at once, so it executes after
        // construction, when the padding fields declared below are already initialized.
        if (featureKey.isNotNullOrEmpty()) {
            updateNeedShowBenefit()
        }
    }

    /**
     * Declared after the init block, so they are initialized only after it; they are read only by
     * measuring and by updateTrialLayout, which run later.
     */
    private val textPaddingStart = DisplayUtils.dp2px(3)
    private val textPaddingEnd = DisplayUtils.dp2px(3)
    private val textPaddingTop = DisplayUtils.dp2px(2)
    private val textPaddingBottom = DisplayUtils.dp2px(2)

    /**
     * Always overwrites both alpha and background. A disabled VIP or SVIP badge fades to 0.3, a
     * disabled badge of any other type gets the disabled background, and an enabled badge gets
     * alpha 1 and a null background.
     */
    fun updateEnabledStyle() {
        val isVip = badgeModel.benefitType == BenefitType.VIP
                || badgeModel.benefitType == BenefitType.SVIP
        var alpha = 1.0F
        if (!isEnabled && isVip) {
            alpha = 0.3f
        }
        setAlpha(alpha)
        var background: Drawable? = null
        if (!isEnabled && !isVip) {
            background = AppCompatResources.getDrawable(context, R.drawable.bg_btn_video_edit_type_disable)
        }
        setBackgroundCompat(background)
    }

    /**
     * Returns a drawable id, where 0 clears the image; a true hideBadgeProvider hides the badge
     * for every type. For example, a VIP benefit with VipState.VIP gives the standard meta badge,
     * while the same benefit with another state and a non-blank key defers to
     * resolveFeatureBadgeResource.
     */
    private fun resolveBadgeResource(model: BadgeModel): Int {
        val benefitType = model.benefitType
        val vipState = model.vipState
        if (hideBadgeProvider?.invoke() == true) {
            return 0
        }
        return if (benefitType == BenefitType.VIP) {
            if (isFreeTrial()) {
                R.drawable.ic_free_trial
            } else {
                when (vipState) {
                    VipState.VIP -> R.drawable.ic_meta_badge_standard
                    else -> featureKey?.takeIfNotBlank()?.let { resolveFeatureBadgeResource(it) }
                        ?: R.drawable.ic_vip_badge_standard
                }
            }
        } else if (benefitType == BenefitType.SVIP) {
            when (vipState) {
                VipState.SVIP -> R.drawable.ic_meta_badge_premium
                else -> featureKey?.takeIfNotBlank()?.let { resolveFeatureBadgeResource(it) }
                    ?: R.drawable.ic_vip_badge_premium
            }
        } else if (benefitType == BenefitType.LIMITED_FREE) {
            val remain = limitUnlockTimes
            // With limitUnlockTimes 3 and a GENERAL user, the text becomes the n_free_badge plural
            // for 3 over the entrance drawable; in any other case the text is cleared.
            if (vipState == VipState.GENERAL && remain > 0) {
                textPaint.color = ContextCompat.getColor(context, R.color.bg_free_unlock_3)
                badgeText = getQuantityString(R.plurals.n_free_badge, remain, remain)
                R.drawable.lv_vip_badge_badge_free_limit_entrance
            } else {
                badgeText = ""
                R.drawable.lv_vip_badge_badge_free
            }
        } else {
            // FREE and any other benefit type show no image.
            0
        }
    }

    /**
     * Sets minimum sizes per benefit type; a VIP or SVIP badge in free-trial mode keeps its
     * current minimums. The 2dp end margin is applied only when trial times are shown and the
     * provider reports zero trials left.
     */
    fun updateLayoutForType(benefitType: BenefitType) {
        // 外部指定固定尺寸时不再调整尺寸与外边距
        if (useFixedSize) return
        when (benefitType) {
            BenefitType.VIP, BenefitType.SVIP -> {
                if (!isFreeTrial()) {
                    setMinWidth(DisplayUtils.dp2px(16))
                    setMinHeight(DisplayUtils.dp2px(16))
                }
                if (showTrialTimes && iVipPayInfoProvider.getTrialLeftNum(featureKey, this.featureType) == 0) {
                    val params = layoutParams as ViewGroup.MarginLayoutParams
                    params.marginEnd = SizeUtil.dp2px(2.0F)
                    layoutParams = params
                }
            }
            // LIMITED_FREE sizes itself to fit its count text when unlocks remain, and otherwise
            // uses a fixed 22 by 12 dp minimum.
            BenefitType.LIMITED_FREE -> {
                val remain = limitUnlockTimes
                if (remain > 0) {
                    updateTrialLayout(remain)
                } else {
                    setMinWidth(DisplayUtils.dp2px(22))
                    setMinHeight(DisplayUtils.dp2px(12))
                }
            }
            else -> {
            }
        }
    }

    private fun updateNeedShowBenefit() {
        updateVipStatusInternal(getNeedShowBenefitType())
    }

    /**
     * Without a usable key the raw type is FREE; in either case BenefitTipHelper adjusts the type
     * for the current VIP state.
     */
    private fun getNeedShowBenefitType(): BenefitType {
        val benefitType =
            featureKey?.takeIfNotBlank()?.let { iVipPayInfoProvider.getBenefitType(it, featureType) }
                ?: BenefitType.FREE
        return BenefitTipHelper.resolveBenefitType(benefitType, getVipState())
    }

    /**
     * A featureKey takes precedence, so limitUnlockTimes is used only without one. The result
     * becomes BadgeModel.trialLeftNum, which gates text measuring and drawing.
     */
    private fun getTrialLeftNum(): Int {
        return if (featureKey.isNotNullOrEmpty()) {
            iVipPayInfoProvider.getTrialLeftNum(featureKey, featureType)
        } else if (limitUnlockTimes > 0) {
            limitUnlockTimes
        } else 0
    }

    private fun getVipState(): VipState {
        return vipStateProvider?.invoke() ?: VipState.UNKNOWN
    }

    /**
     * Views with no key and a FREE type never register, so they receive no events or resume
     * refreshes.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (featureKey.isNotNullOrEmpty() || benefitType != BenefitType.FREE) {
            register()
        }
    }

    /**
     * Pay info callbacks are added only for keyed views. The isRegistered check matters because
     * EventBus rejects a second registration of the same subscriber. The lifecycle observer is
     * added only if a lifecycle owner is found in the view tree.
     */
    private fun register() {
        if (registered) return

        if (featureKey.isNotNullOrEmpty()) {
            iVipPayInfoProvider.addPayInfoUpdateCallback(this)
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        registered = true
        ViewTreeLifecycleOwner.get(this)?.lifecycle?.addObserver(this)
    }

    /**
     * Mirrors register; featureKey can only be set during init, so the same key condition decides
     * both adding and removing the callback.
     */
    private fun unregister() {
        if (!registered) return
        if (featureKey.isNotNullOrEmpty()) {
            iVipPayInfoProvider.removePayInfoUpdateCallback(this)
        }
        EventBus.getDefault().unregister(this)
        registered = false
        ViewTreeLifecycleOwner.get(this)?.lifecycle?.removeObserver(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        unregister()
    }

    /**
     * Without a key, the stored benefitType is re-resolved against the current VIP state; with a
     * key, the provider is queried again.
     */
    private fun refreshBadge() {
        if (featureKey.isNullOrBlank()) {
            val newBenefitType = BenefitTipHelper.resolveBenefitType(benefitType, getVipState())
            updateVipStatusInternal(newBenefitType)
        } else {
            updateNeedShowBenefit()
        }
    }

    /**
     * The global provider and a vipFlag of 1 must both hold.
     */
    private fun isFreeTrial(): Boolean {
        return freeTrialProvider?.invoke() == true && vipFlag == 1
    }

    /**
     * Returns true only when the key is a trial key, the badge is VIP and not hidden, it is not in
     * free-trial mode, at least one trial remains, and the quota is counted in times. In that case
     * it leaves the free_trial_times_mob plural in badgeText, drawn in dark text.
     */
    fun applyTrialText(): Boolean {
        if (!iVipPayInfoProvider.getTrialFeatureKeys().contains(featureKey)) {
            return false
        }
        val type = badgeModel.benefitType
        if (type == BenefitType.VIP && hideBadgeProvider?.invoke() != true) {
            if (isFreeTrial()) {
                return false
            }

            val featureKey = featureKey?.takeIfNotBlank() ?: return false
            val remain = iVipPayInfoProvider.getTrialLeftNum(featureKey)
            if (remain > 0) {
                val quotaType = iVipPayInfoProvider.getQuotaType(featureKey)
                if (quotaType == IVipPayInfo.VipQuotaType.QUOTA_TYPE_TIMES.value) {
                    resolveFeatureBadgeResource(featureKey)
                    badgeText = context.resources.getQuantityString(
                        R.plurals.free_trial_times_mob,
                        remain,
                        remain
                    )
                    textPaint.color = ContextCompat.getColor(context, R.color.dark_N800_default)
                    return true
                }
            }
        }
        return false
    }

    /**
     * Changes nothing on screen by itself; the count takes effect at the next refreshBadge.
     */
    fun setLimitTimesOfUnlockByNonVip(times: Int) {
        limitUnlockTimes = times
    }

    /**
     * 设为 true 时，内部不再根据权益类型调整尺寸与外边距。
     */
    fun setUseFixedSize(isUse: Boolean) {
        useFixedSize = isUse
    }

    /**
     * Subscribers run on the main thread, so refreshBadge touches the view from the thread that
     * owns it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshVipStateEvent(refreshVipStateEvent: RefreshVipStateEvent) {
        refreshBadge()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVipStateChangeEvent(vipStateChangeEvent: VipStateChangeEvent) {
        refreshBadge()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        refreshBadge()
    }

    /**
     * Refreshes 500 ms after the owner resumes, through the view's message queue.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        postDelayed(
            {
                refreshBadge()
            },
            500
        )
    }

    /**
     * When trials remain, the badge is the limit-reached icon, the trial-times badge with text
     * from buildLimitText, or the plain free badge; otherwise it is the premium or standard icon,
     * depending on whether the feature is SVIP.
     */
    private fun resolveFeatureBadgeResource(featureKey: String): Int {
        return if (iVipPayInfoProvider.getTrialLeftNum(featureKey, this.featureType) > 0) {
            if (showTrialTimes && limitReached) {
                R.drawable.ic_vip_badge_limit_reached
            } else {
                if (showTrialTimes) {
                    this.badgeText = buildLimitText(featureKey, iVipPayInfoProvider.getTrialLeftNum(featureKey, featureType))
                    this.textPaint.color = ContextCompat.getColor(context, R.color.bg_free_unlock_3)
                    R.drawable.lv_vip_badge_badge_free_trial_times
                } else {
                    R.drawable.lv_vip_badge_badge_free
                }
            }
        } else {
            if (iVipPayInfoProvider.isSvipFeature(featureKey, this.featureType)) R.drawable.ic_vip_badge_premium else R.drawable.ic_vip_badge_standard
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Text is drawn only in the keyed trial-times case or while free unlocks remain; otherwise
        // only the image is drawn.
        if (!(showTrialTimes && !featureKey.isNullOrEmpty() && badgeModel.trialLeftNum > 0) && limitUnlockTimes <= 0) {
            return
        }

        val width = width
        val height = height
        val fontMetrics = textPaint.fontMetrics
        // Centers the text vertically: with height 40, top -30 and bottom 8, the baseline is (40 -
        // 8 + 30) / 2 = 31. Horizontal centering comes from Align.CENTER at width / 2.
        val baseline =
            (height - fontMetrics.bottom - fontMetrics.top) / 2
        canvas.drawText(badgeText, (width / 2).toFloat(), baseline, textPaint)
    }

    /**
     * Minimum width is the text width plus both paddings, but never less than the drawable: at
     * density 2 the paddings add 12px, so 30px of text gives 42px.
     */
    private fun updateTrialLayout(remainTimes: Int) {
        if (remainTimes <= 0) return
        val drawableIntrinsicWidth = drawable?.intrinsicWidth ?: 0
        val trialText =
            getQuantityString(R.plurals.n_free_badge, remainTimes, remainTimes)
        val textWidth = textPaint.measureText(trialText)
        val width =
            (textPaddingStart + textPaddingEnd + textWidth).toInt()
        val finalWidth = width.coerceAtLeast(drawableIntrinsicWidth)
        setMinWidth(finalWidth)
        setMinHeight(DisplayUtils.dp2px(12))
    }

    /**
     * In the keyed trial-times case, the parent's measure specs are ignored. Width is the paddings
     * plus the text width, at least the drawable width; height is the paddings plus the larger of
     * the drawable height and the text size.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (showTrialTimes && !featureKey.isNullOrEmpty() && badgeModel.trialLeftNum > 0) {
            val textWidth = textPaint.measureText(badgeText)
            val drawableWidth = drawable?.intrinsicWidth ?: 0
            val drawableHeight = drawable?.intrinsicHeight ?: 0
            val textHeight = textPaint.textSize.toInt()
            setMeasuredDimension(
                textPaddingStart.plus(textWidth)
                    .plus(textPaddingEnd)
                    .toInt()
                    .coerceAtLeast(drawableWidth),
                textPaddingTop
                    .plus(drawableHeight.coerceAtLeast(textHeight))
                    .plus(textPaddingBottom)
            )
            return
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Shared by every instance; a null lambda means not hidden, not a free trial, and an UNKNOWN
     * state.
     */
    companion object {

        @JvmField
        var hideBadgeProvider: (() -> Boolean)? = null
        @JvmField
        var freeTrialProvider: (() -> Boolean)? = null

        @JvmField
        var vipStateProvider: (() -> VipState)? = null

    }

    /**
     * Count-limited assets show the remaining count, and time-limited assets show their duration
     * in days, at least 1; everything else uses the generic count string.
     */
    private fun buildLimitText(
        featureKey: String,
        remainTimes: Int,
    ): String {
        val benefitResource = BenefitResource(
            ResourceType.FEATURE,
            featureKey,
            featureKey
        )
        val info = BusinessManager.getBenefitHelper().getAssetDetail(benefitResource)
        return when {
            info?.isLimitCount() == true -> {
                getString(R.string.limitcount_and_nounlock_counts, remainTimes)
            }
            info?.isLimitTime() == true -> {
                val limitDays =
                    BusinessManager.getBenefitHelper()
                        .getLimitDuration(benefitResource, DurationUnit.DAYS)
                        .coerceAtLeast(1)
                getString(R.string.limitday_and_nounlock_days, limitDays)
            }
            else -> {
                getString(R.string.limit_and_nounlock_counts, remainTimes)
            }
        }
    }

    /**
     * Data class equality over these three fields is what decides whether a refresh happens.
     */
    private data class BadgeModel(
        val benefitType: BenefitType,
        val vipState: VipState,
        val trialLeftNum: Int = 0
    )

    /**
     * The model is replaced at once, but the visual work is deferred. Because doRefresh reads
     * badgeModel when it runs, two quick updates both apply the latest model, while the listener
     * still gets the old type captured at the first call.
     */
    private fun updateVipStatusInternal(newBenefitType: BenefitType, delay: Boolean = true) {
        val oldModel = badgeModel
        val newModel = BadgeModel(newBenefitType, getVipState(), getTrialLeftNum())
        this.badgeModel = newModel

        if (oldModel != newModel) {
            val doRefresh = {
                benefitTypeChangeListener?.invoke(oldModel.benefitType, badgeModel.benefitType)

                updateLayoutForType(badgeModel.benefitType)

                if (applyTrialText() && showTrialTimes) {
                    // The trial text sits on this background with the image cleared, so onDraw's
                    // text is the only content.
                    setBackgroundResource(R.drawable.lv_vip_badge_badge_free_trial_background)
                    setImageResource(0)
                } else {
                    setImageResource(resolveBadgeResource(badgeModel))
                }

                updateEnabledStyle()
                requestLayout()
                invalidate()
            }
            if (delay) {
                this.post { doRefresh() }
            } else {
                runOnUiThread {
                    doRefresh()
                }
            }
        }
    }
}
