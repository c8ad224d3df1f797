/*
 * Declares a class with an empty companion object and no other members.
 */
package com.ss.android.ugc.aweme.config

class AppGlobalStaticConstaints {

    // 静态支持类
    companion object {
    }


}
