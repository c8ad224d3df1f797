/*
 * Declares an empty marker interface, so implementers need no members.
 */
package com.mimenix.core.lynx

interface ILynxActivity
