/*
 * Defines a closed family of immutable request values, typed as MviUiIntent, that callers hand to
 * a consumer which can branch on the subtype exhaustively. Each parameterised subtype copies its
 * constructor arguments into properties with private setters inside an init block, and implements
 * equality, hashing and toString by hand, so two intents built from equal arguments compare equal.
 * The four argument-free subtypes are singletons reached through a companion instance property and
 * compare by identity. The outer class and every nested class each own a static patchRedirect
 * field, and while one is non-null most bodies first call PatchProxy.a and, when its result's a
 * flag is true, skip their own logic.
 */
package com.ralmedor.edit.digitalman.viewmodel

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.ralmedor.edit.component.shots.Shot
import com.mimenix.container.session.core.ISession
import com.mimenix.ui.mvi.MviUiIntent

/**
 * Sealed, so every subtype is declared in this file and a when over an intent can be exhaustive
 * without an else branch.
 */
sealed class DigitalHumanIntent: MviUiIntent {

    /**
     * This superclass initializer runs before any subtype's property initializers, for every
     * subtype, and its PatchProxy result is discarded, so it cannot stop a subtype from storing
     * its arguments.
     */
    init {
        // Hotfix hook: an installed patch may take over the original logic
        patchRedirect?.let {
            PatchProxy.a(this, it, false, 104546)
        }
    }

