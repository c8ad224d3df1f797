/*
 * Implements CutoutHandler, which declares no members, so this class adds no behaviour.
 */
package com.bytedance.retouch.middleware.cutout

class DefaultCutoutHandler : CutoutHandler {
}
