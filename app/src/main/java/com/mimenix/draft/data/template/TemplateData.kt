package com.mimenix.draft.data.template

import android.os.Bundle
import kotlin.jvm.Transient

open class TemplateData {
    /**
     * Left out of serialization, so its extras never survive a round trip.
     */
    @Transient
    internal var extensionBundle: Bundle = Bundle()
        get() {
            // Transient field can be null when the object is created without running the constructor
            @Suppress("SENSELESS_COMPARISON")
            if (field == null) {
                field = Bundle()
            }
            return field
        }
}
