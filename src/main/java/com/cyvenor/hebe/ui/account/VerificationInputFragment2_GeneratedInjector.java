/*
 * Declares the single method that injects dependencies into VerificationInputFragment2.
 */
package com.cyvenor.hebe.ui.account;

public interface VerificationInputFragment2_GeneratedInjector {
  void injectVerificationInputFragment2(
      VerificationInputFragment2 verificationInputFragment2);
}
