/*
 * Declares the edit-profile screen's view and presenter roles. The view shows the avatar, reports
 * nickname and sex, tells whether a save is needed, and reports save success or error. The
 * presenter saves with or without a User and uploads a list of picked media.
 */
package com.raldaren.v2.filmmaker.my.edit;

import com.raldaren.v2.base.BaseContract;
import com.raldaren.v2.repository.dao.entity.User;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface EditProflieContract {
   interface EditProfileView extends BaseContract.BaseView {
        /**
         * img may be null, so implementations must handle a missing avatar.
         */
        void setAvatar(@Nullable String img);

        @NotNull
        String getNickName();

        @NotNull
        String getSex();

        void save();

        boolean needSave();

        void saveSuccess();

        void showDialog();

        void saveError();
    }

   interface EditProfilePresent extends BaseContract.BasePresent<EditProfileView> {
        void save(User user);

        void save();

        void upload(@NotNull List<? extends LocalMedia> imgPath);
    }

}
