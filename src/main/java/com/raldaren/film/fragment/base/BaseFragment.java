/*
 * Abstract fragment base; each subclass must implement refresh, which takes a Task.
 */
package com.raldaren.film.fragment.base;

import androidx.fragment.app.Fragment;

import com.raldaren.film.entity.Task;

public abstract class BaseFragment extends Fragment {

    /**
     * 刷新数据
     */
    public abstract void refresh(Task task);
}
