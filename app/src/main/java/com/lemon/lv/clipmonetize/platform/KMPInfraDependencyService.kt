/*
 * Holds the single platform dependency that every KMP wrapper asks for its delegates.
 */
package com.lemon.lv.clipmonetize.platform

object KMPInfraDependencyService {
    /**
     * Reading this before setDependency throws, because it is lateinit.
     */
    private lateinit var dependency: IKMPInfraDependency

    fun getDependency(): IKMPInfraDependency {
        return dependency
    }

    fun setDependency(dependency: IKMPInfraDependency) {
        this.dependency = dependency
        // The field is assigned before the platform check runs.
        checkDependency(dependency)
    }
}
