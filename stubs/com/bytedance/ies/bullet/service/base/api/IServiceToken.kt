// Stand-in for the Bullet container SDK's IServiceToken (com.bytedance.ies.bullet.service.base.api),
// which no registry serves: the handle a container hands its services to say which page they serve.
package com.bytedance.ies.bullet.service.base.api

interface IServiceToken
