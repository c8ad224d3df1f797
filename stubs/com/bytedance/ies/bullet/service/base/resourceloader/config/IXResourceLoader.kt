// Stand-in for the Bullet container SDK's IXResourceLoader (com.bytedance.ies.bullet.service.base.resourceloader.config),
// which no registry serves: the type of the loaders a container asks in turn for a page's resources.
package com.bytedance.ies.bullet.service.base.resourceloader.config

interface IXResourceLoader
