/*
 * Empty class with no fields, so an instance carries nothing but its type.
 */
package com.mimenix.core.event

class ExitEditEvent {
}
