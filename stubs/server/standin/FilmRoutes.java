/*
 * Registers each film-layer endpoint by name in Routes.film with a Form that sets how its reply is
 * wrapped, and every handler answers by reading and changing rows in named collections rather than
 * calling any outside service.
 */
package standin;

import static standin.Routes.addRow;
import static standin.Routes.map;
import static standin.Routes.set;
import static standin.StandInServer.copy;
import static standin.StandInServer.first;
import static standin.StandInServer.last;
import static standin.StandInServer.nextId;
import static standin.StandInServer.now;
import static standin.StandInServer.num;
import static standin.StandInServer.page;
import static standin.StandInServer.rows;
import static standin.StandInServer.select;
import static standin.StandInServer.str;
import static standin.StandInServer.today;
import static standin.StandInServer.where;

import standin.StandInServer.Form;
import standin.StandInServer.Handler;
import standin.StandInServer.Reply;
import standin.StandInServer.Req;
import standin.StandInServer.Route;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The film layer's endpoints (film/webintenface through emilibrary's WebService), on the host of
 * R.string.domain. Calls made through WebService.getWebData check {success: 1} first (Form.FILM, or
 * FILM_TOP when the interface reads the fields at the top); calls made through getOtherData parse
 * the whole reply (Form.BARE: the list or object itself) or {status, desc} (Form.STATUS).
 * Passwords arrive as MD5 (SecureUtils.encodeByMD5) here, plain from the v2 layer.
 */
final class FilmRoutes {

    private FilmRoutes() {
    }

    static void film(String name, Form form, Handler handler) {
        Routes.film.put(name, new Route(form, handler));
    }

