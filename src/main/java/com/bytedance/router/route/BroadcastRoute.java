/*
 * Opens a route by sending the prepared Intent as a broadcast through the context.
 */
package com.bytedance.router.route;

import android.content.Context;
import android.content.Intent;

public class BroadcastRoute extends SysComponentRoute {
    @Override
    public void open(Context context, Intent intent) {
        context.sendBroadcast(intent);
    }
}
