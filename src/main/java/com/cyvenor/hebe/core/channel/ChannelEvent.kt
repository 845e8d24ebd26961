/*
 * Wraps an event payload with an optional tag, which is null by default.
 */
package com.cyvenor.hebe.core.channel

class ChannelEvent<T>(val event: T, val tag: String? = null)
