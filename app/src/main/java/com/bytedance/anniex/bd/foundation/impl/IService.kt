/*
 * Empty marker type for objects that SLServiceStore creates, caches and returns.
 */
package com.bytedance.anniex.bd.foundation.impl

interface IService {

}
