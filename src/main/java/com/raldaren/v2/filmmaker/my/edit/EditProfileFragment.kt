/*
 * Shows the stored user's nickname, phone number and gender, and lets the user change the avatar
 * and the gender. A tap on the avatar opens a gallery-or-camera dialog. The picker's result goes
 * to the presenter, which uploads it and calls setAvatar with the new address. The activity calls
 * needSave to compare the fields with the stored user and then calls save, during which the
 * presenter reads getNickName and getSex. saveSuccess finishes the flow after the user dismisses
 * the message.
 */
package com.raldaren.v2.filmmaker.my.edit

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import cn.pedant.SweetAlert.SweetAlertDialog

import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.luck.picture.lib.PictureSelector
import com.raldaren.film.R
import com.raldaren.v2.base.BaseFragment
import com.raldaren.v2.base.Util
import com.raldaren.v2.base.component.ChoosePictureDialog

/**
 * Edit profile: avatar (from the gallery or the camera), nickname and gender; the phone number is
 * shown as the contact.
 */
class EditProfileFragment : BaseFragment<EditProflieContract.EditProfilePresent>(), EditProflieContract.EditProfileView {
    @BindView(R.id.headimg)
    lateinit var headImageView: ImageView
    @BindView(R.id.edit_avatar)
    lateinit var editAvatar: ImageView
    @BindView(R.id.nickname)
    lateinit var nickNameTextView: TextView
    @BindView(R.id.contact)
    lateinit var contactTextView: TextView
    @BindView(R.id.gender)
    lateinit var genderTextView: TextView
    /**
     * The avatar address now shown; it is compared with the stored one to tell whether anything
     * changed.
     */
    private var avatar: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_edit_profile, container, false)
        unbinder = ButterKnife.bind(this, view)
        val user = getUser()
        nickNameTextView.text = user.nickname
        contactTextView.text = user.dn
        genderTextView.text = user.sex
        headImageView.setOnClickListener { showDialog() }
        editAvatar.setOnClickListener { showDialog() }
        genderTextView.setOnClickListener {
            // The picker lists GENDERS, so options1 indexes it directly: 0 gives 男 and 1 gives 女.
            Util.getPicker(context!!, OnOptionsSelectListener { options1, _, _, _ ->
                genderTextView.text = GENDERS[options1]
            }, GENDERS)?.show()
        }
        return view
    }

    override fun setAvatar(img: String?) {
        avatar = img
        loadCircleImage(img ?: "", headImageView)
    }

    override fun getNickName(): String = nickNameTextView.text.toString()

    override fun getSex(): String = genderTextView.text.toString()

    override fun save() = mPresent.save()

    override fun needSave(): Boolean {
        val user = getUser()
        // A null field in the stored user compares as empty text, matching what the TextView shows
        // for null. Example: a stored sex of null with the picker untouched counts as no change. A
        // newly uploaded avatar address counts as a change.
        return getNickName() != (user.nickname ?: "") || getSex() != (user.sex ?: "") || avatar != user.headimg
    }

    override fun saveSuccess() {
        showMessage("保存成功", SweetAlertDialog.OnSweetClickListener { dialog ->
            dialog.dismiss()
            // over() runs only after the message has been dismissed.
            over()
        })
    }

    override fun saveError() {
        showError("保存失败")
    }

    override fun showDialog() {
        ChoosePictureDialog.Builder(context!!)
                .setOnChooseListener(object : ChoosePictureDialog.onChooseListener {
                    override fun toPhoto(view: View) = Util.openGalleryWithCut(this@EditProfileFragment)
                    override fun toShot(view: View) = Util.openCameraWithCut(this@EditProfileFragment)
                }).build().shown()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 188: the picture selector's result
        if (requestCode == 188 && data != null) {
            // Only the first picked item is used by the presenter.
            mPresent.upload(PictureSelector.obtainMultipleResult(data))
        }
    }

    companion object {
        /**
         * The order matters, because the picker's index maps into this list.
         */
        private val GENDERS = listOf("男", "女")
    }
}
