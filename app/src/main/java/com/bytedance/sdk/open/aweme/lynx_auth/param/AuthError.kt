/*
 * Empty singleton in the auth parameter package, with no members.
 */
package com.bytedance.sdk.open.aweme.lynx_auth.param

object AuthError
