/*
 * Stand-in for Aurora IMUI's pull-to-refresh callback (cn.jiguang.imui.messages.ptr, not served by
 * the registry): told when the user has pulled the layout far enough to refresh.
 */
package cn.jiguang.imui.messages.ptr;

public interface PtrHandler {
    void onRefreshBegin(PullToRefreshLayout layout);
}
