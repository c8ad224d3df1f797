/*
 * Request type with no fields, so it keeps the default identity equality.
 */
package com.bytedance.dreamina.ugprotocol

import java.io.Serializable

class ColdStartRequest() : Serializable {
}
