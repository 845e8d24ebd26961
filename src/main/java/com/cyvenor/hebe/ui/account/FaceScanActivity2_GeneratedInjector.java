/*
 * Declares the single method that injects dependencies into FaceScanActivity2.
 */
package com.cyvenor.hebe.ui.account;

public interface FaceScanActivity2_GeneratedInjector {
  void injectFaceScanActivity2(FaceScanActivity2 faceScanActivity2);
}
