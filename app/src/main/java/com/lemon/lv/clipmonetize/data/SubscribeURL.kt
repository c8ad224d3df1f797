/*
 * Declares SubscribeURL as a singleton object that has no members.
 */
package com.lemon.lv.clipmonetize.data

object SubscribeURL
