/*
 * Registers the two activity routes of the "circle" group into a shared path-to-RouteMeta map,
 * each keyed by the same path string it is built with and tagged with the group name "circle".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.raldaren.v2.common.circle.detail.CircleDetailActivity;
import com.raldaren.v2.common.circle.message.CircleMessage;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$circle implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Only this route carries a parameter map, with item at code 9 and type at code 3;
    // /circle/message passes null and so declares no parameters.
    atlas.put("/circle/detail", RouteMeta.build(RouteType.ACTIVITY, CircleDetailActivity.class, "/circle/detail", "circle", new HashMap<String, Integer>(){{put("item", 9); put("type", 3); }}, -1, -2147483648));
    atlas.put("/circle/message", RouteMeta.build(RouteType.ACTIVITY, CircleMessage.class, "/circle/message", "circle", null, -1, -2147483648));
  }
}
