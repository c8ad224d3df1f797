/*
 * Single-field payload for the sticky-bottom event, holding bottom as a mutable string.
 */
package com.branevan.relaxframework

class ListEventStickyBottomDetail(var bottom: String)
