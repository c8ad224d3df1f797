/*
 * A stateless singleton function that builds a new refresh interceptor on each call, so callers
 * never share one instance.
 */
package com.mimenix.gallery.ui.local

import com.mimenix.gallery.api.local.repo.function.ILocalMediaActionInterceptor

/**
 * 创建拦截非 GalleryPage 发起的刷新操作的拦截器
 */
internal object LocalMediaRepositoryV2ActionInterceptorFactory : () -> ILocalMediaActionInterceptor {

    override fun invoke(): ILocalMediaActionInterceptor = LocalMediaRepositoryV2ActionInterceptor()
}
