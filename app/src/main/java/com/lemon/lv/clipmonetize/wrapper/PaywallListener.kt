/*
 * Declares PaywallListener as a marker interface with no members to implement.
 */
package com.lemon.lv.clipmonetize.wrapper

interface PaywallListener
