/*
 * Sets the RetroBuilder field on any BasicRepository. The static injectRetroBuilderInject is the
 * one write point that the repository factories and injectors here call, so each subclass receives
 * its builder through it.
 */
package com.raldaren.v2.repository;

import com.raldaren.v2.repository.builder.RetroBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasicRepository_MembersInjector implements MembersInjector<BasicRepository> {
  private final Provider<RetroBuilder> retroBuilderInjectProvider;

  public BasicRepository_MembersInjector(Provider<RetroBuilder> retroBuilderInjectProvider) {
    this.retroBuilderInjectProvider = retroBuilderInjectProvider;
  }

  public static MembersInjector<BasicRepository> create(
      Provider<RetroBuilder> retroBuilderInjectProvider) {
    return new BasicRepository_MembersInjector(retroBuilderInjectProvider);
  }

  @Override
  public void injectMembers(BasicRepository instance) {
    // Takes a value from the provider on each call, so reinjecting an instance replaces its
    // builder.
    injectRetroBuilderInject(instance, retroBuilderInjectProvider.get());
  }

  public static void injectRetroBuilderInject(
      BasicRepository instance, RetroBuilder retroBuilderInject) {
    instance.retroBuilderInject = retroBuilderInject;
  }
}
