/*
 * Sealed, so its implementations stay in this module and package.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data

sealed interface DialogConfig
