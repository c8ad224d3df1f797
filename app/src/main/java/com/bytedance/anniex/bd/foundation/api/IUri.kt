/*
 * Contract for an object that exposes its URI as a read-only string.
 */
package com.bytedance.anniex.bd.foundation.api

interface IUri {
  val uriString: String
}
