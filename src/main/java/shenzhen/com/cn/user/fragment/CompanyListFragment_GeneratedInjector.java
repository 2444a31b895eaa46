/*
 * Declares a Hilt entry point in the fragment component whose single method injects members into a
 * CompanyListFragment.
 */
package shenzhen.com.cn.user.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CompanyListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CompanyListFragment_GeneratedInjector {
  void injectCompanyListFragment(CompanyListFragment companyListFragment);
}
