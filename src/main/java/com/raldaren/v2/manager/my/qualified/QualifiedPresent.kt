/*
 * Runs the cinema certification form: it looks up a cinema by code, uploads a licence image,
 * submits the form and restores the last submitted data. Each network step shows the loading
 * state, ends it in both onNext and onError, and passes results to the view. BindLine reads the
 * entity from view.data and stamps it with the user id. On code 1000 it stores the entity in
 * LocalRepository, marks the stored user as APPROVING and closes the screen once the message is
 * dismissed. loadManual brings that stored entity back on a later visit.
 */
package com.raldaren.v2.manager.my.qualified

import cn.pedant.SweetAlert.SweetAlertDialog

import com.luck.picture.lib.entity.LocalMedia
import com.raldaren.v2.base.BasePresent
import com.raldaren.v2.repository.CinemaRepository
import com.raldaren.v2.repository.CommonRepository
import com.raldaren.v2.repository.LocalRepository
import com.raldaren.v2.repository.dao.entity.LineEntity
import com.raldaren.v2.repository.dao.entity.ServerAnswer
import com.raldaren.v2.repository.dao.entity.UploadResult
import com.raldaren.v2.repository.dao.entity.User

import javax.inject.Inject

import rx.Observer

/**
 * 影院认证：按专资编码查影城（V2/getStudioInfo.do），上传营业执照（uploadfile.do），
 * 提交认证（V2/StudioCityCertification.do）；提交成功的资料存在本地，下次进入时带出
 */
class QualifiedPresent @Inject constructor() : BasePresent<QualifiedContract.QualifiedView>(), QualifiedContract.QualifiedPresent {
    @Inject
    lateinit var localRepository: LocalRepository

    private val cinemaRepository = CinemaRepository()
    private val commonRepository = CommonRepository()

    override fun load() {
    }

    override fun loadManual() {
        // Does nothing when no form has been stored yet.
        localRepository.getQulified()?.let { view.setEntity(it) }
    }

    override fun loadCinema(strcode: String) {
        val map = HashMap<String, String>()
        map["code"] = strcode
        view.showLoading()
        cinemaRepository.requestLineInfoWithCode(map, object : Observer<ServerAnswer<MutableList<LineEntity>>> {
            override fun onNext(t: ServerAnswer<MutableList<LineEntity>>?) {
                view.endLoading()
                val lines = t?.data
                // Only the first match fills the form; when two cinemas share one code, the first
                // one is used. A code other than 1000, null data or an empty list all show the
                // no-cinema state.
                if (t?.code == 1000 && !lines.isNullOrEmpty()) {
                    view.setEntity(lines[0])
                } else {
                    view.showNoLine()
                }
            }

            override fun onError(e: Throwable?) {
                view.endLoading()
                view.showNoLine()
            }

            override fun onCompleted() {
            }
        })
    }

    override fun upload(selectionMedias: List<LocalMedia>) {
        // Only the first selected item is uploaded, and an empty list throws here.
        val media = selectionMedias[0]
        // The compressed file is used when the picker compressed the image, and the original path
        // otherwise.
        val path = if (media.isCompressed) media.compressPath else media.path
        view.showLoading()
        commonRepository.uploadfile(path, object : Observer<UploadResult> {
            override fun onNext(t: UploadResult?) {
                view.endLoading()
                // A null result hands a null URL to the view.
                view.setImage(t?.imgUrl)
            }

            override fun onError(e: Throwable?) {
                view.endLoading()
                view.showError("营业执照上传失败")
            }

            override fun onCompleted() {
            }
        })
    }

    override fun BindLine() {
        val entity = view.data
        // A null entity from the view stops the submission with a prompt to complete the cinema
        // details and upload the licence.
        if (entity == null) {
            view.showError("请填写完整的影城信息并上传营业执照")
            return
        }
        entity.userid = user.userid.toString()
        view.showLoading()
        userRepository.certificate(entity, object : Observer<ServerAnswer<String>> {
            override fun onNext(t: ServerAnswer<String>?) {
                view.endLoading()
                if (t?.code == 1000) {
                    // The entity is stored locally only on success, so a failed submission never
                    // replaces what loadManual restores.
                    localRepository.saveQulified(entity)
                    val current = user
                    current.iscertificate = User.APPROVING
                    userRepository.saveUserToLocal(current)
                    // over() runs only after the user dismisses the success dialog.
                    view.showMessage("提交成功，请等待审核", SweetAlertDialog.OnSweetClickListener {
                        it.dismiss()
                        view.over()
                    })
                } else {
                    // The server's states text is shown when it is non-empty; otherwise a generic
                    // failure text is shown.
                    view.showError(if (t?.states.isNullOrEmpty()) "提交失败" else t!!.states)
                }
            }

            override fun onError(e: Throwable?) {
                view.endLoading()
                view.showError("提交失败")
            }

            override fun onCompleted() {
            }
        })
    }
}
