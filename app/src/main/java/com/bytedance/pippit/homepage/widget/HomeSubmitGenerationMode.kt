package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.inputbox.model.GenerationMode

/**
 * The generation mode a homepage submit runs in: the input box's own modes.
 */
typealias HomeSubmitGenerationMode = GenerationMode
