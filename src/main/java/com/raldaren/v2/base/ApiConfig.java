/*
 * Holds the server endpoints the app calls as string constants, plus a few fixed numbers, with no
 * methods and no instance state. Almost every endpoint is a complete absolute URL, so it can be
 * used as is without joining it to a base. The one mutable value, APP_DOMAIN, is shared static
 * state that any code may reassign at run time. Reassigning it leaves the absolute constants
 * alone, because each one is its own literal. The endpoints follow two path styles: older ones end
 * in .do under app/ or V2/, and newer ones have no suffix and sit under module paths such as
 * movieTask/, cinemacircle/, system/ and movies/.
 */
package com.raldaren.v2.base;

public class ApiConfig {

    /**
     * Not final, so it can be pointed at APP_DOMAIN_TEST or another base while the app runs.
     * Reading APP_DOMAIN_FORMAL here, before its declaration, is legal and yields the URL rather
     * than null. That is because a static final String set from a literal is a compile-time
     * constant and is inlined. Among the constants in this class only MODIFY_PROFILE is relative,
     * so every other endpoint ignores this value.
     */
    public static String APP_DOMAIN = ApiConfig.APP_DOMAIN_FORMAL;
    /**
     * Lower-case token, while the V2 segments inside the literals below are upper-case and typed
     * out in full, so none of those URLs is built from this value.
     */
    public static final String API_VERSION_2 = "v2";
    /**
     * APP_DOMAIN_ASSET and APP_DOMAIN_FORMAL_HOST hold the same host root, and APP_DOMAIN_FORMAL
     * adds app/ to it. Each base ends in a slash, so a relative path can be appended directly with
     * no separator.
     */
    public static final String APP_DOMAIN_ASSET = "http://api.cinemaplatform.example/";
    public static final String APP_DOMAIN_FORMAL = "http://api.cinemaplatform.example/app/";
    /**
     * Uses a different host from the formal bases. Switching APP_DOMAIN to it moves only relative
     * paths, and every absolute endpoint below still names the formal host.
     */
    public static final String APP_DOMAIN_TEST = "http://test.cinemaplatform.example/";
    public static final String APP_DOMAIN_FORMAL_HOST = "http://api.cinemaplatform.example/";
    /**
     * Separate image host, not used as a prefix by any endpoint in this class.
     */
    public static final String APP_IMG_DOMAIN = "http://img.cinemaplatform.example/";
    /**
     * Base of the upper-case V2/ endpoints, which the literals below repeat in full instead of
     * concatenating.
     */
    public static final String APP_DOMAIN_FORMAL_V2 = "http://api.cinemaplatform.example/V2/";
    public static final int ANDROID_PLATFORM = 4;
    public static final int DEFAULT_MAX_RETRY_COUNT = 5;

    //  暴露接口
    public static final String USER_REGISTER = "http://api.cinemaplatform.example/app/register.do";
    /**
     * Login sits under V2/ while USER_REGISTER above sits under app/, so the two account calls do
     * not share a base path.
     */
    public static final String USER_LOGIN = "http://api.cinemaplatform.example/V2/login.do";
    public static final String UPLOAD_FILE = "http://api.cinemaplatform.example/app/uploadfile.do";
    public static final String USER_MODIFY_PROFILE = "http://api.cinemaplatform.example/app/modifyDetail.do";
    // Relative path, resolved against APP_DOMAIN
    public static final String MODIFY_PROFILE = "modifyDetail.do";

