/*
 * Defines the closed set of intents, each an MviUiIntent, that an MVI handler receives for story
 * feeds. Each subtype carries only the values its action needs: initial parameters, items to
 * insert or delete, paging, reload flags, scroll, orientation and panel states, and publish data.
 * Every class has its own static redirect field, which starts as null. Most constructors and
 * equals, hashCode and toString overrides first call PatchProxy.a with that field. When the
 * returned result has its a flag set, the method returns the value stored in the result instead of
 * running its own body. While redirect stays null, the classes act as value holders whose hashes
 * combine their fields with the usual multiply-by-31 scheme.
 */
package com.bytedance.dreamina.storyimpl

import android.os.Bundle
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.dreamina.publishapi.model.LocalProduction
import com.bytedance.dreamina.publishapi.storypublish.PublishTaskParams
import com.bytedance.dreamina.storyapi.model.DefaultFeedParams
import com.bytedance.dreamina.storyapi.model.StoryInitParams
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.ui.mvi.MviUiIntent

/**
 * The private constructor keeps every subtype inside this declaration, so a when over StoryIntent
 * can be exhaustive. This init runs before any subclass init, so building an Init checks
 * StoryIntent.redirect first and then Init.redirect.
 */
sealed class StoryIntent private constructor() : MviUiIntent {
    companion object {
        /**
         * JvmField exposes redirect to Java as a public static field. While it is null, every
         * guarded member skips PatchProxy. Each subtype declares its own redirect, which shadows
         * this one inside that subtype's body.
         */
        @JvmField
        var redirect: ChangeQuickRedirect? = null
    }

    init {
        // The if body is empty, so construction continues the same way whatever PatchProxy
        // returns. The call is made only when redirect is non-null.
        if (redirect != null && PatchProxy.a(this, redirect, false, 39075).a) {
        }
    }

    /**
     * Bundle does not override equals, so two Init values with equal params but different Bundle
     * instances compare unequal. A null bundle equals only another null bundle and hashes as 0.
     */
    data class Init(val params: StoryInitParams, val bundle: Bundle?) : StoryIntent() {
        companion object {
            @JvmField
            var redirect: ChangeQuickRedirect? = null
        }

        init {
            if (redirect != null && PatchProxy.a(
                    params,
                    bundle,
                    this,
                    redirect,
                    false,
                    39006
                ).a
            ) {
            }
        }

        override fun equals(other: Any?): Boolean {
            // When redirect is set and PatchProxy reports the call handled through flag a, the
            // boolean field e of the result becomes the answer. Otherwise the field-by-field
            // comparison below runs.
            if (redirect != null) {
                val result: PatchProxyResult =
                    PatchProxy.a(other, this, redirect, false, 39005)
                if (result.a) {
                    return result.e
                }
            }
            if (this === other) return true
            if (other !is Init) return false
            if (params != other.params) return false
            if (bundle != other.bundle) return false
            return true
        }

        override fun hashCode(): Int {
            // A handled redirect returns the int field g of the result instead of the computed
            // hash.
            if (redirect != null) {
                val result: PatchProxyResult =
                    PatchProxy.a(this, redirect, false, 39004)
                if (result.a) {
                    return result.g
                }
            }
            // The hash starts from params and then folds in the bundle as 31 * h + bundleHash,
            // using 0 for a null bundle. For example, a params hash of 5 with a null bundle gives
            // 155.
            var result = params.hashCode()
            result = 31 * result + (bundle?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            // A handled redirect returns field b cast to String. A non-String b would throw
            // ClassCastException here rather than fall through.
            if (redirect != null) {
                val result: PatchProxyResult =
                    PatchProxy.a(this, redirect, false, 39008)
                if (result.a) {
                    return result.b as String
                }
            }
            return "Init(params=$params, bundle=$bundle)"
        }
    }

    /**
     * This is not a data class. Its fields are lateinit with private setters and are filled only
     * by the three-argument constructor. An instance built through the no-argument constructor
     * alone would throw UninitializedPropertyAccessException as soon as equals, hashCode or
     * toString reads params.
     */
    class InsertData protected constructor() : StoryIntent() {
        companion object {
            @JvmField
            var redirect: ChangeQuickRedirect? = null
        }

