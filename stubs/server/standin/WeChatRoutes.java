package standin;

import static standin.Routes.map;
import static standin.StandInServer.copy;
import static standin.StandInServer.first;
import static standin.StandInServer.rows;
import static standin.StandInServer.str;

import standin.StandInServer.Form;
import standin.StandInServer.Reply;
import standin.StandInServer.Req;
import standin.StandInServer.Route;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for WeChat's sign-in service (its OAuth API on api.weixin.qq.com), which can't be had:
 * a plain table on the stand-in server. The sign-in code of a WeChat account in data.json
 * ("wechat") gives an access token and the account's openid (sns/oauth2/access_token), the token
 * and openid give the account's info (sns/userinfo); anything else gets WeChat's error form
 * {errcode, errmsg}.
 */
final class WeChatRoutes {

    static final String HOST = "api.weixin.qq.com";
    static final Map<String, Route> routes = new HashMap<>();

    private WeChatRoutes() {
    }

    static {
        routes.put("access_token", new Route(Form.BARE, WeChatRoutes::accessToken));
        routes.put("userinfo", new Route(Form.BARE, WeChatRoutes::userInfo));
    }

    static Reply accessToken(Req r) {
        Map<String, Object> account = first(rows("wechat", "code", r.s("code")));
        // Unlike WeChat, appid and secret go unchecked and a code can be used again; WeChat
        // accepts each code once.
        if (account == null || !r.s("grant_type").equals("authorization_code")) {
            return error(40029, "invalid code");
        }
        String token = UUID.randomUUID().toString();
        rows("wechattokens").add(map("access_token", token, "openid", account.get("openid")));
        return Reply.ok(map("access_token", token, "expires_in", 7200, "openid", account.get("openid"),
                "scope", "snsapi_userinfo", "unionid", account.get("unionid")));
    }

    static Reply userInfo(Req r) {
        Map<String, Object> token = first(rows("wechattokens", "access_token", r.s("access_token")));
        if (token == null || !str(token.get("openid")).equals(r.s("openid"))) {
            return error(40001, "invalid credential, access_token is invalid or not latest");
        }
        Map<String, Object> account = copy(first(rows("wechat", "openid", r.s("openid"))));
        account.remove("code");
        return Reply.ok(account);
    }

    /** WeChat answers a refusal with HTTP 200 and its error form, so it goes out as a bare answer. */
    static Reply error(int errcode, String errmsg) {
        return Reply.ok(map("errcode", errcode, "errmsg", errmsg));
    }
}
