package com.bytedance.pippit.profileimpl.data

interface ProfileCharacterRoleGateway {
    /**
     * shouldAssign selects assigning or unassigning. Callers use the returned character
     * afterwards.
     */
    suspend fun updateCharacterRole(character: ProfileCharacter, shouldAssign: Boolean)
            : ProfileCharacter
}
