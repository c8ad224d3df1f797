/*
 * Empty singleton used as the receiver of the buildKoinModule extension function.
 */
package com.bytedance.pippit.homepage.di

object HomePageModule
