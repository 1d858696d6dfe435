/*
 * Fills TaskDetailFragment's autowired field from its arguments Bundle for ARouter. inject casts
 * the target, reads the Serializable stored under "taskItem", and assigns it to movieTaskEntity.
 */
package com.raldaren.v2.filmmaker.task.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.raldaren.v2.repository.dao.entity.MovieTaskEntity

// ARouter finds this injector by the class name
class `TaskDetailFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A null target, missing arguments or a wrong type under the key makes this injection
        // throw.
        val substitute = target as TaskDetailFragment?
        substitute!!.movieTaskEntity = substitute.arguments!!.getSerializable("taskItem") as MovieTaskEntity
    }
}
