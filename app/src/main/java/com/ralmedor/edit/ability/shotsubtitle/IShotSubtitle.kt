package com.ralmedor.edit.ability.shotsubtitle

import com.ralmedor.edit.ability.shotscript.DraftEditScope
import com.ralmedor.edit.ability.shotscript.ShotSubtitle
import com.ralmedor.edit.component.panel.PanelHandle

/**
 * Subtitle access for one shot: opening the editing panel, reading or replacing the text, and
 * checking whether any subtitle exists.
 */
interface IShotSubtitle {
    fun showPanel(scope: DraftEditScope, subtitleList: List<String>): PanelHandle?
    /**
     * 获取字幕
     * @return ShotSubtitle
     */
    fun getShotSubtitle(): ShotSubtitle?
    /**
     * 设置字幕文本
     *
     * @param text 设置的文本
     */
    fun setSubtitleText(text: String)
    /**
     * 设置字幕文本
     *
     * @param text 设置的文本
     * @param init 判断初始化标志
     */
    fun setSubtitleTextAndFlag(text: String, init: Boolean)

    /**
     * 是否有字幕
     */
    fun hasSubtitle(): Boolean

}
