package com.bytedance.pippit.inputbox.atpanel

import com.bytedance.pippit.inputbox.widget.InputBoxThreadReference

/**
 * Always yields null for any thread reference, whatever its contents.
 */
object ThreadReferenceKeyDefault : Function1<InputBoxThreadReference, Nothing?> {
    override fun invoke(p1: InputBoxThreadReference) = null
}
