/*
 * Declares an empty object with no members in the di package.
 */
package com.bytedance.ralmedor.usercenter.di

object UserCenterModule
