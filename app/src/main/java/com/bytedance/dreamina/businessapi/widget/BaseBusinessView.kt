/*
 * Base view for widgets that track a user's business state. While attached to a window, it
 * registers itself with the shared BusinessManager for VIP-state, credits, benefits and
 * template-benefits callbacks, and it removes itself on detach. Subclasses draw in
 * updateViewInner, which runs on attach, refresh, credits changes and VIP-state changes.
 * getBenefitResource combines the bound resource fields.
 */
package com.bytedance.dreamina.businessapi.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.lemon.lv.clipmonetize.data.PayStrategy
import com.lemon.lv.clipmonetize.data.VipState
import com.lemon.lv.clipmonetize.user.OnBenefitsChangedListener
import com.lemon.lv.clipmonetize.user.OnCreditsChangedListener
import com.lemon.lv.clipmonetize.user.OnTemplateBenefitsChangedListener
import com.lemon.lv.clipmonetize.user.VipStateChangeListener
import com.lemon.lv.clipmonetize.wrapper.BenefitResource
import com.lemon.lv.clipmonetize.wrapper.BusinessManager
import com.lemon.lv.clipmonetize.wrapper.ResourceType

abstract class BaseBusinessView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr), OnBenefitsChangedListener,
    OnCreditsChangedListener, OnTemplateBenefitsChangedListener, VipStateChangeListener {

    /**
     * Resolved on first access, so the singleton is not read during construction.
     */
    val businessManager by lazy {
        BusinessManager.instance
    }

    var resourceType: ResourceType? = null

    var featureId: String? = null

    var benefitType: String? = null
    var presetPayStrategy: PayStrategy? = null
    var count: Int = 1

    // Whether the listeners are currently registered with the business manager
    @Volatile
    private var attached: Boolean = false

    /**
     * Every call in this class omits force, so it is false here; only callers elsewhere can pass
     * true.
     */
    abstract fun updateViewInner(force: Boolean = false)

    override fun refresh() {
        updateViewInner()
    }

    open fun bindResource(
        resourceType: ResourceType?,
        featureId: String?,
        benefitType: String?
    ) {
        this.resourceType = resourceType
        this.featureId = featureId
        this.benefitType = benefitType
    }

    open fun getBenefitResource(): BenefitResource? {
        val resourceType = resourceType ?: return null
        val featureId = featureId?.takeIf { it.isNotEmpty() } ?: return null
        // A null or empty benefitType falls back to featureId: featureId "f1" with benefitType ""
        // yields BenefitResource(type, "f1", "f1"). A null resourceType or null or empty featureId
        // returns null.
        val benefitType = benefitType?.takeIf { it.isNotEmpty() } ?: featureId
        return BenefitResource(resourceType, featureId, benefitType)
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The flag stops the four listeners from being added twice. updateViewInner runs after
        // registration, so the first draw happens with the listeners already in place.
        if (!attached) {
            businessManager.addVipStateListener(this)
            businessManager.addCreditsListener(this)
            businessManager.addBenefitsListener(this)
            businessManager.addTemplateBenefitsListener(this)
            attached = true
            updateViewInner()
        }
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (attached) {
            businessManager.removeVipStateListener(this)
            businessManager.removeCreditsListener(this)
            businessManager.removeBenefitsListener(this)
            businessManager.removeTemplateBenefitsListener(this)
            attached = false
        }
    }

    override fun onCreditsChanged(credits: Long) {
        updateViewInner()
    }

    override fun onVipStateChanged(previous: VipState, now: VipState) {
        updateViewInner()
    }
}
