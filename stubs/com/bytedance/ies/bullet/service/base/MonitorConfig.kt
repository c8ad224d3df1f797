// Stand-in for the Bullet container SDK's MonitorConfig (com.bytedance.ies.bullet.service.base),
// which no registry serves: how a Bullet service's monitor reports are tagged.
package com.bytedance.ies.bullet.service.base

class MonitorConfig
