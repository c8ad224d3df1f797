package com.mimenix.ug_share.data

/**
 * Settings value "support_master_type" of a share channel.
 */
enum class SupportMasterType(val type: String) {
    MASTER("master"),
    OTHER("other"),
    UNKNOWN(""),
}
