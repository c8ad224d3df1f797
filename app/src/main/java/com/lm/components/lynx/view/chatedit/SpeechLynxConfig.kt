package com.lm.components.lynx.view.chatedit

/** The texts a Lynx page gives its speech view: the hint, and the sent, cancel and network tips. */
data class SpeechLynxConfig(
    val text: String,
    val sentTips: String,
    val cancelTips: String,
    val networkTips: String,
)
