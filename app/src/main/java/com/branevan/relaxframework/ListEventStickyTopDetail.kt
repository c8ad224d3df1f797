/*
 * Single-field payload for the sticky-top event, holding top as a mutable string.
 */
package com.branevan.relaxframework

class ListEventStickyTopDetail(var top: String)
