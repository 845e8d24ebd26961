/*
 * Declares one method injecting dependencies into an IdentityVerificationActivity instance.
 */
package com.cyvenor.hebe.ui.account;

public interface IdentityVerificationActivity_GeneratedInjector {
  void injectIdentityVerificationActivity(
      IdentityVerificationActivity identityVerificationActivity);
}
