/*
 * Base response with an enabled flag and a message list, plus one shared lazily created
 * NO_AFFECT_DRAFT instance.
 */
package com.mimenix.operation.action

open class Response {
    private var enabled: Boolean = true

    private var messages: MutableList<String> = mutableListOf<String>()

    companion object {

        val NO_AFFECT_DRAFT: NoAffectDraftResponse by lazy { NoAffectDraftResponse() }
    }
}
