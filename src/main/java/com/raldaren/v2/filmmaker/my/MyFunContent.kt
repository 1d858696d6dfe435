package com.raldaren.v2.filmmaker.my

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.raldaren.film.R
import com.raldaren.v2.base.DaggerBaseFragment
import com.raldaren.v2.filmmaker.my.edit.EditProfileActivity
import com.raldaren.v2.repository.dao.entity.LineEntity

class MyFunContent : DaggerBaseFragment<MyFunPresent>(), MyFunContract.MyFunView {
    @BindView(R.id.avatar)
    lateinit var avatarImageView: ImageView

    @BindView(R.id.my_name)
    lateinit var myNameTextView: TextView

    @BindView(R.id.my_currence)
    lateinit var myCurrencyTextView: TextView

    @BindView(R.id.my_functions)
    lateinit var functionRecyclerView: RecyclerView


    @BindView(R.id.toEdit)
    lateinit var toEditeImageView: ImageView


    override fun onClick(view: Any?, data: MutableMap<Any?, Any?>?, type: Long) {
        data?.also {
            startNewSingleIntent(it["target"] as Class<*>)
        }
    }

    override fun showCertificate(data: LineEntity?) {
    }

    override fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        functionRecyclerView.adapter = adapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_my_content, container, false)
        unbinder = ButterKnife.bind(this, view)
        myNameTextView.text = userRepository.user!!.nickname
        myCurrencyTextView.text = "余额${userRepository.user!!.getUserpoints().toString()}元"
        loadCircleImage(userRepository.user!!.headimg, avatarImageView)

        toEditeImageView.setOnClickListener {
            startNewIntent(EditProfileActivity::class.java)
        }
        avatarImageView.setOnClickListener {
            startNewIntent(EditProfileActivity::class.java)
        }
        return view
    }

    override fun onResume() {
        myNameTextView.text = userRepository.user!!.nickname
        myCurrencyTextView.text = "余额${userRepository.user!!.getUserpoints().toString()}元"
        loadCircleImage(userRepository.user!!.headimg, avatarImageView)
        super.onResume()
    }

}
