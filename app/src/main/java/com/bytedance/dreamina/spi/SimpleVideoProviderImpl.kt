/*
 * Registers an ISimpleVideoProvider that overrides none of the interface's members.
 */
package com.bytedance.dreamina.spi

import com.mimenix.lynx.provider.ISimpleVideoProvider

class SimpleVideoProviderImpl : ISimpleVideoProvider
