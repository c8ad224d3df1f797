package com.ralmedor.edit.ability.materials.model

/**
 * Where an AI material item stands; value is its state in attachments ("success" is what the
 * attachment sync compares with). Unknown values count as SUCCESS, the default of a material item.
 */
enum class AIMaterialItemStatus(val value: String) {
    LOADING("loading"),
    SUCCESS("success"),
    FAILED("failed"),
    ;

    companion object {
        fun fromValue(value: String?): AIMaterialItemStatus =
            values().firstOrNull { it.value == value } ?: SUCCESS
    }
}
