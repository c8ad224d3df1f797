/*
 * Contract returning the Activity class for a page, or null.
 */
package com.bytedance.ies.bullet.service.base

import android.app.Activity

interface IPageConfig {


    fun getPageActivity(): Class<out Activity>?

}
