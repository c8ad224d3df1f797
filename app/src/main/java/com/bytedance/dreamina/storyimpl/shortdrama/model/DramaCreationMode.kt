package com.bytedance.dreamina.storyimpl.shortdrama.model

/** How a short drama is started: from free text, or from a chosen story outline. */
enum class DramaCreationMode {
    FREE_INPUT,
    OUTLINE
}
