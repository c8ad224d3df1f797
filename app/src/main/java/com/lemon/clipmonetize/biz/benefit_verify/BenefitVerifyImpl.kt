package com.lemon.clipmonetize.biz.benefit_verify

/**
 * The benefit-verify service the commerce container binds (see IBenefitVerifyService).
 */
class BenefitVerifyImpl : IBenefitVerifyService
