/*
 * Holds seven string fields of AIGC export metadata, each tagged with Gson's @SerializedName so it
 * is written under a capitalized key such as "Label" or "ProduceID". All fields are private with
 * no accessors. Values enter only through the constructor, where any omitted argument defaults to
 * an empty string. They leave only through Gson, equals, hashCode or toString.
 */
package com.ralmedor.edit.export

import com.google.gson.annotations.SerializedName

class AIGCExportMetaData(
    @SerializedName("Label")
    private var label: String = "",
    @SerializedName("ContentProducer")
    private var contentProducer: String = "",
    @SerializedName("ProduceID")
    private var produceId: String = "",
    @SerializedName("ReservedCode1")
    private var reservedCode1: String = "",
    @SerializedName("ContentPropagator")
    private var contentPropagator: String = "",
    @SerializedName("PropagateID")
    private var propagateId: String = "",
    @SerializedName("ReservedCode2")
    private var reservedCode2: String = "",
) {

    /**
     * Compares all seven strings field by field, so two default-constructed instances are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AIGCExportMetaData) return false

        if (label != other.label) return false
        if (contentProducer != other.contentProducer) return false
        if (produceId != other.produceId) return false
        if (reservedCode1 != other.reservedCode1) return false
        if (contentPropagator != other.contentPropagator) return false
        if (propagateId != other.propagateId) return false
        if (reservedCode2 != other.reservedCode2) return false

        return true
    }

    /**
     * Combines the same seven fields as equals, multiplying by 31 at each step, so equal instances
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = label.hashCode()
        result = 31 * result + contentProducer.hashCode()
        result = 31 * result + produceId.hashCode()
        result = 31 * result + reservedCode1.hashCode()
        result = 31 * result + contentPropagator.hashCode()
        result = 31 * result + propagateId.hashCode()
        result = 31 * result + reservedCode2.hashCode()
        return result
    }

    /**
     * Prints the Kotlin property names, not the serialized keys.
     */
    override fun toString(): String {
        return "AIGCExportMetaData(label=$label, contentProducer=$contentProducer, produceId=$produceId, reservedCode1=$reservedCode1, contentPropagator=$contentPropagator, propagateId=$propagateId, reservedCode2=$reservedCode2)"
    }
}
