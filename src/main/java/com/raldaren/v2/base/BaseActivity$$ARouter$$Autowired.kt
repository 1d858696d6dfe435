package com.raldaren.v2.base

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.raldaren.v2.repository.dao.entity.User

// ARouter finds this class by its name, so the name must stay as it is
class `BaseActivity$$ARouter$$Autowired` : ISyringe {
    /**
     * Set on every inject but never read in this class.
     */
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as BaseActivity<*, *>
        // A missing "user" extra leaves user unassigned, so reading it later throws.
        substitute.intent.getParcelableExtra<User>("user")?.let { substitute.user = it }
    }
}
