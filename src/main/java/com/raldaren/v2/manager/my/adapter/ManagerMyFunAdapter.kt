/*
 * Builds the function rows on a manager's profile page and decides what a tap on each one does.
 * Init injects a user repository, reads the current user and adds eight rows. Each row has a
 * title, a detail text and a show flag, taken from the user's certification status, account,
 * points and whalebi fields. At the same time it sets a list of target classes that must match the
 * rows by position. onBindViewHolder fills each row's two text views. Tapping a row with show set
 * passes its target and title to the click listener; tapping any other row opens a dialog chosen
 * by its position.
 */
package com.raldaren.v2.manager.my.adapter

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
import com.raldaren.v2.filmmaker.my.invite.MyInviteActivity
import com.raldaren.v2.filmmaker.my.setting.SettingActivity
import com.raldaren.v2.manager.my.credit.ManagerCredit
import com.raldaren.v2.manager.my.currency.CurrentActivity
import com.raldaren.v2.manager.my.points.CreditPointsActivity
import com.raldaren.v2.manager.my.qualified.QualifiedActivity
import com.raldaren.v2.repository.UserRepository

import javax.inject.Inject

/**
 * Both constructors run init, so each needs the repository to hold a user when the adapter is
 * created.
 */
class ManagerMyFunAdapter(context: Context, adapterClickListener: AdapterClickListener<ManagerMyFunAdapter.MyFunctionViewHolder>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * One row: a title, an optional detail (null is shown as empty text) and show, which decides
     * whether a tap goes to the listener or to a dialog.
     */
    open class MyFunction(var funName: String, var fundesc: String?, var show: Boolean) {
    }

    private var context: Context = context
    private var adapterClickListener: AdapterClickListener<ManagerMyFunAdapter.MyFunctionViewHolder> = adapterClickListener


    /**
     * Set by the Dagger inject call in init. Because it is lateinit, reading it before that call
     * throws.
     */
    @Inject
    lateinit var userRepository: UserRepository

    var functionList = mutableListOf<MyFunction>()
    /**
     * Target classes indexed like functionList: a tap on row n with show set sends mRouter[n].
     */
    private var mRouter: List<Any>

    /**
     * init runs before this body, so the given lists replace the eight rows and routes that init
     * built. They must still match by index, or a tap can read past the end of mRouter.
     */
    constructor(funs: MutableList<MyFunction>, router: List<Any>, context: Context, adapterClickListener: AdapterClickListener<ManagerMyFunAdapter.MyFunctionViewHolder>) : this(context, adapterClickListener) {
        functionList = funs
        mRouter = router
    }

    /**
     * 约定 FunctionList 必须与 mRouter一一对应
     */
    init {
        // ManagerCredit appears at index 2 and again at index 4, so the third and fifth rows both
        // target it.
        mRouter = arrayListOf(QualifiedActivity::class.java,
                BindAlipay::class.java,
                ManagerCredit::class.java,
                CurrentActivity::class.java,
                ManagerCredit::class.java,
                CreditPointsActivity::class.java,
                MyInviteActivity::class.java,
                SettingActivity::class.java)
        // This must run before the next line, which reads userRepository.
        DaggerAppComponent.builder()
                .appModule(AppModule(FilmApplication.CONTEXT()))
                .build().inject(this)
        val user = userRepository.user
        // user!! throws if the repository holds no user. Every status adds exactly one
        // certification row, so the rows stay aligned with mRouter.
        when (user!!.iscertificate) {
            "0" -> functionList.add(MyFunction("影院认证", "未认证", true))
            "1" -> functionList.add(MyFunction("影院认证", user.cinema, false))
            "2" -> functionList.add(MyFunction("影院认证", "认证失败", true))
            "4" -> functionList.add(MyFunction("影院认证", "认证中", false))
            else -> functionList.add(MyFunction("影院认证", "未认证", true))
        }
        // A null or empty account makes the row clickable. Only a filled account makes it
        // not clickable.
        if (user.account.isNullOrEmpty())
            functionList.add(MyFunction("绑定支付宝", "", true))
        else
            functionList.add(MyFunction("绑定支付宝", "", false))
        functionList.add(MyFunction("我的余额", user.getUserpoints().toString(), true))
        functionList.add(MyFunction("我的鲸币", user.whalebi.toString(), true))
        // Because show is false, tapping this fifth row falls through to the in-development dialog
        // in onBindViewHolder.
        functionList.add(MyFunction("鲸币商城", "", false))
        functionList.add(MyFunction("信用分", "", true))
        functionList.add(MyFunction("我的邀请", "", true))
        functionList.add(MyFunction("设置", "", true))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.my_item, parent, false)
        return MyFunctionViewHolder(view)
    }

    override fun getItemCount(): Int {
        return functionList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates MyFunctionViewHolder.
        val funHolder = holder as MyFunctionViewHolder
        funHolder.funNameTextView.text = functionList[position].funName
        if (functionList[position].fundesc != null) {
            funHolder.funDetailTextView.text = functionList[position].fundesc!!
        } else {
            funHolder.funDetailTextView.text = ""
        }
        // Each bind sets a new listener, which replaces the one left on a recycled holder. A row
        // with show set passes a map of its router entry and title to the listener, with 1L as the
        // last argument.
        if (functionList[position].show) {
            holder.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    val inner = HashMap<String, Any>()
                    // The lambda captures position at bind time, so a tap uses the index the row
                    // had when it was last bound.
                    inner.put("target", mRouter[position])
                    inner.put("function", functionList[position].funName)
                    adapterClickListener.onClick(holder, inner, 1L)
                }

            })
        } else if (position == 0) {
            // The user is read again here, not taken from init. Example: status "4" opens the
            // in-progress dialog, and status "1" opens the already-bound dialog pointing at
            // "/manager/qualified".
            val user = userRepository.user
            if (user?.iscertificate == "4") {
                holder.itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        AlreadyBindedDialog.getBuilder(holder.itemView.context)
                                .setTitle("提示")
                                .setMessage("正在认证中")
                                .setDestnation("")
                                .build().shown()
                    }
                })
            } else {
                holder.itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        AlreadyBindedDialog.getBuilder(holder.itemView.context)
                                .setTitle("提示")
                                .setMessage("已经完成绑定")
                                .setDestnation("/manager/qualified")
                                .build().shown()
                    }
                })
            }
        } else if (position == 1) {
            holder.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    AlreadyBindedDialog.getBuilder(holder.itemView.context)
                            .setTitle("提示")
                            .setMessage("已经完成绑定")
                            .setDestnation("/user/bindalipay")
                            .build().shown()
                }
            })
        } else {
            holder.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    CommonDialog.getBuilder(holder.itemView.context)
                            .setTitle("提示")
                            .setMessage("开发中即将开放")
                            .build().shown()
                }
            })
        }
    }


    /**
     * Declared inner, so each holder keeps a reference to its adapter. Its init binds the two
     * annotated fields from the item view.
     */
    inner class MyFunctionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        @BindView(R.id.fun_name)
        lateinit var funNameTextView: TextView
        @BindView(R.id.fun_detail)
        lateinit var funDetailTextView: TextView

        init {
            ButterKnife.bind(this, itemView)
        }
    }
}
