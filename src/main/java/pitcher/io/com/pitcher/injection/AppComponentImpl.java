/*
 * Builds the app's object graph once and then fills fields on the application, on four activity
 * types and on their fragments. A host asks a DispatchingAndroidInjector for an instance's
 * injector. The dispatcher looks up the instance's class in a map of Provider-wrapped factories,
 * `create` returns a small injector object, and that object's `inject` assigns the fields. Shared
 * state lives in the outer component: memoized providers for the Navigator, the EventSource, the
 * network chain and two view models, which every nested injector reaches through its captured
 * outer reference. Each of the splash, home and login injectors owns its own fragment builder
 * providers and builds a fresh class-to-factory map whenever a dispatcher is requested. The
 * Builder must receive the application through `seedInstance` before `build`, and the
 * application's `inject` stores the activity dispatcher that activity injection starts from.
 */
package pitcher.io.com.pitcher.injection;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import pitcher.io.com.pitcher.app.PitcherApplication;
import pitcher.io.com.pitcher.base.BaseFragment_MembersInjector;
import pitcher.io.com.pitcher.app.Navigator;
import pitcher.io.com.pitcher.bus.EventSource;
import pitcher.io.com.pitcher.common.viewmodel.ConfigViewModel;
import pitcher.io.com.pitcher.common.viewmodel.ConfigViewModelFactory;
import pitcher.io.com.pitcher.home.di.HomeViewModel;
import pitcher.io.com.pitcher.home.di.HomeViewModelFactory;
import pitcher.io.com.pitcher.home.ui.activity.HomeActivity;
import pitcher.io.com.pitcher.home.ui.activity.ExploreFragment;
import pitcher.io.com.pitcher.home.ui.activity.LocationActivity;
import pitcher.io.com.pitcher.home.ui.explore.DealsDetailFragment;
import pitcher.io.com.pitcher.home.ui.explore.EventDetailFragment;
import pitcher.io.com.pitcher.home.ui.explore.EventReminderListFragment;
import pitcher.io.com.pitcher.home.ui.explore.ExploreDealsFragment;
import pitcher.io.com.pitcher.home.ui.explore.ExploreEventsFragment;
import pitcher.io.com.pitcher.home.ui.explore.ExplorePlacesFragment;
import pitcher.io.com.pitcher.home.ui.explore.FavouriteListFragment;
import pitcher.io.com.pitcher.home.ui.explore.ForYouFragment;
import pitcher.io.com.pitcher.home.ui.explore.HomeFragment;
import pitcher.io.com.pitcher.home.ui.explore.LatestDealsFragment;
import pitcher.io.com.pitcher.home.ui.explore.NewlyOpenedFragment;
import pitcher.io.com.pitcher.home.ui.explore.OfferDetailFragment;
import pitcher.io.com.pitcher.home.ui.explore.SeeAllFragment;
import pitcher.io.com.pitcher.home.ui.explore.TermsFragment;
import pitcher.io.com.pitcher.home.ui.explore.TrendingPlacesFragment;
import pitcher.io.com.pitcher.injection.builder.AboutFragmentSubcomponent;
import pitcher.io.com.pitcher.injection.builder.DealsDetailFragmentSubcomponent;
import pitcher.io.com.pitcher.injection.builder.EditEmailFragmentSubcomponent;
import pitcher.io.com.pitcher.injection.builder.EditMobileNumberFragmentSubcomponent;
import pitcher.io.com.pitcher.injection.builder.EditProfileFragmentSubcomponent;
import pitcher.io.com.pitcher.injection.builder.EmailVerificationFragmentSubcomponent;
import pitcher.io.com.pitcher.injection.builder.EmailVerificationSuccessFragmentSubcomponent;
import pitcher.io.com.pitcher.injection.builder.EventDetailFragmentSubcomponent;
import pitcher.io.com.pitcher.injection.builder.EventReminderListFragmentSubcomponent;
import pitcher.io.com.pitcher.injection.builder.ExploreDealsFragmentSubcomponent;
import pitcher.io.com.pitcher.injection.builder.ExploreEventsFragmentSubcomponent;
import pitcher.io.com.pitcher.injection.builder.ExplorePlacesFragmentSubcomponent;
import pitcher.io.com.pitcher.injection.builder.FavouriteListFragmentSubcomponent;
import pitcher.io.com.pitcher.injection.builder.FeedbackFragmentSubcomponent;
import pitcher.io.com.pitcher.injection.builder.ForYouFragmentSubcomponent;
import pitcher.io.com.pitcher.injection.builder.ForgotPasswordFragmentSubcomponent;
import pitcher.io.com.pitcher.injection.builder.FullScreenImageSliderFragmentSubcomponent;
import pitcher.io.com.pitcher.injection.builder.ExploreFragmentSubcomponent;
import pitcher.io.com.pitcher.injection.builder.HomeActivitySubcomponent;
import pitcher.io.com.pitcher.injection.builder.HomeFragmentSubcomponent;
import pitcher.io.com.pitcher.injection.builder.InvitationCodeFragmentSubcomponent;
import pitcher.io.com.pitcher.injection.builder.LatestDealsFragmentSubcomponent;
import pitcher.io.com.pitcher.injection.builder.LocationActivitySubcomponent;
import pitcher.io.com.pitcher.injection.builder.LoginActivitySubcomponent;
import pitcher.io.com.pitcher.injection.builder.LoginFormFragmentSubcomponent;
import pitcher.io.com.pitcher.injection.builder.LoginFragmentSubcomponent;
import pitcher.io.com.pitcher.injection.builder.LoginOptionsFragmentSubcomponent;
import pitcher.io.com.pitcher.injection.builder.MapFragmentSubcomponent;
import pitcher.io.com.pitcher.injection.builder.MenuFragmentSubcomponent;
import pitcher.io.com.pitcher.injection.builder.MenuListFragmentSubcomponent;
import pitcher.io.com.pitcher.injection.builder.MobileVerificationFragmentSubcomponent;
import pitcher.io.com.pitcher.injection.builder.MobileVerificationSuccessFragmentSubcomponent;
import pitcher.io.com.pitcher.injection.builder.NewlyOpenedFragmentSubcomponent;
import pitcher.io.com.pitcher.injection.builder.OfferDetailFragmentSubcomponent;
import pitcher.io.com.pitcher.injection.builder.OfferUnlockDialogSubcomponent;
import pitcher.io.com.pitcher.injection.builder.OffersForYouFragmentSubcomponent;
import pitcher.io.com.pitcher.injection.builder.OffersListFragmentSubcomponent;
import pitcher.io.com.pitcher.injection.builder.PasswordChangedFragmentSubcomponent;
import pitcher.io.com.pitcher.injection.builder.PitchersPlusFragmentSubcomponent;
import pitcher.io.com.pitcher.injection.builder.PlaceDetailsFragmentSubcomponent;
import pitcher.io.com.pitcher.injection.builder.ProfileFragmentSubcomponent;
import pitcher.io.com.pitcher.injection.builder.ReferAndEarnFragmentSubcomponent;
import pitcher.io.com.pitcher.injection.builder.ResetPasswordFragmentSubcomponent;
import pitcher.io.com.pitcher.injection.builder.SearchFragmentSubcomponent;
import pitcher.io.com.pitcher.injection.builder.SeeAllFragmentSubcomponent;
import pitcher.io.com.pitcher.injection.builder.SplashActivitySubcomponent;
import pitcher.io.com.pitcher.injection.builder.SplashImageFragmentSubcomponent;
import pitcher.io.com.pitcher.injection.builder.TermsFragmentSubcomponent;
import pitcher.io.com.pitcher.injection.builder.TourPagerFragmentSubcomponent;
import pitcher.io.com.pitcher.injection.builder.TrendingPlacesFragmentSubcomponent;
import pitcher.io.com.pitcher.injection.builder.UnlockOfferFragmentSubcomponent;
import pitcher.io.com.pitcher.injection.builder.UnlockedOffersFragmentSubcomponent;
import pitcher.io.com.pitcher.injection.builder.VerificationFragmentSubcomponent;
import pitcher.io.com.pitcher.di.module.ApiServiceFactory;
import pitcher.io.com.pitcher.di.module.ApiServiceHolderFactory;
import pitcher.io.com.pitcher.di.module.AppDependencyFactory;
import pitcher.io.com.pitcher.di.module.AppStateFactory;
import pitcher.io.com.pitcher.di.module.ContextFactory;
import pitcher.io.com.pitcher.di.module.DataRepositoryFactory;
import pitcher.io.com.pitcher.di.module.NavigationModule;
import pitcher.io.com.pitcher.injection.module.NetworkModule;
import pitcher.io.com.pitcher.di.module.OkHttpClientFactory;
import pitcher.io.com.pitcher.di.module.RefreshTokenAuthenticatorFactory;
import pitcher.io.com.pitcher.di.module.RetrofitFactory;
import pitcher.io.com.pitcher.di.module.SharedPreferencesFactory;
import pitcher.io.com.pitcher.login.di.LoginViewModel;
import pitcher.io.com.pitcher.login.di.LoginViewModelFactory;
import pitcher.io.com.pitcher.login.ui.activity.LoginActivity;
import pitcher.io.com.pitcher.login.ui.fragment.ForgotPasswordFragment;
import pitcher.io.com.pitcher.login.ui.fragment.InvitationCodeFragment;
import pitcher.io.com.pitcher.login.ui.fragment.LoginFormFragment;
import pitcher.io.com.pitcher.login.ui.fragment.LoginFragment;
import pitcher.io.com.pitcher.login.ui.fragment.LoginOptionsFragment;
import pitcher.io.com.pitcher.login.ui.fragment.PasswordChangedFragment;
import pitcher.io.com.pitcher.login.ui.fragment.ResetPasswordFragment;
import pitcher.io.com.pitcher.login.ui.fragment.VerificationFragment;
import pitcher.io.com.pitcher.maps.di.DirectionsViewModel;
import pitcher.io.com.pitcher.maps.di.MapsViewModelFactory;
import pitcher.io.com.pitcher.maps.ui.MapFragment;
import pitcher.io.com.pitcher.network.ApiService;
import pitcher.io.com.pitcher.network.ApiServiceHolder;
import pitcher.io.com.pitcher.network.TokenRefreshAuthenticator;
import pitcher.io.com.pitcher.pitchersplus.di.PitchersPlusViewModel;
import pitcher.io.com.pitcher.pitchersplus.di.PitchersPlusViewModelFactory;
import pitcher.io.com.pitcher.pitchersplus.ui.fragment.DenominationDetailsFragment;
import pitcher.io.com.pitcher.pitchersplus.ui.fragment.OffersForYouFragment;
import pitcher.io.com.pitcher.pitchersplus.ui.fragment.PitchersPlusFragment;
import pitcher.io.com.pitcher.pitchersplus.ui.fragment.UnlockedOffersFragment;
import pitcher.io.com.pitcher.placedetails.di.PlaceDetailsViewModel;
import pitcher.io.com.pitcher.placedetails.di.PlaceDetailsViewModelFactory;
import pitcher.io.com.pitcher.placedetails.menu.FullScreenImageSliderFragment;
import pitcher.io.com.pitcher.placedetails.menu.MenuFragment;
import pitcher.io.com.pitcher.placedetails.menu.MenuListFragment;
import pitcher.io.com.pitcher.placedetails.menu.OfferUnlockDialog;
import pitcher.io.com.pitcher.placedetails.menu.PlaceDetailsFragment;
import pitcher.io.com.pitcher.placedetails.menu.UnlockOfferFragment;
import pitcher.io.com.pitcher.profile.about.AboutFragment;
import pitcher.io.com.pitcher.profile.about.EditEmailFragment;
import pitcher.io.com.pitcher.profile.about.EditMobileNumberFragment;
import pitcher.io.com.pitcher.profile.about.EditProfileFragment;
import pitcher.io.com.pitcher.profile.about.EmailVerificationFragment;
import pitcher.io.com.pitcher.profile.about.EmailVerificationSuccessFragment;
import pitcher.io.com.pitcher.profile.about.FeedbackFragment;
import pitcher.io.com.pitcher.profile.about.MobileVerificationFragment;
import pitcher.io.com.pitcher.profile.about.MobileVerificationSuccessFragment;
import pitcher.io.com.pitcher.profile.about.ProfileFragment;
import pitcher.io.com.pitcher.profile.about.ReferAndEarnFragment;
import pitcher.io.com.pitcher.profile.di.ProfileViewModel;
import pitcher.io.com.pitcher.profile.di.ProfileViewModelFactory;
import pitcher.io.com.pitcher.search.di.SearchViewModel;
import pitcher.io.com.pitcher.search.di.SearchViewModelFactory;
import pitcher.io.com.pitcher.search.ui.fragment.SearchFragment;
import pitcher.io.com.pitcher.splash.ui.SplashActivity;
import pitcher.io.com.pitcher.splash.ui.SplashImageFragment;
import pitcher.io.com.pitcher.splash.ui.TourPagerFragment;

