/*
 * Application base that owns the Hilt singleton component and injects the WuerbaApplication
 * subclass into itself once. The injection happens before Application.onCreate runs.
 * ApplicationComponentManager builds the component on first request through the supplier, with
 * this application as its context module.
 */
package shenzhen.com.cn;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of WuerbaApplication: builds the singleton component (written by dagger-compiler) and
 * injects the application in onCreate.
 */
public abstract class Hilt_WuerbaApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerWuerbaApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_WuerbaApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injecting before super.onCreate means the subclass's injected fields are ready as soon as
    // its own super.onCreate() call returns.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    // The flag turns repeat calls into no-ops. The cast assumes this object is a
    // WuerbaApplication.
    if (!injected) {
      injected = true;
      ((WuerbaApplication_GeneratedInjector) generatedComponent()).injectWuerbaApplication(
          UnsafeCasts.<WuerbaApplication>unsafeCast(this));
    }
  }
}
