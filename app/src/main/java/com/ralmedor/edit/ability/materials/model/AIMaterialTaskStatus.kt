package com.ralmedor.edit.ability.materials.model

/** Where an AI material generation task stands; UNKNOWN when no task of that id is known. */
enum class AIMaterialTaskStatus {
    UNKNOWN,
    QUERYING,
    SUCCESS,
    FAILED,
    TIME_OUT,
}
