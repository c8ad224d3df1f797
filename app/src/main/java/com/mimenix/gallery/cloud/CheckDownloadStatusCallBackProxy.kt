/*
 * Declares an empty interface that has no members to implement.
 */
package com.mimenix.gallery.cloud

interface CheckDownloadStatusCallBackProxy {
}
