/*
 * Fills the path-to-RouteMeta map with the five activity routes of the "manager" group. Each key
 * equals the path passed to RouteMeta.build and begins with /manager/, matching the group string.
 * Three routes declare a single parameter with code 9, and two pass null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.raldaren.v2.manager.home.detail.MovieDetail;
import com.raldaren.v2.manager.my.qualified.QualifiedActivity;
import com.raldaren.v2.manager.task.mytask.upload.detail.UploadDetailActivity;
import com.raldaren.v2.manager.task.running.RunningTaskActivity;
import com.raldaren.v2.manager.task.single.SingleTaskActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$manager implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Both /manager/accept_task and /manager/upload_task_evidence declare only item with code 9,
    // each in a separate HashMap.
    atlas.put("/manager/accept_task", RouteMeta.build(RouteType.ACTIVITY, SingleTaskActivity.class, "/manager/accept_task", "manager", new HashMap<String, Integer>(){{put("item", 9); }}, -1, -2147483648));
    // Unlike /maker/movie_detail, which also declares showing, this route declares only movie with
    // code 9.
    atlas.put("/manager/movie_detail", RouteMeta.build(RouteType.ACTIVITY, MovieDetail.class, "/manager/movie_detail", "manager", new HashMap<String, Integer>(){{put("movie", 9); }}, -1, -2147483648));
    atlas.put("/manager/qualified", RouteMeta.build(RouteType.ACTIVITY, QualifiedActivity.class, "/manager/qualified", "manager", null, -1, -2147483648));
    atlas.put("/manager/running_task_list", RouteMeta.build(RouteType.ACTIVITY, RunningTaskActivity.class, "/manager/running_task_list", "manager", null, -1, -2147483648));
    atlas.put("/manager/upload_task_evidence", RouteMeta.build(RouteType.ACTIVITY, UploadDetailActivity.class, "/manager/upload_task_evidence", "manager", new HashMap<String, Integer>(){{put("item", 9); }}, -1, -2147483648));
  }
}