        lateinit var params: DefaultFeedParams
            private set
        lateinit var mode: InsertMode
            private set
        var scrollTo = false
            private set

        /**
         * Runs the no-argument constructor first, then assigns all three fields, so every lateinit
         * is initialised once this returns.
         */
        constructor(params: DefaultFeedParams, mode: InsertMode, scrollTo: Boolean) : this() {
            this.params = params
            this.mode = mode
            this.scrollTo = scrollTo
        }

        /**
         * Compares params, mode and scrollTo, in the same order that hashCode folds them.
         */
        override fun equals(other: Any?): Boolean {
            if (redirect != null) {
                val result: PatchProxyResult =
                    PatchProxy.a(other, this, redirect, false, 39011)
                if (result.a) {
                    return result.e
                }
            }
            if (this === other) return true
            if (other !is InsertData) return false
            if (params != other.params) return false
            if (mode != other.mode) return false
            if (scrollTo != other.scrollTo) return false
            return true
        }

        override fun hashCode(): Int {
            if (redirect != null) {
                val result: PatchProxyResult =
                    PatchProxy.a(this, redirect, false, 39010)
                if (result.a) {
                    return result.g
                }
            }
            // scrollTo adds 1 or 0 in the last step. With a params hash of 2 and a mode hash of 3,
            // scrollTo = true gives (2 * 31 + 3) * 31 + 1 = 2016.
            var result = params.hashCode()
            result = 31 * result + mode.hashCode()
            result = 31 * result + (if (scrollTo) 1 else 0)
            return result
        }

        override fun toString(): String {
            if (redirect != null) {
                val result: PatchProxyResult =
                    PatchProxy.a(this, redirect, false, 39012)
                if (result.a) {
                    return result.b as String
                }
            }
            return "InsertData(params=$params, mode=$mode, scrollTo=$scrollTo)"
        }
    }

