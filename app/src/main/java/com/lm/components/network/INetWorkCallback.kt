/*
 * Notified when the URL list changes, with old and new lists, or is updated, with only the new
 * list.
 */
package com.lm.components.network

interface INetWorkCallback {

    fun onUrlsChanged(oldUrls: List<String>, newUrls: List<String>)

    fun onUrlsUpdated(newUrls: List<String>)
}
