package com.android.ttcjpaysdk.base.eventbus

/**
 * An event that EventManager hands to the observers registered for its exact class.
 */
open class BaseEvent
