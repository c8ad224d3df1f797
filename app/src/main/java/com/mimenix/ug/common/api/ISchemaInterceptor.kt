/*
 * Defines the contract a component uses to decide whether a given schema string should be
 * intercepted.
 */
package com.mimenix.ug.common.api

interface ISchemaInterceptor {
    // 是否拦截
    fun shouldIntercept(schema: String): Boolean
}
