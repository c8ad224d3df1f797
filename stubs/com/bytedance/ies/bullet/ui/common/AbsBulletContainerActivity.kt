// Stand-in for the Bullet container SDK's AbsBulletContainerActivity (com.bytedance.ies.bullet.ui.common),
// which no registry serves: the activity that hosts a full-screen container page for a business id.
package com.bytedance.ies.bullet.ui.common

import androidx.appcompat.app.AppCompatActivity

open class AbsBulletContainerActivity : AppCompatActivity() {
    open fun getBid(): String = "default_bid"
}
