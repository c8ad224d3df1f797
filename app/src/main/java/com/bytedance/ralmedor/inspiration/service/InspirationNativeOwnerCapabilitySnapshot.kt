/*
 * Records which native variants and picker maximums an owner supports, and checks a Nest template
 * preflight against those maximums.
 */
package com.bytedance.ralmedor.inspiration.service

data class InspirationNativeOwnerCapabilitySnapshot(
    val supportedVariants: Set<InspirationNativeInputVariant>,
    val supportedPickerMaximums: Set<Int>
) {
    fun supportsPreflight(preflight: InspirationNestTemplatePreflight): Boolean {
        // Only pickerMaximum is checked here, so an empty maximum set rejects every preflight.
        val supportedHost = preflight.mediaForm.pickerMaximum in supportedPickerMaximums
        if (!supportedHost) {
            return false
        }
        return true
    }
}
