/*
 * Declares an empty singleton object in the profile dependency-injection package.
 */
package com.bytedance.pippit.profileimpl.di

object ProfileModule
