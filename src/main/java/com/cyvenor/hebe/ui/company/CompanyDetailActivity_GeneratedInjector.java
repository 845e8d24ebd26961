/*
 * Declares one method injecting dependencies into a CompanyDetailActivity instance.
 */
package com.cyvenor.hebe.ui.company;

public interface CompanyDetailActivity_GeneratedInjector {
  void injectCompanyDetailActivity(CompanyDetailActivity companyDetailActivity);
}
