/*
 * Dagger factory supplying UploadService: each get() asks the Retrofit provider for an instance,
 * passes it to the module's providePlayerService and returns the result. create() wraps a module
 * and a provider, and the static method is the single path that get() and outside callers share.
 */
package org.cyvenor.upload.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.cyvenor.upload.api.UploadService;

import retrofit2.Retrofit;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class NetModule_ProvidePlayerServiceFactory implements Factory<UploadService> {
    private final NetModule module;

    private final Provider<Retrofit> retrofitProvider;

    public NetModule_ProvidePlayerServiceFactory(NetModule module,
                                                 Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public UploadService get() {
        return providePlayerService(module, retrofitProvider.get());
    }

    public static NetModule_ProvidePlayerServiceFactory create(NetModule module,
                                                               Provider<Retrofit> retrofitProvider) {
        return new NetModule_ProvidePlayerServiceFactory(module, retrofitProvider);
    }

    public static UploadService providePlayerService(NetModule instance, Retrofit retrofit) {
        // A null from the module method makes checkNotNullFromProvides throw, so injection fails
        // at once instead of handing out null.
        return Preconditions.checkNotNullFromProvides(instance.providePlayerService(retrofit));
    }
}
