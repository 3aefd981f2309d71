/*
 * Builds the app's dependency graph and hands it out to the application, its activity, messaging
 * service, jobs and fragments. The Builder takes the Application and creates every module. The
 * constructor keeps the feature modules and calls initialize, which sets up the Context,
 * ApiService and SharedPreferences providers; DoubleCheck memoizes each of these. Every other
 * dependency comes from a private helper that calls a module provider method again on each
 * request, and this class caches none of those results. Injection flows from App, which gets
 * class-keyed activity and service dispatchers, to a per-MainActivity subcomponent that dispatches
 * to one injector per fragment type, and each of those sets a single presenter.
 */
package app.di.component;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import app.di.network.ApiService;
import app.di.network.ApiServiceFactory;
import app.di.network.NetworkModule;
import app.job.fcm.FcmTokenJob;
import app.job.fcm.FcmTokenJobInjector;
import app.job.fcm.FcmTokenModule;
import app.job.fcm.FcmTokenModuleProvidePresenterFactory;
import app.job.fcm.FcmTokenModuleProvideRemoteFactory;
import app.job.fcm.FcmTokenModuleProvideServiceFactory;
import app.job.fcm.FcmTokenModuleProvideSessionFactory;
import app.job.fcm.FcmTokenPresenter;
import app.job.fcm.FcmTokenRemote;
import app.job.fcm.FcmTokenService;
import app.job.fcm.PrefsUserIdSource;
import app.job.logout.LogoutJob;
import app.job.logout.LogoutJobInjector;
import app.job.logout.LogoutModule;
import app.job.logout.LogoutModuleProvidePresenterFactory;
import app.job.logout.LogoutModuleProvideRemoteFactory;
import app.job.logout.LogoutModuleProvideServiceFactory;
import app.job.logout.LogoutModuleProvideSessionFactory;
import app.job.logout.LogoutPresenter;
import app.job.logout.LogoutRemote;
import app.job.logout.LogoutService;
import app.job.logout.PrefsLogoutSession;
import app.prefs.KeyValueStore;
import app.prefs.SharedPrefsFactory;
import app.prefs.PrefsModule;
import kw.com.kbt.notifications.MyFirebaseMessagingService;
import kw.com.kbt.notifications.MyFirebaseMessagingServiceInjector;
import kw.com.kbt.root.App;
import kw.com.kbt.root.AppMembersInjector;
import kw.com.kbt.ui.LocalePreferences;
import kw.com.kbt.ui.LocalePreferencesFactory;
import kw.com.kbt.ui.MainActivity;
import kw.com.kbt.ui.MainActivityInjector;
import kw.com.kbt.ui.MainModule;
import kw.com.kbt.ui.Presenter;
import kw.com.kbt.ui.MainPresenterFactory;
import kw.com.kbt.ui.PreferencesStoreFactory;
import kw.com.kbt.ui.UserPreferencesStore;
import kw.com.kbt.ui.chooseTower.ChooseTowerFragment;
import kw.com.kbt.ui.chooseTower.ChooseTowerFragment_MembersInjector;
import kw.com.kbt.ui.chooseTower.ChooseTowerLocalStoreImpl;
import kw.com.kbt.ui.chooseTower.ChooseTowerModel;
import kw.com.kbt.ui.chooseTower.ChooseTowerModule;
import kw.com.kbt.ui.chooseTower.ChooseTowerModule_ProvideLocalStoreFactory;
import kw.com.kbt.ui.chooseTower.ChooseTowerModule_ProvideModelFactory;
import kw.com.kbt.ui.chooseTower.ChooseTowerModule_ProvidePresenterFactory;
import kw.com.kbt.ui.chooseTower.ChooseTowerModule_ProvideRemoteSourceFactory;
import kw.com.kbt.ui.chooseTower.ChooseTowerPresenter;
import kw.com.kbt.ui.chooseTower.TowersRemoteSourceImpl;
import kw.com.kbt.ui.contactUs.ContactUsDataProvider;
import kw.com.kbt.ui.contactUs.ContactUsFragment;
import kw.com.kbt.ui.contactUs.ContactUsFragment_MembersInjector;
import kw.com.kbt.ui.contactUs.ContactUsModule;
import kw.com.kbt.ui.contactUs.ContactUsModule_ProvideDataProviderFactory;
import kw.com.kbt.ui.contactUs.ContactUsModule_ProvideLanguageSourceFactory;
import kw.com.kbt.ui.contactUs.ContactUsModule_ProvidePresenterFactory;
import kw.com.kbt.ui.contactUs.ContactUsModule_ProvideRemoteFactory;
import kw.com.kbt.ui.contactUs.ContactUsPresenter;
import kw.com.kbt.ui.contactUs.ContactUsRemoteImpl;
import kw.com.kbt.ui.contactUs.LanguageSourceImpl;
import kw.com.kbt.ui.forgotPassword.CachedLangProvider;
import kw.com.kbt.ui.forgotPassword.ForgotPasswordDataSource;
import kw.com.kbt.ui.forgotPassword.ForgotPasswordFragment;
import kw.com.kbt.ui.forgotPassword.ForgotPasswordFragment_MembersInjector;
import kw.com.kbt.ui.forgotPassword.ForgotPasswordModule;
import kw.com.kbt.ui.forgotPassword.ForgotPasswordModule_ProvideDataSourceFactory;
import kw.com.kbt.ui.forgotPassword.ForgotPasswordModule_ProvideLangFactory;
import kw.com.kbt.ui.forgotPassword.ForgotPasswordModule_ProvidePresenterFactory;
import kw.com.kbt.ui.forgotPassword.ForgotPasswordModule_ProvideRemoteFactory;
import kw.com.kbt.ui.forgotPassword.ForgotPasswordPresenter;
import kw.com.kbt.ui.forgotPassword.ForgotPasswordRemoteImpl;
import kw.com.kbt.ui.language.LanguageFragment;
import kw.com.kbt.ui.language.LanguageFragment_MembersInjector;
import kw.com.kbt.ui.language.LanguageModule;
import kw.com.kbt.ui.language.LanguageModule_ProvideLanguageSetterFactory;
import kw.com.kbt.ui.language.LanguageModule_ProvideLanguageStoreFactory;
import kw.com.kbt.ui.language.LanguageModule_ProvidePresenterFactory;
import kw.com.kbt.ui.language.LanguagePresenterContract;
import kw.com.kbt.ui.language.LanguageSetter;
import kw.com.kbt.ui.language.LanguageStoreImpl;
import kw.com.kbt.ui.login.LoginFragment;
import kw.com.kbt.ui.login.LoginFragment_MembersInjector;
import kw.com.kbt.ui.login.LoginInteractor;
import kw.com.kbt.ui.login.LoginModule;
import kw.com.kbt.ui.login.LoginModule_ProvideLoginInteractorFactory;
import kw.com.kbt.ui.login.LoginModule_ProvideLoginMessagesFactory;
import kw.com.kbt.ui.login.LoginModule_ProvideLoginPresenterFactory;
import kw.com.kbt.ui.login.LoginModule_ProvideLoginRepositoryFactory;
import kw.com.kbt.ui.login.LoginModule_ProvideSessionStoreFactory;
import kw.com.kbt.ui.login.LoginPreferenceWriter;
import kw.com.kbt.ui.login.LoginPresenterContract;
import kw.com.kbt.ui.login.LoginApiRepository;
import kw.com.kbt.ui.login.LoginSessionStoreImpl;
import kw.com.kbt.ui.notifications.NotificationsFragment;
import kw.com.kbt.ui.notifications.NotificationsFragment_MembersInjector;
import kw.com.kbt.ui.notifications.NotificationsLocalSource;
import kw.com.kbt.ui.notifications.NotificationsLocalSourceFactory;
import kw.com.kbt.ui.notifications.NotificationsModule;
import kw.com.kbt.ui.notifications.NotificationsPresenter;
import kw.com.kbt.ui.notifications.NotificationsPresenterFactory;
import kw.com.kbt.ui.notifications.NotificationsRemoteSource;
import kw.com.kbt.ui.notifications.NotificationsRemoteSourceFactory;
import kw.com.kbt.ui.notifications.NotificationsRepository;
import kw.com.kbt.ui.notifications.NotificationsRepositoryFactory;
import kw.com.kbt.ui.profile.ProfileComposite;
import kw.com.kbt.ui.profile.ProfileDataProvider;
import kw.com.kbt.ui.profile.ProfileFragment;
import kw.com.kbt.ui.profile.ProfileFragment_MembersInjector;
import kw.com.kbt.ui.profile.ProfileLangStore;
import kw.com.kbt.ui.profile.ProfileModule;
import kw.com.kbt.ui.profile.ProfileModule_ProvideCompositeFactory;
import kw.com.kbt.ui.profile.ProfileModule_ProvideDataProviderFactory;
import kw.com.kbt.ui.profile.ProfileModule_ProvideLangStoreFactory;
import kw.com.kbt.ui.profile.ProfileModule_ProvidePresenterFactory;
import kw.com.kbt.ui.profile.ProfilePresenter;
import kw.com.kbt.ui.profile.edit.EditProfileApi;
import kw.com.kbt.ui.profile.edit.EditProfileDependencies;
import kw.com.kbt.ui.profile.edit.EditProfileFragment;
import kw.com.kbt.ui.profile.edit.EditProfileFragment_MembersInjector;
import kw.com.kbt.ui.profile.edit.EditProfileModule;
import kw.com.kbt.ui.profile.edit.EditProfileModule_ProvideApiFactory;
import kw.com.kbt.ui.profile.edit.EditProfileModule_ProvideDependenciesFactory;
import kw.com.kbt.ui.profile.edit.EditProfileModule_ProvidePresenterFactory;
import kw.com.kbt.ui.profile.edit.EditProfileModule_ProvideSessionFactory;
import kw.com.kbt.ui.profile.edit.EditProfilePresenter;
import kw.com.kbt.ui.profile.edit.UserSessionStore;
import kw.com.kbt.ui.register.CodesRepository;
import kw.com.kbt.ui.register.PreferencesStore;
import kw.com.kbt.ui.register.RegisterFragment;
import kw.com.kbt.ui.register.RegisterFragment_MembersInjector;
import kw.com.kbt.ui.register.RegisterModule;
import kw.com.kbt.ui.register.RegisterModule_ProvideCodesSourceFactory;
import kw.com.kbt.ui.register.RegisterModule_ProvidePreferencesFactory;
import kw.com.kbt.ui.register.RegisterModule_ProvidePresenterFactory;
import kw.com.kbt.ui.register.RegisterModule_ProvideRemoteSourceFactory;
import kw.com.kbt.ui.register.RegisterModule_ProvideRepositoryFactory;
import kw.com.kbt.ui.register.RegisterPresenterContract;
import kw.com.kbt.ui.register.RegisterRepository;
import kw.com.kbt.ui.register.RemoteSource;
import kw.com.kbt.ui.requests.RequestsFragment;
import kw.com.kbt.ui.requests.RequestsFragment_MembersInjector;
import kw.com.kbt.ui.requests.RequestsLocalSourceFactory;
import kw.com.kbt.ui.requests.RequestsLocalSourceImpl;
import kw.com.kbt.ui.requests.RequestsModule;
import kw.com.kbt.ui.requests.RequestsPresenter;
import kw.com.kbt.ui.requests.RequestsPresenterFactory;
import kw.com.kbt.ui.requests.RequestsRemoteSourceFactory;
import kw.com.kbt.ui.requests.RequestsRemoteSourceImpl;
import kw.com.kbt.ui.requests.RequestsRepository;
import kw.com.kbt.ui.requests.RequestsRepositoryFactory;
import kw.com.kbt.ui.requests.details.RequestDetailsFragment;
import kw.com.kbt.ui.requests.details.RequestDetailsFragment_MembersInjector;
import kw.com.kbt.ui.requests.details.RequestDetailsModule;
import kw.com.kbt.ui.requests.details.RequestDetailsPresenter;
import kw.com.kbt.ui.requests.details.RequestDetailsPresenterFactory;
import kw.com.kbt.ui.requests.details.RequestJsonSource;
import kw.com.kbt.ui.requests.details.RequestJsonSourceFactory;
import kw.com.kbt.ui.requests.details.ResourceJsonSource;
import kw.com.kbt.ui.requests.details.ResourceJsonSourceFactory;
import kw.com.kbt.ui.services.ApiClientProvider;
import kw.com.kbt.ui.services.ServiceProvidesFactory;
import kw.com.kbt.ui.services.ServicesDataSource;
import kw.com.kbt.ui.services.ServicesFragment;
import kw.com.kbt.ui.services.ServicesFragment_MembersInjector;
import kw.com.kbt.ui.services.ServicesModule;
import kw.com.kbt.ui.services.ServicesPresenter;
import kw.com.kbt.ui.services.ServicesRepository;
import kw.com.kbt.ui.services.ServicesRepositoryProvider;
import kw.com.kbt.ui.services.SessionStoreImpl;
import kw.com.kbt.ui.services.SessionStoreProvider;
import kw.com.kbt.ui.services.details.LocalDataSourceFactory;
import kw.com.kbt.ui.services.details.LocalDataSourceImpl;
import kw.com.kbt.ui.services.details.ServiceDetailsApiFactory;
import kw.com.kbt.ui.services.details.ServiceDetailsApiImpl;
import kw.com.kbt.ui.services.details.ServiceDetailsFragment;
import kw.com.kbt.ui.services.details.ServiceDetailsFragment_MembersInjector;
import kw.com.kbt.ui.services.details.ServiceDetailsModule;
import kw.com.kbt.ui.services.details.ServiceDetailsPresenter;
import kw.com.kbt.ui.services.details.ServiceDetailsPresenterFactory;
import kw.com.kbt.ui.services.details.ServiceDetailsRepository;
import kw.com.kbt.ui.services.details.ServiceDetailsRepositoryFactory;
import kw.com.kbt.ui.settings.PreferencesLanguageStore;
import kw.com.kbt.ui.settings.SettingsFragment;
import kw.com.kbt.ui.settings.SettingsFragment_MembersInjector;
import kw.com.kbt.ui.settings.SettingsLanguageStore;
import kw.com.kbt.ui.settings.SettingsModule;
import kw.com.kbt.ui.settings.SettingsModule_ProvidePreferencesLanguageStoreFactory;
import kw.com.kbt.ui.settings.SettingsModule_ProvidePresenterFactory;
import kw.com.kbt.ui.settings.SettingsModule_ProvideSettingsLanguageStoreFactory;
import kw.com.kbt.ui.settings.SettingsPresenter;
import kw.com.kbt.ui.settings.changePassword.ChangePasswordDataSource;
import kw.com.kbt.ui.settings.changePassword.ChangePasswordFragment;
import kw.com.kbt.ui.settings.changePassword.ChangePasswordFragment_MembersInjector;
import kw.com.kbt.ui.settings.changePassword.ChangePasswordModule;
import kw.com.kbt.ui.settings.changePassword.ChangePasswordModule_ProvideDataSourceFactory;
import kw.com.kbt.ui.settings.changePassword.ChangePasswordModule_ProvidePresenterFactory;
import kw.com.kbt.ui.settings.changePassword.ChangePasswordModule_ProvideRepositoryFactory;
import kw.com.kbt.ui.settings.changePassword.ChangePasswordModule_ProvideUserIdProviderFactory;
import kw.com.kbt.ui.settings.changePassword.ChangePasswordPresenter;
import kw.com.kbt.ui.settings.changePassword.ChangePasswordRepositoryImpl;
import kw.com.kbt.ui.settings.changePassword.UserIdProviderImpl;
import kw.com.kbt.ui.splash.SplashFragment;
import kw.com.kbt.ui.splash.SplashFragment_MembersInjector;
import kw.com.kbt.ui.splash.SplashInteractor;
import kw.com.kbt.ui.splash.SplashLocalSource;
import kw.com.kbt.ui.splash.SplashModule;
import kw.com.kbt.ui.splash.SplashModule_ProvideInteractorFactory;
import kw.com.kbt.ui.splash.SplashModule_ProvideLocalSourceFactory;
import kw.com.kbt.ui.splash.SplashModule_ProvidePresenterFactory;
import kw.com.kbt.ui.splash.SplashPresenter;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