    static void init() {
        // ---- accounts
        film("login.do", Form.FILM_TOP, Routes::login);
        film("register.do", Form.FILM, Routes::register);
        film("getCheckCode.do", Form.FILM, Routes::sendSms);
        film("forgetPassword.do", Form.FILM, Routes::forgetPassword);
        film("changePassword.do", Form.FILM, Routes::changePassword);
        film("modifyDetail.do", Form.FILM, Routes::modifyDetail);
        film("queryUserCertState.do", Form.FILM_TOP, r -> {
            Map<String, Object> user = user(r);
            return user == null ? Reply.fail("no such user") : Reply.ok(map("iscertificate", (long) num(user.get("iscertificate"))));
        });
        film("uploadcertfile.do", Form.FILM, r -> {
            Map<String, Object> user = user(r);
            if (user == null || Routes.join(r.p.get("imgs")).isEmpty()) {
                return Reply.fail("no certificate images");
            }
            addRow("certfiles", "id", r);
            user.put("iscertificate", "4");
            return Reply.ok(null);
        });
        film("Questionnaire.do", Form.STATUS, r -> {
            Map<String, Object> user = user(r);
            if (user == null) {
                return Reply.fail("no such user");
            }
            addRow("questionnaires", "id", r);
            user.put("hasQuestionnaire", 1);
            return Reply.ok(null);
        });
        film("getArea.do", Form.BARE, r -> Reply.ok(rows("areas")));
        film("uploadfile.do", Form.FILM_TOP, Routes::upload);
        film("getadConfig.do", Form.BARE, r -> Reply.ok(last(rows("adconfig"))));
        film("getSystemConfig.do", Form.BARE, r -> {
            Map<String, Object> config = first(select("configs", r, "key"));
            return config == null ? Reply.fail("no such setting") : Reply.ok(config);
        });
        film("addSuggestion.do", Form.FILM, r -> Routes.add("feedback", "id", r));
        // ---- balances, bank cards, payments
        film("bankList.do", Form.FILM, r -> Reply.ok(select("banks", r, "userid")));
        film("bankTypeList.do", Form.FILM, r -> Reply.ok(rows("banktypes")));
        film("addBankCard.do", Form.FILM, FilmRoutes::addBankCard);
        film("setDefaultBankCard.do", Form.FILM, r -> {
            Map<String, Object> card = card(r);
            if (card == null) {
                return Reply.fail("no such card");
            }
            set(select("banks", r, "userid"), "isdefault", 0L);
            card.put("isdefault", 1L);
            return Reply.ok(null);
        });
        film("deleteBankCard.do", Form.FILM, r -> {
            Map<String, Object> card = card(r);
            if (card == null) {
                return Reply.fail("no such card");
            }
            rows("banks").remove(card);
            return Reply.ok(null);
        });
        film("defaultBankCard.do", Form.FILM_TOP, r -> {
            Map<String, Object> card = first(where("banks",
                    b -> str(b.get("userid")).equals(r.s("userid")) && num(b.get("isdefault")) == 1));
            return card == null ? Reply.fail("no default card") : Reply.ok(card);
        });
        film("applyIntegral2Cash.do", Form.FILM, r -> card(r) == null ? Reply.fail("no such card") : Routes.withdraw(r));
        film("alipayIntegral2Cash.do", Form.FILM, Routes::withdraw);
        film("wechatIntegral2Cash.do", Form.FILM, Routes::withdraw);
        film("recharge.do", Form.FILM, FilmRoutes::recharge);
        film("appnotify.do", Form.FILM_TOP, r -> {
            // A payment stand-in: no payment is ever made, so an order stays unpaid.
            Map<String, Object> charge = first(rows("charges", "chargeid", r.s("chargeid")));
            return charge == null ? Reply.fail("no such order") : Reply.ok(map("paystate", charge.get("paystate")));
        });
        film("getIntegralDetail.do", Form.FILM, r -> Reply.ok(select("integrals", r, "userid")));
        film("whalebitobalance.do", Form.STATUS, r -> Routes.convert(r, "whalebi", "userpoints", 0.01));  // 100 coins a point, as MyWhalebiActivity credits
        film("GetCreditrecordListbyPage.do", Form.BARE, r -> page(r, select("creditpoints", r, "userid")));
        film("GetWhalebiRecordListbyPage.do", Form.BARE, r -> page(r, select("daydone", r, "userid")));
        // ---- tasks of the day
        film("GetDaytaskList.do", Form.BARE, r -> Reply.ok(select("dailytasks", r, "usertype")));
        film("AcceptDaytask.do", Form.STATUS, r -> Routes.add("dayaccepts", "id", r));
        film("completeDaytask.do", Form.STATUS, Routes::completeDaytask);
        // ---- messages
        film("GetSystemMessageListbyPage.do", Form.BARE, r -> page(r, select("messages", r, "userid")));
        film("GetnotReadMessageCount.do", Form.BARE, r -> Reply.ok(map("count",
                where("messages", m -> str(m.get("userid")).equals(r.s("userid")) && num(m.get("isread")) != 1).size()
                        + unreadAboutMe(r.s("userid")).size())));
        film("SetSystemMessageReadbyid.do", Form.STATUS, r -> set(rows("messages", "id", r.s("movieid")), "isread", 1L));
        film("SetAllSystemMessageRead.do", Form.STATUS, r -> set(select("messages", r, "userid"), "isread", 1L));
        film("GetCommentMessageListbyPage.do", Form.BARE, r -> page(r, aboutMe(r.s("userid"), "commentcs")));
        film("GetThumbMessageListbyPage.do", Form.BARE, r -> page(r, aboutMe(r.s("userid"), "commentthumbs")));
        film("SetCommentMessageReadbyid.do", Form.STATUS, r -> {
            List<Map<String, Object>> hit = new ArrayList<>(rows("commentcs", "id", r.s("movieid")));
            hit.addAll(rows("commentthumbs", "id", r.s("movieid")));
            return hit.isEmpty() ? Reply.fail("no such message") : set(hit, "isread", 1L);
        });
        film("SetAllCommentMessageReadbyType.do", Form.STATUS, r -> set(aboutMeRows(r.s("userid"),
                "2".equals(r.s("type")) ? "commentthumbs" : "commentcs"), "isread", 1L));
        film("AddSystemMessage.do", Form.STATUS, r -> Routes.add("messages", "id", r));
        // ---- movies and their comments
        film("ratemovie.do", Form.BARE, r -> page(r, movieRates(r, m -> true)));
        film("GetMovieRealtimeInfoListbyPage.do", Form.BARE, r -> page(r, movieRates(r, m -> "1".equals(str(m.get("state"))))));
        film("getMovieRateById.do", Form.FILM, r -> Reply.ok(movieRates(r, m -> str(m.get("filmid")).equals(r.s("movieid")))));
        film("getMoviebyId.do", Form.BARE, r -> {
            List<Map<String, Object>> one = movieRates(r, m -> str(m.get("filmid")).equals(r.s("movieid")));
            return one.isEmpty() ? Reply.fail("no such movie") : Reply.ok(one.get(0));
        });
        film("getMovieList.do", Form.FILM, r -> {
            List<Object> films = new ArrayList<>();
            for (Map<String, Object> m : select("movies", r)) {
                films.add(map("id", (long) num(m.get("filmid")), "filmname", m.get("title"), "filmdirector", m.get("director"),
                        "filmstars", m.get("leadingrole"), "img", m.get("img")));
            }
            return Reply.ok(films);
        });
        film("getMovieRange.do", Form.FILM, r -> Reply.ok(rows("graderanges")));
        film("getMovieCommentList.do", Form.BARE, r -> page(r, comments(r)));
        film("addMovieComment.do", Form.STATUS, FilmRoutes::addComment);
        film("addCommentThumb.do", Form.STATUS, r -> thumb(r, "moviecomments", "commentthumbs", "commentid", true));
        film("cancelCommentThumb.do", Form.STATUS, r -> thumb(r, "moviecomments", "commentthumbs", "commentid", false));
        film("getCommentc.do", Form.BARE, r -> page(r, replies(r)));
        film("addCommentc.do", Form.STATUS, FilmRoutes::addReply);
        film("addCommentcThumb.do", Form.STATUS, r -> thumb(r, "commentcs", "commentcthumbs", "commentcid", true));
        film("cancelCommentcThumb.do", Form.STATUS, r -> thumb(r, "commentcs", "commentcthumbs", "commentcid", false));
        film("getQuickComment.do", Form.BARE, r -> Reply.ok(select("quickcomments", r, "type")));
        film("getStaticData.do", Form.BARE, FilmRoutes::staticData);
        // ---- circle
        film("getCircleImages.do", Form.BARE, r -> Reply.ok(rows("banners")));
        film("GetArcicleListbyTypeandPage.do", Form.BARE, r -> page(r, select("articles", r, "type")));
        film("GetArciclebyid.do", Form.BARE, r -> {
            Map<String, Object> article = first(rows("articles", "id", r.s("articleid")));
            if (article == null) {
                return Reply.fail("no such article");
            }
            article.put("visitercount", (long) num(article.get("visitercount")) + 1);
            return Reply.ok(article);
        });
        // ---- screening tasks
        film("FilmTaskList.do", Form.BARE, FilmRoutes::makerIndex);
        film("MangerTaskList.do", Form.BARE, r -> Reply.ok(tasks(where("filmtasks", t -> managerTab(t, r)))));
        film("taskHistory.do", Form.FILM, r -> pageIndex(r, tasks(where("filmtasks", t -> str(t.get("userid")).equals(r.s("userid"))
                && (r.s("taskstatus").isEmpty() || str(t.get("taskstatus")).equals(r.s("taskstatus")))))));
        film("movieTaskList.do", Form.FILM, r -> pageIndex(r, tasks(where("filmtasks", t -> taken(t, r.s("userid")) != null))));
        film("taskDetail.do", Form.FILM_TOP, r -> {
            Map<String, Object> task = first(rows("filmtasks", "taskid", r.s("taskid")));
            if (task == null) {
                return Reply.fail("no such task");
            }
            Map<String, Object> row = tasks(Arrays.asList(task)).get(0);
            if ("1".equals(r.s("usertype"))) {
                // a cinema manager's detail screen reads its own entry (the first) for its state
                Map<String, Object> mine = taken(task, r.s("userid"));
                row.put("data", mine == null ? new ArrayList<>() : Arrays.asList(mine));
                row.put("details", row.get("data"));
            }
            return Reply.ok(row);
        });
        film("addTask.do", Form.FILM, FilmRoutes::addTask);
        film("deleteTask.do", Form.FILM, r -> {
            Map<String, Object> task = first(where("filmtasks",
                    t -> str(t.get("taskid")).equals(r.s("taskid")) && str(t.get("userid")).equals(r.s("userid"))));
            if (task == null || !rows("taskdetails", "taskid", r.s("taskid")).isEmpty()) {
                return Reply.fail("a task that cinemas took stays");
            }
            rows("filmtasks").remove(task);
            return Reply.ok(null);
        });
        film("receiveTask.do", Form.FILM, FilmRoutes::receive);
        film("deleteTaskRecive.do", Form.FILM, r -> {
            Map<String, Object> task = first(rows("filmtasks", "taskid", r.s("taskid")));
            Map<String, Object> detail = task == null ? null : taken(task, r.s("userid"));
            if (detail == null || num(detail.get("taskdetailstatus")) != 0) {
                return Reply.fail("only a task not yet handed in can be given back");
            }
            rows("taskdetails").remove(detail);
            task.put("surplusnum", (long) num(task.get("surplusnum")) + 1);
            return Reply.ok(null);
        });
        film("moviemanageruploadcert.do", Form.FILM, r -> {
            if (num(r.s("taskid")) == 0 && num(r.s("taskdetailid")) == 0) {
                // no task: the cinema's own certification pictures (AuditCinemaManagerActivity), kept as uploadcertfile.do keeps them
                return Routes.film.get("uploadcertfile.do").handler.handle(r);
            }
            Map<String, Object> detail = first(rows("taskdetails", "taskdetailid", r.s("taskdetailid")));
            if (detail == null || !str(detail.get("userid")).equals(r.s("userid")) || Routes.join(r.p.get("imgs")).isEmpty()) {
                return Reply.fail("nothing to hand in");
            }
            addRow("filmevidence", "id", r, "imgs", Routes.join(r.p.get("imgs")));
            return Reply.ok(null);
        });
        film("commitTask.do", Form.FILM, r -> {
            Map<String, Object> detail = first(rows("taskdetails", "taskdetailid", r.s("taskdetailid")));
            if (detail == null || !str(detail.get("userid")).equals(r.s("userid"))
                    || rows("filmevidence", "taskdetailid", r.s("taskdetailid")).isEmpty()) {
                return Reply.fail("hand in the screening photos first");
            }
            detail.put("taskdetailstatus", 1L);
            return Reply.ok(null);
        });
        film("aduitTask.do", Form.FILM, r -> {
            Map<String, Object> detail = first(rows("taskdetails", "taskdetailid", r.s("taskdetailid")));
            if (detail == null || num(detail.get("taskdetailstatus")) != 1) {
                return Reply.fail("nothing to audit");
            }
            detail.put("taskdetailstatus", "4".equals(r.s("state")) ? 6L : 5L);
            return Reply.ok(null);
        });
        film("taskImgList.do", Form.FILM, r -> {
            List<Object> days = new ArrayList<>();
            for (Map<String, Object> e : rows("filmevidence", "taskdetailid", r.s("taskdetailid"))) {
                days.add(map("imgdate", str(e.get("tdate")), "imgs", Arrays.asList(str(e.get("imgs")).split(",")), "error", false));
            }
            return Reply.ok(days);
        });
        film("getTaskCertList.do", Form.FILM_TOP, FilmRoutes::certList);
        film("getTaskListCount.do", Form.BARE, FilmRoutes::taskCounts);
    }

