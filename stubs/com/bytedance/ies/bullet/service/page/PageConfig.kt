// Stand-in for the Bullet container SDK's PageConfig (com.bytedance.ies.bullet.service.page), which no
// registry serves: the activity class that hosts full-screen container pages.
package com.bytedance.ies.bullet.service.page

import android.app.Activity

class PageConfig(val activityClass: Class<out Activity>)
