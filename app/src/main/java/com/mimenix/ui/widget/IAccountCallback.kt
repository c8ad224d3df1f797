/*
 * Declares an empty interface with no members for implementers to satisfy.
 */
package com.mimenix.ui.widget

interface IAccountCallback
