/*
 * Base fragment whose onDestroy releases the Butter Knife binding kept in unbinder; subclasses set
 * unbinder when they bind their views.
 */
package com.raldaren.film.fragment.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.Unbinder;

public abstract class ButtKnifeUnbindFragment extends Fragment {
    protected Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder must be assigned before the fragment is destroyed, or this call throws
        // NullPointerException.
        unbinder.unbind();
    }
}
