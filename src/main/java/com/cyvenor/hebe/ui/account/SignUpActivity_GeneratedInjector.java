/*
 * Declares one method that injects dependencies into a SignUpActivity instance.
 */
package com.cyvenor.hebe.ui.account;

public interface SignUpActivity_GeneratedInjector {
  void injectSignUpActivity(SignUpActivity signUpActivity);
}
