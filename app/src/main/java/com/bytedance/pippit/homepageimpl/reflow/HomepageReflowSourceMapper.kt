/*
 * Contract for turning one route input into a reflow patch.
 */
package com.bytedance.pippit.homepageimpl.reflow

internal interface HomepageReflowSourceMapper {
  fun map(input: HomepageReflowSourceInput): HomepageReflowPatch
}
