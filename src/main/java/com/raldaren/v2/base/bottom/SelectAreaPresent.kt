/*
 * Loads province names through CommonRepository and wraps them in a ProvincesAdapter for the
 * dialog bound by setView. setView must be called before loadProvince delivers a result. The raw
 * names are kept in provinces, and getAllProvince returns that same list object rather than a
 * copy.
 */
package com.raldaren.v2.base.bottom

import com.raldaren.v2.base.bottom.adapter.ProvincesAdapter
import com.raldaren.v2.repository.CommonRepository
import com.raldaren.v2.repository.dao.entity.SelectedProvinceEntity
import com.raldaren.v2.repository.dao.entity.ServerAnswer

import rx.Observer

class SelectAreaPresent {
    var provinces=  ArrayList<String>()
    private lateinit var selectAreaDialog :SelectAreaDialog;

    fun setView(selectAreaDialog:SelectAreaDialog){
        this.selectAreaDialog=selectAreaDialog;
    }


    private var commonRepository: CommonRepository =
            CommonRepository()
    /**
     * Completion is ignored; a failed load leaves the list empty and sets an empty adapter.
     */
    fun loadProvince() {
        commonRepository.loadProvinces(object : Observer<ServerAnswer<List<String>>> {
            override fun onError(e: Throwable?) {
                selectAreaDialog.setAdapter(ProvincesAdapter(ArrayList<SelectedProvinceEntity>()))
            }

            override fun onCompleted() {
            }

            override fun onNext(t: ServerAnswer<List<String>>?) {
                // Any code other than 0 is treated as success. With code 0, no adapter is set and
                // provinces keeps its previous value.
                if (t?.code != 0) {
                    provinces = t!!.data!! as ArrayList<String>
                    // Each name becomes one SelectedProvinceEntity, in the server's order.
                    val selectedProvinceEntitys=ArrayList<SelectedProvinceEntity>()
                    for (province in t!!.data ?: throw NullPointerException()){
                        selectedProvinceEntitys.add(SelectedProvinceEntity(province))
                    }
                    selectAreaDialog.setAdapter(ProvincesAdapter(selectedProvinceEntitys))
                }
            }

        })
    }

    fun getAllProvince():ArrayList<String>{
        return provinces
    }
}
