/*
 * Defines the closed set of intents an MVI view model for AI materials receives, each an immutable
 * value holding one or two payload fields such as a material, asset, id, size or duration. Payload
 * intents hand-write equals, hashCode and toString over exactly their constructor fields, so equal
 * payloads in the same subclass give equal, same-hash intents, while different subclasses never
 * match on the plain path. The two payload-free intents are obtained through a companion instance
 * field. Constructors and most overrides first read their class's static quickRedirect and, when
 * it is set and the PatchProxy result's a is true, use that result instead.
 */
package com.ralmedor.edit.ability.materials.viewmodel

import android.util.Size
import com.bytedance.ralmedor.protocol.model.api.common.kotlin.LorriRenAsset
import com.bytedance.dreamina.businessapi.model.VipBusinessExtraParams
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.ralmedor.edit.ability.materials.model.AIMaterialItem
import com.mimenix.ui.mvi.MviUiIntent

/**
 * The private constructor lets only the nested classes below extend it, so a when over an
 * AIMaterialIntent can be exhaustive without an else branch. The base class holds no state of its
 * own.
 */
sealed class AIMaterialIntent private constructor() : MviUiIntent {
    /**
     * Static slot for the base class only; each nested class declares its own quickRedirect, so
     * setting this one changes nothing in their equals, hashCode or toString. It starts null, and
     * while it stays null the check in the init block below falls straight through.
     */
    companion object {
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Runs before any subclass's own init block, because Kotlin builds the superclass part first;
     * constructing, say, UpdateDraftId consults this base slot and only then UpdateDraftId's own
     * quickRedirect.
     */
    init {
        // Hotfix hook: an installed patch may take over this constructor.
        val redirect = quickRedirect
        // The if body is empty, so whatever the call returns, construction goes on to the
        // subclass's init block.
        if (redirect != null &&
            PatchProxy.a(
                this,
                redirect,
                false,
                101542
            ).a
        ) {
        }
    }

    /**
     * Carries a render task id that may be null; null counts as a real value here, so two
     * instances with null ids are equal and both hash to 0.
     */
    class SetRenderTaskId(val renderTaskId: String?) : AIMaterialIntent() {
        companion object {
            @JvmField
            var quickRedirect: ChangeQuickRedirect? = null
        }

        /**
         * Reads the static slot once into a local so that the null check and the call see the same
         * object even if another thread reassigns quickRedirect in between.
         */
        init {
            val redirect = quickRedirect
            if (redirect != null &&
                PatchProxy.a(
                    renderTaskId,
                    this,
                    redirect,
                    false,
                    101476
                ).a
            ) {
            }
        }

        /**
         * When a redirect is set and its result's a is true, that result's e is returned and the
         * comparison below never runs. Otherwise equality needs the same class and equal ids,
         * compared with Kotlin's null-aware !=, so null against "x" is simply unequal.
         */
        override fun equals(other: Any?): Boolean {
            val redirect = quickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(other, this, redirect, false, 101474)
                if (result.a) {
                    return result.e
                }
            }
            // On the plain path the identity shortcut answers true before any type or field check,
            // so an intent equals itself whatever its payload's equals does.
            if (this === other) return true
            if (other !is SetRenderTaskId) return false
            if (renderTaskId != other.renderTaskId) return false
            return true
        }

        /**
         * A null id hashes to 0; otherwise String.hashCode is used, which agrees with equals
         * because equal strings hash alike.
         */
        override fun hashCode(): Int {
            val redirect = quickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 101473)
                if (result.a) {
                    return result.g
                }
            }
            return renderTaskId?.hashCode() ?: 0
        }

        /**
         * On the plain path, id "t1" prints as SetRenderTaskId(renderTaskId=t1) and a null id as
         * SetRenderTaskId(renderTaskId=null).
         */
        override fun toString(): String {
            val redirect = quickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 101477)
                if (result.a) {
                    return result.b as String
                }
            }
            return "SetRenderTaskId(renderTaskId=$renderTaskId)"
        }
    }

    /**
     * Has no payload and a private constructor, so code outside the class gets an object only
     * through the companion instance; no equals is declared, so two RefreshPoints objects compare
     * by identity.
     */
    class RefreshPoints private constructor() : AIMaterialIntent() {
        companion object {
            @JvmField
            var quickRedirect: ChangeQuickRedirect? = null

            /**
             * Typed nullable because the initializer below may leave it null; callers have to
             * handle null, for example with instance?.let or !!.
             */
            @JvmField
            val instance: RefreshPoints?

            init {
                // quickRedirect was assigned null just above in this same companion initializer,
                // so redirect is null here and the first branch stores a new RefreshPoints. Only
                // with a non-null slot and a true a from PatchProxy would instance stay null.
                val redirect = quickRedirect
                instance =
                    if (redirect == null ||
                        !PatchProxy.a(
                            null,
                            redirect,
                            true,
                            101466
                        ).a
                    ) RefreshPoints()
                    else null
            }
        }

        /**
         * Runs for each object built, and with the private constructor the companion initializer
         * above is the only place that builds one, at most once.
         */
        init {
            val redirect = quickRedirect
            if (redirect != null &&
                PatchProxy.a(
                    this,
                    redirect,
                    false,
                    101467
                ).a
            ) {
            }
        }
    }

    /**
     * Carries the ids of the assets whose info is wanted; equality, hash and text form all come
     * from this one list.
     */
    class FetchAssetInfo(val assetIds: List<String>) : AIMaterialIntent() {
        companion object {
            /**
             * A const val is inlined into every use site at compile time, so code that reads
             * stable keeps the old number until that code is recompiled.
             */
            const val stable: Int = 8

            @JvmField
            var quickRedirect: ChangeQuickRedirect? = null
        }

        init {
            val redirect = quickRedirect
            if (redirect != null &&
                PatchProxy.a(
                    assetIds,
                    this,
                    redirect,
                    false,
                    101463
                ).a
            ) {
            }
        }

        override fun equals(other: Any?): Boolean {
            val redirect = quickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(other, this, redirect, false, 101460)
                if (result.a) {
                    return result.e
                }
            }
            if (this === other) return true
            if (other !is FetchAssetInfo) return false
            // List equality is ordered and element-wise: ["a","b"] equals another ["a","b"] but
            // not ["b","a"], and two empty lists are equal whatever their concrete list classes.
            if (assetIds != other.assetIds) return false
            return true
        }

        override fun hashCode(): Int {
            val redirect = quickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 101459)
                if (result.a) {
                    return result.g
                }
            }
            // Follows the List hash contract, which starts at 1 and folds in each element with a
            // factor of 31, so an empty list hashes to 1 and reordering usually changes the hash.
            return assetIds.hashCode()
        }

        override fun toString(): String {
            val redirect = quickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 101461)
                if (result.a) {
                    return result.b as String
                }
            }
            return "FetchAssetInfo(assetIds=$assetIds)"
        }
    }

    /**
     * Works like RefreshPoints: no payload, a private constructor, one shared object behind
     * instance and identity-based equality. A view model tells the two apart only by type, for
     * example in a when branch.
     */
    class InitializePoints private constructor() : AIMaterialIntent() {
        companion object {
            @JvmField
            var quickRedirect: ChangeQuickRedirect? = null

            @JvmField
            val instance: InitializePoints?

            init {
                // Same trace as in RefreshPoints: the slot was set to null just above, so instance
                // receives a new InitializePoints.
                val redirect = quickRedirect
                instance =
                    if (redirect == null ||
                        !PatchProxy.a(
                            null,
                            redirect,
                            true,
                            101464
                        ).a
                    ) InitializePoints()
                    else null
            }
        }

        /**
         * Passes only this to the hook, since there is no payload to hand over.
         */
        init {
            val redirect = quickRedirect
            if (redirect != null &&
                PatchProxy.a(
                    this,
                    redirect,
                    false,
                    101465
                ).a
            ) {
            }
        }
    }

    /**
     * Carries one material meant for the header; equality and hash defer to AIMaterialItem's own
     * equals and hashCode, so their exact behaviour depends on that class.
     */
    class AddMaterialToHeader(val material: AIMaterialItem) : AIMaterialIntent() {
        companion object {
            const val stable: Int = 8

            @JvmField
            var quickRedirect: ChangeQuickRedirect? = null
        }

        init {
            val redirect = quickRedirect
            if (redirect != null &&
                PatchProxy.a(
                    material,
                    this,
                    redirect,
                    false,
                    101456
                ).a
            ) {
            }
        }

        override fun equals(other: Any?): Boolean {
            val redirect = quickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(other, this, redirect, false, 101455)
                if (result.a) {
                    return result.e
                }
            }
            if (this === other) return true
            // The type check keeps intents apart even with the same payload:
            // AddMaterialToHeader(m) never equals RetryTask(m) or UpdateMaterial(m) on the plain
            // path.
            if (other !is AddMaterialToHeader) return false
            if (material != other.material) return false
            return true
        }

        override fun hashCode(): Int {
            val redirect = quickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 101454)
                if (result.a) {
                    return result.g
                }
            }
            // Stays consistent with equals because both read only material.
            return material.hashCode()
        }

        override fun toString(): String {
            val redirect = quickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 101458)
                if (result.a) {
                    return result.b as String
                }
            }
            return "AddMaterialToHeader(material=$material)"
        }
    }

    /**
     * Carries the material whose task should be retried; it has the same shape as
     * AddMaterialToHeader and differs only in type, so handlers must branch on the class.
     */
    class RetryTask(val material: AIMaterialItem) : AIMaterialIntent() {
        companion object {
            const val stable: Int = 8

            @JvmField
            var quickRedirect: ChangeQuickRedirect? = null
        }

        init {
            val redirect = quickRedirect
            if (redirect != null &&
                PatchProxy.a(
                    material,
                    this,
                    redirect,
                    false,
                    101470
                ).a
            ) {
            }
        }

        override fun equals(other: Any?): Boolean {
            val redirect = quickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(other, this, redirect, false, 101469)
                if (result.a) {
                    return result.e
                }
            }
            if (this === other) return true
            if (other !is RetryTask) return false
            if (material != other.material) return false
            return true
        }

        override fun hashCode(): Int {
            val redirect = quickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 101468)
                if (result.a) {
                    return result.g
                }
            }
            return material.hashCode()
        }

        override fun toString(): String {
            val redirect = quickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 101471)
                if (result.a) {
                    return result.b as String
                }
            }
            return "RetryTask(material=$material)"
        }
    }

    /**
     * Carries the prompt text as entered; nothing here trims or normalises it.
     */
    class SubmitGenerateTask(val prompt: String) : AIMaterialIntent() {
        companion object {
            @JvmField
            var quickRedirect: ChangeQuickRedirect? = null
        }

        init {
            val redirect = quickRedirect
            if (redirect != null &&
                PatchProxy.a(
                    prompt,
                    this,
                    redirect,
                    false,
                    101481
                ).a
            ) {
            }
        }

        override fun equals(other: Any?): Boolean {
            val redirect = quickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(other, this, redirect, false, 101480)
                if (result.a) {
                    return result.e
                }
            }
            if (this === other) return true
            if (other !is SubmitGenerateTask) return false
            // Comparison is exact and case-sensitive, so prompts "Cat" and "cat" give unequal
            // intents with different hashes.
            if (prompt != other.prompt) return false
            return true
        }

        override fun hashCode(): Int {
            val redirect = quickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 101479)
                if (result.a) {
                    return result.g
                }
            }
            return prompt.hashCode()
        }

        override fun toString(): String {
            val redirect = quickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 101482)
                if (result.a) {
                    return result.b as String
                }
            }
            // The whole prompt is embedded, so a long prompt produces an equally long string.
            return "SubmitGenerateTask(prompt=$prompt)"
        }
    }

    /**
     * Equality and hash follow LorriRenAsset's own equals and hashCode.
     */
    class UpdateAssetInfo(val asset: LorriRenAsset) : AIMaterialIntent() {
        companion object {
            const val stable: Int = 8

            @JvmField
            var quickRedirect: ChangeQuickRedirect? = null
        }

        /**
         * Hands the asset to the hook before this, the same argument order the other single-field
         * intents use.
         */
        init {
            val redirect = quickRedirect
            if (redirect != null &&
                PatchProxy.a(
                    asset,
                    this,
                    redirect,
                    false,
                    101491
                ).a
            ) {
            }
        }

        override fun equals(other: Any?): Boolean {
            val redirect = quickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(other, this, redirect, false, 101489)
                if (result.a) {
                    return result.e
                }
            }
            if (this === other) return true
            if (other !is UpdateAssetInfo) return false
            if (asset != other.asset) return false
            return true
        }

        override fun hashCode(): Int {
            val redirect = quickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 101488)
                if (result.a) {
                    return result.g
                }
            }
            return asset.hashCode()
        }

        override fun toString(): String {
            val redirect = quickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 101490)
                if (result.a) {
                    return result.b as String
                }
            }
            // The text form embeds the asset's own toString, so what appears depends on
            // LorriRenAsset.
            return "UpdateAssetInfo(asset=$asset)"
        }
    }

    /**
     * Carries a whole list of materials, compared in order using AIMaterialItem equality for each
     * element.
     */
    class UpdateAllMaterials(val materials: List<AIMaterialItem>) : AIMaterialIntent() {
        companion object {
            const val stable: Int = 8

            @JvmField
            var quickRedirect: ChangeQuickRedirect? = null
        }

        init {
            val redirect = quickRedirect
            if (redirect != null &&
                PatchProxy.a(
                    materials,
                    this,
                    redirect,
                    false,
                    101487
                ).a
            ) {
            }
        }

        override fun equals(other: Any?): Boolean {
            val redirect = quickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(other, this, redirect, false, 101484)
                if (result.a) {
                    return result.e
                }
            }
            if (this === other) return true
            if (other !is UpdateAllMaterials) return false
            // Reordering the same materials yields a different intent, and lists of different
            // lengths are never equal.
            if (materials != other.materials) return false
            return true
        }

        override fun hashCode(): Int {
            val redirect = quickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 101483)
                if (result.a) {
                    return result.g
                }
            }
            return materials.hashCode()
        }

        override fun toString(): String {
            val redirect = quickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 101485)
                if (result.a) {
                    return result.b as String
                }
            }
            return "UpdateAllMaterials(materials=$materials)"
        }
    }

    /**
     * Carries a width and height as android.util.Size, whose equality compares both dimensions.
     */
    class UpdateCurDraftSize(val size: Size) : AIMaterialIntent() {
        companion object {
            const val stable: Int = 8

            @JvmField
            var quickRedirect: ChangeQuickRedirect? = null
        }

        init {
            val redirect = quickRedirect
            if (redirect != null &&
                PatchProxy.a(
                    size,
                    this,
                    redirect,
                    false,
                    101497
                ).a
            ) {
            }
        }

        override fun equals(other: Any?): Boolean {
            val redirect = quickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(other, this, redirect, false, 101495)
                if (result.a) {
                    return result.e
                }
            }
            if (this === other) return true
            if (other !is UpdateCurDraftSize) return false
            // Size(1080, 1920) and Size(1920, 1080) are unequal, so a rotated draft size counts as
            // a new intent.
            if (size != other.size) return false
            return true
        }

        override fun hashCode(): Int {
            val redirect = quickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 101493)
                if (result.a) {
                    return result.g
                }
            }
            return size.hashCode()
        }

        override fun toString(): String {
            val redirect = quickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 101496)
                if (result.a) {
                    return result.b as String
                }
            }
            // Size prints as width x height without spaces, so this reads
            // UpdateCurDraftSize(size=1080x1920) for the first example above.
            return "UpdateCurDraftSize(size=$size)"
        }
    }

    /**
     * Carries a duration as a Double; no unit is stated anywhere in this class, and unlike most
     * payload intents it declares no stable constant.
     */
    class UpdateCurrentDuration(val duration: Double) : AIMaterialIntent() {
        companion object {
            @JvmField
            var quickRedirect: ChangeQuickRedirect? = null
        }

        init {
            val redirect = quickRedirect
            if (redirect != null &&
                PatchProxy.a(
                    duration,
                    this,
                    redirect,
                    false,
                    101502
                ).a
            ) {
            }
        }

        override fun equals(other: Any?): Boolean {
            val redirect = quickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(other, this, redirect, false, 101499)
                if (result.a) {
                    return result.e
                }
            }
            if (this === other) return true
            if (other !is UpdateCurrentDuration) return false
            // Double.compare gives a total order instead of ==: NaN equals NaN here, while 0.0 and
            // -0.0 compare unequal, so UpdateCurrentDuration(0.0) and UpdateCurrentDuration(-0.0)
            // are different intents.
            return java.lang.Double.compare(duration, other.duration) == 0
        }

        override fun hashCode(): Int {
            val redirect = quickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 101498)
                if (result.a) {
                    return result.g
                }
            }
            // Double.hashCode works from the bit pattern, which agrees with Double.compare: 0.0
            // and -0.0 hash differently and every NaN hashes alike.
            return duration.hashCode()
        }

        override fun toString(): String {
            val redirect = quickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 101500)
                if (result.a) {
                    return result.b as String
                }
            }
            return "UpdateCurrentDuration(duration=$duration)"
        }
    }

    /**
     * Identifies the current shot and its segment; both ids must match for two intents to be
     * equal.
     */
    class UpdateCurrentShotInfo(val currentShotId: String, val segmentId: String) :
        AIMaterialIntent() {
        companion object {
            @JvmField
            var quickRedirect: ChangeQuickRedirect? = null
        }

        init {
            val redirect = quickRedirect
            if (redirect != null &&
                PatchProxy.a(
                    currentShotId,
                    segmentId,
                    this,
                    redirect,
                    false,
                    101507
                ).a
            ) {
            }
        }

        override fun equals(other: Any?): Boolean {
            val redirect = quickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(other, this, redirect, false, 101505)
                if (result.a) {
                    return result.e
                }
            }
            if (this === other) return true
            if (other !is UpdateCurrentShotInfo) return false
            if (currentShotId != other.currentShotId) return false
            if (segmentId != other.segmentId) return false
            return true
        }

        override fun hashCode(): Int {
            val redirect = quickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 101504)
                if (result.a) {
                    return result.g
                }
            }
            // Standard 31-based combine: for currentShotId "a" (hash 97) and segmentId "b" (hash
            // 98) the result is 31 * 97 + 98 = 3105, while swapping the ids gives 31 * 98 + 97 =
            // 3135.
            var result: Int = currentShotId.hashCode()
            result = 31 * result + segmentId.hashCode()
            return result
        }

        override fun toString(): String {
            val redirect = quickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 101506)
                if (result.a) {
                    return result.b as String
                }
            }
            return "UpdateCurrentShotInfo(currentShotId=$currentShotId, segmentId=$segmentId)"
        }
    }

    /**
     * materialId is private, so outside code can read taskId but not materialId; materialId still
     * takes part in equals, hashCode and toString.
     */
    class UpdateCurrentTaskId(private val materialId: String, val taskId: String) :
        AIMaterialIntent() {
        companion object {
            @JvmField
            var quickRedirect: ChangeQuickRedirect? = null
        }

        init {
            val redirect = quickRedirect
            if (redirect != null &&
                PatchProxy.a(
                    materialId,
                    taskId,
                    this,
                    redirect,
                    false,
                    101511
                ).a
            ) {
            }
        }

        override fun equals(other: Any?): Boolean {
            val redirect = quickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(other, this, redirect, false, 101509)
                if (result.a) {
                    return result.e
                }
            }
            if (this === other) return true
            if (other !is UpdateCurrentTaskId) return false
            if (materialId != other.materialId) return false
            if (taskId != other.taskId) return false
            return true
        }

        override fun hashCode(): Int {
            val redirect = quickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 101508)
                if (result.a) {
                    return result.g
                }
            }
            var result: Int = materialId.hashCode()
            result = 31 * result + taskId.hashCode()
            return result
        }

        override fun toString(): String {
            val redirect = quickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 101510)
                if (result.a) {
                    return result.b as String
                }
            }
            // The private materialId still appears in this text, so it shows up wherever the
            // intent is printed even though it has no public getter.
            return "UpdateCurrentTaskId(materialId=$materialId, taskId=$taskId)"
        }
    }

    /**
     * Carries the draft id; equality is plain, case-sensitive string equality on it.
     */
    class UpdateDraftId(val draftId: String) : AIMaterialIntent() {
        companion object {
            @JvmField
            var quickRedirect: ChangeQuickRedirect? = null
        }

        init {
            val redirect = quickRedirect
            if (redirect != null &&
                PatchProxy.a(
                    draftId,
                    this,
                    redirect,
                    false,
                    101515
                ).a
            ) {
            }
        }

        override fun equals(other: Any?): Boolean {
            val redirect = quickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(other, this, redirect, false, 101514)
                if (result.a) {
                    return result.e
                }
            }
            if (this === other) return true
            if (other !is UpdateDraftId) return false
            if (draftId != other.draftId) return false
            return true
        }

        override fun hashCode(): Int {
            val redirect = quickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 101513)
                if (result.a) {
                    return result.g
                }
            }
            return draftId.hashCode()
        }

        override fun toString(): String {
            val redirect = quickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 101516)
                if (result.a) {
                    return result.b as String
                }
            }
            return "UpdateDraftId(draftId=$draftId)"
        }
    }

    /**
     * Carries one task id and has the same String payload shape as UpdateDraftId, so only the
     * class separates the two.
     */
    class UpdateExposeSuccessTaskId(val taskId: String) : AIMaterialIntent() {
        companion object {
            @JvmField
            var quickRedirect: ChangeQuickRedirect? = null
        }

        init {
            val redirect = quickRedirect
            if (redirect != null &&
                PatchProxy.a(
                    taskId,
                    this,
                    redirect,
                    false,
                    101520
                ).a
            ) {
            }
        }

        override fun equals(other: Any?): Boolean {
            val redirect = quickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(other, this, redirect, false, 101519)
                if (result.a) {
                    return result.e
                }
            }
            if (this === other) return true
            if (other !is UpdateExposeSuccessTaskId) return false
            if (taskId != other.taskId) return false
            return true
        }

        override fun hashCode(): Int {
            val redirect = quickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 101518)
                if (result.a) {
                    return result.g
                }
            }
            return taskId.hashCode()
        }

        override fun toString(): String {
            val redirect = quickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 101521)
                if (result.a) {
                    return result.b as String
                }
            }
            return "UpdateExposeSuccessTaskId(taskId=$taskId)"
        }
    }

    /**
     * Carries a material to update; equality goes through AIMaterialItem, exactly as for
     * AddMaterialToHeader and RetryTask.
     */
    class UpdateMaterial(val material: AIMaterialItem) : AIMaterialIntent() {
        companion object {
            const val stable: Int = 8

            @JvmField
            var quickRedirect: ChangeQuickRedirect? = null
        }

        init {
            val redirect = quickRedirect
            if (redirect != null &&
                PatchProxy.a(
                    material,
                    this,
                    redirect,
                    false,
                    101525
                ).a
            ) {
            }
        }

        override fun equals(other: Any?): Boolean {
            val redirect = quickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(other, this, redirect, false, 101524)
                if (result.a) {
                    return result.e
                }
            }
            if (this === other) return true
            if (other !is UpdateMaterial) return false
            if (material != other.material) return false
            return true
        }

        override fun hashCode(): Int {
            val redirect = quickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 101523)
                if (result.a) {
                    return result.g
                }
            }
            return material.hashCode()
        }

        override fun toString(): String {
            val redirect = quickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 101527)
                if (result.a) {
                    return result.b as String
                }
            }
            return "UpdateMaterial(material=$material)"
        }
    }

    /**
     * Carries a tab name plus VipBusinessExtraParams; both must be equal for two intents to match,
     * so the same tab with different extras is a new intent.
     */
    class UpdateReportTabName(val tabName: String, val businessExtra: VipBusinessExtraParams) :
        AIMaterialIntent() {
        companion object {
            @JvmField
            val stable: Int = VipBusinessExtraParams.stableVersion

            @JvmField
            var quickRedirect: ChangeQuickRedirect? = null
        }

        init {
            val redirect = quickRedirect
            if (redirect != null &&
                PatchProxy.a(
                    tabName,
                    businessExtra,
                    this,
                    redirect,
                    false,
                    101528
                ).a
            ) {
            }
        }

        override fun equals(other: Any?): Boolean {
            val redirect = quickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(other, this, redirect, false, 101530)
                if (result.a) {
                    return result.e
                }
            }
            if (this === other) return true
            if (other !is UpdateReportTabName) return false
            if (tabName != other.tabName) return false
            if (businessExtra != other.businessExtra) return false
            return true
        }

        override fun hashCode(): Int {
            val redirect = quickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 101529)
                if (result.a) {
                    return result.g
                }
            }
            // Same 31-based combine as UpdateCurrentShotInfo with tabName first, so the second
            // part of the hash depends on VipBusinessExtraParams.hashCode.
            var result: Int = tabName.hashCode()
            result = 31 * result + businessExtra.hashCode()
            return result
        }

        override fun toString(): String {
            val redirect = quickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 101532)
                if (result.a) {
                    return result.b as String
                }
            }
            return "UpdateReportTabName(tabName=$tabName, businessExtra=$businessExtra)"
        }
    }

    /**
     * Carries an Int index; no range check is made, so negative or oversized values are stored as
     * given.
     */
    class UpdateSegmentIndex(val index: Int) : AIMaterialIntent() {
        companion object {
            @JvmField
            var quickRedirect: ChangeQuickRedirect? = null
        }

        init {
            val redirect = quickRedirect
            if (redirect != null &&
                PatchProxy.a(
                    index,
                    this,
                    redirect,
                    false,
                    101535
                ).a
            ) {
            }
        }

        /**
         * Equality here is decided only by identity, class and index, and no redirect slot is
         * read, so equal indices always give equal intents.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UpdateSegmentIndex) return false
            if (index != other.index) return false
            return true
        }

        override fun hashCode(): Int {
            val redirect = quickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 101534)
                if (result.a) {
                    return result.g
                }
            }
            // The index is its own hash: index 3 gives 3 and -1 gives -1, which agrees with equals
            // because equal ints give equal hashes.
            return index
        }

        override fun toString(): String {
            val redirect = quickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 101536)
                if (result.a) {
                    return result.b as String
                }
            }
            return "UpdateSegmentIndex(index=$index)"
        }
    }

    /**
     * Material may be null, so this intent can carry an empty selection; two null-material
     * instances are equal and hash to 0.
     */
    class UpdateSelectedMaterial(val material: AIMaterialItem?) : AIMaterialIntent() {
        companion object {
            const val stable: Int = 8

            @JvmField
            var quickRedirect: ChangeQuickRedirect? = null
        }

        init {
            val redirect = quickRedirect
            if (redirect != null &&
                PatchProxy.a(
                    material,
                    this,
                    redirect,
                    false,
                    101540
                ).a
            ) {
            }
        }

        override fun equals(other: Any?): Boolean {
            val redirect = quickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(other, this, redirect, false, 101539)
                if (result.a) {
                    return result.e
                }
            }
            if (this === other) return true
            if (other !is UpdateSelectedMaterial) return false
            // When this material is null, Kotlin's != calls no equals and matches only another
            // null; when it is non-null, AIMaterialItem's equals decides.
            if (material != other.material) return false
            return true
        }

        override fun hashCode(): Int {
            val redirect = quickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 101537)
                if (result.a) {
                    return result.g
                }
            }
            return material?.hashCode() ?: 0
        }

        override fun toString(): String {
            val redirect = quickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 101541)
                if (result.a) {
                    return result.b as String
                }
            }
            // An empty selection prints as UpdateSelectedMaterial(material=null).
            return "UpdateSelectedMaterial(material=$material)"
        }
    }
}
