// Stand-in for the APM SDK's IDynamicParams (com.bytedance.apm.core), which no registry serves: values
// read again for each report: a() custom params, b() session id, c() timestamp.
package com.bytedance.apm.core

interface IDynamicParams {
    fun a(): MutableMap<String, String>

    fun b(): String

    fun c(): Long
}
