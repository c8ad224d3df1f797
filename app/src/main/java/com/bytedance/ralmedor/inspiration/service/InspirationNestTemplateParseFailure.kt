package com.bytedance.ralmedor.inspiration.service

/** Why a nest template's settings could not be read. */
enum class InspirationNestTemplateParseFailure {
    MALFORMED_JSON,
    CONFLICTING_SHAPE,
    INVALID_COUNT,
    INCOMPLETE_STRUCTURED,
}
