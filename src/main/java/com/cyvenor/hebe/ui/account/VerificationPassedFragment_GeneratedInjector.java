/*
 * Declares one method injecting dependencies into a VerificationPassedFragment instance.
 */
package com.cyvenor.hebe.ui.account;

public interface VerificationPassedFragment_GeneratedInjector {
  void injectVerificationPassedFragment(
      VerificationPassedFragment verificationPassedFragment);
}
