/*
 * Builds the app's Dagger/Hilt object graph as a chain of nested components. A singleton component
 * owns the network stack, the three API service interfaces and the database. An activity-retained
 * component hangs off it, and activity, fragment, view, service and ViewModel components are made
 * from those through small builders. Each builder demands its one required input. Singleton
 * objects come from one switch-based provider keyed by an integer id and are cached with
 * DoubleCheck, so a single Retrofit backs ApiService, UploadService and PlayerService. ViewModels
 * are built on demand from a 48-entry class-name map of uncached providers, so each request yields
 * a new ViewModel and new repositories over the shared services, while activities and fragments
 * each receive a newly constructed Hub at injection time.
 */
package com.cyvenor.hebe;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.cyvenor.hebe.api.ApiService;
import com.cyvenor.hebe.core.base.BaseActivity_MembersInjector;
import com.cyvenor.hebe.core.base.BaseFragment_MembersInjector;
import com.cyvenor.hebe.core.net.ApiModule_ProvideHttpLoggingInterceptorFactory;
import com.cyvenor.hebe.core.net.ApiModule_ProvideMoshiFactory;
import com.cyvenor.hebe.core.net.ApiModule_ProvideOkHttpClientFactory;
import com.cyvenor.hebe.core.net.ApiModule_ProvideRetrofitFactory;
import com.cyvenor.hebe.core.net.log.LoggingInterceptor;
import com.cyvenor.hebe.core.view.popup.Hub;
import com.cyvenor.hebe.database.AppDatabase;
import com.cyvenor.hebe.di.DatabaseModule;
import com.cyvenor.hebe.di.DatabaseModule_ProvideAppDatabaseFactory;
import com.cyvenor.hebe.di.NetModule;
import com.cyvenor.hebe.di.NetModule_ProvideDomainFactory;
import com.cyvenor.hebe.di.NetModule_ProvideInterceptorsFactory;
import com.cyvenor.hebe.di.NetModule_ProvideServiceFactory;
import com.cyvenor.hebe.sources.AccountRepository;
import com.cyvenor.hebe.sources.ActorRepository;
import com.cyvenor.hebe.sources.AdRepository;
import com.cyvenor.hebe.sources.AnnunciateRepository;
import com.cyvenor.hebe.sources.CompanyRepository;
import com.cyvenor.hebe.sources.EnterpriseRepository;
import com.cyvenor.hebe.sources.HomeRepository;
import com.cyvenor.hebe.sources.MainRepository;
import com.cyvenor.hebe.sources.NewsRepository;
import com.cyvenor.hebe.sources.SearchRepository;
import com.cyvenor.hebe.ui.account.BindPhoneActivity;
import com.cyvenor.hebe.ui.account.FaceScanActivity2;
import com.cyvenor.hebe.ui.account.IdentityVerificationActivity;
import com.cyvenor.hebe.ui.account.SignInActivity;
import com.cyvenor.hebe.ui.account.SignUpActivity;
import com.cyvenor.hebe.ui.account.SignUpEnterpriseActivity;
import com.cyvenor.hebe.ui.account.VerificationInputFragment2;
import com.cyvenor.hebe.ui.account.VerificationPassedFragment;
import com.cyvenor.hebe.ui.actor.ActorChannelFragment;
import com.cyvenor.hebe.ui.actor.ActorDetailActivity;
import com.cyvenor.hebe.ui.actor.ActorInfoVideoFragment;
import com.cyvenor.hebe.ui.actor.ActorMorePhotosActivity;
import com.cyvenor.hebe.ui.actor.ActorTabFragment;
import com.cyvenor.hebe.ui.actor.ActorVideoActivity;
import com.cyvenor.hebe.ui.company.CompanyDetailActivity;
import com.cyvenor.hebe.ui.company.CompanyListActivity;
import com.cyvenor.hebe.ui.film.FilmChannelFragment;
import com.cyvenor.hebe.ui.film.FilmTabFragment;
import com.cyvenor.hebe.ui.home.HomeTabFragment;
import com.cyvenor.hebe.ui.main.MainActivity;
import com.cyvenor.hebe.ui.me.AccountManageActivity;
import com.cyvenor.hebe.ui.me.AddArtsAwardActivity;
import com.cyvenor.hebe.ui.me.AddArtsWorkActivity;
import com.cyvenor.hebe.ui.me.AddingArtistsActivity;
import com.cyvenor.hebe.ui.me.AnnunciateDetailsActivity;
import com.cyvenor.hebe.ui.me.AnnunciateManagementActivity;
import com.cyvenor.hebe.ui.me.AnnunciateStatusFragment;
import com.cyvenor.hebe.ui.me.ArtistsManagementActivity;
import com.cyvenor.hebe.ui.me.ArtistsStatusFragment;
import com.cyvenor.hebe.ui.me.CastCVActivity;
import com.cyvenor.hebe.ui.me.CastCVFragment;
import com.cyvenor.hebe.ui.me.CollectAnnunciateFragment;
import com.cyvenor.hebe.ui.me.CollectArtistFragment;
import com.cyvenor.hebe.ui.me.InviteCodeActivity;
import com.cyvenor.hebe.ui.me.MeTabFragment;
import com.cyvenor.hebe.ui.me.MyAnnunciateActivity;
import com.cyvenor.hebe.ui.me.MyArtistsActivity;
import com.cyvenor.hebe.ui.me.MyCollectionActivity;
import com.cyvenor.hebe.ui.me.PermissionManageActivity;
import com.cyvenor.hebe.ui.me.PublishAnnunciateActivity;
import com.cyvenor.hebe.ui.me.ReceivedCVActivity;
import com.cyvenor.hebe.ui.me.ReceivedCVItemActivity;
import com.cyvenor.hebe.ui.me.ReceivedCardActivity;
import com.cyvenor.hebe.ui.me.RecommendManageActivity;
import com.cyvenor.hebe.ui.me.SettingActivity;
import com.cyvenor.hebe.ui.me.StaffManagementActivity;
import com.cyvenor.hebe.ui.me.StepArtistExpeFragment;
import com.cyvenor.hebe.ui.me.StepBasicInfoFragment;
import com.cyvenor.hebe.ui.me.StepPictureFragment;
import com.cyvenor.hebe.ui.me.StepVideoFragment;
import com.cyvenor.hebe.ui.news.NewsChannelFragment;
import com.cyvenor.hebe.ui.news.NewsTabFragment;
import com.cyvenor.hebe.ui.search.actor.ActorSearchActivity;
import com.cyvenor.hebe.ui.search.actor.ActorSearchResultActivity;
import com.cyvenor.hebe.ui.search.actor.ActorSearchResultFragment;
import com.cyvenor.hebe.ui.search.combination.CombinationSearchActivity;
import com.cyvenor.hebe.ui.search.combination.CombinationSearchResultActivity;
import com.cyvenor.hebe.ui.search.film.FilmSearchActivity;
import com.cyvenor.hebe.ui.search.film.FilmSearchResultActivity;
import com.cyvenor.hebe.ui.search.film.FilmSearchResultFragment;
import com.cyvenor.hebe.ui.search.news.NewsSearchActivity;
import com.cyvenor.hebe.ui.search.news.NewsSearchResultActivity;
import com.cyvenor.hebe.ui.search.news.NewsSearchResultFragment;
import com.cyvenor.hebe.ui.splash.SplashActivity;
import com.cyvenor.hebe.ui.splash.SplashAdFragment;
import com.cyvenor.hebe.view.popup.SubmitCVPop;
import com.cyvenor.hebe.view.popup.vm.SubmitCVViewModel;
import com.cyvenor.hebe.view.popup.vm.SubmitCVViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.AccountManageViewModel;
import com.cyvenor.hebe.viewmodels.AccountManageViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.ActorChannelViewModel;
import com.cyvenor.hebe.viewmodels.ActorChannelViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.ActorDetailViewModel;
import com.cyvenor.hebe.viewmodels.ActorDetailViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.ActorSearchResultViewModel;
import com.cyvenor.hebe.viewmodels.ActorSearchResultViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.ActorSearchViewModel;
import com.cyvenor.hebe.viewmodels.ActorSearchViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.ActorTabViewModel;
import com.cyvenor.hebe.viewmodels.ActorTabViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.ActorVideoViewModel;
import com.cyvenor.hebe.viewmodels.ActorVideoViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.AddArtsAwardViewModel;
import com.cyvenor.hebe.viewmodels.AddArtsAwardViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.AddArtsWorkViewModel;
import com.cyvenor.hebe.viewmodels.AddArtsWorkViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.AddingArtistsViewModel;
import com.cyvenor.hebe.viewmodels.AddingArtistsViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.AnnunciateDetailsViewModel;
import com.cyvenor.hebe.viewmodels.AnnunciateDetailsViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.AnnunciateStatusViewModel;
import com.cyvenor.hebe.viewmodels.AnnunciateStatusViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.ArtistsStatusViewModel;
import com.cyvenor.hebe.viewmodels.ArtistsStatusViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.BindPhoneViewModel;
import com.cyvenor.hebe.viewmodels.BindPhoneViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.CastCVViewModel;
import com.cyvenor.hebe.viewmodels.CastCVViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.CollectAnnunciateViewModel;
import com.cyvenor.hebe.viewmodels.CollectAnnunciateViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.CollectArtistViewModel;
import com.cyvenor.hebe.viewmodels.CollectArtistViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.CombinationSearchViewModel;
import com.cyvenor.hebe.viewmodels.CombinationSearchViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.CompanyDetailViewModel;
import com.cyvenor.hebe.viewmodels.CompanyDetailViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.CompanyListViewModel;
import com.cyvenor.hebe.viewmodels.CompanyListViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.FaceScanViewModel2;
import com.cyvenor.hebe.viewmodels.FaceScanViewModel2_HiltModules;
import com.cyvenor.hebe.viewmodels.FilmChannelViewModel;
import com.cyvenor.hebe.viewmodels.FilmChannelViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.FilmSearchResultViewModel;
import com.cyvenor.hebe.viewmodels.FilmSearchResultViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.FilmSearchViewModel;
import com.cyvenor.hebe.viewmodels.FilmSearchViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.FilmTabViewModel;
import com.cyvenor.hebe.viewmodels.FilmTabViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.HomeTabViewModel;
import com.cyvenor.hebe.viewmodels.HomeTabViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.IdentityVerificationViewModel2;
import com.cyvenor.hebe.viewmodels.IdentityVerificationViewModel2_HiltModules;
import com.cyvenor.hebe.viewmodels.InviteCodeViewModel;
import com.cyvenor.hebe.viewmodels.InviteCodeViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.MainViewModel;
import com.cyvenor.hebe.viewmodels.MainViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.MeTabViewModel;
import com.cyvenor.hebe.viewmodels.MeTabViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.MyAnnunciateViewModel;
import com.cyvenor.hebe.viewmodels.MyAnnunciateViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.MyArtistsViewModel;
import com.cyvenor.hebe.viewmodels.MyArtistsViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.NewsChannelViewModel;
import com.cyvenor.hebe.viewmodels.NewsChannelViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.NewsSearchResultViewModel;
import com.cyvenor.hebe.viewmodels.NewsSearchResultViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.NewsSearchViewModel;
import com.cyvenor.hebe.viewmodels.NewsSearchViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.NewsTabViewModel;
import com.cyvenor.hebe.viewmodels.NewsTabViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.PublishAnnunciateViewModel;
import com.cyvenor.hebe.viewmodels.PublishAnnunciateViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.ReceivedCVItemViewModel;
import com.cyvenor.hebe.viewmodels.ReceivedCVItemViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.ReceivedCVViewModel;
import com.cyvenor.hebe.viewmodels.ReceivedCVViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.ReceivedCardViewModel;
import com.cyvenor.hebe.viewmodels.ReceivedCardViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.SettingViewModel;
import com.cyvenor.hebe.viewmodels.SettingViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.SignInViewModel;
import com.cyvenor.hebe.viewmodels.SignInViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.SignUpEnterpriseViewModel;
import com.cyvenor.hebe.viewmodels.SignUpEnterpriseViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.SignUpViewModel;
import com.cyvenor.hebe.viewmodels.SignUpViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.SplashViewModel;
import com.cyvenor.hebe.viewmodels.SplashViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.StaffManagementViewModel;
import com.cyvenor.hebe.viewmodels.StaffManagementViewModel_HiltModules;
import com.squareup.moshi.Moshi;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.KeepFieldType;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;

import org.cyvenor.player.api.PlayerService;
import org.cyvenor.player.sources.PlayerRepository;
import org.cyvenor.player.sources.PlayerViewModel;
import org.cyvenor.player.sources.PlayerViewModel_HiltModules;
import org.cyvenor.player.sources.VideoSourceRepository;
import org.cyvenor.upload.ImageUploader;
import org.cyvenor.upload.VideoUploader;
import org.cyvenor.upload.api.UploadService;
import org.cyvenor.upload.di.NetModule_ProvidePlayerServiceFactory;
import org.cyvenor.upload.sources.UploadRepository;

import retrofit2.Retrofit;

/**
 * Holds no state and has no instances: builder() is the only way in, and every component, builder
 * and provider lives in a private nested class, so the rest of the app sees only the
 * App_HiltComponents types these classes extend or implement. Unchecked warnings are suppressed
 * for the whole class because every switch provider casts a concrete object to its generic T, and
 * the ViewModel map widens typed providers to raw ones.
 */
@SuppressWarnings("unchecked")
public final class DaggerApp_HiltComponents_SingletonC {
  /**
   * Private and empty so the class cannot be instantiated; it serves only as a namespace for
   * builder() and the nested types.
   */
  private DaggerApp_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new, empty Builder on every call. Nothing is shared between builders, so two calls
   * each followed by build() yield two independent graphs, each with its own Retrofit,
   * OkHttpClient and database instance.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the module instances the singleton component needs before build() wires them
   * together. Setters may be called in any order and more than once, with the last value winning;
   * only the application-context module has no default and must be supplied.
   */
  public static final class Builder {
    /**
     * Required input; it supplies the application Context that the database binding needs.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * Optional; build() default-constructs it when it is still null. Only the AppDatabase binding
     * reads it.
     */
    private DatabaseModule databaseModule;

