/*
 * Holds route path strings, each built by joining a group prefix such as "/user/" or "/manager/"
 * with a page name, so every route is a compile-time constant.
 */
package com.raldaren.v2.base.router

object AppRouter {

    private const val USER = "/user/"
    const val USER_EXCHANGE = USER + "exchange"
    const val USER_BIND_ALIPAY = USER + "bindalipay"
    /**
     * These two routes are written out in full rather than built from the COMMON prefix declared
     * below.
     */
    const val BIND_WE_CHAT = "/common/user"
    const val WEIXIN_REG = "/common/wexin_reg"


    private const val MAKER = "/maker/"
    const val MAKER_INDEX = MAKER + "index"
    private const val MANAGER = "/manager/"
    /**
     * Reuses the maker index path, so both MANAGER_INDEX and MAKER_INDEX route to "/maker/index".
     */
    const val MANAGER_INDEX = MAKER_INDEX
    const val MANAGER_RUNNING_TASK_LIST = MANAGER + "running_task_list"
    const val MANAGER_ACCEPT_TASK = MANAGER + "accept_task"
    const val MANAGER_QUALIFIED = MANAGER + "qualified"
    const val MANAGER_UPLOAD_TASK_EVIDENCE = MANAGER + "upload_task_evidence"
    const val MANAGER_MOVIE_DETAIL = MANAGER + "movie_detail"


    /**
     * Sits under the maker prefix, giving "/maker/movie_detail", which differs from the manager
     * route "/manager/movie_detail".
     */
    const val FILM_MOVIE_DETAIL = MAKER + "movie_detail"
    /**
     * Equals the bare maker prefix, so task routes like MAKER_TASK_DETAIL become
     * "/maker/task_detail".
     */
    const val MAKER_TASK = MAKER
    const val MAKER_TASK_DETAIL = MAKER_TASK + "task_detail"
    const val CUSTOM_TASK_CONFIRM = MAKER_TASK + "custom_task_confirm"
    const val RATION_TASK_CONFIRM = MAKER_TASK + "ration_task_confirm"
    const val WISDOM_TASK_CONFIRM = MAKER_TASK + "wisdom_task_confirm"

    private const val COMMON = "/common/"
    private const val CIRCLE="/circle/"
    /**
     * Yields "/circle/message"; CIRCLE stands above, since Kotlin takes no forward reference here.
     */
    const val CIRCLE_MESSAGE = CIRCLE + "message"
    const val SEARCH_MOVIE = COMMON + "search_movie"
    const val SEARCH_RESULT = COMMON + "search_movie_result"
    const val CHOOSE_CITY = COMMON + "choose_city"
    const val CHOOSE_IDENTITY = COMMON + "user_indentity"
    const val CIRCLE_DETAIL = CIRCLE + "detail"
    const val HTML = COMMON+"html"
    const val INVITE= COMMON+"invite"
    const val CINEMA_LIST = COMMON + "cinema_list"
    const val BONUS_RECORDS = COMMON + "bonus_records"

}
