/*
 * Declares a top-level dotted version string for the agreement package.
 */
package com.bytedance.dreamina.agreement

val version = "3.1.2"