    /**
     * Optional module from the main package; it supplies the ApiService, the base domain for
     * Retrofit and the extra OkHttp interceptors.
     */
    private NetModule netModule;

    /**
     * The player package's module. The Builder calls it netModule2, but SingletonCImpl stores the
     * same object in its field named netModule3, so the digit in the name does not follow the
     * instance from one class to the other.
     */
    private org.cyvenor.player.di.NetModule netModule2;

    /**
     * The upload package's module, which ends up in SingletonCImpl's field named netModule2; see
     * the note on the player module above.
     */
    private org.cyvenor.upload.di.NetModule netModule3;

    /**
     * Private so that a Builder can only be obtained through builder().
     */
    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException from checkNotNull instead of failing later
     * inside build(), and returns this so that calls can be chained.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Replaces the DatabaseModule that build() would otherwise create with its no-argument
     * constructor; null is refused immediately.
     */
    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    /**
     * First of three netModule overloads. Java picks among them by the argument's static type, so
     * passing the main package's NetModule lands here and fills the field of the same name.
     */
    public Builder netModule(NetModule netModule) {
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }

    /**
     * Overload for the player package's module, stored in netModule2. A bare null literal would be
     * ambiguous among the three overloads and would not compile, so callers must pass a typed
     * reference.
     */
    public Builder netModule(org.cyvenor.player.di.NetModule netModule) {
      this.netModule2 = Preconditions.checkNotNull(netModule);
      return this;
    }

    /**
     * Overload for the upload package's module, stored in netModule3.
     */
    public Builder netModule(org.cyvenor.upload.di.NetModule netModule) {
      this.netModule3 = Preconditions.checkNotNull(netModule);
      return this;
    }

    /**
     * Validates the required module, fills in defaults for the rest and hands all five to a new
     * SingletonCImpl. Calling build() twice on one Builder yields two separate graphs that share
     * the module objects but no provider or cached instance.
     */
    public App_HiltComponents.SingletonC build() {
      // Throws IllegalStateException naming ApplicationContextModule if it was never set, because
      // no default can be made without the app's Context.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Each optional module is created here only when the caller left it null, so a module
      // supplied through a setter is never overwritten. The default is written back into the
      // Builder, so a second build() reuses the same module object.
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (netModule == null) {
        this.netModule = new NetModule();
      }
      if (netModule2 == null) {
        this.netModule2 = new org.cyvenor.player.di.NetModule();
      }
      if (netModule3 == null) {
        this.netModule3 = new org.cyvenor.upload.di.NetModule();
      }
      // Arguments go in the order context, database, main, player, upload; the constructor then
      // places the last two into fields whose names are swapped relative to the Builder's.
      return new SingletonCImpl(applicationContextModule, databaseModule, netModule, netModule2, netModule3);
    }
  }

  /**
   * Root of the graph. It keeps the five modules and eight cached providers for objects that live
   * as long as the component: the logging interceptor, the OkHttpClient, Moshi, Retrofit, the
   * three service interfaces and the AppDatabase. Child components hold a reference to this
   * instance and read its provider fields directly.
   */
  private static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    /**
     * Read by the AppDatabase binding to obtain the application Context.
     */
    private final ApplicationContextModule applicationContextModule;

    private final DatabaseModule databaseModule;

    /**
     * Read by the ApiService, Retrofit and OkHttpClient bindings: it supplies the service itself,
     * the domain and the extra interceptors.
     */
    private final NetModule netModule;

    /**
     * Typed as the upload package's module; filled from the Builder's netModule3 and read only by
     * the UploadService binding.
     */
    private final org.cyvenor.upload.di.NetModule netModule2;

    /**
     * Typed as the player package's module; filled from the Builder's netModule2 and read only by
     * the PlayerService binding.
     */
    private final org.cyvenor.player.di.NetModule netModule3;

    /**
     * Self reference handed to every SwitchingProvider and child builder. Field initializers run
     * before the constructor body, so it is already set when initialize() passes it on.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Each provider field below wraps a SwitchingProvider in DoubleCheck, so the first get()
     * builds the object and every later get() on this component returns that same instance.
     */
    private Provider<LoggingInterceptor> provideHttpLoggingInterceptorProvider;

    /**
     * One client serves all three services, because the shared Retrofit is built on top of it.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    /**
     * Cached like the others, so the same converter instance goes into the single Retrofit.
     */
    private Provider<Moshi> provideMoshiProvider;

    /**
     * Shared by the ApiService, UploadService and PlayerService bindings. Since it is cached, all
     * three issue their calls through the same Retrofit, and therefore through the same base
     * domain, interceptors and client.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    /**
     * Wraps the main package's service; most repositories in the ViewModel component read it.
     */
    private Provider<ApiService> provideServiceProvider;

    /**
     * Despite its name this caches the UploadService; UploadRepository reads it in the ViewModel
     * component.
     */
    private Provider<UploadService> providePlayerServiceProvider;

    /**
     * Caches the PlayerService, which VideoSourceRepository and PlayerRepository read.
     */
    private Provider<PlayerService> providePlayerServiceProvider2;

    /**
     * Cached so that every SearchRepository built by the ViewModel component works against one
     * AppDatabase instance.
     */
    private Provider<AppDatabase> provideAppDatabaseProvider;

