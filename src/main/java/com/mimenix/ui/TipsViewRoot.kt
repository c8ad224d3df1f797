/*
 * Hosts an optional tip view inside a RelativeLayout, configured from sixteen styled attributes
 * giving the tip's layout resource, size, margins, alignment rules, anchor and version strings.
 * When the XML supplies both a type and a version, the constructor calls showTip at once;
 * otherwise a caller invokes it later. Each showTip call first removes any current tip, then
 * decides visibility from a per-type boolean read from KvStorage, which a version check and the
 * login state can override, and on a positive decision addTipView inflates tipResId and applies
 * the stored geometry. The geometry fields must therefore be set before showTip runs.
 */
package com.mimenix.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

import com.ralmedor.and.R
import com.mimenix.core.context.contextExt
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.infrastructure.extensions.hideView
import com.mimenix.kv.KvStorage
import com.mimenix.ui.widget.shouldHideForVersion

class TipsViewRoot : RelativeLayout {

    private var shouldShow = false

    /**
     * Opened with the application context rather than the view's context, under the name
     * "tips.config".
     */
    private val kvStorage = KvStorage(ModuleCommon.application, "tips.config")

    private var autoShow = true
    private var tipKey: String = ""
    private var tipResId: Int = 0
    private var tipHeight = 0F
    private var tipWidth = 0F
    private var topMargin = 0F
    private var bottomMargin = 0F
    private var marginStart = 0F
    private var marginEnd = 0F
    private var alignBottom = false
    private var alignTop = false
    private var alignParentEnd = false
    private var alignParentStart = false
    private var anchorId = 0

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Each index passed to the getters below is the attribute's position in this array, so
        // index 11 is the twelfth entry; reordering the array changes which field each value lands
        // in.
        attrs?.let { attrSet ->
            context.obtainStyledAttributes(
                attrSet, intArrayOf(
                    R.attr.ab6,
                    R.attr.ab7,
                    R.attr.ab8,
                    R.attr.ab9,
                    R.attr.ab_,
                    R.attr.aba,
                    R.attr.abb,
                    R.attr.abc,
                    R.attr.abd,
                    R.attr.abe,
                    R.attr.abf,
                    R.attr.abg,
                    R.attr.abh,
                    R.attr.abi,
                    R.attr.abj,
                    R.attr.abk
                )
            ).apply {
                val versionFile = getString(11) ?: ""
                val version = getString(13) ?: ""
                val versionOversea = getString(14) ?: ""
                tipResId = getResourceId(6, 0)
                tipHeight = getDimension(5, 0F)
                tipWidth = getDimension(15, 0F)
                topMargin = getDimension(10, 0F)
                bottomMargin = getDimension(7, 0F)
                marginStart = getDimension(8, 0F)
                marginEnd = getDimension(9, 0F)
                // autoShow defaults to true, which lets the version and login checks in showTip
                // hide the tip.
                autoShow = getBoolean(4, true)
                alignBottom = getBoolean(0, false)
                alignTop = getBoolean(3, false)
                alignParentEnd = getBoolean(2, false)
                alignParentStart = getBoolean(1, false)
                anchorId = getResourceId(12, 0)
                recycle()
                // `or` evaluates both sides; showTip is skipped when either the type string or the
                // version is blank, while a blank oversea version is allowed.
                if (versionFile.isBlank() or version.isBlank()) return@apply
                showTip(true, versionFile, version, versionOversea)
            }
        }
    }

    private fun addTipView() {
        // When getId() is 0 nothing is inflated, yet showTip still returns true.
        if (getId() != 0) {
            View.inflate(context, tipResId, null).apply {
                id = R.id.tip_view
                // The view is added without params, so RelativeLayout supplies default ones, which
                // lets the cast to RelativeLayout.LayoutParams below succeed; their fields are
                // then overwritten and the params reassigned.
                addView(this)
                layoutParams = (layoutParams as LayoutParams).apply {
                    // Dimensions default to 0F, so a missing width or height attribute yields 0
                    // pixels rather than a wrap or match size.
                    width = tipWidth.toInt()
                    height = tipHeight.toInt()
                    // The root's margin fields share names with the layout params, so qualify them
                    topMargin = this@TipsViewRoot.topMargin.toInt()
                    bottomMargin = this@TipsViewRoot.bottomMargin.toInt()
                    marginStart = this@TipsViewRoot.marginStart.toInt()
                    marginEnd = this@TipsViewRoot.marginEnd.toInt()
                    if (alignTop) addRule(ALIGN_PARENT_TOP)
                    if (alignBottom) addRule(ALIGN_PARENT_BOTTOM)
                    if (alignParentStart) addRule(ALIGN_PARENT_START)
                    if (alignParentEnd) addRule(ALIGN_PARENT_END)
                    // The anchor places the tip at the start side of the sibling with anchorId, in
                    // addition to any parent alignment rules.
                    if (anchorId != 0) addRule(START_OF, anchorId)
                }
            }
        }
    }

    fun showTip(show: Boolean, type: String, version: String, versionOversea: String = "", hideIfChecked: Boolean = false): Boolean {
        findViewById<View>(R.id.tip_view)?.apply {
            // Removing first means repeated calls never stack two tip views, and a call with show
            // false or a blank type just clears the tip.
            hideView(this)
            removeView(this)
        }
        if (!show || type.isBlank()) return false
        // Example: type "abc" hashes to 96354, so the key is "96354"; two types with the same hash
        // share one stored flag.
        tipKey = type.hashCode().toString()
        // With no stored value the tip defaults to visible.
        shouldShow = kvStorage.getBoolean(tipKey, true)
        // When autoShow is false, neither this version check nor the login check can hide the tip;
        // only the stored flag decides.
        if (autoShow && shouldHideForVersion(this, version, versionOversea)) {
            shouldShow = false
        }
        val loginState = contextExt().account().isLogin()
        if (autoShow && hideIfChecked && loginState) {
            shouldShow = false
        }
        if (shouldShow) {
            addTipView()
        } else {
            findViewById<View>(R.id.tip_view)?.apply {
                hideView(this)
                removeView(this)
            }
        }
        return shouldShow
    }

    /**
     * Null leaves the current layout unchanged; a new id takes effect at the next showTip.
     */
    fun setTipsResId(tipsResId: Int?) {
        tipsResId?.let {
            tipResId = it
        }
    }

    companion object

}
