/*
 * Requires implementers to expose a read-only Long identifier.
 */
package com.cyvenor.hebe.data

interface IId {

    val id: Long
}
