/*
 * Copies the activity id and title held by this block into the publish model's extra params when
 * the model is built.
 */
package com.alvabex.publish.vega.block

import com.alvabex.publish.common.entity.PublishModel

class VGActivityBlock : VGBaseBlock() {
    var activityId: String? = null
    var activityTitle: String? = null


    override fun buildFromModel(publishModel: PublishModel) {
        publishModel.extraParams.activityId = activityId
        publishModel.extraParams.activityTitle = activityTitle
    }
}
