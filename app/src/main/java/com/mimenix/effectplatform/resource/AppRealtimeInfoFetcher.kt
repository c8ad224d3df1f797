package com.mimenix.effectplatform.resource

/**
 * The app's changing state for the resource pool, kept by ResourceManager beside its other
 * fetchers. Nothing asks it for anything yet, so it has no members.
 */
class AppRealtimeInfoFetcher
