/*
 * Declares a Kotlin singleton object that has no members, state or behavior.
 */
package com.bytedance.pippit.inputbox.di

object InputBoxModule
