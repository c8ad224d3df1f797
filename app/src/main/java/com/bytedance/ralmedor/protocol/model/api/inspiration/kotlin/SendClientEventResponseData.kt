/*
 * Models a reply payload that declares no fields to map.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import java.io.Serializable

class SendClientEventResponseData : Serializable
