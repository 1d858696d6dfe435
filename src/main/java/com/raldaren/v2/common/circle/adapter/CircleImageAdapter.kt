/*
 * Shows string image addresses in a nine-grid image view. On a tap it posts the whole list and the
 * tapped index as a ShowFlowMessage on the default EventBus.
 */
package com.raldaren.v2.common.circle.adapter

import android.content.Context
import android.widget.ImageView

import com.raldaren.v2.base.Util
import com.raldaren.v2.base.eventbus.ShowFlowMessage
import com.jaeger.ninegridimageview.NineGridImageViewAdapter

import org.greenrobot.eventbus.EventBus

class CircleImageAdapter : NineGridImageViewAdapter<String>() {

    override fun onDisplayImage(context: Context, imageView: ImageView, photo: String) {
        Util.loadImage(context, imageView, photo, 15)
    }

    override fun onItemImageClick(context: Context?, imageView: ImageView?, index: Int, list: List<String>?) {
        // The cast fails if the list is null or is not an ArrayList.
        EventBus.getDefault().post(
            ShowFlowMessage(list as ArrayList<String>,index)
        )
    }
}
