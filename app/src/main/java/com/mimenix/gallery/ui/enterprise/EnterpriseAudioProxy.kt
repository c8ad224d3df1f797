/*
 * Audio record with a default on every field, so it can be built empty.
 */
package com.mimenix.gallery.ui.enterprise

data class EnterpriseAudioProxy(
    val album: String = "",
    val beats: EnterpriseBeatsProxy = EnterpriseBeatsProxy(),
    val duration: Long = 0L,
    val status: Int = 0,
) {
    companion object{
        /**
         * Lets Java read EMPTY as a static getter.
         */
        @JvmStatic
        val EMPTY = EnterpriseAudioProxy()
    }
}
