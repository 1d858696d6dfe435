/*
 * Groups of shared integer codes: answer status, user roles, paging modes and per-list sizes,
 * message read state, daily task types, movie circle content types and a comment request code.
 */
package com.raldaren.film.activity.base;

public final class Code {

    public static class Answer{
        public static int success = 0;
    }

    public static class Usertype{
        public static int mangertype = 1;
        public static int filmmakertype = 0;
    }

    public static class Page{
        /**
         * refresh and loadmore tell the two paging modes apart; the count fields below hold
         * per-list sizes.
         */
        public static int refresh = 1;
        public static int loadmore = 2;
        public static int realtimemovieinfocount = 8;
        public static int systemmessagecount = 10;
        public static int moviecommentcount = 6;
        public static int commentmessagecount = 10;
        public static int thumbmessagecount = 10;
        public static int articlecount = 10;
    }

    public static class Message{//消息
        public static int systemmessageisread = 1;
    }

    public static class daytask{//每日任务码
        public static int sign = 1;//签到任务代码
        public static int commentmovie = 2;//影评任务代码
        public static int sharemovie = 3;//分享影片任务代码
        public static int sharearticle = 4;//分享文章任务代码
        public static int audit = 5;//审核任务代码
        public static int firstcompleletask = 6;//个人信息完善任务代码
        public static int invitefriend = 7;//邀请朋友任务代码
    }

    public static class moviecircle{//影圈
        /**
         * The content type codes 1 to 4 reuse the same numbers as the banner URL codes 1 and 2, so
         * a value only has meaning within its own pair of fields.
         */
        public static int bannertype = 1;//banner类型
        public static int digesttype = 2;//今日精要类型
        public static int releasingttype = 3;//最新发片类型
        public static int materialtype = 4;//片方提供类类型
        public static int bannerarticlinsideurl = 1;//Banner文章内部url
        public static int bannerarticloutsideurl = 2;//Banner文章外部URL
    }

    public static class CommentCode{
        public static int FilmmakerAddCommentRequestCode = 1;//影人新增影评回调代码
    }
}