    //  任务
    public static final String TASK_MAKER_LIST = "http://api.cinemaplatform.example/V2/getVersion2TaskListNew.do";
    public static final String TASK_MANAGER_LIST = "http://api.cinemaplatform.example/V2/movieTaskListByState.do";
    public static final String TASK_DETAIL = "http://api.cinemaplatform.example/V2/taskDetailNew.do";
    /**
     * Uses the newer movieTask/ style with no .do suffix, unlike the V2/ task endpoints around it.
     * Each path must keep its own prefix and suffix when edited.
     */
    public static final String TASK_ACCEPT = "http://api.cinemaplatform.example/movieTask/receiveTask";
    public static final String MANAGER_REPORT = "http://api.cinemaplatform.example/V2/addClickToSignUp.do";
    public static final String TASK_FAST_PUBLISH = "http://api.cinemaplatform.example/V2/addFastTaskNew.do";
    public static final String TASK_PUBLISH_CUSTOM = "http://api.cinemaplatform.example/movieTask/addCustomTask";
    /**
     * NO_WILL_ARRANGE and WANT_ARRANGE hold identical URLs. They are independent literals, so
     * editing one does not change the other.
     */
    public static final String NO_WILL_ARRANGE = "http://api.cinemaplatform.example/V2/getthinkpaimovie.do";
    public static final String WANT_ARRANGE = "http://api.cinemaplatform.example/V2/getthinkpaimovie.do";
    /**
     * Same literal as TASK_CUSTOM_PUBLISH further down.
     */
    public static final String TASK_ONE_KEY_PUBLISH = "http://api.cinemaplatform.example/V2/addMyselfTaskNew.do";
    public static final String MARK_ALL_MESSAGE_READ = "http://api.cinemaplatform.example/app/SetAllSystemMessageRead.do";

    //    个人中心
    public static final String CHANGE_PASSWORD = "http://api.cinemaplatform.example/app/changePassword.do";
    public static final String MANAGER_UPLOAD_TASK_DETAIL = "http://api.cinemaplatform.example/V2/movieManagerUpLoad.do";
    public static final String SEND_FEED_BACK = "http://api.cinemaplatform.example/V2/addSuggestion.do";
    public static final String GET_UNREAD_MESSAGE = "http://api.cinemaplatform.example/cinemacircle/unreadNum";
    public static final String GET_DAILY_TASK_LIST = "http://api.cinemaplatform.example/app/GetDaytaskList.do";
    public static final String GET_WHOLE_TASK_LIST = "http://api.cinemaplatform.example/movieTask/getAllTask";
    public static final String ACCEPT_DAY_TASK = "http://api.cinemaplatform.example/app/AcceptDaytask.do";
    public static final String GET_MESSAGE_COUNT = "http://api.cinemaplatform.example/app/GetnotReadMessageCount.do";
    public static final String GET_CREDIT_POINTS_LIST = "http://api.cinemaplatform.example/V2/GetCreditrecordListbyPage.do";
    public static final String GET_FEED_BACK_LIST = "http://api.cinemaplatform.example/V2/getSuggestion.do";
    public static final String GET_MESSAE_LIST = "http://api.cinemaplatform.example/app/GetSystemMessageListbyPage.do";
    public static final String MARK_MESSAGE_READ = "http://api.cinemaplatform.example/app/SetSystemMessageReadbyid.do";
    public static final String DAILY_SIGN_UP = "http://api.cinemaplatform.example/app/completeDaytask.do";
    /**
     * Shares the name modifyDetail.do with USER_MODIFY_PROFILE, but it sits under V2/ instead of
     * app/, so it is a different URL.
     */
    public static final String AD_CONFIG = "http://api.cinemaplatform.example/V2/modifyDetail.do";

//    版本2 接口

