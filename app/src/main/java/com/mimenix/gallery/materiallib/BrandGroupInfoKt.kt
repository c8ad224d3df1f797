/*
 * Copies a GroupDataProxy's four group fields, in constructor order, into a new BrandGroupInfo.
 */
package com.mimenix.gallery.materiallib

import com.mimenix.gallery.cloud.GroupDataProxy

fun GroupDataProxy.toBrandGroupInfo(): BrandGroupInfo {
    return BrandGroupInfo(groupId, spaceId, name, role)
}
