/*
 * Singleton that delegates every GlobalGrayDepend call to ServiceManager's instance.
 */
package com.ss.android.ugc.aweme.globalgray

import com.ss.android.ugc.aweme.framework.services.ServiceManager

object GlobalGrayService: GlobalGrayDepend by ServiceManager.get().getService(GlobalGrayDepend::class.java)