    public static final String GET_CIRCLE_MESSAGElSIT = "http://api.cinemaplatform.example/V2/thumbNoticeAllShow.do";
    public static final String FORGET_PASSWORD = "http://api.cinemaplatform.example/app/forgetPassword.do";
    public static final String USER_GET_CREDITS = "http://api.cinemaplatform.example/V2/getIntegralDetail.do";
    public static final String LOAD_BONUS_RECORD_LIST = "http://api.cinemaplatform.example//moviemanger/getLuckyDraw";
    public static final String WHALE_TO_BALANCE = "http://api.cinemaplatform.example/app/whalebitobalance";
    public static final String BALANCE_TO_WHALE = "http://api.cinemaplatform.example/V2/IntegralDetailToWhale";
    public static final String WITH_DRAW = "http://api.cinemaplatform.example/app/alipayIntegral2Cash.do";
    public static final String BONUS = "http://api.cinemaplatform.example/V2/alisaLottery.do";
    public static final String REBIND_ALIPAY = "http://api.cinemaplatform.example/V2/modifyAplipayMember.do";
    public static final String BIND_ALIPAY = "http://api.cinemaplatform.example/V2/addAplipayMember.do";
//    电影宣传 安排
    public static final String MANAGER_SHOWING = "http://api.cinemaplatform.example/V2/ManagerShowingMovieList.do";
    public static final String MANAGER_INCOMING = "http://api.cinemaplatform.example/V2/MangerIncomingMovieList.do";
    public static final String MAKER_SHOWING = "http://api.cinemaplatform.example/V2/filmShowingMovieList.do";
    public static final String MAKER_INCOMING = "http://api.cinemaplatform.example/V2/filmIncomigMovieList.do";
    public static final String MOVIE_DETAIL = "http://api.cinemaplatform.example/V2/movieInfoShow.do";
    public static final String GET_SMS_CODE = "http://api.cinemaplatform.example/V2/getCheckCode.do";
    public static final String LOAD_CINEMA_LIST = "http://api.cinemaplatform.example/V2/getAllReciveCinemaNew.do";
//    电影制作人 删除自己的电影院
    public static final String MAKER_DELETE_MY_CINEMA = "http://api.cinemaplatform.example/V2/deleteReciveCinema.do";
//    电影制作人 查看任务详情
    public static final String MAKER_TASK_DETAIL = "http://api.cinemaplatform.example/V2/getReceiveTaskMovieInfo.do";
    public static final String GET_MANAGER_EVENT = "http://api.cinemaplatform.example/system/getActivity";
    public static final String GET_PROVINCES = "http://api.cinemaplatform.example/system/getProvince";