import retrofit2.Retrofit;

/**
 * Every field below is assigned once, in the private constructor, and only read afterwards. Nested
 * injector classes are inner classes, so each one reaches these fields through its captured
 * reference to this component.
 */
public final class AppComponentImpl implements AppComponent {
  /**
   * Kept from the constructor argument. Builder.build always passes NavigationModule.INSTANCE, and
   * the factories built in the constructor capture that same module object.
   */
  final NavigationModule appModule;
  /**
   * One provider per activity type. Each get() returns a new, stateless builder. These four
   * providers are the activity entries repeated at the head of every class-keyed map in this
   * class.
   */
  Provider<LoginActivitySubcomponent.Factory> loginActivityInjectorFactory;
  Provider<HomeActivitySubcomponent.Factory> homeActivityInjectorFactory;
  Provider<SplashActivitySubcomponent.Factory> splashActivityInjectorFactory;
  Provider<LocationActivitySubcomponent.Factory> locationActivityInjectorFactory;
  /**
   * Memoized by DoubleCheck: the first get() calls the AppStateFactory, and later calls return
   * that same Navigator. That instance goes into every appNavigator assignment and every
   * injectNavigator call below.
   */
  Provider<Navigator> navigationHelper;
  /**
   * Memoized like the navigator: the app's one event bus (AppState), set as rxBus on every
   * activity and fragment injected here.
   */
  Provider<EventSource> appPreferencesHolder;
  /**
   * Shared by the token authenticator factory and the ApiService factory. Because it is memoized,
   * both of them receive one and the same ApiServiceHolder.
   */
  private Provider<ApiServiceHolder> apiServiceHolderProvider;
  /**
   * The network chain runs holder, authenticator, OkHttpClient, Retrofit, ApiService, and each
   * link is memoized. The first request for an ApiService therefore builds the whole chain once,
   * and later requests reuse it.
   */
  private Provider<TokenRefreshAuthenticator> tokenRefreshAuthenticatorProvider;
  private Provider<OkHttpClient> okHttpClientProvider;
  private Provider<Retrofit> retrofitProvider;
  private Provider<ApiService> apiService;
  /**
   * Unscoped: each get() runs the ConfigViewModelFactory anew. The view model map uses the
   * memoizing wrapper in the next field rather than this one.
   */
  private Provider<ConfigViewModel> configViewModelProvider;
  /**
   * Memoizing wrapper around configViewModelProvider. Every lookup of ConfigViewModel.class, from
   * any screen, returns one instance for the life of this component.
   */
  private Provider<ViewModel> scopedConfigViewModelProvider;
  /**
   * Unscoped, like the home, place details, search, maps and pitchers plus providers: each get()
   * builds a new view model on the shared ApiService.
   */
  private Provider<LoginViewModel> loginViewModelProvider;
  private Provider<HomeViewModel> homeViewModelProvider;
  /**
   * Memoized Context taken from the NavigationModule. It is shared by the SharedPreferences
   * provider and by the profile and place details view model factories.
   */
  private Provider<Context> appContextProvider;
  /**
   * Built from the memoized context and memoized itself, so one SharedPreferences instance feeds
   * every ProfileViewModel the factory creates.
   */
  private Provider<SharedPreferences> appSharedPreferencesProvider;
  private Provider<ProfileViewModel> profileViewModelProvider;
  /**
   * Memoizing wrapper around profileViewModelProvider. Like the config wrapper, it makes
   * ProfileViewModel one shared instance for this component.
   */
  private Provider<ViewModel> scopedProfileViewModelProvider;
  private Provider<PlaceDetailsViewModel> placeDetailsViewModelProvider;
  private Provider<SearchViewModel> searchViewModelProvider;
  /**
   * Its values are DirectionsViewModel instances, built by MapsViewModelFactory, and it is stored
   * under the DirectionsViewModel.class key in the view model map.
   */
  private Provider<DirectionsViewModel> mapsViewModelProvider;
  private Provider<PitchersPlusViewModel> pitchersPlusViewModelProvider;

  /**
   * Fills the five injector fields that DaggerApplication holds, then marks the application
   * injected. The activity, broadcast receiver, service and content provider dispatchers are each
   * a separate DispatchingAndroidInjector over its own copy of the four-entry activity map, with
   * an empty string-keyed map. The framework fragment dispatcher comes from fragmentInjector(),
   * which builds the same kind of map.
   */
  @Override
  public final void inject(PitcherApplication instance) {
    // Widened to DaggerApplication because every DaggerApplication_MembersInjector method below
    // takes that type.
    DaggerApplication arg = instance;
    // The dispatcher finds a factory by the instance's runtime class. A LoginActivity,
    // HomeActivity, SplashActivity or LocationActivity each has an entry here.
    DaggerApplication_MembersInjector.injectActivityInjector(arg, DispatchingAndroidInjector_Factory.newInstance(activityInjectors(), ImmutableMap.of()));
    // Each of this line and the service and content provider lines calls activityInjectors()
    // again, so every field gets its own map and dispatcher instance built from the same four
    // activity keys.
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(arg, DispatchingAndroidInjector_Factory.newInstance(activityInjectors(), ImmutableMap.of()));
    // The framework android.app.Fragment dispatcher comes from fragmentInjector(), a fresh
    // instance like the ones on the surrounding lines.
    DaggerApplication_MembersInjector.injectFragmentInjector(arg, fragmentInjector());
    DaggerApplication_MembersInjector.injectServiceInjector(arg, DispatchingAndroidInjector_Factory.newInstance(activityInjectors(), ImmutableMap.of()));
    DaggerApplication_MembersInjector.injectContentProviderInjector(arg, DispatchingAndroidInjector_Factory.newInstance(activityInjectors(), ImmutableMap.of()));
    // Runs last, so the application is marked injected only after all five injector fields above
    // hold values.
    DaggerApplication_MembersInjector.injectSetInjected(arg);
  }

  /**
   * Runs once per Builder.build call. Every provider is created lazily: DoubleCheck wraps a
   * factory without calling it, so no network client, context or view model exists until a field
   * injection first asks for it.
   */
  private AppComponentImpl(NavigationModule appModule, NetworkModule networkModule) {
    this.appModule = appModule;
    // These anonymous providers keep a reference to this component, so each builder they return is
    // an inner instance that can read the component's fields when it later creates an injector.
    loginActivityInjectorFactory = new Provider<LoginActivitySubcomponent.Factory>() {
      @Override
      public LoginActivitySubcomponent.Factory get() {
        return new LoginActivitySubcomponentBuilder();
      }
    };
    // Like the login provider: a new HomeActivity builder per get(), which in turn yields a new
    // home injector with its own fragment providers.
    homeActivityInjectorFactory = new Provider<HomeActivitySubcomponent.Factory>() {
      @Override
      public HomeActivitySubcomponent.Factory get() {
        return new HomeActivitySubcomponentBuilder();
      }
    };
    // A new SplashActivity builder per get(). Each splash injector it creates owns the two splash
    // fragment providers.
    splashActivityInjectorFactory = new Provider<SplashActivitySubcomponent.Factory>() {
      @Override
      public SplashActivitySubcomponent.Factory get() {
        return new SplashActivitySubcomponentBuilder();
      }
    };
    // A new LocationActivity builder per get(). The location injector has no fragment providers of
    // its own.
    locationActivityInjectorFactory = new Provider<LocationActivitySubcomponent.Factory>() {
      @Override
      public LocationActivitySubcomponent.Factory get() {
        return new LocationActivitySubcomponentBuilder();
      }
    };
    // Assignment order matters from here on. Each factory receives the provider fields it depends
    // on as constructor arguments, so a field read before its own assignment would hand a null
    // provider to that factory.
    navigationHelper = DoubleCheck.provider(new AppStateFactory(appModule));
    // The value this produces is the EventSource set as rxBus on activities and passed to
    // injectAppState on fragments.
    appPreferencesHolder = DoubleCheck.provider(new DataRepositoryFactory(appModule));
    apiServiceHolderProvider = DoubleCheck.provider(new ApiServiceHolderFactory(networkModule));
    // Takes the holder provider assigned on the line before; the authenticator and the ApiService
    // built below therefore share one memoized holder.
    tokenRefreshAuthenticatorProvider = DoubleCheck.provider(
        new RefreshTokenAuthenticatorFactory(networkModule, apiServiceHolderProvider));
    // The client factory receives the memoized authenticator provider, so the client is built
    // around the single authenticator instance.
    okHttpClientProvider = DoubleCheck.provider(new OkHttpClientFactory(networkModule, tokenRefreshAuthenticatorProvider));
    // Retrofit is built from the single memoized OkHttpClient.
    retrofitProvider = DoubleCheck.provider(new RetrofitFactory(networkModule, okHttpClientProvider));
    // Takes both the Retrofit provider and the same holder provider the authenticator uses.
    apiService = DoubleCheck.provider(new ApiServiceFactory(networkModule, retrofitProvider, apiServiceHolderProvider));
    // Not memoized on its own; the next statement wraps it for the view model map.
    configViewModelProvider = new ConfigViewModelFactory(apiService);
    // The raw Provider cast lets the memoized Provider<ConfigViewModel> be stored in a field typed
    // Provider<ViewModel>.
    scopedConfigViewModelProvider = DoubleCheck.provider((Provider) configViewModelProvider);
    // Login and home view models get only the ApiService provider and stay unscoped.
    loginViewModelProvider = new LoginViewModelFactory(apiService);
    homeViewModelProvider = new HomeViewModelFactory(apiService);
    // Assigned before the preferences, profile and place details providers because each of them
    // takes this provider as an argument.
    appContextProvider = DoubleCheck.provider(new ContextFactory(appModule));
    // Depends on both the module and the context provider from the line above.
    appSharedPreferencesProvider = DoubleCheck.provider(new SharedPreferencesFactory(appModule, appContextProvider));
    // Built on three memoized providers, so every ProfileViewModel it makes sees the same
    // ApiService, Context and SharedPreferences.
    profileViewModelProvider = new ProfileViewModelFactory(apiService, appContextProvider, appSharedPreferencesProvider);
    // Same raw-cast wrapping as the config view model, making ProfileViewModel shared across
    // screens.
    scopedProfileViewModelProvider = DoubleCheck.provider((Provider) profileViewModelProvider);
    // Takes the ApiService and the memoized context; each get() returns a new
    // PlaceDetailsViewModel.
    placeDetailsViewModelProvider = new PlaceDetailsViewModelFactory(apiService, appContextProvider);
    // The search, maps and pitchers plus factories take only the ApiService provider and stay
    // unscoped.
    searchViewModelProvider = new SearchViewModelFactory(apiService);
    mapsViewModelProvider = new MapsViewModelFactory(apiService);
    pitchersPlusViewModelProvider = new PitchersPlusViewModelFactory(apiService);
  }

  /**
   * Entry point for callers: seed the application on the returned Builder, then call build.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new four-entry map on every call, using the four-pair ImmutableMap.of overload. The
   * raw Provider casts widen each typed factory provider to the map's wildcard value type.
   */
  final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectors() {
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of(
        LoginActivity.class, (Provider) loginActivityInjectorFactory,
        HomeActivity.class, (Provider) homeActivityInjectorFactory,
        SplashActivity.class, (Provider) splashActivityInjectorFactory,
        LocationActivity.class, (Provider) locationActivityInjectorFactory);
  }

