/*
 * Declares the dependency-injection component tree: a singleton root plus nested subcomponents for
 * retained activity state, activities, view models, fragments, views, views under fragments and
 * services. A parent adopts a child by installing a small module that names the child and binds
 * its builder to the framework's builder interface, so Hilt's component managers can create
 * children without knowing these concrete types. The injector interfaces each component implements
 * decide which Android classes get members injected there, and entry-point interfaces hand
 * selected bindings to framework code. A child sees every binding of its ancestors and none of its
 * siblings'.
 */
package com.cyvenor.hebe;

import com.cyvenor.hebe.core.net.ApiModule;
import com.cyvenor.hebe.di.DatabaseModule;
import com.cyvenor.hebe.di.NetModule;
import com.cyvenor.hebe.ui.account.BindPhoneActivity_GeneratedInjector;
import com.cyvenor.hebe.ui.account.FaceScanActivity2_GeneratedInjector;
import com.cyvenor.hebe.ui.account.IdentityVerificationActivity_GeneratedInjector;
import com.cyvenor.hebe.ui.account.SignInActivity_GeneratedInjector;
import com.cyvenor.hebe.ui.account.SignUpActivity_GeneratedInjector;
import com.cyvenor.hebe.ui.account.SignUpEnterpriseActivity_GeneratedInjector;
import com.cyvenor.hebe.ui.account.VerificationInputFragment2_GeneratedInjector;
import com.cyvenor.hebe.ui.account.VerificationPassedFragment_GeneratedInjector;
import com.cyvenor.hebe.ui.actor.ActorChannelFragment_GeneratedInjector;
import com.cyvenor.hebe.ui.actor.ActorDetailActivity_GeneratedInjector;
import com.cyvenor.hebe.ui.actor.ActorInfoVideoFragment_GeneratedInjector;
import com.cyvenor.hebe.ui.actor.ActorMorePhotosActivity_GeneratedInjector;
import com.cyvenor.hebe.ui.actor.ActorTabFragment_GeneratedInjector;
import com.cyvenor.hebe.ui.actor.ActorVideoActivity_GeneratedInjector;
import com.cyvenor.hebe.ui.company.CompanyDetailActivity_GeneratedInjector;
import com.cyvenor.hebe.ui.company.CompanyListActivity_GeneratedInjector;
import com.cyvenor.hebe.ui.film.FilmChannelFragment_GeneratedInjector;
import com.cyvenor.hebe.ui.film.FilmTabFragment_GeneratedInjector;
import com.cyvenor.hebe.ui.home.HomeTabFragment_GeneratedInjector;
import com.cyvenor.hebe.ui.main.MainActivity_GeneratedInjector;
import com.cyvenor.hebe.ui.me.AccountManageActivity_GeneratedInjector;
import com.cyvenor.hebe.ui.me.AddArtsAwardActivity_GeneratedInjector;
import com.cyvenor.hebe.ui.me.AddArtsWorkActivity_GeneratedInjector;
import com.cyvenor.hebe.ui.me.AddingArtistsActivity_GeneratedInjector;
import com.cyvenor.hebe.ui.me.AnnunciateDetailsActivity_GeneratedInjector;
import com.cyvenor.hebe.ui.me.AnnunciateManagementActivity_GeneratedInjector;
import com.cyvenor.hebe.ui.me.AnnunciateStatusFragment_GeneratedInjector;
import com.cyvenor.hebe.ui.me.ArtistsManagementActivity_GeneratedInjector;
import com.cyvenor.hebe.ui.me.ArtistsStatusFragment_GeneratedInjector;
import com.cyvenor.hebe.ui.me.CastCVActivity_GeneratedInjector;
import com.cyvenor.hebe.ui.me.CastCVFragment_GeneratedInjector;
import com.cyvenor.hebe.ui.me.CollectAnnunciateFragment_GeneratedInjector;
import com.cyvenor.hebe.ui.me.CollectArtistFragment_GeneratedInjector;
import com.cyvenor.hebe.ui.me.InviteCodeActivity_GeneratedInjector;
import com.cyvenor.hebe.ui.me.MeTabFragment_GeneratedInjector;
import com.cyvenor.hebe.ui.me.MyAnnunciateActivity_GeneratedInjector;
import com.cyvenor.hebe.ui.me.MyArtistsActivity_GeneratedInjector;
import com.cyvenor.hebe.ui.me.MyCollectionActivity_GeneratedInjector;
import com.cyvenor.hebe.ui.me.PermissionManageActivity_GeneratedInjector;
import com.cyvenor.hebe.ui.me.PublishAnnunciateActivity_GeneratedInjector;
import com.cyvenor.hebe.ui.me.ReceivedCVActivity_GeneratedInjector;
import com.cyvenor.hebe.ui.me.ReceivedCVItemActivity_GeneratedInjector;
import com.cyvenor.hebe.ui.me.ReceivedCardActivity_GeneratedInjector;
import com.cyvenor.hebe.ui.me.RecommendManageActivity_GeneratedInjector;
import com.cyvenor.hebe.ui.me.SettingActivity_GeneratedInjector;
import com.cyvenor.hebe.ui.me.StaffManagementActivity_GeneratedInjector;
import com.cyvenor.hebe.ui.me.StepArtistExpeFragment_GeneratedInjector;
import com.cyvenor.hebe.ui.me.StepBasicInfoFragment_GeneratedInjector;
import com.cyvenor.hebe.ui.me.StepPictureFragment_GeneratedInjector;
import com.cyvenor.hebe.ui.me.StepVideoFragment_GeneratedInjector;
import com.cyvenor.hebe.ui.news.NewsChannelFragment_GeneratedInjector;
import com.cyvenor.hebe.ui.news.NewsTabFragment_GeneratedInjector;
import com.cyvenor.hebe.ui.search.actor.ActorSearchActivity_GeneratedInjector;
import com.cyvenor.hebe.ui.search.actor.ActorSearchResultActivity_GeneratedInjector;
import com.cyvenor.hebe.ui.search.actor.ActorSearchResultFragment_GeneratedInjector;
import com.cyvenor.hebe.ui.search.combination.CombinationSearchActivity_GeneratedInjector;
import com.cyvenor.hebe.ui.search.combination.CombinationSearchResultActivity_GeneratedInjector;
import com.cyvenor.hebe.ui.search.film.FilmSearchActivity_GeneratedInjector;
import com.cyvenor.hebe.ui.search.film.FilmSearchResultActivity_GeneratedInjector;
import com.cyvenor.hebe.ui.search.film.FilmSearchResultFragment_GeneratedInjector;
import com.cyvenor.hebe.ui.search.news.NewsSearchActivity_GeneratedInjector;
import com.cyvenor.hebe.ui.search.news.NewsSearchResultActivity_GeneratedInjector;
import com.cyvenor.hebe.ui.search.news.NewsSearchResultFragment_GeneratedInjector;
import com.cyvenor.hebe.ui.splash.SplashActivity_GeneratedInjector;
import com.cyvenor.hebe.ui.splash.SplashAdFragment_GeneratedInjector;
import com.cyvenor.hebe.view.popup.SubmitCVPop_GeneratedInjector;
import com.cyvenor.hebe.view.popup.vm.SubmitCVViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.AccountManageViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.ActorChannelViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.ActorDetailViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.ActorSearchResultViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.ActorSearchViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.ActorTabViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.ActorVideoViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.AddArtsAwardViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.AddArtsWorkViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.AddingArtistsViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.AnnunciateDetailsViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.AnnunciateStatusViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.ArtistsStatusViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.BindPhoneViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.CastCVViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.CollectAnnunciateViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.CollectArtistViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.CombinationSearchViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.CompanyDetailViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.CompanyListViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.FaceScanViewModel2_HiltModules;
import com.cyvenor.hebe.viewmodels.FilmChannelViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.FilmSearchResultViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.FilmSearchViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.FilmTabViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.HomeTabViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.IdentityVerificationViewModel2_HiltModules;
import com.cyvenor.hebe.viewmodels.InviteCodeViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.MainViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.MeTabViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.MyAnnunciateViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.MyArtistsViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.NewsChannelViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.NewsSearchResultViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.NewsSearchViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.NewsTabViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.PublishAnnunciateViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.ReceivedCVItemViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.ReceivedCVViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.ReceivedCardViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.SettingViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.SignInViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.SignUpEnterpriseViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.SignUpViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.SplashViewModel_HiltModules;
import com.cyvenor.hebe.viewmodels.StaffManagementViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import org.cyvenor.player.sources.PlayerViewModel_HiltModules;

