/*
 * Declares Retrofit calls for movie details, search, manager and filmmaker movie lists, reporting,
 * materials and arrangement requests. Absolute URLs bypass the base URL, while bare paths such as
 * movieInfoShow.do resolve against it. Every call returns an rx Observable that sends its request
 * only when subscribed.
 */
package com.raldaren.v2.repository.service

import com.raldaren.v2.repository.dao.entity.CircleAnswer
import com.raldaren.v2.repository.dao.entity.MovieDetailEntity
import com.raldaren.v2.repository.dao.entity.NewMovie
import com.raldaren.v2.repository.dao.entity.SearchMovie
import com.raldaren.v2.repository.dao.entity.ServerAnswer
import retrofit2.http.Body
import retrofit2.http.POST
import rx.Observable

interface MovieService {

    //查看影片
    @POST("http://api.filmtask.example/V2/movieInfoShow.do")
    fun loadMovie(@Body map: HashMap<String, String>): Observable<ServerAnswer<MovieDetailEntity>>

    @POST("http://api.filmtask.example/movies/popularSearch")
    fun loadHotMovies(): Observable<ServerAnswer<ArrayList<SearchMovie>>>

    @POST("http://api.filmtask.example/movies/movieSearchResult")
    fun loadMovieSearchResult(@Body map: HashMap<String, String>): Observable<ServerAnswer<ArrayList<NewMovie>>>

    @POST("http://api.filmtask.example/movies/movieNameSearch")
    fun getCandidates(@Body map: HashMap<String, String>): Observable<ServerAnswer<ArrayList<String>>>

    /**
     * Unlike loadMovie, the reply is parsed straight into a NewMovie with no ServerAnswer wrapper.
     */
    @POST("movieInfoShow.do")
    fun loadMovieDetail(@Body map: HashMap<String, String>): Observable<NewMovie>

    @POST("http://api.filmtask.example/V2/MangerIncomingMovieList.do")
    fun getManagerIncomingList(@Body data: HashMap<String, String>): Observable<ServerAnswer<List<NewMovie>>>

    @POST("http://api.filmtask.example/V2/ManagerShowingMovieList.do")
    fun getManagerShowingList(@Body data: HashMap<String, String>): Observable<ServerAnswer<List<NewMovie>>>

    /**
     * This call and getFilmMakerShowingList use relative paths, so they reach whatever host the
     * base URL names, while the manager lists above use fixed absolute URLs.
     */
    @POST("filmIncomigMovieList.do")
    fun getFilmMakerIncomingList(@Body data: HashMap<String, String>): Observable<ServerAnswer<List<NewMovie>>>

    @POST("filmShowingMovieList.do")
    fun getFilmMakerShowingList(@Body data: HashMap<String, String>): Observable<ServerAnswer<List<NewMovie>>>

    /**
     * The reply data is a string map wrapped in ServerAnswer, holding whatever keys the server
     * returns.
     */
    @POST("http://api.filmtask.example/V2/addClickToSignUp.do")
    fun report(@Body dataMap: HashMap<String, String>): Observable<ServerAnswer<HashMap<String, String>>>

    //映前素材列表
    @POST("http://api.filmtask.example/V2/GetArcicleListbyTypeandPage.do")
    fun getMaterial(@Body hashMap: HashMap<String, String>): Observable<ServerAnswer<List<HashMap<String, String>>>>


    //排期的大V
    @POST("getthinkpaimovie.do")
    fun arrange(@Body data: HashMap<String, String>
    ): Observable<ServerAnswer<HashMap<String, String>>>

    //不愿意识别
    @POST("getthinkpaimovie.do")
    fun noWillArrange(@Body data: Map<String, String>): Observable<CircleAnswer>

    //意愿识别
    @POST("getthinkpaimovie.do")
    fun wantArrange(@Body data: Map<String, String>): Observable<CircleAnswer>


    /**
     * arrange, noWillArrange, wantArrange and noarrange all post to the relative
     * getthinkpaimovie.do path; they differ only in the body map the caller sends and in parsing
     * the reply as ServerAnswer<HashMap> or as a bare CircleAnswer.
     */
    @POST("getthinkpaimovie.do")
    fun noarrange(@Body data: HashMap<String, String>
    ): Observable<ServerAnswer<HashMap<String, String>>>

}
