package com.raldaren.v2.repository.service

import com.raldaren.film.entity.Adconfig

import retrofit2.http.POST

import rx.Observable

/**
 * 配置层接口
 */
interface SettingService{
    //获取广告图和广告语
    @POST("getadConfig.do")
    fun login(): Observable<Adconfig>
}
