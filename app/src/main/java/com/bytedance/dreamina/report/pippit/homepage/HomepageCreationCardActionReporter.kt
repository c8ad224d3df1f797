/*
 * Builds the "creation_card_action" report payload: thirteen Gson-serialized fields describing one
 * action on a homepage creation card. Every overridden method and the init block first read the
 * shared companion patchRedirect. When it is set, PatchProxy.a is called with that method's
 * number, and a true a flag on the result makes the method return that result's value instead of
 * running its own code. Without a redirect the class behaves like a data class: init copies the
 * arguments into private fields, and equals, hashCode and toString all cover the same fields.
 */
package com.bytedance.dreamina.report.pippit.homepage

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

/**
 * Only action is required. A caller passing just action gets currentPage and position "creation",
 * showType and dedupType "default", creationType "unknown", rank 0, creativeType null and every
 * other string "".
 */
class HomepageCreationCardActionReporter(action: String, currentPage: String = "creation", contentId: String = "", rank: Int = 0, title: String = "", prompt: String = "", position: String = "creation", showType: String = "default", dedupType: String = "default", strategyName: String = "", sourcePool: String = "", creativeType: String? = null, creationType: String = "unknown") : Reportable("creation_card_action") {
    /**
     * All the lateinit fields are assigned only in init. If a patch handles construction they stay
     * unset, and the hashCode, equals or toString fallbacks would throw on the first read.
     */
    @SerializedName("action")
    private lateinit var action: String

    @SerializedName("current_page")
    private lateinit var currentPage: String

    @SerializedName("content_id")
    private lateinit var contentId: String

    /**
     * A plain Int with its own 0 default, so it can't be lateinit. It is compared with != and
     * added to the hash as is.
     */
    @SerializedName("rank")
    private var rank: Int = 0

    @SerializedName("title")
    private lateinit var title: String

    @SerializedName("prompt")
    private lateinit var prompt: String

    @SerializedName("position")
    private lateinit var position: String

    @SerializedName("show_type")
    private lateinit var showType: String

    @SerializedName("dedup_type")
    private lateinit var dedupType: String

    @SerializedName("strategy_name")
    private lateinit var strategyName: String

    @SerializedName("source_pool")
    private lateinit var sourcePool: String

    /**
     * The only nullable field here. It is serialized only when non-null under Gson's default
     * settings, and it counts as 0 in hashCode.
     */
    @SerializedName("creative_type")
    private var creativeType: String? = null

    @SerializedName("creation_type")
    private lateinit var creationType: String
    override fun getVerifiers(): List<ReportVerifier> {
        val redirect = patchRedirect
        if (redirect != null) {
            val patchFunctionDispatcher = PatchProxy.a(this, redirect, false, 33652)
            if (patchFunctionDispatcher.a) {
                return patchFunctionDispatcher.b as List<ReportVerifier>
            }
        }
        // Unpatched path: a single BooleanVerifier over the event that Reportable holds.
        return listOf<ReportVerifier>(BooleanVerifier(this.event))
    }

    override fun equals(other: Any?): Boolean {
        val redirect = patchRedirect
        if (redirect != null) {
            val patchFunctionDispatcher = PatchProxy.a(other, this, redirect, false, 33654)
            if (patchFunctionDispatcher.a) {
                return patchFunctionDispatcher.e
            }
        }
        // Checks identity, then type, then each field in declaration order, and returns false at
        // the first mismatch. Two reporters with null creativeType compare equal on that field.
        return if (this === other) {
            true
        } else if (other !is HomepageCreationCardActionReporter) {
            false
        } else if (action != other.action) {
            false
        } else if (currentPage != other.currentPage) {
            false
        } else if (contentId != other.contentId) {
            false
        } else if (rank != other.rank) {
            false
        } else if (title != other.title) {
            false
        } else if (prompt != other.prompt) {
            false
        } else if (position != other.position) {
            false
        } else if (showType != other.showType) {
            false
        } else if (dedupType != other.dedupType) {
            false
        } else if (strategyName != other.strategyName) {
            false
        } else if (sourcePool != other.sourcePool) {
            false
        } else if (creativeType != other.creativeType) {
            false
        } else creationType == other.creationType
    }

    override fun hashCode(): Int {
        val redirect = patchRedirect
        if (redirect != null) {
            val patchFunctionDispatcher = PatchProxy.a(this, redirect, false, 33653)
            if (patchFunctionDispatcher.a) {
                return patchFunctionDispatcher.g
            }
        }
        // Standard 31-multiplier chain in the same order as equals, wrapping silently on Int
        // overflow. With only action and creationType set, for example, each default field still
        // contributes its own hash, and creativeType contributes 0.
        return (((((((((((action.hashCode() * 31 + currentPage.hashCode()) * 31 + contentId.hashCode()) * 31 + rank) * 31 + title.hashCode()) * 31 + prompt.hashCode()) * 31
                + position.hashCode()) * 31 + showType.hashCode()) * 31 + dedupType.hashCode()) * 31 +
                strategyName.hashCode()) * 31 + sourcePool.hashCode()) * 31 + (creativeType?.hashCode() ?: 0)) * 31 + creationType.hashCode()
    }

    override fun toString(): String {
        val redirect = patchRedirect
        if (redirect != null) {
            val patchFunctionDispatcher = PatchProxy.a(this, redirect, false, 33655)
            if (patchFunctionDispatcher.a) {
                return patchFunctionDispatcher.b as String
            }
        }
        // Title and prompt are written in full, so long prompts give long strings.
        return "HomepageCreationCardActionReporter(action=$action, currentPage=$currentPage, contentId=$contentId, rank=$rank, title=$title, prompt=$prompt, position=$position, " +
                "showType=$showType, dedupType=$dedupType, strategyName=$strategyName, sourcePool=$sourcePool, creativeType=$creativeType, creationType=$creationType)"
    }

    companion object {
        // Hotfix redirect; when set, a patch may take over the methods of this class.
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }

    /**
     * All thirteen arguments go to PatchProxy.a in one array, in constructor order. The fields are
     * assigned only if there is no redirect or the result's a flag is false.
     */
    init {
        val redirect = patchRedirect
        if (redirect == null || !PatchProxy.a(
                arrayOf(
                    action, currentPage, contentId, rank, title, prompt,
                    position, showType, dedupType, strategyName, sourcePool,
                    creativeType, creationType
                ),
                this, redirect, false, 33657
            ).a
        ) {
            // Runs after the field declarations, so rank's 0 and creativeType's null initializers
            // are overwritten by the arguments.
            this.action = action
            this.currentPage = currentPage
            this.contentId = contentId
            this.rank = rank
            this.title = title
            this.prompt = prompt
            this.position = position
            this.showType = showType
            this.dedupType = dedupType
            this.strategyName = strategyName
            this.sourcePool = sourcePool
            this.creativeType = creativeType
            this.creationType = creationType
        }
    }
}
