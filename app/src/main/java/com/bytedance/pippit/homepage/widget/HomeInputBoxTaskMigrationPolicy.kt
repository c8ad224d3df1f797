package com.bytedance.pippit.homepage.widget

internal object HomeInputBoxTaskMigrationPolicy {
    /** Maps the "VIDEO" task type (in any case) to "UNIFIED_AGENT"; other values are returned unchanged. */
    internal fun migrateTaskType(taskType: String?): String? {
        return when {
            // equals on a null receiver returns false, so null passes through unchanged.
            taskType.equals("VIDEO", ignoreCase = true) -> "UNIFIED_AGENT"
            else -> taskType
        }
    }

    internal fun migrateConfig(config: HomeInputBoxConfig): HomeInputBoxConfig {
        val migratedTaskType = migrateTaskType(config.taskType)
        // Returns the same instance when the task type is unchanged, copying only on migration.
        return if (migratedTaskType == config.taskType) {
            config
        } else {
            config.copy(taskType = migratedTaskType)
        }
    }
}
