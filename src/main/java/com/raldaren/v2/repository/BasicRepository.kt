/*
 * Base for the repositories: it builds Retrofit service proxies from its own RetroBuilder. It runs
 * their RxJava Observables by subscribing on the IO scheduler and delivering results on the
 * Android main thread.
 */
package com.raldaren.v2.repository

import com.raldaren.v2.repository.builder.RetroBuilder
import javax.inject.Inject
import rx.Observable
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

abstract class BasicRepository {
    private val retroBuilder: RetroBuilder = RetroBuilder()

    @Inject
    lateinit var retroBuilderInject: RetroBuilder

    /**
     * The three service getters differ only in the integer passed to getRetrofit; each subclass
     * picks one per service.
     */
    fun <T> getService(targetClass: Class<T>): T {


        return retroBuilder.getRetrofit(1).create(targetClass!!)

    }

    fun <T> getServiceV2(targetClass: Class<T>): T {

        return retroBuilder.getRetrofit(2).create(targetClass!!)

    }

    fun <T> getServiceFile(targetClass: Class<T>): T {

        return retroBuilder.getRetrofit(3).create(targetClass!!)

    }

    fun <T> request(action: Observable<T>, worker: Observer<T>) {
        action.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(worker)
    }

}
