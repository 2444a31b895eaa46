/*
 * Declares the Hilt entry point, installed in the fragment component, whose single method receives
 * a ConversationListFragmentNew so its fields can be injected.
 */
package shenzhen.com.cn.im.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class}) @OriginatingElement(
    topLevelClass = ConversationListFragmentNew.class
) @GeneratedEntryPoint public interface ConversationListFragmentNew_GeneratedInjector {
  void injectConversationListFragmentNew(ConversationListFragmentNew conversationListFragmentNew);
}
