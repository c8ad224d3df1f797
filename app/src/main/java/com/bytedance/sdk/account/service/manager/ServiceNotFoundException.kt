package com.bytedance.sdk.account.service.manager

/**
 * Exception indicating there is no specific [IService] in service manager
 */
class ServiceNotFoundException(
    serviceClass: Class<*>
) : RuntimeException("Cannot find implementation for service ${serviceClass.name}")
