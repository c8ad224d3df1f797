/*
 * Stateless singleton that writes fixed type and scene values into a given JSON object, replacing
 * any existing ones.
 */
package com.mimenix.gallery.preview

import org.json.JSONObject

object MediaPlayerInfoFiller : Function1<JSONObject, Unit> {
    override fun invoke(jsonobject: JSONObject) {
        jsonobject.put("type", "MediaPlayer");
        jsonobject.put("scene", "MaterialPreview");
    }
}
