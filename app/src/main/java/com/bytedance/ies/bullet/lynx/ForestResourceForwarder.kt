package com.bytedance.ies.bullet.lynx

import com.bytedance.ies.bullet.service.base.ResourceInfo

internal class ForestResourceForwarder(
    private val onSuccess: (ResourceInfo) -> Unit
) : (ResourceInfo) -> Unit {
    override fun invoke(info: ResourceInfo) {
        forwardResource(info)
    }

    private fun forwardResource(info: ResourceInfo) {
        onSuccess(info)
    }
}
