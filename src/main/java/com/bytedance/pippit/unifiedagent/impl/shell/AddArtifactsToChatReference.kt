/*
 * Wraps addAttachmentsToChat on one fragment as a function of a single attachment list, so it can
 * be passed where a function of the attachments alone is expected.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.pippit.inputbox.widget.Attachment
import com.bytedance.pippit.unifiedagent.impl.artifact.UnifiedAgentArtifactInputBridge
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * 指向 addAttachmentsToChat 的引用，第二个参数使用默认值。
 */
class AddArtifactsToChatReference(
    fragment: UnifiedAgentInputBoxFragment,
) : AdaptedFunctionReference(
    1,
    fragment,
    UnifiedAgentInputBoxFragment::class.java,
    "addAttachmentsToChat",
    "addAttachmentsToChat(Ljava/util/List;Z)Lcom/bytedance/pippit/unifiedagent/impl/artifact/UnifiedAgentArtifactInputBridge\$AddArtifactsResult;",
    0,
), Function1<List<Attachment>, UnifiedAgentArtifactInputBridge.AddArtifactsResult> {

    override fun invoke(p1: List<Attachment>): UnifiedAgentArtifactInputBridge.AddArtifactsResult {
        // Only the list is passed, so the boolean second parameter in the signature takes its
        // default value; the receiver is the fragment given to the constructor.
        return (receiver as UnifiedAgentInputBoxFragment).addAttachmentsToChat(p1)
    }
}
