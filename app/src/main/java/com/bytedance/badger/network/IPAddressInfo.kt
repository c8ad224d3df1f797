package com.bytedance.badger.network

/**
 * IP 地址信息
 */
data class IPAddressInfo(
    val ipv4AddressList: List<String> = emptyList(),
    val ipv6AddressList: List<String> = emptyList(),
)
