/*
 * An empty Serializable request that has no fields, so it compares by identity.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import java.io.Serializable

class GetInspirationTabConfigRequest : Serializable
