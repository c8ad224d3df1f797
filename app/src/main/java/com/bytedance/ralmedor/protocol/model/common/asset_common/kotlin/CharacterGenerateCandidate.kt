/*
 * Holds a candidate's id, cover URI, preview asset, width, height and extra strings as read from
 * JSON. Gson maps each snake_case key to a nullable property, and a property whose key is absent
 * stays null. The hand-written equals and hashCode cover all six properties in declaration order,
 * so adding or removing a property means editing both.
 */
package com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin

import com.google.gson.annotations.SerializedName

data class CharacterGenerateCandidate(

    @SerializedName("candidate_id")
    val candidateID: String? = null,

    @SerializedName("cover_uri")
    val coverURI: String? = null,

    @SerializedName("preview_asset")
    val previewAsset: AgentAsset? = null,

    @SerializedName("width")
    val width: Long? = null,

    @SerializedName("height")
    val height: Long? = null,

    @SerializedName("extra")
    val extra: Map<String, String>? = null,
) : java.io.Serializable {

    /**
     * Returns only the class name, not the field values.
     */
    override fun toString(): String {
        // Every instance prints the same text, the package-qualified class name.
        return this.javaClass.name
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }

        // A null argument fails this check, so equals returns false.
        if (obj !is CharacterGenerateCandidate) {
            return false
        }
        val other: CharacterGenerateCandidate = obj

        if (this.candidateID != other.candidateID) {
            return false
        }
        if (this.coverURI != other.coverURI) {
            return false
        }
        if (this.previewAsset != other.previewAsset) {
            return false
        }
        if (this.width != other.width) {
            return false
        }
        if (this.height != other.height) {
            return false
        }
        if (this.extra != other.extra) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var _result: Int = 0
        // Each step multiplies by 31 and adds the next hash, with null counting as 0. With only
        // candidateID = "a" set, 97 is multiplied by 31 five times to 2777027647, which wraps in
        // Int to -1517939649.
        _result = 31 * _result + (this.candidateID?.hashCode() ?: 0)
        _result = 31 * _result + (this.coverURI?.hashCode() ?: 0)
        _result = 31 * _result + (this.previewAsset?.hashCode() ?: 0)
        _result = 31 * _result + (this.width?.hashCode() ?: 0)
        _result = 31 * _result + (this.height?.hashCode() ?: 0)
        _result = 31 * _result + (this.extra?.hashCode() ?: 0)
        return _result
    }
}
