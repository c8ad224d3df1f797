/*
 * Defines the closed set of intents that the homepage MVI layer accepts. Each nested class is one
 * user action, lifecycle signal or async result, and it takes one of two forms: a parameterless
 * singleton reached through its companion's instance, or a value object whose equality, hash and
 * text come from its fields. Constructing any intent runs the base init first and then the
 * subclass init. Most of these blocks, and most equals, hashCode and toString bodies, first read a
 * static ChangeQuickRedirect field; when it is null the local code runs, and when it is set the
 * result of PatchProxy.a can replace that code. Because the base is sealed, a when over
 * HomepageIntent can be exhaustive.
 */
package com.bytedance.pippit.homepageimpl.mvi

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.homepageapi.model.HomepageAction
import com.bytedance.pippit.homepageapi.model.HomepageLaunchContext
import com.bytedance.pippit.homepageimpl.legacy.HomepageOldUserCreditsPopupAction
import com.bytedance.pippit.homepageimpl.lynx.HomepageLynxCardAreaActionRouteRequest
import com.bytedance.pippit.homepageimpl.migration.HomepageToolMigrationGuideTarget
import com.bytedance.pippit.homepageimpl.onboarding.douyin.HomepageDouyinAuthorizationResult
import com.bytedance.pippit.homepageimpl.tracking.HomepageTrackingIntent
import com.mimenix.ui.mvi.MviUiIntent

/**
 * Base of every homepage intent, and marked with MviUiIntent so the MVI layer can accept it.
 * Kotlin runs this init before any subclass init, so the quickRedirect check happens on every
 * construction, including the one-time singleton creation inside the companions.
 */
sealed class HomepageIntent : MviUiIntent {
    init {
        // The static field is copied into a local, so the null check and the call below see the
        // same value even if the field is reassigned between them.
        val redirect = quickRedirect
        if (redirect != null) {
            // The returned result is discarded, so this hook cannot skip anything in the base; the
            // base has no fields to assign anyway.
            PatchProxy.a(this, redirect, false, 68330)
        }
    }

    /**
     * Carries the launch context that starts the homepage. Two Initialize values are equal when
     * their contexts are equal, so a second Initialize built from an equal context matches the
     * first.
     */
    class Initialize(context: HomepageLaunchContext) : HomepageIntent() {
        /**
         * Written only by the init block below, behind the redirect check; the private setter
         * stops outside code from replacing it afterwards.
         */
        lateinit var context: HomepageLaunchContext
            private set

        init {
            val redirect = initializeRedirect
            // Short-circuit order matters: with no redirect, the context is stored at once. With a
            // redirect, the call runs first and the field is stored only when the result's a flag
            // is false.
            if (redirect == null || !PatchProxy.a(context, this, redirect, false, 68239).a) {
                this.context = context
            }
        }

        override fun equals(other: Any?): Boolean {
            val redirect = initializeRedirect
            if (redirect != null) {
                // Both the other object and this are handed over. When the result's a flag is set,
                // its e value becomes the answer and the structural comparison below is skipped.
                val result = PatchProxy.a(other, this, redirect, false, 68237)
                if (result.a) {
                    return result.e
                }
            }
            // The checks go identity first, then exact type, then the single field. This is the
            // same order a data class would use, so a subclass instance or any other intent type
            // never matches.
            if (this === other) return true
            if (other !is Initialize) return false
            if (context != other.context) return false
            return true
        }

