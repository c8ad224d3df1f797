/*
 * Declares the playback controls that MetaAutoPlay reaches by position and key, and makes each
 * processor a global-layout listener of a view tree.
 */
package com.bytedance.metaautoplay

import android.view.ViewTreeObserver
import androidx.lifecycle.LifecycleOwner

internal interface IAutoProcessor : ViewTreeObserver.OnGlobalLayoutListener {

    fun play()
    fun startPlayAtPosition(position: Int, isLocalTriggered: Boolean = false)
    fun updatePosition(position: Int)
    fun getCurrentPosition(): Int
    fun releasePlay(tag: String? = null)
    fun destroy(owner: LifecycleOwner)
    fun getKeyAt(position: Int): String
}
