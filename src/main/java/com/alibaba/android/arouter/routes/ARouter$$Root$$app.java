/*
 * Maps each of the five group names to the class that fills that group's routes. Each name here
 * equals the group string that its class passes to RouteMeta.build.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // The keys are group names, not paths; putting the same name twice would keep only the later
    // class.
    routes.put("circle", ARouter$$Group$$circle.class);
    routes.put("common", ARouter$$Group$$common.class);
    routes.put("maker", ARouter$$Group$$maker.class);
    routes.put("manager", ARouter$$Group$$manager.class);
    routes.put("user", ARouter$$Group$$user.class);
  }
}
