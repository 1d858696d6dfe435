/*
 * Builds CommonRepository objects. get constructs one with no arguments, then sets its
 * RetroBuilder through the BasicRepository setter, so each call yields a new, fully injected
 * instance.
 */
package com.raldaren.v2.repository;

import com.raldaren.v2.repository.builder.RetroBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonRepository_Factory implements Factory<CommonRepository> {
  private final Provider<RetroBuilder> retroBuilderInjectProvider;

  public CommonRepository_Factory(Provider<RetroBuilder> retroBuilderInjectProvider) {
    this.retroBuilderInjectProvider = retroBuilderInjectProvider;
  }

  @Override
  public CommonRepository get() {
    CommonRepository instance = new CommonRepository();
    BasicRepository_MembersInjector.injectRetroBuilderInject(instance, retroBuilderInjectProvider.get());
    return instance;
  }

  public static CommonRepository_Factory create(
      Provider<RetroBuilder> retroBuilderInjectProvider) {
    return new CommonRepository_Factory(retroBuilderInjectProvider);
  }

  /**
   * Returns a bare instance; the RetroBuilder field is left for the caller to inject.
   */
  public static CommonRepository newCommonRepository() {
    return new CommonRepository();
  }
}
