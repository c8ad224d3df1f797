package com.bytedance.salamander.anniex

/**
 * Where an AnnieX engine's load stands; the engine lifecycle moves its view model through these.
 */
enum class AnnieXLoadStatus {
    LOAD_START,
    LOAD_SUCCESS,
    LOAD_FAILED
}
