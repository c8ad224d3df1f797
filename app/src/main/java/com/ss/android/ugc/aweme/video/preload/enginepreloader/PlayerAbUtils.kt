/*
 * Declares an empty singleton that has no members and no state.
 */
package com.ss.android.ugc.aweme.video.preload.enginepreloader

object PlayerAbUtils
