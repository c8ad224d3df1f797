package com.android.ttcjpaysdk.base.json

/**
 * Marks a bean that the pay pages build from, or write to, JSON.
 */
interface CJPayObject
