/*
 * Works as a do-nothing handler: invoking it with any MusicPanelEvent has no effect.
 */
package com.ralmedor.edit.musicpanel.ui

import com.ralmedor.edit.musicpanel.viewmodel.MusicPanelEvent

/**
 * 默认事件处理：忽略所有事件。
 */
public object MusicUIEventHandler : (MusicPanelEvent) -> Unit {
    public override fun invoke(event: MusicPanelEvent) {
    }
}
