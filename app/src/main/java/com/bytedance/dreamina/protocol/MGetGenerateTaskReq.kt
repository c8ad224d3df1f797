/*
 * Describes a query for generation tasks that names tasks by task_id_list or submit_id_list and
 * adds ReqImageInfo settings both as a list and as a single value, all under keys Gson maps. Every
 * field is nullable and defaults to null, so a request can leave out any of them.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MGetGenerateTaskReq(
        @SerializedName("task_id_list")
        val taskIdList: List<String>? = null,
        @SerializedName("multi_size_image_config")
        val multiSizeImageConfig: List<ReqImageInfo>? = null,
        @SerializedName("submit_id_list")
        val submitIdList: List<String>? = null,
        @SerializedName("image_info")
        val imageInfo: ReqImageInfo? = null
) : Serializable {
        override fun toString(): String {
                return javaClass.name
        }

        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is MGetGenerateTaskReq) return false
                // Lists compare element by element in order, so the same IDs in a different order
                // make two requests unequal.
                if (taskIdList != other.taskIdList) return false
                if (multiSizeImageConfig != other.multiSizeImageConfig) return false
                if (submitIdList != other.submitIdList) return false
                if (imageInfo != other.imageInfo) return false
                return true
        }

        override fun hashCode(): Int {
                // Folds the four hashes in declaration order as ((a * 31 + b) * 31 + c) * 31 + d,
                // with each null field counted as 0.
                var result = taskIdList?.hashCode() ?: 0
                result = 31 * result + (multiSizeImageConfig?.hashCode() ?: 0)
                result = 31 * result + (submitIdList?.hashCode() ?: 0)
                result = 31 * result + (imageInfo?.hashCode() ?: 0)
                return result
        }

}
