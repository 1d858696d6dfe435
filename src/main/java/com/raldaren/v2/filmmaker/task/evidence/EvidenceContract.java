/*
 * Declares the view-presenter pair for the evidence screen: the presenter receives a task and its
 * certificate info through setUp, and the view is handed the task, a picture adapter and the
 * certificate details.
 */
package com.raldaren.v2.filmmaker.task.evidence;

import com.raldaren.v2.base.BaseContract;
import com.raldaren.v2.common.adapter.PictureAdapter;
import com.raldaren.v2.repository.dao.entity.MovieTaskEntity;
import com.raldaren.v2.repository.dao.entity.UploadedCert;

import org.jetbrains.annotations.NotNull;

public interface EvidenceContract {

    interface EvidenceView extends BaseContract.BaseView {
        void setTask(@NotNull MovieTaskEntity task);

        void setAdapter(@NotNull PictureAdapter adapter);

        void setTaskDetail(@NotNull UploadedCert certInfo);
    }

    interface EvidencePresent extends BaseContract.BasePresent<EvidenceView> {

        /**
         * certInfo lacks the NotNull mark that task carries, so callers may pass null for it.
         */
        void setUp(@NotNull MovieTaskEntity task, UploadedCert certInfo);
    }
}
