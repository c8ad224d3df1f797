/*
 * Event type with no fields, dispatched by exact class equality only.
 */
package com.alvabex.publish.common.block

class TitleCouldnotPreviewEvent