        override fun hashCode(): Int {
            val redirect = initializeRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 68235)
                if (result.a) {
                    return result.g
                }
            }
            // Uses only the context's hash, which keeps it consistent with equals: equal contexts
            // always give equal hashes.
            return context.hashCode()
        }

        override fun toString(): String {
            val redirect = initializeRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 68238)
                if (result.a) {
                    // The replacement text is read from the result's b field and cast to String,
                    // so b must hold a String for this branch to return.
                    return result.b as String
                }
            }
            // Follows data-class formatting and embeds the context's own toString, for example
            // Initialize(context=...).
            return "Initialize(context=$context)"
        }

        companion object {
            @JvmField
            var initializeRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Pairs a launch context with an Int flag that defaults to 1 when omitted. Both values take
     * part in equality, so the same context with isBackground 0 and with 1 yields two distinct
     * intents.
     */
    class RefreshPersonalization(context: HomepageLaunchContext, isBackground: Int = 1) : HomepageIntent() {
        lateinit var context: HomepageLaunchContext
            private set
        /**
         * The field starts at 0; once init assigns it, a caller that omitted the argument sees 1.
         */
        var isBackground: Int = 0
            private set

        init {
            val redirect = refreshPersonalizationRedirect
            // Both constructor arguments go to the redirect call. When the call claims
            // construction, neither field is written, so isBackground keeps its initial 0.
            if (redirect == null || !PatchProxy.a(context, isBackground, this, redirect, false, 68272).a) {
                this.context = context
                this.isBackground = isBackground
            }
        }

        override fun equals(other: Any?): Boolean {
            val redirect = refreshPersonalizationRedirect
            if (redirect != null) {
                val result = PatchProxy.a(other, this, redirect, false, 68269)
                if (result.a) {
                    return result.e
                }
            }
            if (this === other) return true
            if (other !is RefreshPersonalization) return false
            if (context != other.context) return false
            // Context is compared first; isBackground decides only when the contexts already
            // match.
            return isBackground == other.isBackground
        }

        override fun hashCode(): Int {
            val redirect = refreshPersonalizationRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 68268)
                if (result.a) {
                    return result.g
                }
            }
            // Combines the two hashes with the usual 31 multiplier. For example, a context hash of
            // 10 and an isBackground of 1 give 10*31+1 = 311. Large context hashes wrap around, as
            // Int arithmetic does, without an error.
            return context.hashCode() * 31 + isBackground
        }

        override fun toString(): String {
            val redirect = refreshPersonalizationRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 68270)
                if (result.a) {
                    return result.b as String
                }
            }
            return "RefreshPersonalization(context=$context, isBackground=$isBackground)"
        }

        companion object {
            @JvmField
            var refreshPersonalizationRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * User-triggered pull refresh.
     */
    class UserPullRefresh private constructor() : HomepageIntent() {
        /**
         * The constructor is private, and the companion below is the only code that calls it, so
         * this hook runs when the shared object is created.
         */
        init {
            val redirect = userPullRefreshRedirect
            if (redirect != null) {
                PatchProxy.a(this, redirect, false, 68329)
            }
        }

        /**
         * Holds the single shared UserPullRefresh object. There is no equals override, so
         * comparisons fall back to identity; code that matches this intent by value must use this
         * instance rather than expect two objects to be equal.
         */
        companion object {
            @JvmField
            var userPullRefreshRedirect: ChangeQuickRedirect? = null
            /**
             * Nullable, and assigned only by the companion init. It stays null if the redirect
             * call there reports a takeover.
             */
            var instance: UserPullRefresh? = null
                private set

            /**
             * Runs once, when the companion is first initialized. The redirect is read at that
             * moment, so assigning the redirect field later does not change whether instance was
             * created.
             */
            init {
                val redirect = userPullRefreshRedirect
                // Where the instance hooks pass this, this call passes null, because no object
                // exists yet while the companion is being set up.
                if (redirect == null || !PatchProxy.a(null, redirect, true, 68328).a) {
                    instance = UserPullRefresh()
                }
            }
        }
    }

    /**
     * A second parameterless singleton built the same way as UserPullRefresh. It has no payload,
     * so identity is the only thing to compare.
     */
    class RefreshRecommendations private constructor() : HomepageIntent() {
        init {
            val redirect = refreshRecommendationsRedirect
            if (redirect != null) {
                PatchProxy.a(this, redirect, false, 68274)
            }
        }

        /**
         * Same pattern as the other singletons: a static redirect field, a privately settable
         * instance, and an init that creates the instance once.
         */
        companion object {
            @JvmField
            var refreshRecommendationsRedirect: ChangeQuickRedirect? = null
            var instance: RefreshRecommendations? = null
                private set

            /**
             * The instance is created only when no redirect is present or the redirect call leaves
             * its a flag false.
             */
            init {
                val redirect = refreshRecommendationsRedirect
                if (redirect == null || !PatchProxy.a(null, redirect, true, 68273).a) {
                    instance = RefreshRecommendations()
                }
            }
        }
    }

    /**
     * Card click carrying the clicked HomepageCard. Unlike the other payload intents, its field is
     * assigned by a secondary constructor with no redirect check of its own; only the inherited
     * base hook runs.
     */
    class ClickCard protected constructor() : HomepageIntent() {
        lateinit var card: HomepageCard
            private set

        /**
         * Delegates to the no-argument constructor first, so the base init, including its redirect
         * hook, finishes before card is stored.
         */
        constructor(card: HomepageCard) : this() {
            this.card = card
        }

        override fun equals(other: Any?): Boolean {
            val redirect = clickCardRedirect
            if (redirect != null) {
                val result = PatchProxy.a(other, this, redirect, false, 68200)
                if (result.a) {
                    return result.e
                }
            }
            if (this === other) return true
            if (other !is ClickCard) return false
            // Equality depends on HomepageCard's own equals, so two cards that compare equal
            // produce equal click intents.
            if (card != other.card) return false
            return true
        }

        override fun hashCode(): Int {
            val redirect = clickCardRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 68199)
                if (result.a) {
                    return result.g
                }
            }
            // Mirrors equals by hashing only the card.
            return card.hashCode()
        }

        override fun toString(): String {
            val redirect = clickCardRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 68202)
                if (result.a) {
                    return result.b as String
                }
            }
            return "ClickCard(card=$card)"
        }

        /**
         * This companion exposes only the static redirect field; ClickCard has no shared instance,
         * because each click carries its own card.
         */
        companion object {
            @JvmField
            var clickCardRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Wraps the HomepageAction behind an entry click. Equal actions produce equal intents, which
     * matters wherever intents are compared or stored in hashed collections.
     */
    class ClickEntry(action: HomepageAction) : HomepageIntent() {
        lateinit var action: HomepageAction
            private set

        init {
            val redirect = clickEntryRedirect
            // The single action argument is stored unless the redirect call's a flag says
            // otherwise.
            if (redirect == null || !PatchProxy.a(action, this, redirect, false, 68213).a) {
                this.action = action
            }
        }

        override fun equals(other: Any?): Boolean {
            val redirect = clickEntryRedirect
            if (redirect != null) {
                val result = PatchProxy.a(other, this, redirect, false, 68216)
                if (result.a) {
                    return result.e
                }
            }
            if (this === other) return true
            if (other !is ClickEntry) return false
            if (action != other.action) return false
            return true
        }

        override fun hashCode(): Int {
            val redirect = clickEntryRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 68214)
                if (result.a) {
                    return result.g
                }
            }
            // The action's hash alone, matching the single-field equals above.
            return action.hashCode()
        }

        override fun toString(): String {
            val redirect = clickEntryRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 68217)
                if (result.a) {
                    return result.b as String
                }
            }
            return "ClickEntry(action=$action)"
        }

        companion object {
            @JvmField
            var clickEntryRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Entry click together with its tracking intent.
     */
    class ClickTrackedEntry(action: HomepageAction, trackingIntent: HomepageTrackingIntent) : HomepageIntent() {
        /**
         * Both fields are written together in init, so they are either both set or both left
         * unset.
         */
        lateinit var action: HomepageAction
            private set
        lateinit var trackingIntent: HomepageTrackingIntent
            private set

        init {
            val redirect = clickTrackedEntryRedirect
            // One redirect decision covers both assignments; a set a flag skips the pair.
            if (redirect == null || !PatchProxy.a(action, trackingIntent, this, redirect, false, 68224).a) {
                this.action = action
                this.trackingIntent = trackingIntent
            }
        }

        override fun equals(other: Any?): Boolean {
            val redirect = clickTrackedEntryRedirect
            if (redirect != null) {
                val result = PatchProxy.a(other, this, redirect, false, 68222)
                if (result.a) {
                    return result.e
                }
            }
            if (this === other) return true
            if (other !is ClickTrackedEntry) return false
            // Action is compared before trackingIntent; both must match for the intents to be
            // equal.
            if (action != other.action) return false
            if (trackingIntent != other.trackingIntent) return false
            return true
        }

        override fun hashCode(): Int {
            val redirect = clickTrackedEntryRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 68221)
                if (result.a) {
                    return result.g
                }
            }
            // The order of the two hashes matters. With an action hash of 2 and a tracking hash of
            // 5 the result is 2*31+5 = 67, while swapping the two values gives 5*31+2 = 157.
            return action.hashCode() * 31 + trackingIntent.hashCode()
        }

        override fun toString(): String {
            val redirect = clickTrackedEntryRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 68223)
                if (result.a) {
                    return result.b as String
                }
            }
            return "ClickTrackedEntry(action=$action, trackingIntent=$trackingIntent)"
        }

        companion object {
            @JvmField
            var clickTrackedEntryRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Tracking-only intent: it carries a HomepageTrackingIntent without any action, whereas
     * ClickTrackedEntry pairs the two.
     */
    class Track(trackingIntent: HomepageTrackingIntent) : HomepageIntent() {
        lateinit var trackingIntent: HomepageTrackingIntent
            private set

        init {
            val redirect = trackRedirect
            // Stores the tracking intent, subject to the usual redirect check.
            if (redirect == null || !PatchProxy.a(trackingIntent, this, redirect, false, 68325).a) {
                this.trackingIntent = trackingIntent
            }
        }

        override fun equals(other: Any?): Boolean {
            val redirect = trackRedirect
            if (redirect != null) {
                val result = PatchProxy.a(other, this, redirect, false, 68324)
                if (result.a) {
                    return result.e
                }
            }
            if (this === other) return true
            if (other !is Track) return false
            if (trackingIntent != other.trackingIntent) return false
            return true
        }

        override fun hashCode(): Int {
            val redirect = trackRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 68323)
                if (result.a) {
                    return result.g
                }
            }
            // Equal tracking intents give equal Track hashes, in line with equals.
            return trackingIntent.hashCode()
        }

        override fun toString(): String {
            val redirect = trackRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 68326)
                if (result.a) {
                    return result.b as String
                }
            }
            return "Track(trackingIntent=$trackingIntent)"
        }

        companion object {
            @JvmField
            var trackRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Identifies a banner by a string id plus an Int rank. Rank is part of equality, so the same
     * id at a different rank counts as a different intent.
     */
    class BannerSettled(bannerId: String, rank: Int) : HomepageIntent() {
        lateinit var bannerId: String
            private set
        var rank: Int = 0
            private set

        init {
            val redirect = bannerSettledRedirect
            // Both values reach the redirect call, and they are stored together only when it does
            // not claim construction.
            if (redirect == null || !PatchProxy.a(bannerId, rank, this, redirect, false, 68189).a) {
                this.bannerId = bannerId
                this.rank = rank
            }
        }

        override fun equals(other: Any?): Boolean {
            val redirect = bannerSettledRedirect
            if (redirect != null) {
                val result = PatchProxy.a(other, this, redirect, false, 68186)
                if (result.a) {
                    return result.e
                }
            }
            if (this === other) return true
            if (other !is BannerSettled) return false
            if (bannerId != other.bannerId) return false
            return rank == other.rank
        }

        override fun hashCode(): Int {
            val redirect = bannerSettledRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 68185)
                if (result.a) {
                    return result.g
                }
            }
            // For bannerId "a" (String hash 97) and rank 2, the hash is 97*31+2 = 3009.
            return bannerId.hashCode() * 31 + rank
        }

        override fun toString(): String {
            val redirect = bannerSettledRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 68188)
                if (result.a) {
                    return result.b as String
                }
            }
            return "BannerSettled(bannerId=$bannerId, rank=$rank)"
        }

        companion object {
            @JvmField
            var bannerSettledRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * User clicked a banner item.
     */
    class ClickBanner(bannerId: String, rank: Int) : HomepageIntent() {
        /**
         * Same id-and-rank shape as BannerSettled, set privately in init.
         */
        lateinit var bannerId: String
            private set
        var rank: Int = 0
            private set

        init {
            val redirect = clickBannerRedirect
            // The redirect check and assignment work the same way as in BannerSettled.
            if (redirect == null || !PatchProxy.a(bannerId, rank, this, redirect, false, 68198).a) {
                this.bannerId = bannerId
                this.rank = rank
            }
        }

        override fun equals(other: Any?): Boolean {
            val redirect = clickBannerRedirect
            if (redirect != null) {
                val result = PatchProxy.a(other, this, redirect, false, 68195)
                if (result.a) {
                    return result.e
                }
            }
            if (this === other) return true
            // Exact class check: a ClickBanner never equals a BannerSettled, even when both fields
            // match.
            if (other !is ClickBanner) return false
            if (bannerId != other.bannerId) return false
            return rank == other.rank
        }

        override fun hashCode(): Int {
            val redirect = clickBannerRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 68194)
                if (result.a) {
                    return result.g
                }
            }
            // Uses the same formula as BannerSettled, so the two types can share a hash for equal
            // fields while still comparing unequal; hashed collections handle that through equals.
            return bannerId.hashCode() * 31 + rank
        }

        override fun toString(): String {
            val redirect = clickBannerRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 68197)
                if (result.a) {
                    return result.b as String
                }
            }
            return "ClickBanner(bannerId=$bannerId, rank=$rank)"
        }

        companion object {
            @JvmField
            var clickBannerRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Pairs an action id string with a Boolean flag, and both take part in equality. The same id
     * reported once as true and once as false yields two unequal intents.
     */
    class RoutePresentationResult(actionId: String, didPresent: Boolean) : HomepageIntent() {
        lateinit var actionId: String
            private set
        var didPresent: Boolean = false
            private set

        init {
            val redirect = routePresentationResultRedirect
            // The Boolean is passed to the redirect call alongside the id.
            if (redirect == null || !PatchProxy.a(actionId, didPresent, this, redirect, false, 68285).a) {
                this.actionId = actionId
                this.didPresent = didPresent
            }
        }

        override fun equals(other: Any?): Boolean {
            val redirect = routePresentationResultRedirect
            if (redirect != null) {
                val result = PatchProxy.a(other, this, redirect, false, 68283)
                if (result.a) {
                    return result.e
                }
            }
            if (this === other) return true
            if (other !is RoutePresentationResult) return false
            if (actionId != other.actionId) return false
            return didPresent == other.didPresent
        }

        override fun hashCode(): Int {
            val redirect = routePresentationResultRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 68282)
                if (result.a) {
                    return result.g
                }
            }
            // The Boolean maps to 1 or 0. An id hash of 100 gives 3101 when didPresent is true and
            // 3100 when it is false.
            return actionId.hashCode() * 31 + (if (didPresent) 1 else 0)
        }

        override fun toString(): String {
            val redirect = routePresentationResultRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 68284)
                if (result.a) {
                    return result.b as String
                }
            }
            return "RoutePresentationResult(actionId=$actionId, didPresent=$didPresent)"
        }

        companion object {
            @JvmField
            var routePresentationResultRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Carries a full HomepageAction, whereas the two tool-migration intents that follow carry only
     * an action id string.
     */
    class ToolMigrationRoutePresented(action: HomepageAction) : HomepageIntent() {
        lateinit var action: HomepageAction
            private set

        init {
            val redirect = toolMigrationRoutePresentedRedirect
            // The action is stored unless the redirect claims construction.
            if (redirect == null || !PatchProxy.a(action, this, redirect, false, 68318).a) {
                this.action = action
            }
        }

        override fun equals(other: Any?): Boolean {
            val redirect = toolMigrationRoutePresentedRedirect
            if (redirect != null) {
                val result = PatchProxy.a(other, this, redirect, false, 68320)
                if (result.a) {
                    return result.e
                }
            }
            if (this === other) return true
            if (other !is ToolMigrationRoutePresented) return false
            if (action != other.action) return false
            return true
        }

        override fun hashCode(): Int {
            val redirect = toolMigrationRoutePresentedRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 68319)
                if (result.a) {
                    return result.g
                }
            }
            // Hashes the whole action, matching the action comparison in equals.
            return action.hashCode()
        }

        override fun toString(): String {
            val redirect = toolMigrationRoutePresentedRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 68321)
                if (result.a) {
                    return result.b as String
                }
            }
            return "ToolMigrationRoutePresented(action=$action)"
        }

        companion object {
            @JvmField
            var toolMigrationRoutePresentedRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Carries only an action id string, with equality and hashing based on that id.
     */
    class ToolMigrationHomepageHidden(actionId: String) : HomepageIntent() {
        lateinit var actionId: String
            private set

        init {
            val redirect = toolMigrationHomepageHiddenRedirect
            // The id is stored under the same redirect rule as the other payload intents.
            if (redirect == null || !PatchProxy.a(actionId, this, redirect, false, 68311).a) {
                this.actionId = actionId
            }
        }

        override fun equals(other: Any?): Boolean {
            val redirect = toolMigrationHomepageHiddenRedirect
            if (redirect != null) {
                val result = PatchProxy.a(other, this, redirect, false, 68310)
                if (result.a) {
                    return result.e
                }
            }
            if (this === other) return true
            if (other !is ToolMigrationHomepageHidden) return false
            if (actionId != other.actionId) return false
            return true
        }

        override fun hashCode(): Int {
            val redirect = toolMigrationHomepageHiddenRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 68309)
                if (result.a) {
                    return result.g
                }
            }
            return actionId.hashCode()
        }

        override fun toString(): String {
            val redirect = toolMigrationHomepageHiddenRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 68312)
                if (result.a) {
                    return result.b as String
                }
            }
            return "ToolMigrationHomepageHidden(actionId=$actionId)"
        }

        companion object {
            @JvmField
            var toolMigrationHomepageHiddenRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Same shape as ToolMigrationHomepageHidden, but as a separate class the two never compare
     * equal, even for the same id.
     */
    class ToolMigrationRouteCancelled(actionId: String) : HomepageIntent() {
        lateinit var actionId: String
            private set

        init {
            val redirect = toolMigrationRouteCancelledRedirect
            if (redirect == null || !PatchProxy.a(actionId, this, redirect, false, 68316).a) {
                this.actionId = actionId
            }
        }

        override fun equals(other: Any?): Boolean {
            val redirect = toolMigrationRouteCancelledRedirect
            if (redirect != null) {
                val result = PatchProxy.a(other, this, redirect, false, 68315)
                if (result.a) {
                    return result.e
                }
            }
            if (this === other) return true
            if (other !is ToolMigrationRouteCancelled) return false
            // The id comparison is plain String equality.
            if (actionId != other.actionId) return false
            return true
        }

        override fun hashCode(): Int {
            val redirect = toolMigrationRouteCancelledRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 68314)
                if (result.a) {
                    return result.g
                }
            }
            return actionId.hashCode()
        }

        override fun toString(): String {
            val redirect = toolMigrationRouteCancelledRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 68317)
                if (result.a) {
                    return result.b as String
                }
            }
            return "ToolMigrationRouteCancelled(actionId=$actionId)"
        }

        companion object {
            @JvmField
            var toolMigrationRouteCancelledRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Wraps a HomepageToolMigrationGuideTarget. Its equals compares the target directly without
     * reading the redirect, while hashCode and toString still read it.
     */
    class ToolMigrationGuideShown(target: HomepageToolMigrationGuideTarget) : HomepageIntent() {
        lateinit var target: HomepageToolMigrationGuideTarget
            private set

        init {
            val redirect = toolMigrationGuideShownRedirect
            if (redirect == null || !PatchProxy.a(target, this, redirect, false, 68305).a) {
                this.target = target
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToolMigrationGuideShown) return false
            // Once the identity and type checks pass, the result depends only on the target's
            // equals.
            return target == other.target
        }

        override fun hashCode(): Int {
            val redirect = toolMigrationGuideShownRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 68304)
                if (result.a) {
                    return result.g
                }
            }
            return target.hashCode()
        }

        override fun toString(): String {
            val redirect = toolMigrationGuideShownRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 68307)
                if (result.a) {
                    return result.b as String
                }
            }
            return "ToolMigrationGuideShown(target=$target)"
        }

        companion object {
            @JvmField
            var toolMigrationGuideShownRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Parameterless singleton with no payload; there is nothing to compare beyond identity.
     */
    class DismissToolMigrationGuide private constructor() : HomepageIntent() {
        init {
            val redirect = dismissToolMigrationGuideRedirect
            if (redirect != null) {
                PatchProxy.a(this, redirect, false, 68232)
            }
        }

        companion object {
            @JvmField
            var dismissToolMigrationGuideRedirect: ChangeQuickRedirect? = null
            var instance: DismissToolMigrationGuide? = null
                private set

            init {
                val redirect = dismissToolMigrationGuideRedirect
                // As with the other singletons, instance remains null if the redirect call's a
                // flag is set.
                if (redirect == null || !PatchProxy.a(null, redirect, true, 68231).a) {
                    instance = DismissToolMigrationGuide()
                }
            }
        }
    }

    /**
     * Wraps a HomepageLynxCardAreaActionRouteRequest. Equality and hashing both delegate to that
     * request object.
     */
    class RouteLynxCardAreaAction(request: HomepageLynxCardAreaActionRouteRequest) : HomepageIntent() {
        lateinit var request: HomepageLynxCardAreaActionRouteRequest
            private set

        init {
            val redirect = routeLynxCardAreaActionRedirect
            // The request is stored under the usual redirect check.
            if (redirect == null || !PatchProxy.a(request, this, redirect, false, 68280).a) {
                this.request = request
            }
        }

        override fun equals(other: Any?): Boolean {
            val redirect = routeLynxCardAreaActionRedirect
            if (redirect != null) {
                val result = PatchProxy.a(other, this, redirect, false, 68279)
                if (result.a) {
                    return result.e
                }
            }
            if (this === other) return true
            if (other !is RouteLynxCardAreaAction) return false
            if (request != other.request) return false
            return true
        }

        override fun hashCode(): Int {
            val redirect = routeLynxCardAreaActionRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 68277)
                if (result.a) {
                    return result.g
                }
            }
            return request.hashCode()
        }

        override fun toString(): String {
            val redirect = routeLynxCardAreaActionRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 68281)
                if (result.a) {
                    return result.b as String
                }
            }
            return "RouteLynxCardAreaAction(request=$request)"
        }

        companion object {
            @JvmField
            var routeLynxCardAreaActionRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Carries only a creative id string. Two records for the same id compare equal and hash alike.
     */
    class RecordLynxShownCreative(creativeId: String) : HomepageIntent() {
        lateinit var creativeId: String
            private set

        init {
            val redirect = recordLynxShownCreativeRedirect
            if (redirect == null || !PatchProxy.a(creativeId, this, redirect, false, 68266).a) {
                this.creativeId = creativeId
            }
        }

        override fun equals(other: Any?): Boolean {
            val redirect = recordLynxShownCreativeRedirect
            if (redirect != null) {
                val result = PatchProxy.a(other, this, redirect, false, 68265)
                if (result.a) {
                    return result.e
                }
            }
            if (this === other) return true
            if (other !is RecordLynxShownCreative) return false
            if (creativeId != other.creativeId) return false
            return true
        }

        override fun hashCode(): Int {
            val redirect = recordLynxShownCreativeRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 68263)
                if (result.a) {
                    return result.g
                }
            }
            // String hash of the id, so equal ids always collide into the same bucket as intended.
            return creativeId.hashCode()
        }

        override fun toString(): String {
            val redirect = recordLynxShownCreativeRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 68267)
                if (result.a) {
                    return result.b as String
                }
            }
            return "RecordLynxShownCreative(creativeId=$creativeId)"
        }

        companion object {
            @JvmField
            var recordLynxShownCreativeRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Pairs a HomepageCarouselBlocker with a flag. Setting and then clearing the same blocker
     * yields two unequal intents, because isBlocked is part of equals.
     */
    class SetCarouselBlocker(blocker: HomepageCarouselBlocker, isBlocked: Boolean) : HomepageIntent() {
        lateinit var blocker: HomepageCarouselBlocker
            private set
        var isBlocked: Boolean = false
            private set

        init {
            val redirect = setCarouselBlockerRedirect
            // Both arguments go to the redirect call, and both fields are written only when it
            // does not claim construction.
            if (redirect == null || !PatchProxy.a(blocker, isBlocked, this, redirect, false, 68290).a) {
                this.blocker = blocker
                this.isBlocked = isBlocked
            }
        }

        override fun equals(other: Any?): Boolean {
            // This equals has no redirect check, so the comparison below is the only path.
            if (this === other) return true
            if (other !is SetCarouselBlocker) return false
            if (blocker != other.blocker) return false
            return isBlocked == other.isBlocked
        }

        override fun hashCode(): Int {
            val redirect = setCarouselBlockerRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 68287)
                if (result.a) {
                    return result.g
                }
            }
            // A blocker hash of 4 gives 4*31+1 = 125 when isBlocked is true and 124 when it is
            // false.
            return blocker.hashCode() * 31 + (if (isBlocked) 1 else 0)
        }

        override fun toString(): String {
            val redirect = setCarouselBlockerRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 68288)
                if (result.a) {
                    return result.b as String
                }
            }
            return "SetCarouselBlocker(blocker=$blocker, isBlocked=$isBlocked)"
        }

        companion object {
            @JvmField
            var setCarouselBlockerRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Toggles whether the tools section is expanded.
     */
    class ToggleToolsExpanded private constructor() : HomepageIntent() {
        /**
         * Parameterless singleton. The Toggle name is carried by the type alone; no expanded state
         * is stored in this object.
         */
        init {
            val redirect = toggleToolsExpandedRedirect
            if (redirect != null) {
                PatchProxy.a(this, redirect, false, 68303)
            }
        }

        companion object {
            @JvmField
            var toggleToolsExpandedRedirect: ChangeQuickRedirect? = null
            var instance: ToggleToolsExpanded? = null
                private set

            init {
                val redirect = toggleToolsExpandedRedirect
                // The instance is created once, during companion initialization.
                if (redirect == null || !PatchProxy.a(null, redirect, true, 68302).a) {
                    instance = ToggleToolsExpanded()
                }
            }
        }
    }

    /**
     * User clicked the credits entrance.
     */
    class ClickCreditsEntrance private constructor() : HomepageIntent() {
        /**
         * Parameterless singleton; its hook runs during the single companion-driven construction.
         */
        init {
            val redirect = clickCreditsEntranceRedirect
            if (redirect != null) {
                PatchProxy.a(this, redirect, false, 68205)
            }
        }

        companion object {
            @JvmField
            var clickCreditsEntranceRedirect: ChangeQuickRedirect? = null
            var instance: ClickCreditsEntrance? = null
                private set

            init {
                val redirect = clickCreditsEntranceRedirect
                // The instance is created when no redirect is set, or when the redirect call
                // returns with its a flag false.
                if (redirect == null || !PatchProxy.a(null, redirect, true, 68204).a) {
                    instance = ClickCreditsEntrance()
                }
            }
        }
    }

    /**
     * User clicked the VIP entrance.
     */
    class ClickVipEntrance private constructor() : HomepageIntent() {
        /**
         * Same singleton pattern; identity is the only comparison available.
         */
        init {
            val redirect = clickVipEntranceRedirect
            if (redirect != null) {
                PatchProxy.a(this, redirect, false, 68226)
            }
        }

        companion object {
            @JvmField
            var clickVipEntranceRedirect: ChangeQuickRedirect? = null
            var instance: ClickVipEntrance? = null
                private set

            init {
                val redirect = clickVipEntranceRedirect
                // The instance is made once, during companion initialization.
                if (redirect == null || !PatchProxy.a(null, redirect, true, 68225).a) {
                    instance = ClickVipEntrance()
                }
            }
        }
    }

    /**
     * Singleton intent with no payload, used by type alone.
     */
    class ClickAvatarEntrance private constructor() : HomepageIntent() {
        init {
            val redirect = clickAvatarEntranceRedirect
            if (redirect != null) {
                PatchProxy.a(this, redirect, false, 68193)
            }
        }

        companion object {
            @JvmField
            var clickAvatarEntranceRedirect: ChangeQuickRedirect? = null
            var instance: ClickAvatarEntrance? = null
                private set

            init {
                val redirect = clickAvatarEntranceRedirect
                // The instance is left null only when the redirect call's a flag is set.
                if (redirect == null || !PatchProxy.a(null, redirect, true, 68192).a) {
                    instance = ClickAvatarEntrance()
                }
            }
        }
    }

    /**
     * User saw the page.
     */
    class MarkDidAppear private constructor() : HomepageIntent() {
        /**
         * Singleton that signals appearance; it is paired with MarkDidDisappear, and the two are
         * told apart only by class.
         */
        init {
            val redirect = markDidAppearRedirect
            if (redirect != null) {
                PatchProxy.a(this, redirect, false, 68249)
            }
        }

        companion object {
            @JvmField
            var markDidAppearRedirect: ChangeQuickRedirect? = null
            var instance: MarkDidAppear? = null
                private set

            init {
                val redirect = markDidAppearRedirect
                // The shared instance is created here, before anything can read it.
                if (redirect == null || !PatchProxy.a(null, redirect, true, 68248).a) {
                    instance = MarkDidAppear()
                }
            }
        }
    }

    /**
     * User left the page.
     */
    class MarkDidDisappear private constructor() : HomepageIntent() {
        /**
         * Counterpart of MarkDidAppear, with the same singleton construction.
         */
        init {
            val redirect = markDidDisappearRedirect
            if (redirect != null) {
                PatchProxy.a(this, redirect, false, 68251)
            }
        }

        companion object {
            @JvmField
            var markDidDisappearRedirect: ChangeQuickRedirect? = null
            var instance: MarkDidDisappear? = null
                private set

            init {
                val redirect = markDidDisappearRedirect
                // As with MarkDidAppear, the instance is made once, in the companion init.
                if (redirect == null || !PatchProxy.a(null, redirect, true, 68250).a) {
                    instance = MarkDidDisappear()
                }
            }
        }
    }

    /**
     * Login guide finished.
     */
    class LoginGuideCompleted constructor(resumeAction: HomepageLoginResumeAction = HomepageLoginResumeAction.NONE) : HomepageIntent() {
        lateinit var resumeAction: HomepageLoginResumeAction
            private set

        /**
         * Runs for both constructors, because the secondary one delegates to the primary, so
         * resumeAction is set before the secondary body runs.
         */
        init {
            val redirect = loginGuideCompletedRedirect
            if (redirect == null || !PatchProxy.a(resumeAction, this, redirect, false, 68246).a) {
                this.resumeAction = resumeAction
            }
        }

        /**
         * A call with no arguments selects this constructor over the defaulted primary, because
         * Kotlin prefers a candidate that needs no default values. It then delegates with NONE,
         * and its own hook runs after the primary init has finished.
         */
        constructor() : this(HomepageLoginResumeAction.NONE) {
            val redirect = loginGuideCompletedRedirect
            if (redirect != null) {
                PatchProxy.a(this, redirect, false, 68247)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LoginGuideCompleted) return false
            // Compares only resumeAction, so two completions with the same resume action are
            // equal, whichever constructor built them.
            return resumeAction == other.resumeAction
        }

        override fun hashCode(): Int {
            val redirect = loginGuideCompletedRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 68244)
                if (result.a) {
                    return result.g
                }
            }
            // Hashes the resume action alone, matching equals.
            return resumeAction.hashCode()
        }

        override fun toString(): String {
            val redirect = loginGuideCompletedRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 68245)
                if (result.a) {
                    return result.b as String
                }
            }
            return "LoginGuideCompleted(resumeAction=$resumeAction)"
        }

        companion object {
            @JvmField
            var loginGuideCompletedRedirect: ChangeQuickRedirect? = null
        }
    }
    /**
     * Wraps a HomepageOldUserCreditsPopupAction. Its equals compares the action directly, while
     * hashCode and toString read the redirect first.
     */
    class OldUserCreditsPopupAction(action: HomepageOldUserCreditsPopupAction) : HomepageIntent() {
        lateinit var action: HomepageOldUserCreditsPopupAction
            private set

        init {
            val redirect = oldUserCreditsPopupActionRedirect
            // The action is stored unless the redirect call's a flag is set.
            if (redirect == null || !PatchProxy.a(action, this, redirect, false, 68255).a) {
                this.action = action
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OldUserCreditsPopupAction) return false
            return action == other.action
        }

        override fun hashCode(): Int {
            val redirect = oldUserCreditsPopupActionRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 68252)
                if (result.a) {
                    return result.g
                }
            }
            // The action's hash alone.
            return action.hashCode()
        }

        override fun toString(): String {
            val redirect = oldUserCreditsPopupActionRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 68253)
                if (result.a) {
                    return result.b as String
                }
            }
            return "OldUserCreditsPopupAction(action=$action)"
        }

        companion object {
            @JvmField
            var oldUserCreditsPopupActionRedirect: ChangeQuickRedirect? = null
        }
    }
    /**
     * Names one option by its id string. Sending it twice for the same id produces equal intents,
     * since the class stores no toggle state.
     */
    class TogglePreferenceOption(optionId: String) : HomepageIntent() {
        lateinit var optionId: String
            private set

        init {
            val redirect = togglePreferenceOptionRedirect
            // The option id is stored under the standard redirect check.
            if (redirect == null || !PatchProxy.a(optionId, this, redirect, false, 68299).a) {
                this.optionId = optionId
            }
        }

        override fun equals(other: Any?): Boolean {
            val redirect = togglePreferenceOptionRedirect
            if (redirect != null) {
                val result = PatchProxy.a(other, this, redirect, false, 68298)
                if (result.a) {
                    return result.e
                }
            }
            if (this === other) return true
            if (other !is TogglePreferenceOption) return false
            if (optionId != other.optionId) return false
            return true
        }

        override fun hashCode(): Int {
            val redirect = togglePreferenceOptionRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 68297)
                if (result.a) {
                    return result.g
                }
            }
            // String hash of the option id, consistent with equals.
            return optionId.hashCode()
        }

        override fun toString(): String {
            val redirect = togglePreferenceOptionRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 68301)
                if (result.a) {
                    return result.b as String
                }
            }
            return "TogglePreferenceOption(optionId=$optionId)"
        }

        companion object {
            @JvmField
            var togglePreferenceOptionRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Singleton with no payload; whatever choices it submits are held elsewhere, because this
     * object stores none.
     */
    class SubmitPreferenceOnboarding private constructor() : HomepageIntent() {
        init {
            val redirect = submitPreferenceOnboardingRedirect
            if (redirect != null) {
                PatchProxy.a(this, redirect, false, 68296)
            }
        }

        companion object {
            @JvmField
            var submitPreferenceOnboardingRedirect: ChangeQuickRedirect? = null
            var instance: SubmitPreferenceOnboarding? = null
                private set

            init {
                val redirect = submitPreferenceOnboardingRedirect
                // The instance is created once, during companion initialization.
                if (redirect == null || !PatchProxy.a(null, redirect, true, 68295).a) {
                    instance = SubmitPreferenceOnboarding()
                }
            }
        }
    }

    /**
     * A separate singleton from SubmitPreferenceOnboarding, so a handler can tell submit and skip
     * apart by type alone.
     */
    class SkipPreferenceOnboarding private constructor() : HomepageIntent() {
        init {
            val redirect = skipPreferenceOnboardingRedirect
            if (redirect != null) {
                PatchProxy.a(this, redirect, false, 68294)
            }
        }

        companion object {
            @JvmField
            var skipPreferenceOnboardingRedirect: ChangeQuickRedirect? = null
            var instance: SkipPreferenceOnboarding? = null
                private set

            init {
                val redirect = skipPreferenceOnboardingRedirect
                // The same once-only creation as the other singletons.
                if (redirect == null || !PatchProxy.a(null, redirect, true, 68293).a) {
                    instance = SkipPreferenceOnboarding()
                }
            }
        }
    }

    /**
     * Singleton for the authorization click. Together with the skip and close singletons below and
     * the result intent, it forms a group whose members are told apart only by class.
     */
    class ClickDouyinAuthorization private constructor() : HomepageIntent() {
        init {
            val redirect = clickDouyinAuthorizationRedirect
            if (redirect != null) {
                PatchProxy.a(this, redirect, false, 68212)
            }
        }

        companion object {
            @JvmField
            var clickDouyinAuthorizationRedirect: ChangeQuickRedirect? = null
            var instance: ClickDouyinAuthorization? = null
                private set

            init {
                val redirect = clickDouyinAuthorizationRedirect
                // The instance is created when no redirect claims the call.
                if (redirect == null || !PatchProxy.a(null, redirect, true, 68211).a) {
                    instance = ClickDouyinAuthorization()
                }
            }
        }
    }

    /**
     * Payload-free singleton for skipping the authorization step.
     */
    class SkipDouyinAuthorization private constructor() : HomepageIntent() {
        init {
            val redirect = skipDouyinAuthorizationRedirect
            if (redirect != null) {
                PatchProxy.a(this, redirect, false, 68292)
            }
        }

        companion object {
            @JvmField
            var skipDouyinAuthorizationRedirect: ChangeQuickRedirect? = null
            var instance: SkipDouyinAuthorization? = null
                private set

            init {
                val redirect = skipDouyinAuthorizationRedirect
                if (redirect == null || !PatchProxy.a(null, redirect, true, 68291).a) {
                    instance = SkipDouyinAuthorization()
                }
            }
        }
    }

    /**
     * Payload-free singleton for closing the authorization step; it is distinct from the skip
     * intent by type.
     */
    class CloseDouyinAuthorization private constructor() : HomepageIntent() {
        init {
            val redirect = closeDouyinAuthorizationRedirect
            if (redirect != null) {
                PatchProxy.a(this, redirect, false, 68230)
            }
        }

        companion object {
            @JvmField
            var closeDouyinAuthorizationRedirect: ChangeQuickRedirect? = null
            var instance: CloseDouyinAuthorization? = null
                private set

            init {
                val redirect = closeDouyinAuthorizationRedirect
                if (redirect == null || !PatchProxy.a(null, redirect, true, 68229).a) {
                    instance = CloseDouyinAuthorization()
                }
            }
        }
    }
    /**
     * The only internal intent in this file. Code outside the module cannot name or construct it,
     * even though that code can still receive HomepageIntent values.
     */
    internal class ReceiveDouyinAuthorizationResult(result: HomepageDouyinAuthorizationResult) : HomepageIntent() {
        lateinit var result: HomepageDouyinAuthorizationResult
            private set

        init {
            val redirect = receiveDouyinAuthorizationResultRedirect
            // The authorization result is stored under the usual redirect check.
            if (redirect == null || !PatchProxy.a(result, this, redirect, false, 68258).a) {
                this.result = result
            }
        }

        override fun equals(other: Any?): Boolean {
            val redirect = receiveDouyinAuthorizationResultRedirect
            if (redirect != null) {
                // The local is named patchResult because result is already the property name; a
                // local called result would shadow it in the comparison below.
                val patchResult = PatchProxy.a(other, this, redirect, false, 68260)
                if (patchResult.a) {
                    return patchResult.e
                }
            }
            if (this === other) return true
            if (other !is ReceiveDouyinAuthorizationResult) return false
            if (result != other.result) return false
            return true
        }

        override fun hashCode(): Int {
            val redirect = receiveDouyinAuthorizationResultRedirect
            if (redirect != null) {
                val patchResult = PatchProxy.a(this, redirect, false, 68259)
                if (patchResult.a) {
                    return patchResult.g
                }
            }
            // Hashes the stored authorization result, matching equals.
            return result.hashCode()
        }

        override fun toString(): String {
            val redirect = receiveDouyinAuthorizationResultRedirect
            if (redirect != null) {
                val patchResult = PatchProxy.a(this, redirect, false, 68262)
                if (patchResult.a) {
                    return patchResult.b as String
                }
            }
            return "ReceiveDouyinAuthorizationResult(result=$result)"
        }

        companion object {
            @JvmField
            var receiveDouyinAuthorizationResultRedirect: ChangeQuickRedirect? = null
        }
    }
    /**
     * Singleton that opens the debug scheme panel; CloseDebugSchemePanel is its paired
     * counterpart.
     */
    class OpenDebugSchemePanel private constructor() : HomepageIntent() {
        init {
            val redirect = openDebugSchemePanelRedirect
            if (redirect != null) {
                PatchProxy.a(this, redirect, false, 68257)
            }
        }

        companion object {
            @JvmField
            var openDebugSchemePanelRedirect: ChangeQuickRedirect? = null
            var instance: OpenDebugSchemePanel? = null
                private set

            init {
                val redirect = openDebugSchemePanelRedirect
                if (redirect == null || !PatchProxy.a(null, redirect, true, 68256).a) {
                    // Created once in the companion init, as with the other singletons.
                    instance = OpenDebugSchemePanel()
                }
            }
        }
    }
    /**
     * Payload-free counterpart of OpenDebugSchemePanel.
     */
    class CloseDebugSchemePanel private constructor() : HomepageIntent() {
        init {
            val redirect = closeDebugSchemePanelRedirect
            if (redirect != null) {
                PatchProxy.a(this, redirect, false, 68228)
            }
        }

        companion object {
            @JvmField
            var closeDebugSchemePanelRedirect: ChangeQuickRedirect? = null
            var instance: CloseDebugSchemePanel? = null
                private set

            init {
                val redirect = closeDebugSchemePanelRedirect
                if (redirect == null || !PatchProxy.a(null, redirect, true, 68227).a) {
                    instance = CloseDebugSchemePanel()
                }
            }
        }
    }
    /**
     * Carries a scheme string. As with ClickCard, the public secondary constructor stores it
     * without a redirect check of its own.
     */
    class ClickDebugScheme protected constructor() : HomepageIntent() {
        lateinit var scheme: String
            private set

        /**
         * Delegates to the no-argument constructor first, so the base hook runs before scheme is
         * stored.
         */
        constructor(scheme: String) : this() {
            this.scheme = scheme
        }

        override fun equals(other: Any?): Boolean {
            val redirect = clickDebugSchemeRedirect
            if (redirect != null) {
                val result = PatchProxy.a(other, this, redirect, false, 68207)
                if (result.a) {
                    return result.e
                }
            }
            if (this === other) return true
            if (other !is ClickDebugScheme) return false
            if (scheme != other.scheme) return false
            return true
        }

        override fun hashCode(): Int {
            val redirect = clickDebugSchemeRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 68206)
                if (result.a) {
                    return result.g
                }
            }
            // Equal scheme strings give equal hashes and equal intents.
            return scheme.hashCode()
        }

        override fun toString(): String {
            val redirect = clickDebugSchemeRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 68210)
                if (result.a) {
                    return result.b as String
                }
            }
            return "ClickDebugScheme(scheme=$scheme)"
        }

        companion object {
            @JvmField
            var clickDebugSchemeRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Payload-free singleton that starts the inline speech flow; the permission, cancel and finish
     * intents below follow it.
     */
    class ClickInlineSpeechAsr private constructor() : HomepageIntent() {
        init {
            val redirect = clickInlineSpeechAsrRedirect
            if (redirect != null) {
                PatchProxy.a(this, redirect, false, 68219)
            }
        }

        companion object {
            @JvmField
            var clickInlineSpeechAsrRedirect: ChangeQuickRedirect? = null
            var instance: ClickInlineSpeechAsr? = null
                private set

            init {
                val redirect = clickInlineSpeechAsrRedirect
                if (redirect == null || !PatchProxy.a(null, redirect, true, 68218).a) {
                    instance = ClickInlineSpeechAsr()
                }
            }
        }
    }

    /**
     * A single Boolean payload. Its equals and hashCode skip the redirect check entirely; only
     * toString reads it.
     */
    class InlineSpeechAsrPermissionResult(isGranted: Boolean) : HomepageIntent() {
        var isGranted: Boolean = false
            private set

        init {
            val redirect = inlineSpeechAsrPermissionResultRedirect
            // The Boolean starts as false and becomes the argument's value unless the redirect
            // claims construction.
            if (redirect == null || !PatchProxy.a(isGranted, this, redirect, false, 68240).a) {
                this.isGranted = isGranted
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is InlineSpeechAsrPermissionResult) return false
            return isGranted == other.isGranted
        }

        override fun hashCode(): Int {
            // Only two hash values are possible: 1 when granted and 0 otherwise. Equal flags
            // therefore always hash alike.
            return if (isGranted) 1 else 0
        }

        override fun toString(): String {
            val redirect = inlineSpeechAsrPermissionResultRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 68241)
                if (result.a) {
                    return result.b as String
                }
            }
            return "InlineSpeechAsrPermissionResult(isGranted=$isGranted)"
        }

        companion object {
            @JvmField
            var inlineSpeechAsrPermissionResultRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Payload-free singleton for cancelling the inline speech flow.
     */
    class CancelInlineSpeechAsr private constructor() : HomepageIntent() {
        init {
            val redirect = cancelInlineSpeechAsrRedirect
            if (redirect != null) {
                PatchProxy.a(this, redirect, false, 68191)
            }
        }

        companion object {
            @JvmField
            var cancelInlineSpeechAsrRedirect: ChangeQuickRedirect? = null
            var instance: CancelInlineSpeechAsr? = null
                private set

            init {
                val redirect = cancelInlineSpeechAsrRedirect
                if (redirect == null || !PatchProxy.a(null, redirect, true, 68190).a) {
                    instance = CancelInlineSpeechAsr()
                }
            }
        }
    }

    /**
     * Payload-free singleton for finishing the inline speech flow; it is distinct from cancel by
     * type only.
     */
    class FinishInlineSpeechAsr private constructor() : HomepageIntent() {
        init {
            val redirect = finishInlineSpeechAsrRedirect
            if (redirect != null) {
                PatchProxy.a(this, redirect, false, 68234)
            }
        }

        companion object {
            @JvmField
            var finishInlineSpeechAsrRedirect: ChangeQuickRedirect? = null
            var instance: FinishInlineSpeechAsr? = null
                private set

            init {
                val redirect = finishInlineSpeechAsrRedirect
                if (redirect == null || !PatchProxy.a(null, redirect, true, 68233).a) {
                    instance = FinishInlineSpeechAsr()
                }
            }
        }
    }

    /**
     * Payload-free singleton for retrying. Its meaning comes entirely from whoever handles it.
     */
    class Retry private constructor() : HomepageIntent() {
        init {
            val redirect = retryRedirect
            if (redirect != null) {
                PatchProxy.a(this, redirect, false, 68276)
            }
        }

        companion object {
            @JvmField
            var retryRedirect: ChangeQuickRedirect? = null
            var instance: Retry? = null
                private set

            init {
                val redirect = retryRedirect
                if (redirect == null || !PatchProxy.a(null, redirect, true, 68275).a) {
                    instance = Retry()
                }
            }
        }
    }

    /**
     * Read only by the base init. The nested classes read their own redirect fields instead, so
     * assigning this field affects just the construction hook in HomepageIntent's init.
     */
    companion object {
        // Hotfix hook: once set, a patch may take over the methods that check it.
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }
}