/**
 * Holds the nested component types and has no state or behavior of its own; the builder modules
 * nested here are package-private, so only this package can refer to them.
 */
public final class App_HiltComponents {
  /**
   * Private so the holder is never instantiated; callers only use the nested types.
   */
  private App_HiltComponents() {
  }

  @Component(
      modules = {
          ApiModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          DatabaseModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          NetModule.class,
          org.cyvenor.player.di.NetModule.class,
          org.cyvenor.upload.di.NetModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Names ActivityRetainedC as a child of the component that installs this module, which here is
   * SingletonC.
   */
  @dagger.Module(subcomponents = ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    /**
     * Lets a request for the framework's ActivityRetainedComponentBuilder receive
     * ActivityRetainedC's builder. The entry point SingletonC implements returns that framework
     * type, so without this binding Dagger would report it as missing at build time.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed only in SingletonC, so ServiceC's parent is the root and a service can use
   * application-wide bindings only, never activity or fragment ones.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  interface ServiceCBuilderModule {
    /**
     * Satisfies ServiceComponentBuilderEntryPoint on SingletonC, which the service component
     * manager uses to start a ServiceC.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Bindings here are visible to both children it installs, ActivityC and ViewModelC, which is why
   * the lifecycle and saved-state modules sit at this level. Each KeyModule adds its view model's
   * key to a set the factory checks to decide whether a requested view model comes from this
   * graph. Every view model listed here also has its BindsModule in ViewModelC, and the two lists
   * must stay matched: a key without a binding has nothing to supply, and a binding without a key
   * is never selected by the factory.
   */
  @Subcomponent(
      modules = {
          AccountManageViewModel_HiltModules.KeyModule.class,
          ActorChannelViewModel_HiltModules.KeyModule.class,
          ActorDetailViewModel_HiltModules.KeyModule.class,
          ActorSearchResultViewModel_HiltModules.KeyModule.class,
          ActorSearchViewModel_HiltModules.KeyModule.class,
          ActorTabViewModel_HiltModules.KeyModule.class,
          ActorVideoViewModel_HiltModules.KeyModule.class,
          AddArtsAwardViewModel_HiltModules.KeyModule.class,
          AddArtsWorkViewModel_HiltModules.KeyModule.class,
          AddingArtistsViewModel_HiltModules.KeyModule.class,
          AnnunciateDetailsViewModel_HiltModules.KeyModule.class,
          AnnunciateStatusViewModel_HiltModules.KeyModule.class,
          ArtistsStatusViewModel_HiltModules.KeyModule.class,
          BindPhoneViewModel_HiltModules.KeyModule.class,
          CastCVViewModel_HiltModules.KeyModule.class,
          CollectAnnunciateViewModel_HiltModules.KeyModule.class,
          CollectArtistViewModel_HiltModules.KeyModule.class,
          CombinationSearchViewModel_HiltModules.KeyModule.class,
          CompanyDetailViewModel_HiltModules.KeyModule.class,
          CompanyListViewModel_HiltModules.KeyModule.class,
          FaceScanViewModel2_HiltModules.KeyModule.class,
          FilmChannelViewModel_HiltModules.KeyModule.class,
          FilmSearchResultViewModel_HiltModules.KeyModule.class,
          FilmSearchViewModel_HiltModules.KeyModule.class,
          FilmTabViewModel_HiltModules.KeyModule.class,
          HomeTabViewModel_HiltModules.KeyModule.class,
          IdentityVerificationViewModel2_HiltModules.KeyModule.class,
          InviteCodeViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MeTabViewModel_HiltModules.KeyModule.class,
          MyAnnunciateViewModel_HiltModules.KeyModule.class,
          MyArtistsViewModel_HiltModules.KeyModule.class,
          NewsChannelViewModel_HiltModules.KeyModule.class,
          NewsSearchResultViewModel_HiltModules.KeyModule.class,
          NewsSearchViewModel_HiltModules.KeyModule.class,
          NewsTabViewModel_HiltModules.KeyModule.class,
          PlayerViewModel_HiltModules.KeyModule.class,
          PublishAnnunciateViewModel_HiltModules.KeyModule.class,
          ReceivedCVItemViewModel_HiltModules.KeyModule.class,
          ReceivedCVViewModel_HiltModules.KeyModule.class,
          ReceivedCardViewModel_HiltModules.KeyModule.class,
          SettingViewModel_HiltModules.KeyModule.class,
          SignInViewModel_HiltModules.KeyModule.class,
          SignUpEnterpriseViewModel_HiltModules.KeyModule.class,
          SignUpViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          StaffManagementViewModel_HiltModules.KeyModule.class,
          SubmitCVViewModel_HiltModules.KeyModule.class,
          ViewModelCBuilderModule.class,
          ActivityCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Extending the framework builder interface is what makes the @Binds in
    // ActivityRetainedCBuilderModule valid, because @Binds needs the parameter type to be
    // assignable to the return type.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Installed in ActivityC, so each view component is a child of an activity component and can use
   * activity, retained and application bindings.
   */
  @dagger.Module(subcomponents = ViewC.class)
  interface ViewCBuilderModule {
    /**
     * Satisfies ViewComponentBuilderEntryPoint on ActivityC, the route by which the view component
     * manager builds a ViewC.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Each injector interface adds the member-injection method for one activity class, and an
   * activity missing from the list gets nothing injected here. Installing FragmentCBuilderModule
   * and ViewCBuilderModule makes FragmentC and ViewC its children. The view model creator and
   * default-factory entry points give an activity its view model factory, reading the key set and
   * the ViewModelC builder that are bound in its parent ActivityRetainedC.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent,
      BindPhoneActivity_GeneratedInjector,
      FaceScanActivity2_GeneratedInjector,
      IdentityVerificationActivity_GeneratedInjector,
      SignInActivity_GeneratedInjector,
      SignUpActivity_GeneratedInjector,
      SignUpEnterpriseActivity_GeneratedInjector,
      ActorDetailActivity_GeneratedInjector,
      ActorMorePhotosActivity_GeneratedInjector,
      ActorVideoActivity_GeneratedInjector,
      CompanyDetailActivity_GeneratedInjector,
      CompanyListActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      AccountManageActivity_GeneratedInjector,
      AddArtsAwardActivity_GeneratedInjector,
      AddArtsWorkActivity_GeneratedInjector,
      AddingArtistsActivity_GeneratedInjector,
      AnnunciateDetailsActivity_GeneratedInjector,
      AnnunciateManagementActivity_GeneratedInjector,
      ArtistsManagementActivity_GeneratedInjector,
      CastCVActivity_GeneratedInjector,
      InviteCodeActivity_GeneratedInjector,
      MyAnnunciateActivity_GeneratedInjector,
      MyArtistsActivity_GeneratedInjector,
      MyCollectionActivity_GeneratedInjector,
      PermissionManageActivity_GeneratedInjector,
      PublishAnnunciateActivity_GeneratedInjector,
      ReceivedCVActivity_GeneratedInjector,
      ReceivedCVItemActivity_GeneratedInjector,
      ReceivedCardActivity_GeneratedInjector,
      RecommendManageActivity_GeneratedInjector,
      SettingActivity_GeneratedInjector,
      StaffManagementActivity_GeneratedInjector,
      ActorSearchActivity_GeneratedInjector,
      ActorSearchResultActivity_GeneratedInjector,
      CombinationSearchActivity_GeneratedInjector,
      CombinationSearchResultActivity_GeneratedInjector,
      FilmSearchActivity_GeneratedInjector,
      FilmSearchResultActivity_GeneratedInjector,
      NewsSearchActivity_GeneratedInjector,
      NewsSearchResultActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      DefaultViewModelFactories.ActivityEntryPoint,
      GeneratedComponent {
    // Bound by ActivityCBuilderModule inside ActivityRetainedC and reached through the entry point
    // on that parent, so every activity component is created from a retained component and not
    // straight from the root.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Installed in ActivityRetainedC and not in ActivityC, which makes ViewModelC a sibling of
   * ActivityC. A view model can therefore use retained and application bindings, but asking for
   * something bound only in ActivityC or below fails at build time as a missing binding.
   */
  @dagger.Module(subcomponents = ViewModelC.class)
  interface ViewModelCBuilderModule {
    /**
     * The creator entry point on ActivityC reaches this builder through the parent chain, which is
     * how an activity starts view model creation with no direct link between the two sibling
     * components.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Each BindsModule binds one view model into a map keyed by its class, and the factory entry
   * point reads that map. For SignInViewModel, its KeyModule puts its key into the set that
   * ActivityC sees, and its BindsModule puts its provider into the map seen here; the request is
   * served from this graph only when both are present.
   */
  @Subcomponent(
      modules = {
          AccountManageViewModel_HiltModules.BindsModule.class,
          ActorChannelViewModel_HiltModules.BindsModule.class,
          ActorDetailViewModel_HiltModules.BindsModule.class,
          ActorSearchResultViewModel_HiltModules.BindsModule.class,
          ActorSearchViewModel_HiltModules.BindsModule.class,
          ActorTabViewModel_HiltModules.BindsModule.class,
          ActorVideoViewModel_HiltModules.BindsModule.class,
          AddArtsAwardViewModel_HiltModules.BindsModule.class,
          AddArtsWorkViewModel_HiltModules.BindsModule.class,
          AddingArtistsViewModel_HiltModules.BindsModule.class,
          AnnunciateDetailsViewModel_HiltModules.BindsModule.class,
          AnnunciateStatusViewModel_HiltModules.BindsModule.class,
          ArtistsStatusViewModel_HiltModules.BindsModule.class,
          BindPhoneViewModel_HiltModules.BindsModule.class,
          CastCVViewModel_HiltModules.BindsModule.class,
          CollectAnnunciateViewModel_HiltModules.BindsModule.class,
          CollectArtistViewModel_HiltModules.BindsModule.class,
          CombinationSearchViewModel_HiltModules.BindsModule.class,
          CompanyDetailViewModel_HiltModules.BindsModule.class,
          CompanyListViewModel_HiltModules.BindsModule.class,
          FaceScanViewModel2_HiltModules.BindsModule.class,
          FilmChannelViewModel_HiltModules.BindsModule.class,
          FilmSearchResultViewModel_HiltModules.BindsModule.class,
          FilmSearchViewModel_HiltModules.BindsModule.class,
          FilmTabViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeTabViewModel_HiltModules.BindsModule.class,
          IdentityVerificationViewModel2_HiltModules.BindsModule.class,
          InviteCodeViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MeTabViewModel_HiltModules.BindsModule.class,
          MyAnnunciateViewModel_HiltModules.BindsModule.class,
          MyArtistsViewModel_HiltModules.BindsModule.class,
          NewsChannelViewModel_HiltModules.BindsModule.class,
          NewsSearchResultViewModel_HiltModules.BindsModule.class,
          NewsSearchViewModel_HiltModules.BindsModule.class,
          NewsTabViewModel_HiltModules.BindsModule.class,
          PlayerViewModel_HiltModules.BindsModule.class,
          PublishAnnunciateViewModel_HiltModules.BindsModule.class,
          ReceivedCVItemViewModel_HiltModules.BindsModule.class,
          ReceivedCVViewModel_HiltModules.BindsModule.class,
          ReceivedCardViewModel_HiltModules.BindsModule.class,
          SettingViewModel_HiltModules.BindsModule.class,
          SignInViewModel_HiltModules.BindsModule.class,
          SignUpEnterpriseViewModel_HiltModules.BindsModule.class,
          SignUpViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          StaffManagementViewModel_HiltModules.BindsModule.class,
          SubmitCVViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // The builder handed to whoever needs a new ViewModelC; its framework type comes from the
    // binding in ViewModelCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Installed in ActivityRetainedC, which makes ActivityC a child of the retained component.
   */
  @dagger.Module(subcomponents = ActivityC.class)
  interface ActivityCBuilderModule {
    /**
     * Gives ActivityC's builder the framework type that ActivityComponentBuilderEntryPoint
     * returns; ActivityRetainedC implements that entry point.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in ActivityC, making FragmentC its child. For HomeTabFragment the chain runs
   * FragmentC, ActivityC, ActivityRetainedC, SingletonC, so it can receive a DatabaseModule
   * binding or an activity-level one.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  interface FragmentCBuilderModule {
    /**
     * Satisfies FragmentComponentBuilderEntryPoint on ActivityC, the path by which the fragment
     * component manager starts a FragmentC.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * SubmitCVPop is the only class that takes members from this component. Its ancestors are
   * ActivityC, ActivityRetainedC and SingletonC, so it can receive activity or DatabaseModule
   * bindings but nothing installed only in FragmentC. It lists no modules and adds no bindings of
   * its own.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      SubmitCVPop_GeneratedInjector,
      GeneratedComponent {
    /**
     * Reached through ViewComponentBuilderEntryPoint on ActivityC and the binding in
     * ViewCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Installed only in FragmentC, so ViewWithFragmentC sits below a fragment component and sees
   * fragment, activity, retained and application bindings.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    /**
     * Satisfies ViewWithFragmentComponentBuilderEntryPoint, which FragmentC implements, so the
     * component for a view tied to a fragment is built from that fragment's component.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Its injector interfaces give member injection to the listed fragment classes, and a fragment
   * missing from the list gets nothing injected here. FragmentEntryPoint gives fragments the same
   * view model factory path that activities use, still reaching the key set and the ViewModelC
   * builder through ActivityC and ActivityRetainedC.
   */
  @Subcomponent(modules = ViewWithFragmentCBuilderModule.class)
  public abstract static class FragmentC implements FragmentComponent,
      VerificationInputFragment2_GeneratedInjector,
      VerificationPassedFragment_GeneratedInjector,
      ActorChannelFragment_GeneratedInjector,
      ActorInfoVideoFragment_GeneratedInjector,
      ActorTabFragment_GeneratedInjector,
      FilmChannelFragment_GeneratedInjector,
      FilmTabFragment_GeneratedInjector,
      HomeTabFragment_GeneratedInjector,
      AnnunciateStatusFragment_GeneratedInjector,
      ArtistsStatusFragment_GeneratedInjector,
      CastCVFragment_GeneratedInjector,
      CollectAnnunciateFragment_GeneratedInjector,
      CollectArtistFragment_GeneratedInjector,
      MeTabFragment_GeneratedInjector,
      StepArtistExpeFragment_GeneratedInjector,
      StepBasicInfoFragment_GeneratedInjector,
      StepPictureFragment_GeneratedInjector,
      StepVideoFragment_GeneratedInjector,
      NewsChannelFragment_GeneratedInjector,
      NewsTabFragment_GeneratedInjector,
      ActorSearchResultFragment_GeneratedInjector,
      FilmSearchResultFragment_GeneratedInjector,
      NewsSearchResultFragment_GeneratedInjector,
      SplashAdFragment_GeneratedInjector,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      DefaultViewModelFactories.FragmentEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Has no modules and no injector interfaces, so it adds no bindings and no class takes members
   * from it directly; it only passes on what FragmentC and its ancestors provide.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * The builder behind ViewWithFragmentComponentBuilder, created through the entry point on
     * FragmentC.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Has no modules and no injector interfaces, and its only parent is SingletonC, so anything it
   * exposes comes from application-wide bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Bound to ServiceComponentBuilder; ServiceComponentManager reaches it through the entry point
     * SingletonC implements.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
