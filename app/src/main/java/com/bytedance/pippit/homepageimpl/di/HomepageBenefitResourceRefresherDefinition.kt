/*
 * A Koin definition that answers requests for HomepageBenefitResourceRefresher with a
 * SpiHomepageBenefitResourceRefresher, so callers depend only on the history package's interface.
 */
package com.bytedance.pippit.homepageimpl.di

import com.bytedance.pippit.homepageimpl.commercial.SpiHomepageBenefitResourceRefresher
import com.bytedance.pippit.homepageimpl.history.HomepageBenefitResourceRefresher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HomepageBenefitResourceRefresherDefinition :
    Function2<Scope, ParametersHolder, HomepageBenefitResourceRefresher> {
    override fun invoke(scope: Scope, holder: ParametersHolder): HomepageBenefitResourceRefresher {
        // Each call builds a fresh instance and reads nothing from the scope.
        return SpiHomepageBenefitResourceRefresher()
    }
}
