/*
 * Declares one operation that takes a single string and returns nothing.
 */
package com.bytedance.dreamina.publishapi

interface PublishApi {
    fun publish(second: String)
}
