/*
 * Data-free event type; dispatch matches instances by their exact class.
 */
package com.alvabex.publish.common.block

class ChangeCoverEvent
