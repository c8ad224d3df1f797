// Stand-in for the Bullet container SDK's Identifier (com.bytedance.ies.bullet.service.base.utils),
// which no registry serves: names the container session a report belongs to.
package com.bytedance.ies.bullet.service.base.utils

class Identifier