    /**
     * Inside each nested class, a bare patchRedirect resolves to that class's own companion field,
     * which shadows this one, so setting this field only affects the superclass initializer.
     */
    companion object {
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Holds two flags with value equality; both default to false when the caller omits them.
     */
    class FetchData(
        isLoadMore: Boolean = false,
        forceRefresh: Boolean = false
    ) : DigitalHumanIntent(){

        /**
         * Starts at false and is overwritten in init; if the patch call reports handled, both
         * flags keep false whatever was passed in.
         */
        var isLoadMore: Boolean = false
            private set

        var forceRefresh: Boolean = false
            private set

        init {
            val redirect = patchRedirect
            // The guard short-circuits: with no redirect the arguments are stored directly, and
            // only when a redirect exists and its result's a flag is true is the assignment
            // skipped.
            if (redirect == null || !PatchProxy.a(isLoadMore, forceRefresh, this, redirect, false, 104496).a) {
                this.isLoadMore = isLoadMore
                this.forceRefresh = forceRefresh
            }
        }

        /**
         * Unlike most subtypes here, equality and hashing have no patch hook; only toString does.
         */
        override fun equals(other: Any?): Boolean {

            if (this === other)
                return true

            if (other !is FetchData)
                return false

            if (isLoadMore != other.isLoadMore)
                return false

            if (forceRefresh != other.forceRefresh)
                return false

            return true
        }

        override fun hashCode(): Int {

            // Combines the flags as 31 * first + second, e.g. (true, false) gives 31, (false,
            // true) gives 1 and (true, true) gives 32, matching equals so equal intents hash
            // alike.
            var result = if (isLoadMore) 1 else 0
            result = 31 * result + if (forceRefresh) 1 else 0
            return result
        }

        override fun toString(): String {

            // When the redirect handles the call, its b value is returned as the string instead of
            // the built text.
            patchRedirect?.let {
                val patchProxyResult = PatchProxy.a(this, it, false, 104495)
                if (patchProxyResult.a) {
                    return patchProxyResult.b as String
                }
            }

            return "FetchData(isLoadMore=$isLoadMore, forceRefresh=$forceRefresh)"
        }

        companion object {

            @JvmField
            var patchRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Singleton: the private constructor is called only from the companion initializer, and with
     * no equals override two references are equal only if they are the same object.
     */
    class FetchFilterCategories private constructor(): DigitalHumanIntent(){

        init {
            patchRedirect?.let {
                PatchProxy.a(this, it, false, 104500)
            }
        }

        companion object {
            @JvmField
            var patchRedirect: ChangeQuickRedirect? = null

            /**
             * Assigned once when the companion initializes; if the patch call there reports
             * handled, it stays unassigned and reading it throws
             * UninitializedPropertyAccessException.
             */
            lateinit var instance: FetchFilterCategories
                private set

            /**
             * The static patch call receives null in place of an instance because no object exists
             * yet; its flag decides whether the shared instance is created.
             */
            init {
                val redirect = patchRedirect
                if (redirect == null || !PatchProxy.a(null, redirect, true, 104499).a) {
                    instance = FetchFilterCategories()
                }
            }
        }
    }

    /**
     * Carries a map from string keys to lists of strings and compares it by content.
     */
    class ApplyFilter(
        filterResult: Map<String, List<String>>
    ) : DigitalHumanIntent() {

        /**
         * lateinit because a non-null map has no default; it is set only on the normal init path.
         */
        lateinit var filterResult: Map<String, List<String>>
            private set

        init {
            val redirect = patchRedirect
            if (redirect == null || !PatchProxy.a(filterResult, this, redirect, false, 104488).a) {
                this.filterResult = filterResult
            }
        }

        override fun equals(other: Any?): Boolean {

            patchRedirect?.let {
                // Returns the redirect's e value as the equality result when the redirect handles
                // the call.
                val patchProxyResult = PatchProxy.a(other, this, it, false, 104490)
                if (patchProxyResult.a) {
                    return patchProxyResult.e
                }
            }

            if (this === other)
                return true

            if (other !is DigitalHumanIntent.ApplyFilter)
                return false

            // Map equality ignores key order but List equality does not, so {"a": ["x","y"]}
            // equals a map with the same entry inserted later, yet differs from {"a": ["y","x"]}.
            if (filterResult != other.filterResult)
                return false

            return true
        }

        override fun hashCode(): Int {

            patchRedirect?.let {
                val patchProxyResult = PatchProxy.a(this, it, false, 104489)
                if (patchProxyResult.a) {
                    // Returns the redirect's g value as the hash code when the redirect handles
                    // the call.
                    return patchProxyResult.g
                }
            }

            // Delegates to the map's own hash, which is derived from its entries and so agrees
            // with the content-based equals above.
            var result = filterResult.hashCode()
            return result
        }

        override fun toString(): String {

            patchRedirect?.let {
                val patchProxyResult = PatchProxy.a(this, it, false, 104491)
                if (patchProxyResult.a) {
                    return patchProxyResult.b as String
                }
            }

            return "ApplyFilter(filterResult=$filterResult)"
        }

        companion object {
            @JvmField
            var patchRedirect: ChangeQuickRedirect? = null
            const val stable = 8
        }
    }

    /**
     * Groups a nullable session, shot and URL with a required render task id and a flag, all
     * compared field by field.
     */
    class ApplyDigitalHuman (
        session: ISession?,
        currentShot: Shot?,
        humanPlayUrl: String?,
        renderTaskId: String,
        applyToAllSameToneShot: Boolean
    ) : DigitalHumanIntent() {

        var session: ISession? = null
            private set

        var currentShot: Shot? = null
            private set

        var humanPlayUrl: String? = null
            private set

        /**
         * The only non-null reference among these fields, so it must be lateinit; the nullable
         * ones default to null until init assigns them.
         */
        lateinit var renderTaskId: String
            private set

        var applyToAllSameToneShot: Boolean = false
            private set

        init {
            val redirect = patchRedirect
            // All five arguments plus the instance go to the patch call; if it reports handled,
            // every field keeps its default and renderTaskId stays unassigned.
            if (redirect == null || !PatchProxy.a(session, currentShot, humanPlayUrl, renderTaskId,
                    applyToAllSameToneShot, this, redirect, false, 104487).a) {
                this.session = session
                this.currentShot = currentShot
                this.humanPlayUrl = humanPlayUrl
                this.renderTaskId = renderTaskId
                this.applyToAllSameToneShot = applyToAllSameToneShot
            }
        }

        override fun equals(other: Any?): Boolean {

            patchRedirect?.let {
                val patchProxyResult = PatchProxy.a(other, this, it, false, 104484)
                if (patchProxyResult.a) {
                    return patchProxyResult.e
                }
            }

            if (this === other)
                return true

            if (other !is DigitalHumanIntent.ApplyDigitalHuman)
                return false

            // The == operator is null-safe in Kotlin, so two null sessions are equal and a null
            // never equals a non-null one; the other nullable fields follow the same rule.
            if (session != other.session)
                return false

            if (currentShot != other.currentShot)
                return false

            if (humanPlayUrl != other.humanPlayUrl)
                return false

            if (renderTaskId != other.renderTaskId)
                return false

            if (applyToAllSameToneShot != other.applyToAllSameToneShot)
                return false

            return true
        }

        override fun hashCode(): Int {

            patchRedirect?.let {
                val patchProxyResult = PatchProxy.a(this, it, false, 104483)
                if (patchProxyResult.a) {
                    return patchProxyResult.g
                }
            }

            // Null fields contribute 0, so a null session and an absent URL still give a stable
            // hash; each later field is folded in as 31 * result + next.
            var result = session?.hashCode() ?: 0
            result = 31 * result + (currentShot?.hashCode() ?: 0)
            result = 31 * result + (humanPlayUrl?.hashCode() ?: 0)
            result = 31 * result + renderTaskId.hashCode()
            // The flag adds 1 or 0 as the last step, so intents differing only in this flag have
            // hashes one apart.
            result = 31 * result + if (applyToAllSameToneShot) 1 else 0
            return result
        }

        override fun toString(): String {

            patchRedirect?.let {
                val patchProxyResult = PatchProxy.a(this, it, false, 104485)
                if (patchProxyResult.a) {
                    return patchProxyResult.b as String
                }
            }

            return "ApplyDigitalHuman(session=$session, currentShot=$currentShot, humanPlayUrl=$humanPlayUrl, renderTaskId=$renderTaskId, applyToAllSameToneShot=$applyToAllSameToneShot)"
        }

        companion object {

            @JvmField
            var patchRedirect: ChangeQuickRedirect? = null
            const val stable = 8
        }
    }

    /**
     * Argument-free singleton with no payload; identity equality from Any applies since it
     * overrides neither equals nor hashCode.
     */
    class CancelApplyDigitalHuman  private constructor(): DigitalHumanIntent() {

        init {
            patchRedirect?.let {
                PatchProxy.a(this, it, false, 104494)
            }
        }

        companion object {
            @JvmField
            var patchRedirect: ChangeQuickRedirect? = null

            lateinit var instance: CancelApplyDigitalHuman
                private set

            init {
                val redirect = patchRedirect
                if (redirect == null || !PatchProxy.a(null, redirect, true, 104493).a) {
                    // Created once when the companion first initializes, unless the redirect's
                    // result reports the creation as handled.
                    instance = CancelApplyDigitalHuman()
                }
            }
        }

    }

    /**
     * Another payload-free singleton, distinct from FetchData's isLoadMore flag; consumers tell
     * them apart by type, not by value.
     */
    class LoadMoreData private constructor(): DigitalHumanIntent() {

        init {
            patchRedirect?.let {
                PatchProxy.a(this, it, false, 104507)
            }
        }

        companion object {

            @JvmField
            var patchRedirect: ChangeQuickRedirect? = null

            lateinit var instance: LoadMoreData
                private set

            init {
                val redirect = patchRedirect
                if (redirect == null || !PatchProxy.a(null, redirect, true, 104506).a) {
                    // Only path that constructs this class, which keeps instance the one shared
                    // object.
                    instance = LoadMoreData()
                }
            }
        }
    }

    /**
     * Wraps a single Boolean; like FetchData, its equality and hashing are not hooked while
     * toString is.
     */
    class SwitchFilterPanel(
        isOpen: Boolean
    ): DigitalHumanIntent() {

        var isOpen: Boolean = false
            private set

        init {
            val redirect = patchRedirect
            if (redirect == null || !PatchProxy.a(isOpen, this, redirect, false, 104513).a) {
                // If the redirect handles construction, isOpen stays false regardless of the
                // argument.
                this.isOpen = isOpen
            }
        }

        override fun equals(other: Any?): Boolean {

            if (this === other)
                return true

            if (other !is DigitalHumanIntent.SwitchFilterPanel)
                return false

            if (isOpen != other.isOpen)
                return false

            return true
        }

        override fun hashCode(): Int {

            // A lone Boolean hashes to 1 for true and 0 for false, consistent with the field
            // comparison in equals.
            var result = if (isOpen) 1 else 0
            return result
        }

        override fun toString(): String {

            patchRedirect?.let {
                val patchProxyResult = PatchProxy.a(this, it, false, 104514)
                if (patchProxyResult.a) {
                    return patchProxyResult.b as String
                }
            }

            return "SwitchFilterPanel(isOpen=$isOpen)"
        }

        companion object {

            @JvmField
            var patchRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Carries one DigitalManItem; equality and hashing depend on that type's own equals and
     * hashCode.
     */
    class SelectItem(item: DigitalManItem): DigitalHumanIntent() {

        lateinit var item: DigitalManItem
            private set

        init {
            val redirect = patchRedirect
            if (redirect == null || !PatchProxy.a(item, this, redirect, false, 104511).a) {
                // Skipped when the redirect handles construction, leaving item unassigned so any
                // later read throws.
                this.item = item
            }
        }

        override fun equals(other: Any?): Boolean {

            patchRedirect?.let {
                val patchProxyResult = PatchProxy.a(other, this, it, false, 104510)
                if (patchProxyResult.a) {
                    return patchProxyResult.e
                }
            }

            if (this === other)
                return true

            if (other !is DigitalHumanIntent.SelectItem)
                return false

            // Uses DigitalManItem's equals, so whether two selections compare equal follows that
            // type's rule rather than identity of the intents.
            if (item != other.item)
                return false

            return true
        }

        override fun hashCode(): Int {

            patchRedirect?.let {
                val patchProxyResult = PatchProxy.a(this, it, false, 104509)
                if (patchProxyResult.a) {
                    return patchProxyResult.g
                }
            }

            // Uses the item's hash directly, which matches equals only as far as DigitalManItem's
            // hashCode agrees with its equals.
            var result = item.hashCode()
            return result
        }

        override fun toString(): String {

            patchRedirect?.let {
                val patchProxyResult = PatchProxy.a(this, it, false, 104512)
                if (patchProxyResult.a) {
                    return patchProxyResult.b as String
                }
            }

            return "SelectItem(item=$item)"
        }

        companion object {

            @JvmField
            var patchRedirect: ChangeQuickRedirect? = null
            const val stable = 8
        }
    }

    /**
     * Pairs a PanelType with a human id, both compared by value; the id has a default so callers
     * may pass only the panel type.
     */
    class SwitchPanel(
        panelType: PanelType,
        humanId: String = ""
    ): DigitalHumanIntent() {

        lateinit var panelType: PanelType
            private set

        lateinit var humanId: String
            private set

        init {
            val redirect = patchRedirect
            if (redirect == null || !PatchProxy.a(panelType, humanId, this, redirect, false, 104518).a) {
                this.panelType = panelType
                // Both values are stored together or neither is, since a single guard covers the
                // pair.
                this.humanId = humanId
            }
        }

        override fun equals(other: Any?): Boolean {

            patchRedirect?.let {
                val patchProxyResult = PatchProxy.a(other, this, it, false, 104517)
                if (patchProxyResult.a) {
                    return patchProxyResult.e
                }
            }

            if (this === other)
                return true

            if (other !is DigitalHumanIntent.SwitchPanel)
                return false

            // PanelType comparison uses its equals; both fields must match for the intents to be
            // equal.
            if (panelType != other.panelType)
                return false

            if (humanId != other.humanId)
                return false

            return true
        }

        override fun hashCode(): Int {

            patchRedirect?.let {
                val patchProxyResult = PatchProxy.a(this, it, false, 104516)
                if (patchProxyResult.a) {
                    return patchProxyResult.g
                }
            }

            var result = panelType.hashCode()
            // Folded as 31 * panelType hash + humanId hash, so swapping which value carries which
            // content changes the result.
            result = 31 * result + humanId.hashCode()
            return result
        }

        override fun toString(): String {

            patchRedirect?.let {
                val patchProxyResult = PatchProxy.a(this, it, false, 104520)
                if (patchProxyResult.a) {
                    return patchProxyResult.b as String
                }
            }

            return "SwitchPanel(panelType=$panelType, humanId=$humanId)"
        }

        companion object {

            @JvmField
            var patchRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Payload-free singleton compared by identity; each dispatch of it carries no state, so any
     * toggled value must live in the consumer.
     */
    class ToggleApplyToAll private constructor(): DigitalHumanIntent(){

        init {
            patchRedirect?.let {
                PatchProxy.a(this, it, false, 104522)
            }
        }

        companion object {

            @JvmField
            var patchRedirect: ChangeQuickRedirect? = null

            lateinit var instance: ToggleApplyToAll
                private set

            init {
                val redirect = patchRedirect
                if (redirect == null || !PatchProxy.a(null, redirect, true, 104521).a) {
                    // The single construction site; the private constructor prevents other code
                    // from making a second instance.
                    instance = ToggleApplyToAll()
                }
            }
        }
    }

    /**
     * Carries one DigitalManItem whose equals and hashCode decide the intent's equality.
     */
    class UpdateCurrentUsedHuman(
        human: DigitalManItem
    ): DigitalHumanIntent(){

        lateinit var human: DigitalManItem
            private set

        init {
            val redirect = patchRedirect
            if (redirect == null || !PatchProxy.a(human, this, redirect, false, 104529).a) {
                // Left unassigned if the redirect handles construction, making human unreadable
                // afterwards.
                this.human = human
            }
        }

        override fun equals(other: Any?): Boolean {

            patchRedirect?.let {
                val patchProxyResult = PatchProxy.a(other, this, it, false, 104527)
                if (patchProxyResult.a) {
                    return patchProxyResult.e
                }
            }

            if (this === other)
                return true

            if (other !is DigitalHumanIntent.UpdateCurrentUsedHuman)
                return false

            // Equality is delegated to DigitalManItem, so it holds only when that type reports the
            // two items equal.
            if (human != other.human)
                return false

            return true
        }

        override fun hashCode(): Int {

            patchRedirect?.let {
                val patchProxyResult = PatchProxy.a(this, it, false, 104526)
                if (patchProxyResult.a) {
                    return patchProxyResult.g
                }
            }

            var result = human.hashCode()
            return result
        }

        override fun toString(): String {

            patchRedirect?.let {
                val patchProxyResult = PatchProxy.a(this, it, false, 104530)
                if (patchProxyResult.a) {
                    return patchProxyResult.b as String
                }
            }

            return "UpdateCurrentUsedHuman(human=$human)"
        }

        companion object {

            @JvmField
            var patchRedirect: ChangeQuickRedirect? = null
            const val stable = 8
        }
    }

    /**
     * Carries a render task id and a map of arbitrary values, compared by content.
     */
    class InitParam(
        renderTaskId: String,
        reportInfo: Map<String, Any>
    ) : DigitalHumanIntent() {

        lateinit var renderTaskId: String
            private set

        lateinit var reportInfo: Map<String, Any>
            private set

        init {
            val redirect = patchRedirect
            if (redirect == null || !PatchProxy.a(renderTaskId, reportInfo, this, redirect, false, 104505).a) {
                this.renderTaskId = renderTaskId
                // Both fields are assigned together under the same guard, so either both are set
                // or neither is.
                this.reportInfo = reportInfo
            }
        }

        override fun equals(other: Any?): Boolean {

            patchRedirect?.let {
                val patchProxyResult = PatchProxy.a(other, this, it, false, 104502)
                if (patchProxyResult.a) {
                    return patchProxyResult.e
                }
            }

            if (this === other)
                return true

            if (other !is DigitalHumanIntent.InitParam)
                return false

            if (renderTaskId != other.renderTaskId)
                return false

            // Map equality compares each value with its own equals, so nested values of Any type
            // must implement equality for two intents to match.
            if (reportInfo != other.reportInfo)
                return false

            return true
        }

        override fun hashCode(): Int {

            patchRedirect?.let {
                val patchProxyResult = PatchProxy.a(this, it, false, 104501)
                if (patchProxyResult.a) {
                    return patchProxyResult.g
                }
            }

            var result = renderTaskId.hashCode()
            // Combines the id hash and the map hash as 31 * id + map, matching the two checks in
            // equals.
            result = 31 * result + reportInfo.hashCode()
            return result
        }

        override fun toString(): String {

            patchRedirect?.let {
                val patchProxyResult = PatchProxy.a(this, it, false, 104504)
                if (patchProxyResult.a) {
                    return patchProxyResult.b as String
                }
            }

            return "InitParam(renderTaskId=$renderTaskId, reportInfo=$reportInfo)"
        }

        companion object {

            @JvmField
            var patchRedirect: ChangeQuickRedirect? = null
            const val stable = 8
        }
    }

    /**
     * Wraps a single Float that defaults to 0f if the redirect handles construction.
     */
    class UpdateDraftRatio(
        ratio: Float
    ) : DigitalHumanIntent(){

        var ratio: Float = 0f
            private set

        init {
            val redirect = patchRedirect
            if (redirect == null || !PatchProxy.a(ratio, this, redirect, false, 104535).a) {
                this.ratio = ratio
            }
        }

        override fun equals(other: Any?): Boolean {

            patchRedirect?.let {
                val patchProxyResult = PatchProxy.a(other, this, it, false, 104532)
                if (patchProxyResult.a) {
                    return patchProxyResult.e
                }
            }

            if (this === other)
                return true

            if (other !is DigitalHumanIntent.UpdateDraftRatio)
                return false

            // compareTo on Float gives a total order, so NaN equals NaN and 0.0f differs from
            // -0.0f, unlike the == operator on primitive floats.
            if (ratio.compareTo(other.ratio) != 0)
                return false

            return true
        }

        override fun hashCode(): Int {

            patchRedirect?.let {
                val patchProxyResult = PatchProxy.a(this, it, false, 104531)
                if (patchProxyResult.a) {
                    return patchProxyResult.g
                }
            }

            // Float.hashCode is based on the bit pattern, consistent with compareTo: NaN hashes
            // alike and 0.0f and -0.0f hash differently.
            var result = ratio.hashCode()
            return result
        }

        override fun toString(): String {

            patchRedirect?.let {
                val patchProxyResult = PatchProxy.a(this, it, false, 104534)
                if (patchProxyResult.a) {
                    return patchProxyResult.b as String
                }
            }

            return "UpdateDraftRatio(ratio=$ratio)"
        }

        companion object {

            @JvmField
            var patchRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Pairs a DigitalManItem with a tone id; both must match for equality.
     */
    class UpdateHumanToneInfo(
        human: DigitalManItem,
        toneId: String
    ) : DigitalHumanIntent(){

        lateinit var human: DigitalManItem
            private set

        lateinit var toneId: String
            private set

        init {
            val redirect = patchRedirect
            if (redirect == null || !PatchProxy.a(human, toneId, this, redirect, false, 104536).a) {
                this.human = human
                // Assigned under one guard with human, so a handled redirect leaves both lateinit
                // fields unassigned.
                this.toneId = toneId
            }
        }

        override fun equals(other: Any?): Boolean {

            patchRedirect?.let {
                val patchProxyResult = PatchProxy.a(other, this, it, false, 104538)
                if (patchProxyResult.a) {
                    return patchProxyResult.e
                }
            }

            if (this === other)
                return true

            if (other !is DigitalHumanIntent.UpdateHumanToneInfo)
                return false

            if (human != other.human)
                return false

            if (toneId != other.toneId)
                return false

            return true
        }

        override fun hashCode(): Int {

            patchRedirect?.let {
                val patchProxyResult = PatchProxy.a(this, it, false, 104537)
                if (patchProxyResult.a) {
                    return patchProxyResult.g
                }
            }

            var result = human.hashCode()
            // Combined as 31 * human hash + toneId hash, following the order of the checks in
            // equals.
            result = 31 * result + toneId.hashCode()
            return result
        }

        override fun toString(): String {

            patchRedirect?.let {
                val patchProxyResult = PatchProxy.a(this, it, false, 104539)
                if (patchProxyResult.a) {
                    return patchProxyResult.b as String
                }
            }

            return "UpdateHumanToneInfo(human=$human, toneId=$toneId)"
        }

        companion object {

            @JvmField
            var patchRedirect: ChangeQuickRedirect? = null
            const val stable = 8
        }
    }

    /**
     * Single Boolean wrapper; like the other Boolean-only subtypes, only its toString has a patch
     * hook.
     */
    class UpdateApplyVolumeToAll(
        isApplyToAll: Boolean
    ) : DigitalHumanIntent() {

        var isApplyToAll: Boolean = false
            private set

        init {
            val redirect = patchRedirect
            if (redirect == null || !PatchProxy.a(isApplyToAll, this, redirect, false, 104524).a) {
                // If the redirect handles construction, isApplyToAll stays false.
                this.isApplyToAll = isApplyToAll
            }
        }

        override fun equals(other: Any?): Boolean {

            if (this === other)
                return true

            if (other !is DigitalHumanIntent.UpdateApplyVolumeToAll)
                return false

            if (isApplyToAll != other.isApplyToAll)
                return false

            return true
        }

        override fun hashCode(): Int {

            // Hash is 1 for true and 0 for false, matching the single field check in equals.
            var result = if (isApplyToAll) 1 else 0
            return result
        }

        override fun toString(): String {

            patchRedirect?.let {
                val patchProxyResult = PatchProxy.a(this, it, false, 104525)
                if (patchProxyResult.a) {
                    return patchProxyResult.b as String
                }
            }

            return "UpdateApplyVolumeToAll(isApplyToAll=$isApplyToAll)"
        }

        companion object {

            @JvmField
            var patchRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Carries two Double values, both compared with total ordering.
     */
    class UpdateHumanVolume(
        fromVolume: Double,
        toVolume: Double
    ): DigitalHumanIntent() {

        var fromVolume: Double = 0.0
            private set

        var toVolume: Double = 0.0
            private set

        init {
            val redirect = patchRedirect
            if (redirect == null || !PatchProxy.a(fromVolume, toVolume, this, redirect, false, 104545).a) {
                this.fromVolume = fromVolume
                // Both values are stored together, or both stay 0.0 when the redirect handles
                // construction.
                this.toVolume = toVolume
            }
        }

        override fun equals(other: Any?): Boolean {

            patchRedirect?.let {
                val patchProxyResult = PatchProxy.a(other, this, it, false, 104542)
                if (patchProxyResult.a) {
                    return patchProxyResult.e
                }
            }

            if (this === other)
                return true

            if (other !is DigitalHumanIntent.UpdateHumanVolume)
                return false

            // Double.compareTo treats NaN as equal to NaN and -0.0 as less than 0.0, so 0.0 to 1.0
            // and -0.0 to 1.0 are different intents.
            if (fromVolume.compareTo(other.fromVolume) != 0)
                return false

            if (toVolume.compareTo(other.toVolume) != 0)
                return false

            return true
        }

        override fun hashCode(): Int {

            patchRedirect?.let {
                val patchProxyResult = PatchProxy.a(this, it, false, 104541)
                if (patchProxyResult.a) {
                    return patchProxyResult.g
                }
            }

            var result = fromVolume.hashCode()
            // Folds the two Double hashes as 31 * from + to, consistent with compareTo-based
            // equality, since each hash comes from the value's bit pattern.
            result = 31 * result + toVolume.hashCode()
            return result
        }

        override fun toString(): String {

            patchRedirect?.let {
                val patchProxyResult = PatchProxy.a(this, it, false, 104543)
                if (patchProxyResult.a) {
                    return patchProxyResult.b as String
                }
            }

            return "UpdateHumanVolume(fromVolume=$fromVolume, toVolume=$toVolume)"
        }

        companion object {

            @JvmField
            var patchRedirect: ChangeQuickRedirect? = null
        }
    }
}
