/*
 * Declares one method that injects dependencies into a BindPhoneActivity instance.
 */
package com.cyvenor.hebe.ui.account;

public interface BindPhoneActivity_GeneratedInjector {
  void injectBindPhoneActivity(BindPhoneActivity bindPhoneActivity);
}
