/*
 * Tags a numeric attribute as boolean, int or double through codes 0 to 2.
 */
package com.branevan.relaxframework

enum class AttributeNumberValuePattern(val value: Int) {
    BOOLEAN(0),
    INT(1),
    DOUBLE(2);
}
