package com.ss.android.ugc.aweme.ability

interface ILocationAbility {
    /**
     * The return is nullable, so callers must handle having no location.
     */
    fun getLastKnownLocation(): Location?
}
