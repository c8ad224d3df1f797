/*
 * Has no fields, so instances compare only by identity.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import java.io.Serializable

class GetSpecialTopicComponentRequest : Serializable
