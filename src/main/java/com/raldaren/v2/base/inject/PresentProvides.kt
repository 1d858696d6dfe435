/*
 * Declares an empty Dagger module that supplies no bindings to any including component.
 */
package com.raldaren.v2.base.inject

import dagger.Module

@Module
class PresentProvides
