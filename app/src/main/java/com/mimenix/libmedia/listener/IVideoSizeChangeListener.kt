/*
 * Callback that receives a video's new width and height together with its previous ones.
 */
package com.mimenix.libmedia.listener

interface IVideoSizeChangeListener {
    fun onSizeChanged(newWidth: Int, newHeight: Int, oldWidth: Int, oldHeight: Int)
}
