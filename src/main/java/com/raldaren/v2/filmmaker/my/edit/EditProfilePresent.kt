/*
 * Keeps the uploaded avatar address between upload and save, and writes the edited profile back.
 * load shows that pending address if there is one, and otherwise the stored user's avatar. upload
 * sends the first picked file and stores the returned address as pending. save copies the nickname
 * and gender from the view onto the user, adds the pending avatar if one is set, and sends the
 * user. On success the result is stored locally and the pending address is cleared.
 */
package com.raldaren.v2.filmmaker.my.edit

import com.luck.picture.lib.entity.LocalMedia
import com.raldaren.v2.base.BasePresent
import com.raldaren.v2.repository.CommonRepository
import com.raldaren.v2.repository.dao.entity.UploadResult
import com.raldaren.v2.repository.dao.entity.User
import javax.inject.Inject
import rx.Observer

/**
 * Edits the profile: a picked avatar is uploaded first (uploadfile.do), then nickname, gender and
 * avatar are saved (modifyDetail.do) and the returned user is stored.
 */
class EditProfilePresent @Inject constructor() : BasePresent<EditProflieContract.EditProfileView>(), EditProflieContract.EditProfilePresent {
    private val commonRepository = CommonRepository()
    /** The uploaded avatar's address, until it is saved. */
    var avatar: String? = null

    override fun load() {
        view.setAvatar(avatar ?: user.headimg)
    }

    override fun upload(imgPath: List<LocalMedia>) {
        // An empty pick does nothing, not even a loading state.
        val media = imgPath.firstOrNull() ?: return
        // Compression wins over cropping, and cropping wins over the original; a cropped but
        // uncompressed image sends cutPath.
        val path = when {
            media.isCompressed -> media.compressPath
            media.isCut -> media.cutPath
            else -> media.path
        }
        view.showLoading()
        commonRepository.uploadfile(path, object : Observer<UploadResult> {
            override fun onNext(t: UploadResult?) {
                view.endLoading()
                // A null result only ends the loading state and leaves the previous avatar in
                // place.
                if (t != null) {
                    avatar = t.imgUrl
                    view.setAvatar(t.imgUrl)
                }
            }

            override fun onCompleted() {}

            override fun onError(e: Throwable?) {
                view.endLoading()
                view.showError(e?.message ?: "上传失败")
            }
        })
    }

    override fun save() {
        val user = user
        user.nickname = view.nickName
        user.sex = view.sex
        // Without a new upload, the user's headimg stays as it was.
        avatar?.let { user.headimg = it }
        save(user)
    }

    override fun save(user: User) {
        view.showLoading()
        userRepository.save(user, object : Observer<User> {
            override fun onNext(t: User?) {
                view.endLoading()
                // If the server returns no user, the locally edited one is stored instead.
                userRepository.saveUserToLocal(t ?: user)
                // Cleared so a later load shows the stored user's avatar instead of this upload
                // again.
                avatar = null
                view.saveSuccess()
            }

            override fun onCompleted() {}

            override fun onError(e: Throwable?) {
                view.endLoading()
                view.saveError()
            }
        })
    }
}
