/*
 * Declares one method that injects dependencies into a CompanyListActivity instance.
 */
package com.cyvenor.hebe.ui.company;

public interface CompanyListActivity_GeneratedInjector {
  void injectCompanyListActivity(CompanyListActivity companyListActivity);
}
