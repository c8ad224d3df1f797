/*
 * Opens a route by starting the prepared Intent as a service through the context.
 */
package com.bytedance.router.route;

import android.content.Context;
import android.content.Intent;

public class ServiceRoute extends SysComponentRoute {
    @Override
    public void open(Context context, Intent intent) {
        context.startService(intent);
    }
}
