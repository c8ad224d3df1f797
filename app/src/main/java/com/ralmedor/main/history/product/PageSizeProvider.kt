/*
 * Supplies the page size by asking ProductHistoryPageConfigResolver each time it is invoked.
 */
package com.ralmedor.main.history.product

internal object PageSizeProvider : () -> Int {
    override fun invoke(): Int {
        return ProductHistoryPageConfigResolver.getPageSize()
    }
}
