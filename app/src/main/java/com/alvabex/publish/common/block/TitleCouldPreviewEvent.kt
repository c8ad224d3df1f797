/*
 * Data-free event type matched by its exact class on dispatch.
 */
package com.alvabex.publish.common.block

class TitleCouldPreviewEvent
