/*
 * Registers two activity routes under the "user" group, both with null parameter maps, so this
 * file needs no HashMap import.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.raldaren.v2.common.my.alipay.BindAlipay;
import com.raldaren.v2.manager.my.exchange.Exchange;

import java.util.Map;

public class ARouter$$Group$$user implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Passes the same trailing pair, -1 and -2147483648, as the routes of every other group.
    atlas.put("/user/bindalipay", RouteMeta.build(RouteType.ACTIVITY, BindAlipay.class, "/user/bindalipay", "user", null, -1, -2147483648));
    atlas.put("/user/exchange", RouteMeta.build(RouteType.ACTIVITY, Exchange.class, "/user/exchange", "user", null, -1, -2147483648));
  }
}
