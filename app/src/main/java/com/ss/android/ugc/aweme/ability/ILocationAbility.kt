/*
 * Declares one lookup of the last known Location, which may return null.
 */
package com.ss.android.ugc.aweme.ability

import android.location.Location

interface ILocationAbility {
    fun getLastKnownLocation(): Location?
}
