/*
 * Dagger qualifier annotation; BINARY retention keeps it invisible to runtime reflection.
 */
package com.cyvenor.hebe.core.net

import javax.inject.Qualifier

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class NetInterceptors
