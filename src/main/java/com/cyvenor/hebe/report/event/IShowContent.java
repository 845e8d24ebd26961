/*
 * Declares the jump id, jump URL and module id that a shown item exposes.
 */
package com.cyvenor.hebe.report.event;

public interface IShowContent {
    String jumpId();
    String jumpUrl();
    String modId();
}
