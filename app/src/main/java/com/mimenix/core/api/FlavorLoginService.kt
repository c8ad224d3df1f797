/*
 * Extends LoginService and adds no members, so its contract is exactly LoginService's.
 */
package com.mimenix.core.api

interface FlavorLoginService : LoginService
