/*
 * Maps each endpoint name, per host, to a reply form and a handler that answers the app's requests
 * from the records that StandInServer's rows, where and select give, changing those records in
 * place. forHost sends the film host to film, the WeChat host to WeChatRoutes.routes, the listed
 * order hosts to ads and any other host to v2. The static block fills v2 when the class is
 * initialised, so before forHost can run, then lets FilmRoutes.init and AdRoutes.register fill the
 * other maps. Handlers share the record lists, the uploaded files map and one Random, and link
 * records to each other: a user's signin flag comes from daydone, taking a task raises its
 * receiveCount, and likes and comments change their topic's counts. Each handler returns Reply.ok
 * or Reply.fail, and think and commentOrThumb set status "2" on a repeated answer or like.
 */
package standin;

import static standin.StandInServer.IMG_BASE;
import static standin.StandInServer.cast;
import static standin.StandInServer.copy;
import static standin.StandInServer.files;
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

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.function.Predicate;

/**
 * The stand-in server's endpoints (see StandInServer): per layer of the app, endpoint name to reply
 * form and handler, working on the stored records.
 */
final class Routes {

    /** The v2 Retrofit services (src/main/java/com/raldaren/v2/repository/service), on every other host. */
    static final Map<String, Route> v2 = new HashMap<>();
    /** The film layer (film/webintenface through emilibrary), on the host of R.string.domain: see FilmRoutes. */
    static final Map<String, Route> film = new HashMap<>();
    /** The advertising resources and orders (v2/resources, v2/resources2: OkHttp + org.json), on their hosts. */
    static final Map<String, Route> ads = new HashMap<>();

    static final String FILM_HOST = "api.filmapp.example";
    static final List<String> AD_HOSTS = Arrays.asList("api.orders.example", "api.filmorders.example",
            "api.filmads.example", "api.film-ads.example", "api.film-app.example", "api.film-service.example",
            "api.adplatform.example", "api.adboard.example", "api.voucher-service.example", "service.example",
            "www.api-server.example", "www.filmresource.example");

    static final Random random = new Random();

    private Routes() {
    }

    static Map<String, Route> forHost(String host) {
        if (FILM_HOST.equals(host)) {
            return film;
        }
        if (WeChatRoutes.HOST.equals(host)) {
            return WeChatRoutes.routes;
        }
        return AD_HOSTS.contains(host) ? ads : v2;
    }

    static void v2(String name, Form form, Handler handler) {
        v2.put(name, new Route(form, handler));
    }

