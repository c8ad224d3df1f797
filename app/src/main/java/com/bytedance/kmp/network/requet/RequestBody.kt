/*
 * Abstract base for request payloads; it declares no members, so subclasses define all content.
 */
package com.bytedance.kmp.network.requet

abstract class RequestBody {

}