  /**
   * Returns a new dispatcher for framework android.app.Fragment instances on every call. It is
   * keyed by the same four activity classes as activityInjectors().
   */
  final DispatchingAndroidInjector<Fragment> fragmentInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(activityInjectors(), ImmutableMap.of());
  }

  /**
   * Eight entries, matching the expected size. ConfigViewModel and ProfileViewModel map to
   * memoized providers, so repeated lookups get one shared instance. The other six keys map to
   * plain factories, which build a new view model on each get(). A duplicate key would make
   * build() throw IllegalArgumentException.
   */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders() {
    return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(8)
        .put(ConfigViewModel.class, scopedConfigViewModelProvider)
        .put(LoginViewModel.class, (Provider) loginViewModelProvider)
        .put(HomeViewModel.class, (Provider) homeViewModelProvider)
        .put(ProfileViewModel.class, scopedProfileViewModelProvider)
        .put(PlaceDetailsViewModel.class, (Provider) placeDetailsViewModelProvider)
        .put(SearchViewModel.class, (Provider) searchViewModelProvider)
        .put(DirectionsViewModel.class, (Provider) mapsViewModelProvider)
        .put(PitchersPlusViewModel.class, (Provider) pitchersPlusViewModelProvider)
        .build();
  }

  // A new factory over the view model map is handed to every injected screen.
  private ViewModelFactory viewModelProviderFactory() {
    // The map passed in is built fresh by this call, so no two ViewModelFactory instances share a
    // map object. The memoized providers inside those maps are still shared.
    return new ViewModelFactory(viewModelProviders());
  }

  /**
   * Injector for LocationActivity. It owns no fragment builder providers, unlike the splash, home
   * and login injectors.
   */
  private final class LocationActivitySubcomponentImpl implements LocationActivitySubcomponent {
    @Override
    public void inject(LocationActivity instance) {
      // Both dispatchers assigned here, the support one on this line and the framework one on the
      // next, are built over the four activity keys from activityInjectors().
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, DispatchingAndroidInjector_Factory.newInstance(activityInjectors(), ImmutableMap.of()));
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, fragmentInjector());
      // This is the only screen field this injector sets; appNavigator and rxBus are not assigned
      // on LocationActivity.
      instance.viewModelFactory = viewModelProviderFactory();
    }
  }

  /**
   * Stateless. locationActivityInjectorFactory returns a new one on each get().
   */
  private final class LocationActivitySubcomponentBuilder implements LocationActivitySubcomponent.Factory {
    @Override
    public AndroidInjector<LocationActivity> create(LocationActivity instance) {
      // A null activity throws NullPointerException here. The activity is not stored; the returned
      // injector receives it again through inject.
      Preconditions.checkNotNull(instance);
      return new LocationActivitySubcomponentImpl();
    }
  }

  /**
   * Injector for SplashActivity and its two fragment types. One is created per create call, so the
   * two builder providers below are fields of that one activity's injector.
   */
  private final class SplashActivitySubcomponentImpl implements SplashActivitySubcomponent {
    /**
     * Each get() returns a new builder that is an inner instance of this splash injector. The
     * fragment injector it creates therefore reads this activity's map for the fragment's
     * children.
     */
    private Provider<SplashImageFragmentSubcomponent.Factory> splashImageFragmentSubcomponentBuilderProvider =
        new Provider<SplashImageFragmentSubcomponent.Factory>() {
          @Override
          public SplashImageFragmentSubcomponent.Factory get() {
            return new SplashImageFragmentSubcomponentBuilder();
          }
        };
    /**
     * Same pattern as the splash image provider, for TourPagerFragment.
     */
    private Provider<TourPagerFragmentSubcomponent.Factory> tourPagerFragmentSubcomponentBuilderProvider =
        new Provider<TourPagerFragmentSubcomponent.Factory>() {
          @Override
          public TourPagerFragmentSubcomponent.Factory get() {
            return new TourPagerFragmentSubcomponentBuilder();
          }
        };

    @Override
    public void inject(SplashActivity instance) {
      // Support fragments are dispatched through supportFragmentInjector(). The framework fragment
      // dispatcher on the next line is built from the same six-entry map directly.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DispatchingAndroidInjector_Factory.newInstance(fragmentBuilderMap(), ImmutableMap.of()));
      // The memoized Navigator and EventSource are assigned straight onto the activity's fields.
      // They are the same instances every fragment under it receives.
      instance.appNavigator = navigationHelper.get();
      instance.rxBus = appPreferencesHolder.get();
      // A new ViewModelFactory for this activity; its fragments each get their own.
      instance.viewModelFactory = viewModelProviderFactory();
    }

    /**
     * The 4 activity entries plus SplashImageFragment and TourPagerFragment give 6, the expected
     * size. The map is rebuilt on every call, and a duplicate key would make build() throw
     * IllegalArgumentException.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentBuilderMap() {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(6)
          .put(LoginActivity.class, (Provider) loginActivityInjectorFactory)
          .put(HomeActivity.class, (Provider) homeActivityInjectorFactory)
          .put(SplashActivity.class, (Provider) splashActivityInjectorFactory)
          .put(LocationActivity.class, (Provider) locationActivityInjectorFactory)
          .put(SplashImageFragment.class, (Provider) splashImageFragmentSubcomponentBuilderProvider)
          .put(TourPagerFragment.class, (Provider) tourPagerFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * A fresh dispatcher per call. The activity and each splash fragment's child injector use one
     * each, so fragments nested at any depth under this activity resolve against the same six
     * keys.
     */
    final DispatchingAndroidInjector<androidx.fragment.app.Fragment> supportFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(fragmentBuilderMap(), ImmutableMap.of());
    }

    /**
     * TourPagerFragment gets the child injector, navigator and AppState, but no viewModelFactory,
     * unlike SplashImageFragment below.
     */
    private final class TourPagerFragmentSubcomponentImpl implements TourPagerFragmentSubcomponent {
      @Override
      public void inject(TourPagerFragment instance) {
        // Children of the tour pager resolve against the splash activity's six-entry map, not
        // against the component-level activity map.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
        // BaseFragment's members injector sets the navigator and the event source, the same
        // memoized instances the activity received.
        BaseFragment_MembersInjector.injectNavigator(instance, navigationHelper.get());
        BaseFragment_MembersInjector.injectAppState(instance, appPreferencesHolder.get());
      }
    }

    /**
     * Stateless. A new one comes from tourPagerFragmentSubcomponentBuilderProvider on each get().
     */
    private final class TourPagerFragmentSubcomponentBuilder implements TourPagerFragmentSubcomponent.Factory {
      @Override
      public AndroidInjector<TourPagerFragment> create(TourPagerFragment instance) {
        // A null fragment throws NullPointerException. The fragment is not kept; inject receives
        // it.
        Preconditions.checkNotNull(instance);
        return new TourPagerFragmentSubcomponentImpl();
      }
    }

    /**
     * Sets the same three fields as the tour pager injector, plus a viewModelFactory.
     */
    private final class SplashImageFragmentSubcomponentImpl implements SplashImageFragmentSubcomponent {
      @Override
      public void inject(SplashImageFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
        BaseFragment_MembersInjector.injectNavigator(instance, navigationHelper.get());
        BaseFragment_MembersInjector.injectAppState(instance, appPreferencesHolder.get());
        // A new ViewModelFactory for this fragment, separate from the activity's, while the
        // memoized view model providers inside it are shared.
        instance.viewModelFactory = viewModelProviderFactory();
      }
    }

    /**
     * Stateless. A new one comes from splashImageFragmentSubcomponentBuilderProvider on each
     * get().
     */
    private final class SplashImageFragmentSubcomponentBuilder implements SplashImageFragmentSubcomponent.Factory {
      @Override
      public AndroidInjector<SplashImageFragment> create(SplashImageFragment instance) {
        // Throws NullPointerException for a null fragment before any injector is created.
        Preconditions.checkNotNull(instance);
        return new SplashImageFragmentSubcomponentImpl();
      }
    }
  }

  /**
   * Returns a new splash injector per call, so each SplashActivity gets fresh fragment builder
   * providers. The shared singletons still come from the outer component.
   */
  private final class SplashActivitySubcomponentBuilder implements SplashActivitySubcomponent.Factory {
    @Override
    public AndroidInjector<SplashActivity> create(SplashActivity instance) {
      // A null activity throws NullPointerException. The returned injector takes the activity
      // again through inject.
      Preconditions.checkNotNull(instance);
      return new SplashActivitySubcomponentImpl();
    }
  }

  /**
   * Injector for HomeActivity and the 40 fragment types registered under it. One instance is made
   * per injected HomeActivity. Every builder provider below is a field of that instance, so the
   * fragment injectors they create read this activity's map.
   */
  private final class HomeActivitySubcomponentImpl implements HomeActivitySubcomponent {
    /**
     * Each provider in this run returns a new builder per get(). The builder, the injector it
     * creates, and that injector's inject all read this home injector's fields and the outer
     * component's.
     */
    private Provider<ForYouFragmentSubcomponent.Factory> forYouFragmentBuilderProvider =
        new Provider<ForYouFragmentSubcomponent.Factory>() {
          @Override
          public ForYouFragmentSubcomponent.Factory get() {
            return new ForYouFragmentSubcomponentBuilder();
          }
        };
    private Provider<OfferDetailFragmentSubcomponent.Factory> offerDetailFragmentBuilderProvider =
        new Provider<OfferDetailFragmentSubcomponent.Factory>() {
          @Override
          public OfferDetailFragmentSubcomponent.Factory get() {
            return new OfferDetailFragmentSubcomponentBuilder();
          }
        };
    private Provider<TrendingPlacesFragmentSubcomponent.Factory> trendingPlacesFragmentBuilderProvider =
        new Provider<TrendingPlacesFragmentSubcomponent.Factory>() {
          @Override
          public TrendingPlacesFragmentSubcomponent.Factory get() {
            return new TrendingPlacesFragmentSubcomponentBuilder();
          }
        };
    private Provider<LatestDealsFragmentSubcomponent.Factory> latestDealsFragmentBuilderProvider =
        new Provider<LatestDealsFragmentSubcomponent.Factory>() {
          @Override
          public LatestDealsFragmentSubcomponent.Factory get() {
            return new LatestDealsFragmentSubcomponentBuilder();
          }
        };
    private Provider<NewlyOpenedFragmentSubcomponent.Factory> newlyOpenedFragmentBuilderProvider =
        new Provider<NewlyOpenedFragmentSubcomponent.Factory>() {
          @Override
          public NewlyOpenedFragmentSubcomponent.Factory get() {
            return new NewlyOpenedFragmentSubcomponentBuilder();
          }
        };
    /**
     * The profile-area providers start here and run through the mobile verification success entry.
     * Each one sits in the map under the fragment class named in its type.
     */
    private Provider<ProfileFragmentSubcomponent.Factory> profileFragmentBuilderProvider =
        new Provider<ProfileFragmentSubcomponent.Factory>() {
          @Override
          public ProfileFragmentSubcomponent.Factory get() {
            return new ProfileFragmentSubcomponentBuilder();
          }
        };
    private Provider<EditProfileFragmentSubcomponent.Factory> editProfileFragmentBuilderProvider =
        new Provider<EditProfileFragmentSubcomponent.Factory>() {
          @Override
          public EditProfileFragmentSubcomponent.Factory get() {
            return new EditProfileFragmentSubcomponentBuilder();
          }
        };
    private Provider<ReferAndEarnFragmentSubcomponent.Factory> referAndEarnFragmentBuilderProvider =
        new Provider<ReferAndEarnFragmentSubcomponent.Factory>() {
          @Override
          public ReferAndEarnFragmentSubcomponent.Factory get() {
            return new ReferAndEarnFragmentSubcomponentBuilder();
          }
        };
    private Provider<AboutFragmentSubcomponent.Factory> aboutFragmentBuilderProvider =
        new Provider<AboutFragmentSubcomponent.Factory>() {
          @Override
          public AboutFragmentSubcomponent.Factory get() {
            return new AboutFragmentSubcomponentBuilder();
          }
        };
    private Provider<FeedbackFragmentSubcomponent.Factory> feedbackFragmentBuilderProvider =
        new Provider<FeedbackFragmentSubcomponent.Factory>() {
          @Override
          public FeedbackFragmentSubcomponent.Factory get() {
            return new FeedbackFragmentSubcomponentBuilder();
          }
        };
    private Provider<EditEmailFragmentSubcomponent.Factory> editEmailFragmentBuilderProvider =
        new Provider<EditEmailFragmentSubcomponent.Factory>() {
          @Override
          public EditEmailFragmentSubcomponent.Factory get() {
            return new EditEmailFragmentSubcomponentBuilder();
          }
        };
    private Provider<EmailVerificationFragmentSubcomponent.Factory> emailVerificationFragmentBuilderProvider =
        new Provider<EmailVerificationFragmentSubcomponent.Factory>() {
          @Override
          public EmailVerificationFragmentSubcomponent.Factory get() {
            return new EmailVerificationFragmentSubcomponentBuilder();
          }
        };
    private Provider<EditMobileNumberFragmentSubcomponent.Factory> editMobileNumberFragmentBuilderProvider =
        new Provider<EditMobileNumberFragmentSubcomponent.Factory>() {
          @Override
          public EditMobileNumberFragmentSubcomponent.Factory get() {
            return new EditMobileNumberFragmentSubcomponentBuilder();
          }
        };
    /**
     * Success fragments for email and mobile verification are registered like the rest. Their
     * injectors below set no viewModelFactory.
     */
    private Provider<EmailVerificationSuccessFragmentSubcomponent.Factory> emailVerificationSuccessFragmentBuilderProvider =
        new Provider<EmailVerificationSuccessFragmentSubcomponent.Factory>() {
          @Override
          public EmailVerificationSuccessFragmentSubcomponent.Factory get() {
            return new EmailVerificationSuccessFragmentSubcomponentBuilder();
          }
        };
    private Provider<MobileVerificationFragmentSubcomponent.Factory> mobileVerificationFragmentBuilderProvider =
        new Provider<MobileVerificationFragmentSubcomponent.Factory>() {
          @Override
          public MobileVerificationFragmentSubcomponent.Factory get() {
            return new MobileVerificationFragmentSubcomponentBuilder();
          }
        };
    private Provider<MobileVerificationSuccessFragmentSubcomponent.Factory> mobileVerificationSuccessFragmentBuilderProvider =
        new Provider<MobileVerificationSuccessFragmentSubcomponent.Factory>() {
          @Override
          public MobileVerificationSuccessFragmentSubcomponent.Factory get() {
            return new MobileVerificationSuccessFragmentSubcomponentBuilder();
          }
        };
    private Provider<ExplorePlacesFragmentSubcomponent.Factory> explorePlacesFragmentBuilderProvider =
        new Provider<ExplorePlacesFragmentSubcomponent.Factory>() {
          @Override
          public ExplorePlacesFragmentSubcomponent.Factory get() {
            return new ExplorePlacesFragmentSubcomponentBuilder();
          }
        };
    private Provider<ExploreDealsFragmentSubcomponent.Factory> exploreDealsFragmentBuilderProvider =
        new Provider<ExploreDealsFragmentSubcomponent.Factory>() {
          @Override
          public ExploreDealsFragmentSubcomponent.Factory get() {
            return new ExploreDealsFragmentSubcomponentBuilder();
          }
        };
    /**
     * HomeFragment is registered among these home fragment providers as well, which lets it host
     * nested fragments of any type in the map.
     */
    private Provider<HomeFragmentSubcomponent.Factory> homeFragmentBuilderProvider =
        new Provider<HomeFragmentSubcomponent.Factory>() {
          @Override
          public HomeFragmentSubcomponent.Factory get() {
            return new HomeFragmentSubcomponentBuilder();
          }
        };
    private Provider<ExploreEventsFragmentSubcomponent.Factory> exploreEventsFragmentBuilderProvider =
        new Provider<ExploreEventsFragmentSubcomponent.Factory>() {
          @Override
          public ExploreEventsFragmentSubcomponent.Factory get() {
            return new ExploreEventsFragmentSubcomponentBuilder();
          }
        };
    /**
     * ExploreFragment is keyed alongside the fragments and receives a fragment-style injector
     * further down.
     */
    private Provider<ExploreFragmentSubcomponent.Factory> exploreFragmentBuilderProvider =
        new Provider<ExploreFragmentSubcomponent.Factory>() {
          @Override
          public ExploreFragmentSubcomponent.Factory get() {
            return new ExploreFragmentSubcomponentBuilder();
          }
        };
    private Provider<MenuFragmentSubcomponent.Factory> menuFragmentBuilderProvider =
        new Provider<MenuFragmentSubcomponent.Factory>() {
          @Override
          public MenuFragmentSubcomponent.Factory get() {
            return new MenuFragmentSubcomponentBuilder();
          }
        };
    /**
     * The full-screen image slider's injector, like those of the success fragments and the menu
     * list, sets no viewModelFactory.
     */
    private Provider<FullScreenImageSliderFragmentSubcomponent.Factory> fullScreenImageSliderFragmentBuilderProvider =
        new Provider<FullScreenImageSliderFragmentSubcomponent.Factory>() {
          @Override
          public FullScreenImageSliderFragmentSubcomponent.Factory get() {
            return new FullScreenImageSliderFragmentSubcomponentBuilder();
          }
        };
    private Provider<MapFragmentSubcomponent.Factory> mapFragmentBuilderProvider =
        new Provider<MapFragmentSubcomponent.Factory>() {
          @Override
          public MapFragmentSubcomponent.Factory get() {
            return new MapFragmentSubcomponentBuilder();
          }
        };
    private Provider<PlaceDetailsFragmentSubcomponent.Factory> placeDetailsFragmentBuilderProvider =
        new Provider<PlaceDetailsFragmentSubcomponent.Factory>() {
          @Override
          public PlaceDetailsFragmentSubcomponent.Factory get() {
            return new PlaceDetailsFragmentSubcomponentBuilder();
          }
        };
    private Provider<DealsDetailFragmentSubcomponent.Factory> dealsDetailFragmentBuilderProvider =
        new Provider<DealsDetailFragmentSubcomponent.Factory>() {
          @Override
          public DealsDetailFragmentSubcomponent.Factory get() {
            return new DealsDetailFragmentSubcomponentBuilder();
          }
        };
    private Provider<EventDetailFragmentSubcomponent.Factory> eventDetailFragmentBuilderProvider =
        new Provider<EventDetailFragmentSubcomponent.Factory>() {
          @Override
          public EventDetailFragmentSubcomponent.Factory get() {
            return new EventDetailFragmentSubcomponentBuilder();
          }
        };
    private Provider<FavouriteListFragmentSubcomponent.Factory> favouriteListFragmentBuilderProvider =
        new Provider<FavouriteListFragmentSubcomponent.Factory>() {
          @Override
          public FavouriteListFragmentSubcomponent.Factory get() {
            return new FavouriteListFragmentSubcomponentBuilder();
          }
        };
    private Provider<SearchFragmentSubcomponent.Factory> searchFragmentBuilderProvider =
        new Provider<SearchFragmentSubcomponent.Factory>() {
          @Override
          public SearchFragmentSubcomponent.Factory get() {
            return new SearchFragmentSubcomponentBuilder();
          }
        };
    private Provider<PitchersPlusFragmentSubcomponent.Factory> pitchersPlusFragmentBuilderProvider =
        new Provider<PitchersPlusFragmentSubcomponent.Factory>() {
          @Override
          public PitchersPlusFragmentSubcomponent.Factory get() {
            return new PitchersPlusFragmentSubcomponentBuilder();
          }
        };
    private Provider<MenuListFragmentSubcomponent.Factory> menuListFragmentBuilderProvider =
        new Provider<MenuListFragmentSubcomponent.Factory>() {
          @Override
          public MenuListFragmentSubcomponent.Factory get() {
            return new MenuListFragmentSubcomponentBuilder();
          }
        };
    private Provider<UnlockedOffersFragmentSubcomponent.Factory> unlockedOffersFragmentBuilderProvider =
        new Provider<UnlockedOffersFragmentSubcomponent.Factory>() {
          @Override
          public UnlockedOffersFragmentSubcomponent.Factory get() {
            return new UnlockedOffersFragmentSubcomponentBuilder();
          }
        };
    private Provider<OffersForYouFragmentSubcomponent.Factory> offersForYouFragmentBuilderProvider =
        new Provider<OffersForYouFragmentSubcomponent.Factory>() {
          @Override
          public OffersForYouFragmentSubcomponent.Factory get() {
            return new OffersForYouFragmentSubcomponentBuilder();
          }
        };
    /**
     * Stored under the DenominationDetailsFragment.class key in the map. The OffersList builder
     * and injector below take a DenominationDetailsFragment.
     */
    private Provider<OffersListFragmentSubcomponent.Factory> offersListFragmentBuilderProvider =
        new Provider<OffersListFragmentSubcomponent.Factory>() {
          @Override
          public OffersListFragmentSubcomponent.Factory get() {
            return new OffersListFragmentSubcomponentBuilder();
          }
        };
    private Provider<EventReminderListFragmentSubcomponent.Factory> eventReminderListFragmentBuilderProvider =
        new Provider<EventReminderListFragmentSubcomponent.Factory>() {
          @Override
          public EventReminderListFragmentSubcomponent.Factory get() {
            return new EventReminderListFragmentSubcomponentBuilder();
          }
        };
    /**
     * OfferUnlockDialog is keyed like any fragment and receives the same four fields as the
     * fragments.
     */
    private Provider<OfferUnlockDialogSubcomponent.Factory> offerUnlockDialogBuilderProvider =
        new Provider<OfferUnlockDialogSubcomponent.Factory>() {
          @Override
          public OfferUnlockDialogSubcomponent.Factory get() {
            return new OfferUnlockDialogSubcomponentBuilder();
          }
        };
    private Provider<UnlockOfferFragmentSubcomponent.Factory> unlockOfferFragmentBuilderProvider =
        new Provider<UnlockOfferFragmentSubcomponent.Factory>() {
          @Override
          public UnlockOfferFragmentSubcomponent.Factory get() {
            return new UnlockOfferFragmentSubcomponentBuilder();
          }
        };
    private Provider<SeeAllFragmentSubcomponent.Factory> seeAllFragmentBuilderProvider =
        new Provider<SeeAllFragmentSubcomponent.Factory>() {
          @Override
          public SeeAllFragmentSubcomponent.Factory get() {
            return new SeeAllFragmentSubcomponentBuilder();
          }
        };
    private Provider<TermsFragmentSubcomponent.Factory> termsFragmentBuilderProvider =
        new Provider<TermsFragmentSubcomponent.Factory>() {
          @Override
          public TermsFragmentSubcomponent.Factory get() {
            return new TermsFragmentSubcomponentBuilder();
          }
        };

    /**
     * HomeActivity receives one field more than the login and splash activities: the deep link
     * handler, built on the same memoized Navigator as its appNavigator field.
     */
    @Override
    public void inject(HomeActivity instance) {
      // The activity's support fragment injector is built from fragmentBuilderMap, the same map
      // every fragment below uses for its children. A fragment type registered here can therefore
      // be injected at any nesting depth under this activity.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector());
      // The framework fragment dispatcher is built from the same class-keyed map, with an empty
      // string-keyed map.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DispatchingAndroidInjector_Factory.newInstance(fragmentBuilderMap(), ImmutableMap.of()));
      // Same memoized Navigator and EventSource as every other screen in this component.
      instance.appNavigator = navigationHelper.get();
      instance.rxBus = appPreferencesHolder.get();
      // A new ViewModelFactory for this activity, separate from those the fragments receive.
      instance.viewModelFactory = viewModelProviderFactory();
      // Runs again on every HomeActivity injection. The Navigator passed in is always the shared
      // instance.
      instance.deepLinkManager = AppDependencyFactory.provideAppDependency(navigationHelper.get());
    }

    /**
     * 4 activity entries plus 40 fragment entries = 44, the expected size. A new fragment type
     * needs a new entry here, and a duplicate key makes build() throw IllegalArgumentException.
     * The map is rebuilt on every call.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentBuilderMap() {
      // The dispatcher looks entries up by the instance's runtime class, so a subclass of a
      // registered fragment finds no entry without a key of its own.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(44)
          .put(LoginActivity.class, (Provider) loginActivityInjectorFactory)
          .put(HomeActivity.class, (Provider) homeActivityInjectorFactory)
          .put(SplashActivity.class, (Provider) splashActivityInjectorFactory)
          .put(LocationActivity.class, (Provider) locationActivityInjectorFactory)
          .put(ForYouFragment.class, (Provider) forYouFragmentBuilderProvider)
          .put(OfferDetailFragment.class, (Provider) offerDetailFragmentBuilderProvider)
          .put(TrendingPlacesFragment.class, (Provider) trendingPlacesFragmentBuilderProvider)
          .put(LatestDealsFragment.class, (Provider) latestDealsFragmentBuilderProvider)
          .put(NewlyOpenedFragment.class, (Provider) newlyOpenedFragmentBuilderProvider)
          .put(ProfileFragment.class, (Provider) profileFragmentBuilderProvider)
          .put(EditProfileFragment.class, (Provider) editProfileFragmentBuilderProvider)
          .put(ReferAndEarnFragment.class, (Provider) referAndEarnFragmentBuilderProvider)
          .put(AboutFragment.class, (Provider) aboutFragmentBuilderProvider)
          .put(FeedbackFragment.class, (Provider) feedbackFragmentBuilderProvider)
          .put(EditEmailFragment.class, (Provider) editEmailFragmentBuilderProvider)
          .put(EmailVerificationFragment.class, (Provider) emailVerificationFragmentBuilderProvider)
          .put(EditMobileNumberFragment.class, (Provider) editMobileNumberFragmentBuilderProvider)
          .put(EmailVerificationSuccessFragment.class, (Provider) emailVerificationSuccessFragmentBuilderProvider)
          .put(MobileVerificationFragment.class, (Provider) mobileVerificationFragmentBuilderProvider)
          .put(MobileVerificationSuccessFragment.class, (Provider) mobileVerificationSuccessFragmentBuilderProvider)
          .put(ExplorePlacesFragment.class, (Provider) explorePlacesFragmentBuilderProvider)
          .put(ExploreDealsFragment.class, (Provider) exploreDealsFragmentBuilderProvider)
          .put(HomeFragment.class, (Provider) homeFragmentBuilderProvider)
          .put(ExploreEventsFragment.class, (Provider) exploreEventsFragmentBuilderProvider)
          .put(ExploreFragment.class, (Provider) exploreFragmentBuilderProvider)
          .put(MenuFragment.class, (Provider) menuFragmentBuilderProvider)
          .put(FullScreenImageSliderFragment.class, (Provider) fullScreenImageSliderFragmentBuilderProvider)
          .put(MapFragment.class, (Provider) mapFragmentBuilderProvider)
          .put(PlaceDetailsFragment.class, (Provider) placeDetailsFragmentBuilderProvider)
          .put(DealsDetailFragment.class, (Provider) dealsDetailFragmentBuilderProvider)
          .put(EventDetailFragment.class, (Provider) eventDetailFragmentBuilderProvider)
          .put(FavouriteListFragment.class, (Provider) favouriteListFragmentBuilderProvider)
          .put(SearchFragment.class, (Provider) searchFragmentBuilderProvider)
          .put(PitchersPlusFragment.class, (Provider) pitchersPlusFragmentBuilderProvider)
          .put(MenuListFragment.class, (Provider) menuListFragmentBuilderProvider)
          .put(UnlockedOffersFragment.class, (Provider) unlockedOffersFragmentBuilderProvider)
          .put(OffersForYouFragment.class, (Provider) offersForYouFragmentBuilderProvider)
          .put(DenominationDetailsFragment.class, (Provider) offersListFragmentBuilderProvider)
          .put(EventReminderListFragment.class, (Provider) eventReminderListFragmentBuilderProvider)
          .put(OfferUnlockDialog.class, (Provider) offerUnlockDialogBuilderProvider)
          .put(UnlockOfferFragment.class, (Provider) unlockOfferFragmentBuilderProvider)
          .put(SeeAllFragment.class, (Provider) seeAllFragmentBuilderProvider)
          .put(TermsFragment.class, (Provider) termsFragmentBuilderProvider)
          .build();
    }

    /**
     * A new dispatcher over a new 44-entry map on each call. Each fragment below takes its own
     * copy for its children.
     */
    final DispatchingAndroidInjector<androidx.fragment.app.Fragment> supportFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(fragmentBuilderMap(), ImmutableMap.of());
    }

    /**
     * Stateless injector. The builder below creates one per fragment instance, and its inject
     * reads its values from the enclosing home injector and the component.
     */
    private final class ForYouFragmentSubcomponentImpl implements ForYouFragmentSubcomponent {
      @Override
      public void inject(ForYouFragment instance) {
        // The child injector is a new dispatcher over this activity's map, so fragments nested
        // inside ForYouFragment can be injected.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
        // navigationHelper.get() returns the memoized Navigator; the EventSource on the next line
        // is likewise one shared instance.
        BaseFragment_MembersInjector.injectNavigator(instance, navigationHelper.get());
        BaseFragment_MembersInjector.injectAppState(instance, appPreferencesHolder.get());
        // A new ViewModelFactory per injected fragment. The ConfigViewModel and ProfileViewModel
        // it hands out are still the shared instances.
        instance.viewModelFactory = viewModelProviderFactory();
      }
    }

    /**
     * Stateless. forYouFragmentBuilderProvider returns a new one on each get().
     */
    private final class ForYouFragmentSubcomponentBuilder implements ForYouFragmentSubcomponent.Factory {
      @Override
      public AndroidInjector<ForYouFragment> create(ForYouFragment instance) {
        // A null fragment throws NullPointerException. The returned injector holds no reference to
        // the fragment and receives it through inject.
        Preconditions.checkNotNull(instance);
        return new ForYouFragmentSubcomponentImpl();
      }
    }

    /**
     * Assigns the same four fields as the ForYouFragment injector.
     */
    private final class OfferDetailFragmentSubcomponentImpl implements OfferDetailFragmentSubcomponent {
      @Override
      public void inject(OfferDetailFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
        BaseFragment_MembersInjector.injectNavigator(instance, navigationHelper.get());
        BaseFragment_MembersInjector.injectAppState(instance, appPreferencesHolder.get());
        instance.viewModelFactory = viewModelProviderFactory();
      }
    }

    /**
     * Stateless; create checks the fragment for null and returns a new injector.
     */
    private final class OfferDetailFragmentSubcomponentBuilder implements OfferDetailFragmentSubcomponent.Factory {
      @Override
      public AndroidInjector<OfferDetailFragment> create(OfferDetailFragment instance) {
        Preconditions.checkNotNull(instance);
        return new OfferDetailFragmentSubcomponentImpl();
      }
    }

    /**
     * Same four fields; children of TrendingPlacesFragment resolve against this activity's map.
     */
    private final class TrendingPlacesFragmentSubcomponentImpl implements TrendingPlacesFragmentSubcomponent {
      @Override
      public void inject(TrendingPlacesFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
        BaseFragment_MembersInjector.injectNavigator(instance, navigationHelper.get());
        BaseFragment_MembersInjector.injectAppState(instance, appPreferencesHolder.get());
        instance.viewModelFactory = viewModelProviderFactory();
      }
    }

    /**
     * Stateless. A null fragment throws NullPointerException in create.
     */
    private final class TrendingPlacesFragmentSubcomponentBuilder implements TrendingPlacesFragmentSubcomponent.Factory {
      @Override
      public AndroidInjector<TrendingPlacesFragment> create(TrendingPlacesFragment instance) {
        Preconditions.checkNotNull(instance);
        return new TrendingPlacesFragmentSubcomponentImpl();
      }
    }

    /**
     * Same four fields, with a new ViewModelFactory per LatestDealsFragment.
     */
    private final class LatestDealsFragmentSubcomponentImpl implements LatestDealsFragmentSubcomponent {
      @Override
      public void inject(LatestDealsFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
        BaseFragment_MembersInjector.injectNavigator(instance, navigationHelper.get());
        BaseFragment_MembersInjector.injectAppState(instance, appPreferencesHolder.get());
        instance.viewModelFactory = viewModelProviderFactory();
      }
    }

    /**
     * Stateless. create throws NullPointerException for null and keeps no reference.
     */
    private final class LatestDealsFragmentSubcomponentBuilder implements LatestDealsFragmentSubcomponent.Factory {
      @Override
      public AndroidInjector<LatestDealsFragment> create(LatestDealsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new LatestDealsFragmentSubcomponentImpl();
      }
    }

    /**
     * Same four fields for NewlyOpenedFragment.
     */
    private final class NewlyOpenedFragmentSubcomponentImpl implements NewlyOpenedFragmentSubcomponent {
      @Override
      public void inject(NewlyOpenedFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
        BaseFragment_MembersInjector.injectNavigator(instance, navigationHelper.get());
        BaseFragment_MembersInjector.injectAppState(instance, appPreferencesHolder.get());
        instance.viewModelFactory = viewModelProviderFactory();
      }
    }

    /**
     * Stateless; returns a new injector per call.
     */
    private final class NewlyOpenedFragmentSubcomponentBuilder implements NewlyOpenedFragmentSubcomponent.Factory {
      @Override
      public AndroidInjector<NewlyOpenedFragment> create(NewlyOpenedFragment instance) {
        Preconditions.checkNotNull(instance);
        return new NewlyOpenedFragmentSubcomponentImpl();
      }
    }

    /**
     * Same four fields. A ProfileViewModel obtained through this fragment's factory is the one
     * shared instance, built on the memoized context and preferences.
     */
    private final class ProfileFragmentSubcomponentImpl implements ProfileFragmentSubcomponent {
      @Override
      public void inject(ProfileFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
        BaseFragment_MembersInjector.injectNavigator(instance, navigationHelper.get());
        BaseFragment_MembersInjector.injectAppState(instance, appPreferencesHolder.get());
        instance.viewModelFactory = viewModelProviderFactory();
      }
    }

    /**
     * Stateless. create throws NullPointerException for a null fragment.
     */
    private final class ProfileFragmentSubcomponentBuilder implements ProfileFragmentSubcomponent.Factory {
      @Override
      public AndroidInjector<ProfileFragment> create(ProfileFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ProfileFragmentSubcomponentImpl();
      }
    }

    /**
     * Same four fields for EditProfileFragment; its ProfileViewModel lookups reach the same shared
     * instance as ProfileFragment's.
     */
    private final class EditProfileFragmentSubcomponentImpl implements EditProfileFragmentSubcomponent {
      @Override
      public void inject(EditProfileFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
        BaseFragment_MembersInjector.injectNavigator(instance, navigationHelper.get());
        BaseFragment_MembersInjector.injectAppState(instance, appPreferencesHolder.get());
        instance.viewModelFactory = viewModelProviderFactory();
      }
    }

    /**
     * Stateless; a new injector per create call.
     */
    private final class EditProfileFragmentSubcomponentBuilder implements EditProfileFragmentSubcomponent.Factory {
      @Override
      public AndroidInjector<EditProfileFragment> create(EditProfileFragment instance) {
        Preconditions.checkNotNull(instance);
        return new EditProfileFragmentSubcomponentImpl();
      }
    }

    /**
     * Same four fields for ReferAndEarnFragment.
     */
    private final class ReferAndEarnFragmentSubcomponentImpl implements ReferAndEarnFragmentSubcomponent {
      @Override
      public void inject(ReferAndEarnFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
        BaseFragment_MembersInjector.injectNavigator(instance, navigationHelper.get());
        BaseFragment_MembersInjector.injectAppState(instance, appPreferencesHolder.get());
        instance.viewModelFactory = viewModelProviderFactory();
      }
    }

    /**
     * Stateless. A null fragment throws NullPointerException.
     */
    private final class ReferAndEarnFragmentSubcomponentBuilder implements ReferAndEarnFragmentSubcomponent.Factory {
      @Override
      public AndroidInjector<ReferAndEarnFragment> create(ReferAndEarnFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ReferAndEarnFragmentSubcomponentImpl();
      }
    }

    /**
     * Same four fields for AboutFragment.
     */
    private final class AboutFragmentSubcomponentImpl implements AboutFragmentSubcomponent {
      @Override
      public void inject(AboutFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
        BaseFragment_MembersInjector.injectNavigator(instance, navigationHelper.get());
        BaseFragment_MembersInjector.injectAppState(instance, appPreferencesHolder.get());
        instance.viewModelFactory = viewModelProviderFactory();
      }
    }

    /**
     * Stateless; create keeps no reference to the fragment.
     */
    private final class AboutFragmentSubcomponentBuilder implements AboutFragmentSubcomponent.Factory {
      @Override
      public AndroidInjector<AboutFragment> create(AboutFragment instance) {
        Preconditions.checkNotNull(instance);
        return new AboutFragmentSubcomponentImpl();
      }
    }

    /**
     * Same four fields for FeedbackFragment.
     */
    private final class FeedbackFragmentSubcomponentImpl implements FeedbackFragmentSubcomponent {
      @Override
      public void inject(FeedbackFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
        BaseFragment_MembersInjector.injectNavigator(instance, navigationHelper.get());
        BaseFragment_MembersInjector.injectAppState(instance, appPreferencesHolder.get());
        instance.viewModelFactory = viewModelProviderFactory();
      }
    }

    /**
     * Stateless. Null input throws NullPointerException.
     */
    private final class FeedbackFragmentSubcomponentBuilder implements FeedbackFragmentSubcomponent.Factory {
      @Override
      public AndroidInjector<FeedbackFragment> create(FeedbackFragment instance) {
        Preconditions.checkNotNull(instance);
        return new FeedbackFragmentSubcomponentImpl();
      }
    }

    /**
     * Same four fields for EditEmailFragment.
     */
    private final class EditEmailFragmentSubcomponentImpl implements EditEmailFragmentSubcomponent {
      @Override
      public void inject(EditEmailFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
        BaseFragment_MembersInjector.injectNavigator(instance, navigationHelper.get());
        BaseFragment_MembersInjector.injectAppState(instance, appPreferencesHolder.get());
        instance.viewModelFactory = viewModelProviderFactory();
      }
    }

    /**
     * Stateless; a new injector per create call.
     */
    private final class EditEmailFragmentSubcomponentBuilder implements EditEmailFragmentSubcomponent.Factory {
      @Override
      public AndroidInjector<EditEmailFragment> create(EditEmailFragment instance) {
        Preconditions.checkNotNull(instance);
        return new EditEmailFragmentSubcomponentImpl();
      }
    }

    /**
     * Same four fields for EmailVerificationFragment.
     */
    private final class EmailVerificationFragmentSubcomponentImpl implements EmailVerificationFragmentSubcomponent {
      @Override
      public void inject(EmailVerificationFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
        BaseFragment_MembersInjector.injectNavigator(instance, navigationHelper.get());
        BaseFragment_MembersInjector.injectAppState(instance, appPreferencesHolder.get());
        instance.viewModelFactory = viewModelProviderFactory();
      }
    }

    /**
     * Stateless. A null fragment throws NullPointerException.
     */
    private final class EmailVerificationFragmentSubcomponentBuilder implements EmailVerificationFragmentSubcomponent.Factory {
      @Override
      public AndroidInjector<EmailVerificationFragment> create(EmailVerificationFragment instance) {
        Preconditions.checkNotNull(instance);
        return new EmailVerificationFragmentSubcomponentImpl();
      }
    }

    private final class EditMobileNumberFragmentSubcomponentImpl implements EditMobileNumberFragmentSubcomponent {
      @Override
      public void inject(EditMobileNumberFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
        BaseFragment_MembersInjector.injectNavigator(instance, navigationHelper.get());
        BaseFragment_MembersInjector.injectAppState(instance, appPreferencesHolder.get());
        instance.viewModelFactory = viewModelProviderFactory();
      }
    }

    private final class EditMobileNumberFragmentSubcomponentBuilder implements EditMobileNumberFragmentSubcomponent.Factory {
      @Override
      public AndroidInjector<EditMobileNumberFragment> create(EditMobileNumberFragment instance) {
        Preconditions.checkNotNull(instance);
        return new EditMobileNumberFragmentSubcomponentImpl();
      }
    }

    /**
     * No viewModelFactory is assigned, unlike EmailVerificationFragment above. The fragment gets
     * only the child injector, navigator and AppState.
     */
    private final class EmailVerificationSuccessFragmentSubcomponentImpl implements EmailVerificationSuccessFragmentSubcomponent {
      @Override
      public void inject(EmailVerificationSuccessFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
        BaseFragment_MembersInjector.injectNavigator(instance, navigationHelper.get());
        BaseFragment_MembersInjector.injectAppState(instance, appPreferencesHolder.get());
      }
    }

    /**
     * Stateless. create throws NullPointerException for a null fragment.
     */
    private final class EmailVerificationSuccessFragmentSubcomponentBuilder implements EmailVerificationSuccessFragmentSubcomponent.Factory {
      @Override
      public AndroidInjector<EmailVerificationSuccessFragment> create(EmailVerificationSuccessFragment instance) {
        Preconditions.checkNotNull(instance);
        return new EmailVerificationSuccessFragmentSubcomponentImpl();
      }
    }

    /**
     * Same four fields for MobileVerificationFragment.
     */
    private final class MobileVerificationFragmentSubcomponentImpl implements MobileVerificationFragmentSubcomponent {
      @Override
      public void inject(MobileVerificationFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
        BaseFragment_MembersInjector.injectNavigator(instance, navigationHelper.get());
        BaseFragment_MembersInjector.injectAppState(instance, appPreferencesHolder.get());
        instance.viewModelFactory = viewModelProviderFactory();
      }
    }

    /**
     * Stateless; a new injector per create call.
     */
    private final class MobileVerificationFragmentSubcomponentBuilder implements MobileVerificationFragmentSubcomponent.Factory {
      @Override
      public AndroidInjector<MobileVerificationFragment> create(MobileVerificationFragment instance) {
        Preconditions.checkNotNull(instance);
        return new MobileVerificationFragmentSubcomponentImpl();
      }
    }

    /**
     * Like the email success injector, this one sets no viewModelFactory.
     */
    private final class MobileVerificationSuccessFragmentSubcomponentImpl implements MobileVerificationSuccessFragmentSubcomponent {
      @Override
      public void inject(MobileVerificationSuccessFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
        BaseFragment_MembersInjector.injectNavigator(instance, navigationHelper.get());
        BaseFragment_MembersInjector.injectAppState(instance, appPreferencesHolder.get());
      }
    }

    /**
     * Stateless. Null input throws NullPointerException.
     */
    private final class MobileVerificationSuccessFragmentSubcomponentBuilder implements MobileVerificationSuccessFragmentSubcomponent.Factory {
      @Override
      public AndroidInjector<MobileVerificationSuccessFragment> create(MobileVerificationSuccessFragment instance) {
        Preconditions.checkNotNull(instance);
        return new MobileVerificationSuccessFragmentSubcomponentImpl();
      }
    }

    /**
     * Same four fields for ExplorePlacesFragment.
     */
    private final class ExplorePlacesFragmentSubcomponentImpl implements ExplorePlacesFragmentSubcomponent {
      @Override
      public void inject(ExplorePlacesFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
        BaseFragment_MembersInjector.injectNavigator(instance, navigationHelper.get());
        BaseFragment_MembersInjector.injectAppState(instance, appPreferencesHolder.get());
        instance.viewModelFactory = viewModelProviderFactory();
      }
    }

    /**
     * Stateless; create keeps no reference to the fragment.
     */
    private final class ExplorePlacesFragmentSubcomponentBuilder implements ExplorePlacesFragmentSubcomponent.Factory {
      @Override
      public AndroidInjector<ExplorePlacesFragment> create(ExplorePlacesFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ExplorePlacesFragmentSubcomponentImpl();
      }
    }

    /**
     * Same four fields for ExploreDealsFragment.
     */
    private final class ExploreDealsFragmentSubcomponentImpl implements ExploreDealsFragmentSubcomponent {
      @Override
      public void inject(ExploreDealsFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
        BaseFragment_MembersInjector.injectNavigator(instance, navigationHelper.get());
        BaseFragment_MembersInjector.injectAppState(instance, appPreferencesHolder.get());
        instance.viewModelFactory = viewModelProviderFactory();
      }
    }

    /**
     * Stateless. A null fragment throws NullPointerException.
     */
    private final class ExploreDealsFragmentSubcomponentBuilder implements ExploreDealsFragmentSubcomponent.Factory {
      @Override
      public AndroidInjector<ExploreDealsFragment> create(ExploreDealsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ExploreDealsFragmentSubcomponentImpl();
      }
    }

    /**
     * No view model factory is set for HomeFragment. Its children still resolve through the
     * 44-entry map.
     */
    private final class HomeFragmentSubcomponentImpl implements HomeFragmentSubcomponent {
      @Override
      public void inject(HomeFragment instance) {
        // The child injector still covers every key in this activity's map, so fragments hosted
        // inside HomeFragment can be injected.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
        BaseFragment_MembersInjector.injectNavigator(instance, navigationHelper.get());
        BaseFragment_MembersInjector.injectAppState(instance, appPreferencesHolder.get());
      }
    }

    /**
     * Stateless; a new injector per create call.
     */
    private final class HomeFragmentSubcomponentBuilder implements HomeFragmentSubcomponent.Factory {
      @Override
      public AndroidInjector<HomeFragment> create(HomeFragment instance) {
        Preconditions.checkNotNull(instance);
        return new HomeFragmentSubcomponentImpl();
      }
    }

    /**
     * Same four fields for ExploreEventsFragment.
     */
    private final class ExploreEventsFragmentSubcomponentImpl implements ExploreEventsFragmentSubcomponent {
      @Override
      public void inject(ExploreEventsFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
        BaseFragment_MembersInjector.injectNavigator(instance, navigationHelper.get());
        BaseFragment_MembersInjector.injectAppState(instance, appPreferencesHolder.get());
        instance.viewModelFactory = viewModelProviderFactory();
      }
    }

    /**
     * Stateless. create throws NullPointerException for a null fragment.
     */
    private final class ExploreEventsFragmentSubcomponentBuilder implements ExploreEventsFragmentSubcomponent.Factory {
      @Override
      public AndroidInjector<ExploreEventsFragment> create(ExploreEventsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ExploreEventsFragmentSubcomponentImpl();
      }
    }

    /**
     * ExploreFragment is injected through the fragment members injector, the same way as the entries
     * around it. Its child injector comes from this activity's map.
     */
    private final class ExploreFragmentSubcomponentImpl implements ExploreFragmentSubcomponent {
      @Override
      public void inject(ExploreFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
        BaseFragment_MembersInjector.injectNavigator(instance, navigationHelper.get());
        BaseFragment_MembersInjector.injectAppState(instance, appPreferencesHolder.get());
        instance.viewModelFactory = viewModelProviderFactory();
      }
    }

    /**
     * Stateless; exploreFragmentBuilderProvider returns a new one per get().
     */
    private final class ExploreFragmentSubcomponentBuilder implements ExploreFragmentSubcomponent.Factory {
      @Override
      public AndroidInjector<ExploreFragment> create(ExploreFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ExploreFragmentSubcomponentImpl();
      }
    }

    /**
     * Same four fields for MenuFragment.
     */
    private final class MenuFragmentSubcomponentImpl implements MenuFragmentSubcomponent {
      @Override
      public void inject(MenuFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
        BaseFragment_MembersInjector.injectNavigator(instance, navigationHelper.get());
        BaseFragment_MembersInjector.injectAppState(instance, appPreferencesHolder.get());
        instance.viewModelFactory = viewModelProviderFactory();
      }
    }

    /**
     * Stateless. A null fragment throws NullPointerException.
     */
    private final class MenuFragmentSubcomponentBuilder implements MenuFragmentSubcomponent.Factory {
      @Override
      public AndroidInjector<MenuFragment> create(MenuFragment instance) {
        Preconditions.checkNotNull(instance);
        return new MenuFragmentSubcomponentImpl();
      }
    }

    /**
     * No viewModelFactory is assigned for the image slider; only the child injector, navigator and
     * AppState are set.
     */
    private final class FullScreenImageSliderFragmentSubcomponentImpl implements FullScreenImageSliderFragmentSubcomponent {
      @Override
      public void inject(FullScreenImageSliderFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
        BaseFragment_MembersInjector.injectNavigator(instance, navigationHelper.get());
        BaseFragment_MembersInjector.injectAppState(instance, appPreferencesHolder.get());
      }
    }

    /**
     * Stateless; a new injector per create call.
     */
    private final class FullScreenImageSliderFragmentSubcomponentBuilder implements FullScreenImageSliderFragmentSubcomponent.Factory {
      @Override
      public AndroidInjector<FullScreenImageSliderFragment> create(FullScreenImageSliderFragment instance) {
        Preconditions.checkNotNull(instance);
        return new FullScreenImageSliderFragmentSubcomponentImpl();
      }
    }

    /**
     * Same four fields. DirectionsViewModel lookups through this fragment's factory get a new
     * instance each time, since that provider is unscoped.
     */
    private final class MapFragmentSubcomponentImpl implements MapFragmentSubcomponent {
      @Override
      public void inject(MapFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
        BaseFragment_MembersInjector.injectNavigator(instance, navigationHelper.get());
        BaseFragment_MembersInjector.injectAppState(instance, appPreferencesHolder.get());
        instance.viewModelFactory = viewModelProviderFactory();
      }
    }

    /**
     * Stateless. Null input throws NullPointerException.
     */
    private final class MapFragmentSubcomponentBuilder implements MapFragmentSubcomponent.Factory {
      @Override
      public AndroidInjector<MapFragment> create(MapFragment instance) {
        Preconditions.checkNotNull(instance);
        return new MapFragmentSubcomponentImpl();
      }
    }

    /**
     * Same four fields. PlaceDetailsViewModel is unscoped, so each factory lookup builds a new one
     * on the shared context.
     */
    private final class PlaceDetailsFragmentSubcomponentImpl implements PlaceDetailsFragmentSubcomponent {
      @Override
      public void inject(PlaceDetailsFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
        BaseFragment_MembersInjector.injectNavigator(instance, navigationHelper.get());
        BaseFragment_MembersInjector.injectAppState(instance, appPreferencesHolder.get());
        instance.viewModelFactory = viewModelProviderFactory();
      }
    }

    /**
     * Stateless; create keeps no reference to the fragment.
     */
    private final class PlaceDetailsFragmentSubcomponentBuilder implements PlaceDetailsFragmentSubcomponent.Factory {
      @Override
      public AndroidInjector<PlaceDetailsFragment> create(PlaceDetailsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new PlaceDetailsFragmentSubcomponentImpl();
      }
    }

    /**
     * Same four fields for DealsDetailFragment.
     */
    private final class DealsDetailFragmentSubcomponentImpl implements DealsDetailFragmentSubcomponent {
      @Override
      public void inject(DealsDetailFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
        BaseFragment_MembersInjector.injectNavigator(instance, navigationHelper.get());
        BaseFragment_MembersInjector.injectAppState(instance, appPreferencesHolder.get());
        instance.viewModelFactory = viewModelProviderFactory();
      }
    }

    /**
     * Stateless. A null fragment throws NullPointerException.
     */
    private final class DealsDetailFragmentSubcomponentBuilder implements DealsDetailFragmentSubcomponent.Factory {
      @Override
      public AndroidInjector<DealsDetailFragment> create(DealsDetailFragment instance) {
        Preconditions.checkNotNull(instance);
        return new DealsDetailFragmentSubcomponentImpl();
      }
    }

    /**
     * Same four fields for EventDetailFragment.
     */
    private final class EventDetailFragmentSubcomponentImpl implements EventDetailFragmentSubcomponent {
      @Override
      public void inject(EventDetailFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
        BaseFragment_MembersInjector.injectNavigator(instance, navigationHelper.get());
        BaseFragment_MembersInjector.injectAppState(instance, appPreferencesHolder.get());
        instance.viewModelFactory = viewModelProviderFactory();
      }
    }

    /**
     * Stateless; a new injector per create call.
     */
    private final class EventDetailFragmentSubcomponentBuilder implements EventDetailFragmentSubcomponent.Factory {
      @Override
      public AndroidInjector<EventDetailFragment> create(EventDetailFragment instance) {
        Preconditions.checkNotNull(instance);
        return new EventDetailFragmentSubcomponentImpl();
      }
    }

    /**
     * Same four fields for FavouriteListFragment.
     */
    private final class FavouriteListFragmentSubcomponentImpl implements FavouriteListFragmentSubcomponent {
      @Override
      public void inject(FavouriteListFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
        BaseFragment_MembersInjector.injectNavigator(instance, navigationHelper.get());
        BaseFragment_MembersInjector.injectAppState(instance, appPreferencesHolder.get());
        instance.viewModelFactory = viewModelProviderFactory();
      }
    }

    /**
     * Stateless. create throws NullPointerException for a null fragment.
     */
    private final class FavouriteListFragmentSubcomponentBuilder implements FavouriteListFragmentSubcomponent.Factory {
      @Override
      public AndroidInjector<FavouriteListFragment> create(FavouriteListFragment instance) {
        Preconditions.checkNotNull(instance);
        return new FavouriteListFragmentSubcomponentImpl();
      }
    }

    /**
     * Same four fields. SearchViewModel lookups get a new unscoped instance each time.
     */
    private final class SearchFragmentSubcomponentImpl implements SearchFragmentSubcomponent {
      @Override
      public void inject(SearchFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
        BaseFragment_MembersInjector.injectNavigator(instance, navigationHelper.get());
        BaseFragment_MembersInjector.injectAppState(instance, appPreferencesHolder.get());
        instance.viewModelFactory = viewModelProviderFactory();
      }
    }

    /**
     * Stateless; a new injector per create call.
     */
    private final class SearchFragmentSubcomponentBuilder implements SearchFragmentSubcomponent.Factory {
      @Override
      public AndroidInjector<SearchFragment> create(SearchFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SearchFragmentSubcomponentImpl();
      }
    }

    /**
     * Same four fields for PitchersPlusFragment.
     */
    private final class PitchersPlusFragmentSubcomponentImpl implements PitchersPlusFragmentSubcomponent {
      @Override
      public void inject(PitchersPlusFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
        BaseFragment_MembersInjector.injectNavigator(instance, navigationHelper.get());
        BaseFragment_MembersInjector.injectAppState(instance, appPreferencesHolder.get());
        instance.viewModelFactory = viewModelProviderFactory();
      }
    }

    /**
     * Stateless. A null fragment throws NullPointerException.
     */
    private final class PitchersPlusFragmentSubcomponentBuilder implements PitchersPlusFragmentSubcomponent.Factory {
      @Override
      public AndroidInjector<PitchersPlusFragment> create(PitchersPlusFragment instance) {
        Preconditions.checkNotNull(instance);
        return new PitchersPlusFragmentSubcomponentImpl();
      }
    }

    /**
     * No viewModelFactory is assigned for MenuListFragment; only the three base fields are set.
     */
    private final class MenuListFragmentSubcomponentImpl implements MenuListFragmentSubcomponent {
      @Override
      public void inject(MenuListFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
        BaseFragment_MembersInjector.injectNavigator(instance, navigationHelper.get());
        BaseFragment_MembersInjector.injectAppState(instance, appPreferencesHolder.get());
      }
    }

    /**
     * Stateless; a new injector per create call.
     */
    private final class MenuListFragmentSubcomponentBuilder implements MenuListFragmentSubcomponent.Factory {
      @Override
      public AndroidInjector<MenuListFragment> create(MenuListFragment instance) {
        Preconditions.checkNotNull(instance);
        return new MenuListFragmentSubcomponentImpl();
      }
    }

    /**
     * Same four fields for UnlockedOffersFragment.
     */
    private final class UnlockedOffersFragmentSubcomponentImpl implements UnlockedOffersFragmentSubcomponent {
      @Override
      public void inject(UnlockedOffersFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
        BaseFragment_MembersInjector.injectNavigator(instance, navigationHelper.get());
        BaseFragment_MembersInjector.injectAppState(instance, appPreferencesHolder.get());
        instance.viewModelFactory = viewModelProviderFactory();
      }
    }

    /**
     * Stateless. Null input throws NullPointerException.
     */
    private final class UnlockedOffersFragmentSubcomponentBuilder implements UnlockedOffersFragmentSubcomponent.Factory {
      @Override
      public AndroidInjector<UnlockedOffersFragment> create(UnlockedOffersFragment instance) {
        Preconditions.checkNotNull(instance);
        return new UnlockedOffersFragmentSubcomponentImpl();
      }
    }

    /**
     * Same four fields for OffersForYouFragment.
     */
    private final class OffersForYouFragmentSubcomponentImpl implements OffersForYouFragmentSubcomponent {
      @Override
      public void inject(OffersForYouFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
        BaseFragment_MembersInjector.injectNavigator(instance, navigationHelper.get());
        BaseFragment_MembersInjector.injectAppState(instance, appPreferencesHolder.get());
        instance.viewModelFactory = viewModelProviderFactory();
      }
    }

    /**
     * Stateless; create keeps no reference to the fragment.
     */
    private final class OffersForYouFragmentSubcomponentBuilder implements OffersForYouFragmentSubcomponent.Factory {
      @Override
      public AndroidInjector<OffersForYouFragment> create(OffersForYouFragment instance) {
        Preconditions.checkNotNull(instance);
        return new OffersForYouFragmentSubcomponentImpl();
      }
    }

    /**
     * Despite its type name, this injector takes a DenominationDetailsFragment and sets the same
     * four fields on it.
     */
    private final class OffersListFragmentSubcomponentImpl implements OffersListFragmentSubcomponent {
      @Override
      public void inject(DenominationDetailsFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
        BaseFragment_MembersInjector.injectNavigator(instance, navigationHelper.get());
        BaseFragment_MembersInjector.injectAppState(instance, appPreferencesHolder.get());
        instance.viewModelFactory = viewModelProviderFactory();
      }
    }

    /**
     * Reached through the DenominationDetailsFragment.class key. A null fragment throws
     * NullPointerException.
     */
    private final class OffersListFragmentSubcomponentBuilder implements OffersListFragmentSubcomponent.Factory {
      @Override
      public AndroidInjector<DenominationDetailsFragment> create(DenominationDetailsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new OffersListFragmentSubcomponentImpl();
      }
    }

    /**
     * Same four fields for EventReminderListFragment.
     */
    private final class EventReminderListFragmentSubcomponentImpl implements EventReminderListFragmentSubcomponent {
      @Override
      public void inject(EventReminderListFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
        BaseFragment_MembersInjector.injectNavigator(instance, navigationHelper.get());
        BaseFragment_MembersInjector.injectAppState(instance, appPreferencesHolder.get());
        instance.viewModelFactory = viewModelProviderFactory();
      }
    }

    /**
     * Stateless; a new injector per create call.
     */
    private final class EventReminderListFragmentSubcomponentBuilder implements EventReminderListFragmentSubcomponent.Factory {
      @Override
      public AndroidInjector<EventReminderListFragment> create(EventReminderListFragment instance) {
        Preconditions.checkNotNull(instance);
        return new EventReminderListFragmentSubcomponentImpl();
      }
    }

    /**
     * The dialog goes through the same DaggerFragment and BaseFragment members injectors as the
     * fragments, plus a viewModelFactory.
     */
    private final class OfferUnlockDialogSubcomponentImpl implements OfferUnlockDialogSubcomponent {
      @Override
      public void inject(OfferUnlockDialog instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
        BaseFragment_MembersInjector.injectNavigator(instance, navigationHelper.get());
        BaseFragment_MembersInjector.injectAppState(instance, appPreferencesHolder.get());
        instance.viewModelFactory = viewModelProviderFactory();
      }
    }

    /**
     * Stateless. A null dialog throws NullPointerException.
     */
    private final class OfferUnlockDialogSubcomponentBuilder implements OfferUnlockDialogSubcomponent.Factory {
      @Override
      public AndroidInjector<OfferUnlockDialog> create(OfferUnlockDialog instance) {
        Preconditions.checkNotNull(instance);
        return new OfferUnlockDialogSubcomponentImpl();
      }
    }

    /**
     * Same four fields for UnlockOfferFragment.
     */
    private final class UnlockOfferFragmentSubcomponentImpl implements UnlockOfferFragmentSubcomponent {
      @Override
      public void inject(UnlockOfferFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
        BaseFragment_MembersInjector.injectNavigator(instance, navigationHelper.get());
        BaseFragment_MembersInjector.injectAppState(instance, appPreferencesHolder.get());
        instance.viewModelFactory = viewModelProviderFactory();
      }
    }

    /**
     * Stateless; a new injector per create call.
     */
    private final class UnlockOfferFragmentSubcomponentBuilder implements UnlockOfferFragmentSubcomponent.Factory {
      @Override
      public AndroidInjector<UnlockOfferFragment> create(UnlockOfferFragment instance) {
        Preconditions.checkNotNull(instance);
        return new UnlockOfferFragmentSubcomponentImpl();
      }
    }

    /**
     * Same four fields for SeeAllFragment.
     */
    private final class SeeAllFragmentSubcomponentImpl implements SeeAllFragmentSubcomponent {
      @Override
      public void inject(SeeAllFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
        BaseFragment_MembersInjector.injectNavigator(instance, navigationHelper.get());
        BaseFragment_MembersInjector.injectAppState(instance, appPreferencesHolder.get());
        instance.viewModelFactory = viewModelProviderFactory();
      }
    }

    /**
     * Stateless. create throws NullPointerException for a null fragment.
     */
    private final class SeeAllFragmentSubcomponentBuilder implements SeeAllFragmentSubcomponent.Factory {
      @Override
      public AndroidInjector<SeeAllFragment> create(SeeAllFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SeeAllFragmentSubcomponentImpl();
      }
    }

    /**
     * Same four fields for TermsFragment.
     */
    private final class TermsFragmentSubcomponentImpl implements TermsFragmentSubcomponent {
      @Override
      public void inject(TermsFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
        BaseFragment_MembersInjector.injectNavigator(instance, navigationHelper.get());
        BaseFragment_MembersInjector.injectAppState(instance, appPreferencesHolder.get());
        instance.viewModelFactory = viewModelProviderFactory();
      }
    }

    /**
     * Stateless; create keeps no reference to the fragment.
     */
    private final class TermsFragmentSubcomponentBuilder implements TermsFragmentSubcomponent.Factory {
      @Override
      public AndroidInjector<TermsFragment> create(TermsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new TermsFragmentSubcomponentImpl();
      }
    }
  }

  /**
   * Stateless. homeActivityInjectorFactory returns a new one on each get().
   */
  private final class HomeActivitySubcomponentBuilder implements HomeActivitySubcomponent.Factory {
    @Override
    public AndroidInjector<HomeActivity> create(HomeActivity instance) {
      // A null activity throws NullPointerException before any injector is built.
      Preconditions.checkNotNull(instance);
      // Each HomeActivity gets its own injector, and with it its own set of 40 fragment builder
      // providers.
      return new HomeActivitySubcomponentImpl();
    }
  }

  /**
   * Injector for LoginActivity and its eight fragment types. Like the splash and home injectors,
   * it owns its fragment builder providers, so they exist once per injected LoginActivity.
   */
  private final class LoginActivitySubcomponentImpl implements LoginActivitySubcomponent {
    /**
     * Each get() returns a new builder that is an inner instance of this login injector, so the
     * injector it creates reads this activity's map.
     */
    private Provider<LoginFormFragmentSubcomponent.Factory> loginFormFragmentBuilderProvider =
        new Provider<LoginFormFragmentSubcomponent.Factory>() {
          @Override
          public LoginFormFragmentSubcomponent.Factory get() {
            return new LoginFormFragmentSubcomponentBuilder();
          }
        };
    private Provider<LoginFragmentSubcomponent.Factory> loginFragmentBuilderProvider =
        new Provider<LoginFragmentSubcomponent.Factory>() {
          @Override
          public LoginFragmentSubcomponent.Factory get() {
            return new LoginFragmentSubcomponentBuilder();
          }
        };
    private Provider<ForgotPasswordFragmentSubcomponent.Factory> forgotPasswordFragmentBuilderProvider =
        new Provider<ForgotPasswordFragmentSubcomponent.Factory>() {
          @Override
          public ForgotPasswordFragmentSubcomponent.Factory get() {
            return new ForgotPasswordFragmentSubcomponentBuilder();
          }
        };
    private Provider<VerificationFragmentSubcomponent.Factory> verificationFragmentBuilderProvider =
        new Provider<VerificationFragmentSubcomponent.Factory>() {
          @Override
          public VerificationFragmentSubcomponent.Factory get() {
            return new VerificationFragmentSubcomponentBuilder();
          }
        };
    private Provider<ResetPasswordFragmentSubcomponent.Factory> resetPasswordFragmentBuilderProvider =
        new Provider<ResetPasswordFragmentSubcomponent.Factory>() {
          @Override
          public ResetPasswordFragmentSubcomponent.Factory get() {
            return new ResetPasswordFragmentSubcomponentBuilder();
          }
        };
    private Provider<InvitationCodeFragmentSubcomponent.Factory> invitationCodeFragmentBuilderProvider =
        new Provider<InvitationCodeFragmentSubcomponent.Factory>() {
          @Override
          public InvitationCodeFragmentSubcomponent.Factory get() {
            return new InvitationCodeFragmentSubcomponentBuilder();
          }
        };
    private Provider<PasswordChangedFragmentSubcomponent.Factory> passwordChangedFragmentBuilderProvider =
        new Provider<PasswordChangedFragmentSubcomponent.Factory>() {
          @Override
          public PasswordChangedFragmentSubcomponent.Factory get() {
            return new PasswordChangedFragmentSubcomponentBuilder();
          }
        };
    private Provider<LoginOptionsFragmentSubcomponent.Factory> loginOptionsFragmentBuilderProvider =
        new Provider<LoginOptionsFragmentSubcomponent.Factory>() {
          @Override
          public LoginOptionsFragmentSubcomponent.Factory get() {
            return new LoginOptionsFragmentSubcomponentBuilder();
          }
        };

    @Override
    public void inject(LoginActivity instance) {
      // Support fragments go through supportFragmentInjector(). The framework dispatcher on the
      // next line is built from the same twelve-entry map directly.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DispatchingAndroidInjector_Factory.newInstance(fragmentBuilderMap(), ImmutableMap.of()));
      // Same memoized Navigator and EventSource as every other screen in this component.
      instance.appNavigator = navigationHelper.get();
      instance.rxBus = appPreferencesHolder.get();
      // A new ViewModelFactory for this activity. LoginViewModel lookups through it build a new
      // instance each time.
      instance.viewModelFactory = viewModelProviderFactory();
    }

    /**
     * The 4 activity entries plus 8 login fragment entries give 12, the expected size. The map is
     * rebuilt on every call, and a duplicate key would make build() throw
     * IllegalArgumentException.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentBuilderMap() {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(12)
          .put(LoginActivity.class, (Provider) loginActivityInjectorFactory)
          .put(HomeActivity.class, (Provider) homeActivityInjectorFactory)
          .put(SplashActivity.class, (Provider) splashActivityInjectorFactory)
          .put(LocationActivity.class, (Provider) locationActivityInjectorFactory)
          .put(LoginFormFragment.class, (Provider) loginFormFragmentBuilderProvider)
          .put(LoginFragment.class, (Provider) loginFragmentBuilderProvider)
          .put(ForgotPasswordFragment.class, (Provider) forgotPasswordFragmentBuilderProvider)
          .put(VerificationFragment.class, (Provider) verificationFragmentBuilderProvider)
          .put(ResetPasswordFragment.class, (Provider) resetPasswordFragmentBuilderProvider)
          .put(InvitationCodeFragment.class, (Provider) invitationCodeFragmentBuilderProvider)
          .put(PasswordChangedFragment.class, (Provider) passwordChangedFragmentBuilderProvider)
          .put(LoginOptionsFragment.class, (Provider) loginOptionsFragmentBuilderProvider)
          .build();
    }

    /**
     * A fresh dispatcher per call, used by the activity and by each login fragment for its
     * children.
     */
    final DispatchingAndroidInjector<androidx.fragment.app.Fragment> supportFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(fragmentBuilderMap(), ImmutableMap.of());
    }

    /**
     * Same four fields as the home fragments. Children resolve against the login activity's twelve
     * keys.
     */
    private final class LoginOptionsFragmentSubcomponentImpl implements LoginOptionsFragmentSubcomponent {
      @Override
      public void inject(LoginOptionsFragment instance) {
        // The child injector is a new dispatcher over the login map, not over the home map.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
        BaseFragment_MembersInjector.injectNavigator(instance, navigationHelper.get());
        BaseFragment_MembersInjector.injectAppState(instance, appPreferencesHolder.get());
        instance.viewModelFactory = viewModelProviderFactory();
      }
    }

    /**
     * Stateless. A null fragment throws NullPointerException.
     */
    private final class LoginOptionsFragmentSubcomponentBuilder implements LoginOptionsFragmentSubcomponent.Factory {
      @Override
      public AndroidInjector<LoginOptionsFragment> create(LoginOptionsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new LoginOptionsFragmentSubcomponentImpl();
      }
    }

    /**
     * Same four fields for PasswordChangedFragment.
     */
    private final class PasswordChangedFragmentSubcomponentImpl implements PasswordChangedFragmentSubcomponent {
      @Override
      public void inject(PasswordChangedFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
        BaseFragment_MembersInjector.injectNavigator(instance, navigationHelper.get());
        BaseFragment_MembersInjector.injectAppState(instance, appPreferencesHolder.get());
        instance.viewModelFactory = viewModelProviderFactory();
      }
    }

    /**
     * Stateless; a new injector per create call.
     */
    private final class PasswordChangedFragmentSubcomponentBuilder implements PasswordChangedFragmentSubcomponent.Factory {
      @Override
      public AndroidInjector<PasswordChangedFragment> create(PasswordChangedFragment instance) {
        Preconditions.checkNotNull(instance);
        return new PasswordChangedFragmentSubcomponentImpl();
      }
    }

    /**
     * Same four fields for InvitationCodeFragment.
     */
    private final class InvitationCodeFragmentSubcomponentImpl implements InvitationCodeFragmentSubcomponent {
      @Override
      public void inject(InvitationCodeFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
        BaseFragment_MembersInjector.injectNavigator(instance, navigationHelper.get());
        BaseFragment_MembersInjector.injectAppState(instance, appPreferencesHolder.get());
        instance.viewModelFactory = viewModelProviderFactory();
      }
    }

    /**
     * Stateless. create throws NullPointerException for a null fragment.
     */
    private final class InvitationCodeFragmentSubcomponentBuilder implements InvitationCodeFragmentSubcomponent.Factory {
      @Override
      public AndroidInjector<InvitationCodeFragment> create(InvitationCodeFragment instance) {
        Preconditions.checkNotNull(instance);
        return new InvitationCodeFragmentSubcomponentImpl();
      }
    }

    /**
     * Same four fields for ResetPasswordFragment.
     */
    private final class ResetPasswordFragmentSubcomponentImpl implements ResetPasswordFragmentSubcomponent {
      @Override
      public void inject(ResetPasswordFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
        BaseFragment_MembersInjector.injectNavigator(instance, navigationHelper.get());
        BaseFragment_MembersInjector.injectAppState(instance, appPreferencesHolder.get());
        instance.viewModelFactory = viewModelProviderFactory();
      }
    }

    /**
     * Stateless; create keeps no reference to the fragment.
     */
    private final class ResetPasswordFragmentSubcomponentBuilder implements ResetPasswordFragmentSubcomponent.Factory {
      @Override
      public AndroidInjector<ResetPasswordFragment> create(ResetPasswordFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ResetPasswordFragmentSubcomponentImpl();
      }
    }

    /**
     * Same four fields for VerificationFragment.
     */
    private final class VerificationFragmentSubcomponentImpl implements VerificationFragmentSubcomponent {
      @Override
      public void inject(VerificationFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
        BaseFragment_MembersInjector.injectNavigator(instance, navigationHelper.get());
        BaseFragment_MembersInjector.injectAppState(instance, appPreferencesHolder.get());
        instance.viewModelFactory = viewModelProviderFactory();
      }
    }

    /**
     * Stateless. Null input throws NullPointerException.
     */
    private final class VerificationFragmentSubcomponentBuilder implements VerificationFragmentSubcomponent.Factory {
      @Override
      public AndroidInjector<VerificationFragment> create(VerificationFragment instance) {
        Preconditions.checkNotNull(instance);
        return new VerificationFragmentSubcomponentImpl();
      }
    }

    /**
     * Same four fields for ForgotPasswordFragment.
     */
    private final class ForgotPasswordFragmentSubcomponentImpl implements ForgotPasswordFragmentSubcomponent {
      @Override
      public void inject(ForgotPasswordFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
        BaseFragment_MembersInjector.injectNavigator(instance, navigationHelper.get());
        BaseFragment_MembersInjector.injectAppState(instance, appPreferencesHolder.get());
        instance.viewModelFactory = viewModelProviderFactory();
      }
    }

    /**
     * Stateless; a new injector per create call.
     */
    private final class ForgotPasswordFragmentSubcomponentBuilder implements ForgotPasswordFragmentSubcomponent.Factory {
      @Override
      public AndroidInjector<ForgotPasswordFragment> create(ForgotPasswordFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ForgotPasswordFragmentSubcomponentImpl();
      }
    }

    /**
     * Same four fields for LoginFragment.
     */
    private final class LoginFragmentSubcomponentImpl implements LoginFragmentSubcomponent {
      @Override
      public void inject(LoginFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
        BaseFragment_MembersInjector.injectNavigator(instance, navigationHelper.get());
        BaseFragment_MembersInjector.injectAppState(instance, appPreferencesHolder.get());
        instance.viewModelFactory = viewModelProviderFactory();
      }
    }

    /**
     * Stateless. A null fragment throws NullPointerException.
     */
    private final class LoginFragmentSubcomponentBuilder implements LoginFragmentSubcomponent.Factory {
      @Override
      public AndroidInjector<LoginFragment> create(LoginFragment instance) {
        Preconditions.checkNotNull(instance);
        return new LoginFragmentSubcomponentImpl();
      }
    }

    /**
     * Same four fields for LoginFormFragment.
     */
    private final class LoginFormFragmentSubcomponentImpl implements LoginFormFragmentSubcomponent {
      @Override
      public void inject(LoginFormFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
        BaseFragment_MembersInjector.injectNavigator(instance, navigationHelper.get());
        BaseFragment_MembersInjector.injectAppState(instance, appPreferencesHolder.get());
        instance.viewModelFactory = viewModelProviderFactory();
      }
    }

    /**
     * Stateless; create keeps no reference to the fragment.
     */
    private final class LoginFormFragmentSubcomponentBuilder implements LoginFormFragmentSubcomponent.Factory {
      @Override
      public AndroidInjector<LoginFormFragment> create(LoginFormFragment instance) {
        Preconditions.checkNotNull(instance);
        return new LoginFormFragmentSubcomponentImpl();
      }
    }
  }

  /**
   * Stateless. loginActivityInjectorFactory returns a new one on each get(), and each create makes
   * a new login injector.
   */
  private final class LoginActivitySubcomponentBuilder implements LoginActivitySubcomponent.Factory {
    @Override
    public AndroidInjector<LoginActivity> create(LoginActivity instance) {
      // A null activity throws NullPointerException; the returned injector receives the activity
      // again through inject.
      Preconditions.checkNotNull(instance);
      return new LoginActivitySubcomponentImpl();
    }
  }

  /**
   * Collects the application before build. build creates the component with
   * NavigationModule.INSTANCE and a new NetworkModule.
   */
  static final class Builder extends AppComponent.Builder {
    /**
     * Null until seedInstance runs; build checks it.
     */
    private PitcherApplication seedInstance;

    @Override
    public final void seedInstance(PitcherApplication instance) {
      // checkNotNull throws NullPointerException for null, so a null application fails here rather
      // than at build.
      seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public final AndroidInjector<PitcherApplication> build() {
      // Calling build before seedInstance throws IllegalStateException, with a message that starts
      // with PitcherApplication's canonical class name.
      if (seedInstance == null) {
        throw new IllegalStateException(PitcherApplication.class.getCanonicalName() + " must be set");
      }
      // Each build makes a new component with its own memoized providers, so two builds give two
      // separate Navigators, network chains and shared view models.
      return new AppComponentImpl(NavigationModule.INSTANCE, new NetworkModule());
    }
  }
}
