/*
 * Empty holder that the string extension properties attach to, so keys read as Res.string followed
 * by the key name.
 */
package com.lemon.clipmonetize.commerce_page_pippit_main.generated.resources

internal object Res {
  object string {
  }
}
