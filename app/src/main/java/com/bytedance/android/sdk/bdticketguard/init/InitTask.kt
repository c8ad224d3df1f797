/*
 * Maps the three init tasks to type strings; fromType looks one up by string and returns null for
 * unknown strings.
 */
package com.bytedance.android.sdk.bdticketguard.init

enum class InitTask(val type: String) {
    InitTee("tee"),
    InitRee("ree"),
    InitEncryption("encryption");

    companion object {
        private val statusMap = mutableMapOf<String, InitTask>().also {
            for (value in values())
                it[value.type] = value
        }

        fun fromType(type: String): InitTask? {
            return statusMap[type]
        }
    }
}