    // ================================================================ accounts, money

    static Map<String, Object> user(Req r) {
        return first(rows("users", "userid", r.s("userid")));
    }

    static Map<String, Object> card(Req r) {
        return first(where("banks", b -> str(b.get("bankid")).equals(r.s("bankid")) && str(b.get("userid")).equals(r.s("userid"))));
    }

    static Reply addBankCard(Req r) {
        Map<String, Object> type = first(rows("banktypes", "id", r.s("banktype")));
        if (user(r) == null || r.s("account").isEmpty() || type == null) {
            return Reply.fail("fill in the bank and the card number");
        }
        boolean isDefault = "1".equals(r.s("isdefault")) || select("banks", r, "userid").isEmpty();
        if (isDefault) {
            set(select("banks", r, "userid"), "isdefault", 0L);
        }
        rows("banks").add(map("bankid", nextId("banks", "bankid"), "userid", r.s("userid"), "bankname", type.get("name"),
                "account", r.s("account"), "name", r.s("name"), "openaccount", r.s("openaccount"), "isdefault", isDefault ? 1L : 0L));
        return Reply.ok(null);
    }

    /** A payment order; paying happens in the payment app, which is not here, so it stays unpaid. */
    static Reply recharge(Req r) {
        if (user(r) == null || num(r.s("price")) <= 0) {
            return Reply.fail("no amount");
        }
        long id = nextId("charges", "chargeid");
        String orderno = "NO" + System.currentTimeMillis() + id;
        rows("charges").add(map("chargeid", id, "orderno", orderno, "userid", r.s("userid"), "price", r.s("price"),
                "paycode", r.s("paycode"), "paystate", 0L));
        // Every payment field here is a fixed placeholder, and the sign is the literal "unsigned".
        // A real WeChat app payment needs a prepay id issued by WeChat Pay and a signature
        // computed over these fields, so the payment app cannot complete an order made by this
        // stub.
        return Reply.ok(map("chargeid", id, "orderno", orderno, "param", "orderno=" + orderno, "appid", "standin-app",
                "partnerid", "standin-partner", "prepayid", "prepay-" + id, "noncestr", Long.toHexString(id * 7919),
                "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "package", "Sign=WXPay", "sign", "unsigned"));
    }

    // ================================================================ messages

    static List<Map<String, Object>> aboutMeRows(String userid, String collection) {
        return where(collection, x -> str(x.get("touserid")).equals(userid));
    }

    static List<Map<String, Object>> unreadAboutMe(String userid) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String collection : Arrays.asList("commentcs", "commentthumbs")) {
            for (Map<String, Object> x : aboutMeRows(userid, collection)) {
                if (num(x.get("isread")) != 1) {
                    out.add(x);
                }
            }
        }
        return out;
    }

