/*
 * Hilt entry point, installed in the activity component, that declares the method injecting
 * dependencies into AddJobIntentionActivity.
 */
package shenzhen.com.cn.user.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = AddJobIntentionActivity.class
)
public interface AddJobIntentionActivity_GeneratedInjector {
  void injectAddJobIntentionActivity(AddJobIntentionActivity addJobIntentionActivity);
}
