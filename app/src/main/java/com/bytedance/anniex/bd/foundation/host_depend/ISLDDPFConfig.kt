/*
 * Config contract whose isEnabled reports an on or off state as a Boolean.
 */
package com.bytedance.anniex.bd.foundation.host_depend

interface ISLDDPFConfig {
  fun isEnabled(): Boolean
}
