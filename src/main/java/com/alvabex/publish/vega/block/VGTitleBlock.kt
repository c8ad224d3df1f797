/*
 * Copies the title field's text, trimmed by CharUtils.trimNewlinesAndSpaces, into the publish
 * model; titleEditText must be assigned first.
 */
package com.alvabex.publish.vega.block

import android.widget.EditText

import com.alvabex.publish.common.block.BaseBlock
import com.alvabex.publish.common.entity.PublishModel
import com.alvabex.publish.common.util.CharUtils

class VGTitleBlock: BaseBlock() {
    lateinit var titleEditText: EditText
    override fun buildFromModel(publishModel: PublishModel) {
        publishModel.title = CharUtils.trimNewlinesAndSpaces(titleEditText.getText())
    }

}
