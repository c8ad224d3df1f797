/*
 * Wraps a list of Script entries so that subtitles can act as a single clickable shot item.
 */
package com.ralmedor.edit.component.shots

data class Scripts(val items: List<Script>): IShotClickableItem
