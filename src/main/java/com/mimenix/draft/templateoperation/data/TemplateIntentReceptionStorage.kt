/*
 * Each call returns a new, empty map from String keys to TemplateIntent.
 */
package com.mimenix.draft.templateoperation.data

object TemplateIntentReceptionStorage : () -> HashMap<String, TemplateIntent> {
    override fun invoke(): HashMap<String, TemplateIntent> {
        return HashMap()
    }
}
