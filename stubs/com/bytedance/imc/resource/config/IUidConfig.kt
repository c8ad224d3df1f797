// Stand-in for the IMC resource SDK's user id source (com.bytedance.imc.resource.config), which no
// registry serves: gives the SDK the current user's id.
package com.bytedance.imc.resource.config

interface IUidConfig {
    /** The current user's id, or null when no user is logged in. */
    fun a(): String?
}
