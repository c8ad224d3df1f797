/*
 * Declares an empty serializable request type that carries no fields or state.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import java.io.Serializable

class GetDramaSugItemRequest : Serializable
