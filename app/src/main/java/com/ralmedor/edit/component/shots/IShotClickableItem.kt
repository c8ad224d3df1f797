/*
 * Marker interface with no members, so shot item types can share one common type.
 */
package com.ralmedor.edit.component.shots

interface IShotClickableItem
