/*
 * Class with no body or fields; instances differ only by identity.
 */
package com.mimenix.core.event

class VipStateChangeEvent
