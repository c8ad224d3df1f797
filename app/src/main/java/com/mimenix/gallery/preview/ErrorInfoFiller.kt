/*
 * Fills a given JSON object with the stored what and extraCode values plus a fixed source tag.
 */
package com.mimenix.gallery.preview

import org.json.JSONObject

class ErrorInfoFiller(private val what: Int, private val extraCode: Int) : Function1<JSONObject, Unit> {

    override fun invoke(json: JSONObject) {
        json.put("what", what).put("extra_code", extraCode).put("from", "MaterialPreview")
    }
}
