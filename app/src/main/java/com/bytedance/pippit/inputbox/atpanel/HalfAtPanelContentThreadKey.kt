/*
 * Builds list keys for thread references by prefixing the thread id.
 */
package com.bytedance.pippit.inputbox.atpanel

import com.bytedance.pippit.inputbox.widget.InputBoxThreadReference

object HalfAtPanelContentThreadKey : Function1<InputBoxThreadReference, Any> {
    override fun invoke(inputBoxThreadReference: InputBoxThreadReference): Any {
        // For example, thread id 7 gives "thread_reference_7".
        return "thread_reference_" +
                inputBoxThreadReference.threadId
    }
}
