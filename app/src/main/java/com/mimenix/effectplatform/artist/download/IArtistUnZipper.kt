/*
 * Contract for extracting a zip path, reporting success as a Boolean.
 */
package com.mimenix.effectplatform.artist.download

interface IArtistUnZipper {
    fun unZip(zipFilePath: String): Boolean
}
