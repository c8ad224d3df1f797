package com.bytedance.dreamina.storyimpl.shortdrama.remake.entry

/** Whether the item's content type can be remade; UNSUPPORTED hides the entry. */
enum class RemakeEntryContentTypeSupport {
    SUPPORTED,
    UNSUPPORTED
}
