package com.lemon.lv.database.entity

/** Whether a template's song may be replaced, as stored in TemplateProjectInfo.changeSongStatus. */
enum class ChangeSongStatus(val value: Int) {
    CAN_NOT_REPLACE(0),
}
