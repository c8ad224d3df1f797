/*
 * Body type for calls that send no fields; it has no members to serialize.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import java.io.Serializable

class EmptyRequest: Serializable