/**
 * The constructor is private, so builder() is the only way to get an instance. Outer fields and
 * helpers are reached directly from the inner subcomponent classes, so one instance backs the
 * whole injection tree.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Feature modules are stored because the helpers below pass them to their module factories on
   * every call. ApplicationModule, PrefsModule and NetworkModule are not stored: initialize uses
   * them once to build the memoized providers.
   */
  private final ProfileModule profileModule;

  private final LoginModule loginModule;

  private final ChooseTowerModule chooseTowerModule;

  private final RegisterModule registerModule;

  private final LanguageModule languageModule;

  private final ForgotPasswordModule forgotPasswordModule;

  private final FcmTokenModule fcmTokenModule;

  private final LogoutModule logoutModule;

  private final MainModule mainModule;

  private final EditProfileModule editProfileModule;

  private final ContactUsModule contactUsModule;

  private final SplashModule splashModule;

  private final NotificationsModule notificationsModule;

  private final ServicesModule servicesModule;

  private final SettingsModule settingsModule;

  private final ChangePasswordModule changePasswordModule;

  private final RequestsModule requestsModule;

  private final RequestDetailsModule requestDetailsModule;

  private final ServiceDetailsModule serviceDetailsModule;

  /**
   * Stored as a provider rather than a factory, so a MainActivitySubcomponentFactory is created
   * only when a dispatcher looks up MainActivity. Both the app-level map and the fragment map
   * include it.
   */
  private Provider<MainActivitySubcomponent.Builder> mainActivityInjectorProvider;

  /**
   * Handed to the dispatchers under MyFirebaseMessagingService.class. Each get() yields a new
   * factory, which in turn builds a MessagingServiceInjector.
   */
  private Provider<MessagingServiceSubcomponent.Builder> messagingServiceInjectorProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the ApiService and later calls return that
   * same object. Every remote, API and repository helper shares it for the component's lifetime.
   */
  private Provider<ApiService> apiClientProvider;

  /**
   * Memoized the same way. preferencesStore() wraps this single SharedPreferences in a new
   * KeyValueStore on each call, so every preference-backed helper ends up on one preferences
   * instance.
   */
  private Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Memoized Context derived from the Application. Both the ApiService and SharedPreferences
   * factories take this provider, so its first get() happens inside whichever of them is built
   * first.
   */
  private Provider<Context> contextProvider;

  /**
   * Yields exactly the Application passed to Builder.application, which was already checked
   * non-null there.
   */
  private Provider<Application> applicationProvider;

  /**
   * Receives 22 modules plus the Application. The 19 feature modules become fields, and the
   * remaining three modules and the Application are used only by initialize to build the memoized
   * providers.
   */
  private DaggerAppComponent(
      ApplicationModule applicationModuleParam,
      PrefsModule keyValueStoreModuleParam,
      NetworkModule networkModuleParam,
      MainModule mainModuleParam,
      FcmTokenModule fcmTokenModuleParam,
      LanguageModule languageModuleParam,
      SplashModule splashModuleParam,
      LoginModule loginModuleParam,
      ChooseTowerModule chooseTowerModuleParam,
      RegisterModule registerModuleParam,
      NotificationsModule notificationsModuleParam,
      ServicesModule servicesModuleParam,
      SettingsModule settingsModuleParam,
      RequestsModule requestsModuleParam,
      ServiceDetailsModule serviceDetailsModuleParam,
      ChangePasswordModule changePasswordModuleParam,
      RequestDetailsModule requestDetailsModuleParam,
      ForgotPasswordModule forgotPasswordModuleParam,
      LogoutModule logoutModuleParam,
      ProfileModule profileModuleParam,
      EditProfileModule editProfileModuleParam,
      ContactUsModule contactUsModuleParam,
      Application applicationParam) {
    this.fcmTokenModule = fcmTokenModuleParam;
    this.logoutModule = logoutModuleParam;
    this.mainModule = mainModuleParam;
    this.languageModule = languageModuleParam;
    this.splashModule = splashModuleParam;
    this.loginModule = loginModuleParam;
    this.chooseTowerModule = chooseTowerModuleParam;
    this.registerModule = registerModuleParam;
    this.notificationsModule = notificationsModuleParam;
    this.requestsModule = requestsModuleParam;
    this.requestDetailsModule = requestDetailsModuleParam;
    this.serviceDetailsModule = serviceDetailsModuleParam;
    this.servicesModule = servicesModuleParam;
    this.profileModule = profileModuleParam;
    this.editProfileModule = editProfileModuleParam;
    this.contactUsModule = contactUsModuleParam;
    this.settingsModule = settingsModuleParam;
    this.changePasswordModule = changePasswordModuleParam;
    this.forgotPasswordModule = forgotPasswordModuleParam;
    // Called last in the constructor. Until it returns, the four provider fields and the two
    // injector-provider fields are null, so no helper or map builder may run before then.
    initialize(applicationModuleParam, keyValueStoreModuleParam, networkModuleParam, mainModuleParam, fcmTokenModuleParam, languageModuleParam, splashModuleParam, loginModuleParam, chooseTowerModuleParam, registerModuleParam, notificationsModuleParam, servicesModuleParam, settingsModuleParam, requestsModuleParam, serviceDetailsModuleParam, changePasswordModuleParam, requestDetailsModuleParam, forgotPasswordModuleParam, logoutModuleParam, profileModuleParam, editProfileModuleParam, contactUsModuleParam, applicationParam);
  }

  /**
   * Wraps a LanguageStoreImpl built over a new KeyValueStore. createLanguagePresenter is its only
   * caller, so each LanguageFragment injection builds its own setter and store.
   */
  private LanguageSetter languageSetter() {
    return LanguageModule_ProvideLanguageSetterFactory.proxyProvideLanguageSetter(languageModule, languageStore());
  }

  /**
   * Built from a preference-backed local source only, with no network dependency.
   * createSplashPresenter calls it once for each SplashFragment injection.
   */
  private SplashInteractor splashInteractor() {
    return SplashModule_ProvideInteractorFactory.proxyProvideInteractor(splashModule, splashLocalSource());
  }

  /**
   * Combines the shared ApiService (through loginRemote) with two preference-backed collaborators.
   * Each of those is built from its own new KeyValueStore, and both KeyValueStores wrap the same
   * SharedPreferences.
   */
  private LoginInteractor loginInteractor() {
    return LoginModule_ProvideLoginInteractorFactory.proxyProvideLoginInteractor(loginModule, loginRemote(), loginSessionStore(), loginPreferenceWriter());
  }

  /**
   * Pairs the remote tower source, which uses the shared ApiService, with a local store read from
   * preferences. A new model is produced for every ChooseTowerFragment injection.
   */
  private ChooseTowerModel chooseTowerModel() {
    return ChooseTowerModule_ProvideModelFactory.provideModel(chooseTowerModule, towersRemoteSource(), chooseTowerLocalStore());
  }

  /**
   * Takes three sources: the remote source, the preferences store and the codes repository.
   * codesRepository is also used by profileComposite, but each call here asks the module for
   * another one, so nothing is shared between the two screens through this class.
   */
  private RegisterRepository registerRepository() {
    return RegisterModule_ProvideRepositoryFactory.provideRepository(registerModule, registerRemote(), registerPreferencesStore(), codesRepository());
  }

  /**
   * Combines the notifications remote source and local source. servicesRepository requests
   * notificationsApi separately, so the two repositories receive distinct remote-source calls.
   */
  private NotificationsRepository notificationsRepository() {
    return NotificationsRepositoryFactory.provideNotificationsRepository(notificationsModule, notificationsApi(), notificationsLocalSource());
  }

  /**
   * Every call allocates a new KeyValueStore; only the SharedPreferences inside it is shared. The
   * first call anywhere triggers creation of the SharedPreferences, and of the Context too if the
   * ApiService has not already created it.
   */
  private KeyValueStore preferencesStore() {
    return new KeyValueStore(sharedPreferencesProvider.get());
  }

  /**
   * Used by both notificationsRepository and servicesRepository. It reads the memoized ApiService,
   * so its first call may be the one that constructs the network client.
   */
  private NotificationsRemoteSource notificationsApi() {
    return NotificationsRemoteSourceFactory.provideRemoteSource(notificationsModule, apiClientProvider.get());
  }

  /**
   * Provides the FCM job's user-id source from preferences. fcmTokenService is its only caller.
   */
  private PrefsUserIdSource fcmTokenSession() {
    return FcmTokenModuleProvideSessionFactory.provideSession(fcmTokenModule, preferencesStore());
  }

  /**
   * Local half of requestsRepository; the remote half comes from requestsRemoteSource.
   */
  private RequestsLocalSourceImpl requestsLocalSource() {
    return RequestsLocalSourceFactory.provideLocalSource(requestsModule, preferencesStore());
  }

  /**
   * Local half of serviceDetailsRepository; the remote half comes from serviceDetailsApi.
   */
  private LocalDataSourceImpl serviceDetailsLocalDataSource() {
    return LocalDataSourceFactory.provideLocalDataSource(serviceDetailsModule, preferencesStore());
  }

  /**
   * Session store for servicesRepository, built over a fresh KeyValueStore on each call.
   */
  private SessionStoreImpl servicesSessionStore() {
    return SessionStoreProvider.provideSessionStore(servicesModule, preferencesStore());
  }

  /**
   * Language store for profileComposite only.
   */
  private ProfileLangStore profileLangStore() {
    return ProfileModule_ProvideLangStoreFactory.provideLangStore(profileModule, preferencesStore());
  }

  /**
   * Session store passed into profileEditDependencies alongside the edit API.
   */
  private UserSessionStore userSessionStore() {
    return EditProfileModule_ProvideSessionFactory.provideSession(editProfileModule, preferencesStore());
  }

  /**
   * Language source for contactUsDataProvider, built from preferences on each call.
   */
  private LanguageSourceImpl contactUsLanguageSource() {
    return ContactUsModule_ProvideLanguageSourceFactory.proxyProvideLanguageSource(contactUsModule, preferencesStore());
  }

  /**
   * Inner layer of the settings chain: settingsLanguageStore wraps this object, and
   * createSettingsPresenter wraps that.
   */
  private PreferencesLanguageStore preferencesLanguageStore() {
    return SettingsModule_ProvidePreferencesLanguageStoreFactory.providePreferencesLanguageStore(settingsModule, preferencesStore());
  }

  /**
   * Supplies the user id to changePasswordDataSource, which combines it with the repository built
   * on the shared ApiService.
   */
  private UserIdProviderImpl userIdProvider() {
    return ChangePasswordModule_ProvideUserIdProviderFactory.provideUserIdProvider(changePasswordModule, preferencesStore());
  }

  /**
   * Backs requestJsonSource with preferences, so request details go through two wrapping layers
   * before reaching the presenter.
   */
  private ResourceJsonSource resourceJsonSource() {
    return ResourceJsonSourceFactory.provideResourceJsonSource(requestDetailsModule, preferencesStore());
  }

  /**
   * Gives forgotPasswordDataSource the language value kept in preferences.
   */
  private CachedLangProvider cachedLangProvider() {
    return ForgotPasswordModule_ProvideLangFactory.provideLang(forgotPasswordModule, preferencesStore());
  }

  /**
   * Session half of logoutService; the remote half is logoutRemote.
   */
  private PrefsLogoutSession logoutSession() {
    return LogoutModuleProvideSessionFactory.provideSession(logoutModule, preferencesStore());
  }

  /**
   * Inner layer of MainActivity's presenter chain: localePreferences wraps it, and mainPresenter
   * wraps that.
   */
  private UserPreferencesStore userPreferencesStore() {
    return PreferencesStoreFactory.providePreferencesStore(mainModule, preferencesStore());
  }

  /**
   * Bottom of the language chain: store, then setter, then presenter. Each LanguageFragment
   * injection runs the whole chain again.
   */
  private LanguageStoreImpl languageStore() {
    return LanguageModule_ProvideLanguageStoreFactory.proxyProvideLanguageStore(languageModule, preferencesStore());
  }

  /**
   * Only dependency of splashInteractor.
   */
  private SplashLocalSource splashLocalSource() {
    return SplashModule_ProvideLocalSourceFactory.proxyProvideLocalSource(splashModule, preferencesStore());
  }

  /**
   * Session store for loginInteractor.
   */
  private LoginSessionStoreImpl loginSessionStore() {
    return LoginModule_ProvideSessionStoreFactory.proxyProvideSessionStore(loginModule, preferencesStore());
  }

  /**
   * Local half of chooseTowerModel.
   */
  private ChooseTowerLocalStoreImpl chooseTowerLocalStore() {
    return ChooseTowerModule_ProvideLocalStoreFactory.provideLocalStore(chooseTowerModule, preferencesStore());
  }

  /**
   * Preferences dependency of registerRepository.
   */
  private PreferencesStore registerPreferencesStore() {
    return RegisterModule_ProvidePreferencesFactory.providePreferences(registerModule, preferencesStore());
  }

  /**
   * Local half of notificationsRepository.
   */
  private NotificationsLocalSource notificationsLocalSource() {
    return NotificationsLocalSourceFactory.provideLocalSource(notificationsModule, preferencesStore());
  }

  /**
   * Entry point for building the component. The returned Builder must receive an Application
   * before build(), or build() fails.
   */
  public static AppComponent.Builder builder() {
    return new DaggerAppComponent.Builder();
  }

  /**
   * Built on the shared ApiService and used only by changePasswordDataSource.
   */
  private ChangePasswordRepositoryImpl changePasswordRepository() {
    return ChangePasswordModule_ProvideRepositoryFactory.provideRepository(changePasswordModule, apiClientProvider.get());
  }

  /**
   * Top of the FCM chain: presenter, then service, then remote plus session. injectFcmTokenJob is
   * its only caller, so each job injection gets a new chain.
   */
  private FcmTokenPresenter fcmTokenPresenter() {
    return FcmTokenModuleProvidePresenterFactory.providePresenter(fcmTokenModule, fcmTokenService());
  }

  /**
   * Shared source of codes for registration and profile. Each of the two callers
   * (registerRepository, profileComposite) triggers its own call here.
   */
  private CodesRepository codesRepository() {
    return RegisterModule_ProvideCodesSourceFactory.provideCodesSource(registerModule, apiClientProvider.get());
  }

  /**
   * Called from RequestsFragmentInjector; the repository beneath it combines remote and local
   * request sources.
   */
  private RequestsPresenter createRequestsPresenter() {
    return RequestsPresenterFactory.providePresenter(requestsModule, requestsRepository());
  }

  /**
   * Remote part of contactUsDataProvider, built on the shared ApiService.
   */
  private ContactUsRemoteImpl contactUsRemote() {
    return ContactUsModule_ProvideRemoteFactory.proxyProvideRemote(contactUsModule, apiClientProvider.get());
  }

  /**
   * Called from ServiceDetailsFragmentInjector, with a repository that combines API and local
   * data.
   */
  private ServiceDetailsPresenter createServiceDetailsPresenter() {
    return ServiceDetailsPresenterFactory.providePresenter(serviceDetailsModule, serviceDetailsRepository());
  }

  /**
   * Builds a dispatcher over the class-keyed map, with an empty string-keyed map. A new dispatcher
   * is built per call, and injectApp is the only caller.
   */
  private DispatchingAndroidInjector<Activity> activityInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), Collections.emptyMap());
  }

  /**
   * Called from ServicesFragmentInjector. servicesRepository beneath it needs three sources,
   * including the notifications remote source.
   */
  private ServicesPresenter createServicesPresenter() {
    return ServiceProvidesFactory.providePresenter(servicesModule, servicesRepository());
  }

  /**
   * Uses the same two-entry map as activityInjector, so it also carries the MainActivity entry.
   * Dispatch selects the entry by the runtime class of the object passed in.
   */
  private DispatchingAndroidInjector<Service> serviceInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), Collections.emptyMap());
  }

  /**
   * Called from ProfileFragmentInjector. profileComposite beneath it gathers profile data,
   * language and codes.
   */
  private ProfilePresenter createProfilePresenter() {
    return ProfileModule_ProvidePresenterFactory.providePresenter(profileModule, profileComposite());
  }

  /**
   * Network part of profileEditDependencies.
   */
  private EditProfileApi editProfileApi() {
    return EditProfileModule_ProvideApiFactory.provideApi(editProfileModule, apiClientProvider.get());
  }

  /**
   * Called from EditProfileFragmentInjector. All four of its underlying collaborators are rebuilt
   * on each injection.
   */
  private EditProfilePresenter createEditProfilePresenter() {
    return EditProfileModule_ProvidePresenterFactory.providePresenter(editProfileModule, profileEditDependencies());
  }

  /**
   * Network half of fcmTokenService.
   */
  private FcmTokenRemote fcmTokenRemote() {
    return FcmTokenModuleProvideRemoteFactory.provideRemote(fcmTokenModule, apiClientProvider.get());
  }

  /**
   * Called from ContactUsFragmentInjector. Its data provider combines remote, language and profile
   * data.
   */
  private ContactUsPresenter createContactUsPresenter() {
    return ContactUsModule_ProvidePresenterFactory.proxyProvidePresenter(contactUsModule, contactUsDataProvider());
  }

  /**
   * Network half of forgotPasswordDataSource.
   */
  private ForgotPasswordRemoteImpl forgotPasswordRemote() {
    return ForgotPasswordModule_ProvideRemoteFactory.provideRemote(forgotPasswordModule, apiClientProvider.get());
  }

  /**
   * Called from SettingsFragmentInjector. The presenter sits two store layers above preferences.
   */
  private SettingsPresenter createSettingsPresenter() {
    return SettingsModule_ProvidePresenterFactory.providePresenter(settingsModule, settingsLanguageStore());
  }

  /**
   * Called by profileComposite, profileEditDependencies and contactUsDataProvider. Each call wraps
   * a new KeyValueStore, so these callers share only the SharedPreferences under it.
   */
  private ProfileDataProvider profileDataProvider() {
    return ProfileModule_ProvideDataProviderFactory.provideDataProvider(profileModule, preferencesStore());
  }

  /**
   * Called from ChangePasswordFragmentInjector. Its data source pairs the repository with the
   * user-id provider.
   */
  private ChangePasswordPresenter createChangePasswordPresenter() {
    return ChangePasswordModule_ProvidePresenterFactory.providePresenter(changePasswordModule, changePasswordDataSource());
  }

  /**
   * Network source for loginInteractor.
   */
  private LoginApiRepository loginRemote() {
    return LoginModule_ProvideLoginRepositoryFactory.proxyProvideLoginRepository(loginModule, apiClientProvider.get());
  }

  /**
   * Called from RequestDetailsFragmentInjector. Its JSON source is backed by preferences through
   * resourceJsonSource.
   */
  private RequestDetailsPresenter requestDetailsPresenter() {
    return RequestDetailsPresenterFactory.providePresenter(requestDetailsModule, requestJsonSource());
  }

  /**
   * Called from ForgotPasswordFragmentInjector. Its data source pairs the remote with the cached
   * language.
   */
  private ForgotPasswordPresenter createForgotPasswordPresenter() {
    return ForgotPasswordModule_ProvidePresenterFactory.providePresenter(forgotPasswordModule, forgotPasswordDataSource());
  }

  /**
   * Reads the two provider fields at call time, so it must only run after initialize, or it would
   * store null providers. The raw Provider casts widen the typed builder providers to the map's
   * value type, and 2 is the expected entry count.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoryMap() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(2)
        .put(MainActivity.class, (Provider) mainActivityInjectorProvider)
        .put(MyFirebaseMessagingService.class, (Provider) messagingServiceInjectorProvider)
        .build();
  }

  /**
   * Top of the logout chain: presenter, then service, then remote plus session. injectLogoutJob is
   * its only caller.
   */
  private LogoutPresenter logoutPresenter() {
    return LogoutModuleProvidePresenterFactory.providePresenter(logoutModule, logoutService());
  }

  /**
   * Combines fcmTokenRemote and fcmTokenSession. Each call builds a new remote and session, each
   * over its own KeyValueStore or ApiService call.
   */
  private FcmTokenService fcmTokenService() {
    return FcmTokenModuleProvideServiceFactory.provideService(fcmTokenModule, fcmTokenRemote(), fcmTokenSession());
  }

  /**
   * Called once per MainActivity injection from injectActivity, through localePreferences and
   * userPreferencesStore.
   */
  private Presenter mainPresenter() {
    return MainPresenterFactory.providePresenter(mainModule, localePreferences());
  }

  /**
   * Pairs requestsRemoteSource with requestsLocalSource.
   */
  private RequestsRepository requestsRepository() {
    return RequestsRepositoryFactory.provideRepository(requestsModule, requestsRemoteSource(), requestsLocalSource());
  }

  /**
   * Called from LanguageFragmentInjector, through languageSetter.
   */
  private LanguagePresenterContract createLanguagePresenter() {
    return LanguageModule_ProvidePresenterFactory.proxyProvidePresenter(languageModule, languageSetter());
  }

  /**
   * Pairs serviceDetailsApi with serviceDetailsLocalDataSource.
   */
  private ServiceDetailsRepository serviceDetailsRepository() {
    return ServiceDetailsRepositoryFactory.provideRepository(serviceDetailsModule, serviceDetailsApi(), serviceDetailsLocalDataSource());
  }

  /**
   * Called from SplashFragmentInjector, through splashInteractor.
   */
  private SplashPresenter createSplashPresenter() {
    return SplashModule_ProvidePresenterFactory.proxyProvidePresenter(splashModule, splashInteractor());
  }

  /**
   * Takes three sources: the services data source, the session store and the notifications remote
   * source. notificationsApi is asked for again here rather than shared with
   * notificationsRepository.
   */
  private ServicesRepository servicesRepository() {
    return ServicesRepositoryProvider.provideRepository(servicesModule, servicesDataSource(), servicesSessionStore(), notificationsApi());
  }

  /**
   * Called from LoginFragmentInjector, through loginInteractor.
   */
  private LoginPresenterContract createLoginPresenter() {
    return LoginModule_ProvideLoginPresenterFactory.proxyProvideLoginPresenter(loginModule, loginInteractor());
  }

  /**
   * Gathers profileDataProvider, profileLangStore and codesRepository. The first two are
   * preference-backed, and codes come through the shared ApiService.
   */
  private ProfileComposite profileComposite() {
    return ProfileModule_ProvideCompositeFactory.provideComposite(profileModule, profileDataProvider(), profileLangStore(), codesRepository());
  }

  /**
   * Called from ChooseTowerFragmentInjector, through chooseTowerModel.
   */
  private ChooseTowerPresenter createChooseTowerPresenter() {
    return ChooseTowerModule_ProvidePresenterFactory.providePresenter(chooseTowerModule, chooseTowerModel());
  }

  /**
   * Bundles four collaborators: the edit API, the user session store, the profile data provider
   * and the login preference writer. Three of them each wrap their own new KeyValueStore.
   */
  private EditProfileDependencies profileEditDependencies() {
    return EditProfileModule_ProvideDependenciesFactory.provideDependencies(editProfileModule, editProfileApi(), userSessionStore(), profileDataProvider(), loginPreferenceWriter());
  }

  /**
   * Called from RegisterFragmentInjector, through registerRepository.
   */
  private RegisterPresenterContract createRegisterPresenter() {
    return RegisterModule_ProvidePresenterFactory.providePresenter(registerModule, registerRepository());
  }

  /**
   * Combines contactUsRemote, contactUsLanguageSource and profileDataProvider.
   */
  private ContactUsDataProvider contactUsDataProvider() {
    return ContactUsModule_ProvideDataProviderFactory.proxyProvideDataProvider(contactUsModule, contactUsRemote(), contactUsLanguageSource(), profileDataProvider());
  }

  /**
   * Called from NotificationsFragmentInjector, through notificationsRepository.
   */
  private NotificationsPresenter createNotificationsPresenter() {
    return NotificationsPresenterFactory.providePresenter(notificationsModule, notificationsRepository());
  }

  /**
   * Middle layer of the settings chain, wrapping preferencesLanguageStore.
   */
  private SettingsLanguageStore settingsLanguageStore() {
    return SettingsModule_ProvideSettingsLanguageStoreFactory.provideSettingsLanguageStore(settingsModule, preferencesLanguageStore());
  }

  /**
   * Network source for registerRepository.
   */
  private RemoteSource registerRemote() {
    return RegisterModule_ProvideRemoteSourceFactory.provideRemoteSource(registerModule, apiClientProvider.get());
  }

  /**
   * Pairs changePasswordRepository with userIdProvider.
   */
  private ChangePasswordDataSource changePasswordDataSource() {
    return ChangePasswordModule_ProvideDataSourceFactory.provideDataSource(changePasswordModule, changePasswordRepository(), userIdProvider());
  }

  /**
   * Network half of requestsRepository.
   */
  private RequestsRemoteSourceImpl requestsRemoteSource() {
    return RequestsRemoteSourceFactory.provideRemoteSource(requestsModule, apiClientProvider.get());
  }

  /**
   * Wraps resourceJsonSource for requestDetailsPresenter.
   */
  private RequestJsonSource requestJsonSource() {
    return RequestJsonSourceFactory.provideRequestJsonSource(requestDetailsModule, resourceJsonSource());
  }

  /**
   * Called by loginInteractor and profileEditDependencies, each getting its own writer over a new
   * KeyValueStore.
   */
  private LoginPreferenceWriter loginPreferenceWriter() {
    return LoginModule_ProvideLoginMessagesFactory.proxyProvideLoginMessages(loginModule, preferencesStore());
  }

  /**
   * Pairs forgotPasswordRemote with cachedLangProvider.
   */
  private ForgotPasswordDataSource forgotPasswordDataSource() {
    return ForgotPasswordModule_ProvideDataSourceFactory.provideDataSource(forgotPasswordModule, forgotPasswordRemote(), cachedLangProvider());
  }

  /**
   * Network half of serviceDetailsRepository.
   */
  private ServiceDetailsApiImpl serviceDetailsApi() {
    return ServiceDetailsApiFactory.provideApi(serviceDetailsModule, apiClientProvider.get());
  }

  /**
   * Pairs logoutRemote with logoutSession.
   */
  private LogoutService logoutService() {
    return LogoutModuleProvideServiceFactory.provideService(logoutModule, logoutRemote(), logoutSession());
  }

  /**
   * Obtains the ServicesDataSource from the module method provideApiClient, passing the shared
   * ApiService.
   */
  private ServicesDataSource servicesDataSource() {
    return ApiClientProvider.provideApiClient(servicesModule, apiClientProvider.get());
  }

  /**
   * Middle layer of MainActivity's presenter chain, wrapping userPreferencesStore.
   */
  private LocalePreferences localePreferences() {
    return LocalePreferencesFactory.provideLocalePreferences(mainModule, userPreferencesStore());
  }

  /**
   * Network half of chooseTowerModel.
   */
  private TowersRemoteSourceImpl towersRemoteSource() {
    return ChooseTowerModule_ProvideRemoteSourceFactory.provideRemoteSource(chooseTowerModule, apiClientProvider.get());
  }

  /**
   * Network half of logoutService.
   */
  private LogoutRemote logoutRemote() {
    return LogoutModuleProvideRemoteFactory.provideRemote(logoutModule, apiClientProvider.get());
  }

  /**
   * Direct entry point, since jobs are not dispatched through the class-keyed maps. Sets the job's
   * presenter from a freshly built FCM chain.
   */
  @Override
  public void inject(FcmTokenJob job) {
    injectFcmTokenJob(job);
  }

  /**
   * Direct entry point for LogoutJob; the logout chain is built anew on each call.
   */
  @Override
  public void inject(LogoutJob job) {
    injectLogoutJob(job);
  }

  /**
   * Gives App its activity and service dispatchers. It must run before any MainActivity or
   * messaging service can be injected through them.
   */
  @Override
  public void inject(App instance) {
    injectApp(instance);
  }

  /**
   * Order matters here. applicationProvider must exist before ContextFactory.create receives it,
   * and contextProvider must exist before the ApiService and SharedPreferences factories receive
   * it, because each create call takes the provider reference as it is at that moment.
   */
  private void initialize(final ApplicationModule applicationModuleParam,
      final PrefsModule keyValueStoreModuleParam, final NetworkModule networkModuleParam,
      final MainModule mainModuleParam, final FcmTokenModule fcmTokenModuleParam,
      final LanguageModule languageModuleParam, final SplashModule splashModuleParam,
      final LoginModule loginModuleParam, final ChooseTowerModule chooseTowerModuleParam,
      final RegisterModule registerModuleParam, final NotificationsModule notificationsModuleParam,
      final ServicesModule servicesModuleParam, final SettingsModule settingsModuleParam,
      final RequestsModule requestsModuleParam, final ServiceDetailsModule serviceDetailsModuleParam,
      final ChangePasswordModule changePasswordModuleParam,
      final RequestDetailsModule requestDetailsModuleParam,
      final ForgotPasswordModule forgotPasswordModuleParam, final LogoutModule logoutModuleParam,
      final ProfileModule profileModuleParam, final EditProfileModule editProfileModuleParam,
      final ContactUsModule contactUsModuleParam, final Application applicationParam) {
    // Each get() returns a new factory, so no factory state is shared between two MainActivity
    // injections.
    this.mainActivityInjectorProvider = new Provider<MainActivitySubcomponent.Builder>() {
      @Override
      public MainActivitySubcomponent.Builder get() {
        return new MainActivitySubcomponentFactory();
      }
    };
    // Same pattern as above, for the messaging service.
    this.messagingServiceInjectorProvider = new Provider<MessagingServiceSubcomponent.Builder>() {
      @Override
      public MessagingServiceSubcomponent.Builder get() {
        return new MessagingServiceInjectorFactory();
      }
    };
    // Holds the Builder's Application instance as a provider so ContextFactory can depend on it.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // DoubleCheck makes the Context a lazy single instance; it is created only on the first get()
    // from a dependent factory.
    this.contextProvider = DoubleCheck.provider(ContextFactory.create(applicationModuleParam, applicationProvider));
    // Lazily builds one ApiService from the memoized Context. Every remote helper calls get() on
    // this provider.
    this.apiClientProvider = DoubleCheck.provider(ApiServiceFactory.create(networkModuleParam, contextProvider));
    // Lazily builds one SharedPreferences from the same Context, which preferencesStore() then
    // wraps on each call.
    this.sharedPreferencesProvider = DoubleCheck.provider(SharedPrefsFactory.create(keyValueStoreModuleParam, contextProvider));
  }

  /**
   * Sets only the presenter and returns the same job instance it received.
   */
  private FcmTokenJob injectFcmTokenJob(FcmTokenJob instance) {
    FcmTokenJobInjector.injectPresenter(instance, fcmTokenPresenter());
    return instance;
  }

  /**
   * Sets only the presenter, from a fresh logout chain.
   */
  private LogoutJob injectLogoutJob(LogoutJob instance) {
    LogoutJobInjector.injectPresenter(instance, logoutPresenter());
    return instance;
  }

  /**
   * Installs two separate dispatchers that share the same map contents. Activities and services
   * are then injected by class through App.
   */
  private App injectApp(App instance) {
    AppMembersInjector.injectActivityInjector(instance, activityInjector());
    AppMembersInjector.injectServiceInjector(instance, serviceInjector());
    return instance;
  }

  /**
   * Inner class, not static, so the subcomponent it creates can reach the outer helpers and
   * provider fields.
   */
  private final class MainActivitySubcomponentFactory implements MainActivitySubcomponent.Builder {
    @Override
    public MainActivitySubcomponent create(MainActivity activity) {
      // Rejects a null activity here with a NullPointerException, before any subcomponent state is
      // built.
      Preconditions.checkNotNull(activity);
      return new MainActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Builder for the messaging service's injector, reached through
   * messagingServiceInjectorProvider.
   */
  private final class MessagingServiceInjectorFactory implements MessagingServiceSubcomponent.Builder {
    @Override
    public MessagingServiceSubcomponent create(MyFirebaseMessagingService service) {
      // Fails fast on a null service.
      Preconditions.checkNotNull(service);
      return new MessagingServiceInjector(service);
    }
  }

  /**
   * Holds no state of its own and draws its only dependency, a KeyValueStore, from the outer
   * preferencesStore.
   */
  private final class MessagingServiceInjector implements MessagingServiceSubcomponent {
    private MessagingServiceInjector(MyFirebaseMessagingService service) {
    }

    private MyFirebaseMessagingService injectService(MyFirebaseMessagingService instance) {
      // Gives the service a new KeyValueStore over the shared SharedPreferences on every
      // injection.
      MyFirebaseMessagingServiceInjector.injectPrefs(instance, preferencesStore());
      return instance;
    }

    @Override
    public void inject(MyFirebaseMessagingService instance) {
      injectService(instance);
    }
  }

  /**
   * Collects the one required input. All modules are created internally with no-argument
   * constructors, so callers cannot substitute modules.
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public AppComponent.Builder application(Application application) {
      // Rejects null at once, so a null Application fails here rather than at build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws an IllegalStateException if application() was never called.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Creates the 22 modules in the constructor's parameter order; the order must match the
      // constructor signature exactly.
      return new DaggerAppComponent(
          new ApplicationModule(), 
          new PrefsModule(), 
          new NetworkModule(), 
          new MainModule(), 
          new FcmTokenModule(), 
          new LanguageModule(), 
          new SplashModule(), 
          new LoginModule(), 
          new ChooseTowerModule(), 
          new RegisterModule(), 
          new NotificationsModule(), 
          new ServicesModule(), 
          new SettingsModule(), 
          new RequestsModule(), 
          new ServiceDetailsModule(), 
          new ChangePasswordModule(), 
          new RequestDetailsModule(), 
          new ForgotPasswordModule(), 
          new LogoutModule(), 
          new ProfileModule(), 
          new EditProfileModule(), 
          new ContactUsModule(), 
          application
      );
    }
  }

  /**
   * Per-activity subcomponent, created once for each MainActivity injection. It owns providers for
   * 16 fragment injector factories and reads the outer component's two app-level providers.
   */
  private final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
    private Provider<ForgotPasswordSubcomponent.Builder> forgotPasswordFragmentProvider;

    private Provider<ChangePasswordSubcomponent.Builder> changePasswordFragmentProvider;

    private Provider<LanguageSubcomponent.Builder> languageFragmentProvider;

    private Provider<SplashSubcomponent.Builder> splashFragmentProvider;

    private Provider<LoginSubcomponent.Builder> loginFragmentProvider;

    private Provider<ChooseTowerSubcomponent.Builder> chooseTowerFragmentProvider;

    private Provider<RegisterSubcomponent.Builder> registerFragmentProvider;

    private Provider<NotificationsSubcomponent.Builder> notificationsFragmentProvider;

    private Provider<ServicesSubcomponent.Builder> servicesFragmentProvider;

    private Provider<ServiceDetailsSubcomponent.Builder> serviceDetailsFragmentProvider;

    private Provider<RequestsSubcomponent.Builder> requestsFragmentProvider;

    private Provider<SettingsSubcomponent.Builder> settingsFragmentProvider;

    private Provider<RequestDetailsSubcomponent.Builder> requestDetailsFragmentProvider;

    private Provider<ProfileSubcomponent.Builder> profileFragmentProvider;

    private Provider<EditProfileSubcomponent.Builder> editProfileFragmentProvider;

    private Provider<ContactUsSubcomponent.Builder> contactUsFragmentProvider;

    /**
     * Fills all 16 fragment provider fields before anything can build fragmentInjectorMap, which
     * reads them.
     */
    private MainActivitySubcomponentImpl(MainActivity activity) {
      initializeInjectors(activity);
    }

    /**
     * Builds a new fragment dispatcher per call, over the 18-entry map and an empty string-keyed
     * map. injectActivity is its only caller.
     */
    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(fragmentInjectorMap(), Collections.emptyMap());
    }

    /**
     * 18 entries: the two app-level providers plus 16 fragments. A new fragment type needs a
     * provider field, its assignment in initializeInjectors, an entry here, and a larger expected
     * size.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentInjectorMap() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(18)
          .put(MainActivity.class, (Provider) mainActivityInjectorProvider)
          .put(MyFirebaseMessagingService.class, (Provider) messagingServiceInjectorProvider)
          .put(LanguageFragment.class, (Provider) languageFragmentProvider)
          .put(SplashFragment.class, (Provider) splashFragmentProvider)
          .put(LoginFragment.class, (Provider) loginFragmentProvider)
          .put(ChooseTowerFragment.class, (Provider) chooseTowerFragmentProvider)
          .put(RegisterFragment.class, (Provider) registerFragmentProvider)
          .put(NotificationsFragment.class, (Provider) notificationsFragmentProvider)
          .put(RequestsFragment.class, (Provider) requestsFragmentProvider)
          .put(ServiceDetailsFragment.class, (Provider) serviceDetailsFragmentProvider)
          .put(ServicesFragment.class, (Provider) servicesFragmentProvider)
          .put(ProfileFragment.class, (Provider) profileFragmentProvider)
          .put(EditProfileFragment.class, (Provider) editProfileFragmentProvider)
          .put(ContactUsFragment.class, (Provider) contactUsFragmentProvider)
          .put(SettingsFragment.class, (Provider) settingsFragmentProvider)
          .put(ChangePasswordFragment.class, (Provider) changePasswordFragmentProvider)
          .put(RequestDetailsFragment.class, (Provider) requestDetailsFragmentProvider)
          .put(ForgotPasswordFragment.class, (Provider) forgotPasswordFragmentProvider)
          .build();
    }

    /**
     * Assigns every provider field declared above. Each provider returns a new injector factory on
     * each get(), so factories are created lazily, per fragment injection.
     */
    private void initializeInjectors(final MainActivity activity) {
      this.forgotPasswordFragmentProvider = new Provider<ForgotPasswordSubcomponent.Builder>() {
        @Override
        public ForgotPasswordSubcomponent.Builder get() {
          return new ForgotPasswordFragmentInjectorFactory();
        }
      };
      this.changePasswordFragmentProvider = new Provider<ChangePasswordSubcomponent.Builder>() {
        @Override
        public ChangePasswordSubcomponent.Builder get() {
          return new ChangePasswordFragmentInjectorFactory();
        }
      };
      this.languageFragmentProvider = new Provider<LanguageSubcomponent.Builder>() {
        @Override
        public LanguageSubcomponent.Builder get() {
          return new LanguageFragmentInjectorFactory();
        }
      };
      this.splashFragmentProvider = new Provider<SplashSubcomponent.Builder>() {
        @Override
        public SplashSubcomponent.Builder get() {
          return new SplashFragmentInjectorFactory();
        }
      };
      this.loginFragmentProvider = new Provider<LoginSubcomponent.Builder>() {
        @Override
        public LoginSubcomponent.Builder get() {
          return new LoginFragmentInjectorFactory();
        }
      };
      this.chooseTowerFragmentProvider = new Provider<ChooseTowerSubcomponent.Builder>() {
        @Override
        public ChooseTowerSubcomponent.Builder get() {
          return new ChooseTowerFragmentInjectorFactory();
        }
      };
      this.registerFragmentProvider = new Provider<RegisterSubcomponent.Builder>() {
        @Override
        public RegisterSubcomponent.Builder get() {
          return new RegisterFragmentInjectorFactory();
        }
      };
      this.notificationsFragmentProvider = new Provider<NotificationsSubcomponent.Builder>() {
        @Override
        public NotificationsSubcomponent.Builder get() {
          return new NotificationsFragmentInjectorFactory();
        }
      };
      this.servicesFragmentProvider = new Provider<ServicesSubcomponent.Builder>() {
        @Override
        public ServicesSubcomponent.Builder get() {
          return new ServicesFragmentInjectorFactory();
        }
      };
      this.serviceDetailsFragmentProvider = new Provider<ServiceDetailsSubcomponent.Builder>() {
        @Override
        public ServiceDetailsSubcomponent.Builder get() {
          return new ServiceDetailsFragmentInjectorFactory();
        }
      };
      this.requestsFragmentProvider = new Provider<RequestsSubcomponent.Builder>() {
        @Override
        public RequestsSubcomponent.Builder get() {
          return new RequestsFragmentInjectorFactory();
        }
      };
      this.profileFragmentProvider = new Provider<ProfileSubcomponent.Builder>() {
        @Override
        public ProfileSubcomponent.Builder get() {
          return new ProfileFragmentInjectorFactory();
        }
      };
      this.editProfileFragmentProvider = new Provider<EditProfileSubcomponent.Builder>() {
        @Override
        public EditProfileSubcomponent.Builder get() {
          return new EditProfileFragmentInjectorFactory();
        }
      };
      this.contactUsFragmentProvider = new Provider<ContactUsSubcomponent.Builder>() {
        @Override
        public ContactUsSubcomponent.Builder get() {
          return new ContactUsFragmentInjectorFactory();
        }
      };
      this.settingsFragmentProvider = new Provider<SettingsSubcomponent.Builder>() {
        @Override
        public SettingsSubcomponent.Builder get() {
          return new SettingsFragmentInjectorFactory();
        }
      };
      this.requestDetailsFragmentProvider = new Provider<RequestDetailsSubcomponent.Builder>() {
        @Override
        public RequestDetailsSubcomponent.Builder get() {
          return new RequestDetailsFragmentInjectorFactory();
        }
      };
    }

    /**
     * Sets the fragment dispatcher first, then a presenter built through the locale chain.
     * Fragments attached to this activity are later routed by class through that dispatcher.
     */
    private MainActivity injectActivity(MainActivity instance) {
      MainActivityInjector.injectFragmentInjector(instance, fragmentInjector());
      MainActivityInjector.injectPresenter(instance, mainPresenter());
      return instance;
    }

    @Override
    public void inject(MainActivity activity) {
      injectActivity(activity);
    }

    /**
     * Each factory below follows one pattern: reject a null fragment, then return a stateless
     * injector that sets that fragment's presenter.
     */
    private final class ForgotPasswordFragmentInjectorFactory implements ForgotPasswordSubcomponent.Builder {
      @Override
      public ForgotPasswordSubcomponent create(ForgotPasswordFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ForgotPasswordFragmentInjector(fragment);
      }
    }

    /**
     * Builds the forgot-password presenter at injection time, not in the constructor.
     */
    private final class ForgotPasswordFragmentInjector implements ForgotPasswordSubcomponent {
      private ForgotPasswordFragmentInjector(ForgotPasswordFragment fragment) {
      }

      private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {
        // The presenter chain is remote plus cached language, both new on each injection.
        ForgotPasswordFragment_MembersInjector.injectPresenter(instance, createForgotPasswordPresenter());
        return instance;
      }

      @Override
      public void inject(ForgotPasswordFragment fragment) {
        injectForgotPasswordFragment(fragment);
      }
    }

    /**
     * Factory for the splash screen's injector.
     */
    private final class SplashFragmentInjectorFactory implements SplashSubcomponent.Builder {
      @Override
      public SplashSubcomponent create(SplashFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SplashFragmentInjector(fragment);
      }
    }

    private final class SplashFragmentInjector implements SplashSubcomponent {
      private SplashFragmentInjector(SplashFragment fragment) {
      }

      private SplashFragment injectSplashFragment(SplashFragment instance) {
        // Interactor and local source are rebuilt for every SplashFragment.
        SplashFragment_MembersInjector.injectPresenter(instance, createSplashPresenter());
        return instance;
      }

      @Override
      public void inject(SplashFragment fragment) {
        injectSplashFragment(fragment);
      }
    }

    /**
     * Factory for the profile screen's injector.
     */
    private final class ProfileFragmentInjectorFactory implements ProfileSubcomponent.Builder {
      @Override
      public ProfileSubcomponent create(ProfileFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ProfileFragmentInjector(fragment);
      }
    }

    private final class ProfileFragmentInjector implements ProfileSubcomponent {
      private ProfileFragmentInjector(ProfileFragment fragment) {
      }

      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        // Each injection triggers profileComposite, which makes three helper calls, including one
        // to the shared ApiService.
        ProfileFragment_MembersInjector.injectPresenter(instance, createProfilePresenter());
        return instance;
      }

      @Override
      public void inject(ProfileFragment fragment) {
        injectProfileFragment(fragment);
      }
    }

    /**
     * Factory for the login screen's injector.
     */
    private final class LoginFragmentInjectorFactory implements LoginSubcomponent.Builder {
      @Override
      public LoginSubcomponent create(LoginFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new LoginFragmentInjector(fragment);
      }
    }

    private final class LoginFragmentInjector implements LoginSubcomponent {
      private LoginFragmentInjector(LoginFragment fragment) {
      }

      private LoginFragment injectLoginFragment(LoginFragment instance) {
        // Builds the interactor with its remote, session store and preference writer.
        LoginFragment_MembersInjector.injectPresenter(instance, createLoginPresenter());
        return instance;
      }

      @Override
      public void inject(LoginFragment fragment) {
        injectLoginFragment(fragment);
      }
    }

    /**
     * Factory for the notifications screen's injector.
     */
    private final class NotificationsFragmentInjectorFactory implements NotificationsSubcomponent.Builder {
      @Override
      public NotificationsSubcomponent create(NotificationsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new NotificationsFragmentInjector(fragment);
      }
    }

    private final class NotificationsFragmentInjector implements NotificationsSubcomponent {
      private NotificationsFragmentInjector(NotificationsFragment fragment) {
      }

      private NotificationsFragment injectNotificationsFragment(NotificationsFragment instance) {
        // Repository combines remote and local notifications sources.
        NotificationsFragment_MembersInjector.injectPresenter(instance, createNotificationsPresenter());
        return instance;
      }

      @Override
      public void inject(NotificationsFragment fragment) {
        injectNotificationsFragment(fragment);
      }
    }

    /**
     * Factory for the service-details screen's injector.
     */
    private final class ServiceDetailsFragmentInjectorFactory implements ServiceDetailsSubcomponent.Builder {
      @Override
      public ServiceDetailsSubcomponent create(ServiceDetailsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ServiceDetailsFragmentInjector(fragment);
      }
    }

    private final class ServiceDetailsFragmentInjector implements ServiceDetailsSubcomponent {
      private ServiceDetailsFragmentInjector(ServiceDetailsFragment fragment) {
      }

      private ServiceDetailsFragment injectServiceDetailsFragment(ServiceDetailsFragment instance) {
        // Repository pairs the API with local preference data.
        ServiceDetailsFragment_MembersInjector.injectPresenter(instance, createServiceDetailsPresenter());
        return instance;
      }

      @Override
      public void inject(ServiceDetailsFragment fragment) {
        injectServiceDetailsFragment(fragment);
      }
    }

    /**
     * Factory for the register screen's injector.
     */
    private final class RegisterFragmentInjectorFactory implements RegisterSubcomponent.Builder {
      @Override
      public RegisterSubcomponent create(RegisterFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new RegisterFragmentInjector(fragment);
      }
    }

    private final class RegisterFragmentInjector implements RegisterSubcomponent {
      private RegisterFragmentInjector(RegisterFragment fragment) {
      }

      private RegisterFragment injectRegisterFragment(RegisterFragment instance) {
        // Register presenter sits above a repository with three sources.
        RegisterFragment_MembersInjector.injectPresenter(instance, createRegisterPresenter());
        return instance;
      }

      @Override
      public void inject(RegisterFragment fragment) {
        injectRegisterFragment(fragment);
      }
    }

    /**
     * Factory for the choose-tower screen's injector.
     */
    private final class ChooseTowerFragmentInjectorFactory implements ChooseTowerSubcomponent.Builder {
      @Override
      public ChooseTowerSubcomponent create(ChooseTowerFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ChooseTowerFragmentInjector(fragment);
      }
    }

    private final class ChooseTowerFragmentInjector implements ChooseTowerSubcomponent {
      private ChooseTowerFragmentInjector(ChooseTowerFragment fragment) {
      }

      private ChooseTowerFragment injectChooseTowerFragment(ChooseTowerFragment instance) {
        // Model pairs the remote tower source with the local store.
        ChooseTowerFragment_MembersInjector.injectPresenter(instance, createChooseTowerPresenter());
        return instance;
      }

      @Override
      public void inject(ChooseTowerFragment fragment) {
        injectChooseTowerFragment(fragment);
      }
    }

    /**
     * Factory for the request-details screen's injector.
     */
    private final class RequestDetailsFragmentInjectorFactory implements RequestDetailsSubcomponent.Builder {
      @Override
      public RequestDetailsSubcomponent create(RequestDetailsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new RequestDetailsFragmentInjector(fragment);
      }
    }

    private final class RequestDetailsFragmentInjector implements RequestDetailsSubcomponent {
      private RequestDetailsFragmentInjector(RequestDetailsFragment fragment) {
      }

      private RequestDetailsFragment injectRequestDetailsFragment(RequestDetailsFragment instance) {
        // Uses requestDetailsPresenter, whose JSON source comes from preferences.
        RequestDetailsFragment_MembersInjector.injectPresenter(instance, requestDetailsPresenter());
        return instance;
      }

      @Override
      public void inject(RequestDetailsFragment fragment) {
        injectRequestDetailsFragment(fragment);
      }
    }

    /**
     * Factory for the settings screen's injector.
     */
    private final class SettingsFragmentInjectorFactory implements SettingsSubcomponent.Builder {
      @Override
      public SettingsSubcomponent create(SettingsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SettingsFragmentInjector(fragment);
      }
    }

    private final class SettingsFragmentInjector implements SettingsSubcomponent {
      private SettingsFragmentInjector(SettingsFragment fragment) {
      }

      private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        // Settings presenter is two store layers above preferences.
        SettingsFragment_MembersInjector.injectPresenter(instance, createSettingsPresenter());
        return instance;
      }

      @Override
      public void inject(SettingsFragment fragment) {
        injectSettingsFragment(fragment);
      }
    }

    /**
     * Factory for the edit-profile screen's injector.
     */
    private final class EditProfileFragmentInjectorFactory implements EditProfileSubcomponent.Builder {
      @Override
      public EditProfileSubcomponent create(EditProfileFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new EditProfileFragmentInjector(fragment);
      }
    }

    private final class EditProfileFragmentInjector implements EditProfileSubcomponent {
      private EditProfileFragmentInjector(EditProfileFragment fragment) {
      }

      private EditProfileFragment injectEditProfileFragment(EditProfileFragment instance) {
        // Edit-profile dependencies bundle the API, session, profile data and login writer.
        EditProfileFragment_MembersInjector.injectPresenter(instance, createEditProfilePresenter());
        return instance;
      }

      @Override
      public void inject(EditProfileFragment fragment) {
        injectEditProfileFragment(fragment);
      }
    }

    /**
     * Factory for the services screen's injector.
     */
    private final class ServicesFragmentInjectorFactory implements ServicesSubcomponent.Builder {
      @Override
      public ServicesSubcomponent create(ServicesFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ServicesFragmentInjector(fragment);
      }
    }

    private final class ServicesFragmentInjector implements ServicesSubcomponent {
      private ServicesFragmentInjector(ServicesFragment fragment) {
      }

      private ServicesFragment injectServicesFragment(ServicesFragment instance) {
        // Services repository also pulls the notifications remote source.
        ServicesFragment_MembersInjector.injectPresenter(instance, createServicesPresenter());
        return instance;
      }

      @Override
      public void inject(ServicesFragment fragment) {
        injectServicesFragment(fragment);
      }
    }

    /**
     * Factory for the requests screen's injector.
     */
    private final class RequestsFragmentInjectorFactory implements RequestsSubcomponent.Builder {
      @Override
      public RequestsSubcomponent create(RequestsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new RequestsFragmentInjector(fragment);
      }
    }

    private final class RequestsFragmentInjector implements RequestsSubcomponent {
      private RequestsFragmentInjector(RequestsFragment fragment) {
      }

      private RequestsFragment injectRequestsFragment(RequestsFragment instance) {
        // Repository combines remote and local request sources.
        RequestsFragment_MembersInjector.injectPresenter(instance, createRequestsPresenter());
        return instance;
      }

      @Override
      public void inject(RequestsFragment fragment) {
        injectRequestsFragment(fragment);
      }
    }

    /**
     * Factory for the change-password screen's injector.
     */
    private final class ChangePasswordFragmentInjectorFactory implements ChangePasswordSubcomponent.Builder {
      @Override
      public ChangePasswordSubcomponent create(ChangePasswordFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ChangePasswordFragmentInjector(fragment);
      }
    }

    private final class ChangePasswordFragmentInjector implements ChangePasswordSubcomponent {
      private ChangePasswordFragmentInjector(ChangePasswordFragment fragment) {
      }

      private ChangePasswordFragment injectChangePasswordFragment(
          ChangePasswordFragment instance) {
        // Data source pairs the repository with the user-id provider.
        ChangePasswordFragment_MembersInjector.injectPresenter(instance, createChangePasswordPresenter());
        return instance;
      }

      @Override
      public void inject(ChangePasswordFragment fragment) {
        injectChangePasswordFragment(fragment);
      }
    }

    /**
     * Factory for the contact-us screen's injector.
     */
    private final class ContactUsFragmentInjectorFactory implements ContactUsSubcomponent.Builder {
      @Override
      public ContactUsSubcomponent create(ContactUsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ContactUsFragmentInjector(fragment);
      }
    }

    private final class ContactUsFragmentInjector implements ContactUsSubcomponent {
      private ContactUsFragmentInjector(ContactUsFragment fragment) {
      }

      private ContactUsFragment injectContactUsFragment(ContactUsFragment instance) {
        // Data provider combines remote, language and profile data.
        ContactUsFragment_MembersInjector.injectPresenter(instance, createContactUsPresenter());
        return instance;
      }

      @Override
      public void inject(ContactUsFragment fragment) {
        injectContactUsFragment(fragment);
      }
    }

    /**
     * Factory for the language screen's injector.
     */
    private final class LanguageFragmentInjectorFactory implements LanguageSubcomponent.Builder {
      @Override
      public LanguageSubcomponent create(LanguageFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new LanguageFragmentInjector(fragment);
      }
    }

    private final class LanguageFragmentInjector implements LanguageSubcomponent {
      private LanguageFragmentInjector(LanguageFragment fragment) {
      }

      private LanguageFragment injectLanguageFragment(LanguageFragment instance) {
        // Presenter wraps the setter, which wraps a new preference-backed store.
        LanguageFragment_MembersInjector.injectPresenter(instance, createLanguagePresenter());
        return instance;
      }

      @Override
      public void inject(LanguageFragment fragment) {
        injectLanguageFragment(fragment);
      }
    }
  }
}
