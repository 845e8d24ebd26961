/*
 * Declares one method injecting dependencies into a SignUpEnterpriseActivity instance.
 */
package com.cyvenor.hebe.ui.account;

public interface SignUpEnterpriseActivity_GeneratedInjector {
  void injectSignUpEnterpriseActivity(SignUpEnterpriseActivity signUpEnterpriseActivity);
}
