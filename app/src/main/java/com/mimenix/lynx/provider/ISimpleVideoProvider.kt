package com.mimenix.lynx.provider

/**
 * The service the Lynx simple video element is looked up by; the host registers
 * SimpleVideoProviderImpl for it, and the element asks nothing of it beyond being present.
 */
interface ISimpleVideoProvider
