/*
 * Reuses SeriesDebugTag's description, owner and closed default unchanged as a distinct tag type.
 */
package com.ss.android.ugc.aweme.debug.tag.global.open

class SeriesMobDebugTag : SeriesDebugTag() {

}
