package com.bytedance.pippit.homepage.sug

/**
 * Where a home prompt suggestion came from: the preset prompt list or the agent sug list.
 */
enum class HomePromptSugSource {
    Prompt,
    Agent,
}
