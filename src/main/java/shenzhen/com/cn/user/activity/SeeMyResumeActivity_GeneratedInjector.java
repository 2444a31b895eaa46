/*
 * Declares the Hilt entry point, installed in the activity component, through which that component
 * injects the dependencies of SeeMyResumeActivity.
 */
package shenzhen.com.cn.user.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SeeMyResumeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SeeMyResumeActivity_GeneratedInjector {
  void injectSeeMyResumeActivity(SeeMyResumeActivity seeMyResumeActivity);
}
