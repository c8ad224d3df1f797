/*
 * Empty event type that carries no data; receivers match its exact class.
 */
package com.alvabex.publish.common.block

class CancelH5LoginEvent
