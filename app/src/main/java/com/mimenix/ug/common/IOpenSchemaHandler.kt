package com.mimenix.ug.common

import android.content.Context

/**
 * @Description: 页面跳转
 */
interface IOpenSchemaHandler {
    fun openSchema(context: Context, schema: String, tag: String): Boolean
}
