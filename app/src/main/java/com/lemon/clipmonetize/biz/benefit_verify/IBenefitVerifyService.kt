package com.lemon.clipmonetize.biz.benefit_verify

/**
 * The commerce container's benefit-verify service. The container binds and injects it; nothing
 * calls a member of it yet, so it declares none.
 */
interface IBenefitVerifyService
