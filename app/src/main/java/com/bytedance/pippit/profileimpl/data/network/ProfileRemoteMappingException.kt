/*
 * Gives remote mapping failures their own IllegalStateException type, built from a message alone.
 */
package com.bytedance.pippit.profileimpl.data.network

internal class ProfileRemoteMappingException(
    message: String,
) : IllegalStateException(message)
