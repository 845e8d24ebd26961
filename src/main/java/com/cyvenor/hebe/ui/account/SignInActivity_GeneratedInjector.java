/*
 * Declares one method that injects dependencies into a SignInActivity instance.
 */
package com.cyvenor.hebe.ui.account;

public interface SignInActivity_GeneratedInjector {
  void injectSignInActivity(SignInActivity signInActivity);
}
