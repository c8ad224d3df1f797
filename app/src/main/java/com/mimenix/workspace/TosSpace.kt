package com.mimenix.workspace

/**
 * The storage space an upload goes to; spaceBizName is the name the upload-token request asks for.
 */
enum class TosSpace(val spaceBizName: String) {
    FEEDBACK("feedback"),
    CLOUD("cloud")
}
