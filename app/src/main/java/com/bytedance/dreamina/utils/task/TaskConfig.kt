/*
 * Describes a task by priority, type string and timeout, and shares the predefined configs as
 * companion constants. As a data class, two configs are equal when all three fields match.
 */
package com.bytedance.dreamina.utils.task

data class TaskConfig(
    val priority: Int,
    val type: String,
    val timeoutMillis: Long = Long.MAX_VALUE,
) {
    companion object {
        val REQUEST_PERMISSION = TaskConfig(0, "REQUEST_PERMISSION")

        val OCCUPATION_QUESTIONNAIRE = TaskConfig(19, "OCCUPATION_QUESTIONNAIRE")

        /**
         * Only this config and REFINED_ANCHOR set a 30000 ms timeout; every other constant keeps
         * the default.
         */
        val SHARE_FROM_MODEL_INVITE = TaskConfig(
            20,
            "SHARE_FROM_MODEL_INVITE",
            30000
        )

        val REFINED_ANCHOR = TaskConfig(
            21,
            "REFINED_ANCHOR",
            30000
        )

        val GET_CREDITS_TIMES = TaskConfig(30, "GET_CREDITS_TIMES")


        val SHARE_FROM_CUT_SAME =
            TaskConfig(priority = 200, type = "SHARE_FROM_CUT_SAME")
        val SHARE_TO_FRIENDS =
            TaskConfig(priority = 300, type = "SHARE_TO_FRIENDS")

        val PUBLISH_RECOVERY =
            TaskConfig(priority = 400, type = "PUBLISH_RECOVERY")

        val SWITCH_TYPE_GUIDE = TaskConfig(priority = 500, type = "SWITCH_TYPE_GUIDE")
    }
}
