/*
 * Names one workflow source; equality by identifier lets it serve as a set or map key.
 */
package com.mimenix.ug.common.landing

data class UGLandingWorkflowNode(
    val identifier: String
)
