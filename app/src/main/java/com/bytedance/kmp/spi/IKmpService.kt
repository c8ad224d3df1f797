package com.bytedance.kmp.spi

/**
 * Marker for services that KmpServiceManager hands out by class.
 */
interface IKmpService
