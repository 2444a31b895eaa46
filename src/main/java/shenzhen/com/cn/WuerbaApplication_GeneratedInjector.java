/*
 * A Hilt entry point in the singleton component, whose injectWuerbaApplication method is called by
 * the generated Hilt_WuerbaApplication base to inject this application's members.
 */
package shenzhen.com.cn;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WuerbaApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface WuerbaApplication_GeneratedInjector {
  void injectWuerbaApplication(WuerbaApplication wuerbaApplication);
}
