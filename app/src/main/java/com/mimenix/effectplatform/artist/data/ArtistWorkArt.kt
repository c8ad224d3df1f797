/*
 * Declares an empty class with no fields, constructor parameters or members.
 */
package com.mimenix.effectplatform.artist.data

class ArtistWorkArt