    static {
        // ---- accounts (UserService, CommonService)
        v2("login.do", Form.BARE, Routes::login);
        v2("register.do", Form.MAP, Routes::register);
        v2("getCheckCode.do", Form.MAP, Routes::sendSms);
        v2("checkcode", Form.WRAP, Routes::checkCode);
        v2("forgetPassword.do", Form.MAP, Routes::forgetPassword);
        v2("changePassword.do", Form.MAP, Routes::changePassword);
        v2("modifyDetail.do", Form.BARE, Routes::modifyDetail);
        v2("isRegister", Form.WRAP, r -> Reply.ok(rows("users", "dn", r.s("dn")).isEmpty() ? 0 : 1));
        v2("register", Form.WRAP, Routes::registerWithToken);
        v2("registerForWx", Form.WRAP, r -> newUser(r));
        v2("wxLogin", Form.WRAP, Routes::wxLogin);
        v2("wxBinding", Form.WRAP, Routes::wxBinding);
        v2("queryUserCertState.do", Form.WRAP, Routes::certState);
        v2("StudioCityCertification.do", Form.WRAP, Routes::certify);
        v2("getStudioInfo.do", Form.WRAP, r -> page(r, select("lines", r, "code")));
        // ---- balances, coins, prizes
        v2("getIntegralDetail.do", Form.WRAP, r -> page(r, select("credits", r, "userid")));
        v2("GetCreditrecordListbyPage.do", Form.BARE, r -> page(r, select("creditpoints", r, "userid", "usertype")));
        // 1 yuan of balance is 100 coins (the exchange screen shows the rate); the app reads this data as a string
        v2("IntegralDetailToWhale", Form.WRAP, r -> {
            Reply done = convert(r, "userpoints", "whalebi", 100);
            done.data = done.data == null ? null : str(cast(done.data).get("whalebi"));
            return done;
        });
        v2("whalebitobalance", Form.MAP, r -> convert(r, "whalebi", "userpoints", 0.01));
        v2("alipayIntegral2Cash.do", Form.MAP, Routes::withdraw);
        v2("addAplipayMember.do", Form.WRAP, Routes::alipay);
        v2("modifyAplipayMember.do", Form.WRAP, Routes::alipay);
        // the description is a picture, kept with the prizes
        v2("getPrizesList.do", Form.WRAP, r -> Reply.ok(map("prizedata", rows("prizes"), "content", last(rows("prizedesc")).get("content"))));
        v2("alisaLottery.do", Form.WRAP, Routes::lottery);
        v2("getLuckyDraw", Form.WRAP, r -> page(r, select("bonusrecords", r, "userid")));
        // ---- messages and feedback
        v2("GetSystemMessageListbyPage.do", Form.BARE, r -> page(r, select("messages", r, "userid", "usertype")));
        v2("GetnotReadMessageCount.do", Form.WRAP, r -> {
            int n = where("messages", m -> str(m.get("userid")).equals(r.s("userid")) && num(m.get("isread")) == 0).size();
            return Reply.ok(n).count(n);
        });
        v2("SetSystemMessageReadbyid.do", Form.WRAP, r -> set(select("messages", r, "id"), "isread", 1L));
        v2("SetAllSystemMessageRead.do", Form.WRAP, r -> set(select("messages", r, "userid"), "isread", 1L));
        v2("getSuggestion.do", Form.WRAP, r -> page(r, select("feedback", r, "userid")));
        v2("addSuggestion.do", Form.WRAP, r -> add("feedback", "id", r));
        v2("getActivity", Form.WRAP, r -> {
            Map<String, Object> event = last(select("events", r, "usertype"));
            return event == null ? Reply.fail("no activity") : Reply.ok(event);
        });
        // ---- common data
        v2("getCircleImages.do", Form.WRAP, r -> page(r, rows("banners")));
        v2("getProvince", Form.WRAP, r -> Reply.ok(values("provinces")));
        v2("getAllCountryNum1.do", Form.WRAP, r -> Reply.ok(rows("nationalpie")));
        v2("getAllArea.do", Form.WRAP, r -> Reply.ok(rows("nationalstack")));
        v2("getLinkDatatwo.do", Form.WRAP, r -> Reply.ok(rows("nationallinear")));
        v2("uploadfile.do", Form.BARE, Routes::upload);
        v2("getadConfig.do", Form.BARE, r -> Reply.ok(last(rows("adconfig"))));
        // ---- cinemas
        v2("getAllReciveCinemaNew.do", Form.WRAP, r -> page(r, select("cinemas", r, "userid", "code")));  // code: the city's
        v2("deleteReciveCinema.do", Form.WRAP, r -> remove("cinemas",
                c -> str(c.get("userid")).equals(r.s("userid")) && str(c.get("cinemaid")).equals(r.s("movieinfoid"))));
        v2("getCinemaInfo.do", Form.WRAP, r -> page(r, select("areacinemas", r, "areaid")));
        // ---- daily tasks
        v2("GetDaytaskList.do", Form.BARE, Routes::dailyTasks);
        v2("completeDaytask.do", Form.WRAP, Routes::completeDaytask);
        v2("AcceptDaytask.do", Form.WRAP, r -> add("dayaccepts", "id", r));
        v2("movieMaterielTask", Form.WRAP, r -> add("sharetasks", "id", r));
        // ---- movies
        v2("MangerIncomingMovieList.do", Form.WRAP, r -> movies(r, "0"));
        v2("ManagerShowingMovieList.do", Form.WRAP, r -> movies(r, "1"));
        v2("filmIncomigMovieList.do", Form.WRAP, r -> movies(r, "0"));
        v2("filmShowingMovieList.do", Form.WRAP, r -> movies(r, "1"));
        v2("movieInfoShow.do", Form.WRAP, Routes::movie);
        v2("popularSearch", Form.WRAP, r -> Reply.ok(rows("hotmovies")));
        v2("movieSearchResult", Form.WRAP, r -> page(r, moviesNamed(r.s("moviename"))));
        v2("movieNameSearch", Form.WRAP, r -> {
            List<Object> names = new ArrayList<>();
            for (Map<String, Object> m : moviesNamed(r.s("moviename"))) {
                names.add(m.get("title"));
            }
            return Reply.ok(names);
        });
        v2("addClickToSignUp.do", Form.WRAP, r -> Reply.ok(stringMap(addRow("reports", "id", r))));
        v2("getthinkpaimovie.do", Form.WRAP_STATUS, Routes::think);
        v2("GetArcicleListbyTypeandPage.do", Form.WRAP, r -> page(r, where("articles",
                a -> str(a.get("type")).equals(r.s("type"))
                        && str(a.get("title")).toLowerCase().contains(r.s("title").toLowerCase()))));
        // ---- tasks (TaskService)
        v2("addCustomTask", Form.MAP, r -> publish(r, "2"));
        v2("addScreeningsTask", Form.MAP, r -> publish(r, "4"));
        v2("addQuickTaskNew.do", Form.WRAP, r -> {
            Reply reply = publish(r, "1");  // the app reads the new task's id as text
            return reply.ok ? Reply.ok(str(last(rows("tasks")).get("taskid"))) : reply;
        });
        v2("addFastTaskNew.do", Form.WRAP, Routes::publishOneKey);
        v2("getTaskExtend", Form.WRAP, r -> Reply.ok(rows("taskbootstrap")));
        v2("getAllTask", Form.WRAP, r -> page(r, withUsers(rows("tasks"))));
        v2("getMyTask", Form.WRAP, r -> page(r, select("tasks", r, "userid")));
        v2("canReceiveTask", Form.WRAP, r -> page(r, where("tasks",
                t -> "0".equals(str(t.get("taskstate"))) && num(t.get("receiveCount")) < num(t.get("shownum"))
                        && !str(t.get("userid")).equals(r.s("userid")))));
        v2("getTaskByState", Form.WRAP, Routes::receivedTasks);
        v2("receiveTask", Form.WRAP, Routes::receiveTask);
        v2("getTaskReciveCount", Form.WRAP, r -> {
            List<Map<String, Object>> mine = select("receives", r, "userid");
            int running = where("receives", x -> str(x.get("userid")).equals(r.s("userid")) && "2".equals(str(x.get("state")))).size();
            return Reply.ok(map("acceptedtaskcount", String.valueOf(mine.size()), "runningtaskcount", String.valueOf(running)));
        });
        v2("getReceiveTaskMovieInfo.do", Form.WRAP, r -> page(r, select("uploadedcerts", r, "taskid")));
        v2("movieManagerUpLoadCert.do", Form.WRAP, r -> page(r, select("evidences", r, "taskid")));
        v2("movieManagerUpLoad.do", Form.MAP, Routes::uploadEvidence);
        v2("moviemanageruploadcert.do", Form.MAP, Routes::uploadEvidence);
        // ---- circle (CircleService)
        v2("listCinemaCircle", Form.WRAP, r -> page(r, circles(r, "0".equals(r.s("type")) || r.s("type").isEmpty()
                ? rows("circles") : select("circles", r, "type"))));
        v2("listCinemaCircleMy", Form.WRAP, r -> page(r, circles(r, select("circles", r, "userid"))));
        v2("addCinemaCircle", Form.WRAP, Routes::publishCircle);
        v2("addCinemacomment", Form.WRAP_STATUS, Routes::commentOrThumb);
        v2("deleteThumb", Form.STATUS, Routes::unthumb);
        v2("listComment", Form.WRAP, r -> page(r, withUsers(where("comments",
                c -> str(c.get("articleid")).equals(r.s("articleid"))))));
        v2("listThump", Form.WRAP, r -> page(r, withUsers(rows("thumbs", "articleid", r.s("contentid")))));
        v2("deleteCinemaCircle", Form.WRAP, r -> remove("circles",
                c -> str(c.get("id")).equals(r.any("id", "articleid")) && str(c.get("userid")).equals(r.s("userid"))));
        v2("deleteCinemacomment", Form.WRAP, Routes::deleteComment);
        v2("listCommentToMy", Form.WRAP, r -> page(r, commentsAbout(rows("comments", "superuserid", r.s("userid")))));
        v2("listCommentMy", Form.WRAP, r -> page(r, commentsAbout(rows("comments", "userid", r.s("userid")))));
        v2("listThumpToMy", Form.WRAP, r -> page(r, withUsers(rows("thumbs", "superuserid", r.s("userid")))));
        // userInfo: the praised post's author
        v2("listThumpMy", Form.WRAP, r -> page(r, withUsers(rows("thumbs", "userid", r.s("userid")), "superuserid")));
        v2("thumbNoticeAllShow.do", Form.WRAP, r -> page(r, notices(r.s("userid"))));
        v2("unreadNum", Form.WRAP, r -> {
            int comments = unread("comments", r.s("userid")).size();
            int thumbs = unread("thumbs", r.s("userid")).size();
            return Reply.ok(map("commentcount", comments, "thumbcount", thumbs)).count(comments + thumbs);
        });
        v2("markedAllRead", Form.WRAP, r -> {
            List<Map<String, Object>> all = new ArrayList<>(unread("comments", r.s("userid")));
            all.addAll(unread("thumbs", r.s("userid")));
            set(all, "read", "1");
            return Reply.ok(all.size()).count(all.size());
        });

        FilmRoutes.init();
        // ---- advertising orders: the v2/resources endpoints go here (ads.put(name, new Route(Form.ORDER, ...))).
        AdRoutes.register();
    }

