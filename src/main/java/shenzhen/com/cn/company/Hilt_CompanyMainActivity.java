/*
 * Injects CompanyMainActivity's dependencies through Hilt. The constructor registers a context
 * listener that calls inject, and inject asks the lazily created ActivityComponentManager for the
 * generated component. The ViewModel factory is wrapped so Hilt can supply ViewModels.
 */
package shenzhen.com.cn.company;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import shenzhen.com.cn.BaseActivity;

public abstract class Hilt_CompanyMainActivity extends BaseActivity implements
    GeneratedComponentManagerHolder {
  /**
   * volatile so the double-checked creation in componentManager hands other threads a fully built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injecting so a repeated context callback cannot inject twice.
   */
  private boolean injected = false;

  Hilt_CompanyMainActivity() {
    super();
    _initHiltInternal();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((CompanyMainActivity_GeneratedInjector) generatedComponent()).injectCompanyMainActivity(UnsafeCasts.<CompanyMainActivity>unsafeCast(this));
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The outer check skips the lock once the manager exists; the inner check stops two threads
    // that both passed the first check from creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Wraps the default factory so ViewModels requested by this activity can come from Hilt, with
   * the default factory as the fallback.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this,  super.getDefaultViewModelProviderFactory());
  }
}
