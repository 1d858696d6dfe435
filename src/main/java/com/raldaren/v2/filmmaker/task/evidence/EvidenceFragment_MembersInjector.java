/*
 * Fills the two injectable fields of an EvidenceFragment: the child-fragment injector that the
 * Dagger support fragment uses for its nested fragments, and the user repository held by the
 * shared base fragment. injectMembers reads one value from each stored provider and passes it to
 * the static setter of the matching parent injector. The class keeps only the providers, so one
 * instance can inject any number of fragments.
 */
package com.raldaren.v2.filmmaker.task.evidence;

import androidx.fragment.app.Fragment;

import com.raldaren.v2.base.BaseFragment_MembersInjector;
import com.raldaren.v2.repository.UserRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class EvidenceFragment_MembersInjector
    implements MembersInjector<EvidenceFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public EvidenceFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<EvidenceFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new EvidenceFragment_MembersInjector(
        childFragmentInjectorProvider, userRepositoryProvider);
  }

  /**
   * Nothing is cached: each call asks both providers again, and no presenter is set on this
   * fragment.
   */
  @Override
  public void injectMembers(EvidenceFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }
}
