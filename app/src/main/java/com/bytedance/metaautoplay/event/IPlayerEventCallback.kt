package com.bytedance.metaautoplay.event

/**
 * Marker interface with no members; IParallelControl implements it.
 */
interface IPlayerEventCallback
