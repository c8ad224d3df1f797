/*
 * Callbacks the video detail screen sends for back and select taps.
 */
package com.alvabex.publish.vega.mediachooser.view

import com.alvabex.publish.vega.mediachooser.XgVideoInfo

interface IDetailFragmentEvent {
    fun onBackClicked()
    fun onSelectClicked(info: XgVideoInfo)
}
