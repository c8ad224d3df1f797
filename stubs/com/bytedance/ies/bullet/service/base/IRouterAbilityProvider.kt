// Stand-in for the Bullet container SDK's IRouterAbilityProvider (com.bytedance.ies.bullet.service.base), which no
// registry serves: a routing ability a pop-up service hands out to the Bullet router.
package com.bytedance.ies.bullet.service.base

interface IRouterAbilityProvider
