/*
 * Contract with a single method that returns a scheme URL as a string.
 */
package com.mimenix.lynx

interface IGalleryLynxSchemeConfig {

    fun getSchemeUrl() : String
}
