/*
 * Holds one homework task's data under the same snake_case keys for both kotlinx.serialization and
 * Gson, and can also travel as a Java Serializable.
 */
package com.mimenix.draft.data.template

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With every field defaulted, kotlinx.serialization fills any missing key with its default instead
 * of failing.
 */
@Serializable
data class HomeworkInfo(
    @SerialName("task_id")
    @SerializedName("task_id")
    val taskId: String = "",
    @SerialName("tutorial_collection_id")
    @SerializedName("tutorial_collection_id")
    val tutorialCollectionId: Long = 0L,
    @SerialName("tutorial_collection_name")
    @SerializedName("tutorial_collection_name")
    val tutorialCollectionName: String = "",
    @SerialName("from_template_id")
    @SerializedName("from_template_id")
    val fromTemplateId: String = "",
    @SerialName("situation")
    @SerializedName("situation")
    val situation: String = "",
    @SerialName("order_id")
    @SerializedName("order_id")
    val orderId: String? = null
): java.io.Serializable {
    companion object {
        @JvmField
        val EmptyHomeworkInfo: HomeworkInfo = HomeworkInfo()
    }

    /**
     * Only taskId decides validity, so EmptyHomeworkInfo is never valid.
     */
    fun isValid(): Boolean {
        return taskId.isNotEmpty()
    }
}
