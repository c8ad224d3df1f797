/*
 * Declares a class that extends the parent package's class of the same name; the full qualifier
 * keeps the name from resolving to itself.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.mainstructure.mainstructure

open class MainStructureTag : com.ss.android.ugc.aweme.debug.tag.business.module.mainstructure.MainStructureTag()
