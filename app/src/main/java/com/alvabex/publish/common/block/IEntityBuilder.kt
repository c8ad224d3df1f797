/*
 * Single hook that receives a PublishModel for an implementer to build from.
 */
package com.alvabex.publish.common.block

import com.alvabex.publish.common.entity.PublishModel

interface IEntityBuilder {

    fun buildFromModel(publishModel: PublishModel)
}
