/*
 * Lets an implementing class expose one integer, immerseMode, to its readers.
 */
package com.mimenix.ui

interface IImmerseActivity {
    val immerseMode: Int
}
