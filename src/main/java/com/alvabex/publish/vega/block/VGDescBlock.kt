/*
 * Writes the description view's text into the publish model when the model is built, with newlines
 * and spaces trimmed by CharUtils.
 */
package com.alvabex.publish.vega.block

import android.widget.TextView
import com.alvabex.publish.common.block.BaseBlock
import com.alvabex.publish.common.entity.PublishModel
import com.alvabex.publish.common.util.CharUtils

class VGDescBlock : BaseBlock() {
    lateinit var descView: TextView

    override fun buildFromModel(publishModel: PublishModel) {
        publishModel.desc = CharUtils.trimNewlinesAndSpaces(descView.text)
    }

    companion object

}
