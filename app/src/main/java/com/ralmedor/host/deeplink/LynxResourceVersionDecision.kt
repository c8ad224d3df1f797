package com.ralmedor.host.deeplink

/**
 * Whether a Lynx resource link may open on this client version, or why not.
 */
enum class LynxResourceVersionDecision {
    ALLOW,
    CLIENT_TOO_LOW,
    CLIENT_TOO_HIGH,
}
