/*
 * Holds one package-level StringLengthValidator shared by all callers.
 */
package com.bytedance.salamander.anniex

val validator: StringLengthValidator = StringLengthValidator()
