/*
 * Holds one file entry that Gson reads from or writes to JSON, with the nested FileRaw record
 * under the "Raw" key. Every field is nullable and defaults to null, and both equality and hashing
 * cover all five fields.
 */
package com.bytedance.ralmedor.protocol.model.business.common.file_common.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class File(@SerializedName("ID")
                val iD: String? = null,

                @SerializedName("Raw")
                val raw: FileRaw? = null,

                @SerializedName("DisplayFilename")
                val displayFilename: String? = null,

                @SerializedName("IconType")
                val iconType: String? = null,

                @SerializedName("LastUpdatedAt")
                val lastUpdatedAt: Long? = null): Serializable {

    /**
     * Returns only the qualified class name and never any field values.
     */
    override fun toString(): String {
        return this.javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) true else if (other !is File) false else {
            if (iD != other.iD) return false
            if (raw != other.raw) return false
            if (displayFilename != other.displayFilename) return false
            if (iconType != other.iconType) return false
            if (lastUpdatedAt != other.lastUpdatedAt) return false
            true
        }
    }

    /**
     * Folds each field's hash with the multiplier 31, and a null field contributes 0; a File with
     * only iD set hashes to iD.hashCode() times 31^4.
     */
    override fun hashCode(): Int {
        return iD.hashCode().times(31).plus(raw.hashCode()).times(31).plus(displayFilename.hashCode()).times(31).plus(iconType.hashCode()).times(31).plus(lastUpdatedAt.hashCode())
    }
}
