/*
 * Declares a Hilt entry point installed in the fragment component; its method lets Hilt perform
 * member injection into a UserTabThreeFragment instance.
 */
package shenzhen.com.cn.user.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = UserTabThreeFragment.class
)
public interface UserTabThreeFragment_GeneratedInjector {
  void injectUserTabThreeFragment(UserTabThreeFragment userTabThreeFragment);
}
