/*
 * Fills a path-to-RouteMeta map with the ten activity routes of the "common" group. Each entry is
 * keyed by the exact path passed to RouteMeta.build, and every path begins with /common/ to match
 * the group string. The entries are put in alphabetical path order, which has no effect on lookup
 * in a map. Six routes pass null for parameters and four pass a map from parameter name to integer
 * code.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.raldaren.v2.account.bind.BindWeXin;
import com.raldaren.v2.account.identity.ChooseIdentity;
import com.raldaren.v2.account.weixinreg.WeiXinReg;
import com.raldaren.v2.common.HtmlActivity;
import com.raldaren.v2.common.city.CitySelectActivity;
import com.raldaren.v2.common.movie.search.action.SearchActivity;
import com.raldaren.v2.common.movie.search.result.SearchResultActivity;
import com.raldaren.v2.filmmaker.home.mycinema.list.CinemaList;
import com.raldaren.v2.filmmaker.my.credit.bonus.records.Records;
import com.raldaren.v2.filmmaker.my.invite.MyInviteActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$common implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key and the third argument are the same string on every line, so a renamed path has to
    // change in both places. Each route here also passes the same trailing pair, -1 and
    // -2147483648, which is Integer.MIN_VALUE.
    atlas.put("/common/bonus_records", RouteMeta.build(RouteType.ACTIVITY, Records.class, "/common/bonus_records", "common", null, -1, -2147483648));
    atlas.put("/common/choose_city", RouteMeta.build(RouteType.ACTIVITY, CitySelectActivity.class, "/common/choose_city", "common", null, -1, -2147483648));
    atlas.put("/common/cinema_list", RouteMeta.build(RouteType.ACTIVITY, CinemaList.class, "/common/cinema_list", "common", null, -1, -2147483648));
    atlas.put("/common/html", RouteMeta.build(RouteType.ACTIVITY, HtmlActivity.class, "/common/html", "common", null, -1, -2147483648));
    atlas.put("/common/invite", RouteMeta.build(RouteType.ACTIVITY, MyInviteActivity.class, "/common/invite", "common", null, -1, -2147483648));
    atlas.put("/common/search_movie", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/common/search_movie", "common", null, -1, -2147483648));
    // Declares a single parameter, searchMovie, with code 10.
    atlas.put("/common/search_movie_result", RouteMeta.build(RouteType.ACTIVITY, SearchResultActivity.class, "/common/search_movie_result", "common", new HashMap<String, Integer>(){{put("searchMovie", 10); }}, -1, -2147483648));
    // The path /common/user leads to BindWeXin and declares five parameter names, all with code 8.
    // A HashMap keeps no insertion order, so the order of these puts does not matter.
    atlas.put("/common/user", RouteMeta.build(RouteType.ACTIVITY, BindWeXin.class, "/common/user", "common", new HashMap<String, Integer>(){{put("unionid", 8); put("weixinhead", 8); put("openid", 8); put("sex", 8); put("nickname", 8); }}, -1, -2147483648));
    // This route and /common/wexin_reg declare the same pair, item with code 10 and source with
    // code 8, each in its own HashMap instance.
    atlas.put("/common/user_indentity", RouteMeta.build(RouteType.ACTIVITY, ChooseIdentity.class, "/common/user_indentity", "common", new HashMap<String, Integer>(){{put("item", 10); put("source", 8); }}, -1, -2147483648));
    atlas.put("/common/wexin_reg", RouteMeta.build(RouteType.ACTIVITY, WeiXinReg.class, "/common/wexin_reg", "common", new HashMap<String, Integer>(){{put("item", 10); put("source", 8); }}, -1, -2147483648));
  }
}
