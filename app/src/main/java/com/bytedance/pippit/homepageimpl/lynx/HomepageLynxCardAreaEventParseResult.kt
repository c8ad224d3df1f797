/*
 * Sealed parse outcome: callers match Success to get the event, or Failure to get a reason.
 */
package com.bytedance.pippit.homepageimpl.lynx

internal sealed class HomepageLynxCardAreaEventParseResult {

    data class Success(val event: HomepageLynxCardAreaEvent) : HomepageLynxCardAreaEventParseResult()

    data class Failure(val reason: String) : HomepageLynxCardAreaEventParseResult()
}
