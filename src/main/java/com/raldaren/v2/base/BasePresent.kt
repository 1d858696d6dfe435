/*
 * Base presenter that keeps injected dependencies and the view given to setUpView; reading view
 * before that throws, and user throws while the repository holds no user.
 */
package com.raldaren.v2.base

import android.app.Application

import com.raldaren.v2.repository.UserRepository
import com.raldaren.v2.repository.dao.entity.User

import javax.inject.Inject

abstract class BasePresent<V : BaseContract.BaseView> : BaseContract.BasePresent<V> {
    @Inject
    lateinit var application: Application

    @Inject
    lateinit var userRepository: UserRepository

    lateinit var view: V

    override fun setUpView(mView: V) {
        this.view = mView
    }

    val user: User
        get() = userRepository.user!!
}
