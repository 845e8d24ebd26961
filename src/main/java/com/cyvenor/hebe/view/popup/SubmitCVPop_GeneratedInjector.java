/*
 * One method through which a SubmitCVPop instance is handed over for injection.
 */
package com.cyvenor.hebe.view.popup;

public interface SubmitCVPop_GeneratedInjector {
  void injectSubmitCVPop(SubmitCVPop submitCVPop);
}
