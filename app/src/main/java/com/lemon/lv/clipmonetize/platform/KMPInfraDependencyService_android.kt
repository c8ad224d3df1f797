package com.lemon.lv.clipmonetize.platform

// Android needs no further setup for the platform dependency.
fun checkDependency(platform: IKMPInfraDependency) {
}
