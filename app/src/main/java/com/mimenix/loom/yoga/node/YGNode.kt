/*
 * Declares an empty abstract base type for nodes in this package.
 */
package com.mimenix.loom.yoga.node

abstract class YGNode {

}
