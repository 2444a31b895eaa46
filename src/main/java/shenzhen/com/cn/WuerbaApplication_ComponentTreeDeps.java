package shenzhen.com.cn;

import dagger.hilt.internal.componenttreedeps.ComponentTreeDeps;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ActivityComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ActivityRetainedComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_FragmentComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ServiceComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ViewComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ViewModelComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ViewWithFragmentComponent;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ActivityComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ActivityRetainedComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_FragmentComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ServiceComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ViewComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ViewModelComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ViewWithFragmentComponentBuilder;
import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_components_SingletonComponent;

import app.hilt.deps.ViewModelFactoryModuleDeps;
import app.hilt.deps.FragmentComponentBuilderDeps;
import app.hilt.deps.ViewComponentBuilderDeps;
import app.hilt.deps.ViewWithFragmentComponentBuilderDeps;
import app.hilt.deps.WuerbaApplicationDeps;
import app.hilt.deps.NetWorkModuleDeps;
import app.hilt.deps.CompanyMainActivityDeps;
import app.hilt.deps.ConversationListFragmentDeps;
import app.hilt.deps.LoginViewModelBindingsDeps;
import app.hilt.deps.LoginViewModelKeysDeps;
import app.hilt.deps.AddJobIntentionActivityDeps;
import app.hilt.deps.LoginActivityDeps;
import app.hilt.deps.NewUserMainActivityDeps;
import app.hilt.deps.RegisterActivityDeps;
import app.hilt.deps.ResumeStatueUpdateActivityDeps;
import app.hilt.deps.RetrievePwdActivityDeps;
import app.hilt.deps.SeeMyResumeActivityDeps;
import app.hilt.deps.CompanyListFragmentDeps;
import app.hilt.deps.SuitPosListFragmentDeps;
import app.hilt.deps.UserPostFragmentDeps;
import app.hilt.deps.UserTabThreeFragmentDeps;
import app.hilt.deps.PositionViewModelBindingsDeps;
import app.hilt.deps.PositionViewModelKeysDeps;
import app.hilt.deps.UserInfoViewModelBindingsDeps;
import app.hilt.deps.UserInfoViewModelKeysDeps;

/**
 * Hilt builds the component tree rooted at WuerbaApplication from this annotation. rootDeps names
 * the root. defineComponentDeps lists the standard components and their builders, from singleton
 * down to view level. aggregatedDeps lists every module and entry point whose bindings join the
 * tree: the network module, plus the injected
 * activities, fragments and view-model bindings and keys. A module or injected class left out of
 * aggregatedDeps contributes nothing, so its bindings are absent and injection fails when the
 * graph is built. The class body is empty because only the annotation is read.
 */
@ComponentTreeDeps(
    defineComponentDeps = {
        _dagger_hilt_android_components_ActivityComponent.class,
        _dagger_hilt_android_components_ActivityRetainedComponent.class,
        _dagger_hilt_android_components_FragmentComponent.class,
        _dagger_hilt_android_components_ServiceComponent.class,
        _dagger_hilt_android_components_ViewComponent.class,
        _dagger_hilt_android_components_ViewModelComponent.class,
        _dagger_hilt_android_components_ViewWithFragmentComponent.class,
        _dagger_hilt_android_internal_builders_ActivityComponentBuilder.class,
        _dagger_hilt_android_internal_builders_ActivityRetainedComponentBuilder.class,
        _dagger_hilt_android_internal_builders_FragmentComponentBuilder.class,
        _dagger_hilt_android_internal_builders_ServiceComponentBuilder.class,
        _dagger_hilt_android_internal_builders_ViewComponentBuilder.class,
        _dagger_hilt_android_internal_builders_ViewModelComponentBuilder.class,
        _dagger_hilt_android_internal_builders_ViewWithFragmentComponentBuilder.class,
        _dagger_hilt_components_SingletonComponent.class
    },
    aggregatedDeps = {
        ViewModelFactoryModuleDeps.class,
        FragmentComponentBuilderDeps.class,
        ViewComponentBuilderDeps.class,
        ViewWithFragmentComponentBuilderDeps.class,
        WuerbaApplicationDeps.class,
        NetWorkModuleDeps.class,
        CompanyMainActivityDeps.class,
        ConversationListFragmentDeps.class,
        LoginViewModelBindingsDeps.class,
        LoginViewModelKeysDeps.class,
        AddJobIntentionActivityDeps.class,
        LoginActivityDeps.class,
        NewUserMainActivityDeps.class,
        RegisterActivityDeps.class,
        ResumeStatueUpdateActivityDeps.class,
        RetrievePwdActivityDeps.class,
        SeeMyResumeActivityDeps.class,
        CompanyListFragmentDeps.class,
        SuitPosListFragmentDeps.class,
        UserPostFragmentDeps.class,
        UserTabThreeFragmentDeps.class,
        PositionViewModelBindingsDeps.class,
        PositionViewModelKeysDeps.class,
        UserInfoViewModelBindingsDeps.class,
        UserInfoViewModelKeysDeps.class
    }
)
public final class WuerbaApplication_ComponentTreeDeps {
}
