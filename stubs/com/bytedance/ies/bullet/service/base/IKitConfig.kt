// Stand-in for the Bullet container SDK's IKitConfig (com.bytedance.ies.bullet.service.base), which no registry
// serves: the marker type of a kit's configuration (a kit service hands it out through getKitConfig()).
package com.bytedance.ies.bullet.service.base

interface IKitConfig
