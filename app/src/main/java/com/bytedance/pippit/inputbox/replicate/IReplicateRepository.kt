/*
 * Declares the suspend contract that turns a pasted link into a parse result.
 */
package com.bytedance.pippit.inputbox.replicate

import com.bytedance.pippit.inputbox.replicate.model.ReplicateParseResult

interface IReplicateRepository {
    suspend fun parseReplicateLink(link: String): ReplicateParseResult
}
