package com.bytedance.dreamina.storyimpl.creation

/** Ways to create a character; value is the form sent in intent extras. */
enum class CreateMethod(val value: String) {
    RECORD("record"),
    UPLOAD_IMAGE("upload_image"),
    AI_GENERATE("ai_generate")
}
