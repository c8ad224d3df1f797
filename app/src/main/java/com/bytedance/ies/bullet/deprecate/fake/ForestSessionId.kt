/*
 * Immutable value holder for one forest session id string, compared by value.
 */
package com.bytedance.ies.bullet.deprecate.fake

data class ForestSessionId(val forestSessionId: String)
