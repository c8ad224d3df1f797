/*
 * Describes the create_character_page report event through eight string and two Int properties,
 * serialized by Gson under snake_case keys. getVerifiers, equals, hashCode and toString each call
 * PatchProxy.a first when the static redirect is set, and return the patch's value if the result's
 * a flag is true. If not, the hand-written body runs. Those bodies replace the generated
 * data-class members, so each one must name every property.
 */
package com.bytedance.dreamina.report.pippit

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

/**
 * Gson reads the private properties reflectively, so each is still written under its
 * SerializedName key. characterStatus and isFirstPublish are written as numbers.
 */
data class CreateCharacterPageReporter(
    @SerializedName("action") private val action: String,
    @SerializedName("character_status") private val characterStatus: Int,
    @SerializedName("creator_uid") private val creatorUid: String,
    @SerializedName("edit_type") private val editType: String,
    @SerializedName("tab_name") private val tabName: String,
    @SerializedName("enter_from") private val enterFrom: String,
    @SerializedName("entrance_from") private val entranceFrom: String,
    @SerializedName("is_first_publish") private val isFirstPublish: Int,
    @SerializedName("page_from") private val pageFrom: String,
    @SerializedName("character_type") private val characterType: String,
) : Reportable("create_character_page") {

    init {
        // Hands construction to an installed patch, if any
        if (redirect != null) {
            // The ten constructor values are packed into one array in declaration order, unlike
            // the guide reporter, which passes its three directly. The return is unused.
            PatchProxy.a(
                arrayOf<Any?>(
                    action,
                    characterStatus,
                    creatorUid,
                    editType,
                    tabName,
                    enterFrom,
                    entranceFrom,
                    isFirstPublish,
                    pageFrom,
                    characterType
                ), this, redirect, false, 33402
            )
        }
    }

    companion object {
        @JvmField
        var redirect: ChangeQuickRedirect? = null
    }

    override fun getVerifiers(): List<ReportVerifier>
        {
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 33399)
                if (result.a) {
                    return result.b as List<ReportVerifier>
                }
            }
            // Without a patch answer, the event name given to Reportable is wrapped in one
            // BooleanVerifier.
            return listOf(BooleanVerifier(event))
        }

    /**
     * Compares all ten properties in declaration order and returns false at the first difference.
     * When the patch answers, none of these checks run.
     */
    override fun equals(other: Any?): Boolean {
        if (redirect != null) {
            val result = PatchProxy.a(other, this, redirect, false, 33401)
            if (result.a) {
                return result.e
            }
        }
        if (this === other) return true
        if (other !is CreateCharacterPageReporter) return false

        if (action != other.action) return false
        if (characterStatus != other.characterStatus) return false
        if (creatorUid != other.creatorUid) return false
        if (editType != other.editType) return false
        if (tabName != other.tabName) return false
        if (enterFrom != other.enterFrom) return false
        if (entranceFrom != other.entranceFrom) return false
        if (isFirstPublish != other.isFirstPublish) return false
        if (pageFrom != other.pageFrom) return false
        if (characterType != other.characterType) return false

        return true
    }

    override fun hashCode(): Int {
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 33400)
            if (result.a) {
                return result.g
            }
        }
        var result = action.hashCode()
        // Int properties are added as-is rather than hashed. For example, changing characterStatus
        // from 0 to 1 shifts the final hash by 31^8, because eight more multiply steps follow,
        // with wrap-around on overflow.
        result = 31 * result + characterStatus
        result = 31 * result + creatorUid.hashCode()
        result = 31 * result + editType.hashCode()
        result = 31 * result + tabName.hashCode()
        result = 31 * result + enterFrom.hashCode()
        result = 31 * result + entranceFrom.hashCode()
        result = 31 * result + isFirstPublish
        result = 31 * result + pageFrom.hashCode()
        result = 31 * result + characterType.hashCode()
        return result
    }

    override fun toString(): String {
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 33403)
            if (result.a) {
                return result.b as String
            }
        }
        // Uses the Kotlin property names, not the snake_case keys the event is serialized with.
        return "CreateCharacterPageReporter(action=$action, characterStatus=$characterStatus, creatorUid=$creatorUid, editType=$editType, tabName=$tabName, enterFrom=$enterFrom, entranceFrom=$entranceFrom, isFirstPublish=$isFirstPublish, pageFrom=$pageFrom, characterType=$characterType)"
    }
}
