// Stand-in for the Bullet container SDK's BulletGlobalSchemaConfig (com.bytedance.ies.bullet.service.schema),
// which no registry serves: the business id whose schema rules apply by default.
package com.bytedance.ies.bullet.service.schema

class BulletGlobalSchemaConfig(val bid: String)
