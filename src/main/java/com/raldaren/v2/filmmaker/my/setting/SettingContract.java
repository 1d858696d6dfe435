/*
 * Pairs the settings screen's view and presenter contracts: the view receives a
 * SettingFunctionAdapter and handles its row clicks, while the presenter handles logout, cache
 * clearing and password change requests.
 */
package com.raldaren.v2.filmmaker.my.setting;

import com.raldaren.v2.base.BaseContract;
import com.raldaren.v2.base.viewholder.AdapterClickListener;
import com.raldaren.v2.manager.my.adapter.SettingFunctionAdapter;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public interface SettingContract {
    interface SettingView extends BaseContract.BaseView,AdapterClickListener<SettingFunctionAdapter.MyFunctionViewHolder>{
        void setAdapter(@NotNull SettingFunctionAdapter adapter);
    }
    interface SettingPresent extends BaseContract.BasePresent<SettingView>{
        void loginOut();
        void clearCache();
        void changePassword(@NotNull HashMap<String,String> map);
    }
}
