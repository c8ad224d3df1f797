/*
 * Marker interface with no members; implementers share only the type.
 */
package com.mimenix.gallery.utils

interface GalleryCommonReporter
