/*
 * Adds nothing to LVideoTag; its empty body keeps every inherited value.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.mainstructure.lvideo

class LVideoClearCacheTag : LVideoTag() {}
