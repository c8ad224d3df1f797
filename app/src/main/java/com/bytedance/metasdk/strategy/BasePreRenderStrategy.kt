/*
 * Empty abstract base for pre-render strategies that receive item status callbacks.
 */
package com.bytedance.metasdk.strategy

abstract class BasePreRenderStrategy : IItemStatusCallback {

    companion object
}
