package com.cyvenor.hebe.viewmodels

/**
 * Shared top-level constant in this package.
 */
const val INTERVAL_PERIOD = 10L
