/*
 * A Function0 whose invoke always returns null; Void? admits no other value.
 */
package com.bytedance.pippit.homepageimpl.commercial


object EmptyProvider : Function0<Void?> by { null }
