package com.lemon.lv.database.entity

/** Stage of an AI translation task, as stored in AITranslatorEntity.state and errState. */
enum class AITranslatorInnerState(val id: Int) {
    IDLE(0),
}
