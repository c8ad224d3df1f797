/*
 * Feature check on the companion that answers true for any FeatureList passed.
 */
package com.branevan.relaxframework

@Suppress("MISSING_DEPENDENCY_CLASS")
public open class Runtime {
    public companion object {
        public fun isFeatureEnabled(feature: FeatureList): Boolean = true
    }
}
