/*
 * Event type with no fields, matched by its exact class on dispatch.
 */
package com.alvabex.publish.common.block

class CloseOriginClaimEvent
