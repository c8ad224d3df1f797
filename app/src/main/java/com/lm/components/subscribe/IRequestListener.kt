/*
 * Marker type for request listeners; it declares no members.
 */
package com.lm.components.subscribe

interface IRequestListener
