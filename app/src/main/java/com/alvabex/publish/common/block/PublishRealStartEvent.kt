/*
 * Event type without data; receivers match it by exact class only.
 */
package com.alvabex.publish.common.block

class PublishRealStartEvent
