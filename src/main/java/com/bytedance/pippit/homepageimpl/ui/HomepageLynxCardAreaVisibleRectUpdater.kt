/*
 * Adapts a visible-rect MutableState into a (HomepageLynxCardAreaVisibleRect) -> Unit that hands
 * each incoming rect to writeVisibleRect on that state.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.runtime.MutableState

import com.bytedance.pippit.homepageimpl.lynx.HomepageLynxCardAreaVisibleRect

private class HomepageLynxCardAreaVisibleRectUpdater(
    private val rectState: MutableState<HomepageLynxCardAreaVisibleRect>
) : (HomepageLynxCardAreaVisibleRect) -> Unit {

    override fun invoke(rect: HomepageLynxCardAreaVisibleRect) {
        rectState.writeVisibleRect(rect)
    }
}
