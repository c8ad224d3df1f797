/*
 * Empty nested objects act as receivers, so icons read as IconPack.Common.Check.
 */
package com.mimenix.compose.icon

object IconPack {

    object Editor

    object Common

    object Publish

}
