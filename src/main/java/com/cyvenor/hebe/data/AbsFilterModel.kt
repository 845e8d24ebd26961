/*
 * Abstract base holding a mutable desc string.
 */
package com.cyvenor.hebe.data

abstract class AbsFilterModel(var desc: String)