    //    社区
    public static final String LOAD_BANNER = "http://api.cinemaplatform.example/V2/getCircleImages.do";
    public static final String GET_MATERIAL = "http://api.cinemaplatform.example/V2/GetArcicleListbyTypeandPage.do";
    public static final String CIRCLE_LOAD_INDEX_LIST = "http://api.cinemaplatform.example/cinemacircle/listCinemaCircle";
    public static final String CIRCLE_FIRST_COMMENT = "http://api.cinemaplatform.example/cinemacircle/addCinemacomment";
    /**
     * CIRCLE_FIRST_COMMENT, CIRCLE_SECONDARY_COMMENT and CIRCLE_REQUEST_ITEM_THUMB all hold the
     * same addCinemacomment URL. The three calls reach one path and can differ only in what each
     * caller sends with it.
     */
    public static final String CIRCLE_SECONDARY_COMMENT = "http://api.cinemaplatform.example/cinemacircle/addCinemacomment";
    public static final String CIRCLE_GET_MY_PRAISE = "http://api.cinemaplatform.example//cinemacircle/listThumpMy";
    //    上传 电影院照片
    public static final String USER_CERTIFICATE = "http://api.cinemaplatform.example/V2/StudioCityCertification.do";
    public static final String CINEMA_LINE_INFO = "http://api.cinemaplatform.example/V2/getStudioInfo.do";
    public static final String CIRCLE_GETED_PRAISE = "http://api.cinemaplatform.example//cinemacircle/listThumpToMy";
    public static final String CIRCLE_GET_MY_COMMENT = "http://api.cinemaplatform.example//cinemacircle/listCommentMy";
    public static final String CIRCLE_GETED_COMMENT = "http://api.cinemaplatform.example//cinemacircle/listCommentToMy";
    public static final String CIRLCE_PUBLISH_ITEM = "http://api.cinemaplatform.example/cinemacircle/addCinemaCircle";
    public static final String CIRCLE_REQUEST_ITEM_THUMB = "http://api.cinemaplatform.example/cinemacircle/addCinemacomment";
    /**
     * Removing a thumb uses its own deleteThumb path, while adding one goes through
     * addCinemacomment above.
     */
    public static final String CIRCLE_REQUEST_ITEM_UNTHUMB = "http://api.cinemaplatform.example/cinemacircle/deleteThumb";
    public static final String CIRCLE_LOAD_MY_PUBLISH = "http://api.cinemaplatform.example//cinemacircle/listCinemaCircleMy";
    public static final String CIRCLE_LOAD_COMMENT_LIST = "http://api.cinemaplatform.example/cinemacircle/listComment";
    public static final String CIRCLE_DELETE_MY_TOPIC = "http://api.cinemaplatform.example//cinemacircle/deleteCinemaCircle";
    public static final String CIRCLE_DELETE_MY_COMMENT = "http://api.cinemaplatform.example//cinemacircle/deleteCinemacomment";
    public static final String GET_MANAGER_INDEX_TASK_COUNT = "http://api.cinemaplatform.example/movieTask/getTaskReciveCount";
    /**
     * Same endpoint name as GET_MANGER_UPLOADED_EVIDENCE, but under app/ rather than V2/, so the
     * two constants point at different paths.
     */
    public static final String MANAGER_CHECK_TASK_DETAIL = "http://api.cinemaplatform.example/app/movieManagerUpLoadCert.do";
    public static final String GET_CERTIFICATE_INFO = "http://api.cinemaplatform.example/V2/queryUserCertState.do";
    public static final String MARK_ALL_CIRCLE_MESSAGE_READ = "http://api.cinemaplatform.example/cinemacircle/markedAllRead";
    public static final String GET_TASK_BOOTSTRAP = "http://api.cinemaplatform.example/movieTask/getTaskExtend";
    public static final String GET_MANGER_UPLOADED_EVIDENCE = "http://api.cinemaplatform.example/V2/movieManagerUpLoadCert.do";
    public static final String TASK_GET_MY_LIST = "http://api.cinemaplatform.example/movieTask/getMyTask";
    public static final String FINISH_SHARE_TASK = "http://api.cinemaplatform.example//movieTask/movieMaterielTask";
    public static final String MANAGER_ACCEPT_TASK = "http://api.cinemaplatform.example/movieTask/canReceiveTask";
    public static final String PUBLISH_RATION_TASK = "http://api.cinemaplatform.example/movieTask/addScreeningsTask";
    public static final String MANAGER_TASK_LIST_STATE = "http://api.cinemaplatform.example/movieTask/getTaskByState";
    public static final String TASK_ACCEPTABLE_LIST = "http://api.cinemaplatform.example/V2/taskNeedReceive.do";
    /**
     * Identical to TASK_ONE_KEY_PUBLISH. Both are separate literals, so a change to one must be
     * copied to the other if they are to stay equal.
     */
    public static final String TASK_CUSTOM_PUBLISH = "http://api.cinemaplatform.example/V2/addMyselfTaskNew.do";
    public static final String LOAD_AREA_CINEMA_LIST = "http://api.cinemaplatform.example/V2/getCinemaInfo.do";
    /**
     * The account-setup calls from here to CHECK_IF_REGISTED, including the three WEIXIN_ entries,
     * all sit under system/ without a .do suffix.
     */
    public static final String CHECK_REG_CODE = "http://api.cinemaplatform.example/system/checkcode";
    public static final String USER_COMMON_REGISTER = "http://api.cinemaplatform.example/system/register";
    public static final String WEIXIN_LOGIN = "http://api.cinemaplatform.example//system/wxLogin";
    public static final String WEIXIN_REG = "http://api.cinemaplatform.example/system/registerForWx";
    public static final String WEIXIN_BIN = "http://api.cinemaplatform.example/system/wxBinding";
    public static final String CHECK_IF_REGISTED = "http://api.cinemaplatform.example/system/isRegister";
    /**
     * The three NATIONAL_ constants are separate V2/ endpoints, one for each chart data set named
     * by the constant.
     */
    public static final String NATIONAL_PIE_DATA = "http://api.cinemaplatform.example/V2/getAllCountryNum1.do";
    public static final String NATIONAL_LINEAR_DATA = "http://api.cinemaplatform.example/V2/getLinkDatatwo.do";
    public static final String NATIONAL_STACK_DATA = "http://api.cinemaplatform.example/V2/getAllArea.do";
    /**
     * The movies/ group uses three distinct paths, for name candidates, popular searches and
     * search results.
     */
    public static final String GET_MOVIE_CANDIDATES = "http://api.cinemaplatform.example/movies/movieNameSearch";
    public static final String LOAD_SEARCH_MOVIE = "http://api.cinemaplatform.example/movies/popularSearch";
    public static final String LOAD_MOVIE_SEARCH_RESULT = "http://api.cinemaplatform.example/movies/movieSearchResult";
    public static final String GET_ITEM_LIST = "http://api.cinemaplatform.example/V2/getPrizesList.do";
}
