package com.bytedance.pippit.homepageimpl.ui

/**
 * The places of the homepage shell that a component can fill, top to bottom; OVERLAY draws above
 * the rest.
 */
internal enum class HomepageShellSlot {
    HEADER,
    HEADING,
    TOOLS,
    RECOMMENDATION,
    SUG,
    SHORTCUTS,
    INPUT,
    OVERLAY,
}
