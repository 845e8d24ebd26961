/*
 * Wraps an optional actor list, which is null unless one is given.
 */
package com.cyvenor.hebe.data

data class CompanyActorsBean(val actors: List<ActorInfoBean>? = null)
