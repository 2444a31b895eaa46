/*
 * Declares a Hilt entry point installed in the activity component, through which
 * CompanyMainActivity receives its injected members via injectCompanyMainActivity.
 */
package shenzhen.com.cn.company;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(
    topLevelClass = CompanyMainActivity.class
)
@GeneratedEntryPoint
public interface CompanyMainActivity_GeneratedInjector {
  void injectCompanyMainActivity(CompanyMainActivity companyMainActivity);
}