    // ================================================================ accounts

    static Reply login(Req r) {
        Map<String, Object> user = first(rows("users", "dn", r.s("dn")));
        if (user == null || !passwordMatches(user, r.s("password"))) {
            return Reply.fail("wrong phone number or password");
        }
        return Reply.ok(publicUser(user));
    }

    /** The v2 layer sends the password itself, the film layer its MD5 (SecureUtils.encodeByMD5). */
    static boolean passwordMatches(Map<String, Object> user, String given) {
        String stored = str(user.get("password"));
        return !given.isEmpty() && (given.equals(stored) || given.equalsIgnoreCase(md5(stored)) || stored.equalsIgnoreCase(md5(given)));
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Makes an SMS code for the phone and keeps it; the phone (GET /standin/sms) can read it. */
    static Reply sendSms(Req r) {
        if (r.s("dn").isEmpty()) {
            return Reply.fail("no phone number");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        rows("smscodes").add(map("dn", r.s("dn"), "code", code, "time", now()));
        return Reply.ok(null);
    }

    static boolean smsMatches(Req r) {
        Map<String, Object> sms = last(rows("smscodes", "dn", r.s("dn")));
        return sms != null && str(sms.get("code")).equals(r.s("code"));
    }

    /** Checks an SMS code and hands out the token that system/register asks for in CHECK_CODE_TOKEN. */
    static Reply checkCode(Req r) {
        if (!smsMatches(r)) {
            return Reply.fail("wrong verification code");
        }
        String token = UUID.randomUUID().toString();
        rows("checktokens").add(map("dn", r.s("dn"), "token", token));
        Reply reply = Reply.ok(token);
        reply.headers.put("CHECK_CODE_TOKEN", token);
        return reply;
    }

    static Reply register(Req r) {
        if (!smsMatches(r)) {
            return Reply.fail("wrong verification code");
        }
        Reply made = newUser(r);
        return made.ok ? Reply.ok(map("userid", str(((Map<?, ?>) made.data).get("userid")))) : made;
    }

    static Reply registerWithToken(Req r) {
        Map<String, Object> token = first(rows("checktokens", "token", r.headers.getOrDefault("check_code_token", "")));
        if (token == null || !str(token.get("dn")).equals(r.s("dn"))) {
            return Reply.fail("verification expired");
        }
        rows("checktokens").remove(token);
        return newUser(r);
    }

    static Reply newUser(Req r) {
        if (r.s("dn").isEmpty() || !rows("users", "dn", r.s("dn")).isEmpty()) {
            return Reply.fail("this phone number is already registered");
        }
        Map<String, Object> user = new LinkedHashMap<>(r.p);
        user.remove("code");
        user.put("userid", nextId("users", "userid"));
        user.put("iscertificate", "0");
        user.put("userpoints", 0);
        user.put("whalebi", 0);
        user.put("creditpoint", 0);
        user.put("hasQuestionnaire", 0);
        user.put("invitecode", "IN" + user.get("userid"));
        user.putIfAbsent("account", "");
        rows("users").add(user);
        return Reply.ok(publicUser(user));
    }

    static Reply forgetPassword(Req r) {
        Map<String, Object> user = first(rows("users", "dn", r.s("dn")));
        if (user == null) {
            return Reply.fail("this phone number is not registered");
        }
        if (!smsMatches(r)) {
            return Reply.fail("wrong verification code");
        }
        user.put("password", r.s("password"));
        return Reply.ok(null);
    }

    static Reply changePassword(Req r) {
        Map<String, Object> user = first(r.s("dn").isEmpty() ? rows("users", "userid", r.s("userid")) : rows("users", "dn", r.s("dn")));
        if (user == null || !passwordMatches(user, r.s("oldpassword"))) {
            return Reply.fail("the old password is wrong");
        }
        user.put("password", r.s("password"));
        return Reply.ok(null);
    }

    static Reply modifyDetail(Req r) {
        Map<String, Object> user = first(rows("users", "userid", r.s("userid")));
        if (user == null) {
            return Reply.fail("no such user");
        }
        for (Map.Entry<String, Object> e : r.p.entrySet()) {
            if (!e.getKey().equals("userid") && !e.getKey().equals("password") && e.getValue() != null
                    && !(e.getValue() instanceof Map) && !(e.getValue() instanceof List)) {
                user.put(e.getKey(), e.getValue());
            }
        }
        return Reply.ok(publicUser(user));
    }

    static Reply wxLogin(Req r) {
        Map<String, Object> user = r.s("openid").isEmpty() ? null : first(rows("users", "openid", r.s("openid")));
        return user == null ? Reply.fail("this WeChat account is not bound") : Reply.ok(publicUser(user));
    }

    static Reply wxBinding(Req r) {
        Map<String, Object> user = first(rows("users", "dn", r.s("dn")));
        if (user == null || !(passwordMatches(user, r.s("password")) || smsMatches(r))) {
            return Reply.fail("wrong phone number or password");
        }
        user.put("openid", r.s("openid"));
        return Reply.ok(publicUser(user));
    }

    static Reply certState(Req r) {
        Map<String, Object> user = first(rows("users", "userid", r.s("userid")));
        if (user == null) {
            return Reply.fail("no such user");
        }
        return Reply.ok(map("iscertificate", user.get("iscertificate"), "movieinfo", last(rows("lines", "userid", r.s("userid")))));
    }

    /** A cinema line asks to be certified: the line is kept and the user waits for approval ("4"). */
    static Reply certify(Req r) {
        Map<String, Object> user = first(rows("users", "userid", r.s("userid")));
        if (user == null) {
            return Reply.fail("no such user");
        }
        Map<String, Object> old = first(rows("lines", "userid", r.s("userid")));
        rows("lines").removeAll(rows("lines", "userid", r.s("userid")));
        Map<String, Object> line = new LinkedHashMap<>(r.p);
        line.put("id", nextId("lines", "id"));
        line.put("code", old != null ? old.get("code") : user.get("invitecode"));
        rows("lines").add(line);
        user.put("iscertificate", "4");
        return Reply.ok("submitted");
    }

    static Map<String, Object> publicUser(Map<String, Object> user) {
        Map<String, Object> out = copy(user);
        out.remove("password");
        out.remove("openid");
        // "1" once the user signed in today (the daily task 1, completeDaytask.do), as the manager's "my" tab reads it
        out.put("signin", where("daydone", d -> str(d.get("userid")).equals(str(user.get("userid")))
                && "1".equals(str(d.get("daytaskid"))) && today().equals(d.get("date"))).isEmpty() ? "0" : "1");
        return out;
    }

    // ================================================================ balances

    /** Moves an amount of one balance of the user into another at a rate: each unit taken from the one adds rate units to the other. */
    static Reply convert(Req r, String from, String to, double rate) {
        Map<String, Object> user = first(rows("users", "userid", r.s("userid")));
        double amount = num(r.any("amount", from, "integral", "whalebi"));
        if (user == null || amount <= 0) {
            return Reply.fail("no amount");
        }
        if (num(user.get(from)) < amount) {
            return Reply.fail("the balance is too low");
        }
        user.put(from, number(num(user.get(from)) - amount));
        user.put(to, number(num(user.get(to)) + amount * rate));
        return Reply.ok(map(from, str(user.get(from)), to, str(user.get(to))));
    }

    static Reply withdraw(Req r) {
        Map<String, Object> user = first(rows("users", "userid", r.s("userid")));
        // the film screens send a film maker's amount twice over and take half of it off (MyGradeActivity)
        double amount = num(r.s("amount")) / (FILM_HOST.equals(r.host) && "0".equals(r.s("usertype")) ? 2 : 1);
        if (user == null || amount <= 0 || num(user.get("userpoints")) < amount) {
            return Reply.fail("the balance is too low");
        }
        user.put("userpoints", number(num(user.get("userpoints")) - amount));
        addRow("withdrawals", "id", r);
        recordWithdrawal(user, amount);
        return Reply.ok(map("userpoints", str(user.get("userpoints"))));
    }

    /** Lists a withdrawal (state 2) in the user's balance records (v2 getIntegralDetail.do: years, their months, their rows). */
    @SuppressWarnings("unchecked")
    static void recordWithdrawal(Map<String, Object> user, double amount) {
        String userid = str(user.get("userid")), year = today().substring(0, 4), month = String.valueOf(Integer.parseInt(today().substring(5, 7)));
        Map<String, Object> inYear = first(where("credits", c -> str(c.get("userid")).equals(userid) && str(c.get("year")).equals(year)));
        if (inYear == null) {
            rows("credits").add(inYear = map("userid", userid, "year", year, "detail", new ArrayList<>()));
        }
        Map<String, Object> inMonth = null;
        for (Map<String, Object> m : (List<Map<String, Object>>) inYear.get("detail")) {
            inMonth = str(m.get("month")).equals(month) ? m : inMonth;
        }
        if (inMonth == null) {
            ((List<Object>) inYear.get("detail")).add(inMonth = map("month", month, "monthdata", new ArrayList<>()));
        }
        ((List<Object>) inMonth.get("monthdata")).add(map("payuserdn", str(user.get("dn")), "optdate", today(), "opttype", "2",
                "integral", str(number(amount)), "state", "2"));
        // and in the film screens' records (getIntegralDetail.do there), submitted (state 1); they show a film
        // maker's withdrawal halved, so it is kept doubled, as MyGradeActivity sends it
        rows("integrals").add(map("userid", userid, "optdate", now(), "opttype", 2L, "payuserdn", str(user.get("dn")),
                "integral", number(amount * ("0".equals(str(user.get("usertype"))) ? 2 : 1)), "paycode", "", "toPayPeople", "", "state", 1L));
    }

    static Reply alipay(Req r) {
        Map<String, Object> user = first(rows("users", "userid", r.s("userid")));
        if (user == null || r.s("account").isEmpty()) {
            return Reply.fail("no account");
        }
        if (!passwordMatches(user, r.s("password"))) {
            return Reply.fail("wrong login password");
        }
        user.put("account", r.s("account"));
        user.put("alipayname", r.any("alipayname", "name"));
        return Reply.ok("bound");
    }

    /** Draws a prize by the prizes' odds, for 10 coins, and keeps the draw. */
    static Reply lottery(Req r) {
        Map<String, Object> user = first(rows("users", "userid", r.s("userid")));
        if (user == null || num(user.get("whalebi")) < 10) {
            return Reply.fail("not enough coins");
        }
        user.put("whalebi", number(num(user.get("whalebi")) - 10));
        double roll = random.nextDouble();
        Map<String, Object> won = null;
        for (Map<String, Object> prize : rows("prizes")) {
            roll -= num(prize.get("odds"));
            if (roll < 0) {
                won = prize;
                break;
            }
        }
        user.put("whalebi", number(num(user.get("whalebi")) + (won == null ? 0 : num(won.get("whalebi")))));  // a prize of coins
        rows("bonusrecords").add(map("id", str(nextId("bonusrecords", "id")), "userid", r.s("userid"),
                "prize", won == null ? "" : won.get("lotteryprize"), "winnerprize", won == null ? "0" : "1",
                "odds", won == null ? "" : won.get("odds"), "usetime", now()));
        return Reply.ok(won == null ? map("id", "0", "lotteryprize", "", "picture", "") : won);
    }

    // ================================================================ files, tasks of the day

    /** Keeps the uploaded file and answers where it is served. */
    static Reply upload(Req r) {
        if (r.file == null || r.file.length == 0) {
            return Reply.fail("no file");
        }
        String ext = r.fileName != null && r.fileName.contains(".") ? r.fileName.substring(r.fileName.lastIndexOf('.'))
                : (r.file[0] & 0xff) == 0x89 ? ".png" : (r.file[0] & 0xff) == 0xff ? ".jpg" : ".bin";
        String path = "upload/" + (files.size() + 1) + "-" + System.nanoTime() % 100000 + ext;
        files.put(path, r.file);
        return Reply.ok(map("success", "1", "imgUrl", IMG_BASE + path, "imgpath", path));
    }

    /**
     * The daily tasks of the user's type, each with the user's own state (0 open, 1 accepted, 2 finished today: its
     * "完成" sent, movieMaterielTask) and how often the user did it today (finishcount).
     */
    static Reply dailyTasks(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> task : select("dailytasks", r, "usertype")) {
            Predicate<Map<String, Object>> mine = x -> num(x.get("userid")) == num(r.s("userid"))
                    && num(x.get("daytaskid")) == num(task.get("id"));
            Map<String, Object> row = copy(task);
            row.put("finishcount", where("daydone", d -> mine.test(d) && today().equals(d.get("date"))).size());
            boolean finished = !where("sharetasks", d -> mine.test(d) && str(d.get("createtime")).startsWith(today())).isEmpty();
            row.put("userstate", finished ? 2 : where("dayaccepts", mine).isEmpty() ? 0 : 1);
            out.add(row);
        }
        return Reply.ok(out);
    }

    /** Finishes a task of the day once a day (signing in is one) and pays its coins. */
    static Reply completeDaytask(Req r) {
        Map<String, Object> task = first(rows("dailytasks", "id", r.any("daytaskid", "id")));
        Map<String, Object> user = first(rows("users", "userid", r.s("userid")));
        if (task == null || user == null) {
            return Reply.fail("no such task");
        }
        boolean done = !where("daydone", d -> str(d.get("userid")).equals(r.s("userid"))
                && str(d.get("daytaskid")).equals(str(task.get("id"))) && today().equals(d.get("date"))).isEmpty();
        if (done) {
            return Reply.fail("already done today");
        }
        rows("daydone").add(map("id", nextId("daydone", "id"), "userid", (long) num(r.s("userid")), "usertype", (long) num(user.get("usertype")),
                "daytaskid", (long) num(task.get("id")), "daytaskname", task.get("name"), "whalebi", (long) num(task.get("whalebi")),
                "finishcount", 1L, "receivetime", now(), "date", today()));
        user.put("whalebi", number(num(user.get("whalebi")) + num(task.get("whalebi"))));
        return Reply.ok("done");
    }

    // ================================================================ movies

    /** The movies in this state, each with the user's own answer (paibutton: thinkornot) if he gave one. */
    static Reply movies(Req r, String state) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> movie : where("movies", m -> state.equals(str(m.get("state"))))) {
            Map<String, Object> think = first(where("thinks", t -> str(t.get("movieid")).equals(str(movie.get("filmid")))
                    && str(t.get("userid")).equals(r.s("userid"))));
            Map<String, Object> row = copy(movie);
            row.put("paibutton", think == null ? null : think.get("thinkornot"));
            out.add(row);
        }
        return page(r, out);
    }

    static List<Map<String, Object>> moviesNamed(String name) {
        return where("movies", m -> !name.isEmpty() && str(m.get("title")).toLowerCase().contains(name.toLowerCase()));
    }

    static Reply movie(Req r) {
        Map<String, Object> movie = copy(first(rows("movies", "filmid", r.any("movieid", "filmid", "id"))));
        if (movie == null) {
            return Reply.fail("no such movie");
        }
        movie.put("id", movie.get("filmid"));
        return Reply.ok(movie);
    }

    /** A cinema says whether it wants to screen a movie (thinkornot 1 yes, 2 no). */
    static Reply think(Req r) {
        Map<String, Object> movie = first(rows("movies", "filmid", r.s("movieid")));
        if (movie == null) {
            return Reply.fail("no such movie");
        }
        String userid = r.any("userid", "filmid", "mangerid");
        if (!where("thinks", t -> str(t.get("movieid")).equals(r.s("movieid")) && str(t.get("userid")).equals(userid)).isEmpty()) {
            Reply done = Reply.fail("already answered");
            done.status = "2";
            return done;
        }
        rows("thinks").add(map("movieid", r.s("movieid"), "userid", userid, "thinkornot", r.s("thinkornot"),
                "reason", r.any("noreason", "thinkresaon")));
        String field = "2".equals(r.s("thinkornot")) ? "notrow" : "wantrow";
        movie.put(field, str((long) num(movie.get(field)) + 1));
        movie.put("wanttorow", movie.get("wantrow"));  // the movie lists read the count of cinemas that want it here
        return Reply.ok(map("wantrow", str(movie.get("wantrow")), "notrow", str(movie.get("notrow"))));
    }

    // ================================================================ tasks

    static Map<String, Object> newTask(Req r, String type, String movieid) {
        Map<String, Object> movie = first(rows("movies", "filmid", movieid));
        Map<String, Object> task = new LinkedHashMap<>();
        task.put("taskid", str(nextId("tasks", "taskid")));
        task.put("type", type);
        task.put("taskstate", "0");
        task.put("userid", r.s("userid"));
        task.put("movieid", movieid);
        task.put("moviename", movie != null ? movie.get("title") : r.any("movieName", "moviename"));
        for (String field : Arrays.asList("img", "director", "leadingrole", "showtime")) {
            task.put(field, movie != null ? movie.get(field) : "");
        }
        task.put("tasktime", r.s("tasktime"));
        task.put("price", r.any("price"));
        task.put("shownum", r.any("shownum", "screens"));
        task.put("receiveCount", "0");
        task.put("recharge", r.any("serverCharge", "ServerCharge"));
        task.put("taskdetails", r.s("taskdetails"));
        task.put("screenings", r.s("screenings"));
        task.put("taskcity", join(r.p.get("selectProvince")));
        task.put("taskrange", join(r.p.get("selectRange")));
        task.put("remainingTime", daysLeft(r.s("tasktime")));
        rows("tasks").add(task);
        return task;
    }

    /** The time left until the task's date (its last one, y-m-d or y/m/d), as the seeds give it: "6 days". */
    static String daysLeft(String tasktime) {
        Matcher date = Pattern.compile("(\\d{4})\\D(\\d{1,2})\\D(\\d{1,2})").matcher(tasktime);
        LocalDate end = LocalDate.now();
        while (date.find()) {
            end = LocalDate.of(Integer.parseInt(date.group(1)), Integer.parseInt(date.group(2)), Integer.parseInt(date.group(3)));
        }
        return Math.max(0, ChronoUnit.DAYS.between(LocalDate.now(), end)) + " days";
    }

    static Reply publish(Req r, String type) {
        if (r.s("movieid").isEmpty() || num(r.any("shownum", "screens")) <= 0) {
            return Reply.fail("choose a movie and a number of screenings");
        }
        return Reply.ok(map("taskid", newTask(r, type, r.s("movieid")).get("taskid")));
    }

    /** One task for the movie, offered to the chosen cinemas (selectmovie holds cinema ids) or to all of them. */
    static Reply publishOneKey(Req r) {
        Object selected = r.p.get("selectmovie");
        boolean cinemas = "1".equals(r.s("isselectall")) || selected instanceof List && !((List<?>) selected).isEmpty();
        if (r.s("movieid").isEmpty() || !cinemas || num(r.s("shownum")) <= 0) {
            return Reply.fail("choose a movie, cinemas and a number of screenings");
        }
        newTask(r, "1", r.s("movieid")).put("cinemas", join(selected));
        return Reply.ok("published");
    }

    /** The tasks a cinema took, in one state of its own (2 running, 3 expired, 4 finished). */
    static Reply receivedTasks(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> got : select("receives", r, "userid", "state")) {
            Map<String, Object> task = copy(first(rows("tasks", "taskid", str(got.get("taskid")))));
            if (task != null) {
                task.put("receiveCount", got.get("receivecount"));
                task.put("taskstate", got.get("state"));
                out.add(task);
            }
        }
        return page(r, out);
    }

    static Reply receiveTask(Req r) {
        Map<String, Object> task = first(rows("tasks", "taskid", r.s("taskid")));
        long count = (long) num(r.any("receivecount"));
        if (task == null || count <= 0) {
            return Reply.fail("no such task");
        }
        if (!where("receives", x -> str(x.get("taskid")).equals(r.s("taskid")) && str(x.get("userid")).equals(r.s("userid"))).isEmpty()) {
            return Reply.fail("you already took this task");
        }
        if (num(task.get("receiveCount")) + count > num(task.get("shownum"))) {
            return Reply.fail("not enough screenings left");
        }
        task.put("receiveCount", str((long) num(task.get("receiveCount")) + count));
        rows("receives").add(map("id", str(nextId("receives", "id")), "taskid", r.s("taskid"), "userid", r.s("userid"),
                "receivecount", str(count), "state", "2"));
        return Reply.ok("taken");
    }

    /** A cinema hands in its screening photos for a task it took. */
    static Reply uploadEvidence(Req r) {
        Map<String, Object> got = first(where("receives",
                x -> str(x.get("taskid")).equals(r.s("taskid")) && str(x.get("userid")).equals(r.s("userid"))));
        Object imgs = r.p.get("imgs");
        List<Object> list = imgs instanceof List ? new ArrayList<>((List<?>) imgs)
                : new ArrayList<>(Arrays.asList((Object[]) str(imgs).split(",")));
        list.removeIf(i -> str(i).isEmpty());
        if (got == null || list.isEmpty()) {
            return Reply.fail("nothing to hand in");
        }
        for (Object img : list) {
            rows("evidences").add(map("id", str(nextId("evidences", "id")), "taskid", r.s("taskid"), "mid", r.s("userid"),
                    "receiveid", got.get("id"), "sdate", r.any("tdate", "date").isEmpty() ? today() : r.any("tdate", "date"),
                    "img", str(img)));
        }
        return Reply.ok(map("count", String.valueOf(list.size())));
    }

    // ================================================================ circle

    static List<Map<String, Object>> circles(Req r, List<Map<String, Object>> circles) {
        List<Map<String, Object>> out = withUsers(circles);
        for (Map<String, Object> c : out) {
            c.put("isthumb", thumbOf(str(c.get("id")), r.s("userid")) == null ? 0 : 1);
        }
        return out;
    }

    static Map<String, Object> thumbOf(String articleid, String userid) {
        return first(where("thumbs", t -> str(t.get("articleid")).equals(articleid) && str(t.get("userid")).equals(userid)));
    }

    static Reply publishCircle(Req r) {
        if (r.s("buildvalue").isEmpty() && !(r.p.get("picture") instanceof List && !((List<?>) r.p.get("picture")).isEmpty())) {
            return Reply.fail("nothing to publish");
        }
        Map<String, Object> circle = new LinkedHashMap<>(r.p);
        circle.remove("userInfo");
        circle.put("id", nextId("circles", "id"));
        circle.put("createtime", now());
        circle.put("thumbcount", 0);
        circle.put("commentcount", 0);
        circle.put("seecount", 0);
        rows("circles").add(circle);
        return Reply.ok(str(circle.get("id")));
    }

    /** type 1 is a thumb (answered as {status, desc}); otherwise a comment or a reply to one. */
    static Reply commentOrThumb(Req r) {
        Map<String, Object> circle = first(rows("circles", "id", r.s("articleid")));
        if (circle == null) {
            return Reply.fail("no such topic");
        }
        if ("1".equals(r.s("type"))) {
            if (thumbOf(r.s("articleid"), r.s("userid")) != null) {
                Reply done = Reply.fail("already liked");
                done.status = "2";
                return done;
            }
            circle.put("thumbcount", (long) num(circle.get("thumbcount")) + 1);
            return Reply.ok(str(addRow("thumbs", "id", r, "superuserid", str(circle.get("userid")), "value",
                    circle.get("buildvalue")).get("id")));
        }
        if (r.s("value").isEmpty()) {
            return Reply.fail("the comment is empty");
        }
        circle.put("commentcount", (long) num(circle.get("commentcount")) + 1);
        String to = r.s("superuserid").isEmpty() ? str(circle.get("userid")) : r.s("superuserid");
        return Reply.ok(str(addRow("comments", "id", r, "superuserid", to).get("id")));
    }

    static Reply unthumb(Req r) {
        Map<String, Object> thumb = thumbOf(r.s("articleid"), r.s("userid"));
        Map<String, Object> circle = first(rows("circles", "id", r.s("articleid")));
        if (thumb == null || circle == null) {
            return Reply.fail("not liked");
        }
        rows("thumbs").remove(thumb);
        circle.put("thumbcount", Math.max(0, (long) num(circle.get("thumbcount")) - 1));
        return Reply.ok(null);
    }

    static Reply deleteComment(Req r) {
        Map<String, Object> comment = first(rows("comments", "id", r.any("id", "commentid")));
        if (comment == null || !str(comment.get("userid")).equals(r.s("userid"))) {
            return Reply.fail("no such comment of yours");
        }
        rows("comments").remove(comment);
        Map<String, Object> circle = first(rows("circles", "id", str(comment.get("articleid"))));
        if (circle != null) {
            circle.put("commentcount", Math.max(0, (long) num(circle.get("commentcount")) - 1));
        }
        return Reply.ok(null);
    }

    /** Comments with their topic: the topic's fields, the topic's author (userInfo) and the commenter. */
    static List<Map<String, Object>> commentsAbout(List<Map<String, Object>> comments) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> comment : comments) {
            Map<String, Object> row = copy(first(rows("circles", "id", str(comment.get("articleid")))));
            if (row == null) {
                continue;
            }
            row.put("userInfo", userOf(row.get("userid")));
            row.put("commentUser", userOf(comment.get("userid")));
            for (String field : Arrays.asList("id", "value", "createtime", "superid", "type")) {
                row.put(field, comment.get(field));
            }
            row.put("commenttype", comment.get("type"));
            out.add(row);
        }
        return out;
    }

    static List<Map<String, Object>> unread(String collection, String userid) {
        return where(collection, x -> str(x.get("superuserid")).equals(userid) && !"1".equals(str(x.get("read"))));
    }

    /** Likes and comments on the user's topics, newest last, as the circle message list shows them. */
    static List<Map<String, Object>> notices(String userid) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String collection : Arrays.asList("thumbs", "comments")) {
            for (Map<String, Object> x : rows(collection, "superuserid", userid)) {
                Map<String, Object> actor = userOf(x.get("userid"));
                Map<String, Object> me = userOf(userid);
                out.add(map("id", str(x.get("id")), "state", "1".equals(str(x.get("read"))) ? "1" : "0",
                        "contentid", str(x.get("articleid")), "contenttype", str(x.get("type")),
                        "isthumb", collection.equals("thumbs") ? "1" : "0", "logincomment", str(x.get("value")),
                        "loginid", str(x.get("userid")), "usertype", str(x.get("usertype")),
                        "loginnickname", actor == null ? "" : actor.get("nickname"),
                        "loginheadimg", actor == null ? "" : actor.get("headimg"),
                        "contentuserid", userid, "contentnickname", me == null ? "" : me.get("nickname"),
                        "contenttime", str(x.get("createtime"))));
            }
        }
        return out;
    }

    static List<Map<String, Object>> withUsers(List<Map<String, Object>> rows) {
        return withUsers(rows, "userid");
    }

    /** Copies of the rows, each with the user its field names as userInfo. */
    static List<Map<String, Object>> withUsers(List<Map<String, Object>> rows, String field) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            Map<String, Object> c = copy(row);
            c.put("userInfo", userOf(row.get(field)));
            out.add(c);
        }
        return out;
    }

    static Map<String, Object> userOf(Object userid) {
        Map<String, Object> user = first(rows("users", "userid", str(userid)));
        return user == null ? null : publicUser(user);
    }

    // ================================================================ small helpers

    /** Adds the request's fields (and these extra pairs) as a new record with a fresh id and time. */
    static Map<String, Object> addRow(String collection, String idField, Req r, Object... extra) {
        Map<String, Object> row = new LinkedHashMap<>(r.p);
        row.put(idField, str(nextId(collection, idField)));
        row.put("createtime", now());
        row.putAll(map(extra));
        rows(collection).add(row);
        return row;
    }

    static Reply add(String collection, String idField, Req r) {
        if (r.p.isEmpty()) {
            return Reply.fail("nothing sent");
        }
        return Reply.ok(str(addRow(collection, idField, r).get(idField)));
    }

    static Reply remove(String collection, Predicate<Map<String, Object>> test) {
        List<Map<String, Object>> gone = where(collection, test);
        if (gone.isEmpty()) {
            return Reply.fail("nothing to delete");
        }
        rows(collection).removeAll(gone);
        return Reply.ok(str(gone.size()));
    }

    static Reply set(List<Map<String, Object>> rows, String field, Object value) {
        for (Map<String, Object> row : rows) {
            row.put(field, value);
        }
        return Reply.ok(str(rows.size())).count(rows.size());
    }

    static List<Object> values(String collection) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> row : rows(collection)) {
            out.add(row.get("value"));
        }
        return out;
    }

    static Map<String, Object> stringMap(Map<String, Object> row) {
        Map<String, Object> out = new LinkedHashMap<>();
        row.forEach((k, v) -> {
            if (!(v instanceof Map) && !(v instanceof List)) {
                out.put(k, str(v));
            }
        });
        return out;
    }

    static String join(Object list) {
        if (!(list instanceof List)) {
            return str(list);
        }
        List<String> out = new ArrayList<>();
        for (Object item : (List<?>) list) {
            out.add(str(item));
        }
        return String.join(",", out);
    }

    /** A computed amount as stored: a whole number stays whole (the film parsers set int fields as they find them). */
    static Object number(double value) {
        return value == Math.rint(value) ? (Object) (long) value : (Object) value;
    }

    static Map<String, Object> map(Object... pairs) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            out.put((String) pairs[i], pairs[i + 1]);
        }
        return out;
    }
}
