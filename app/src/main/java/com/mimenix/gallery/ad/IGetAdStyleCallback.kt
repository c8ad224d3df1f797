/*
 * Single-method callback that supplies an ad style as a String.
 */
package com.mimenix.gallery.ad

public interface IGetAdStyleCallback {
    public fun getAdStyle(): String
}
