/*
 * Qualifier annotation distinguishing same-typed Dagger bindings; it is retained in class files.
 */
package com.cyvenor.hebe.core.net

import javax.inject.Qualifier

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class HttpDomain
