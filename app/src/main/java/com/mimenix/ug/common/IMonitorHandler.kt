package com.mimenix.ug.common

/**
 * Monitoring hook that the host hands to the UG SDK; the host's handler declares no members.
 */
interface IMonitorHandler
