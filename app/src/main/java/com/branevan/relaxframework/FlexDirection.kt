package com.branevan.relaxframework

/**
 * Codes are Column 0, Row 1, RowReverse 2, ColumnReverse 3, so a reverse code is not its base code
 * plus one.
 */
public enum class FlexDirection(val value: Int) {
    Column(0),
    Row(1),
    RowReverse(2),
    ColumnReverse(3)
}
