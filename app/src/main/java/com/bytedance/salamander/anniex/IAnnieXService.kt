package com.bytedance.salamander.anniex

import com.bytedance.anniex.bd.foundation.impl.IService

/**
 * The type of every service that the AnnieX service stores hand out (popup, container UI, app
 * theme, ...); the stores keep them as foundation services.
 */
interface IAnnieXService : IService
