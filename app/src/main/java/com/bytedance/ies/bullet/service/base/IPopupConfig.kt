/*
 * Contract returning a class of any type, or null.
 */
package com.bytedance.ies.bullet.service.base

interface IPopupConfig {

    fun getPopupClass(): Class<out Any>?

}
