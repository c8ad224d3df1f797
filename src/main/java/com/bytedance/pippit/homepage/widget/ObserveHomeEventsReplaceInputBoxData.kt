/*
 * Bound reference to HomeInputBoxFragment.replaceInputBoxData with arity 2, passing the String and
 * the Attachment list straight through. The JVM signature given to FunctionReferenceImpl matches
 * those two parameters.
 */
package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.inputbox.widget.Attachment
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ObserveHomeEventsReplaceInputBoxData(
    receiver: Any
) : FunctionReferenceImpl(
    2, receiver, HomeInputBoxFragment::class.java, "replaceInputBoxData",
    "replaceInputBoxData(Ljava/lang/String;Ljava/util/List;)V", 0
),
    (String, List<Attachment>) -> Unit {
    override fun invoke(p1: String, p2: List<Attachment>) {
        (this.receiver as HomeInputBoxFragment).replaceInputBoxData(p1,p2)
    }
}
