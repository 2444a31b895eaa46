package shenzhen.com.cn.user.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point; the activity component implements it to inject NewUserMainAcivity's fields.
 */
@OriginatingElement(
    topLevelClass = NewUserMainAcivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NewUserMainAcivity_GeneratedInjector {
  void injectNewUserMainAcivity(NewUserMainAcivity newUserMainAcivity);
}
