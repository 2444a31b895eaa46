/*
 * Gives SeeMyResumeActivity its dependencies through an activity component. Injection is triggered
 * by a context-available listener that the constructor registers. The component manager is created
 * on first access under a lock and then reused. The same component backs the default view model
 * factory.
 */
package shenzhen.com.cn.user.activity;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import shenzhen.com.cn.BaseActivity;

public abstract class Hilt_SeeMyResumeActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile because componentManager reads it outside the synchronized block.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Plain boolean guard: only the first inject call performs injection.
   */
  private boolean injected = false;

  Hilt_SeeMyResumeActivity() {
    super();
    _initHiltInternal();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((SeeMyResumeActivity_GeneratedInjector) generatedComponent()).injectSeeMyResumeActivity(UnsafeCasts.<SeeMyResumeActivity>unsafeCast(this));
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again under the lock so that concurrent first calls end with a single manager.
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
        // Runs when the context becomes available, so dependencies are injected before code that
        // depends on them runs.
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory from the superclass with one derived from this activity's
    // component.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
