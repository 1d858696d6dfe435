/*
 * Feeds a RecyclerView with profile menu rows and routes taps on them. The two-argument
 * constructor injects the user repository through Dagger. It then builds four rows and a parallel
 * list of activity classes, and enables the second row only when the stored user has no account.
 * onBindViewHolder fills each holder's two text views. An enabled row passes its target class and
 * name to the click listener, while a disabled row opens a dialog. The four-argument constructor
 * runs that setup and then replaces both lists.
 */
package com.raldaren.v2.filmmaker.my.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.raldaren.film.R
import com.raldaren.film.activity.base.FilmApplication
import com.raldaren.v2.base.component.AlreadyBindedDialog
import com.raldaren.v2.base.component.CommonDialog
import com.raldaren.v2.base.inject.AppModule
import com.raldaren.v2.base.inject.DaggerAppComponent
import com.raldaren.v2.base.viewholder.AdapterClickListener
import com.raldaren.v2.common.my.alipay.BindAlipay
import com.raldaren.v2.filmmaker.my.credit.MyCreditActivity
import com.raldaren.v2.filmmaker.my.invite.MyInviteActivity
import com.raldaren.v2.filmmaker.my.setting.SettingActivity
import com.raldaren.v2.repository.UserRepository
import com.raldaren.v2.repository.dao.entity.User

import java.util.HashMap

import javax.inject.Inject

class MyFunctionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Indexed in step with rounter: position n in both lists describes the same row.
     */
    var functionList: MutableList<MyFunction> = mutableListOf()
    private var context: Context
    private var adapterClickListener: AdapterClickListener<MyFunctionViewHolder>
    /**
     * Tap targets by row position; the default order matches the row order built in the
     * constructor: credit, Alipay binding, invite, settings.
     */
    private var rounter: List<Any>

    @Inject
    lateinit var userRepository: UserRepository




    /**
     * Delegates first, so injection, the repository read and the default rows all happen before
     * funs and routor overwrite them. A routor shorter than funs makes a tap on a later enabled
     * row fail.
     */
    constructor(funs: MutableList<MyFunction>, routor : List<Any>, context: Context, adapterClickListener: AdapterClickListener<MyFunctionViewHolder>) : this(context, adapterClickListener) {
        this.functionList = funs
        this.rounter = routor
    }

    constructor(context: Context, adapterClickListener: AdapterClickListener<MyFunctionViewHolder>){
        this.context = context
        this.adapterClickListener = adapterClickListener
        rounter = arrayListOf(MyCreditActivity::class.java, BindAlipay::class.java, MyInviteActivity::class.java, SettingActivity::class.java)
        // Injection must finish before userRepository is read below, or the lateinit property
        // throws.
        DaggerAppComponent.builder()
                .appModule(AppModule(FilmApplication.CONTEXT()))
                .build()
                .inject(this)
        var user: User? = userRepository.user
        functionList.add(MyFunction("我的余额", "", true))
        // A null or empty account enables the row. Only a filled account disables it as bound.
        if (user?.account.isNullOrEmpty()) {
            functionList.add(MyFunction("绑定支付宝", "", true))
        } else {
            functionList.add(MyFunction("绑定支付宝", "", false))
        }
        functionList.add(MyFunction("我的邀请", "", true))
        functionList.add(MyFunction("设置", "", true))
    }




    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return MyFunctionViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.my_item ,parent, false))
    }

    override fun getItemCount(): Int {
        return functionList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {


        // The cast holds because onCreateViewHolder only creates MyFunctionViewHolder.
        var holder: MyFunctionAdapter.MyFunctionViewHolder = holder as MyFunctionAdapter.MyFunctionViewHolder


        holder.funNameTextView.text = functionList[position].funName

        // Clears the detail for a null description so a recycled view does not keep an earlier
        // row's text.
        if (null != functionList[position].fundesc) {
            holder.funDetailTextView.text = functionList[position].fundesc!!
        } else {
            holder.funDetailTextView.text = ""
        }


        if (functionList[position].show) {
            holder.itemView.setOnClickListener(object  : View.OnClickListener{
                override fun onClick(p0: View?) {
                    // Position is captured at bind time. For example, position 3 with the default
                    // lists sends SettingActivity's class and the fourth row's name.
                    var map: HashMap<String, Any> = hashMapOf("target" to rounter[position], "function"  to functionList[position].funName)
                    adapterClickListener.onClick(holder, map, 1)
                }
            })
        } else {
            // Disabled Alipay row: the account is already bound
            if (position == 1) {
                holder.itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        var context = holder.itemView.context
                        AlreadyBindedDialog.getBuilder(context)
                                .setTitle("提示")
                                .setMessage("已经完成绑定")
                                .setDestnation("/user/bindalipay")
                                .build().shown()
                    }
                })
            } else {
                // Any other disabled row shows a generic notice. With the default rows only
                // position 1 can be disabled, so this branch is reached only through custom lists.
                holder.itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        var context = holder.itemView.context
                        CommonDialog.getBuilder(context)
                                .setTitle("提示")
                                .setMessage("开发中即将开放")
                                .build().shown()
                    }
                })
            }
        }


    }


    /**
     * Inner, so each holder keeps a reference to its adapter; ButterKnife fills both lateinit
     * views in the constructor, before any bind reads them.
     */
    inner class MyFunctionViewHolder : RecyclerView.ViewHolder{


        @BindView(R.id.fun_name)
        lateinit var funNameTextView: TextView

        @BindView(R.id.fun_detail)
        lateinit var funDetailTextView: TextView


        constructor(itemView: View) : super(itemView) {
            ButterKnife.bind(this, itemView)
        }
    }



    /**
     * One row: its label, optional detail text, and whether a tap goes to the click listener
     * (true) or to a dialog (false).
     */
    open class MyFunction {
        var funName: String
        var fundesc: String?
        var show: Boolean = true

        constructor(funName: String, fundesc: String?, show: Boolean) {
            this.funName = funName
            this.fundesc = fundesc
            this.show = show
        }
    }

}