    /** Replies to, or likes of, the user's comments, as CommentMseeageExtend rows. */
    static List<Map<String, Object>> aboutMe(String userid, String collection) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> x : aboutMeRows(userid, collection)) {
            Map<String, Object> who = first(rows("users", "userid", str(x.get("userid"))));
            Map<String, Object> mine = first(rows("moviecomments", "id", str(x.get("commentid"))));
            out.add(map("id", x.get("id"), "nickname", who == null ? "" : who.get("nickname"),
                    "headimg", who == null ? "" : who.get("headimg"), "value", str(x.get("value")),
                    "value1", mine == null ? "" : str(mine.get("value")), "time", str(x.get("time")), "isread", (long) num(x.get("isread"))));
        }
        return out;
    }

    // ================================================================ movies

    /** Movies as MovieRate rows: the movie, its comment figures and the asking user's part in them. */
    static List<Map<String, Object>> movieRates(Req r, Predicate<Map<String, Object>> test) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : rows("movies")) {
            if (!test.test(m)) {
                continue;
            }
            String id = str(m.get("filmid"));
            List<Map<String, Object>> said = rows("moviecomments", "movieid", id);
            List<Map<String, Object>> rated = new ArrayList<>(said);
            rated.removeIf(c -> c.get("rate") == null);
            double rate = 0;
            for (Map<String, Object> c : rated) {
                rate += num(c.get("rate"));
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", (long) num(id));
            row.put("movieid", (long) num(id));
            row.put("title", m.get("title"));
            row.put("releaseInfo", m.get("releaseInfo"));
            row.put("sumBoxInfo", str(m.get("boxoffice")));
            row.put("splitBoxInfo", num(m.get("boxoffice")));
            row.put("showRate", str(m.get("chiprate")));
            row.put("rate", rated.isEmpty() ? 0.0 : rate / rated.size());
            row.put("ratecount", (long) rated.size());
            row.put("desire", (long) where("moviecomments", c -> str(c.get("movieid")).equals(id) && "1".equals(str(c.get("isdesire")))).size());
            row.put("unwill", (long) where("moviecomments", c -> str(c.get("movieid")).equals(id) && "2".equals(str(c.get("isdesire")))).size());
            row.put("hascomment", where("moviecomments", c -> str(c.get("movieid")).equals(id) && str(c.get("userid")).equals(r.s("userid"))).isEmpty() ? 0L : 1L);
            row.put("hastask", rows("filmtasks", "movieid", id).isEmpty() ? 0L : 1L);
            row.put("movie", map("id", (long) num(id), "title", m.get("title"), "director", m.get("director"),
                    "showtime", m.get("showtime"), "img", m.get("img"), "imgbig", m.get("img")));
            row.put("comments", commentRows(said, r.s("userid")));
            out.add(row);
        }
        return out;
    }

    static List<Map<String, Object>> comments(Req r) {
        return commentRows(rows("moviecomments", "movieid", r.s("movieid")), r.s("userid"));
    }

    static List<Map<String, Object>> commentRows(List<Map<String, Object>> said, String userid) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : said) {
            Map<String, Object> row = copy(c);
            Map<String, Object> who = first(rows("users", "userid", str(c.get("userid"))));
            boolean anonymous = num(c.get("anonymous")) == 1;
            row.put("nickname", anonymous || who == null ? "" : who.get("nickname"));
            row.put("headimg", anonymous || who == null ? "" : who.get("headimg"));
            row.put("usertype", who == null ? 0L : (long) num(who.get("usertype")));
            row.put("iscertificate", who == null ? 0L : (long) num(who.get("iscertificate")));
            row.put("ratebar", (long) num(c.get("rate")) / 2);  // stars: the rate is sent doubled
            row.put("thumbcount", (long) rows("commentthumbs", "commentid", str(c.get("id"))).size());
            row.put("hasthump", liked("commentthumbs", "commentid", str(c.get("id")), userid) == null ? 0L : 1L);
            row.put("resumeCount", (long) rows("commentcs", "commentid", str(c.get("id"))).size());
            out.add(row);
        }
        return out;
    }

    static Reply addComment(Req r) {
        Map<String, Object> user = user(r);
        if (user == null || first(rows("movies", "filmid", r.s("movieid"))) == null || r.s("value").isEmpty()) {
            return Reply.fail("write a comment on a movie");
        }
        rows("moviecomments").add(map("id", nextId("moviecomments", "id"), "movieid", r.s("movieid"), "userid", r.s("userid"),
                "value", r.s("value"), "rate", r.s("rate").isEmpty() ? null : (Object) (long) num(r.s("rate")), "isdesire", r.s("isdesire"),
                "anonymous", (long) num(r.s("isanonymous")), "province", "", "time", now()));
        return Reply.ok(null);
    }

    static List<Map<String, Object>> replies(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : rows("commentcs", "commentid", r.s("commentid"))) {
            Map<String, Object> who = first(rows("users", "userid", str(c.get("userid"))));
            out.add(map("id", c.get("id"), "username", who == null ? "" : who.get("nickname"),
                    "userpic", who == null ? "" : who.get("headimg"), "value", c.get("value"), "time", c.get("time"),
                    "thumbcount", (long) rows("commentcthumbs", "commentcid", str(c.get("id"))).size(),
                    "hasthump", liked("commentcthumbs", "commentcid", str(c.get("id")), r.s("userid")) == null ? 0L : 1L,
                    "resumeCount", 0L));
        }
        return out;
    }

    static Reply addReply(Req r) {
        Map<String, Object> comment = first(rows("moviecomments", "id", r.s("commentid")));
        if (user(r) == null || comment == null || r.s("value").isEmpty()) {
            return Reply.fail("write a reply to a comment");
        }
        rows("commentcs").add(map("id", nextId("commentcs", "id"), "commentid", r.s("commentid"), "userid", r.s("userid"),
                "touserid", str(comment.get("userid")), "value", r.s("value"), "time", now(), "isread", 0L));
        return Reply.ok(null);
    }

    static Map<String, Object> liked(String collection, String key, String id, String userid) {
        return first(where(collection, t -> str(t.get(key)).equals(id) && str(t.get("userid")).equals(userid)));
    }

    /** Likes a comment (or a reply) once, or takes the like back; {status: 2} when there is nothing to do. */
    static Reply thumb(Req r, String comments, String thumbs, String key, boolean like) {
        Map<String, Object> comment = first(rows(comments, "id", r.s(key)));
        if (comment == null) {
            return Reply.fail("no such comment");
        }
        Map<String, Object> mine = liked(thumbs, key, r.s(key), r.s("userid"));
        if (like == (mine != null)) {
            Reply done = Reply.fail(like ? "already liked" : "not liked");
            done.status = "2";
            return done;
        }
        if (like) {
            rows(thumbs).add(map("id", nextId(thumbs, "id"), key, r.s(key), "commentid", str(comment.get(key.equals("commentid") ? "id" : "commentid")),
                    "userid", r.s("userid"), "touserid", str(comment.get("userid")), "time", now(), "isread", 0L));
        } else {
            rows(thumbs).remove(mine);
        }
        return Reply.ok(null);
    }

    /** How the movie's ratings spread over 0 to 5 stars, the largest of those counts, and where it is most wanted. */
    static Reply staticData(Req r) {
        if (first(rows("movies", "filmid", r.s("movieid"))) == null) {
            return Reply.fail("no such movie");
        }
        Map<String, Object> out = new LinkedHashMap<>();
        long max = 1;
        for (int rate = 0; rate <= 5; rate++) {
            String value = String.valueOf(rate);
            // CommendMovie sends twice the stars it shows (ratebar.getRating()*2)
            long n = where("moviecomments", c -> str(c.get("movieid")).equals(r.s("movieid")) && c.get("rate") != null
                    && str((long) num(c.get("rate")) / 2).equals(value)).size();
            out.put(value, n);
            max = Math.max(max, n);
        }
        out.put("max", max);
        // the provinces with the most cinemas that want the movie (a comment's isdesire 1, a say's thinkornot 1), most first
        Map<String, String> wanting = new LinkedHashMap<>();
        for (Map<String, Object> c : where("moviecomments", x -> str(x.get("movieid")).equals(r.s("movieid")) && "1".equals(str(x.get("isdesire"))))) {
            wanting.put(str(c.get("userid")), str(c.get("province")));
        }
        for (Map<String, Object> t : where("thinks", x -> str(x.get("movieid")).equals(r.s("movieid")) && "1".equals(str(x.get("thinkornot"))))) {
            wanting.putIfAbsent(str(t.get("userid")), "");
        }
        Map<String, Long> cinemas = new LinkedHashMap<>();
        wanting.forEach((userid, province) -> {
            Map<String, Object> line = first(rows("lines", "userid", userid));  // the cinema's own province
            String in = province.isEmpty() && line != null ? str(line.get("province")) : province;
            if (!in.isEmpty()) {
                cinemas.merge(in, 1L, Long::sum);
            }
        });
        List<String> provinces = new ArrayList<>(cinemas.keySet());
        provinces.sort((x, y) -> Long.compare(cinemas.get(y), cinemas.get(x)));
        for (int i = 0; i < Math.min(3, provinces.size()); i++) {
            out.put("province" + (i + 1), provinces.get(i));
        }
        return Reply.ok(out);
    }

    // ================================================================ tasks

    /** The detail row of the cinema that took the task, or null. */
    static Map<String, Object> taken(Map<String, Object> task, String userid) {
        return first(where("taskdetails", d -> str(d.get("taskid")).equals(str(task.get("taskid"))) && str(d.get("userid")).equals(userid)));
    }

    /** Tasks with their details (who took them) under data and details. */
    static List<Map<String, Object>> tasks(List<Map<String, Object>> tasks) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : tasks) {
            Map<String, Object> row = copy(t);
            List<Map<String, Object>> details = rows("taskdetails", "taskid", str(t.get("taskid")));
            row.put("data", details);
            row.put("details", details);
            out.add(row);
        }
        return out;
    }

    /** A page by "pageindex" (from 1), as the task history lists ask for it. */
    static Reply pageIndex(Req r, List<Map<String, Object>> all) {
        if (!r.s("pageindex").isEmpty() && r.s("page").isEmpty()) {
            r.p.put("page", r.s("pageindex"));
        }
        return page(r, all);
    }

    static Reply addTask(Req r) {
        Map<String, Object> movie = first(rows("movies", "filmid", r.s("movieid")));
        long tasknum = (long) num(r.s("tasknum"));
        if (user(r) == null || movie == null || tasknum <= 0) {
            return Reply.fail("choose a movie and a number of cinemas");
        }
        rows("filmtasks").add(map("taskid", nextId("filmtasks", "taskid"), "userid", (long) num(r.s("userid")),
                "movieid", r.s("movieid"), "filmname", movie.get("title"), "taskname", movie.get("title"),
                "filmdirector", movie.get("director"), "filmstars", movie.get("leadingrole"), "img", movie.get("img"),
                "filmimg", movie.get("img"), "areaname", r.s("area"), "shownum", (long) num(r.s("shownum")), "tasknum", tasknum,
                "surplusnum", tasknum, "daytime", r.s("daytime"), "startdate", r.s("startdate"), "enddate", r.s("enddate"),
                "taskpoints", num(r.s("taskpoints")), "gradeid", r.s("gradeid"), "taskstatus", 2L, "tasktype", 1L,
                "require", "", "chiprate", num(movie.get("chiprate"))));
        return Reply.ok(null);
    }

    static Reply receive(Req r) {
        Map<String, Object> task = first(rows("filmtasks", "taskid", r.s("taskid")));
        Map<String, Object> user = user(r);
        if (task == null || user == null) {
            return Reply.fail("no such task");
        }
        if (taken(task, r.s("userid")) != null) {
            return Reply.fail("you already took this task");
        }
        if (num(task.get("surplusnum")) <= 0) {
            return Reply.fail("no places left");
        }
        task.put("surplusnum", (long) num(task.get("surplusnum")) - 1);
        rows("taskdetails").add(map("taskdetailid", nextId("taskdetails", "taskdetailid"), "taskid", str(task.get("taskid")),
                "userid", r.s("userid"), "dn", user.get("dn"), "headimg", user.get("headimg"), "cinemaName", user.get("cinema"),
                "taskdetailstatus", 0L, "taskdetaildate", now(), "rate", "0", "taskinfo", "", "note", ""));
        return Reply.ok(null);
    }

    /** The screening photos a cinema handed in for a task, day by day (AuditInfo). */
    static Reply certList(Req r) {
        Map<String, Object> task = first(rows("filmtasks", "taskid", r.s("taskid")));
        Map<String, Object> detail = task == null ? null : taken(task, r.s("userid"));
        if (detail == null) {
            return Reply.fail("you did not take this task");
        }
        // one entry a screening day, from the start date on (the upload screen counts the days so)
        List<Object> days = new ArrayList<>();
        LocalDate end = LocalDate.parse(str(task.get("enddate")));
        for (LocalDate day = LocalDate.parse(str(task.get("startdate"))); !day.isAfter(end); day = day.plusDays(1)) {
            List<Object> imgs = new ArrayList<>();
            for (Map<String, Object> e : rows("filmevidence", "taskdetailid", str(detail.get("taskdetailid")))) {
                if (day.toString().equals(str(e.get("tdate")))) {
                    imgs.addAll(Arrays.asList(str(e.get("imgs")).split(",")));
                }
            }
            days.add(map("sdate", day.toString(), "ishave", imgs.isEmpty() ? 0L : 1L, "imglist", imgs.isEmpty() ? null : imgs));
        }
        return Reply.ok(map("movietitle", task.get("filmname"), "taskid", (long) num(task.get("taskid")),
                "userid", (long) num(r.s("userid")), "sdate", task.get("startdate"), "edate", task.get("enddate"), "data", days));
    }

    /**
     * A cinema manager's task tabs (新任务, 已领取, 审核中, 已完成 = taskstatus 0 to 3): the tasks it can
     * still take, then the ones it took by their entry's state (taken, handed in, audited).
     */
    static boolean managerTab(Map<String, Object> task, Req r) {
        Map<String, Object> mine = taken(task, r.s("userid"));
        switch (r.s("taskstatus")) {
            case "":
                return mine != null;
            case "0":
                return mine == null && num(task.get("surplusnum")) > 0;
            case "1":
            case "2":
                return mine != null && num(mine.get("taskdetailstatus")) == num(r.s("taskstatus")) - 1;
            default:
                return mine != null && num(mine.get("taskdetailstatus")) >= 2;
        }
    }

    /** The film maker's home figures: cinemas that took the tasks, and the tasks by state. */
    static Reply makerIndex(Req r) {
        List<Map<String, Object>> mine = where("filmtasks", t -> str(t.get("userid")).equals(r.s("userid")));
        List<Map<String, Object>> details = new ArrayList<>();
        for (Map<String, Object> t : mine) {
            details.addAll(rows("taskdetails", "taskid", str(t.get("taskid"))));
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("count", details.stream().map(d -> str(d.get("userid"))).distinct().count());
        out.put("received", (long) details.size());
        out.put("needaudit", details.stream().filter(d -> num(d.get("taskdetailstatus")) == 1).count());
        out.put("audited", details.stream().filter(d -> num(d.get("taskdetailstatus")) >= 5).count());
        out.put("payed", details.stream().filter(d -> num(d.get("taskdetailstatus")) == 6).count());
        out.put("needpay", 0L);
        out.put("cangettask", where("filmtasks", t -> num(t.get("surplusnum")) > 0).size());
        out.put("canreceive", where("filmtasks", t -> num(t.get("surplusnum")) > 0).size());
        out.put("data", tasks(mine));
        return Reply.ok(out);
    }

    static Reply taskCounts(Req r) {
        String me = r.s("userid");
        List<Map<String, Object>> mine = where("filmtasks", t -> str(t.get("userid")).equals(me));
        List<Map<String, Object>> took = rows("taskdetails", "userid", me);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("fpublished", mine.size());
        out.put("fauditing", where("taskdetails", d -> num(d.get("taskdetailstatus")) == 1
                && mine.stream().anyMatch(t -> str(t.get("taskid")).equals(str(d.get("taskid"))))).size());
        out.put("fpayed", where("taskdetails", d -> num(d.get("taskdetailstatus")) == 6
                && mine.stream().anyMatch(t -> str(t.get("taskid")).equals(str(d.get("taskid"))))).size());
        out.put("mnewtask", where("filmtasks", t -> num(t.get("surplusnum")) > 0 && taken(t, me) == null).size());
        out.put("mrecieved", took.size());
        out.put("mauditing", took.stream().filter(d -> num(d.get("taskdetailstatus")) == 1).count());
        out.put("mcomplished", took.stream().filter(d -> num(d.get("taskdetailstatus")) == 6).count());
        out.put("moviemangerNum", rows("users", "usertype", "1").size());
        out.put("filemakerUnm", rows("users", "usertype", "0").size());
        return Reply.ok(out);
    }
}
