/*
 * Wraps the movie endpoints of the service built by getServiceV2. Each method passes its parameter
 * map, where it takes one, to a single service call and lets the inherited request deliver the
 * answer to the observer. The list, detail, scheduling, material, hot-movie, search and candidate
 * calls differ only in endpoint and in the payload type the observer receives. No method reads or
 * changes the map itself.
 */
package com.raldaren.v2.repository

import com.raldaren.v2.repository.dao.entity.MovieDetailEntity
import com.raldaren.v2.repository.dao.entity.NewMovie
import com.raldaren.v2.repository.dao.entity.SearchMovie
import com.raldaren.v2.repository.dao.entity.ServerAnswer
import com.raldaren.v2.repository.service.MovieService

import java.util.ArrayList
import java.util.HashMap

import javax.inject.Inject

import rx.Observer

class MovieRepository @Inject
constructor() : BasicRepository() {

    // Created once per repository from the V2 service factory and shared by all calls.
    private val movieService: MovieService = getServiceV2(MovieService::class.java)

    fun getManagerIncomingList(data: HashMap<String, String>, observer: Observer<ServerAnswer<List<NewMovie>>>) {
        request(movieService.getManagerIncomingList(data), observer)
    }

    fun getManagerShowingList(data: HashMap<String, String>, observer: Observer<ServerAnswer<List<NewMovie>>>) {
        request(movieService.getManagerShowingList(data), observer)
    }

    fun getFilmMakerIncomingList(data: HashMap<String, String>, observer: Observer<ServerAnswer<List<NewMovie>>>) {
        request(movieService.getFilmMakerIncomingList(data), observer)
    }

    fun getFilmMakerShowingList(data: HashMap<String, String>, observer: Observer<ServerAnswer<List<NewMovie>>>) {
        request(movieService.getFilmMakerShowingList(data), observer)
    }

    fun loadMovie(map: HashMap<String, String>, observer: Observer<ServerAnswer<MovieDetailEntity>>) {
        request(movieService.loadMovie(map), observer)
    }

    // All three scheduling calls report a string map inside the answer; noArrange and
    // reportArrange map onto the service's noarrange and report calls.
    fun arrange(data: HashMap<String, String>, observer: Observer<ServerAnswer<HashMap<String, String>>>) {
        request(movieService.arrange(data), observer)
    }

    fun noArrange(data: HashMap<String, String>, observer: Observer<ServerAnswer<HashMap<String, String>>>) {
        request(movieService.noarrange(data), observer)
    }

    fun reportArrange(dataMap: HashMap<String, String>, observer: Observer<ServerAnswer<HashMap<String, String>>>) {
        request(movieService.report(dataMap), observer)
    }

    fun loadMaterial(hashMap: HashMap<String, String>, observer: Observer<ServerAnswer<List<HashMap<String, String>>>>) {
        request(movieService.getMaterial(hashMap), observer)
    }

    // Takes no parameters and goes to the service's loadHotMovies call.
    fun loadHostMovies(observer: Observer<ServerAnswer<ArrayList<SearchMovie>>>) {
        request(movieService.loadHotMovies(), observer)
    }

    fun loadMovieSearchResult(map: HashMap<String, String>, observer: Observer<ServerAnswer<ArrayList<NewMovie>>>) {
        request(movieService.loadMovieSearchResult(map), observer)
    }

    // For candidates the observer gets plain strings, not movie entities.
    fun getCandidates(map: HashMap<String, String>, observer: Observer<ServerAnswer<ArrayList<String>>>) {
        request(movieService.getCandidates(map), observer)
    }
}
