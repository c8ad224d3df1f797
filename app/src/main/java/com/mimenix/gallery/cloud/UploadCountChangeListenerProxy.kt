/*
 * Declares a listener type for upload count changes; it has no members.
 */
package com.mimenix.gallery.cloud

interface UploadCountChangeListenerProxy {
}
