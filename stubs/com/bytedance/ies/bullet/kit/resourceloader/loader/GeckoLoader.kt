// Stand-in for the Bullet SDK's GeckoLoader (com.bytedance.ies.bullet.kit.resourceloader.loader):
// the loader that reads resources from the Gecko offline packages. Callers only name its class to
// choose it in a task's loader list.
package com.bytedance.ies.bullet.kit.resourceloader.loader

class GeckoLoader
