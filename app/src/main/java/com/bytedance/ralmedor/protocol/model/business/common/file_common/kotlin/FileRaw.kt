/*
 * Carries the raw record behind a File: an event ID, an AgentAsset, a filename, a path and two
 * Long timestamps. Gson's SerializedName maps each field to its JSON key, and each field defaults
 * to null. Being Serializable lets it travel inside a Serializable File, and equality and hashing
 * compare all six fields.
 */
package com.bytedance.ralmedor.protocol.model.business.common.file_common.kotlin

import com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin.AgentAsset
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FileRaw(@SerializedName("EventID")
                   val eventID: String? = null,

                   @SerializedName("AgentAsset")
                   val agentAsset: AgentAsset? = null,

                   @SerializedName("Filename")
                   val filename: String? = null,

                   @SerializedName("Filepath")
                   val filepath: String? = null,

                   @SerializedName("CreatedAt")
                   val createdAt: Long? = null,

                   @SerializedName("LastUpdatedAt")
                   val lastUpdatedAt: Long? = null):Serializable {

    /**
     * Returns only the class name, so printing a FileRaw shows none of its paths or IDs.
     */
    override fun toString(): String {
        return this.javaClass.name
    }

    /**
     * Compares the fields in declaration order and stops at the first mismatch; the agentAsset
     * check relies on AgentAsset's own equals.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) true else if (other !is FileRaw) false else {
            if (eventID != other.eventID) return false
            if (agentAsset != other.agentAsset) return false
            if (filename != other.filename) return false
            if (filepath != other.filepath) return false
            if (createdAt != other.createdAt) return false
            if (lastUpdatedAt != other.lastUpdatedAt) return false
            true
        }
    }

    /**
     * Null fields hash to 0, so FileRaw() with every field null hashes to 0; Int overflow wraps
     * silently.
     */
    override fun hashCode(): Int {
        return eventID.hashCode().times(31).plus(agentAsset.hashCode()).times(31).plus(filename.hashCode()).times(31).plus(filepath.hashCode()).times(31).plus(createdAt.hashCode()).times(31).plus(lastUpdatedAt.hashCode())
    }
}
