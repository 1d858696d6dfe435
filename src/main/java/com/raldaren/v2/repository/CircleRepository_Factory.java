/*
 * Builds CircleRepository objects. get constructs one with no arguments, then sets its
 * RetroBuilder through the BasicRepository setter, so each call returns a new, fully injected
 * instance.
 */
package com.raldaren.v2.repository;

import com.raldaren.v2.repository.builder.RetroBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CircleRepository_Factory implements Factory<CircleRepository> {
  private final Provider<RetroBuilder> retroBuilderInjectProvider;

  public CircleRepository_Factory(Provider<RetroBuilder> retroBuilderInjectProvider) {
    this.retroBuilderInjectProvider = retroBuilderInjectProvider;
  }

  @Override
  public CircleRepository get() {
    CircleRepository instance = new CircleRepository();
    BasicRepository_MembersInjector.injectRetroBuilderInject(instance, retroBuilderInjectProvider.get());
    return instance;
  }

  public static CircleRepository_Factory create(Provider<RetroBuilder> retroBuilderInjectProvider) {
    return new CircleRepository_Factory(retroBuilderInjectProvider);
  }

  /**
   * Returns an instance without its RetroBuilder; a caller using this must inject that field
   * itself.
   */
  public static CircleRepository newCircleRepository() {
    return new CircleRepository();
  }
}
