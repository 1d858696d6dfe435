/*
 * Fills the path-to-RouteMeta map with the six activity routes of the "maker" group, each keyed by
 * the path it is built with. Five routes carry a parameter map from name to integer code, and only
 * /maker/index passes null. All six share -1 and -2147483648 as their last two arguments.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.raldaren.v2.filmmaker.home.movie.detail.MakerMovieDetailActivity;
import com.raldaren.v2.filmmaker.index.IndexActivity;
import com.raldaren.v2.filmmaker.task.confirm.custom.TaskConfirmActivity;
import com.raldaren.v2.filmmaker.task.confirm.ration.RationTaskConfirmActivity;
import com.raldaren.v2.filmmaker.task.confirm.wisdom.WisdomTaskConfirm;
import com.raldaren.v2.filmmaker.task.detail.TaskDetailList;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$maker implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The custom, ration and wisdom confirm routes declare identical parameters, item with code 9
    // and selectAll with code 0. Changing one of these maps without the other two makes the three
    // routes differ.
    atlas.put("/maker/custom_task_confirm", RouteMeta.build(RouteType.ACTIVITY, TaskConfirmActivity.class, "/maker/custom_task_confirm", "maker", new HashMap<String, Integer>(){{put("item", 9); put("selectAll", 0); }}, -1, -2147483648));
    atlas.put("/maker/index", RouteMeta.build(RouteType.ACTIVITY, IndexActivity.class, "/maker/index", "maker", null, -1, -2147483648));
    // Declares movie with code 9 and showing with code 0, the same codes that item and selectAll
    // use on the confirm routes.
    atlas.put("/maker/movie_detail", RouteMeta.build(RouteType.ACTIVITY, MakerMovieDetailActivity.class, "/maker/movie_detail", "maker", new HashMap<String, Integer>(){{put("movie", 9); put("showing", 0); }}, -1, -2147483648));
    atlas.put("/maker/ration_task_confirm", RouteMeta.build(RouteType.ACTIVITY, RationTaskConfirmActivity.class, "/maker/ration_task_confirm", "maker", new HashMap<String, Integer>(){{put("item", 9); put("selectAll", 0); }}, -1, -2147483648));
    // Uses the name taskItem rather than item, with code 9.
    atlas.put("/maker/task_detail", RouteMeta.build(RouteType.ACTIVITY, TaskDetailList.class, "/maker/task_detail", "maker", new HashMap<String, Integer>(){{put("taskItem", 9); }}, -1, -2147483648));
    atlas.put("/maker/wisdom_task_confirm", RouteMeta.build(RouteType.ACTIVITY, WisdomTaskConfirm.class, "/maker/wisdom_task_confirm", "maker", new HashMap<String, Integer>(){{put("item", 9); put("selectAll", 0); }}, -1, -2147483648));
  }
}
