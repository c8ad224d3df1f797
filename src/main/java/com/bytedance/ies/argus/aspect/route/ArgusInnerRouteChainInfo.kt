/*
 * Plain base route chain built from a session id, with scene left at its null default.
 */
package com.bytedance.ies.argus.aspect.route

class ArgusInnerRouteChainInfo(sessionId: String) : ArgusBaseRouteChainInfo(sessionId)
