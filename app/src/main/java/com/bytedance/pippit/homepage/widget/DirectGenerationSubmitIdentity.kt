package com.bytedance.pippit.homepage.widget

/**
 * Identity of a direct-generation submission, made of its run id and message id.
 */
internal data class DirectGenerationSubmitIdentity(val runId:String,val messageId:String)