    /**
     * params defaults to a new DefaultFeedParams and landingReadyId to null, so a caller can pass
     * just item, mode and scrollTo. Because the default params is created per call, equality still
     * depends on how DefaultFeedParams defines equals.
     */
    data class InsertInspiration(
        val item: InspirationItem,
        val params: DefaultFeedParams = DefaultFeedParams(),
        val mode: InsertMode,
        val scrollTo: Boolean,
        val landingReadyId: String? = null
    ) : StoryIntent() {
        companion object {
            @JvmField
            var redirect: ChangeQuickRedirect? = null
        }

        /**
         * The check receives all five constructor values, after the base StoryIntent check has
         * already run.
         */
        init {
            if (redirect != null && PatchProxy.a(
                    item,
                    params,
                    mode,
                    scrollTo,
                    landingReadyId,
                    this,
                    redirect,
                    false,
                    39017
                ).a
            ) {
            }
        }

        override fun equals(other: Any?): Boolean {
            if (redirect != null) {
                val result: PatchProxyResult =
                    PatchProxy.a(other, this, redirect, false, 39016)
                if (result.a) {
                    return result.e
                }
            }
            if (this === other) return true
            if (other !is InsertInspiration) return false
            if (item != other.item) return false
            if (params != other.params) return false
            if (mode != other.mode) return false
            if (scrollTo != other.scrollTo) return false
            if (landingReadyId != other.landingReadyId) return false
            return true
        }

        override fun hashCode(): Int {
            if (redirect != null) {
                val result: PatchProxyResult =
                    PatchProxy.a(this, redirect, false, 39015)
                if (result.a) {
                    return result.g
                }
            }
            // The five fields are folded in declaration order, each step multiplying the running
            // value by 31. A null landingReadyId contributes 0 in the final step.
            var result = item.hashCode()
            result = 31 * result + params.hashCode()
            result = 31 * result + mode.hashCode()
            result = 31 * result + (if (scrollTo) 1 else 0)
            result = 31 * result + (landingReadyId?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            if (redirect != null) {
                val result: PatchProxyResult =
                    PatchProxy.a(this, redirect, false, 39018)
                if (result.a) {
                    return result.b as String
                }
            }
            return "InsertInspiration(item=$item, params=$params, mode=$mode, scrollTo=$scrollTo, landingReadyId=$landingReadyId)"
        }
    }

    /**
     * isFront defaults to false. equals and hashCode here never consult redirect, so only
     * construction and toString can be redirected.
     */
    data class LoadMore(val isFront: Boolean = false) : StoryIntent() {
        companion object {
            @JvmField
            var redirect: ChangeQuickRedirect? = null
        }

        init {
            if (redirect != null && PatchProxy.a(
                    isFront,
                    this,
                    redirect,
                    false,
                    39019
                ).a
            ) {
            }
        }

        /**
         * The explicit no-argument form delegates to the primary constructor with false. The
         * primary's init check therefore runs before this body's check.
         */
        constructor() : this(false) {
            if (redirect != null && PatchProxy.a(
                    this,
                    redirect,
                    false,
                    39022
                ).a
            ) {
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LoadMore) return false
            if (isFront != other.isFront) return false
            return true
        }

        override fun hashCode(): Int {
            // The hash is just the flag, 1 for isFront and 0 otherwise, which matches equals
            // comparing only isFront.
            return if (isFront) 1 else 0
        }

        override fun toString(): String {
            if (redirect != null) {
                val result: PatchProxyResult =
                    PatchProxy.a(this, redirect, false, 39020)
                if (result.a) {
                    return result.b as String
                }
            }
            return "LoadMore(isFront=$isFront)"
        }
    }

    /**
     * direction defaults to 1. equals compares state and direction without checking redirect,
     * whereas hashCode and toString do check it.
     */
    class PageScrollStateChange(val state: Int, val direction: Int = 1) : StoryIntent() {
        companion object {
            @JvmField
            var redirect: ChangeQuickRedirect? = null
        }

        init {
            if (redirect != null && PatchProxy.a(
                    state,
                    direction,
                    this,
                    redirect,
                    false,
                    39024
                ).a
            ) {
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PageScrollStateChange) return false
            if (state != other.state) return false
            if (direction != other.direction) return false
            return true
        }

        override fun hashCode(): Int {
            if (redirect != null) {
                val result: PatchProxyResult =
                    PatchProxy.a(this, redirect, false, 39025)
                if (result.a) {
                    return result.g
                }
            }
            // The hash is state * 31 + direction. For example, state 2 with direction 1 gives 63,
            // and state 0 with direction -1 gives -1.
            var result = state
            result = 31 * result + direction
            return result
        }

        override fun toString(): String {
            if (redirect != null) {
                val result: PatchProxyResult =
                    PatchProxy.a(this, redirect, false, 39026)
                if (result.a) {
                    return result.b as String
                }
            }
            return "PageScrollStateChange(state=$state, direction=$direction)"
        }
    }

    /**
     * Both flags default to false. equals and hashCode are never redirected; only construction and
     * toString are.
     */
    class Reload(val hideTitleText: Boolean = false, val force: Boolean = false) : StoryIntent() {
        companion object {
            @JvmField
            var redirect: ChangeQuickRedirect? = null
        }

        init {
            if (redirect != null && PatchProxy.a(hideTitleText, force, this, redirect, false, 39028).a) {
            }
        }

        /**
         * The no-argument form delegates to (false, false), so the primary's init check runs
         * before this one.
         */
        constructor() : this(false, false) {
            if (redirect != null && PatchProxy.a(this, redirect, false, 39029).a) {
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Reload) return false
            if (hideTitleText != other.hideTitleText) return false
            if (force != other.force) return false
            return true
        }

        override fun hashCode(): Int {
            // The two flags are packed as (hideTitleText ? 1 : 0) * 31 + (force ? 1 : 0). That
            // gives 31 for (true, false), 1 for (false, true), 32 for both and 0 for neither, so
            // every combination hashes differently.
            var result = if (hideTitleText) 1 else 0
            result = 31 * result + (if (force) 1 else 0)
            return result
        }

        override fun toString(): String {
            if (redirect != null) {
                val result: PatchProxyResult =
                    PatchProxy.a(this, redirect, false, 39027)
                if (result.a) {
                    return result.b as String
                }
            }
            return "Reload(hideTitleText=$hideTitleText, force=$force)"
        }
    }

    /**
     * inspirationId is required and non-null. enterFrom may be null, in which case it matches only
     * another null and adds 0 to the hash.
     */
    class ReplaceCurrentFeed(
        val inspirationId: String,
        val enterFrom: String?
    ) : StoryIntent() {
        companion object {
            @JvmField
            var redirect: ChangeQuickRedirect? = null
        }

        init {
            if (redirect != null && PatchProxy.a(
                    inspirationId,
                    enterFrom,
                    this,
                    redirect,
                    false,
                    39035
                ).a
            ) {
            }
        }

        override fun equals(other: Any?): Boolean {
            if (redirect != null) {
                val result: PatchProxyResult =
                    PatchProxy.a(other, this, redirect, false, 39033)
                if (result.a) {
                    return result.e
                }
            }
            if (this === other) return true
            if (other !is ReplaceCurrentFeed) return false
            if (inspirationId != other.inspirationId) return false
            if (enterFrom != other.enterFrom) return false
            return true
        }

        override fun hashCode(): Int {
            if (redirect != null) {
                val result: PatchProxyResult =
                    PatchProxy.a(this, redirect, false, 39031)
                if (result.a) {
                    return result.g
                }
            }
            // The hash is inspirationId's hash times 31 plus enterFrom's hash, or plus 0 when
            // enterFrom is null.
            var result = inspirationId.hashCode()
            result = 31 * result + (enterFrom?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            if (redirect != null) {
                val result: PatchProxyResult =
                    PatchProxy.a(this, redirect, false, 39034)
                if (result.a) {
                    return result.b as String
                }
            }
            return "ReplaceCurrentFeed(inspirationId=$inspirationId, enterFrom=$enterFrom)"
        }
    }

    /**
     * params may be null. The overrides below give the same field-based equality a data class
     * would, with the redirect check in front.
     */
    data class SetFirstLaunchParamCache(val params: FirstLaunchParams?) : StoryIntent() {
        companion object {
            @JvmField
            var redirect: ChangeQuickRedirect? = null
        }

        init {
            if (redirect != null && PatchProxy.a(params, this, redirect, false, 39040).a) {
            }
        }

        override fun equals(other: Any?): Boolean {
            if (redirect != null) {
                val result: PatchProxyResult =
                    PatchProxy.a(other, this, redirect, false, 39037)
                if (result.a) {
                    return result.e
                }
            }
            if (this === other) return true
            if (other !is SetFirstLaunchParamCache) return false
            if (params != other.params) return false
            return true
        }

        override fun hashCode(): Int {
            if (redirect != null) {
                val result: PatchProxyResult =
                    PatchProxy.a(this, redirect, false, 39036)
                if (result.a) {
                    return result.g
                }
            }
            // A null params hashes to 0. Every SetFirstLaunchParamCache(null) therefore shares
            // that hash and, by equals, is equal to any other.
            return params?.hashCode() ?: 0
        }

        override fun toString(): String {
            if (redirect != null) {
                val result: PatchProxyResult =
                    PatchProxy.a(this, redirect, false, 39039)
                if (result.a) {
                    return result.b as String
                }
            }
            return "SetFirstLaunchParamCache(params=$params)"
        }
    }

    /**
     * This is a field-less singleton and not a data object, so equality is identity. Its redirect
     * lives on the object itself rather than in a companion.
     */
    object FetchPopupConfig : StoryIntent() {
        @JvmField
        var redirect: ChangeQuickRedirect? = null

        init {
            // Init blocks run in declaration order when the object is first initialised. This
            // check passes null as the receiver with true, and the next passes this with false.
            if (redirect != null && PatchProxy.a(
                    null,
                    redirect,
                    true,
                    39002
                ).a
            ) {
            }
        }

        init {
            if (redirect != null && PatchProxy.a(
                    this,
                    redirect,
                    false,
                    39003
                ).a
            ) {
            }
        }
    }

    /**
     * fromPage is lateinit and set only by the one-argument constructor. Reading it, which equals,
     * hashCode and toString all do, requires that constructor to have run.
     */
    class SetFromPage protected constructor() : StoryIntent() {
        companion object {
            @JvmField
            var redirect: ChangeQuickRedirect? = null
        }

        lateinit var fromPage: String
            private set

        /**
         * Delegates to the no-argument constructor, then assigns fromPage.
         */
        constructor(fromPage: String) : this() {
            this.fromPage = fromPage
        }

        override fun equals(other: Any?): Boolean {
            if (redirect != null) {
                val result: PatchProxyResult =
                    PatchProxy.a(other, this, redirect, false, 39043)
                if (result.a) {
                    return result.e
                }
            }
            if (this === other) return true
            if (other !is SetFromPage) return false
            if (fromPage != other.fromPage) return false
            return true
        }

        override fun hashCode(): Int {
            if (redirect != null) {
                val result: PatchProxyResult =
                    PatchProxy.a(this, redirect, false, 39041)
                if (result.a) {
                    return result.g
                }
            }
            // The hash is exactly fromPage's String hash, matching equals, which compares only
            // fromPage.
            return fromPage.hashCode()
        }

        override fun toString(): String {
            if (redirect != null) {
                val result: PatchProxyResult =
                    PatchProxy.a(this, redirect, false, 39045)
                if (result.a) {
                    return result.b as String
                }
            }
            return "SetFromPage(fromPage=$fromPage)"
        }
    }

    /**
     * Only toString is overridden. Equality and hash come from the data-class generated code over
     * scrollable and are never redirected.
     */
    data class SetScrollableVertical(val scrollable: Boolean) : StoryIntent() {
        companion object {
            @JvmField
            var redirect: ChangeQuickRedirect? = null
        }

        init {
            if (redirect != null && PatchProxy.a(scrollable, this, redirect, false, 39050).a) {
            }
        }

        override fun toString(): String {
            if (redirect != null) {
                val result: PatchProxyResult =
                    PatchProxy.a(this, redirect, false, 39051)
                if (result.a) {
                    return result.b as String
                }
            }
            return "SetScrollableVertical(scrollable=$scrollable)"
        }
    }

    /**
     * Like SetScrollableVertical: generated equals and hashCode over firstPlay, with a
     * redirectable init and toString.
     */
    data class SetIsFirstPlay(val firstPlay: Boolean) : StoryIntent() {
        companion object {
            @JvmField
            var redirect: ChangeQuickRedirect? = null
        }

        init {
            if (redirect != null && PatchProxy.a(firstPlay, this, redirect, false, 39047).a) {
            }
        }

        override fun toString(): String {
            if (redirect != null) {
                val result: PatchProxyResult =
                    PatchProxy.a(this, redirect, false, 39048)
                if (result.a) {
                    return result.b as String
                }
            }
            return "SetIsFirstPlay(firstPlay=$firstPlay)"
        }
    }

    /**
     * Generated equality over visible. Two SetTitleBarVisible(true) values are equal, so any
     * de-duplication of equal intents would treat them as the same.
     */
    data class SetTitleBarVisible(val visible: Boolean) : StoryIntent() {
        companion object {
            @JvmField
            var redirect: ChangeQuickRedirect? = null
        }

        init {
            if (redirect != null && PatchProxy.a(visible, this, redirect, false, 39055).a) {
            }
        }

        override fun toString(): String {
            if (redirect != null) {
                val result: PatchProxyResult =
                    PatchProxy.a(this, redirect, false, 39056)
                if (result.a) {
                    return result.b as String
                }
            }
            return "SetTitleBarVisible(visible=$visible)"
        }
    }

    /**
     * Carries a single hidable flag. Generated equals and hashCode use only that flag and skip
     * redirect.
     */
    data class SetTitleBarHidable(val hidable: Boolean) : StoryIntent() {
        companion object {
            @JvmField
            var redirect: ChangeQuickRedirect? = null
        }

        init {
            if (redirect != null && PatchProxy.a(hidable, this, redirect, false, 39052).a) {
            }
        }

        override fun toString(): String {
            if (redirect != null) {
                val result: PatchProxyResult =
                    PatchProxy.a(this, redirect, false, 39053)
                if (result.a) {
                    return result.b as String
                }
            }
            return "SetTitleBarHidable(hidable=$hidable)"
        }
    }

    /**
     * animationPolicy defaults to CommentPanelAnimationPolicy.DEFAULT. hashCode is overridden
     * while equals stays generated. With redirect null, both use visible and animationPolicy, so
     * equal values still hash alike.
     */
    data class UpdateCommentPanelState(
        val visible: Boolean,
        val animationPolicy: CommentPanelAnimationPolicy = CommentPanelAnimationPolicy.DEFAULT
    ) : StoryIntent() {
        companion object {
            @JvmField
            var redirect: ChangeQuickRedirect? = null
        }

        init {
            if (redirect != null && PatchProxy.a(
                    visible,
                    animationPolicy,
                    this,
                    redirect,
                    false,
                    39060
                ).a
            ) {
            }
        }

        override fun hashCode(): Int {
            if (redirect != null) {
                val result: PatchProxyResult =
                    PatchProxy.a(this, redirect, false, 39058)
                if (result.a) {
                    return result.g
                }
            }
            // visible contributes 1 or 0 before the multiply. For example, visible = true gives 31
            // plus the policy's hash.
            var result = if (visible) 1 else 0
            result = 31 * result + animationPolicy.hashCode()
            return result
        }

        override fun toString(): String {
            if (redirect != null) {
                val result: PatchProxyResult =
                    PatchProxy.a(this, redirect, false, 39061)
                if (result.a) {
                    return result.b as String
                }
            }
            return "UpdateCommentPanelState(visible=$visible, animationPolicy=$animationPolicy)"
        }
    }

    /**
     * A plain class holding a StoryState-to-StoryState function. With no equals override, two
     * instances are equal only when they are the same object, even if they wrap the same function.
     */
    class UpdateCurrentSelected(val updater: (StoryState) -> StoryState) : StoryIntent() {
        companion object {
            @JvmField
            var redirect: ChangeQuickRedirect? = null
        }

        init {
            if (redirect != null && PatchProxy.a(
                    updater,
                    this,
                    redirect,
                    false,
                    39062
                ).a
            ) {
            }
        }
    }

    /**
     * isAutoChange defaults to false, so a caller that passes only an orientation gets false.
     */
    data class UpdateOrientation(
        val orientation: Int,
        val isAutoChange: Boolean = false
    ) : StoryIntent() {
        companion object {
            @JvmField
            var redirect: ChangeQuickRedirect? = null
        }

        init {
            if (redirect != null && PatchProxy.a(orientation, isAutoChange, this, redirect, false, 39064).a) {
            }
        }

        override fun hashCode(): Int {
            if (redirect != null) {
                val result: PatchProxyResult =
                    PatchProxy.a(this, redirect, false, 39063)
                if (result.a) {
                    return result.g
                }
            }
            // The hash is orientation * 31 plus 1 when isAutoChange is true. For example,
            // orientation 2 with isAutoChange = true gives 63, and with false gives 62.
            var result = orientation
            result = 31 * result + (if (isAutoChange) 1 else 0)
            return result
        }

        override fun toString(): String {
            if (redirect != null) {
                val result: PatchProxyResult =
                    PatchProxy.a(this, redirect, false, 39065)
                if (result.a) {
                    return result.b as String
                }
            }
            return "UpdateOrientation(orientation=$orientation, isAutoChange=$isAutoChange)"
        }
    }

    /**
     * The primary constructor is protected and both arguments default to null. There is no init
     * check, so construction never goes through PatchProxy.
     */
    data class UpdatePublishProduction protected constructor(
        val production: LocalProduction? = null,
        val params: PublishTaskParams? = null
    ) : StoryIntent() {
        companion object {
            @JvmField
            var redirect: ChangeQuickRedirect? = null
        }

        override fun equals(other: Any?): Boolean {
            if (redirect != null) {
                val result = PatchProxy.a(other, this, redirect, false, 39068)
                if (result.a) {
                    return result.e
                }
            }
            if (this === other) return true
            if (other !is UpdatePublishProduction) return false

            if (production != other.production) return false
            if (params != other.params) return false

            return true
        }

        override fun hashCode(): Int {
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 39067)
                if (result.a) {
                    return result.g
                }
            }
            // When both fields are null the hash is 0. With only production set, the hash is
            // production's hash times 31.
            var result = production?.hashCode() ?: 0
            result = 31 * result + (params?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            if (redirect != null) {
                val result: PatchProxyResult =
                    PatchProxy.a(this, redirect, false, 39070)
                if (result.a) {
                    return result.b as String
                }
            }
            return "UpdatePublishProduction(production=$production, params=$params)"
        }

    }

    data class UpdateRoleDetailPanelState(val visible: Boolean) : StoryIntent() {
        companion object {
            @JvmField
            var redirect: ChangeQuickRedirect? = null
        }

        init {
            if (redirect != null && PatchProxy.a(visible, this, redirect, false, 39072).a) {
            }
        }

        override fun toString(): String {
            if (redirect != null) {
                val result: PatchProxyResult =
                    PatchProxy.a(this, redirect, false, 39073)
                if (result.a) {
                    return result.b as String
                }
            }
            return "UpdateRoleDetailPanelState(visible=$visible)"
        }
    }

    /**
     * resId is lateinit and set only by the two-argument constructor. localProduction may be null
     * and then hashes as 0 and matches only another null.
     */
    class AddLocalPublishPathMap protected constructor() : StoryIntent() {
        companion object {
            @JvmField
            var redirect: ChangeQuickRedirect? = null
        }

        lateinit var resId: String
            private set
        var localProduction: LocalProduction? = null
            private set

        /**
         * Runs the no-argument constructor, then stores both values. After this returns, resId is
         * always initialised.
         */
        constructor(resId: String, localProduction: LocalProduction?) : this() {
            this.resId = resId
            this.localProduction = localProduction
        }

        override fun equals(other: Any?): Boolean {
            if (redirect != null) {
                val result: PatchProxyResult =
                    PatchProxy.a(other, this, redirect, false, 38994)
                if (result.a) {
                    return result.e
                }
            }
            if (this === other) return true
            if (other !is AddLocalPublishPathMap) return false

            if (resId != other.resId) return false
            if (localProduction != other.localProduction) return false

            return true
        }

        override fun hashCode(): Int {
            if (redirect != null) {
                val result: PatchProxyResult =
                    PatchProxy.a(this, redirect, false, 38993)
                if (result.a) {
                    return result.g
                }
            }
            var result = resId.hashCode()
            result = 31 * result + (localProduction?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            if (redirect != null) {
                val result: PatchProxyResult =
                    PatchProxy.a(this, redirect, false, 38995)
                if (result.a) {
                    return result.b as String
                }
            }
            return "AddLocalPublishPathMap(resId=$resId, localProduction=$localProduction)"
        }
    }

    /**
     * resId is lateinit and filled by the two-argument constructor. keepCache starts as false and
     * is then overwritten by the constructor argument.
     */
    class DeleteData protected constructor() : StoryIntent() {
        companion object {
            @JvmField
            var redirect: ChangeQuickRedirect? = null
        }

        lateinit var resId: String
            private set
        var keepCache: Boolean = false
            private set

        constructor(resId: String, keepCache: Boolean) : this() {
            this.resId = resId
            this.keepCache = keepCache
        }

        override fun equals(other: Any?): Boolean {
            if (redirect != null) {
                val result: PatchProxyResult =
                    PatchProxy.a(other, this, redirect, false, 38998)
                if (result.a) {
                    return result.e
                }
            }
            if (this === other) return true
            if (other !is DeleteData) return false

            if (resId != other.resId) return false
            if (keepCache != other.keepCache) return false

            return true
        }

        override fun hashCode(): Int {
            if (redirect != null) {
                val result: PatchProxyResult =
                    PatchProxy.a(this, redirect, false, 38997)
                if (result.a) {
                    return result.g
                }
            }
            // The hash is resId's hash times 31, plus 1 when keepCache is true. For example, a
            // resId hash of 10 gives 311 when keepCache is true and 310 when it is false.
            var result = resId.hashCode()
            result = 31 * result + (if (keepCache) 1 else 0)
            return result
        }

        override fun toString(): String {
            if (redirect != null) {
                val result: PatchProxyResult =
                    PatchProxy.a(this, redirect, false, 39000)
                if (result.a) {
                    return result.b as String
                }
            }
            return "DeleteData(resId=$resId, keepCache=$keepCache)"
        }
    }

}
