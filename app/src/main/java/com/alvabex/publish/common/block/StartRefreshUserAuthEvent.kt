/*
 * Empty event class; dispatch matches instances by exact class, not subclasses.
 */
package com.alvabex.publish.common.block

class StartRefreshUserAuthEvent
