/*
 * Immutable value pairing an index with a type, compared field by field.
 */
package com.cyvenor.hebe.data.event

data class UpdateActorFilterIndexEvent(val index: Int, val type: Int)
