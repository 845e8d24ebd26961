/*
 * Dagger factory that constructs an UploadRepository on each get(), giving it the UploadService
 * obtained from its provider during that call.
 */
package org.cyvenor.upload.sources;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.cyvenor.upload.api.UploadService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UploadRepository_Factory implements Factory<UploadRepository> {
  private final Provider<UploadService> serviceProvider;

  public UploadRepository_Factory(Provider<UploadService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public UploadRepository get() {
    // Fetching the service here rather than in the constructor delays its creation until a
    // repository is needed.
    return newInstance(serviceProvider.get());
  }

  public static UploadRepository_Factory create(Provider<UploadService> serviceProvider) {
    return new UploadRepository_Factory(serviceProvider);
  }

  public static UploadRepository newInstance(UploadService service) {
    return new UploadRepository(service);
  }
}
