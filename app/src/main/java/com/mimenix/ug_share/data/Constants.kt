/*
 * An empty singleton object in the share data package.
 */
package com.mimenix.ug_share.data

object Constants
