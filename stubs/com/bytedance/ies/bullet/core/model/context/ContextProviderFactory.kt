// Stand-in for the Bullet container SDK's ContextProviderFactory (com.bytedance.ies.bullet.core.model.context),
// which no registry serves: the bag of objects a container passes along to its services.
package com.bytedance.ies.bullet.core.model.context

class ContextProviderFactory
