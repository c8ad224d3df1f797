/*
 * Request body naming the render tasks to fetch, with a uid; Gson maps each field to its
 * snake_case key.
 */
package com.bytedance.ralmedor.protocol.model.api.video_gen.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BatchGetRenderTaskReq(

    @SerializedName("render_task_ids")
    val renderTaskIDs: List<String>? = null,

    @SerializedName("uid")
    val uID: String? = null,
) : Serializable {

    /**
     * Prints only the class name, hiding field values.
     */
    override fun toString(): String = javaClass.name
}
