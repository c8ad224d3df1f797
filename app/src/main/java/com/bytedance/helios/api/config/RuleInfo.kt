package com.bytedance.helios.api.config

/**
 * One privacy rule whose change RuleChangeSubject hands to its observers.
 */
class RuleInfo
