/*
 * Vega publish model whose deepCopy simply returns the PublishModel copy.
 */
package com.alvabex.publish.vega.entity

import com.alvabex.publish.common.entity.PublishModel

class VGPublishModel : PublishModel() {
    override fun deepCopy(): PublishModel {
        return super.deepCopy()
    }
}
