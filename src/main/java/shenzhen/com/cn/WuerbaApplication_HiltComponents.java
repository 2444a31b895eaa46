/*
 * Declares the Dagger component tree for the application, with SingletonC as the root. Each child
 * subcomponent is attached by a small module that lists it as a subcomponent and binds its Builder
 * to the matching Hilt builder interface. The tree runs SingletonC, ActivityRetainedC, ActivityC,
 * FragmentC, ViewWithFragmentC, with ViewC under ActivityC, ViewModelC under ActivityRetainedC and
 * ServiceC under SingletonC. Each parent implements an entry point through which Hilt's component
 * managers fetch the child builder, so a child is built only from an instance of its parent and
 * can use every binding that parent provides.
 */
package shenzhen.com.cn;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

import shenzhen.com.cn.api.NetWorkModule;
import shenzhen.com.cn.company.CompanyMainActivity_GeneratedInjector;
import shenzhen.com.cn.login.LoginViewModel_HiltModules;
import shenzhen.com.cn.im.ui.ConversationListFragmentNew_GeneratedInjector;
import shenzhen.com.cn.user.activity.AddJobIntentionActivity_GeneratedInjector;
import shenzhen.com.cn.user.activity.LoginActivity_GeneratedInjector;
import shenzhen.com.cn.user.activity.NewUserMainAcivity_GeneratedInjector;
import shenzhen.com.cn.user.activity.RegisterActivity_GeneratedInjector;
import shenzhen.com.cn.user.activity.ResumeStatueUpdateActivity_GeneratedInjector;
import shenzhen.com.cn.user.activity.RetrievePwdActivity_GeneratedInjector;
import shenzhen.com.cn.user.activity.SeeMyResumeActivity_GeneratedInjector;
import shenzhen.com.cn.user.fragment.CompanyListFragment_GeneratedInjector;
import shenzhen.com.cn.user.fragment.SuitPosListFragment_GeneratedInjector;
import shenzhen.com.cn.user.fragment.UserPostFragment_GeneratedInjector;
import shenzhen.com.cn.user.fragment.UserTabThreeFragment_GeneratedInjector;
import shenzhen.com.cn.user.viewmodel.PositionViewModel_HiltModules;
import shenzhen.com.cn.user.viewmodel.UserInfoViewModel_HiltModules;

public final class WuerbaApplication_HiltComponents {
  /**
   * The outer class is only a namespace for the nested components and modules, so it is never
   * instantiated.
   */
  private WuerbaApplication_HiltComponents() {
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Fragment-level component, a child of ActivityC. By implementing the listed injector interfaces
   * it takes on every method they declare, which Dagger implements. The
   * ViewWithFragmentComponentBuilderEntryPoint hands out the ViewWithFragmentC builder that
   * ViewWithFragmentCBuilderModule binds.
   */
  @Subcomponent(modules = ViewWithFragmentCBuilderModule.class)
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent, ConversationListFragmentNew_GeneratedInjector, CompanyListFragment_GeneratedInjector, SuitPosListFragment_GeneratedInjector, UserPostFragment_GeneratedInjector, UserTabThreeFragment_GeneratedInjector {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Built from ActivityRetainedC for view models. It installs the HiltViewModelFactory module and
   * the BindsModule of the three view models, while their KeyModule counterparts sit one level up
   * on ActivityRetainedC, so a view model's modules appear in both places.
   */
  @Subcomponent(modules = {HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
      LoginViewModel_HiltModules.BindsModule.class, PositionViewModel_HiltModules.BindsModule.class,
      UserInfoViewModel_HiltModules.BindsModule.class})
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent(modules = {FragmentCBuilderModule.class, ViewCBuilderModule.class,
      HiltWrapper_ActivityModule.class, HiltWrapper_DefaultViewModelFactories_ActivityModule.class})
  @ActivityScoped
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent, CompanyMainActivity_GeneratedInjector, AddJobIntentionActivity_GeneratedInjector, LoginActivity_GeneratedInjector, NewUserMainAcivity_GeneratedInjector, RegisterActivity_GeneratedInjector, ResumeStatueUpdateActivity_GeneratedInjector, RetrievePwdActivity_GeneratedInjector, SeeMyResumeActivity_GeneratedInjector {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(modules = {ActivityCBuilderModule.class, ViewModelCBuilderModule.class,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
      LoginViewModel_HiltModules.KeyModule.class, PositionViewModel_HiltModules.KeyModule.class,
      UserInfoViewModel_HiltModules.KeyModule.class})
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(modules = {ApplicationContextModule.class, ActivityRetainedCBuilderModule.class,
      ServiceCBuilderModule.class, HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
      NetWorkModule.class})
  @Singleton
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent,
      WuerbaApplication_GeneratedInjector {
  }

  @Module(subcomponents = ViewWithFragmentC.class)
  @DisableInstallInCheck
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Module(subcomponents = FragmentC.class)
  @DisableInstallInCheck
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  @Module(subcomponents = ViewC.class)
  @DisableInstallInCheck
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  @Module(subcomponents = ViewModelC.class)
  @DisableInstallInCheck
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  @Module(subcomponents = ActivityC.class)
  @DisableInstallInCheck
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  @Module(subcomponents = ActivityRetainedC.class)
  @DisableInstallInCheck
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @Module(subcomponents = ServiceC.class)
  @DisableInstallInCheck
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
