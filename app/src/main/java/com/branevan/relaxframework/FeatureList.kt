/*
 * Feature codes start at 1, not 0, and run 1 to 3.
 */
package com.branevan.relaxframework

public enum class FeatureList(val value: Int) {
    PagePhaseListener(1),
    RendererDestroyElement(2),
    RequestFrameCommitCallback(3)
}
