/*
 * Reads and replaces one card content snapshot through a single nullable property.
 */
package com.bytedance.pippit.homepageimpl.data

internal interface HomepageCardContentCache {
    var snapshot: HomepageCardContentSnapshot?
}
