package shenzhen.com.cn.user.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Generated entry point to inject the dependencies needed by the Activity. */
@OriginatingElement(
    topLevelClass = RegisterActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RegisterActivity_GeneratedInjector {
  /**
   * Hilt calls this on the activity component to fill RegisterActivity's injected fields.
   */
  void injectRegisterActivity(RegisterActivity registerActivity);
}
