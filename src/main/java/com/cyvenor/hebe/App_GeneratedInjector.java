/*
 * Declares one method, injectApp, which receives the App instance to inject.
 */
package com.cyvenor.hebe;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
