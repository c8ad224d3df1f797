/*
 * Declares an empty abstract type with no members to override.
 */
package com.bytedance.android.broker

abstract class Reflect {

}
