package com.lemon.lv.clipmonetize.platform

// Android's platform services (log, network, lifecycle, settings) all come through the infra
// dependency that Commerce.init registers next, so there is nothing to set up before it here.
fun initPlatformService() {
}
