/*
 * Keeps an execution context and an Artist API configuration as private properties and declares no
 * other members.
 */
package com.ss.ugc.effectplatform.artistapi.repository

import com.ss.ugc.effectplatform.ExecutionContext
import com.ss.ugc.effectplatform.artistapi.ArtistApiConfig

class EffectDataRepository(private val execContext: ExecutionContext,
                           private val config: ArtistApiConfig){

}
