/*
 * Registers the x-textarea-ng tag with direction processing and synchronous creation, taking all
 * its behavior unchanged from LynxUITextArea.
 */
package com.zenlafen.xelement.input

import com.zenlafen.tasm.behavior.LynxBehavior
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.LynxGeneratorName

@LynxGeneratorName(
  packageName = "com.zenlafen.xelement.input"
)
@LynxBehavior(tagName = arrayOf("x-textarea-ng"), needProcessDirection = true, isCreateAsync = false)
class LynxUITextAreaNG(context: LynxContext, param: Any?) : LynxUITextArea(context, param) {

}
