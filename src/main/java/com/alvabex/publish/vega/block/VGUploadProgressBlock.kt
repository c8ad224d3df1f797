/*
 * Holds a TaskStatusListener that overrides none of the interface's methods, and removes it from
 * PipeLineManager after the base teardown on destroy.
 */
package com.alvabex.publish.vega.block

import com.alvabex.publish.common.block.BaseBlock
import com.alvabex.publish.common.entity.PublishModel
import com.alvabex.publish.common.task.PipeLineManager
import com.alvabex.publish.common.task.TaskStatusListener

class VGUploadProgressBlock : BaseBlock() {
    private var videoUploadListener = object : TaskStatusListener<PublishModel> {}
    override fun onDestroy() {
        super.onDestroy()
        PipeLineManager.removeListener(videoUploadListener)
    }

}
