/*
 * Tags a report JSON with the player kind and a fixed scene; any IPlayer that is not a VideoPlayer
 * counts as VEPlayer.
 */
package com.mimenix.gallery.preview

import com.mimenix.gallery.player.IPlayer
import com.mimenix.gallery.player.VideoPlayer
import org.json.JSONObject

class PlayerTypeReporter(private val player: IPlayer) : (JSONObject) -> Unit {

    override fun invoke(json: JSONObject) {
        json.put("type", if (player is VideoPlayer) "MediaPlayer" else "VEPlayer")
        json.put("scene", "VideoPreview")
    }
}
