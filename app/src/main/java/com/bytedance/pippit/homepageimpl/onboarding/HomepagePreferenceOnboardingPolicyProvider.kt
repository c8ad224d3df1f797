/*
 * Supplies the onboarding policy; as a fun interface, a lambda can implement it.
 */
package com.bytedance.pippit.homepageimpl.onboarding

fun interface HomepagePreferenceOnboardingPolicyProvider {
    fun getPolicy(): HomepagePreferenceOnboardingPolicy
}
