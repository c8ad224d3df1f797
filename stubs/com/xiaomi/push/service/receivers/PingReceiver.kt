// Stand-in for the Xiaomi push SDK's PingReceiver (com.xiaomi.push.service.receivers), which no registry
// serves: the receiver of the push service's keep-alive ping timer; with no Xiaomi push service it
// ignores the ping.
package com.xiaomi.push.service.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class PingReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
    }
}
