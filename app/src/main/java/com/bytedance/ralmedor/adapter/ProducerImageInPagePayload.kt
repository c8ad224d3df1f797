/*
 * A payload with no fields, so receivers can only match on its class.
 */
package com.bytedance.ralmedor.adapter

internal class ProducerImageInPagePayload : ProducerImageBasePayload
