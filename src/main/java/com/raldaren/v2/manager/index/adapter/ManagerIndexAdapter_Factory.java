/*
 * Builds ManagerIndexAdapter instances for Dagger. get() takes a FragmentManager from the stored
 * provider on every call and passes it to the adapter constructor, so each call yields a new
 * adapter.
 */
package com.raldaren.v2.manager.index.adapter;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManagerIndexAdapter_Factory implements Factory<ManagerIndexAdapter> {
  private final Provider<FragmentManager> fmProvider;

  public ManagerIndexAdapter_Factory(Provider<FragmentManager> fmProvider) {
    this.fmProvider = fmProvider;
  }

  @Override
  public ManagerIndexAdapter get() {
    return new ManagerIndexAdapter(fmProvider.get());
  }

  public static ManagerIndexAdapter_Factory create(Provider<FragmentManager> fmProvider) {
    return new ManagerIndexAdapter_Factory(fmProvider);
  }

  /**
   * Lets callers that already hold a FragmentManager skip the provider.
   */
  public static ManagerIndexAdapter newManagerIndexAdapter(FragmentManager fm) {
    return new ManagerIndexAdapter(fm);
  }
}
