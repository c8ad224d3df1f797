/*
 * Holds publish-form switch fields plus user edits keyed by field key; applyFields replaces the
 * fields and prunes stale edits, withEdit records a toggle, and switchValues overlays edits on
 * defaults.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.publish.model

data class DramaPublishFormState(
    private val fields: List<DramaPublishFormField> = emptyList(),
    private val edits: Map<String, Boolean> = emptyMap(),
) {

    // Attributes
    val switchValues: List<DramaPublishSwitchValue>
        get() {
            return fields.mapNotNull { field ->
                val switchValue = edits[field.key] ?: field.defaultSwitchValue
                switchValue?.let { DramaPublishSwitchValue(field.key, field.title, it) }
            }
        }

    // Procedures
    fun applyFields(next: List<DramaPublishFormField>): DramaPublishFormState {
        // Only switch fields with a unique, non-blank key and a non-blank title are kept;
        // edits for keys that no longer exist are dropped.
        val duplicateKeys = next.groupingBy { it.key }
            .eachCount()
            .filterValues { it > 1 }
            .keys
        // Every copy of a repeated key is dropped, not only later ones: keys a, a, b keep just b.
        val nextFields = next.filter { field ->
            field.key.isNotBlank() &&
                field.key !in duplicateKeys &&
                field.type == "switch" &&
                field.title.isNotBlank()
        }
        val nextEdits = edits.filterKeys { key -> nextFields.any { it.key == key } }
        return copy(fields = nextFields, edits = nextEdits)
    }

    fun withEdit(key: String, value: Boolean): DramaPublishFormState {
        // An unknown key returns this same instance, and a repeat edit replaces the earlier value.
        return if (switchValues.any { it.key == key }) copy(edits = edits + (key to value)) else this
    }
}
