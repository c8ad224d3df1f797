/*
 * Lets the host build the publish model, either from launch arguments or from an entity for
 * modifying an uploaded video. It also creates the block dispatcher for a scene, bound to a
 * fragment, a container view and a lifecycle.
 */
package com.alvabex.publish.common.depend

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.alvabex.publish.common.block.BlockDispatcher
import com.alvabex.publish.common.constant.VideoPublishScene
import com.alvabex.publish.common.entity.ModifyUploadVideoEntity
import com.alvabex.publish.common.entity.PublishModel
import com.alvabex.publish.common.task.TaskContext

interface IPublishEditDepend {

    fun createPublishModel(argument: Bundle): PublishModel

    fun createPublishModel(entity: ModifyUploadVideoEntity): PublishModel

    fun createBlockDispatcher(scene: VideoPublishScene, taskContext: TaskContext<out PublishModel>,
                              fragment: Fragment, container: ViewGroup, lifecycle: Lifecycle): BlockDispatcher
}
