/*
 * Holds two fixed URL strings; only baseUrl is visible outside this object.
 */
package com.bytedance.annie.pro

object AnnieProConstants {
    val baseUrl = "https://cdn.example/obj/source/annie/pro/application/"

    private val lynxSchemaUrl =
        "sslocal://lynxview/?app_id=YOUR_APP_ID&enable_annie_pro=1&start_page=pages%2Findex%2Ftemplate.js"
}
