/*
 * Declares one callback that takes a nullable schema string and returns a boolean.
 */
package com.mimenix.ug_base.api

interface IDyBackTipsModuleAPI {
    fun onInternalSchemaOpened(schema: String?): Boolean
}
