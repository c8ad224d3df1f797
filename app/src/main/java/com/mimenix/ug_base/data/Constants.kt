/*
 * Declares an empty singleton object with no members.
 */
package com.mimenix.ug_base.data

object Constants