    /**
     * Parameters arrive as context, database, main, player, upload, matching the call in
     * Builder.build().
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        DatabaseModule databaseModuleParam, NetModule netModuleParam, org.cyvenor.player.di.NetModule netModule2Param,
        org.cyvenor.upload.di.NetModule netModule3Param) {
      this.applicationContextModule = applicationContextModuleParam;
      this.databaseModule = databaseModuleParam;
      this.netModule = netModuleParam;
      // The upload module goes into netModule2 and the player module into netModule3. The field
      // types force this pairing, and the two service bindings in the switch read these fields by
      // type.
      this.netModule2 = netModule3Param;
      this.netModule3 = netModule2Param;
      // Runs after every module field is assigned. The providers it creates read those fields and
      // each other only when get() is first called, so none of them may be used before this call
      // returns.
      initialize(applicationContextModuleParam, databaseModuleParam, netModuleParam, netModule2Param, netModule3Param);

    }

    /**
     * Creates the eight cached providers. Assignment order here does not decide build order: a
     * SwitchingProvider looks up the sibling fields it depends on only inside get(), so the
     * dependency chain is resolved lazily at first use.
     */
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final DatabaseModule databaseModuleParam, final NetModule netModuleParam,
        final org.cyvenor.player.di.NetModule netModule2Param, final org.cyvenor.upload.di.NetModule netModule3Param) {
      // Id 3 is the leaf of the network chain and has no dependencies.
      this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<LoggingInterceptor>(singletonCImpl, 3));
      // Id 2 depends on the interceptor above, reached through its provider field at get() time.
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 2));
      // Id 4, the JSON converter, is independent of the client.
      this.provideMoshiProvider = DoubleCheck.provider(new SwitchingProvider<Moshi>(singletonCImpl, 4));
      // Id 1 needs the client, Moshi and the main module's domain.
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 1));
      // Id 0 is the top of the chain: its first get() builds the Retrofit, the client, the
      // interceptor and Moshi if they do not yet exist.
      this.provideServiceProvider = DoubleCheck.provider(new SwitchingProvider<ApiService>(singletonCImpl, 0));
      // Id 5 is built from the upload module and the same cached Retrofit.
      this.providePlayerServiceProvider = DoubleCheck.provider(new SwitchingProvider<UploadService>(singletonCImpl, 5));
      // Id 6 is built from the player module and the same cached Retrofit.
      this.providePlayerServiceProvider2 = DoubleCheck.provider(new SwitchingProvider<PlayerService>(singletonCImpl, 6));
      // Id 7 is independent of the network chain; it needs the database module and the application
      // Context.
      this.provideAppDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 7));
    }

    /**
     * App has no members injected by this graph, so the call returns without doing anything.
     */
    @Override
    public void injectApp(App app) {
    }

    /**
     * No module contributes to this set, so it is always empty and Hilt keeps its default
     * behaviour for a fragment's getContext().
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    /**
     * Returns a new builder on every call, bound to this singleton; each activity-retained
     * component built from it gets this instance as its parent.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * A new builder on every call; each Service built through it gets its own ServiceCImpl under
     * this singleton.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * One class serves all eight singleton bindings, choosing what to build by the id fixed at
     * construction. Because it reads singletonCImpl's provider fields at call time, a dependency
     * is always fetched through its cached provider and is never built twice.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * Ranges from 0 to 7, matching both the cases of get() and the ids passed in initialize().
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      /**
       * Builds the object for this id by calling the matching module factory with dependencies
       * taken from the other cached providers. For example, the first provideServiceProvider.get()
       * enters case 0, which asks for Retrofit; case 1 evaluates its arguments left to right, so
       * it builds the OkHttpClient (which first builds the LoggingInterceptor), then Moshi, then
       * reads the domain, then Retrofit, and finally the ApiService. DoubleCheck caches each
       * result, so a later UploadService request runs only case 5.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.cyvenor.hebe.api.ApiService 
          // Uses the main module and the cached Retrofit.
          return (T) NetModule_ProvideServiceFactory.provideService(singletonCImpl.netModule, singletonCImpl.provideRetrofitProvider.get());

          case 1: // retrofit2.Retrofit 
          // The domain is not cached on its own; it is read from the main module whenever this
          // case runs, which under DoubleCheck happens once per component.
          return (T) ApiModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.provideOkHttpClientProvider.get(), singletonCImpl.provideMoshiProvider.get(), NetModule_ProvideDomainFactory.provideDomain(singletonCImpl.netModule));

          case 2: // okhttp3.OkHttpClient 
          // Combines the cached logging interceptor with the interceptors the main module
          // contributes.
          return (T) ApiModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.provideHttpLoggingInterceptorProvider.get(), NetModule_ProvideInterceptorsFactory.provideInterceptors(singletonCImpl.netModule));

          case 3: // com.cyvenor.hebe.core.net.log.LoggingInterceptor 
          // Needs no module or dependency, so the factory takes no arguments.
          return (T) ApiModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor();

          case 4: // com.squareup.moshi.Moshi 
          // Likewise built from no module state and no dependencies.
          return (T) ApiModule_ProvideMoshiFactory.provideMoshi();

          case 5: // org.cyvenor.upload.api.UploadService 
          // Despite the factory's name, this case produces the UploadService and must read
          // netModule2, which holds the org.cyvenor.upload module.
          return (T) NetModule_ProvidePlayerServiceFactory.providePlayerService(singletonCImpl.netModule2, singletonCImpl.provideRetrofitProvider.get());

          case 6: // org.cyvenor.player.api.PlayerService 
          // Produces PlayerService from netModule3, which holds the org.cyvenor.player module, using
          // the same shared Retrofit as the other services.
          return (T) org.cyvenor.player.di.NetModule_ProvidePlayerServiceFactory.providePlayerService(singletonCImpl.netModule3, singletonCImpl.provideRetrofitProvider.get());

          case 7: // com.cyvenor.hebe.database.AppDatabase 
          // The Context comes from the application-context module, so the database is tied to the
          // singleton component's lifetime rather than to any one activity.
          return (T) DatabaseModule_ProvideAppDatabaseFactory.provideAppDatabase(singletonCImpl.databaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Reachable only if a SwitchingProvider is created with an id outside 0 to 7; the
          // AssertionError carries that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Collects the SavedStateHandleHolder Hilt supplies for an activity and creates an
   * activity-retained component under this singleton.
   */
  private static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Required; build() fails until it is set.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Null is refused immediately with a NullPointerException, and this is returned for chaining.
     */
    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      // Throws IllegalStateException naming SavedStateHandleHolder if the holder was never
      // supplied.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      // A new retained component per build, each sharing the same singleton parent.
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Component that sits between the singleton and each activity. It creates activity builders and
   * is passed to every ViewModel builder, and it caches one ActivityRetainedLifecycle for its
   * lifetime.
   */
  private static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Self reference passed to child builders and to its own SwitchingProvider; it is set before
     * the constructor body runs.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * DoubleCheck-wrapped, so every caller of getActivityRetainedLifecycle() on this component
     * sees the same lifecycle object.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    /**
     * Stores the parent and creates the lifecycle provider; the lifecycle itself is not built
     * until first requested.
     */
    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // Id 0 is the only binding at this level; both component references are passed to keep the
      // same provider shape used at the other levels.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each ActivityCImpl built from here gets this retained component as its parent, so all of
      // them share its cached lifecycle.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call builds the lifecycle through the switch below; later calls return the
      // cached instance.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Same switch-by-id pattern as at the singleton level, with a single case.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // The library factory needs no arguments.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Any id other than 0 raises AssertionError with that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Takes the Service being created and builds its component under this singleton.
   */
  private static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Required; build() throws IllegalStateException if it was never set.
     */
    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Null is refused at once with a NullPointerException.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public App_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      // A new ServiceCImpl per build.
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Service-level component. It binds nothing of its own and implements no injection methods, so a
   * service receives no members from this graph.
   */
  private static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    /**
     * Keeps only the singleton parent.
     */
    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * Takes the Activity being created and builds its component with both ancestor components
   * attached.
   */
  private static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Required input, checked in build().
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Null is refused at once, and this is returned for chaining.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityC build() {
      // Throws IllegalStateException naming Activity if activity() was never called.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Activity-level component: it injects a new Hub into each supported activity, exposes the
   * ViewModel key map and factory, and creates fragment and view builders bound to itself.
   */
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self reference handed to fragment and view builders; set before the constructor body runs.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * Keeps both ancestors so later fragment, view and ViewModel builders can reach singleton and
     * retained-scope providers.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Hilt calls this when MainActivity is injected. Like every activity method below, it forwards
     * to a private helper whose only step is setting the Hub.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    /**
     * Creates a new Hub for this activity instance and hands it to BaseActivity_MembersInjector,
     * which assigns it. The Hub is not cached, so two activities, or one activity recreated, never
     * share one. The instance is returned so the helper can be used as an expression.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      BaseActivity_MembersInjector.injectHub(instance, new Hub());
      return instance;
    }

    /**
     * SignInActivity gets the same single step: a fresh Hub and no other injected members.
     */
    @Override
    public void injectSignInActivity(SignInActivity signInActivity) {
      injectSignInActivity2(signInActivity);
    }

    private SignInActivity injectSignInActivity2(SignInActivity instance) {
      BaseActivity_MembersInjector.injectHub(instance, new Hub());
      return instance;
    }

    /**
     * SignUpActivity likewise receives only its own new Hub.
     */
    @Override
    public void injectSignUpActivity(SignUpActivity signUpActivity) {
      injectSignUpActivity2(signUpActivity);
    }

    private SignUpActivity injectSignUpActivity2(SignUpActivity instance) {
      BaseActivity_MembersInjector.injectHub(instance, new Hub());
      return instance;
    }

    /**
     * The enterprise sign-up screen is handled the same way as the plain sign-up screen.
     */
    @Override
    public void injectSignUpEnterpriseActivity(SignUpEnterpriseActivity signUpEnterpriseActivity) {
      injectSignUpEnterpriseActivity2(signUpEnterpriseActivity);
    }

    private SignUpEnterpriseActivity injectSignUpEnterpriseActivity2(
        SignUpEnterpriseActivity instance) {
      BaseActivity_MembersInjector.injectHub(instance, new Hub());
      return instance;
    }

    /**
     * Only the Hub is injected; any view-model the activity uses comes through the factory from
     * getHiltInternalFactoryFactory(), not through this method.
     */
    @Override
    public void injectIdentityVerificationActivity(
        IdentityVerificationActivity identityVerificationActivity) {
      injectIdentityVerificationActivity2(identityVerificationActivity);
    }

    private IdentityVerificationActivity injectIdentityVerificationActivity2(
        IdentityVerificationActivity instance) {
      BaseActivity_MembersInjector.injectHub(instance, new Hub());
      return instance;
    }

    /**
     * The helper's name ends in 22 because the activity's own name already ends in 2 and the
     * helper appends another.
     */
    @Override
    public void injectFaceScanActivity2(FaceScanActivity2 faceScanActivity2) {
      injectFaceScanActivity22(faceScanActivity2);
    }

    private FaceScanActivity2 injectFaceScanActivity22(FaceScanActivity2 instance) {
      BaseActivity_MembersInjector.injectHub(instance, new Hub());
      return instance;
    }

    /**
     * ActorDetailActivity receives a new Hub and nothing else.
     */
    @Override
    public void injectActorDetailActivity(ActorDetailActivity actorDetailActivity) {
      injectActorDetailActivity2(actorDetailActivity);
    }

    private ActorDetailActivity injectActorDetailActivity2(ActorDetailActivity instance) {
      BaseActivity_MembersInjector.injectHub(instance, new Hub());
      return instance;
    }

    /**
     * Same single Hub injection as the other activities.
     */
    @Override
    public void injectActorMorePhotosActivity(ActorMorePhotosActivity actorMorePhotosActivity) {
      injectActorMorePhotosActivity2(actorMorePhotosActivity);
    }

    private ActorMorePhotosActivity injectActorMorePhotosActivity2(
        ActorMorePhotosActivity instance) {
      BaseActivity_MembersInjector.injectHub(instance, new Hub());
      return instance;
    }

    /**
     * ActorVideoActivity gets its own Hub; no player objects are injected into the activity
     * itself.
     */
    @Override
    public void injectActorVideoActivity(ActorVideoActivity actorVideoActivity) {
      injectActorVideoActivity2(actorVideoActivity);
    }

    private ActorVideoActivity injectActorVideoActivity2(ActorVideoActivity instance) {
      BaseActivity_MembersInjector.injectHub(instance, new Hub());
      return instance;
    }

    /**
     * Injects only the Hub; image uploading for this screen comes through its ViewModel.
     */
    @Override
    public void injectPublishAnnunciateActivity(
        PublishAnnunciateActivity publishAnnunciateActivity) {
      injectPublishAnnunciateActivity2(publishAnnunciateActivity);
    }

    private PublishAnnunciateActivity injectPublishAnnunciateActivity2(
        PublishAnnunciateActivity instance) {
      BaseActivity_MembersInjector.injectHub(instance, new Hub());
      return instance;
    }

    /**
     * AnnunciateDetailsActivity receives a fresh Hub.
     */
    @Override
    public void injectAnnunciateDetailsActivity(
        AnnunciateDetailsActivity annunciateDetailsActivity) {
      injectAnnunciateDetailsActivity2(annunciateDetailsActivity);
    }

    private AnnunciateDetailsActivity injectAnnunciateDetailsActivity2(
        AnnunciateDetailsActivity instance) {
      BaseActivity_MembersInjector.injectHub(instance, new Hub());
      return instance;
    }

    /**
     * SettingActivity receives a fresh Hub.
     */
    @Override
    public void injectSettingActivity(SettingActivity settingActivity) {
      injectSettingActivity2(settingActivity);
    }

    private SettingActivity injectSettingActivity2(SettingActivity instance) {
      BaseActivity_MembersInjector.injectHub(instance, new Hub());
      return instance;
    }

    /**
     * BindPhoneActivity receives a fresh Hub.
     */
    @Override
    public void injectBindPhoneActivity(BindPhoneActivity bindPhoneActivity) {
      injectBindPhoneActivity2(bindPhoneActivity);
    }

    private BindPhoneActivity injectBindPhoneActivity2(BindPhoneActivity instance) {
      BaseActivity_MembersInjector.injectHub(instance, new Hub());
      return instance;
    }

    /**
     * AccountManageActivity receives a fresh Hub; its repository and uploader live in the
     * ViewModel.
     */
    @Override
    public void injectAccountManageActivity(AccountManageActivity accountManageActivity) {
      injectAccountManageActivity2(accountManageActivity);
    }

    private AccountManageActivity injectAccountManageActivity2(AccountManageActivity instance) {
      BaseActivity_MembersInjector.injectHub(instance, new Hub());
      return instance;
    }

    /**
     * MyCollectionActivity receives a fresh Hub.
     */
    @Override
    public void injectMyCollectionActivity(MyCollectionActivity myCollectionActivity) {
      injectMyCollectionActivity2(myCollectionActivity);
    }

    private MyCollectionActivity injectMyCollectionActivity2(MyCollectionActivity instance) {
      BaseActivity_MembersInjector.injectHub(instance, new Hub());
      return instance;
    }

    /**
     * AddArtsWorkActivity receives a fresh Hub.
     */
    @Override
    public void injectAddArtsWorkActivity(AddArtsWorkActivity addArtsWorkActivity) {
      injectAddArtsWorkActivity2(addArtsWorkActivity);
    }

    private AddArtsWorkActivity injectAddArtsWorkActivity2(AddArtsWorkActivity instance) {
      BaseActivity_MembersInjector.injectHub(instance, new Hub());
      return instance;
    }

    /**
     * AddArtsAwardActivity receives a fresh Hub.
     */
    @Override
    public void injectAddArtsAwardActivity(AddArtsAwardActivity addArtsAwardActivity) {
      injectAddArtsAwardActivity2(addArtsAwardActivity);
    }

    private AddArtsAwardActivity injectAddArtsAwardActivity2(AddArtsAwardActivity instance) {
      BaseActivity_MembersInjector.injectHub(instance, new Hub());
      return instance;
    }

    /**
     * InviteCodeActivity receives a fresh Hub.
     */
    @Override
    public void injectInviteCodeActivity(InviteCodeActivity inviteCodeActivity) {
      injectInviteCodeActivity2(inviteCodeActivity);
    }

    private InviteCodeActivity injectInviteCodeActivity2(InviteCodeActivity instance) {
      BaseActivity_MembersInjector.injectHub(instance, new Hub());
      return instance;
    }

    /**
     * PermissionManageActivity receives a fresh Hub; no ViewModel key for it appears in the key
     * map.
     */
    @Override
    public void injectPermissionManageActivity(PermissionManageActivity permissionManageActivity) {
      injectPermissionManageActivity2(permissionManageActivity);
    }

    private PermissionManageActivity injectPermissionManageActivity2(
        PermissionManageActivity instance) {
      BaseActivity_MembersInjector.injectHub(instance, new Hub());
      return instance;
    }

    /**
     * StaffManagementActivity receives a fresh Hub.
     */
    @Override
    public void injectStaffManagementActivity(StaffManagementActivity staffManagementActivity) {
      injectStaffManagementActivity2(staffManagementActivity);
    }

    private StaffManagementActivity injectStaffManagementActivity2(
        StaffManagementActivity instance) {
      BaseActivity_MembersInjector.injectHub(instance, new Hub());
      return instance;
    }

    /**
     * AnnunciateManagementActivity receives a fresh Hub.
     */
    @Override
    public void injectAnnunciateManagementActivity(
        AnnunciateManagementActivity annunciateManagementActivity) {
      injectAnnunciateManagementActivity2(annunciateManagementActivity);
    }

    private AnnunciateManagementActivity injectAnnunciateManagementActivity2(
        AnnunciateManagementActivity instance) {
      BaseActivity_MembersInjector.injectHub(instance, new Hub());
      return instance;
    }

    /**
     * ArtistsManagementActivity receives a fresh Hub.
     */
    @Override
    public void injectArtistsManagementActivity(
        ArtistsManagementActivity artistsManagementActivity) {
      injectArtistsManagementActivity2(artistsManagementActivity);
    }

    private ArtistsManagementActivity injectArtistsManagementActivity2(
        ArtistsManagementActivity instance) {
      BaseActivity_MembersInjector.injectHub(instance, new Hub());
      return instance;
    }

    /**
     * AddingArtistsActivity receives a fresh Hub.
     */
    @Override
    public void injectAddingArtistsActivity(AddingArtistsActivity addingArtistsActivity) {
      injectAddingArtistsActivity2(addingArtistsActivity);
    }

    private AddingArtistsActivity injectAddingArtistsActivity2(AddingArtistsActivity instance) {
      BaseActivity_MembersInjector.injectHub(instance, new Hub());
      return instance;
    }

    /**
     * MyAnnunciateActivity receives a fresh Hub.
     */
    @Override
    public void injectMyAnnunciateActivity(MyAnnunciateActivity myAnnunciateActivity) {
      injectMyAnnunciateActivity2(myAnnunciateActivity);
    }

    private MyAnnunciateActivity injectMyAnnunciateActivity2(MyAnnunciateActivity instance) {
      BaseActivity_MembersInjector.injectHub(instance, new Hub());
      return instance;
    }

    /**
     * ReceivedCardActivity receives a fresh Hub.
     */
    @Override
    public void injectReceivedCardActivity(ReceivedCardActivity receivedCardActivity) {
      injectReceivedCardActivity2(receivedCardActivity);
    }

    private ReceivedCardActivity injectReceivedCardActivity2(ReceivedCardActivity instance) {
      BaseActivity_MembersInjector.injectHub(instance, new Hub());
      return instance;
    }

    /**
     * ReceivedCVActivity receives a fresh Hub.
     */
    @Override
    public void injectReceivedCVActivity(ReceivedCVActivity receivedCVActivity) {
      injectReceivedCVActivity2(receivedCVActivity);
    }

    private ReceivedCVActivity injectReceivedCVActivity2(ReceivedCVActivity instance) {
      BaseActivity_MembersInjector.injectHub(instance, new Hub());
      return instance;
    }

    /**
     * ReceivedCVItemActivity receives a fresh Hub.
     */
    @Override
    public void injectReceivedCVItemActivity(ReceivedCVItemActivity receivedCVItemActivity) {
      injectReceivedCVItemActivity2(receivedCVItemActivity);
    }

    private ReceivedCVItemActivity injectReceivedCVItemActivity2(ReceivedCVItemActivity instance) {
      BaseActivity_MembersInjector.injectHub(instance, new Hub());
      return instance;
    }

    /**
     * CastCVActivity receives a fresh Hub.
     */
    @Override
    public void injectCastCVActivity(CastCVActivity castCVActivity) {
      injectCastCVActivity2(castCVActivity);
    }

    private CastCVActivity injectCastCVActivity2(CastCVActivity instance) {
      BaseActivity_MembersInjector.injectHub(instance, new Hub());
      return instance;
    }

    /**
     * MyArtistsActivity receives a fresh Hub.
     */
    @Override
    public void injectMyArtistsActivity(MyArtistsActivity myArtistsActivity) {
      injectMyArtistsActivity2(myArtistsActivity);
    }

    private MyArtistsActivity injectMyArtistsActivity2(MyArtistsActivity instance) {
      BaseActivity_MembersInjector.injectHub(instance, new Hub());
      return instance;
    }

    /**
     * RecommendManageActivity receives a fresh Hub; like PermissionManageActivity it has no
     * matching ViewModel key.
     */
    @Override
    public void injectRecommendManageActivity(RecommendManageActivity recommendManageActivity) {
      injectRecommendManageActivity2(recommendManageActivity);
    }

    private RecommendManageActivity injectRecommendManageActivity2(
        RecommendManageActivity instance) {
      BaseActivity_MembersInjector.injectHub(instance, new Hub());
      return instance;
    }

    /**
     * CompanyListActivity receives a fresh Hub.
     */
    @Override
    public void injectCompanyListActivity(CompanyListActivity companyListActivity) {
      injectCompanyListActivity2(companyListActivity);
    }

    private CompanyListActivity injectCompanyListActivity2(CompanyListActivity instance) {
      BaseActivity_MembersInjector.injectHub(instance, new Hub());
      return instance;
    }

    /**
     * CompanyDetailActivity receives a fresh Hub.
     */
    @Override
    public void injectCompanyDetailActivity(CompanyDetailActivity companyDetailActivity) {
      injectCompanyDetailActivity2(companyDetailActivity);
    }

    private CompanyDetailActivity injectCompanyDetailActivity2(CompanyDetailActivity instance) {
      BaseActivity_MembersInjector.injectHub(instance, new Hub());
      return instance;
    }

    /**
     * Each of the search activities from here on receives only a fresh Hub.
     */
    @Override
    public void injectActorSearchActivity(ActorSearchActivity actorSearchActivity) {
      injectActorSearchActivity2(actorSearchActivity);
    }

    private ActorSearchActivity injectActorSearchActivity2(ActorSearchActivity instance) {
      BaseActivity_MembersInjector.injectHub(instance, new Hub());
      return instance;
    }

    /**
     * FilmSearchActivity receives a fresh Hub.
     */
    @Override
    public void injectFilmSearchActivity(FilmSearchActivity filmSearchActivity) {
      injectFilmSearchActivity2(filmSearchActivity);
    }

    private FilmSearchActivity injectFilmSearchActivity2(FilmSearchActivity instance) {
      BaseActivity_MembersInjector.injectHub(instance, new Hub());
      return instance;
    }

    /**
     * NewsSearchActivity receives a fresh Hub.
     */
    @Override
    public void injectNewsSearchActivity(NewsSearchActivity newsSearchActivity) {
      injectNewsSearchActivity2(newsSearchActivity);
    }

    private NewsSearchActivity injectNewsSearchActivity2(NewsSearchActivity instance) {
      BaseActivity_MembersInjector.injectHub(instance, new Hub());
      return instance;
    }

    /**
     * CombinationSearchActivity receives a fresh Hub.
     */
    @Override
    public void injectCombinationSearchActivity(
        CombinationSearchActivity combinationSearchActivity) {
      injectCombinationSearchActivity2(combinationSearchActivity);
    }

    private CombinationSearchActivity injectCombinationSearchActivity2(
        CombinationSearchActivity instance) {
      BaseActivity_MembersInjector.injectHub(instance, new Hub());
      return instance;
    }

    /**
     * Result screens are injected the same way as their search screens.
     */
    @Override
    public void injectActorSearchResultActivity(
        ActorSearchResultActivity actorSearchResultActivity) {
      injectActorSearchResultActivity2(actorSearchResultActivity);
    }

    private ActorSearchResultActivity injectActorSearchResultActivity2(
        ActorSearchResultActivity instance) {
      BaseActivity_MembersInjector.injectHub(instance, new Hub());
      return instance;
    }

    /**
     * FilmSearchResultActivity receives a fresh Hub.
     */
    @Override
    public void injectFilmSearchResultActivity(FilmSearchResultActivity filmSearchResultActivity) {
      injectFilmSearchResultActivity2(filmSearchResultActivity);
    }

    private FilmSearchResultActivity injectFilmSearchResultActivity2(
        FilmSearchResultActivity instance) {
      BaseActivity_MembersInjector.injectHub(instance, new Hub());
      return instance;
    }

    /**
     * NewsSearchResultActivity receives a fresh Hub.
     */
    @Override
    public void injectNewsSearchResultActivity(NewsSearchResultActivity newsSearchResultActivity) {
      injectNewsSearchResultActivity2(newsSearchResultActivity);
    }

    private NewsSearchResultActivity injectNewsSearchResultActivity2(
        NewsSearchResultActivity instance) {
      BaseActivity_MembersInjector.injectHub(instance, new Hub());
      return instance;
    }

    /**
     * CombinationSearchResultActivity receives a fresh Hub.
     */
    @Override
    public void injectCombinationSearchResultActivity(
        CombinationSearchResultActivity combinationSearchResultActivity) {
      injectCombinationSearchResultActivity2(combinationSearchResultActivity);
    }

    private CombinationSearchResultActivity injectCombinationSearchResultActivity2(
        CombinationSearchResultActivity instance) {
      BaseActivity_MembersInjector.injectHub(instance, new Hub());
      return instance;
    }

    /**
     * SplashActivity receives a fresh Hub; its ad data comes through SplashViewModel.
     */
    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
      injectSplashActivity2(splashActivity);
    }

    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      BaseActivity_MembersInjector.injectHub(instance, new Hub());
      return instance;
    }

    /**
     * Builds the factory Hilt uses to create ViewModels for this activity. The key map decides
     * which classes this graph handles, and the new ViewModelCBuilder is bound to this activity's
     * retained component, so ViewModels reach the same singleton services. A fresh key map and
     * builder are made on every call.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Maps each of the 48 ViewModel classes this graph can build to the Boolean its KeyModule
     * provides. Keys are class-name strings wrapped by LazyClassKeyMap, which matches lookups by
     * class name, so building the map loads no ViewModel class.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // The capacity 48 equals the number of put calls. Adding a ViewModel means adding an entry
      // here, a matching entry in getHiltViewModelMap, name strings in both LazyClassKeyProvider
      // classes, a provider field, an id in initialize() and a case in the ViewModel switch.
      return LazyClassKeyMap.<Boolean>of(MapBuilder.<String, Boolean>newMapBuilder(48).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_AccountManageViewModel, AccountManageViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_ActorChannelViewModel, ActorChannelViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_ActorDetailViewModel, ActorDetailViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_ActorSearchResultViewModel, ActorSearchResultViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_ActorSearchViewModel, ActorSearchViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_ActorTabViewModel, ActorTabViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_ActorVideoViewModel, ActorVideoViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_AddArtsAwardViewModel, AddArtsAwardViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_AddArtsWorkViewModel, AddArtsWorkViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_AddingArtistsViewModel, AddingArtistsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_AnnunciateDetailsViewModel, AnnunciateDetailsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_AnnunciateStatusViewModel, AnnunciateStatusViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_ArtistsStatusViewModel, ArtistsStatusViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_BindPhoneViewModel, BindPhoneViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_CastCVViewModel, CastCVViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_CollectAnnunciateViewModel, CollectAnnunciateViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_CollectArtistViewModel, CollectArtistViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_CombinationSearchViewModel, CombinationSearchViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_CompanyDetailViewModel, CompanyDetailViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_CompanyListViewModel, CompanyListViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_FaceScanViewModel2, FaceScanViewModel2_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_FilmChannelViewModel, FilmChannelViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_FilmSearchResultViewModel, FilmSearchResultViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_FilmSearchViewModel, FilmSearchViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_FilmTabViewModel, FilmTabViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_HomeTabViewModel, HomeTabViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_IdentityVerificationViewModel2, IdentityVerificationViewModel2_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_InviteCodeViewModel, InviteCodeViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_MainViewModel, MainViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_MeTabViewModel, MeTabViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_MyAnnunciateViewModel, MyAnnunciateViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_MyArtistsViewModel, MyArtistsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_NewsChannelViewModel, NewsChannelViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_NewsSearchResultViewModel, NewsSearchResultViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_NewsSearchViewModel, NewsSearchViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_NewsTabViewModel, NewsTabViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.org_cyvenor_player_sources_PlayerViewModel, PlayerViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_PublishAnnunciateViewModel, PublishAnnunciateViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_ReceivedCVItemViewModel, ReceivedCVItemViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_ReceivedCVViewModel, ReceivedCVViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_ReceivedCardViewModel, ReceivedCardViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_SettingViewModel, SettingViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_SignInViewModel, SignInViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_SignUpEnterpriseViewModel, SignUpEnterpriseViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_SignUpViewModel, SignUpViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_SplashViewModel, SplashViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_StaffManagementViewModel, StaffManagementViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_cyvenor_hebe_view_popup_vm_SubmitCVViewModel, SubmitCVViewModel_HiltModules.KeyModule.provide()).build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Unlike getHiltInternalFactoryFactory() this hands out the builder alone; every build() on
      // it produces an independent ViewModelCImpl.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Each fragment gets its own FragmentCImpl with this activity as parent.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Views built here get the activity as parent and no fragment; views inside fragments use
      // the fragment component's builder instead.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Holds the fully qualified class names used as map keys. Each string must match its class's
     * name exactly because lookups go by name; a misspelt key leaves that ViewModel unknown to the
     * factory.
     */
    private static final class LazyClassKeyProvider {
      /**
       * Fields are sorted by their full name, so the SubmitCVViewModel key from the view.popup.vm
       * package sorts ahead of the viewmodels package; order has no effect on lookups.
       */
      static String com_cyvenor_hebe_view_popup_vm_SubmitCVViewModel = "com.cyvenor.hebe.view.popup.vm.SubmitCVViewModel";

      static String com_cyvenor_hebe_viewmodels_AccountManageViewModel = "com.cyvenor.hebe.viewmodels.AccountManageViewModel";

      static String com_cyvenor_hebe_viewmodels_ActorChannelViewModel = "com.cyvenor.hebe.viewmodels.ActorChannelViewModel";

      static String com_cyvenor_hebe_viewmodels_ActorDetailViewModel = "com.cyvenor.hebe.viewmodels.ActorDetailViewModel";

      static String com_cyvenor_hebe_viewmodels_ActorSearchResultViewModel = "com.cyvenor.hebe.viewmodels.ActorSearchResultViewModel";

      static String com_cyvenor_hebe_viewmodels_ActorSearchViewModel = "com.cyvenor.hebe.viewmodels.ActorSearchViewModel";

      static String com_cyvenor_hebe_viewmodels_ActorTabViewModel = "com.cyvenor.hebe.viewmodels.ActorTabViewModel";

      static String com_cyvenor_hebe_viewmodels_ActorVideoViewModel = "com.cyvenor.hebe.viewmodels.ActorVideoViewModel";

      static String com_cyvenor_hebe_viewmodels_AddArtsAwardViewModel = "com.cyvenor.hebe.viewmodels.AddArtsAwardViewModel";

      static String com_cyvenor_hebe_viewmodels_AddArtsWorkViewModel = "com.cyvenor.hebe.viewmodels.AddArtsWorkViewModel";

      static String com_cyvenor_hebe_viewmodels_AddingArtistsViewModel = "com.cyvenor.hebe.viewmodels.AddingArtistsViewModel";

      static String com_cyvenor_hebe_viewmodels_AnnunciateDetailsViewModel = "com.cyvenor.hebe.viewmodels.AnnunciateDetailsViewModel";

      static String com_cyvenor_hebe_viewmodels_AnnunciateStatusViewModel = "com.cyvenor.hebe.viewmodels.AnnunciateStatusViewModel";

      static String com_cyvenor_hebe_viewmodels_ArtistsStatusViewModel = "com.cyvenor.hebe.viewmodels.ArtistsStatusViewModel";

      static String com_cyvenor_hebe_viewmodels_BindPhoneViewModel = "com.cyvenor.hebe.viewmodels.BindPhoneViewModel";

      static String com_cyvenor_hebe_viewmodels_CastCVViewModel = "com.cyvenor.hebe.viewmodels.CastCVViewModel";

      static String com_cyvenor_hebe_viewmodels_CollectAnnunciateViewModel = "com.cyvenor.hebe.viewmodels.CollectAnnunciateViewModel";

      static String com_cyvenor_hebe_viewmodels_CollectArtistViewModel = "com.cyvenor.hebe.viewmodels.CollectArtistViewModel";

      static String com_cyvenor_hebe_viewmodels_CombinationSearchViewModel = "com.cyvenor.hebe.viewmodels.CombinationSearchViewModel";

      static String com_cyvenor_hebe_viewmodels_CompanyDetailViewModel = "com.cyvenor.hebe.viewmodels.CompanyDetailViewModel";

      static String com_cyvenor_hebe_viewmodels_CompanyListViewModel = "com.cyvenor.hebe.viewmodels.CompanyListViewModel";

      static String com_cyvenor_hebe_viewmodels_FaceScanViewModel2 = "com.cyvenor.hebe.viewmodels.FaceScanViewModel2";

      static String com_cyvenor_hebe_viewmodels_FilmChannelViewModel = "com.cyvenor.hebe.viewmodels.FilmChannelViewModel";

      static String com_cyvenor_hebe_viewmodels_FilmSearchResultViewModel = "com.cyvenor.hebe.viewmodels.FilmSearchResultViewModel";

      static String com_cyvenor_hebe_viewmodels_FilmSearchViewModel = "com.cyvenor.hebe.viewmodels.FilmSearchViewModel";

      static String com_cyvenor_hebe_viewmodels_FilmTabViewModel = "com.cyvenor.hebe.viewmodels.FilmTabViewModel";

      static String com_cyvenor_hebe_viewmodels_HomeTabViewModel = "com.cyvenor.hebe.viewmodels.HomeTabViewModel";

      static String com_cyvenor_hebe_viewmodels_IdentityVerificationViewModel2 = "com.cyvenor.hebe.viewmodels.IdentityVerificationViewModel2";

      static String com_cyvenor_hebe_viewmodels_InviteCodeViewModel = "com.cyvenor.hebe.viewmodels.InviteCodeViewModel";

      static String com_cyvenor_hebe_viewmodels_MainViewModel = "com.cyvenor.hebe.viewmodels.MainViewModel";

      static String com_cyvenor_hebe_viewmodels_MeTabViewModel = "com.cyvenor.hebe.viewmodels.MeTabViewModel";

      static String com_cyvenor_hebe_viewmodels_MyAnnunciateViewModel = "com.cyvenor.hebe.viewmodels.MyAnnunciateViewModel";

      static String com_cyvenor_hebe_viewmodels_MyArtistsViewModel = "com.cyvenor.hebe.viewmodels.MyArtistsViewModel";

      static String com_cyvenor_hebe_viewmodels_NewsChannelViewModel = "com.cyvenor.hebe.viewmodels.NewsChannelViewModel";

      static String com_cyvenor_hebe_viewmodels_NewsSearchResultViewModel = "com.cyvenor.hebe.viewmodels.NewsSearchResultViewModel";

      static String com_cyvenor_hebe_viewmodels_NewsSearchViewModel = "com.cyvenor.hebe.viewmodels.NewsSearchViewModel";

      static String com_cyvenor_hebe_viewmodels_NewsTabViewModel = "com.cyvenor.hebe.viewmodels.NewsTabViewModel";

      static String com_cyvenor_hebe_viewmodels_PublishAnnunciateViewModel = "com.cyvenor.hebe.viewmodels.PublishAnnunciateViewModel";

      static String com_cyvenor_hebe_viewmodels_ReceivedCVItemViewModel = "com.cyvenor.hebe.viewmodels.ReceivedCVItemViewModel";

      static String com_cyvenor_hebe_viewmodels_ReceivedCVViewModel = "com.cyvenor.hebe.viewmodels.ReceivedCVViewModel";

      static String com_cyvenor_hebe_viewmodels_ReceivedCardViewModel = "com.cyvenor.hebe.viewmodels.ReceivedCardViewModel";

      static String com_cyvenor_hebe_viewmodels_SettingViewModel = "com.cyvenor.hebe.viewmodels.SettingViewModel";

      static String com_cyvenor_hebe_viewmodels_SignInViewModel = "com.cyvenor.hebe.viewmodels.SignInViewModel";

      static String com_cyvenor_hebe_viewmodels_SignUpEnterpriseViewModel = "com.cyvenor.hebe.viewmodels.SignUpEnterpriseViewModel";

      static String com_cyvenor_hebe_viewmodels_SignUpViewModel = "com.cyvenor.hebe.viewmodels.SignUpViewModel";

      static String com_cyvenor_hebe_viewmodels_SplashViewModel = "com.cyvenor.hebe.viewmodels.SplashViewModel";

      static String com_cyvenor_hebe_viewmodels_StaffManagementViewModel = "com.cyvenor.hebe.viewmodels.StaffManagementViewModel";

      /**
       * The only key outside the com.cyvenor.hebe package.
       */
      static String org_cyvenor_player_sources_PlayerViewModel = "org.cyvenor.player.sources.PlayerViewModel";

      /**
       * These fields are declared for their types: each names one keyed ViewModel class, so the
       * string keys above keep referring to classes that are present in the app.
       */
      @KeepFieldType
      AccountManageViewModel accountManageViewModel;

      @KeepFieldType
      ActorChannelViewModel actorChannelViewModel;

      @KeepFieldType
      ActorDetailViewModel actorDetailViewModel;

      @KeepFieldType
      ActorSearchResultViewModel actorSearchResultViewModel;

      @KeepFieldType
      ActorSearchViewModel actorSearchViewModel;

      @KeepFieldType
      ActorTabViewModel actorTabViewModel;

      @KeepFieldType
      ActorVideoViewModel actorVideoViewModel;

      @KeepFieldType
      AddArtsAwardViewModel addArtsAwardViewModel;

      @KeepFieldType
      AddArtsWorkViewModel addArtsWorkViewModel;

      @KeepFieldType
      AddingArtistsViewModel addingArtistsViewModel;

      @KeepFieldType
      AnnunciateDetailsViewModel annunciateDetailsViewModel;

      @KeepFieldType
      AnnunciateStatusViewModel annunciateStatusViewModel;

      @KeepFieldType
      ArtistsStatusViewModel artistsStatusViewModel;

      @KeepFieldType
      BindPhoneViewModel bindPhoneViewModel;

      @KeepFieldType
      CastCVViewModel castCVViewModel;

      @KeepFieldType
      CollectAnnunciateViewModel collectAnnunciateViewModel;

      @KeepFieldType
      CollectArtistViewModel collectArtistViewModel;

      @KeepFieldType
      CombinationSearchViewModel combinationSearchViewModel;

      @KeepFieldType
      CompanyDetailViewModel companyDetailViewModel;

      @KeepFieldType
      CompanyListViewModel companyListViewModel;

      @KeepFieldType
      FaceScanViewModel2 faceScanViewModel2;

      @KeepFieldType
      FilmChannelViewModel filmChannelViewModel;

      @KeepFieldType
      FilmSearchResultViewModel filmSearchResultViewModel;

      @KeepFieldType
      FilmSearchViewModel filmSearchViewModel;

      @KeepFieldType
      FilmTabViewModel filmTabViewModel;

      @KeepFieldType
      HomeTabViewModel homeTabViewModel;

      @KeepFieldType
      IdentityVerificationViewModel2 identityVerificationViewModel2;

      @KeepFieldType
      InviteCodeViewModel inviteCodeViewModel;

      @KeepFieldType
      MainViewModel mainViewModel;

      @KeepFieldType
      MeTabViewModel meTabViewModel;

      @KeepFieldType
      MyAnnunciateViewModel myAnnunciateViewModel;

      @KeepFieldType
      MyArtistsViewModel myArtistsViewModel;

      @KeepFieldType
      NewsChannelViewModel newsChannelViewModel;

      @KeepFieldType
      NewsSearchResultViewModel newsSearchResultViewModel;

      @KeepFieldType
      NewsSearchViewModel newsSearchViewModel;

      @KeepFieldType
      NewsTabViewModel newsTabViewModel;

      /**
       * Keeps the player package's ViewModel type referenced alongside the main package's.
       */
      @KeepFieldType
      PlayerViewModel playerViewModel;

      @KeepFieldType
      PublishAnnunciateViewModel publishAnnunciateViewModel;

      @KeepFieldType
      ReceivedCVItemViewModel receivedCVItemViewModel;

      @KeepFieldType
      ReceivedCVViewModel receivedCVViewModel;

      @KeepFieldType
      ReceivedCardViewModel receivedCardViewModel;

      @KeepFieldType
      SettingViewModel settingViewModel;

      @KeepFieldType
      SignInViewModel signInViewModel;

      @KeepFieldType
      SignUpEnterpriseViewModel signUpEnterpriseViewModel;

      @KeepFieldType
      SignUpViewModel signUpViewModel;

      @KeepFieldType
      SplashViewModel splashViewModel;

      @KeepFieldType
      StaffManagementViewModel staffManagementViewModel;

      @KeepFieldType
      SubmitCVViewModel submitCVViewModel;
    }
  }

  /**
   * Collects the SavedStateHandle and ViewModelLifecycle that Hilt supplies for one ViewModel and
   * creates a ViewModel component under the activity's retained component.
   */
  private static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Both this and the lifecycle are required; build() checks each.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Null is refused at once with a NullPointerException, and this is returned for chaining.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // Null is refused at once, like the handle.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public App_HiltComponents.ViewModelC build() {
      // The handle is checked first, so when both inputs are missing the IllegalStateException
      // names SavedStateHandle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // A new ViewModelCImpl per build, so every ViewModel creation gets its own set of providers.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Builds ViewModels. It holds one uncached SwitchingProvider per ViewModel class, plus private
   * helpers that construct repositories and uploaders over the singleton services. Nothing here is
   * cached: every get() constructs a new ViewModel with new repositories, while the services,
   * Retrofit and database underneath are the singleton's shared instances.
   */
  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self reference passed to each SwitchingProvider so it can call the private helpers below.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Each of the 48 provider fields below is a plain SwitchingProvider with no DoubleCheck, so
     * calling get() twice yields two distinct ViewModels.
     */
    private Provider<AccountManageViewModel> accountManageViewModelProvider;

    private Provider<ActorChannelViewModel> actorChannelViewModelProvider;

    private Provider<ActorDetailViewModel> actorDetailViewModelProvider;

    private Provider<ActorSearchResultViewModel> actorSearchResultViewModelProvider;

    private Provider<ActorSearchViewModel> actorSearchViewModelProvider;

    private Provider<ActorTabViewModel> actorTabViewModelProvider;

    private Provider<ActorVideoViewModel> actorVideoViewModelProvider;

    private Provider<AddArtsAwardViewModel> addArtsAwardViewModelProvider;

    private Provider<AddArtsWorkViewModel> addArtsWorkViewModelProvider;

    private Provider<AddingArtistsViewModel> addingArtistsViewModelProvider;

    private Provider<AnnunciateDetailsViewModel> annunciateDetailsViewModelProvider;

    private Provider<AnnunciateStatusViewModel> annunciateStatusViewModelProvider;

    private Provider<ArtistsStatusViewModel> artistsStatusViewModelProvider;

    private Provider<BindPhoneViewModel> bindPhoneViewModelProvider;

    private Provider<CastCVViewModel> castCVViewModelProvider;

    private Provider<CollectAnnunciateViewModel> collectAnnunciateViewModelProvider;

    private Provider<CollectArtistViewModel> collectArtistViewModelProvider;

    private Provider<CombinationSearchViewModel> combinationSearchViewModelProvider;

    private Provider<CompanyDetailViewModel> companyDetailViewModelProvider;

    private Provider<CompanyListViewModel> companyListViewModelProvider;

    private Provider<FaceScanViewModel2> faceScanViewModel2Provider;

    private Provider<FilmChannelViewModel> filmChannelViewModelProvider;

    private Provider<FilmSearchResultViewModel> filmSearchResultViewModelProvider;

    private Provider<FilmSearchViewModel> filmSearchViewModelProvider;

    private Provider<FilmTabViewModel> filmTabViewModelProvider;

    private Provider<HomeTabViewModel> homeTabViewModelProvider;

    private Provider<IdentityVerificationViewModel2> identityVerificationViewModel2Provider;

    private Provider<InviteCodeViewModel> inviteCodeViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MeTabViewModel> meTabViewModelProvider;

    private Provider<MyAnnunciateViewModel> myAnnunciateViewModelProvider;

    private Provider<MyArtistsViewModel> myArtistsViewModelProvider;

    private Provider<NewsChannelViewModel> newsChannelViewModelProvider;

    private Provider<NewsSearchResultViewModel> newsSearchResultViewModelProvider;

    private Provider<NewsSearchViewModel> newsSearchViewModelProvider;

    private Provider<NewsTabViewModel> newsTabViewModelProvider;

    /**
     * The only provider whose ViewModel comes from the player package; it is fed by
     * PlayerRepository rather than a main-package repository.
     */
    private Provider<PlayerViewModel> playerViewModelProvider;

    private Provider<PublishAnnunciateViewModel> publishAnnunciateViewModelProvider;

    private Provider<ReceivedCVItemViewModel> receivedCVItemViewModelProvider;

    private Provider<ReceivedCVViewModel> receivedCVViewModelProvider;

    private Provider<ReceivedCardViewModel> receivedCardViewModelProvider;

    private Provider<SettingViewModel> settingViewModelProvider;

    private Provider<SignInViewModel> signInViewModelProvider;

    private Provider<SignUpEnterpriseViewModel> signUpEnterpriseViewModelProvider;

    private Provider<SignUpViewModel> signUpViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<StaffManagementViewModel> staffManagementViewModelProvider;

    private Provider<SubmitCVViewModel> submitCVViewModelProvider;

    /**
     * Stores the ancestors, then creates all 48 providers. Creating them is cheap because nothing
     * is built until a provider's get() runs.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Every helper below returns a new object on each call. This one wraps the shared ApiService,
     * so two AccountRepository instances are distinct objects yet send requests through the same
     * service.
     */
    private AccountRepository accountRepository() {
      return new AccountRepository(singletonCImpl.provideServiceProvider.get());
    }

    /**
     * Wraps the singleton's UploadService, read through the provider field named
     * providePlayerServiceProvider despite its type.
     */
    private UploadRepository uploadRepository() {
      return new UploadRepository(singletonCImpl.providePlayerServiceProvider.get());
    }

    /**
     * Builds a fresh UploadRepository underneath, so a ViewModel that takes both an ImageUploader
     * and a VideoUploader holds two UploadRepository objects over one UploadService.
     */
    private ImageUploader imageUploader() {
      return new ImageUploader(uploadRepository());
    }

    /**
     * ApiService-backed repository, new on each call.
     */
    private ActorRepository actorRepository() {
      return new ActorRepository(singletonCImpl.provideServiceProvider.get());
    }

    /**
     * Backed by the PlayerService rather than the ApiService.
     */
    private VideoSourceRepository videoSourceRepository() {
      return new VideoSourceRepository(singletonCImpl.providePlayerServiceProvider2.get());
    }

    /**
     * The only helper that needs the database: it combines the cached AppDatabase with the
     * ApiService. The first such call may trigger the database's construction in the singleton
     * switch.
     */
    private SearchRepository searchRepository() {
      return new SearchRepository(singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.provideServiceProvider.get());
    }

    /**
     * Same shape as imageUploader(), with its own new UploadRepository.
     */
    private VideoUploader videoUploader() {
      return new VideoUploader(uploadRepository());
    }

    /**
     * ApiService-backed; used by the annunciate, film, received-CV and collection ViewModels.
     */
    private AnnunciateRepository annunciateRepository() {
      return new AnnunciateRepository(singletonCImpl.provideServiceProvider.get());
    }

    /**
     * ApiService-backed; used by the two company ViewModels.
     */
    private CompanyRepository companyRepository() {
      return new CompanyRepository(singletonCImpl.provideServiceProvider.get());
    }

    /**
     * ApiService-backed; used by the home and me tabs.
     */
    private HomeRepository homeRepository() {
      return new HomeRepository(singletonCImpl.provideServiceProvider.get());
    }

    /**
     * ApiService-backed; used by the invite-code and staff ViewModels.
     */
    private EnterpriseRepository enterpriseRepository() {
      return new EnterpriseRepository(singletonCImpl.provideServiceProvider.get());
    }

    /**
     * ApiService-backed; only MainViewModel uses it.
     */
    private MainRepository mainRepository() {
      return new MainRepository(singletonCImpl.provideServiceProvider.get());
    }

    /**
     * ApiService-backed; only NewsChannelViewModel uses it.
     */
    private NewsRepository newsRepository() {
      return new NewsRepository(singletonCImpl.provideServiceProvider.get());
    }

    /**
     * Also backed by the PlayerService; only PlayerViewModel uses it.
     */
    private PlayerRepository playerRepository() {
      return new PlayerRepository(singletonCImpl.providePlayerServiceProvider2.get());
    }

    /**
     * ApiService-backed; only SplashViewModel uses it.
     */
    private AdRepository adRepository() {
      return new AdRepository(singletonCImpl.provideServiceProvider.get());
    }

    /**
     * Gives each ViewModel class an id from 0 to 47 in alphabetical order of simple class name,
     * regardless of package. Each id must match its case in the switch below; a mismatch would
     * hand Hilt an object of another class, which fails at the cast where the ViewModel is used.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.accountManageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.actorChannelViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.actorDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.actorSearchResultViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.actorSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.actorTabViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.actorVideoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.addArtsAwardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.addArtsWorkViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.addingArtistsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.annunciateDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.annunciateStatusViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.artistsStatusViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.bindPhoneViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.castCVViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.collectAnnunciateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.collectArtistViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.combinationSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.companyDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.companyListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.faceScanViewModel2Provider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.filmChannelViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.filmSearchResultViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.filmSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.filmTabViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.homeTabViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.identityVerificationViewModel2Provider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.inviteCodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.meTabViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.myAnnunciateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.myArtistsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.newsChannelViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.newsSearchResultViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.newsSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.newsTabViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      // Id 36 sits between NewsTab and PublishAnnunciate because ids follow simple class names,
      // not packages.
      this.playerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.publishAnnunciateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.receivedCVItemViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.receivedCVViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.receivedCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.settingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.signInViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.signUpEnterpriseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.signUpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.staffManagementViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      // Id 47 is the last; the default branch of get() handles anything outside 0 to 47.
      this.submitCVViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
    }

    /**
     * Maps every keyed ViewModel class name to its provider. Hilt looks up the requested class
     * here and calls get(), which builds a new instance; the raw Provider casts widen each typed
     * provider to javax.inject.Provider of ViewModel. Keys must stay identical to those in
     * ActivityCImpl.getViewModelKeys, or a class would be announced there with no provider here.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(48).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_AccountManageViewModel, ((Provider) accountManageViewModelProvider)).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_ActorChannelViewModel, ((Provider) actorChannelViewModelProvider)).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_ActorDetailViewModel, ((Provider) actorDetailViewModelProvider)).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_ActorSearchResultViewModel, ((Provider) actorSearchResultViewModelProvider)).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_ActorSearchViewModel, ((Provider) actorSearchViewModelProvider)).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_ActorTabViewModel, ((Provider) actorTabViewModelProvider)).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_ActorVideoViewModel, ((Provider) actorVideoViewModelProvider)).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_AddArtsAwardViewModel, ((Provider) addArtsAwardViewModelProvider)).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_AddArtsWorkViewModel, ((Provider) addArtsWorkViewModelProvider)).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_AddingArtistsViewModel, ((Provider) addingArtistsViewModelProvider)).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_AnnunciateDetailsViewModel, ((Provider) annunciateDetailsViewModelProvider)).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_AnnunciateStatusViewModel, ((Provider) annunciateStatusViewModelProvider)).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_ArtistsStatusViewModel, ((Provider) artistsStatusViewModelProvider)).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_BindPhoneViewModel, ((Provider) bindPhoneViewModelProvider)).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_CastCVViewModel, ((Provider) castCVViewModelProvider)).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_CollectAnnunciateViewModel, ((Provider) collectAnnunciateViewModelProvider)).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_CollectArtistViewModel, ((Provider) collectArtistViewModelProvider)).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_CombinationSearchViewModel, ((Provider) combinationSearchViewModelProvider)).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_CompanyDetailViewModel, ((Provider) companyDetailViewModelProvider)).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_CompanyListViewModel, ((Provider) companyListViewModelProvider)).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_FaceScanViewModel2, ((Provider) faceScanViewModel2Provider)).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_FilmChannelViewModel, ((Provider) filmChannelViewModelProvider)).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_FilmSearchResultViewModel, ((Provider) filmSearchResultViewModelProvider)).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_FilmSearchViewModel, ((Provider) filmSearchViewModelProvider)).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_FilmTabViewModel, ((Provider) filmTabViewModelProvider)).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_HomeTabViewModel, ((Provider) homeTabViewModelProvider)).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_IdentityVerificationViewModel2, ((Provider) identityVerificationViewModel2Provider)).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_InviteCodeViewModel, ((Provider) inviteCodeViewModelProvider)).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_MainViewModel, ((Provider) mainViewModelProvider)).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_MeTabViewModel, ((Provider) meTabViewModelProvider)).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_MyAnnunciateViewModel, ((Provider) myAnnunciateViewModelProvider)).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_MyArtistsViewModel, ((Provider) myArtistsViewModelProvider)).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_NewsChannelViewModel, ((Provider) newsChannelViewModelProvider)).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_NewsSearchResultViewModel, ((Provider) newsSearchResultViewModelProvider)).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_NewsSearchViewModel, ((Provider) newsSearchViewModelProvider)).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_NewsTabViewModel, ((Provider) newsTabViewModelProvider)).put(LazyClassKeyProvider.org_cyvenor_player_sources_PlayerViewModel, ((Provider) playerViewModelProvider)).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_PublishAnnunciateViewModel, ((Provider) publishAnnunciateViewModelProvider)).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_ReceivedCVItemViewModel, ((Provider) receivedCVItemViewModelProvider)).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_ReceivedCVViewModel, ((Provider) receivedCVViewModelProvider)).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_ReceivedCardViewModel, ((Provider) receivedCardViewModelProvider)).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_SettingViewModel, ((Provider) settingViewModelProvider)).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_SignInViewModel, ((Provider) signInViewModelProvider)).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_SignUpEnterpriseViewModel, ((Provider) signUpEnterpriseViewModelProvider)).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_SignUpViewModel, ((Provider) signUpViewModelProvider)).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_SplashViewModel, ((Provider) splashViewModelProvider)).put(LazyClassKeyProvider.com_cyvenor_hebe_viewmodels_StaffManagementViewModel, ((Provider) staffManagementViewModelProvider)).put(LazyClassKeyProvider.com_cyvenor_hebe_view_popup_vm_SubmitCVViewModel, ((Provider) submitCVViewModelProvider)).build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // No ViewModel in this graph uses assisted injection, so this map is always empty.
      return Collections.<Class<?>, Object>emptyMap();
    }

    /**
     * A second copy of the key strings, local to this component; it must carry the same names as
     * the activity-level copy.
     */
    private static final class LazyClassKeyProvider {
      static String com_cyvenor_hebe_view_popup_vm_SubmitCVViewModel = "com.cyvenor.hebe.view.popup.vm.SubmitCVViewModel";

      static String com_cyvenor_hebe_viewmodels_AccountManageViewModel = "com.cyvenor.hebe.viewmodels.AccountManageViewModel";

      static String com_cyvenor_hebe_viewmodels_ActorChannelViewModel = "com.cyvenor.hebe.viewmodels.ActorChannelViewModel";

      static String com_cyvenor_hebe_viewmodels_ActorDetailViewModel = "com.cyvenor.hebe.viewmodels.ActorDetailViewModel";

      static String com_cyvenor_hebe_viewmodels_ActorSearchResultViewModel = "com.cyvenor.hebe.viewmodels.ActorSearchResultViewModel";

      static String com_cyvenor_hebe_viewmodels_ActorSearchViewModel = "com.cyvenor.hebe.viewmodels.ActorSearchViewModel";

      static String com_cyvenor_hebe_viewmodels_ActorTabViewModel = "com.cyvenor.hebe.viewmodels.ActorTabViewModel";

      static String com_cyvenor_hebe_viewmodels_ActorVideoViewModel = "com.cyvenor.hebe.viewmodels.ActorVideoViewModel";

      static String com_cyvenor_hebe_viewmodels_AddArtsAwardViewModel = "com.cyvenor.hebe.viewmodels.AddArtsAwardViewModel";

      static String com_cyvenor_hebe_viewmodels_AddArtsWorkViewModel = "com.cyvenor.hebe.viewmodels.AddArtsWorkViewModel";

      static String com_cyvenor_hebe_viewmodels_AddingArtistsViewModel = "com.cyvenor.hebe.viewmodels.AddingArtistsViewModel";

      static String com_cyvenor_hebe_viewmodels_AnnunciateDetailsViewModel = "com.cyvenor.hebe.viewmodels.AnnunciateDetailsViewModel";

      static String com_cyvenor_hebe_viewmodels_AnnunciateStatusViewModel = "com.cyvenor.hebe.viewmodels.AnnunciateStatusViewModel";

      static String com_cyvenor_hebe_viewmodels_ArtistsStatusViewModel = "com.cyvenor.hebe.viewmodels.ArtistsStatusViewModel";

      static String com_cyvenor_hebe_viewmodels_BindPhoneViewModel = "com.cyvenor.hebe.viewmodels.BindPhoneViewModel";

      static String com_cyvenor_hebe_viewmodels_CastCVViewModel = "com.cyvenor.hebe.viewmodels.CastCVViewModel";

      static String com_cyvenor_hebe_viewmodels_CollectAnnunciateViewModel = "com.cyvenor.hebe.viewmodels.CollectAnnunciateViewModel";

      static String com_cyvenor_hebe_viewmodels_CollectArtistViewModel = "com.cyvenor.hebe.viewmodels.CollectArtistViewModel";

      static String com_cyvenor_hebe_viewmodels_CombinationSearchViewModel = "com.cyvenor.hebe.viewmodels.CombinationSearchViewModel";

      static String com_cyvenor_hebe_viewmodels_CompanyDetailViewModel = "com.cyvenor.hebe.viewmodels.CompanyDetailViewModel";

      static String com_cyvenor_hebe_viewmodels_CompanyListViewModel = "com.cyvenor.hebe.viewmodels.CompanyListViewModel";

      static String com_cyvenor_hebe_viewmodels_FaceScanViewModel2 = "com.cyvenor.hebe.viewmodels.FaceScanViewModel2";

      static String com_cyvenor_hebe_viewmodels_FilmChannelViewModel = "com.cyvenor.hebe.viewmodels.FilmChannelViewModel";

      static String com_cyvenor_hebe_viewmodels_FilmSearchResultViewModel = "com.cyvenor.hebe.viewmodels.FilmSearchResultViewModel";

      static String com_cyvenor_hebe_viewmodels_FilmSearchViewModel = "com.cyvenor.hebe.viewmodels.FilmSearchViewModel";

      static String com_cyvenor_hebe_viewmodels_FilmTabViewModel = "com.cyvenor.hebe.viewmodels.FilmTabViewModel";

      static String com_cyvenor_hebe_viewmodels_HomeTabViewModel = "com.cyvenor.hebe.viewmodels.HomeTabViewModel";

      static String com_cyvenor_hebe_viewmodels_IdentityVerificationViewModel2 = "com.cyvenor.hebe.viewmodels.IdentityVerificationViewModel2";

      static String com_cyvenor_hebe_viewmodels_InviteCodeViewModel = "com.cyvenor.hebe.viewmodels.InviteCodeViewModel";

      static String com_cyvenor_hebe_viewmodels_MainViewModel = "com.cyvenor.hebe.viewmodels.MainViewModel";

      static String com_cyvenor_hebe_viewmodels_MeTabViewModel = "com.cyvenor.hebe.viewmodels.MeTabViewModel";

      static String com_cyvenor_hebe_viewmodels_MyAnnunciateViewModel = "com.cyvenor.hebe.viewmodels.MyAnnunciateViewModel";

      static String com_cyvenor_hebe_viewmodels_MyArtistsViewModel = "com.cyvenor.hebe.viewmodels.MyArtistsViewModel";

      static String com_cyvenor_hebe_viewmodels_NewsChannelViewModel = "com.cyvenor.hebe.viewmodels.NewsChannelViewModel";

      static String com_cyvenor_hebe_viewmodels_NewsSearchResultViewModel = "com.cyvenor.hebe.viewmodels.NewsSearchResultViewModel";

      static String com_cyvenor_hebe_viewmodels_NewsSearchViewModel = "com.cyvenor.hebe.viewmodels.NewsSearchViewModel";

      static String com_cyvenor_hebe_viewmodels_NewsTabViewModel = "com.cyvenor.hebe.viewmodels.NewsTabViewModel";

      static String com_cyvenor_hebe_viewmodels_PublishAnnunciateViewModel = "com.cyvenor.hebe.viewmodels.PublishAnnunciateViewModel";

      static String com_cyvenor_hebe_viewmodels_ReceivedCVItemViewModel = "com.cyvenor.hebe.viewmodels.ReceivedCVItemViewModel";

      static String com_cyvenor_hebe_viewmodels_ReceivedCVViewModel = "com.cyvenor.hebe.viewmodels.ReceivedCVViewModel";

      static String com_cyvenor_hebe_viewmodels_ReceivedCardViewModel = "com.cyvenor.hebe.viewmodels.ReceivedCardViewModel";

      static String com_cyvenor_hebe_viewmodels_SettingViewModel = "com.cyvenor.hebe.viewmodels.SettingViewModel";

      static String com_cyvenor_hebe_viewmodels_SignInViewModel = "com.cyvenor.hebe.viewmodels.SignInViewModel";

      static String com_cyvenor_hebe_viewmodels_SignUpEnterpriseViewModel = "com.cyvenor.hebe.viewmodels.SignUpEnterpriseViewModel";

      static String com_cyvenor_hebe_viewmodels_SignUpViewModel = "com.cyvenor.hebe.viewmodels.SignUpViewModel";

      static String com_cyvenor_hebe_viewmodels_SplashViewModel = "com.cyvenor.hebe.viewmodels.SplashViewModel";

      static String com_cyvenor_hebe_viewmodels_StaffManagementViewModel = "com.cyvenor.hebe.viewmodels.StaffManagementViewModel";

      static String org_cyvenor_player_sources_PlayerViewModel = "org.cyvenor.player.sources.PlayerViewModel";

      /**
       * As in the activity-level copy, these fields are declared for their types, one per keyed
       * ViewModel class.
       */
      @KeepFieldType
      AccountManageViewModel accountManageViewModel;

      @KeepFieldType
      ActorChannelViewModel actorChannelViewModel;

      @KeepFieldType
      ActorDetailViewModel actorDetailViewModel;

      @KeepFieldType
      ActorSearchResultViewModel actorSearchResultViewModel;

      @KeepFieldType
      ActorSearchViewModel actorSearchViewModel;

      @KeepFieldType
      ActorTabViewModel actorTabViewModel;

      @KeepFieldType
      ActorVideoViewModel actorVideoViewModel;

      @KeepFieldType
      AddArtsAwardViewModel addArtsAwardViewModel;

      @KeepFieldType
      AddArtsWorkViewModel addArtsWorkViewModel;

      @KeepFieldType
      AddingArtistsViewModel addingArtistsViewModel;

      @KeepFieldType
      AnnunciateDetailsViewModel annunciateDetailsViewModel;

      @KeepFieldType
      AnnunciateStatusViewModel annunciateStatusViewModel;

      @KeepFieldType
      ArtistsStatusViewModel artistsStatusViewModel;

      @KeepFieldType
      BindPhoneViewModel bindPhoneViewModel;

      @KeepFieldType
      CastCVViewModel castCVViewModel;

      @KeepFieldType
      CollectAnnunciateViewModel collectAnnunciateViewModel;

      @KeepFieldType
      CollectArtistViewModel collectArtistViewModel;

      @KeepFieldType
      CombinationSearchViewModel combinationSearchViewModel;

      @KeepFieldType
      CompanyDetailViewModel companyDetailViewModel;

      @KeepFieldType
      CompanyListViewModel companyListViewModel;

      @KeepFieldType
      FaceScanViewModel2 faceScanViewModel2;

      @KeepFieldType
      FilmChannelViewModel filmChannelViewModel;

      @KeepFieldType
      FilmSearchResultViewModel filmSearchResultViewModel;

      @KeepFieldType
      FilmSearchViewModel filmSearchViewModel;

      @KeepFieldType
      FilmTabViewModel filmTabViewModel;

      @KeepFieldType
      HomeTabViewModel homeTabViewModel;

      @KeepFieldType
      IdentityVerificationViewModel2 identityVerificationViewModel2;

      @KeepFieldType
      InviteCodeViewModel inviteCodeViewModel;

      @KeepFieldType
      MainViewModel mainViewModel;

      @KeepFieldType
      MeTabViewModel meTabViewModel;

      @KeepFieldType
      MyAnnunciateViewModel myAnnunciateViewModel;

      @KeepFieldType
      MyArtistsViewModel myArtistsViewModel;

      @KeepFieldType
      NewsChannelViewModel newsChannelViewModel;

      @KeepFieldType
      NewsSearchResultViewModel newsSearchResultViewModel;

      @KeepFieldType
      NewsSearchViewModel newsSearchViewModel;

      @KeepFieldType
      NewsTabViewModel newsTabViewModel;

      @KeepFieldType
      PlayerViewModel playerViewModel;

      @KeepFieldType
      PublishAnnunciateViewModel publishAnnunciateViewModel;

      @KeepFieldType
      ReceivedCVItemViewModel receivedCVItemViewModel;

      @KeepFieldType
      ReceivedCVViewModel receivedCVViewModel;

      @KeepFieldType
      ReceivedCardViewModel receivedCardViewModel;

      @KeepFieldType
      SettingViewModel settingViewModel;

      @KeepFieldType
      SignInViewModel signInViewModel;

      @KeepFieldType
      SignUpEnterpriseViewModel signUpEnterpriseViewModel;

      @KeepFieldType
      SignUpViewModel signUpViewModel;

      @KeepFieldType
      SplashViewModel splashViewModel;

      @KeepFieldType
      StaffManagementViewModel staffManagementViewModel;

      @KeepFieldType
      SubmitCVViewModel submitCVViewModel;
    }

    /**
     * Dispatches on the ViewModel id. It reaches repositories through viewModelCImpl's private
     * helpers, which it may call because both classes are nested in the same outer class.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed between 0 and 47 by initialize().
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Every case calls helper methods afresh, so no repository object is shared between two
       * ViewModels, or between two constructor arguments of one ViewModel.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.cyvenor.hebe.viewmodels.AccountManageViewModel 
          // Needs an AccountRepository and an ImageUploader, so one get() creates an
          // AccountRepository over the ApiService and, inside the uploader, an UploadRepository
          // over the UploadService.
          return (T) new AccountManageViewModel(viewModelCImpl.accountRepository(), viewModelCImpl.imageUploader());

          case 1: // com.cyvenor.hebe.viewmodels.ActorChannelViewModel 
          // One ActorRepository over the ApiService.
          return (T) new ActorChannelViewModel(viewModelCImpl.actorRepository());

          case 2: // com.cyvenor.hebe.viewmodels.ActorDetailViewModel 
          // Mixes two back ends: ActorRepository over the ApiService and VideoSourceRepository
          // over the PlayerService.
          return (T) new ActorDetailViewModel(viewModelCImpl.actorRepository(), viewModelCImpl.videoSourceRepository());

          case 3: // com.cyvenor.hebe.viewmodels.ActorSearchResultViewModel 
          // Takes the database-backed SearchRepository and an ActorRepository; both reach the same
          // cached ApiService.
          return (T) new ActorSearchResultViewModel(viewModelCImpl.searchRepository(), viewModelCImpl.actorRepository());

          case 4: // com.cyvenor.hebe.viewmodels.ActorSearchViewModel 
          // Only the SearchRepository, so building it may be the first use of the AppDatabase.
          return (T) new ActorSearchViewModel(viewModelCImpl.searchRepository());

          case 5: // com.cyvenor.hebe.viewmodels.ActorTabViewModel 
          // One ActorRepository, as for the channel ViewModel.
          return (T) new ActorTabViewModel(viewModelCImpl.actorRepository());

          case 6: // com.cyvenor.hebe.viewmodels.ActorVideoViewModel 
          // Only the PlayerService-backed video repository.
          return (T) new ActorVideoViewModel(viewModelCImpl.videoSourceRepository());

          case 7: // com.cyvenor.hebe.viewmodels.AddArtsAwardViewModel 
          // Takes no constructor arguments, so nothing from the graph is needed.
          return (T) new AddArtsAwardViewModel();

          case 8: // com.cyvenor.hebe.viewmodels.AddArtsWorkViewModel 
          // Likewise built with no arguments.
          return (T) new AddArtsWorkViewModel();

          case 9: // com.cyvenor.hebe.viewmodels.AddingArtistsViewModel 
          // The heaviest case: one ActorRepository plus an ImageUploader and a VideoUploader, each
          // with its own UploadRepository over the one UploadService.
          return (T) new AddingArtistsViewModel(viewModelCImpl.actorRepository(), viewModelCImpl.imageUploader(), viewModelCImpl.videoUploader());

          case 10: // com.cyvenor.hebe.viewmodels.AnnunciateDetailsViewModel 
          // Two ApiService-backed repositories, the annunciate one first.
          return (T) new AnnunciateDetailsViewModel(viewModelCImpl.annunciateRepository(), viewModelCImpl.actorRepository());

          case 11: // com.cyvenor.hebe.viewmodels.AnnunciateStatusViewModel 
          // One AnnunciateRepository.
          return (T) new AnnunciateStatusViewModel(viewModelCImpl.annunciateRepository());

          case 12: // com.cyvenor.hebe.viewmodels.ArtistsStatusViewModel 
          // One ActorRepository.
          return (T) new ArtistsStatusViewModel(viewModelCImpl.actorRepository());

          case 13: // com.cyvenor.hebe.viewmodels.BindPhoneViewModel 
          // One AccountRepository.
          return (T) new BindPhoneViewModel(viewModelCImpl.accountRepository());

          case 14: // com.cyvenor.hebe.viewmodels.CastCVViewModel 
          // One ActorRepository.
          return (T) new CastCVViewModel(viewModelCImpl.actorRepository());

          case 15: // com.cyvenor.hebe.viewmodels.CollectAnnunciateViewModel 
          // One AnnunciateRepository.
          return (T) new CollectAnnunciateViewModel(viewModelCImpl.annunciateRepository());

          case 16: // com.cyvenor.hebe.viewmodels.CollectArtistViewModel 
          // One ActorRepository.
          return (T) new CollectArtistViewModel(viewModelCImpl.actorRepository());

          case 17: // com.cyvenor.hebe.viewmodels.CombinationSearchViewModel 
          // Only the SearchRepository, combining the database and the ApiService.
          return (T) new CombinationSearchViewModel(viewModelCImpl.searchRepository());

          case 18: // com.cyvenor.hebe.viewmodels.CompanyDetailViewModel 
          // One CompanyRepository; the list ViewModel below gets its own separate instance.
          return (T) new CompanyDetailViewModel(viewModelCImpl.companyRepository());

          case 19: // com.cyvenor.hebe.viewmodels.CompanyListViewModel 
          // One CompanyRepository.
          return (T) new CompanyListViewModel(viewModelCImpl.companyRepository());

          case 20: // com.cyvenor.hebe.viewmodels.FaceScanViewModel2 
          // One AccountRepository.
          return (T) new FaceScanViewModel2(viewModelCImpl.accountRepository());

          case 21: // com.cyvenor.hebe.viewmodels.FilmChannelViewModel 
          // Built from the AnnunciateRepository.
          return (T) new FilmChannelViewModel(viewModelCImpl.annunciateRepository());

          case 22: // com.cyvenor.hebe.viewmodels.FilmSearchResultViewModel 
          // Search first, annunciate second; both end on the same ApiService.
          return (T) new FilmSearchResultViewModel(viewModelCImpl.searchRepository(), viewModelCImpl.annunciateRepository());

          case 23: // com.cyvenor.hebe.viewmodels.FilmSearchViewModel 
          // Only the SearchRepository.
          return (T) new FilmSearchViewModel(viewModelCImpl.searchRepository());

          case 24: // com.cyvenor.hebe.viewmodels.FilmTabViewModel 
          // Built from the AnnunciateRepository, like the film channel.
          return (T) new FilmTabViewModel(viewModelCImpl.annunciateRepository());

          case 25: // com.cyvenor.hebe.viewmodels.HomeTabViewModel 
          // One HomeRepository.
          return (T) new HomeTabViewModel(viewModelCImpl.homeRepository());

          case 26: // com.cyvenor.hebe.viewmodels.IdentityVerificationViewModel2 
          // One AccountRepository.
          return (T) new IdentityVerificationViewModel2(viewModelCImpl.accountRepository());

          case 27: // com.cyvenor.hebe.viewmodels.InviteCodeViewModel 
          // One EnterpriseRepository.
          return (T) new InviteCodeViewModel(viewModelCImpl.enterpriseRepository());

          case 28: // com.cyvenor.hebe.viewmodels.MainViewModel 
          // The only consumer of MainRepository.
          return (T) new MainViewModel(viewModelCImpl.mainRepository());

          case 29: // com.cyvenor.hebe.viewmodels.MeTabViewModel 
          // Account and home repositories, both over the ApiService.
          return (T) new MeTabViewModel(viewModelCImpl.accountRepository(), viewModelCImpl.homeRepository());

          case 30: // com.cyvenor.hebe.viewmodels.MyAnnunciateViewModel 
          // One AnnunciateRepository.
          return (T) new MyAnnunciateViewModel(viewModelCImpl.annunciateRepository());

          case 31: // com.cyvenor.hebe.viewmodels.MyArtistsViewModel 
          // One ActorRepository.
          return (T) new MyArtistsViewModel(viewModelCImpl.actorRepository());

          case 32: // com.cyvenor.hebe.viewmodels.NewsChannelViewModel 
          // The only consumer of NewsRepository.
          return (T) new NewsChannelViewModel(viewModelCImpl.newsRepository());

          case 33: // com.cyvenor.hebe.viewmodels.NewsSearchResultViewModel 
          // Only the SearchRepository.
          return (T) new NewsSearchResultViewModel(viewModelCImpl.searchRepository());

          case 34: // com.cyvenor.hebe.viewmodels.NewsSearchViewModel 
          // Only the SearchRepository.
          return (T) new NewsSearchViewModel(viewModelCImpl.searchRepository());

          case 35: // com.cyvenor.hebe.viewmodels.NewsTabViewModel 
          // Built from the ActorRepository.
          return (T) new NewsTabViewModel(viewModelCImpl.actorRepository());

          case 36: // org.cyvenor.player.sources.PlayerViewModel 
          // The only ViewModel from the player package. It is keyed by
          // org.cyvenor.player.sources.PlayerViewModel in both key maps.
          return (T) new PlayerViewModel(viewModelCImpl.playerRepository());

          case 37: // com.cyvenor.hebe.viewmodels.PublishAnnunciateViewModel 
          // Argument order is uploader first and repository second, the reverse of
          // AccountManageViewModel and SignUpViewModel.
          return (T) new PublishAnnunciateViewModel(viewModelCImpl.imageUploader(), viewModelCImpl.annunciateRepository());

          case 38: // com.cyvenor.hebe.viewmodels.ReceivedCVItemViewModel 
          // One AnnunciateRepository.
          return (T) new ReceivedCVItemViewModel(viewModelCImpl.annunciateRepository());

          case 39: // com.cyvenor.hebe.viewmodels.ReceivedCVViewModel 
          // One AnnunciateRepository.
          return (T) new ReceivedCVViewModel(viewModelCImpl.annunciateRepository());

          case 40: // com.cyvenor.hebe.viewmodels.ReceivedCardViewModel 
          // One AccountRepository.
          return (T) new ReceivedCardViewModel(viewModelCImpl.accountRepository());

          case 41: // com.cyvenor.hebe.viewmodels.SettingViewModel 
          // One AccountRepository.
          return (T) new SettingViewModel(viewModelCImpl.accountRepository());

          case 42: // com.cyvenor.hebe.viewmodels.SignInViewModel 
          // One AccountRepository.
          return (T) new SignInViewModel(viewModelCImpl.accountRepository());

          case 43: // com.cyvenor.hebe.viewmodels.SignUpEnterpriseViewModel 
          // One AccountRepository.
          return (T) new SignUpEnterpriseViewModel(viewModelCImpl.accountRepository());

          case 44: // com.cyvenor.hebe.viewmodels.SignUpViewModel 
          // Like AccountManageViewModel it pairs the account repository with an image uploader, in
          // the same argument order.
          return (T) new SignUpViewModel(viewModelCImpl.accountRepository(), viewModelCImpl.imageUploader());

          case 45: // com.cyvenor.hebe.viewmodels.SplashViewModel 
          // The only consumer of AdRepository.
          return (T) new SplashViewModel(viewModelCImpl.adRepository());

          case 46: // com.cyvenor.hebe.viewmodels.StaffManagementViewModel 
          // One EnterpriseRepository.
          return (T) new StaffManagementViewModel(viewModelCImpl.enterpriseRepository());

          case 47: // com.cyvenor.hebe.view.popup.vm.SubmitCVViewModel 
          // Actor and annunciate repositories, each new for this ViewModel.
          return (T) new SubmitCVViewModel(viewModelCImpl.actorRepository(), viewModelCImpl.annunciateRepository());

          // Reached only with an id outside 0 to 47; the AssertionError carries that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Takes a View and builds its component with the activity as the nearest parent.
   */
  private static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Required; build() fails until it is set.
     */
    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // Null is refused at once, and this is returned for chaining.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewC build() {
      // Throws IllegalStateException naming View if view() was never called.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * View-level component for views attached directly to an activity; it keeps all three ancestors.
   */
  private static final class ViewCImpl extends App_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self reference, set before the constructor body runs.
     */
    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * SubmitCVPop has no members to inject from this graph, so the call returns at once.
     */
    @Override
    public void injectSubmitCVPop(SubmitCVPop submitCVPop) {
    }
  }

  /**
   * Builder for views hosted inside a fragment; it carries the fragment component as well as the
   * three above it.
   */
  private static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Required; build() fails until it is set.
     */
    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Null is refused at once, and this is returned for chaining.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException naming View if view() was never called.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Binds nothing of its own and implements no injection methods; it only records its four
   * ancestors.
   */
  private static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Takes the Fragment being created and builds its component under this activity.
   */
  private static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Required; build() fails until it is set.
     */
    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Null is refused at once, and this is returned for chaining.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public App_HiltComponents.FragmentC build() {
      // Throws IllegalStateException naming Fragment if fragment() was never called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Fragment-level component: it injects a new Hub into each supported fragment, reuses its
   * activity's ViewModel factory and creates builders for views inside the fragment.
   */
  private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self reference passed to the view-with-fragment builder.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Forwards to the private helper further down, which sets a fresh Hub.
     */
    @Override
    public void injectVerificationPassedFragment(
        VerificationPassedFragment verificationPassedFragment) {
      injectVerificationPassedFragment2(verificationPassedFragment);
    }

    /**
     * Unlike VerificationPassedFragment, this fragment receives no Hub: the method returns without
     * touching it.
     */
    @Override
    public void injectVerificationInputFragment2(
        VerificationInputFragment2 verificationInputFragment2) {
    }

    /**
     * Same single step as the other fragments: a new Hub through the fragment injector.
     */
    @Override
    public void injectActorChannelFragment(ActorChannelFragment actorChannelFragment) {
      injectActorChannelFragment2(actorChannelFragment);
    }

    /**
     * ActorInfoVideoFragment receives a fresh Hub.
     */
    @Override
    public void injectActorInfoVideoFragment(ActorInfoVideoFragment actorInfoVideoFragment) {
      injectActorInfoVideoFragment2(actorInfoVideoFragment);
    }

    /**
     * ActorTabFragment receives a fresh Hub.
     */
    @Override
    public void injectActorTabFragment(ActorTabFragment actorTabFragment) {
      injectActorTabFragment2(actorTabFragment);
    }

    /**
     * FilmChannelFragment receives a fresh Hub.
     */
    @Override
    public void injectFilmChannelFragment(FilmChannelFragment filmChannelFragment) {
      injectFilmChannelFragment2(filmChannelFragment);
    }

    /**
     * FilmTabFragment receives a fresh Hub.
     */
    @Override
    public void injectFilmTabFragment(FilmTabFragment filmTabFragment) {
      injectFilmTabFragment2(filmTabFragment);
    }

    /**
     * HomeTabFragment receives a fresh Hub.
     */
    @Override
    public void injectHomeTabFragment(HomeTabFragment homeTabFragment) {
      injectHomeTabFragment2(homeTabFragment);
    }

    /**
     * AnnunciateStatusFragment receives a fresh Hub.
     */
    @Override
    public void injectAnnunciateStatusFragment(AnnunciateStatusFragment annunciateStatusFragment) {
      injectAnnunciateStatusFragment2(annunciateStatusFragment);
    }

    /**
     * ArtistsStatusFragment receives a fresh Hub.
     */
    @Override
    public void injectArtistsStatusFragment(ArtistsStatusFragment artistsStatusFragment) {
      injectArtistsStatusFragment2(artistsStatusFragment);
    }

    /**
     * CastCVFragment receives a fresh Hub.
     */
    @Override
    public void injectCastCVFragment(CastCVFragment castCVFragment) {
      injectCastCVFragment2(castCVFragment);
    }

    /**
     * CollectAnnunciateFragment receives a fresh Hub.
     */
    @Override
    public void injectCollectAnnunciateFragment(
        CollectAnnunciateFragment collectAnnunciateFragment) {
      injectCollectAnnunciateFragment2(collectAnnunciateFragment);
    }

    /**
     * CollectArtistFragment receives a fresh Hub.
     */
    @Override
    public void injectCollectArtistFragment(CollectArtistFragment collectArtistFragment) {
      injectCollectArtistFragment2(collectArtistFragment);
    }

    /**
     * MeTabFragment receives a fresh Hub.
     */
    @Override
    public void injectMeTabFragment(MeTabFragment meTabFragment) {
      injectMeTabFragment2(meTabFragment);
    }

    /**
     * Each of the four step fragments receives its own Hub, so steps shown in one activity do not
     * share one.
     */
    @Override
    public void injectStepArtistExpeFragment(StepArtistExpeFragment stepArtistExpeFragment) {
      injectStepArtistExpeFragment2(stepArtistExpeFragment);
    }

    /**
     * StepBasicInfoFragment receives a fresh Hub.
     */
    @Override
    public void injectStepBasicInfoFragment(StepBasicInfoFragment stepBasicInfoFragment) {
      injectStepBasicInfoFragment2(stepBasicInfoFragment);
    }

    /**
     * StepPictureFragment receives a fresh Hub.
     */
    @Override
    public void injectStepPictureFragment(StepPictureFragment stepPictureFragment) {
      injectStepPictureFragment2(stepPictureFragment);
    }

    /**
     * StepVideoFragment receives a fresh Hub.
     */
    @Override
    public void injectStepVideoFragment(StepVideoFragment stepVideoFragment) {
      injectStepVideoFragment2(stepVideoFragment);
    }

    /**
     * NewsChannelFragment receives a fresh Hub.
     */
    @Override
    public void injectNewsChannelFragment(NewsChannelFragment newsChannelFragment) {
      injectNewsChannelFragment2(newsChannelFragment);
    }

    /**
     * NewsTabFragment receives a fresh Hub.
     */
    @Override
    public void injectNewsTabFragment(NewsTabFragment newsTabFragment) {
      injectNewsTabFragment2(newsTabFragment);
    }

    /**
     * Search-result fragments are injected the same way as their host activities, with a Hub of
     * their own.
     */
    @Override
    public void injectActorSearchResultFragment(ActorSearchResultFragment actorSearchResultFragment) {
      injectActorSearchResultFragment2(actorSearchResultFragment);
    }

    /**
     * FilmSearchResultFragment receives a fresh Hub.
     */
    @Override
    public void injectFilmSearchResultFragment(FilmSearchResultFragment filmSearchResultFragment) {
      injectFilmSearchResultFragment2(filmSearchResultFragment);
    }

    /**
     * NewsSearchResultFragment receives a fresh Hub.
     */
    @Override
    public void injectNewsSearchResultFragment(NewsSearchResultFragment newsSearchResultFragment) {
      injectNewsSearchResultFragment2(newsSearchResultFragment);
    }

    /**
     * SplashAdFragment receives a fresh Hub, separate from the one in SplashActivity.
     */
    @Override
    public void injectSplashAdFragment(SplashAdFragment splashAdFragment) {
      injectSplashAdFragment2(splashAdFragment);
    }

    /**
     * Delegates to the activity, so a fragment's ViewModels are keyed and built exactly as the
     * activity's are, under the same retained component; each call still yields a new factory.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Passes this fragment component so that views built inside it can reach all four ancestors.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Uses BaseFragment_MembersInjector rather than the activity injector. The Hub is new for each
     * fragment instance, so a fragment never shares its host activity's Hub.
     */
    private VerificationPassedFragment injectVerificationPassedFragment2(
        VerificationPassedFragment instance) {
      BaseFragment_MembersInjector.injectHub(instance, new Hub());
      return instance;
    }

    /**
     * Same pattern: new Hub, assigned through the fragment injector, instance returned.
     */
    private ActorChannelFragment injectActorChannelFragment2(ActorChannelFragment instance) {
      BaseFragment_MembersInjector.injectHub(instance, new Hub());
      return instance;
    }

    /**
     * Same pattern as above.
     */
    private ActorInfoVideoFragment injectActorInfoVideoFragment2(ActorInfoVideoFragment instance) {
      BaseFragment_MembersInjector.injectHub(instance, new Hub());
      return instance;
    }

    /**
     * Same pattern as above.
     */
    private ActorTabFragment injectActorTabFragment2(ActorTabFragment instance) {
      BaseFragment_MembersInjector.injectHub(instance, new Hub());
      return instance;
    }

    /**
     * Same pattern as above.
     */
    private FilmChannelFragment injectFilmChannelFragment2(FilmChannelFragment instance) {
      BaseFragment_MembersInjector.injectHub(instance, new Hub());
      return instance;
    }

    private FilmTabFragment injectFilmTabFragment2(FilmTabFragment instance) {
      BaseFragment_MembersInjector.injectHub(instance, new Hub());
      return instance;
    }

    /**
     * Same pattern; the home tab gets a Hub separate from those of the other tabs.
     */
    private HomeTabFragment injectHomeTabFragment2(HomeTabFragment instance) {
      BaseFragment_MembersInjector.injectHub(instance, new Hub());
      return instance;
    }

    private AnnunciateStatusFragment injectAnnunciateStatusFragment2(
        AnnunciateStatusFragment instance) {
      BaseFragment_MembersInjector.injectHub(instance, new Hub());
      return instance;
    }

    private ArtistsStatusFragment injectArtistsStatusFragment2(ArtistsStatusFragment instance) {
      BaseFragment_MembersInjector.injectHub(instance, new Hub());
      return instance;
    }

    private CastCVFragment injectCastCVFragment2(CastCVFragment instance) {
      BaseFragment_MembersInjector.injectHub(instance, new Hub());
      return instance;
    }

    private CollectAnnunciateFragment injectCollectAnnunciateFragment2(
        CollectAnnunciateFragment instance) {
      BaseFragment_MembersInjector.injectHub(instance, new Hub());
      return instance;
    }

    private CollectArtistFragment injectCollectArtistFragment2(CollectArtistFragment instance) {
      BaseFragment_MembersInjector.injectHub(instance, new Hub());
      return instance;
    }

    /**
     * Same pattern for the me tab.
     */
    private MeTabFragment injectMeTabFragment2(MeTabFragment instance) {
      BaseFragment_MembersInjector.injectHub(instance, new Hub());
      return instance;
    }

    /**
     * Same pattern; each step fragment gets its own Hub.
     */
    private StepArtistExpeFragment injectStepArtistExpeFragment2(StepArtistExpeFragment instance) {
      BaseFragment_MembersInjector.injectHub(instance, new Hub());
      return instance;
    }

    private StepBasicInfoFragment injectStepBasicInfoFragment2(StepBasicInfoFragment instance) {
      BaseFragment_MembersInjector.injectHub(instance, new Hub());
      return instance;
    }

    private StepPictureFragment injectStepPictureFragment2(StepPictureFragment instance) {
      BaseFragment_MembersInjector.injectHub(instance, new Hub());
      return instance;
    }

    private StepVideoFragment injectStepVideoFragment2(StepVideoFragment instance) {
      BaseFragment_MembersInjector.injectHub(instance, new Hub());
      return instance;
    }

    /**
     * Same pattern for the news channel.
     */
    private NewsChannelFragment injectNewsChannelFragment2(NewsChannelFragment instance) {
      BaseFragment_MembersInjector.injectHub(instance, new Hub());
      return instance;
    }

    private NewsTabFragment injectNewsTabFragment2(NewsTabFragment instance) {
      BaseFragment_MembersInjector.injectHub(instance, new Hub());
      return instance;
    }

    /**
     * Same pattern for the actor search results.
     */
    private ActorSearchResultFragment injectActorSearchResultFragment2(
        ActorSearchResultFragment instance) {
      BaseFragment_MembersInjector.injectHub(instance, new Hub());
      return instance;
    }

    private FilmSearchResultFragment injectFilmSearchResultFragment2(
        FilmSearchResultFragment instance) {
      BaseFragment_MembersInjector.injectHub(instance, new Hub());
      return instance;
    }

    private NewsSearchResultFragment injectNewsSearchResultFragment2(
        NewsSearchResultFragment instance) {
      BaseFragment_MembersInjector.injectHub(instance, new Hub());
      return instance;
    }

    /**
     * Same pattern; the last fragment helper, matching injectSplashAdFragment above.
     */
    private SplashAdFragment injectSplashAdFragment2(SplashAdFragment instance) {
      BaseFragment_MembersInjector.injectHub(instance, new Hub());
      return instance;
    }
  }
}
