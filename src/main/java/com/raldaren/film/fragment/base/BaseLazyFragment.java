package com.raldaren.film.fragment.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * A fragment of a pager that loads its data the first time it is shown: initView makes the view,
 * initPrepare finds its parts once the view exists, and initData runs once the page is both
 * prepared and visible.
 */
public abstract class BaseLazyFragment extends Fragment {
    protected Context mContext;
    private boolean isPrepared;
    private boolean isLoaded;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return initView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // isPrepared is cleared in onDestroyView, so a recreated view gets initPrepare again.
        if (!isPrepared) {
            isPrepared = true;
            initPrepare();
        }
        // This covers a page that is already visible when its view becomes ready;
        // setUserVisibleHint may have come before the view existed.
        lazyLoad();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // isLoaded is never cleared, so a recreated view does not run initData again.
        isPrepared = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            lazyLoad();
        } else {
            // This is called on every hint of false, including before the view exists.
            onInvisible();
        }
    }

    private void lazyLoad() {
        // Loading needs all three: the view is prepared, nothing has loaded yet, and the page is
        // visible.
        if (isPrepared && !isLoaded && getUserVisibleHint()) {
            isLoaded = true;
            initData();
        }
    }

    protected abstract View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /** Finds and sets up the view's parts; runs after each initView. */
    protected abstract void initPrepare();

    /** Loads the page's data; runs once, when the page is first shown. */
    protected abstract void initData();

    protected abstract void onInvisible();
}
