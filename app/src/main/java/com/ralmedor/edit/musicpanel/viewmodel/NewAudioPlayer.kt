package com.ralmedor.edit.musicpanel.viewmodel

import com.ralmedor.edit.ability.audio.services.AudioPlayer

/**
 * 创建播放器实例
 */
private val NewAudioPlayer = { AudioPlayer() }
