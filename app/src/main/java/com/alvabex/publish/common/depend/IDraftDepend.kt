/*
 * Loads a saved draft by id and reports the resulting task context through an optional listener.
 */
package com.alvabex.publish.common.depend

import com.alvabex.publish.common.entity.PublishModel
import com.alvabex.publish.common.task.TaskContext
import com.alvabex.publish.common.util.OnResultListener

interface IDraftDepend {
    /**
     * 加载草稿
     */
    fun loadDraft(draftId: Long, listener: OnResultListener<TaskContext<out PublishModel>>?)
}
