/*
 * Supplies Koin with a character role gateway by building the default gateway with its default
 * arguments. Neither the scope nor the parameters holder is read, so each call returns a newly
 * constructed gateway.
 */
package com.bytedance.pippit.profileimpl.di

import com.bytedance.pippit.profileimpl.data.ProfileCharacterRoleGateway
import com.bytedance.pippit.profileimpl.data.ProfileDefaultCharacterRoleGateway
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Single definition: the default character role gateway with its default arguments.
internal object ProfileModuleCharacterRoleGatewayDefinition : Function2<Scope, ParametersHolder, ProfileCharacterRoleGateway> {
    override fun invoke(scope: Scope, params: ParametersHolder): ProfileCharacterRoleGateway {
        return ProfileDefaultCharacterRoleGateway()
    }
}
